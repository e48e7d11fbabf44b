// Stand-in for the NIM UIKit's business.session.helper.TeamNotificationHelper (no teams here: names the notification).
package com.netease.nim.uikit.business.session.helper;

import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment;

public class TeamNotificationHelper {
    public static String getTeamNotificationText(String sessionId, String fromAccount, NotificationAttachment attachment) {
        return attachment == null ? "" : "[" + attachment.getType() + "]";
    }
}
