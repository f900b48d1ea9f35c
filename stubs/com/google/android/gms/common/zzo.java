package com.google.android.gms.common;

import android.os.IBinder;

/**
 * Stand-in for Play services' {@code com.google.android.gms.common.zzo} (play-services-basement is not on the class
 * path): only the members that app.parcel.ParcelCreator, into which R8 merged its Parcelable creator, calls.
 */
public final class zzo {
    private final String replaceExtension;
    private final boolean allowTestKeys;
    private final boolean forbidTestKeys;
    private final IBinder binder;
    private final boolean ignoreTestKeysOverride;
    private final boolean isChimeraPackage;

    public zzo(String replaceExtension, boolean allowTestKeys, boolean forbidTestKeys, IBinder binder,
            boolean ignoreTestKeysOverride, boolean isChimeraPackage) {
        this.replaceExtension = replaceExtension;
        this.allowTestKeys = allowTestKeys;
        this.forbidTestKeys = forbidTestKeys;
        this.binder = binder;
        this.ignoreTestKeysOverride = ignoreTestKeysOverride;
        this.isChimeraPackage = isChimeraPackage;
    }
}
