/*
 * Shows a titled list of string choices as a dialog fragment and reports which one the user
 * picked. entrance puts the title and items into the arguments bundle and keeps the callback in
 * mOnEvent. setup reads them back, adds one row per item in order, and wires the cancel button.
 * Tapping a row passes that row's index to mOnEvent and then dismisses; cancel dismisses without
 * calling it.
 */
package com.my.miaoyu.component.activity.dialog.sheet

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.my.base.view.BaseObsDialogFrg
import com.my.miaoyu.R
import com.my.miaoyu.databinding.DfSheetBinding

class SheetDF : BaseObsDialogFrg<DfSheetBinding, SheetDFVM>() {
    /**
     * These keys must match the literal strings used in entrance, because setup reads the bundle
     * only through these constants.
     */
    private val INTENT_TITLE = "intent_title"
    private val INTENT_ARRAY = "intent_array"

    companion object {
        fun entrance(
            title: String,
            list: Array<String>,
            onEvent: (index: Int) -> Unit
        ): SheetDF {
            return SheetDF().also {
                it.arguments = bundleOf(
                    "intent_title" to title,
                    "intent_array" to list
                )
                // The callback is held only in this field, not in the arguments, so an instance
                // built without entrance keeps the no-op default.
                it.mOnEvent = onEvent
            }
        }
    }

    private var mOnEvent: (index: Int) -> Unit = {}

    override fun getWidth(): Int = -1
    override fun getHeight(): Int = -1
    override fun getVariableId(): Int = 55
    override fun getLayoutId(): Int = R.layout.df_sheet
    override fun getClazz() = SheetDFVM::class.java

    override fun setup() {
        // 标题
        requireView().findViewById<TextView>(R.id.tv_title).text = arguments?.getString(INTENT_TITLE)
        // A null or blank title gives blank text, so the header is hidden rather than shown empty.
        requireView().findViewById<TextView>(R.id.tv_title).visibility = if(requireView().findViewById<TextView>(R.id.tv_title).text.toString().isNotBlank()) View.VISIBLE else View.GONE

        // 列表
        val arr = (arguments?.getStringArray(INTENT_ARRAY)) ?: emptyArray()
        arr.forEachIndexed { i, it ->
            generateItem(it, i)
        }

        // 取消
        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
    }

    private fun generateItem(title: String, i: Int) {
        val item = View.inflate(requireContext(), R.layout.item_view_df_seat_setting, null)
        item.findViewById<TextView>(R.id.tv_title).apply {
            text = title
            setOnClickListener {
                // The callback runs before dismiss, so it still sees the fragment attached; for
                // items ["A","B"], tapping "B" passes 1.
                mOnEvent(i)
                dismiss()
            }
        }
        requireView().findViewById<LinearLayout>(R.id.llayout_content)
            .addView(item)
    }
}
