/*
 * Empty view model that only gives the invite dialog its own BaseVM subclass.
 */
package com.my.miaoyu.component.activity.chatroom2.dialog.microphone.invite

import android.app.Application

import com.my.base.vm.BaseVM

class BeInvitedGetMicrophoneDFVM(app: Application) : BaseVM(app) {}
