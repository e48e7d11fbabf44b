// Stands in for the NIM SDK's obfuscated com.netease.nimlib.session.k: the local message and recent-contact store.
package com.netease.nimlib.session;

import com.netease.nimlib.cloud.NimCloud;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class k {
    /** Saves a changed message. */
    public static void b(c message) {
        NimCloud.update(NimCloud.device, message);
    }

    /** The stored message with this uuid, or null. */
    public static IMMessage b(String uuid) {
        return NimCloud.find(NimCloud.device, uuid);
    }

    /** The session's recent contact (made when missing). */
    public static r a(String sessionId, SessionTypeEnum sessionType) {
        return NimCloud.recent(NimCloud.device, sessionId, true);
    }

    /** Saves a recent contact. */
    public static void a(r recent) {
        NimCloud.saveRecent(NimCloud.device, recent);
    }
}
