package com.google.android.gms.common.api;

import android.app.PendingIntent;
import com.google.android.gms.common.ConnectionResult;

/**
 * Stand-in for Play services' {@code com.google.android.gms.common.api.Status} (play-services-basement is not on the
 * class path): only the members that app.parcel.ParcelCreator, into which R8 merged its Parcelable creator, calls.
 */
public final class Status {
    /**
     * Unlike the real Status, it has no CREATOR, getStatusCode, isSuccess or Result interface.
     */
    private final int statusCode;
    private final String statusMessage;
    private final PendingIntent pendingIntent;
    private final ConnectionResult connectionResult;

    public Status(int statusCode, String statusMessage, PendingIntent pendingIntent,
            ConnectionResult connectionResult) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.pendingIntent = pendingIntent;
        this.connectionResult = connectionResult;
    }
}
