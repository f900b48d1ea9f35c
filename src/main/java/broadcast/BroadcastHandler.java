/*
 * A single-method callback: each call hands over one received Intent.
 */
package broadcast;

import android.content.Intent;

/** Handles the broadcasts an app.battery.receiver.BatteryInfoReceiver receives for it. */
public interface BroadcastHandler {
    void handleBroadcast(Intent intent);
}
