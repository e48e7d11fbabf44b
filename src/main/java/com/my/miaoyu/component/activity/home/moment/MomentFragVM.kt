package com.my.miaoyu.component.activity.home.moment

import android.app.Application
import com.my.base.vm.BaseVM

class MomentFragVM(app: Application) : BaseVM(app) {
}
