package com.tencent.mmkv;

/**
 * Stand-in for MMKV's ParcelableMMKV (an MMKV instance passed between processes by its ashmem file descriptors): only the
 * members that app.parcel.ParcelCreator, into which R8 merged its Parcelable creator, calls.
 */
public final class ParcelableMMKV {
    /**
     * No CREATOR, writeToParcel or toMMKV, unlike MMKV's Parcelable class.
     */
    private final String mmapID;
    private final int ashmemFD;
    private final int ashmemMetaFD;
    private final String cryptKey;

    public ParcelableMMKV(String mmapID, int ashmemFD, int ashmemMetaFD, String cryptKey) {
        this.mmapID = mmapID;
        this.ashmemFD = ashmemFD;
        this.ashmemMetaFD = ashmemMetaFD;
        this.cryptKey = cryptKey;
    }
}
