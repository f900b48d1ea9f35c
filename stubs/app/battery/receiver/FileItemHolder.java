package app.battery.receiver;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import requesttracker.Handle;

/**
 * Stand-in: Glide's connectivity monitor ({@code com.bumptech.glide.manager.DefaultConnectivityMonitor}, not public in
 * Glide), whose receiver is merged into {@link BatteryInfoReceiver} as its type 0. Only the members that branch reads;
 * nothing in the app makes one.
 */
public final class FileItemHolder {
    public boolean connected;
    /** The listener told of a change (Glide's request manager's connectivity listener). */
    public Handle tracker;

    public FileItemHolder(Handle tracker) {
        this.tracker = tracker;
    }

    /** Whether the device has a connected network; true when that cannot be read. */
    public static boolean isConnected(Context context) {
        // A null manager throws inside the try below, giving true; Glide's monitor rejects a null
        // manager with an exception first.
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        NetworkInfo info;
        try {
            info = manager.getActiveNetworkInfo();
        } catch (RuntimeException e) {
            return true;
        }
        return info != null && info.isConnected();
    }
}
