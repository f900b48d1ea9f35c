package com.google.android.gms.common;

import android.app.PendingIntent;
import android.os.Parcelable;
import app.parcel.ParcelCreator;

/**
 * Stand-in for Play services' {@code com.google.android.gms.common.ConnectionResult} (play-services-basement is not on
 * the class path): only the members that app.parcel.ParcelCreator, into which R8 merged its Parcelable creator, calls.
 */
public final class ConnectionResult {
    public static final Parcelable.Creator<ConnectionResult> CREATOR = new ParcelCreator(12);

    /**
     * Unlike the real Parcelable class, it keeps values with no getters or writeToParcel.
     */
    private final int version;
    private final int statusCode;
    private final PendingIntent resolution;
    private final String message;

    public ConnectionResult(int version, int statusCode, PendingIntent resolution, String message) {
        this.version = version;
        this.statusCode = statusCode;
        this.resolution = resolution;
        this.message = message;
    }
}
