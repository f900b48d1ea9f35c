/*
 * Opens a system screen for the special permission the activity asks for, then after a short pause
 * shows CommonGuideActivity. The coroutine first reads the permission type and starts an intent
 * for UsageAccess or AllFilesAccess, catching any launch error and falling back to a toast and
 * finish; other types start nothing. It then suspends for 220 ms with label set to 1, and
 * afterwards starts the guide. activity launches every intent, while contextActivity is the
 * Context of the guide intent.
 */
package app.permission;

import strings.StringDecoder;
import UiHelper.Checks;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import clean.xxx.cleaner.R;
import clean.xxx.cleaner.base.permission.AllFilesAccess;
import clean.xxx.cleaner.base.permission.CommonGuideActivity;
import clean.xxx.cleaner.base.permission.SpecialPermission;
import clean.xxx.cleaner.base.permission.SpecialPermissionActivity;
import clean.xxx.cleaner.base.permission.UsageAccess;

import coroutineutils.Results;
import runtime.UnitValue;

import lambdas.SuspendLambda;

import functions.Function2;

import kotlin.coroutines.Continuation;

import ui.LocalizedActivity;

public final class UsageGuideContinuation extends SuspendLambda implements Function2 {
    /**
     * 0 before the first run and 1 once the delay has been requested; any other value throws on
     * entry.
     */
    public int label;
    public final SpecialPermissionActivity activity;
    public final SpecialPermissionActivity contextActivity;

    public UsageGuideContinuation(SpecialPermissionActivity specialPermissionActivity, SpecialPermissionActivity contextActivity, Continuation continuation) {

        super(continuation);
        this.activity = specialPermissionActivity;
        this.contextActivity = contextActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object task = intrinsics.CoroutineSuspendMarker.COROUTINE_SUSPENDED;
        int i = this.label;
        Object unit = UnitValue.INSTANCE;

        // A resumed call at label 1 only rethrows a failed delay result and then goes on to launch
        // the guide.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            NameValidators.CoroutineResults.throwOnFailure(obj);
        } else {
            NameValidators.CoroutineResults.throwOnFailure(obj);
            StringDecoder.appContext();

            int gl = SpecialPermissionActivity.DEFAULT_MODE;

            SpecialPermission permission = this.activity.getPermissionType();
            if (Checks.areEqual(permission, UsageAccess.INSTANCE)) {
                Object result;
                try {
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The data URI is a decoded prefix plus this app's package name. It is set
                    // only on API level 29 and above, so older versions start the intent with no
                    // data.
                    if (Build.VERSION.SDK_INT >= 29) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        sb.append(StringDecoder.appContext().getPackageName());
                        intent.setData(Uri.parse(sb.toString()));
                    }
                    intent.addFlags(1073741824);
                    this.activity.startActivity(intent);
                    result = unit;
                } catch (Throwable th) {
                    // Any Throwable from building or starting the intent is caught and kept as a
                    // failure result, so a failed launch does not throw out of the coroutine.
                    result = NameValidators.CoroutineResults.createFailure(th);
                }
                // On failure the unknown_error string is shown as a toast and the activity
                // finishes, but execution still continues to the delay and guide launch below.
                if (Results.failureOrNull(result) != null) {
                    String string = this.activity.getString(R.string.unknown_error);
                    Checks.checkNotNullExpressionValue(string, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    LocalizedActivity.showToast(string);
                    this.activity.finish();
                }
            } else if (Checks.areEqual(permission, AllFilesAccess.INSTANCE)) {
                Object result;
                try {
                    // Follows the same pattern as usage access, except that the data URI is set on
                    // every API level.
                    Intent intent2 = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    sb2.append(StringDecoder.appContext().getPackageName());
                    intent2.setData(Uri.parse(sb2.toString()));
                    intent2.addFlags(1073741824);
                    this.activity.startActivity(intent2);
                    result = unit;
                } catch (Throwable th2) {
                    result = NameValidators.CoroutineResults.createFailure(th2);
                }
                // Retry with a second intent when the first one could not be started
                if (Results.failureOrNull(result) != null) {
                    Object retryResult;
                    try {
                        // The second attempt uses its own decoded action and prefix, and runs only
                        // when the first startActivity threw.
                        Intent retryIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        sb3.append(StringDecoder.appContext().getPackageName());
                        retryIntent.setData(Uri.parse(sb3.toString()));
                        retryIntent.addFlags(1073741824);
                        this.activity.startActivity(retryIntent);
                        retryResult = unit;
                    } catch (Throwable th3) {
                        retryResult = NameValidators.CoroutineResults.createFailure(th3);
                    }
                    // The error toast and finish happen only when both attempts fail.
                    if (Results.failureOrNull(retryResult) != null) {
                        String string2 = this.activity.getString(R.string.unknown_error);
                        Checks.checkNotNullExpressionValue(string2, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        LocalizedActivity.showToast(string2);
                        this.activity.finish();
                    }
                }
            }
            // The label is set before delay so that, if delay suspends, the resumed call enters
            // the label 1 branch instead of repeating the permission launch.
            this.label = 1;
            if (CoroutineBuilders.delay(220L, this) == task) {
                return task;
            }
        }

        // This is reached after a delay that returns at once or on resume. The guide intent uses
        // contextActivity as its Context but is started through activity.
        Intent intent3 = new Intent(this.contextActivity, CommonGuideActivity.class);
        intent3.addFlags(268435456);
        this.activity.startActivity(intent3);

        return unit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UsageGuideContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Both activities are carried over so a fresh run behaves the same, and the label restarts
        // at 0.
        return new UsageGuideContinuation(this.activity, this.contextActivity, continuation);
    }
}
