package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

/**
 * Stand-in for Play services' {@code com.google.android.gms.common.internal.GetServiceRequest} (play-services-basement
 * is not on the class path): only the members that app.parcel.ParcelCreator, into which R8 merged its Parcelable
 * creator, calls. The two static fields (empty defaults) keep the names the creator reads.
 */
public final class GetServiceRequest {
    public static final Scope[] xbG9Bce1 = new Scope[0];
    public static final Feature[] UXhXeN7g914 = new Feature[0];

    private final int version;
    private final int serviceId;
    private final int clientLibraryVersion;
    private final String callingPackage;
    private final IBinder accountBinder;
    private final Scope[] scopes;
    private final Bundle extras;
    private final Account account;
    private final Feature[] clientFeatures;
    private final Feature[] apiFeatures;
    private final boolean connectionInfoRequested;
    private final int requestId;
    private final boolean externalRequest;
    private final String attributionTag;

    /**
     * Stores every argument as given, while the real constructor swaps null scopes, features and
     * extras for empty defaults, so nulls stay null here.
     */
    public GetServiceRequest(int version, int serviceId, int clientLibraryVersion, String callingPackage,
            IBinder accountBinder, Scope[] scopes, Bundle extras, Account account, Feature[] clientFeatures,
            Feature[] apiFeatures, boolean connectionInfoRequested, int requestId, boolean externalRequest,
            String attributionTag) {
        this.version = version;
        this.serviceId = serviceId;
        this.clientLibraryVersion = clientLibraryVersion;
        this.callingPackage = callingPackage;
        this.accountBinder = accountBinder;
        this.scopes = scopes;
        this.extras = extras;
        this.account = account;
        this.clientFeatures = clientFeatures;
        this.apiFeatures = apiFeatures;
        this.connectionInfoRequested = connectionInfoRequested;
        this.requestId = requestId;
        this.externalRequest = externalRequest;
        this.attributionTag = attributionTag;
    }
}
