/*
 * Holds the context that one chat session's parts share: the host fragment and its activity, the
 * session id and type, and the adapter of the message list.
 */
package com.qiyukf.unicorn.ysfkit.uikit.session.module;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.unicorn.ysfkit.uikit.session.module.list.MessageListAdapter;

public class SessionModule {

    public final Activity activity;
    public final Fragment fragment;
    public final MessageListAdapter messageAdapter;
    public final SessionTypeEnum sessionType;
    /**
     * This is the only mutable field, so a holder can be pointed at another session id without
     * being rebuilt.
     */
    public String sessionId;

    public SessionModule(Fragment fragment, String sessionId, SessionTypeEnum sessionType,
                         MessageListAdapter messageAdapter) {
        this.fragment = fragment;
        this.activity = fragment.getActivity();
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.messageAdapter = messageAdapter;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
