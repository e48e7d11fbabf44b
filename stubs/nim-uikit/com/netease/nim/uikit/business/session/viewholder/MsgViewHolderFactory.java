// Stand-in for the NIM UIKit's business.session.viewholder.MsgViewHolderFactory: which view holder shows a message.
package com.netease.nim.uikit.business.session.viewholder;

import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderText;
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderUnknown;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

public class MsgViewHolderFactory {
    private static final Map<Class<?>, Class<? extends MsgViewHolderBase>> p2p = new HashMap<>();
    private static final Map<Class<?>, Class<? extends MsgViewHolderBase>> chatRoom = new HashMap<>();
    private static Class<? extends MsgViewHolderBase> tip = MsgViewHolderUnknown.class;

    public static void register(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> holder, boolean forChatRoom) {
        (forChatRoom ? chatRoom : p2p).put(attach, holder);
    }

    public static void registerTip(Class<? extends MsgViewHolderBase> holder) {
        tip = holder;
    }

    public static Class<? extends MsgViewHolderBase> getViewHolderByType(IMMessage message) {
        boolean room = message.getSessionType() == SessionTypeEnum.ChatRoom;
        MsgTypeEnum type = message.getMsgType();
        // Only text, P2P image and tip messages have built-in holders here. UIKit's factory also
        // registers holders for audio, video, location, file and notification attachments, which
        // in this stub fall to the unknown holder unless registered.
        if (type == MsgTypeEnum.text) return room ? ChatRoomMsgViewHolderText.class : MsgViewHolderText.class;
        if (type == MsgTypeEnum.image && !room) return MsgViewHolderPicture.class;
        if (type == MsgTypeEnum.tip) return tip;
        Map<Class<?>, Class<? extends MsgViewHolderBase>> map = room ? chatRoom : p2p;
        for (Class<?> c = message.getAttachment() == null ? null : message.getAttachment().getClass(); c != null; c = c.getSuperclass()) {
            Class<? extends MsgViewHolderBase> holder = map.get(c);
            if (holder != null) return holder;
        }
        return room ? ChatRoomMsgViewHolderUnknown.class : MsgViewHolderUnknown.class;
    }
}
