package com.google.android.gms.common;

import android.os.IBinder;

/**
 * Stand-in for Play services' {@code com.google.android.gms.common.zzs} (play-services-basement is not on the class
 * path): only the members that app.parcel.ParcelCreator, into which R8 merged its Parcelable creator, calls.
 */
public final class zzs {
    private final String packageName;
    private final IBinder certBinder;
    private final boolean allowTestKeys;
    private final boolean ignoreTestKeysOverride;

    public zzs(String packageName, IBinder certBinder, boolean allowTestKeys, boolean ignoreTestKeysOverride) {
        this.packageName = packageName;
        this.certBinder = certBinder;
        this.allowTestKeys = allowTestKeys;
        this.ignoreTestKeysOverride = ignoreTestKeysOverride;
    }
}
