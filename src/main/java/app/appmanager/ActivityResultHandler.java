/*
 * Handles the result of an activity launched from the app manager screen by dropping that screen's
 * pending app entry from its list. The result object itself is never read. If the activity's
 * pendingTask has a non-empty package name and is still in the adapter's data, the handler removes
 * it and tells the RecyclerView which position disappeared. Both branches of the switch run the
 * same steps. The handler relies on the activity's adapter being set before any result arrives.
 */
package app.appmanager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.RecyclerView;

import clean.xxx.cleaner.device.AppManagerActivity;

import app.model.AppInfo;

import strings.StringDecoder;

import java.util.ArrayList;

public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    /**
     * Chooses the branch in onActivityResult: 0 takes the first case, any other value takes the
     * default. Both branches behave the same.
     */
    public final int actionType;
    public final AppManagerActivity activity;

    /**
     * Keeps a reference to the activity, so the handler reads pendingTask and adapter as they are
     * when the result comes back, not when it is registered.
     */
    public ActivityResultHandler(AppManagerActivity appManagerActivity, int i) {
        this.actionType = i;
        this.activity = appManagerActivity;
    }

    // Removes the pending entry from the adapter once a result comes back
    @Override
    public final void onActivityResult(ActivityResult obj) {
        AppManagerActivity appManagerActivity = this.activity;
        int i = this.actionType;
        ActivityResult result = (ActivityResult) obj;
        int i2 = AppManagerActivity.NO_SELECTION;
        switch (i) {
            case 0:
                // Fails fast if the stored activity is null, before any of its fields are read.
                UiHelper.Checks.checkNotNullParameter(appManagerActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                StringDecoder.getAppContext();
                AppInfo appEntry = appManagerActivity.pendingTask;
                // A missing entry or an empty package name means there is nothing to remove, so
                // the callback just returns.
                if (appEntry != null && !NameValidators.CoroutineResults.isNullOrEmpty(appEntry.packageName)) {
                    app.recentapps.MultiModeAdapter multiModeAdapter = appManagerActivity.adapter;
                    if (multiModeAdapter == null) {
                        UiHelper.Checks.throwUninitialized(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // If throwUninitialized ever returns, throw null still throws a
                        // NullPointerException, so this branch never goes on with a null adapter.
                        throw null;
                    } else {
                        // indexOf compares with equals and gives -1 when the entry is already
                        // gone, for example when a second result arrives for the same entry.
                        int indexOf = ((ArrayList) multiModeAdapter.data).indexOf(appEntry);
                        if (-1 != indexOf) {
                            app.recentapps.MultiModeAdapter multiModeAdapter2 = appManagerActivity.adapter;
                            if (multiModeAdapter2 == null) {
                                UiHelper.Checks.throwUninitialized(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                throw null;
                            } else {
                                ((ArrayList) multiModeAdapter2.data).remove(appEntry);
                                RecyclerView.Adapter recyclerAdapter = appManagerActivity.adapter;
                                if (recyclerAdapter == null) {
                                    UiHelper.Checks.throwUninitialized(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    throw null;
                                } else {
                                    // Uses the index taken before removal. For a list [a, b, c]
                                    // with pending b, indexOf gives 1, b is removed, and row 1
                                    // animates out while c shifts up.
                                    recyclerAdapter.notifyItemRemoved(indexOf);
                                }
                            }
                        }
                    }
                }
                return;
            // Same steps as case 0, for any action type other than 0.
            default:
                UiHelper.Checks.checkNotNullParameter(appManagerActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                StringDecoder.getAppContext();
                AppInfo appEntry2 = appManagerActivity.pendingTask;
                if (appEntry2 != null && !NameValidators.CoroutineResults.isNullOrEmpty(appEntry2.packageName)) {
                    app.recentapps.MultiModeAdapter multiModeAdapter3 = appManagerActivity.adapter;
                    if (multiModeAdapter3 == null) {
                        UiHelper.Checks.throwUninitialized(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        throw null;
                    } else {
                        int indexOf2 = ((ArrayList) multiModeAdapter3.data).indexOf(appEntry2);
                        // Skips the removal and notification when the entry is no longer in the
                        // list.
                        if (-1 != indexOf2) {
                            app.recentapps.MultiModeAdapter multiModeAdapter4 = appManagerActivity.adapter;
                            if (multiModeAdapter4 == null) {
                                UiHelper.Checks.throwUninitialized(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                throw null;
                            } else {
                                ((ArrayList) multiModeAdapter4.data).remove(appEntry2);
                                RecyclerView.Adapter recyclerAdapter2 = appManagerActivity.adapter;
                                if (recyclerAdapter2 == null) {
                                    UiHelper.Checks.throwUninitialized(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    throw null;
                                } else {
                                    // Notifies with the position from before the removal, as in
                                    // the first branch.
                                    recyclerAdapter2.notifyItemRemoved(indexOf2);
                                }
                            }
                        }
                    }
                }
                return;
        }
    }
}
