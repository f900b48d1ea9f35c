package com.google.android.gms.common.internal;

import android.os.Parcelable;
import app.parcel.ParcelCreator;

/**
 * Stand-in for Play services' {@code com.google.android.gms.common.internal.RootTelemetryConfiguration} (play-
 * services-basement is not on the class path): only the members that app.parcel.ParcelCreator, into which R8 merged
 * its Parcelable creator, calls.
 */
public final class RootTelemetryConfiguration {
    public static final Parcelable.Creator<RootTelemetryConfiguration> CREATOR = new ParcelCreator(22);

    /**
     * Unlike the real Parcelable class, it has no getters such as getVersion or
     * getBatchPeriodMillis, nor writeToParcel.
     */
    private final int version;
    private final boolean invocationTelemetryEnabled;
    private final boolean timingTelemetryEnabled;
    private final int batchPeriodMillis;
    private final int maxInvocationsInBatch;

    public RootTelemetryConfiguration(int version, boolean invocationTelemetryEnabled, boolean timingTelemetryEnabled,
            int batchPeriodMillis, int maxInvocationsInBatch) {
        this.version = version;
        this.invocationTelemetryEnabled = invocationTelemetryEnabled;
        this.timingTelemetryEnabled = timingTelemetryEnabled;
        this.batchPeriodMillis = batchPeriodMillis;
        this.maxInvocationsInBatch = maxInvocationsInBatch;
    }
}
