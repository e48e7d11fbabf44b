/*
 * Watches Android connectivity broadcasts and tells a NetworkListener when the active network type
 * changes, comes back, or is lost. start() samples the current active network into networkType and
 * connected before it registers the receiver, so the first broadcast is compared against a real
 * baseline. Each broadcast compares the new state with those two fields and then updates them.
 * stop() unregisters the receiver, and a later start() takes a fresh sample.
 */
package com.netease.nimlib.rts.config;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkChangeMonitor {

    /**
     * Both arguments are ConnectivityManager network type values; previous is -1 when no network
     * was connected at start() and nothing has connected since.
     */
    public static interface NetworkListener {
        void onNetworkChanged(int status, int previous);
        void onNetworkDisconnected(int previous);
    }

    private Context context;
    private boolean started = false;

    private NetworkListener listener;

    /**
     * Last connected network type; a disconnect leaves it unchanged, so it still names the type
     * that was lost.
     */
    private int networkType;
    private boolean connected;

    public NetworkChangeMonitor(Context context, NetworkListener listener) {
        this.context = context;
        this.listener = listener;
    }


    public void start() {
        // Calls made while already started do nothing, so the receiver is registered only once.
        if (!started) {
            ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = conn.getActiveNetworkInfo();
            connected = info != null && info.isConnected();
            networkType = connected ? info.getType() : -1;
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            context.registerReceiver(receiver, filter);
        }
        started = true;
    }

    public void stop() {
        if (started) {
            context.unregisterReceiver(receiver);
        }
        started = false;
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                NetworkInfo info = conn.getActiveNetworkInfo();
                boolean isConnected = info != null && info.isConnected();
                if (isConnected) {
                    int type = info.getType();
                    // When the type is unchanged, the listener is called only when coming back
                    // from a disconnect, so repeated broadcasts for a steady connection are
                    // ignored; e.g. WIFI lost then WIFI again gives onNetworkChanged(WIFI, WIFI).
                    if (networkType == type) {
                        if (listener != null && !connected) {
                            listener.onNetworkChanged(type, networkType);
                        }
                    } else {
                        if (listener != null) {
                            listener.onNetworkChanged(type, networkType);
                        }
                    }
                    networkType = type;
                } else if (listener != null) {
                    // Fires on every broadcast seen while disconnected, and previous is the last
                    // connected type, or -1 if none connected since start().
                    listener.onNetworkDisconnected(networkType);
                }
                connected = isConnected;
            }
        }
    };
}
