package compat;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import java.lang.reflect.Field;
import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;

/**
 * Stand-in: androidx's {@code ViewCompat} accessibility-delegate helpers under the names
 * {@code accessibility.tag.ViewTagHelper} calls: the framework delegate of a view (private
 * {@code getAccessibilityDelegateInternal}), {@code setAccessibilityDelegate}, and the change notice
 * (package-private {@code notifyViewAccessibilityStateChangedIfNeeded}); its per-view map is the one
 * {@code viewsupport.ViewCompatHelper} keeps.
 */
public final class ViewCompatHelper {
    public static final WeakHashMap<View, Object> viewMap = viewsupport.ViewCompatHelper.viewMap;

    private ViewCompatHelper() {
    }

    public static View.AccessibilityDelegate getAccessibilityDelegate(View view) {
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            return view.getAccessibilityDelegate();
        }
        try {
            Field field = View.class.getDeclaredField("mAccessibilityDelegate");
            field.setAccessible(true);
            Object delegate = field.get(view);
            return delegate instanceof View.AccessibilityDelegate ? (View.AccessibilityDelegate) delegate : null;
        } catch (Throwable e) {
            return null;
        }
    }

    public static void setAccessibilityDelegate(View view, DelegateCompat delegate) {
        ViewCompat.setAccessibilityDelegate(view, delegate);
    }

    public static void notifyAccessibilityChange(View view, int changeType) {
        AccessibilityManager manager = (AccessibilityManager) view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (!manager.isEnabled()) {
            return;
        }
        // androidx also sends a window-state event for a shown view with a pane title and handles
        // a pane-disappeared change; here only the live region is checked.
        if (view.getAccessibilityLiveRegion() != View.ACCESSIBILITY_LIVE_REGION_NONE) {
            AccessibilityEvent event = AccessibilityEvent.obtain();
            event.setEventType(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
            event.setContentChangeTypes(changeType);
            view.sendAccessibilityEventUnchecked(event);
        } else if (view.getParent() != null) {
            // androidx catches an AbstractMethodError from this call; here it propagates.
            view.getParent().notifySubtreeAccessibilityStateChanged(view, view, changeType);
        }
    }
}
