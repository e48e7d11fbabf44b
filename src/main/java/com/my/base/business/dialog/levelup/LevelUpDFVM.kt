/*
 * Holds no state or logic; LevelUpDF needs it only as its bound view model type.
 */
package com.my.base.business.dialog.levelup

import android.app.Application
import com.my.base.vm.BaseVM

class LevelUpDFVM(app: Application): BaseVM(app) {

}
