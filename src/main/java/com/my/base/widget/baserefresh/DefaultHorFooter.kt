/*
 * Footer for horizontal RecyclerView lists that shows one line of load-more text. The base
 * constructor calls initView, which makes the view wrap its width and fill the list's height,
 * inflates the layout and binds txt. setState then writes the base class string for the given
 * state into txt.
 */
package com.my.base.widget.baserefresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.my.base.R
import com.my.base.util.getStrFromRes

class DefaultHorFooter : LoadingMoreFooter {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    lateinit var txt: TextView

    override fun initView() {
        super.initView()
        layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        View.inflate(context, R.layout.base_rv_default_hor_loadingview, this)
        txt = findViewById(R.id.base_rv_hor_loading_txt)
        // Shows the loading text before any state has been set.
        txt.text = getStrFromRes(R.string.base_loading)
    }

    override fun setState(state: Int) {
        when (state) {
            STATE_LOADING -> txt.text = loadingStr
            STATE_COMPLETE -> txt.text = completeStr
            STATE_NOMORE -> txt.text = nomoreStr
        }
    }
}
