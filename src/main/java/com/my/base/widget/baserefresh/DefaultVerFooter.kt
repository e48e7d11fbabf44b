/*
 * Footer for vertical RecyclerView lists. initView runs from the base constructor and makes the
 * view span the list's width at wrap-content height. It then inflates the layout and binds txt,
 * and setState writes the base class string for the given state into txt.
 */
package com.my.base.widget.baserefresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.my.base.R

class DefaultVerFooter : LoadingMoreFooter {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    lateinit var txt: TextView

    override fun initView() {
        super.initView()
        layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        View.inflate(context, R.layout.base_rv_default_ver_loadingview, this)
        txt = findViewById(R.id.base_rv_ver_loading_txt)
    }

    override fun setState(state: Int) {
        // Any other state value leaves the text unchanged.
        when (state) {
            STATE_LOADING -> txt.text = loadingStr
            STATE_COMPLETE -> txt.text = completeStr
            STATE_NOMORE -> txt.text = nomoreStr
        }
    }
}
