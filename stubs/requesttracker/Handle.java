package requesttracker;

import com.bumptech.glide.RequestManager;

import requestqueue.Pool;

/**
 * Stand-in: Glide's request manager's connectivity listener ({@code RequestManager.RequestManagerConnectivityListener},
 * private in Glide), read by the Glide receiver merged into app.battery.receiver.BatteryInfoReceiver.
 */
public final class Handle {
    /** The request manager, whose lock guards its requests. */
    public final Object lock;
    public final Object requests;

    public Handle(RequestManager lock, Pool requests) {
        this.lock = lock;
        this.requests = requests;
    }
}
