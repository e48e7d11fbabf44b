package com.my.miaoyu.component.activity.play.dress.list

/**
 * Builds a fresh adapter keyed by frag.mKey on every call, with events routed through
 * DressListFragMAdapterClosure2x1.
 */
class DressListFragMAdapterClosure2(val frag: DressListFrag):()-> DressListAdapter{
    override fun invoke(): DressListAdapter {
        // the second constructor parameter keeps its default value
        return DressListAdapter(
            frag.mKey,
            onEvent = DressListFragMAdapterClosure2x1(this)
        )
    }
}
