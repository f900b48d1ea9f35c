package com.google.android.gms.common;

/**
 * Stand-in for Play services' {@code com.google.android.gms.common.zzq} (play-services-basement is not on the class
 * path): only the members that app.parcel.ParcelCreator, into which R8 merged its Parcelable creator, calls.
 */
public final class zzq {
    private final boolean allowed;
    private final String errorMessage;
    private final int statusCode;
    private final int reasonCode;

    public zzq(boolean allowed, String errorMessage, int statusCode, int reasonCode) {
        this.allowed = allowed;
        this.errorMessage = errorMessage;
        this.statusCode = statusCode;
        this.reasonCode = reasonCode;
    }
}
