/*
 * Rebuilds one of 27 parcelable types from a Parcel, choosing the type by the integer `kind` fixed
 * at construction. Many of the kinds share one pattern: `CoroutineResults.readHeader` gives an end
 * position, a loop reads one field header at a time and dispatches on its id, and `finishHeader`
 * closes the object before the constructor runs. The other kinds read fixed-order values straight
 * from the parcel, delegate to the type's own CREATOR, or return a shared singleton. `newArray`
 * must use the same kind numbering as `createFromParcel`, so that typed arrays match the objects
 * produced.
 */
package app.parcel;

import UiHelper.Checks;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.support.v4.os.ResultReceiver;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.versionedparcelable.ParcelImpl;

import results.CoroutineResults;

import clean.xxx.cleaner.base.permission.AllFilesAccess;
import clean.xxx.cleaner.base.permission.ModuleAllFileAccess;
import clean.xxx.cleaner.base.permission.ModuleNetworkTraffic;
import clean.xxx.cleaner.base.permission.ModuleRecentApps;
import clean.xxx.cleaner.base.permission.UsageAccess;

import com.github.mikephil.charting.data.Entry;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.BinderWrapper;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.zzak;
import com.google.android.gms.common.internal.zzk;
import com.google.android.gms.common.stats.WakeLockEvent;
import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;
import com.google.android.material.badge.BadgeState$State;
import com.google.android.material.internal.ParcelableSparseBooleanArray;
import com.google.android.material.internal.ParcelableSparseIntArray;
import com.tencent.mmkv.ParcelableMMKV;

import java.util.ArrayList;
import java.util.Locale;

import strings.StringDecoder;


/**
 * One class serves many types: each instance is bound to one target type by `kind`, so callers
 * need a separate instance per type rather than one shared creator.
 */
public final class ParcelCreator implements android.os.Parcelable.Creator {

    /**
     * Selects the branch in both `createFromParcel` and `newArray`; 0 to 26 name specific types
     * and every other value, including negatives, falls to the `GetServiceRequest` branch.
     */
    public final int kind;

