/*
 * View model for the audio call screen, holding observable state: a duration string that starts at
 * "00:00", plus a progress maximum, value and text format that start at 100, 0 and empty.
 */
package com.my.miaoyu.component.call.one2one.audio

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.my.base.vm.BaseVM

class AudioTalkingActVM(app: Application) : BaseVM(app) {

    val duration = MutableLiveData<String>("00:00")

    val progressMax = MutableLiveData(100)

    val progressValue = MutableLiveData<Int>(0)

    val progressTextFormat = MutableLiveData<String>("")

    companion object {
        private const val TAG = "AudioTalkingActVM"
    }
}
