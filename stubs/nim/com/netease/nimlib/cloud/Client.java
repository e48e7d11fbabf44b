// Stands in for one NIM SDK instance signed in to the cloud: its account, login status and observers.
package com.netease.nimlib.cloud;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.avsignalling.event.ChannelCommonEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Client {
    public String account;
    public StatusCode status = StatusCode.UNLOGIN;
    final Map<String, Integer> enterErrors = new HashMap<>();
    private final Map<Class<?>, Object> services = new HashMap<>();

    public final List<Observer<StatusCode>> onlineStatus = new CopyOnWriteArrayList<>();
    public final List<Observer<List<IMMessage>>> receive = new CopyOnWriteArrayList<>();
    public final List<Observer<List<RecentContact>>> recent = new CopyOnWriteArrayList<>();
    public final List<Observer<IMMessage>> msgStatus = new CopyOnWriteArrayList<>();
    public final List<Observer<ChatRoomStatusChangeData>> roomStatus = new CopyOnWriteArrayList<>();
    public final List<Observer<ChatRoomKickOutEvent>> kickOut = new CopyOnWriteArrayList<>();
    public final List<Observer<List<ChatRoomMessage>>> roomReceive = new CopyOnWriteArrayList<>();
    public final List<Observer<ChannelCommonEvent>> signalling = new CopyOnWriteArrayList<>();

    public boolean online() {
        return status == StatusCode.LOGINED;
    }

    public static <T> void observe(List<Observer<T>> list, Observer<T> observer, boolean register) {
        if (observer == null) return;
        if (register) {
            if (!list.contains(observer)) list.add(observer);
        } else {
            list.remove(observer);
        }
    }

    /** Hands {@code event} to each observer on the main thread. */
    public static <T> void emit(List<Observer<T>> list, T event) {
        for (Observer<T> o : new ArrayList<>(list)) NimCloud.post(() -> o.onEvent(event));
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T service(Class<T> cls) {
        Object s = services.get(cls);
        if (s == null) {
            try {
                s = cls.getConstructor(Client.class).newInstance(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no NIM service " + cls.getName(), e);
            }
            services.put(cls, s);
        }
        return (T) s;
    }
}
