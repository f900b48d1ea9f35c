package com.google.android.gms.common.internal;

/**
 * Stand-in for Play services' {@code com.google.android.gms.common.internal.zzak} (play-services-basement is not on
 * the class path): only the members that app.parcel.ParcelCreator, into which R8 merged its Parcelable creator, calls.
 */
public final class zzak {
    private final int version;

    public zzak(int version) {
        this.version = version;
    }
}