    /**
     * No range check is done, so an unexpected `kind` silently decodes as a `GetServiceRequest`
     * instead of failing.
     */
    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Reads from the parcel's current position and leaves it past the decoded object, so the next
     * value in the parcel can be read right after this returns; a mismatch between the writer's
     * layout and the branch chosen here shifts every later read.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case must consume exactly the bytes its writer produced, because the caller
        // continues reading from wherever this leaves the position.
        switch (kind) {
            case 0: {
                // The returned value is used only as the end bound for the field loop and is
                // passed back to `finishHeader`, so fields are read until the position reaches it.
                int end = CoroutineResults.readHeader(parcel);
                // Each field header carries the field id in its low 16 bits.
                int version = 0;
                String scopeWithIncludedAttributes = null;
                // Fields may come in any order and any may be absent; an absent field keeps the
                // default set above, for example `version` stays 0 when id 1 never appears.
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            version = CoroutineResults.readInt(parcel, readInt);
                            break;
                        case 2:
                            scopeWithIncludedAttributes = CoroutineResults.readString(parcel, readInt);
                            break;
                        // Ids with no case here are handed to `skipUnknownField`, so extra fields
                        // from a newer writer do not stop the loop or change the fields that are
                        // known.
                        default:
                            CoroutineResults.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                // Called after the loop with the same end value, before the object is built.
                CoroutineResults.finishHeader(parcel, end);
                return new Scope(version, scopeWithIncludedAttributes);
            }
            // Same header-and-loop pattern as kind 0, with ids 1 to 4 mapped to status code,
            // message, pending intent and connection result, which is also the constructor's
            // argument order.
            case 1: {
                int end = CoroutineResults.readHeader(parcel);
                String statusMessage = null;
                PendingIntent pendingIntent = null;
                int statusCode = 0;
                ConnectionResult connectionResult = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            statusCode = CoroutineResults.readInt(parcel, readInt);
                            break;
                        case 2:
                            statusMessage = CoroutineResults.readString(parcel, readInt);
                            break;
                        case 3:
                            // The nested value is rebuilt by `PendingIntent.CREATOR` through
                            // `readParcelable`, which is given the field header so it can locate
                            // the nested object's bytes.
                            pendingIntent = (PendingIntent) CoroutineResults.readParcelable(parcel, readInt, PendingIntent.CREATOR);
                            break;
                        case 4:
                            connectionResult = (ConnectionResult) CoroutineResults.readParcelable(parcel, readInt, ConnectionResult.CREATOR);
                            break;
                        default:
                            CoroutineResults.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                CoroutineResults.finishHeader(parcel, end);
                return new Status(statusCode, statusMessage, pendingIntent, connectionResult);
            }
            case 2:
                // No header loop here; the whole layout is owned by `ActivityResult.CREATOR`, so
                // any change to its format needs no change in this class.
                return ActivityResult.CREATOR.createFromParcel(parcel);
            case 3: {
                // Rejects a null parcel under the name "inParcel" before any read.
                Checks.checkParameter(parcel, "inParcel");
                // The sender is read with the `IntentSender` class loader and must be present: a
                // null result fails `checkNotNull` before the cast.
                Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                Checks.checkNotNull(parcelable);
                IntentSender intentSender = (IntentSender) parcelable;
                // The fill-in intent is optional, since `readParcelable` returns null for a null
                // entry and `setFillInIntent` receives it as is.
                Intent fillInIntent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                // The mask is read before the values, but `setFlags` takes values first and mask
                // second, so the two locals are passed swapped relative to read order; keep both
                // orders when editing.
                int flagsMask = parcel.readInt();
                int flagsValues = parcel.readInt();
                return new IntentSenderRequest.Builder(intentSender).setFillInIntent(fillInIntent).setFlags(flagsValues, flagsMask).build();
            }
            case 4: {
                // The size is read first and sizes both arrays; a negative size throws
                // `NegativeArraySizeException` at the array allocation.
                int size = parcel.readInt();
                SparseBooleanArray sparseBooleanArray = new ParcelableSparseBooleanArray(size);
                int[] keys = new int[size];
                boolean[] values = new boolean[size];
                // `Parcel.readIntArray` fills an existing array and throws if the stored length
                // differs from `size`, so keys and values must have been written with the same
                // count.
                parcel.readIntArray(keys);
                parcel.readBooleanArray(values);
                // Pairs are inserted in stored order; a repeated key keeps the value from its last
                // occurrence, since `put` replaces an existing entry.
                for (int i = 0; i < size; i++) {
                    sparseBooleanArray.put(keys[i], values[i]);
                }
                return sparseBooleanArray;
            }
            case 5: {
                // Same layout as kind 4 (count, key array, value array), with an int array for the
                // values instead of a boolean array.
                int size = parcel.readInt();
                SparseIntArray sparseIntArray = new ParcelableSparseIntArray(size);
                int[] keys = new int[size];
                int[] values = new int[size];
                parcel.readIntArray(keys);
                parcel.readIntArray(values);
                for (int i = 0; i < size; i++) {
                    sparseIntArray.put(keys[i], values[i]);
                }
                return sparseIntArray;
            }
            // Kinds 6 to 10 share one shape: check the parcel, read one int and discard it, then
            // hand back the type's shared `INSTANCE`, so no new object is made and the int's value
            // has no effect.
            case 6:
                Checks.checkParameter(parcel, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The int is read only to move the position past it; skipping this read would
                // leave it for the next reader in the parcel.
                parcel.readInt();
                return AllFilesAccess.INSTANCE;
            case 7:
                Checks.checkParameter(parcel, StringDecoder.decode(new byte[]{}, new byte[]{}));
                parcel.readInt();
                return ModuleAllFileAccess.INSTANCE;
            case 8:
                Checks.checkParameter(parcel, StringDecoder.decode(new byte[]{}, new byte[]{}));
                parcel.readInt();
                return ModuleNetworkTraffic.INSTANCE;
            case 9:
                Checks.checkParameter(parcel, StringDecoder.decode(new byte[]{}, new byte[]{}));
                parcel.readInt();
                return ModuleRecentApps.INSTANCE;
            case 10:
                Checks.checkParameter(parcel, StringDecoder.decode(new byte[]{}, new byte[]{}));
                parcel.readInt();
                return UsageAccess.INSTANCE;
            case 11: {
                // Four values are read in fixed order: id string, meta descriptor, content
                // descriptor, key string. All four are consumed before the null check, so the
                // position is past the record even when null is returned.
                String mmapID = parcel.readString();
                ParcelFileDescriptor ashmemMetaFile = ParcelFileDescriptor.CREATOR.createFromParcel(parcel);
                ParcelFileDescriptor ashmemContentFile = ParcelFileDescriptor.CREATOR.createFromParcel(parcel);
                String cryptKey = parcel.readString();
                // If either descriptor is missing the result is null rather than a partly built
                // object.
                if (ashmemMetaFile == null || ashmemContentFile == null) {
                    return null;
                }
                // `detachFd` takes the raw descriptor out of each `ParcelFileDescriptor`, so from
                // here the new `ParcelableMMKV` holds those fds and closing the wrappers no longer
                // closes them.
                return new ParcelableMMKV(mmapID,
                        ashmemMetaFile.detachFd(),
                        ashmemContentFile.detachFd(), cryptKey);
            }
            // Ids 1 to 4 map to version, status code, resolution and message, the same order the
            // constructor takes them in.
            case 12: {
                int end = CoroutineResults.readHeader(parcel);
                PendingIntent resolution = null;
                String message = null;
                int version = 0;
                int statusCode = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            version = CoroutineResults.readInt(parcel, readInt);
                            break;
                        case 2:
                            statusCode = CoroutineResults.readInt(parcel, readInt);
                            break;
                        case 3:
                            resolution = (PendingIntent) CoroutineResults.readParcelable(parcel, readInt, PendingIntent.CREATOR);
                            break;
                        case 4:
                            message = CoroutineResults.readString(parcel, readInt);
                            break;
                        default:
                            CoroutineResults.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                CoroutineResults.finishHeader(parcel, end);
                return new ConnectionResult(version, statusCode, resolution, message);
            }
            case 13: {
                int end = CoroutineResults.readHeader(parcel);
                String name = null;
                // Starts at -1, not 0, so a parcel without field 3 yields -1 as the `version`.
                long version = -1;
                int oldVersion = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            name = CoroutineResults.readString(parcel, readInt);
                            break;
                        case 2:
                            oldVersion = CoroutineResults.readInt(parcel, readInt);
                            break;
                        case 3:
                            // Field 3 is read by hand as a long: the header's size must match 8
                            // bytes before `readLong` runs.
                            CoroutineResults.validateFieldSize(parcel, readInt, 8);
                            version = parcel.readLong();
                            break;
                        default:
                            CoroutineResults.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                CoroutineResults.finishHeader(parcel, end);
                // The constructor takes the long from id 3 first, then the name from id 1, then
                // the int from id 2, so argument order is not id order.
                return new Feature(version, name, oldVersion);
            }
            // Six fields with ids 1 to 6, passed to the `zzo` constructor in id order; the binder
            // at id 4 is read with `readBinder`, not as a parcelable.
            case 14: {
                int end = CoroutineResults.readHeader(parcel);
                String replaceExtension = null;
                boolean allowTestKeys = false;
                boolean forbidTestKeys = false;
                IBinder binder = null;
                boolean ignoreTestKeysOverride = false;
                boolean isChimeraPackage = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            replaceExtension = CoroutineResults.readString(parcel, readInt);
                            break;
                        case 2:
                            allowTestKeys = CoroutineResults.readBoolean(parcel, readInt);
                            break;
                        case 3:
                            forbidTestKeys = CoroutineResults.readBoolean(parcel, readInt);
                            break;
                        case 4:
                            binder = CoroutineResults.readBinder(parcel, readInt);
                            break;
                        case 5:
                            ignoreTestKeysOverride = CoroutineResults.readBoolean(parcel, readInt);
                            break;
                        case 6:
                            isChimeraPackage = CoroutineResults.readBoolean(parcel, readInt);
                            break;
                        default:
                            CoroutineResults.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                CoroutineResults.finishHeader(parcel, end);
                return new zzo(replaceExtension, allowTestKeys, forbidTestKeys, binder, ignoreTestKeysOverride, isChimeraPackage);
            }
            // Four fields with ids 1 to 4, passed to `zzq` in id order; absent booleans stay false
            // and absent ints stay 0.
            case 15: {
                int end = CoroutineResults.readHeader(parcel);
                boolean allowed = false;
                String errorMessage = null;
                int statusCode = 0;
                int reasonCode = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            allowed = CoroutineResults.readBoolean(parcel, readInt);
                            break;
                        case 2:
                            errorMessage = CoroutineResults.readString(parcel, readInt);
                            break;
                        case 3:
                            statusCode = CoroutineResults.readInt(parcel, readInt);
                            break;
                        case 4:
                            reasonCode = CoroutineResults.readInt(parcel, readInt);
                            break;
                        default:
                            CoroutineResults.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                CoroutineResults.finishHeader(parcel, end);
                return new zzq(allowed, errorMessage, statusCode, reasonCode);
            }
            // Four fields with ids 1 to 4, passed to `zzs` in id order; id 2 is an `IBinder` read
            // through `readBinder`.
            case 16: {
                int end = CoroutineResults.readHeader(parcel);
                String packageName = null;
                IBinder certBinder = null;
                boolean allowTestKeys = false;
                boolean ignoreTestKeysOverride = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            packageName = CoroutineResults.readString(parcel, readInt);
                            break;
                        case 2:
                            certBinder = CoroutineResults.readBinder(parcel, readInt);
                            break;
                        case 3:
                            allowTestKeys = CoroutineResults.readBoolean(parcel, readInt);
                            break;
                        case 4:
                            ignoreTestKeysOverride = CoroutineResults.readBoolean(parcel, readInt);
                            break;
                        default:
                            CoroutineResults.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                CoroutineResults.finishHeader(parcel, end);
                return new zzs(packageName, certBinder, allowTestKeys, ignoreTestKeysOverride);
            }
            case 17: {
                // Decoding is left entirely to `ResultReceiver.CREATOR`.
                return ResultReceiver.CREATOR.createFromParcel(parcel);
            }
            case 18: {
                // The zero and null values set here are defaults; x and y are then replaced by the
                // two floats read below, and data only when the flag says it is present.
                Entry entry = new Entry();
                entry.setY(0.0f);
                entry.setData(null);
                entry.setX(0.0f);
                // X is read before Y, so the writer must store them in that order.
                entry.setX(parcel.readFloat());
                entry.setY(parcel.readFloat());
                // Only an int exactly equal to 1 means a payload follows; 0 or any other value
                // leaves data null and reads nothing more.
                if (parcel.readInt() == 1) {
                    entry.setData(parcel.readParcelable(Object.class.getClassLoader()));
                }
                return entry;
            }
            case 19: {
                // The defaults set next (255, three times -2, and `Boolean.TRUE`) are all replaced
                // by parcel reads further down, so on this path they never reach the caller.
                BadgeState$State state = new BadgeState$State(0);
                state.B455H2Ce = 255;
                state.TfTB794RLi = -2;
                state.l6n6R7 = -2;
                state.F7if4B = -2;
                state.w18x8C51s = Boolean.TRUE;
                // From here on every value is read in fixed order with no headers, so one
                // misplaced read shifts all the later fields; the reads must mirror the writer
                // exactly.
                state.Mi0t19cTz0 = parcel.readInt();
                // Each boxed field is read with `readSerializable` and cast; a stored null gives
                // null, and a different stored type throws `ClassCastException` at the cast.
                state.WJW3Vqw1oN4u = (Integer) parcel.readSerializable();
                state.RbWin58l = (Integer) parcel.readSerializable();
                state.u5x2XA8 = (Integer) parcel.readSerializable();
                state.xKpp9vIVpZ6 = (Integer) parcel.readSerializable();
                state.iZoF3J6v2Dw = (Integer) parcel.readSerializable();
                state.lIJ1IvX4prZV = (Integer) parcel.readSerializable();
                state.PQkb5w11 = (Integer) parcel.readSerializable();
                // This plain int replaces the 255 default set above.
                state.B455H2Ce = parcel.readInt();
                state.Yznbcr3Hgph = parcel.readString();
                state.TfTB794RLi = parcel.readInt();
                state.l6n6R7 = parcel.readInt();
                state.F7if4B = parcel.readInt();
                state.xbG9Bce1 = parcel.readString();
                state.UXhXeN7g914 = parcel.readString();
                state.PhX7wGltSA0 = parcel.readInt();
                state.ZkmZa33CM = (Integer) parcel.readSerializable();
                state.Y662T5cgm1N = (Integer) parcel.readSerializable();
                state.mn4OOW3y7jp7 = (Integer) parcel.readSerializable();
                state.SMPm62g = (Integer) parcel.readSerializable();
                state.x10X1FJ = (Integer) parcel.readSerializable();
                state.v81gR77 = (Integer) parcel.readSerializable();
                state.LM26t9kdP = (Integer) parcel.readSerializable();
                state.OD62oc3 = (Integer) parcel.readSerializable();
                state.r2R8G18RDb = (Integer) parcel.readSerializable();
                state.jQ9Du5 = (Integer) parcel.readSerializable();
                // Replaces the `Boolean.TRUE` default with whatever was stored, which may be null.
                state.w18x8C51s = (Boolean) parcel.readSerializable();
                // The locale is read by Java serialization, the same way as the boxed numbers and
                // booleans around it.
                state.cZ2n7LuQbF85 = (Locale) parcel.readSerializable();
                state.Y4vi85P5y = (Boolean) parcel.readSerializable();
                return state;
            }
            case 20: {
                int end = CoroutineResults.readHeader(parcel);
                // Defaults for all fifteen values; any field absent from the parcel reaches the
                // constructor with these zeros, nulls and false.
                float beginPower = 0.0f;
                long timeMillis = 0;
                long elapsedRealtime = 0;
                long timeout = 0;
                String wakeLockName = null;
                ArrayList<String> callingPackages = null;
                String eventKey = null;
                String secondaryName = null;
                String hostPackage = null;
                String tag = null;
                int versionCode = 0;
                int eventType = 0;
                int wakeLockType = 0;
                int deviceState = 0;
                boolean acquired = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        // Ids 3, 7 and 9 have no case, so they go to `skipUnknownField` along with
                        // any other id not handled here.
                        case 1:
                            versionCode = CoroutineResults.readInt(parcel, readInt);
                            break;
                        case 2:
                            // Fields 2, 8 and 16 are longs and field 15 is a float; each first
                            // checks that the header's size is 8 or 4 bytes before the raw read.
                            CoroutineResults.validateFieldSize(parcel, readInt, 8);
                            timeMillis = parcel.readLong();
                            break;
                        case 4:
                            wakeLockName = CoroutineResults.readString(parcel, readInt);
                            break;
                        case 5:
                            wakeLockType = CoroutineResults.readInt(parcel, readInt);
                            break;
                        case 6: {
                            // A size of 0 means the list is null. Otherwise the list is read and
                            // the position is set to start plus size, so for a start of 100 and
                            // size 40 reading resumes at 140 whatever `createStringArrayList`
                            // consumed.
                            int readSize = CoroutineResults.readSize(parcel, readInt);
                            int dataPosition = parcel.dataPosition();
                            if (readSize == 0) {
                                callingPackages = null;
                                break;
                            }
                            callingPackages = parcel.createStringArrayList();
                            // Uses the position saved before the read, which is why `dataPosition`
                            // is captured before calling `createStringArrayList`.
                            parcel.setDataPosition(dataPosition + readSize);
                            break;
                        }
                        case 8:
                            CoroutineResults.validateFieldSize(parcel, readInt, 8);
                            elapsedRealtime = parcel.readLong();
                            break;
                        case 10:
                            secondaryName = CoroutineResults.readString(parcel, readInt);
                            break;
                        case 11:
                            eventType = CoroutineResults.readInt(parcel, readInt);
                            break;
                        case 12:
                            eventKey = CoroutineResults.readString(parcel, readInt);
                            break;
                        case 13:
                            hostPackage = CoroutineResults.readString(parcel, readInt);
                            break;
                        case 14:
                            deviceState = CoroutineResults.readInt(parcel, readInt);
                            break;
                        case 15:
                            CoroutineResults.validateFieldSize(parcel, readInt, 4);
                            beginPower = parcel.readFloat();
                            break;
                        case 16:
                            CoroutineResults.validateFieldSize(parcel, readInt, 8);
                            timeout = parcel.readLong();
                            break;
                        case 17:
                            tag = CoroutineResults.readString(parcel, readInt);
                            break;
                        case 18:
                            acquired = CoroutineResults.readBoolean(parcel, readInt);
                            break;
                        default:
                            CoroutineResults.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                CoroutineResults.finishHeader(parcel, end);
                // Constructor order differs from id order: for example the event type (id 11) is
                // third and the list (id 6) is sixth, so match arguments by name, not by id.
                return new WakeLockEvent(versionCode, timeMillis, eventType, wakeLockName, wakeLockType, callingPackages,
                        eventKey, elapsedRealtime, deviceState, secondaryName, hostPackage, beginPower, timeout, tag, acquired);
            }
            case 21:
                // Decoding is left entirely to `ParcelImpl.CREATOR`.
                return ParcelImpl.CREATOR.createFromParcel(parcel);
            case 22: {
                int end = CoroutineResults.readHeader(parcel);
                // Five fields with ids 1 to 5, in constructor order; `RootTelemetryConfiguration`
                // is also read as a nested value by kind 26.
                int version = 0;
                boolean invocationTelemetryEnabled = false;
                boolean timingTelemetryEnabled = false;
                int batchPeriodMillis = 0;
                int maxInvocationsInBatch = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            version = CoroutineResults.readInt(parcel, readInt);
                            break;
                        case 2:
                            invocationTelemetryEnabled = CoroutineResults.readBoolean(parcel, readInt);
                            break;
                        case 3:
                            timingTelemetryEnabled = CoroutineResults.readBoolean(parcel, readInt);
                            break;
                        case 4:
                            batchPeriodMillis = CoroutineResults.readInt(parcel, readInt);
                            break;
                        case 5:
                            maxInvocationsInBatch = CoroutineResults.readInt(parcel, readInt);
                            break;
                        default:
                            CoroutineResults.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                CoroutineResults.finishHeader(parcel, end);
                return new RootTelemetryConfiguration(version, invocationTelemetryEnabled, timingTelemetryEnabled,
                        batchPeriodMillis, maxInvocationsInBatch);
            }
            case 23: {
                int end = CoroutineResults.readHeader(parcel);
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Only id 1 is used; with a single known field an if-else replaces the switch,
                    // and every other id is skipped.
                    if (((char) readInt) != 1) {
                        CoroutineResults.skipUnknownField(parcel, readInt);
                    } else {
                        version = CoroutineResults.readInt(parcel, readInt);
                    }
                }
                CoroutineResults.finishHeader(parcel, end);
                return new zzak(version);
            }
            case 24:
                // The `BinderWrapper` constructor reads the parcel itself, so its layout is
                // defined there.
                return new BinderWrapper(parcel);
            case 25: {
                int end = CoroutineResults.readHeader(parcel);
                Bundle bundle = null;
                Feature[] features = null;
                ConnectionTelemetryConfiguration connectionTelemetryConfiguration = null;
                int code = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1: {
                            int readSize = CoroutineResults.readSize(parcel, readInt);
                            int dataPosition = parcel.dataPosition();
                            // A zero-size field gives a null bundle; otherwise the position is
                            // moved to the saved start plus size after `readBundle`, the same
                            // repositioning as the list in kind 20.
                            if (readSize == 0) {
                                bundle = null;
                            } else {
                                bundle = parcel.readBundle();
                                parcel.setDataPosition(dataPosition + readSize);
                            }
                            break;
                        }
                        case 2:
                            // The array elements are built with `Feature.CREATOR`, the type that
                            // kind 13 of this class decodes.
                            features = (Feature[]) CoroutineResults.readTypedArray(parcel, readInt, Feature.CREATOR);
                            break;
                        case 3:
                            code = CoroutineResults.readInt(parcel, readInt);
                            break;
                        case 4:
                            connectionTelemetryConfiguration = (ConnectionTelemetryConfiguration) CoroutineResults.readParcelable(parcel, readInt, ConnectionTelemetryConfiguration.CREATOR);
                            break;
                        default:
                            CoroutineResults.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                CoroutineResults.finishHeader(parcel, end);
                // The object is made with the no-argument constructor, and the four decoded values
                // are then assigned to its fields directly.
                zzk info = new zzk();
                info.Mi0t19cTz0 = bundle;
                info.WJW3Vqw1oN4u = features;
                info.RbWin58l = code;
                info.u5x2XA8 = connectionTelemetryConfiguration;
                return info;
            }
            case 26: {
                int end = CoroutineResults.readHeader(parcel);
                RootTelemetryConfiguration rootTelemetryConfiguration = null;
                boolean invocationTelemetryEnabled = false;
                boolean timingTelemetryEnabled = false;
                // Both int arrays start null and stay null when their field is absent or written
                // with size 0.
                int[] allowlist = null;
                int maxInvocations = 0;
                int[] disallowlist = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            rootTelemetryConfiguration = (RootTelemetryConfiguration) CoroutineResults.readParcelable(parcel, readInt, RootTelemetryConfiguration.CREATOR);
                            break;
                        case 2:
                            invocationTelemetryEnabled = CoroutineResults.readBoolean(parcel, readInt);
                            break;
                        case 3:
                            timingTelemetryEnabled = CoroutineResults.readBoolean(parcel, readInt);
                            break;
                        case 4: {
                            int readSize = CoroutineResults.readSize(parcel, readInt);
                            int dataPosition = parcel.dataPosition();
                            if (readSize == 0) {
                                allowlist = null;
                            } else {
                                // After `createIntArray` the position is reset to the saved start
                                // plus size, so the next header is read from the end of this
                                // field.
                                allowlist = parcel.createIntArray();
                                parcel.setDataPosition(dataPosition + readSize);
                            }
                            break;
                        }
                        case 5:
                            maxInvocations = CoroutineResults.readInt(parcel, readInt);
                            break;
                        case 6: {
                            int readSize = CoroutineResults.readSize(parcel, readInt);
                            int dataPosition = parcel.dataPosition();
                            if (readSize == 0) {
                                disallowlist = null;
                            } else {
                                disallowlist = parcel.createIntArray();
                                parcel.setDataPosition(dataPosition + readSize);
                            }
                            break;
                        }
                        default:
                            CoroutineResults.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                CoroutineResults.finishHeader(parcel, end);
                return new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, invocationTelemetryEnabled,
                        timingTelemetryEnabled, allowlist, maxInvocations, disallowlist);
            }
            // Reached for every `kind` not listed above, so this branch is also the fallback for
            // any out-of-range value.
            default: {
                int end = CoroutineResults.readHeader(parcel);
                // Without id 6 the request keeps the static `xbG9Bce1` array on
                // `GetServiceRequest` as its scopes.
                Scope[] scopes = GetServiceRequest.xbG9Bce1;
                // The extras start as an empty `Bundle`, so an absent field 7 gives an empty
                // bundle, while a field 7 of size 0 sets it to null.
                Bundle extras = new Bundle();
                Feature[] clientFeatures = GetServiceRequest.UXhXeN7g914;
                // Both feature arrays start as the same static array, `UXhXeN7g914`, and only
                // become separate when id 10 or 11 supplies a new one.
                Feature[] apiFeatures = clientFeatures;
                String callingPackage = null;
                IBinder accountBinder = null;
                Account account = null;
                String attributionTag = null;
                int version = 0;
                int serviceId = 0;
                int clientLibraryVersion = 0;
                boolean connectionInfoRequested = false;
                int requestId = 0;
                boolean externalRequest = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            version = CoroutineResults.readInt(parcel, readInt);
                            break;
                        case 2:
                            serviceId = CoroutineResults.readInt(parcel, readInt);
                            break;
                        case 3:
                            clientLibraryVersion = CoroutineResults.readInt(parcel, readInt);
                            break;
                        case 4:
                            callingPackage = CoroutineResults.readString(parcel, readInt);
                            break;
                        case 5:
                            accountBinder = CoroutineResults.readBinder(parcel, readInt);
                            break;
                        case 6:
                            scopes = (Scope[]) CoroutineResults.readTypedArray(parcel, readInt, Scope.CREATOR);
                            break;
                        case 7: {
                            int readSize = CoroutineResults.readSize(parcel, readInt);
                            int dataPosition = parcel.dataPosition();
                            // A present field 7 with size 0 sets extras to null, which differs
                            // from the empty bundle an absent field leaves.
                            if (readSize == 0) {
                                extras = null;
                            } else {
                                extras = parcel.readBundle();
                                parcel.setDataPosition(dataPosition + readSize);
                            }
                            break;
                        }
                        case 8:
                            account = (Account) CoroutineResults.readParcelable(parcel, readInt, Account.CREATOR);
                            break;
                        // The char literals are ids too: `'\n'` is 10, `'\f'` is 12 and `'\r'` is
                        // 13; id 9 has no case and is skipped.
                        case '\n':
                            clientFeatures = (Feature[]) CoroutineResults.readTypedArray(parcel, readInt, Feature.CREATOR);
                            break;
                        case 11:
                            apiFeatures = (Feature[]) CoroutineResults.readTypedArray(parcel, readInt, Feature.CREATOR);
                            break;
                        case '\f':
                            connectionInfoRequested = CoroutineResults.readBoolean(parcel, readInt);
                            break;
                        case '\r':
                            requestId = CoroutineResults.readInt(parcel, readInt);
                            break;
                        case 14:
                            externalRequest = CoroutineResults.readBoolean(parcel, readInt);
                            break;
                        case 15:
                            attributionTag = CoroutineResults.readString(parcel, readInt);
                            break;
                        default:
                            CoroutineResults.skipUnknownField(parcel, readInt);
                            break;
                    }
                }
                CoroutineResults.finishHeader(parcel, end);
                // Fourteen values go to the constructor in id order, apart from the missing id 9.
                return new GetServiceRequest(version, serviceId, clientLibraryVersion, callingPackage, accountBinder,
                        scopes, extras, account, clientFeatures, apiFeatures, connectionInfoRequested, requestId,
                        externalRequest, attributionTag);
            }
        }
    }

    /**
     * Must map each `kind` to the same type that `createFromParcel` returns for it, with every
     * value outside 0 to 26 giving `GetServiceRequest[]` as there.
     */
    @Override
    public final Object[] newArray(int size) {
        // The arrays come back with every slot null; the caller fills them with objects from
        // `createFromParcel`.
        switch (kind) {
            case 0:
                return new Scope[size];
            case 1:
                return new Status[size];
            case 2:
                return new ActivityResult[size];
            case 3:
                return new IntentSenderRequest[size];
            case 4:
                // Kind 4 builds a `ParcelableSparseBooleanArray` even though its local is typed as
                // `SparseBooleanArray`, so the array uses the concrete type.
                return new ParcelableSparseBooleanArray[size];
            case 5:
                return new ParcelableSparseIntArray[size];
            case 6:
                return new AllFilesAccess[size];
            case 7:
                return new ModuleAllFileAccess[size];
            case 8:
                return new ModuleNetworkTraffic[size];
            case 9:
                return new ModuleRecentApps[size];
            case 10:
                return new UsageAccess[size];
            case 11:
                return new ParcelableMMKV[size];
            case 12:
                return new ConnectionResult[size];
            case 13:
                return new Feature[size];
            case 14:
                return new zzo[size];
            case 15:
                return new zzq[size];
            case 16:
                return new zzs[size];
            case 17:
                return new ResultReceiver[size];
            case 18:
                return new Entry[size];
            case 19:
                return new BadgeState$State[size];
            case 20:
                return new WakeLockEvent[size];
            case 21:
                return new ParcelImpl[size];
            case 22:
                return new RootTelemetryConfiguration[size];
            case 23:
                return new zzak[size];
            case 24:
                return new BinderWrapper[size];
            case 25:
                return new zzk[size];
            case 26:
                return new ConnectionTelemetryConfiguration[size];
            // Same fallback as in `createFromParcel`, so typed arrays and single objects agree for
            // unknown kinds.
            default:
                return new GetServiceRequest[size];
        }
    }
}
