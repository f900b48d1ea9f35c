/*
 * One object serves as activity-result callback, drag-handle action, insets listener,
 * touch-exploration listener and content-commit handler, with target cast to whatever type each
 * path expects. Only onActivityResult and onTouchExplorationStateChanged branch on kind; perform
 * and onApplyInsets ignore it, so each instance must be built with a target fitting the interface
 * it is registered for. Result kinds 0 and 1 redraw a list, kind 8 and the default settle a
 * permission request and may close the screen. performCommitContent turns keyboard-committed
 * content into a payload and hands it to the target view.
 */
package app.cleaner.actions;

import accessibility.TouchExplorationListener;
import accessibility.ViewAction;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.RecyclerView;

import app.recentapps.LaunchesFragment;

import base.BaseActivity;

import clean.xxx.cleaner.base.permission.CommonGuideActivity;
import clean.xxx.cleaner.permission.PermissionActivity;
import clean.xxx.cleaner.recent.network.NetworkTrafficActivity;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.search.SearchBar;

import contentinfo.PlatformContentBuilder;

import androidx.core.view.inputmethod.InputContentInfoCompat;

import insets.InsetValues;

import java.util.WeakHashMap;

import permissions.PermissionUtils;

import UiHelper.Checks;

import strings.StringDecoder;

import viewsupport.CompatContentBuilder;
import viewsupport.ContentBuilder;
import viewsupport.ContentPayload;
import viewsupport.InsetsListener;
import viewsupport.ViewAccessibility;
import viewsupport.ViewCompatHelper;
import viewsupport.WindowInsetsInfo;

public final class ListenerAdapter implements ActivityResultCallback, TouchExplorationListener, ViewAction, InsetsListener {
    public final int kind;
    public final Object target;

