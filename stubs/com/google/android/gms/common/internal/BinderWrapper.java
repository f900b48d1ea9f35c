package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Stand-in for Play services' {@code com.google.android.gms.common.internal.BinderWrapper} (play-services-basement is
 * not on the class path): only the members that app.parcel.ParcelCreator, into which R8 merged its Parcelable creator,
 * calls.
 */
public final class BinderWrapper {
    /**
     * No CREATOR or writeToParcel, unlike the real Parcelable.
     */
    private final IBinder binder;

    public BinderWrapper(Parcel parcel) {
        this.binder = parcel.readStrongBinder();
    }
}
