/*
 * Backs the chat message list. On top of the generic list adapter, it tracks per-message progress
 * and which messages show a time tip, and marks messages read as their rows refresh.
 * updateTimeTips computes the tips by walking messages in order against the last tipped one, and
 * removeMessage repairs them when a tipped message goes. The two listener interfaces are only
 * stored here for other session parts to fetch.
 */
package com.qiyukf.unicorn.ysfkit.uikit.session.module.list;

import android.content.Context;
import android.view.View;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.session.c;
import com.netease.nimlib.session.k;
import com.qiyukf.unicorn.ysfkit.uikit.common.adapter.ListItemAdapter;
import com.qiyukf.unicorn.ysfkit.uikit.common.adapter.ListItemAdapterDelegate;
import com.qiyukf.unicorn.ysfkit.uikit.session.helper.SendImageHelper;
import com.qiyukf.unicorn.ysfkit.uikit.session.viewholder.MsgViewHolderFactory;
import com.qiyukf.unicorn.ysfkit.unicorn.api.customization.msg_list.UnicornMessageHandler;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MessageListAdapter extends ListItemAdapter<IMMessage> {

    private MessageActionListener actionListener;
    private QueueEventListener queueListener;
    /**
     * Uuids of messages whose row shows a time tip. lastTimeMessage is the latest tipped message
     * and the reference point for appended messages.
     */
    private Set<String> timeTipUuids = new HashSet<>();
    private IMMessage lastTimeMessage;
    /**
     * Progress per message uuid; an absent entry reads as 0.
     */
    private Map<String, Float> progresses = new HashMap<>();

    public MessageListAdapter(Context context, List<IMMessage> messages, ListItemAdapterDelegate options) {
        super(context, messages, options);
    }

    public interface MessageActionListener {

        void onSessionRefresh();

        void onListRefresh();

        boolean canShowKeyboard();

        boolean onMessageLongClick(View anchor, View currentView, IMMessage message);

        void sendMessage(com.qiyukf.unicorn.ysfkit.unicorn.protocol.base.content.message.MessageContent content, IMMessage message, RequestCallback<String> callback);

        void resendMessage(IMMessage message);

        void deleteMessage(final IMMessage message);

        void sendImage(SendImageHelper.Callback callback);
    }

    public interface QueueEventListener {

        void quitQueueEvent();

        void reRequestEvent();
    }

    public void setActionListener(MessageActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public QueueEventListener getQueueListener() {
        return queueListener;
    }

    public void setQueueListener(QueueEventListener queueListener) {
        this.queueListener = queueListener;
    }

    public MessageActionListener getActionListener() {
        return actionListener;
    }

    public void removeMessage(IMMessage message) {
        if (message == null) {
            return;
        }
        // Linear search with isTheSame. When nothing matches, index ends equal to getCount() and
        // nothing is removed.
        int index = 0;
        for (IMMessage msg : getItems()) {
            if (msg.isTheSame(message)) {
                break;
            }
            index++;
        }
        if (index < getCount()) {
            getItems().remove(index);
            // Tips are repaired after the removal, when index points at the message that followed
            // the removed one.
            updateTimeTipAfterRemove(message, index);
            notifyDataSetChanged();
        }
    }

    public float getProgress(IMMessage message) {
        Float progress = progresses.get(message.getUuid());
        return (progress == null ? 0f : progress);
    }

    public void setProgress(IMMessage message, float progress) {
        progresses.put(message.getUuid(), progress);
    }

    @Override
    protected void onRefreshView(int position) {
        super.onRefreshView(position);
        IMMessage message = getItem(position);

        UnicornMessageHandler messageHandler = MsgViewHolderFactory.getMsgHandlerByType(message);
        if (messageHandler != null) {
            // The handler is told whether the message is already read and returns a flag. Only an
            // unread message for which it returns true is switched to read status and passed to
            // k.b.
            boolean isReadComplete = message.getStatus() == MsgStatusEnum.read;
            boolean read = messageHandler.onMessage(this.context, message, isReadComplete);
            if (!isReadComplete && read) {
                message.setStatus(MsgStatusEnum.read);
                k.b((c) message);
            }
        }
    }

    public boolean hasTimeTip(IMMessage message) {
        return timeTipUuids.contains(message.getUuid());
    }

    public void updateTimeTips(List<IMMessage> messages, boolean checkFromBegin, boolean inverse) {
        // checkFromBegin starts with no reference, so the first message gets a tip; otherwise the
        // run continues from lastTimeMessage. The reference advances only on tipped messages and
        // is stored back only when inverse is true.
        IMMessage last = checkFromBegin ? null : lastTimeMessage;
        for (IMMessage msg : messages) {
            if (checkTimeTip(msg, last)) {
                last = msg;
            }
        }
        if (inverse) {
            lastTimeMessage = last;
        }
    }

    private boolean checkTimeTip(IMMessage message, IMMessage last) {
        boolean showing = false;

        // Notifications never get a tip and never become the reference.
        if (isNotification(message)) {
            setTimeTip(message, false);
        } else {
            if (last == null) {
                setTimeTip(message, true);
                showing = true;
            } else {
                long lastTime = last.getTime();
                long currentTime = message.getTime();
                // The gap is measured from the last tipped message, not the previous one. Messages
                // at 0, 2 and 6 minutes give tips on the first and third, since 6 minutes reaches
                // 300000 ms from the first and 2 minutes does not.
                long duration = currentTime - lastTime;
                // five minutes
                if (duration < 300000L) {
                    setTimeTip(message, false);
                } else {
                    setTimeTip(message, true);
                    showing = true;
                }
            }
        }

        return showing;
    }

    private void setTimeTip(IMMessage message, boolean showing) {
        if (showing) {
            timeTipUuids.add(message.getUuid());
        } else {
            timeTipUuids.remove(message.getUuid());
        }
    }

    private void updateTimeTipAfterRemove(IMMessage message, int index) {
        // Only removing a tipped message changes anything; its tip moves to the neighbour that now
        // sits at index.
        if (!hasTimeTip(message)) {
            return;
        }

        setTimeTip(message, false);
        if (getCount() > 0) {
            // When the removed message was last, index equals the new count, so the new last
            // message is used instead.
            IMMessage next = (index == getCount()) ? getItem(index - 1) : getItem(index);
            // A notification neighbour stays untipped. If the removed message was the reference,
            // the reference becomes the latest message still holding a tip, or stays null when
            // there is none.
            if (isNotification(next)) {
                setTimeTip(next, false);
                if (lastTimeMessage != null && lastTimeMessage.isTheSame(message)) {
                    lastTimeMessage = null;
                    for (int i = getCount() - 1; i >= 0; i--) {
                        IMMessage msg = getItem(i);
                        if (hasTimeTip(msg)) {
                            lastTimeMessage = msg;

                            return;
                        }
                    }
                }
            } else {
                // Any other neighbour inherits the tip, and becomes the reference when there was
                // none or the removed message held it.
                setTimeTip(next, true);
                if (lastTimeMessage == null || (lastTimeMessage != null && lastTimeMessage.isTheSame(message))) {
                    lastTimeMessage = next;
                }
            }
        } else {
            // An emptied list leaves no reference.
            lastTimeMessage = null;
        }
    }

    private boolean isNotification(IMMessage message) {
        switch (message.getMsgType()) {
            case notification:
                return true;
            default:
                return false;
        }
    }
}