    /**
     * Neither argument is validated here; a wrong target shows up only as a ClassCastException in
     * the callback.
     */
    public ListenerAdapter(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void onActivityResult(Object object) {
        Object object2 = this.target;
        int n = this.kind;
        ActivityResult activityResult = (ActivityResult) object;
        switch (n) {
            case 0: {
                int initFlag = NetworkTrafficActivity.initFlag;
                String string = StringDecoder.decode(new byte[]{}, new byte[]{});
                NetworkTrafficActivity networkTrafficActivity = (NetworkTrafficActivity) object2;
                Checks.checkParameter(networkTrafficActivity, string);
                StringDecoder.reset();
                RecyclerView.Adapter adapter = networkTrafficActivity.adapter;
                // If Checks.throwUninitialized ever returned, throw null would still raise a
                // NullPointerException, so execution never continues with a null adapter.
                if (adapter == null) {
                    Checks.throwUninitialized(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                // Every row is rebound, since the result carries no detail about which items
                // changed.
                adapter.notifyDataSetChanged();
                return;
            }
            case 1: {
                String string = StringDecoder.decode(new byte[]{}, new byte[]{});
                LaunchesFragment launchesFragment = (LaunchesFragment) object2;
                Checks.checkParameter(launchesFragment, string);
                StringDecoder.reset();
                RecyclerView.Adapter adapter = launchesFragment.adapter;
                if (adapter == null) {
                    Checks.throwUninitialized(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                adapter.notifyDataSetChanged();
                return;
            }
            case 8: {
                String string = StringDecoder.decode(new byte[]{}, new byte[]{});
                BaseActivity baseActivity = (BaseActivity) object2;
                Checks.checkParameter(baseActivity, string);
                // Three outcomes: permission held calls onPermissionGranted, denied with
                // finishIfDenied set closes the activity, and denied otherwise leaves it open.
                if (PermissionUtils.hasPermission(baseActivity)) {
                    baseActivity.onPermissionGranted();
                } else if (baseActivity.finishIfDenied) {
                    baseActivity.finish();
                }
                return;
            }
            default: {
                String tag = PermissionActivity.TAG;
                String string = StringDecoder.decode(new byte[]{}, new byte[]{});
                PermissionActivity permissionActivity = (PermissionActivity) object2;
                Checks.checkParameter(permissionActivity, string);
                // Unlike kind 8, this activity finishes in every case; handleDenied runs first
                // only when permission is still missing.
                if (!PermissionUtils.hasPermission(permissionActivity)) {
                    PermissionUtils.handleDenied(permissionActivity);
                }
                permissionActivity.finish();
                return;
            }
        }
    }

    @Override
    public final boolean perform(View object) {
        int n = BottomSheetDragHandleView.F7if4B;
        // The result of o00RE9 on the target is returned as the action's result.
        return ((BottomSheetDragHandleView) this.target).o00RE9();
    }

    @Override
    public final WindowInsetsInfo onApplyInsets(View object, WindowInsetsInfo windowInsets) {
        int initFlag = CommonGuideActivity.initFlag;
        String string = StringDecoder.decode(new byte[]{}, new byte[]{});
        Activity activity = (CommonGuideActivity) this.target;
        Checks.checkParameter(activity, string);
        Checks.checkParameter(object, StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // inset type mask 7 covers the system bars
        InsetValues insetValues = windowInsets.impl.getInsets(7);
        Checks.checkExpression(insetValues, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Only the bottom edge gets padding and the other sides are forced to 0; a bottom inset of
        // 48 gives padding (0, 0, 0, 48).
        activity.getWindow().getDecorView().setPadding(0, 0, 0, insetValues.bottom);
        // The insets are returned as received, so this listener does not consume them.
        return windowInsets;
    }

    /**
     * Returns true only when the content was handed on and nothing came back; a refused permission
     * request returns false before any payload is built.
     */
    public final boolean performCommitContent(InputContentInfoCompat contentInfo, int n, Bundle bundle) {
        int n2 = Build.VERSION.SDK_INT;
        boolean bl = false;
        // flag 1 asks for a read permission grant on the content URI
        if (n2 >= 25 && (n & 1) != 0) {
            try {
                contentInfo.requestPermission();
            } catch (Exception exception) {
                return bl;
            }
            // The platform object is stored in a copy of the caller's bundle, so the caller's
            // extras are not modified, and a null bundle gets a fresh one.
            Parcelable parcelable = (Parcelable) contentInfo.unwrap();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        // The clip holds a single item built from the content URI, labelled with the content's
        // description.
        ClipData clipData = new ClipData(contentInfo.getDescription(),
                new ClipData.Item(contentInfo.getContentUri()));
        ContentBuilder builder;
        // On API 31 and above the platform builder is used; older versions fill the compat
        // builder's fields directly with the same clip and source value.
        if (n2 >= 31) {
            builder = new PlatformContentBuilder(clipData, 2);
        } else {
            CompatContentBuilder compatBuilder = new CompatContentBuilder();
            builder = compatBuilder;
            compatBuilder.clip = clipData;
            compatBuilder.source = 2;
        }
        builder.setLinkUri(contentInfo.getLinkUri());
        builder.setExtras(bundle);
        ContentPayload payload = builder.build();
        // Any non-null return from receiveContent leaves the result false.
        if (ViewCompatHelper.receiveContent((View) this.target, payload) == null) {
            bl = true;
        }
        return bl;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean bl) {
        Object object = this.target;
        switch (this.kind) {
            case 4: {
                int n = SearchBar.o1HglKL;
                ((SearchBar) object).setFocusableInTouchMode(bl);
                return;
            }
            default: {
                // Every kind other than 4 takes this path, so target must then be of the delegate
                // type.
                com.google.android.material.textfield.u5x2XA8 delegate = (com.google.android.material.textfield.u5x2XA8) object;
                TextView textView = delegate.u5x2XA8;
                // Nothing changes when the text view is missing or its input type is non-zero.
                if (textView != null && textView.getInputType() == 0) {
                    // 2 hides the view from accessibility while touch exploration is on, 1 exposes it
                    int n = bl ? 2 : 1;
                    WeakHashMap map = ViewCompatHelper.viewMap;
                    // The flag goes on the view held in Non2960kRL, not on the text view tested
                    // above.
                    ViewAccessibility.setImportantForAccessibility(delegate.Non2960kRL, n);
                }
                return;
            }
        }
    }

}
