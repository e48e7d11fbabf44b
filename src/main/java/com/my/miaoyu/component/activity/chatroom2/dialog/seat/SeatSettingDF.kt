/*
 * Shows a list of choices passed in as a string array, with one clickable row for each entry and a
 * cancel row. Tapping a row sends its zero-based index to the callback given to entrance, then
 * dismisses the dialog. The callback is kept only in a field, so only the instance built by
 * entrance carries it.
 */
package com.my.miaoyu.component.activity.chatroom2.dialog.seat

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.my.base.view.BaseObsDialogFrg
import com.my.miaoyu.R
import com.my.miaoyu.databinding.DfSeatSettingBinding

class SeatSettingDF : BaseObsDialogFrg<DfSeatSettingBinding, SeatSettingDFVM>() {
    override fun getClazz(): Class<SeatSettingDFVM> = SeatSettingDFVM::class.java

    /**
     * Receives the tapped row's index; it stays a no-op until entrance replaces it.
     */
    private var mOnEvent: (Int) -> Unit = {}

    /**
     * Inflates one row for the title and appends it to the content layout; requireView throws if
     * the view does not exist yet.
     */
    private fun generateItem(title: String, index: Int) {
        val view = View.inflate(requireContext(), R.layout.item_view_df_seat_setting, null)
        view.findViewById<TextView>(R.id.tv_title).apply {
            text = title
            setOnClickListener {
                // The callback runs before dismiss, so it is called while the dialog is still
                // showing.
                mOnEvent.invoke(index)
                dismiss()
            }
        }
        requireView().findViewById<LinearLayout>(R.id.llayout_content).addView(view)
    }

    override fun setup() {
        // Missing arguments or a missing array give an empty list, which leaves only the cancel
        // row.
        val interest = arguments?.getStringArray(INTENT_ARRAY) ?: arrayOf()
        // Rows are added in array order, so for ["A", "B"] tapping B reports 1.
        for ((index, item) in interest.withIndex())
            generateItem(item, index)

        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
    }

    override fun getLayoutId(): Int = R.layout.df_seat_setting
    override fun getVariableId(): Int = 53

    companion object {
        private const val INTENT_ARRAY: String = "intent_array"

        /**
         * The list goes into the arguments bundle, while the callback is set directly on the new
         * instance.
         */
        fun entrance(list: Array<String>, onEvent: (Int) -> Unit): SeatSettingDF {
            val fragment = SeatSettingDF()
            fragment.arguments = bundleOf(
                INTENT_ARRAY to list,
            )
            fragment.mOnEvent = onEvent
            return fragment
        }
    }
}
