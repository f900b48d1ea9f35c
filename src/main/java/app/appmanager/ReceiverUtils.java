/*
 * Registers a broadcast receiver through the three-argument Context.registerReceiver, which needs
 * API 26, always passing the flags value 2.
 */
package app.appmanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public abstract class ReceiverUtils {
    public static void registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        context.registerReceiver(broadcastReceiver, intentFilter, 2);
    }
}
