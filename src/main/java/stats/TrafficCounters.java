/*
 * Plain static fields that keep the previous sample's values until the next sample overwrites
 * them.
 */
package stats;

/** The traffic sampler's state (app.background.BackgroundTask): the last totals, when they were read, and the speed. */
public final class TrafficCounters {
    /**
     * Cumulative byte totals; the next sample subtracts them to get the change.
     */
    public static long lastRxBytes;
    public static long lastTxBytes;
    /**
     * Used with the next sample's time to turn the byte change into a per-second rate.
     */
    public static long lastSampleTime;
    /** Bytes received per second between the last two samples; the notification shows it. */
    public static long downloadSpeed;

    private TrafficCounters() {
    }
}
