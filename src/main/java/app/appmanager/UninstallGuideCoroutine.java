/*
 * A coroutine body that opens a screen for one app and then shows a guide on top of it. It is a
 * two-state machine. State 0 sends an intent whose data URI ends with the app's package name
 * through the activity's result launcher, sets state 1 and suspends on a 220 ms delay. When it
 * resumes in state 1, it starts CommonGuideActivity with the uninstall description. Any other
 * state throws. create builds a fresh instance for each run, and invoke starts that instance from
 * state 0.
 */
package app.appmanager;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

import clean.xxx.cleaner.R;
import clean.xxx.cleaner.base.permission.CommonGuideActivity;
import clean.xxx.cleaner.device.AppManagerActivity;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.SuspendBlock;
import kotlin.coroutines.Continuation;
import app.coroutines.SuspendMarker;
import functions.Function2;
import runtime.UnitValue;
import app.model.AppInfo;
import app.util.NameValidators;
import strings.StringDecoder;

public final class UninstallGuideCoroutine extends SuspendBlock implements Function2 {
    public final AppInfo appInfo;
    public final AppManagerActivity activity;
    /**
     * The resume label: 0 before the first step, and 1 once the intent is sent and the delay
     * started.
     */
    public int state;

    public UninstallGuideCoroutine(AppManagerActivity activity, AppInfo appInfo, Continuation continuation) {
        super(continuation);
        this.activity = activity;
        this.appInfo = appInfo;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Object marker = SuspendMarker.COROUTINE_SUSPENDED;
        int state = this.state;
        AppManagerActivity activity = this.activity;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Rethrows if the delay ended in failure, such as cancellation, so the guide is not
            // started.
            NameValidators.CoroutineResults.throwOnFailure(o);
        } else {
            NameValidators.CoroutineResults.throwOnFailure(o);
            ActivityResultLauncher launcher = activity.resultLauncher;
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + appInfo.packageName));
            intent.addFlags(1073741824);
            launcher.launch(intent);
            // The state is set before suspending, so resuming skips straight to the guide instead
            // of sending the intent again. If the delay returns without suspending, control falls
            // through to the guide at once.
            this.state = 1;
            // Wait briefly before showing the guide on top of the launched screen
            if (CoroutineBuilders.delay(220L, this) == marker) return marker;
        }
        Intent intent = new Intent(activity, CommonGuideActivity.class);
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.desc_uninstall));
        intent.addFlags(268435456);
        activity.startActivity(intent);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance bound to the given continuation and runs it with Unit as the first
        // result.
        return ((UninstallGuideCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UninstallGuideCoroutine(activity, appInfo, continuation);
    }
}
