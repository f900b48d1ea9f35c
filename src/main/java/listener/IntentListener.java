/*
 * A single-method callback: each call delivers one Intent.
 */
package listener;

import android.content.Intent;

/** Told of each intent an app.battery.receiver.BatteryInfoReceiver receives for it. */
public interface IntentListener {
    void onIntent(Intent intent);
}
