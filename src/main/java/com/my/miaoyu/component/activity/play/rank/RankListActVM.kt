/*
 * An empty view model for RankListAct that adds nothing to BaseVM.
 */
package com.my.miaoyu.component.activity.play.rank

import android.app.Application

import com.my.base.vm.BaseVM

class RankListActVM(app : Application) : BaseVM(app) {
}
