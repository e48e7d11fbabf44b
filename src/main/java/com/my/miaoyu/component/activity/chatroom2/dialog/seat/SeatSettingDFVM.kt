/*
 * Supplies SeatSettingDF with its view model type and adds nothing to BaseVM.
 */
package com.my.miaoyu.component.activity.chatroom2.dialog.seat

import android.app.Application
import com.my.base.vm.BaseVM

class SeatSettingDFVM(app: Application) : BaseVM(app) {
}
