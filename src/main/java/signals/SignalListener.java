/*
 * The callback carries no data; a listener learns only that a broadcast arrived.
 */
package signals;

/** Told each time an app.battery.receiver.BatteryInfoReceiver receives a broadcast for it. */
public interface SignalListener {
    void onSignal();
}
