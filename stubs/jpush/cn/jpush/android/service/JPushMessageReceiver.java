// Stand-in for JPush's cn.jpush.android.service.JPushMessageReceiver: hands the push intents to the callbacks.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(action)) {
            onRegister(context, intent.getStringExtra("cn.jpush.android.REGISTRATION_ID"));
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(action)) {
            CustomMessage msg = new CustomMessage();
            msg.message = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE);
            msg.extra = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
            msg.title = intent.getStringExtra("cn.jpush.android.TITLE");
            onMessage(context, msg);
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(action)
                || JPushInterface.ACTION_NOTIFICATION_OPENED.equals(action)) {
            // Only the id and extras are filled in here; the SDK's NotificationMessage also
            // carries the title, the content and the other notification fields.
            NotificationMessage msg = new NotificationMessage();
            msg.notificationId = intent.getIntExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 0);
            msg.notificationExtras = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
            if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(action)) onNotifyMessageOpened(context, msg);
            else onNotifyMessageArrived(context, msg);
        }
    }

    public void onMessage(Context context, CustomMessage message) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onRegister(Context context, String registrationId) {
    }
}
