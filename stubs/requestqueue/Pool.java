package requestqueue;

import com.bumptech.glide.manager.RequestTracker;

/** Stand-in: a Glide request manager's requests ({@code com.bumptech.glide.manager.RequestTracker}) as the merged Glide receiver reaches them. */
public final class Pool {
    private final RequestTracker tracker;

    public Pool(RequestTracker tracker) {
        this.tracker = tracker;
    }

    /** Restarts the requests that failed or were paused (Glide does so once the network is back). */
    public void clear() {
        tracker.restartRequests();
    }
}
