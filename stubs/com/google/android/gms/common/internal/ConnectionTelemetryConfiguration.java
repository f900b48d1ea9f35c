package com.google.android.gms.common.internal;

import android.os.Parcelable;
import app.parcel.ParcelCreator;

/**
 * Stand-in for Play services' {@code com.google.android.gms.common.internal.ConnectionTelemetryConfiguration} (play-
 * services-basement is not on the class path): only the members that app.parcel.ParcelCreator, into which R8 merged
 * its Parcelable creator, calls.
 */
public final class ConnectionTelemetryConfiguration {
    public static final Parcelable.Creator<ConnectionTelemetryConfiguration> CREATOR = new ParcelCreator(26);

    /**
     * Unlike the real Parcelable class, it has no getters or writeToParcel, so nothing stored can
     * be read back.
     */
    private final RootTelemetryConfiguration rootTelemetryConfiguration;
    private final boolean invocationTelemetryEnabled;
    private final boolean timingTelemetryEnabled;
    private final int[] allowlist;
    private final int maxInvocations;
    private final int[] disallowlist;

    public ConnectionTelemetryConfiguration(RootTelemetryConfiguration rootTelemetryConfiguration,
            boolean invocationTelemetryEnabled, boolean timingTelemetryEnabled, int[] allowlist, int maxInvocations,
            int[] disallowlist) {
        this.rootTelemetryConfiguration = rootTelemetryConfiguration;
        this.invocationTelemetryEnabled = invocationTelemetryEnabled;
        this.timingTelemetryEnabled = timingTelemetryEnabled;
        this.allowlist = allowlist;
        this.maxInvocations = maxInvocations;
        this.disallowlist = disallowlist;
    }
}
