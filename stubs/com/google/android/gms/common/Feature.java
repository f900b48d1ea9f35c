package com.google.android.gms.common;

import android.os.Parcelable;
import app.parcel.ParcelCreator;

/**
 * Stand-in for Play services' {@code com.google.android.gms.common.Feature} (play-services-basement is not on the
 * class path): only the members that app.parcel.ParcelCreator, into which R8 merged its Parcelable creator, calls. The
 * constructor takes its arguments in the order the creator passes them.
 */
public final class Feature {
    public static final Parcelable.Creator<Feature> CREATOR = new ParcelCreator(13);

    /**
     * Unlike the real Parcelable class, it has no getName, getVersion or writeToParcel.
     */
    private final long version;
    private final String name;
    private final int oldVersion;

    public Feature(long version, String name, int oldVersion) {
        this.version = version;
        this.name = name;
        this.oldVersion = oldVersion;
    }
}
