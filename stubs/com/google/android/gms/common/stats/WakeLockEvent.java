package com.google.android.gms.common.stats;

import java.util.List;

/**
 * Stand-in for Play services' {@code com.google.android.gms.common.stats.WakeLockEvent} (play-services-basement is not
 * on the class path): only the members that app.parcel.ParcelCreator, into which R8 merged its Parcelable creator,
 * calls.
 */
public final class WakeLockEvent {
    /**
     * Unlike the real class, a Parcelable stats event with getters such as getTimeMillis and
     * getEventType, this stub only stores its arguments.
     */
    private final int versionCode;
    private final long timeMillis;
    private final int eventType;
    private final String wakeLockName;
    private final int wakeLockType;
    private final List<String> callingPackages;
    private final String eventKey;
    private final long elapsedRealtime;
    private final int deviceState;
    private final String secondaryName;
    private final String hostPackage;
    private final float beginPower;
    private final long timeout;
    private final String tag;
    private final boolean acquired;

    public WakeLockEvent(int versionCode, long timeMillis, int eventType, String wakeLockName, int wakeLockType,
            List<String> callingPackages, String eventKey, long elapsedRealtime, int deviceState, String secondaryName,
            String hostPackage, float beginPower, long timeout, String tag, boolean acquired) {
        this.versionCode = versionCode;
        this.timeMillis = timeMillis;
        this.eventType = eventType;
        this.wakeLockName = wakeLockName;
        this.wakeLockType = wakeLockType;
        this.callingPackages = callingPackages;
        this.eventKey = eventKey;
        this.elapsedRealtime = elapsedRealtime;
        this.deviceState = deviceState;
        this.secondaryName = secondaryName;
        this.hostPackage = hostPackage;
        this.beginPower = beginPower;
        this.timeout = timeout;
        this.tag = tag;
        this.acquired = acquired;
    }
}
