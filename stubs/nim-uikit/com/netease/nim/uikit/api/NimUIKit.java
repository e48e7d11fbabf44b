// Stand-in for the NIM UIKit fork's api.NimUIKit: login through the SDK, view-holder registration, the P2P chat screen.
package com.netease.nim.uikit.api;

import android.content.Context;
import android.content.Intent;

import com.netease.nim.uikit.api.model.recent.RecentCustomization;
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderBase;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.module.MsgForwardFilter;
import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderFactory;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.util.HashMap;
import java.util.Map;

public class NimUIKit {
    private static String account;
    private static RecentCustomization recentCustomization;
    private static MsgRevokeFilter msgRevokeFilter;
    private static MsgForwardFilter msgForwardFilter;
    private static final Map<String, EnterChatRoomResultData> chatRooms = new HashMap<>();

    /**
     * On success this stub only records the account before passing the result on; the UIKit's
     * login also starts building its user data caches at that point.
     */
    public static void login(LoginInfo info, RequestCallback<LoginInfo> callback) {
        NIMClient.getService(AuthService.class).login(info).setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                account = param.getAccount();
                callback.onSuccess(param);
            }

            @Override
            public void onFailed(int code) {
                callback.onFailed(code);
            }

            @Override
            public void onException(Throwable exception) {
                callback.onException(exception);
            }
        });
    }

    public static void logout() {
        account = null;
        chatRooms.clear();
        NIMClient.getService(AuthService.class).logout();
    }

    public static String getAccount() {
        return account;
    }

    /** The app's user id behind a NIM account ("netease_<uid>"). */
    public static String getUidFromNimId(String nimId) {
        if (nimId == null) return "";
        return nimId.startsWith("netease_") ? nimId.substring("netease_".length()) : nimId;
    }

    /**
     * The independent flag is ignored here; the enter data is only kept by room id until
     * exitedChatRoom or logout drops it.
     */
    public static void enterChatRoomSuccess(EnterChatRoomResultData data, boolean independent) {
        chatRooms.put(data.getRoomId(), data);
    }

    public static void exitedChatRoom(String roomId) {
        chatRooms.remove(roomId);
    }

    public static void startP2PSession(Context context, String account) {
        Intent intent = new Intent(context, P2PMessageActivity.class).putExtra(P2PMessageActivity.EXTRA_ACCOUNT, account);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        MsgViewHolderFactory.register(attach, viewHolder, false);
    }

    public static void registerChatRoomMsgItemViewHolder(Class<? extends MsgAttachment> attach, Class<? extends ChatRoomMsgViewHolderBase> viewHolder) {
        MsgViewHolderFactory.register(attach, viewHolder, true);
    }

    public static void registerTipMsgViewHolder(Class<? extends MsgViewHolderBase> viewHolder) {
        MsgViewHolderFactory.registerTip(viewHolder);
    }

    public static void setRecentCustomization(RecentCustomization customization) {
        recentCustomization = customization;
    }

    public static RecentCustomization getRecentCustomization() {
        return recentCustomization;
    }

    public static void setMsgRevokeFilter(MsgRevokeFilter filter) {
        msgRevokeFilter = filter;
    }

    public static void setMsgForwardFilter(MsgForwardFilter filter) {
        msgForwardFilter = filter;
    }
}
