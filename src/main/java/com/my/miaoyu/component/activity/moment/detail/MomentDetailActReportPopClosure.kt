/*
 * Sets up the moment's more-options popup so that its report entry opens a sheet of four report
 * types. Choosing one sends the moment id and the chosen label to the view model's report call.
 * The loading indicator stays shown until that call succeeds or fails.
 */
package com.my.miaoyu.component.activity.moment.detail

import android.widget.PopupWindow
import com.my.base.util.showToast
import com.my.miaoyu.component.activity.dialog.sheet.SheetDF
import com.my.miaoyu.databinding.PopupMomentMoreBinding

internal class MomentDetailActReportPopClosure(private val act: MomentDetailAct) : (PopupMomentMoreBinding, PopupWindow) -> Unit {
    override fun invoke(binding: PopupMomentMoreBinding, popup: PopupWindow) {
        binding.tvReport.setOnClickListener {
            popup.dismiss()
            val array = arrayOf("广告", "色情", "骚扰", "其他")
            SheetDF.entrance("请选择举报类型", array, { position: Int ->
                val selected = array[position]
                act.showLoading()
                act.mMomentDetailActVM.report(act.mActiveId, selected, {
                    act.hideLoading()
                    showToast("已举报")
                }, {
                    act.hideLoading()
                })
            }).show(act)
        }
    }
}
