package com.my.miaoyu.component.activity.chatroom2.dialog.queue

import android.app.Application

import com.my.base.vm.BaseVM

/**
 *  房间申请排麦,申请拍卖队列列表
 */
class QueuePositionDialogFrgVM(app: Application): BaseVM(app) {
}
