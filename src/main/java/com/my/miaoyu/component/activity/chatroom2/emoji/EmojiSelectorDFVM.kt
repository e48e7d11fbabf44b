/*
 * Holds one observable Int for an indicator selection, with no value until it is set.
 */
package com.my.miaoyu.component.activity.chatroom2.emoji

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.my.base.vm.BaseVM

class EmojiSelectorDFVM(app: Application) : BaseVM(app) {

    val indicator: MutableLiveData<Int> = MutableLiveData()

}
