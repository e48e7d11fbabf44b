/*
 * Abstract base for load-more footers that holds the three state codes and the text for each
 * state. Both constructors call initView after these properties are initialized but before any
 * subclass property is, so subclasses bind views into lateinit fields.
 */
package com.my.base.widget.baserefresh

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.my.base.R
import com.my.base.util.getStrFromRes

abstract class LoadingMoreFooter : FrameLayout {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    companion object {
        const val STATE_LOADING = 0//加载
        const val STATE_COMPLETE = 1//完成
        const val STATE_NOMORE = 2//没有更多
    }

    //加载中文本
    var loadingStr = getStrFromRes(R.string.base_loading)

    //加载完成文本
    var completeStr = ""

    //没有更多文本
    var nomoreStr = getStrFromRes(R.string.base_no_more)

    open fun initView() {
        isFocusable = false
    }

    /**
     * Does nothing by default, so subclasses map the codes to text.
     */
    open fun setState(state: Int) {
    }
}
