// Stand-in for JPush's cn.jpush.android.api.NotificationMessage (a notification push).
package cn.jpush.android.api;

import java.io.Serializable;

public class NotificationMessage implements Serializable {
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
}
