/*
 * Runs as a no-argument callback bound to a MomentDetailAct, wrapping the view model's delete call
 * between showing and hiding the loading indicator.
 */
package com.my.miaoyu.component.activity.moment.detail

import com.my.base.network.model.ActiveDetails
import com.my.base.util.showToast
import com.my.miaoyu.component.activity.moment.MomentObs
import com.my.miaoyu.component.activity.moment.MomentObsModel

// Deletes the moment, notifies observers about the removal and closes the screen.
internal class MomentDetailActDeleteActiveActionClosure(private val act: MomentDetailAct) : () -> Unit {
    override fun invoke() {
        act.showLoading()
        act.mMomentDetailActVM.deleteActive(act.mActiveId, {
            showToast("操作成功")
            act.hideLoading()
            // The posted ActiveDetails carries only the id; its other fields keep their defaults.
            MomentObs.getInstance().post(MomentObsModel(3, ActiveDetails().apply { id = act.mActiveId }))
            act.finish()
        }, {
            // On failure, only the indicator is hidden and the screen stays open.
            act.hideLoading()
        })
    }
}
