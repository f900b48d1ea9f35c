package com.google.android.gms.common.internal;

import android.os.Bundle;
import com.google.android.gms.common.Feature;

/**
 * Stand-in for Play services' {@code com.google.android.gms.common.internal.zzk} (play-services-basement is not on the
 * class path): only the members that app.parcel.ParcelCreator, into which R8 merged its Parcelable creator, calls. The
 * fields keep the names the creator writes.
 */
public final class zzk {
    public Bundle Mi0t19cTz0;
    public Feature[] WJW3Vqw1oN4u;
    public int RbWin58l;
    public ConnectionTelemetryConfiguration u5x2XA8;
}
