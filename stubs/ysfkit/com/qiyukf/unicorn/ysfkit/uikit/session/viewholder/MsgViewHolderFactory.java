// Stand-in for the Qiyu kit's MsgViewHolderFactory (not in the tree): the message handlers registered per attachment type.
package com.qiyukf.unicorn.ysfkit.uikit.session.viewholder;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.ysfkit.unicorn.api.customization.msg_list.UnicornMessageHandler;

import java.util.HashMap;
import java.util.Map;

public class MsgViewHolderFactory {
    private static final Map<Class<?>, UnicornMessageHandler> handlers = new HashMap<>();

    public static void registerMsgHandler(Class<? extends MsgAttachment> attach, UnicornMessageHandler handler) {
        handlers.put(attach, handler);
    }

    /** the handler registered for the message's attachment class or its nearest superclass, else null */
    public static UnicornMessageHandler getMsgHandlerByType(IMMessage message) {
        for (Class<?> c = message.getAttachment() == null ? null : message.getAttachment().getClass(); c != null; c = c.getSuperclass()) {
            UnicornMessageHandler handler = handlers.get(c);
            if (handler != null) return handler;
        }
        return null;
    }
}
