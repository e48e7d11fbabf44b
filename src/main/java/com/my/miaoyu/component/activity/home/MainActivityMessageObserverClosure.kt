/*
 * Observer for lists of RecentContact: each event asks Chat to refresh the message count, appends
 * every contact's id to CommunicateUtil, then notifies it once.
 */
package com.my.miaoyu.component.activity.home

import com.my.base.util.communicate.CommunicateUtil
import com.my.miaoyu.component.utils.chat.Chat
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.model.RecentContact

object MainActivityMessageObserverClosure : Observer<List<RecentContact>> {
    override fun onEvent(list: List<RecentContact>) {
        Chat.doAction("refreshMesCount")

        for (contact in list) {
            CommunicateUtil.append(contact.contactId)
        }

        // This runs after the loop even for an empty list, so listeners are notified once per
        // event.
        CommunicateUtil.notifyUpdate()
    }
}
