package com.google.android.gms.common.api;

import android.os.Parcelable;
import app.parcel.ParcelCreator;

/**
 * Stand-in for Play services' {@code com.google.android.gms.common.api.Scope} (play-services-basement is not on the
 * class path): only the members that app.parcel.ParcelCreator, into which R8 merged its Parcelable creator, calls.
 */
public final class Scope {
    public static final Parcelable.Creator<Scope> CREATOR = new ParcelCreator(0);

    /**
     * Unlike the real Parcelable Scope, it has no getScopeUri.
     */
    private final int version;
    private final String scopeUri;

    public Scope(int version, String scopeUri) {
        this.version = version;
        this.scopeUri = scopeUri;
    }
}
