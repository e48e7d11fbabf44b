/*
 * Handles taps in a QMUI bottom sheet listing actions for one comment on the moment detail screen.
 * The sheet is dismissed first, then the item's tag picks the action. Delete goes through a
 * confirmation dialog and the view model's deleteComment call, and reply passes the comment to the
 * activity's comment method. Any other tag does nothing.
 */
package com.my.miaoyu.component.activity.moment.detail

import android.view.View
import com.my.base.network.model.ActiveComment
import com.my.base.util.showToast
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

internal class MomentDetailActOnAdapterClickCommentClosure(
    internal val act: MomentDetailAct,
    internal val commentData: ActiveComment
) : QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener {
    override fun onClick(sheet: QMUIBottomSheet, itemView: View?, position: Int, tag: String?) {
        sheet.dismiss()
        when (tag) {
            "删除" -> {
                // Ask for confirmation before deleting the comment
                act.dialogTalk(cancel = {}, confirm = {
                    act.showLoading()
                    act.mMomentDetailActVM
                            .deleteComment(commentData.id, {
                                act.hideLoading()
                                showToast("已删除")
                                act.mAdapterHeader.run {
                                    // A count of 5 becomes 4, and a null count becomes 0. If data
                                    // is null, the assignment is skipped.
                                    data?.commentCount = data?.commentCount?.minus(1) ?: 0
                                }
                                act.mAdapterHeader.notifyDataSetChanged()
                                act.mAdapterComment.remove(commentData)
                            }, {
                                act.hideLoading()
                            }
                            )
                })
            }
            "回复" -> {
                act.comment(commentData)
            }
        }
    }
}
