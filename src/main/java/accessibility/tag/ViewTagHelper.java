/*
 * Abstract helper for storing a value in a view's keyed tag under tagId. When the device SDK level
 * is at least offset, setTagValue and getTagValue defer to the subclass's direct accessors.
 * Otherwise a write happens only if isSameTag approves it. Before storing, the write makes sure
 * the view carries a DelegateCompat accessibility delegate, then sends an accessibility
 * notification with size. Reads on this path return the tag only when it is an instance of the
 * Class held in tagClass.
 */
package accessibility.tag;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;

import cache.SharedCache;
import compat.DelegateAdapter;
import compat.DelegateCompat;
import compat.ViewCompatHelper;

public abstract class ViewTagHelper {
    public int offset;
    public int size;
    public Object tagClass;
    public int tagId;

    public abstract boolean isSameTag(Object obj, Object obj2);

    public abstract Object getTagDirect(View view);

    public abstract void setTagDirect(View view, Object value);

    /**
     * Creates the shared cache with argument 10 only if none exists yet, so later helpers reuse
     * the first instance.
     */
    public ViewTagHelper() {
        if (SharedCache.instance == null) {
            SharedCache.instance = new SharedCache(10);
        }
    }

    public void setTagValue(View view, Object obj) {
        if (Build.VERSION.SDK_INT >= this.offset) {
            setTagDirect(view, obj);
        } else if (isSameTag(getTagValue(view), obj)) {
            DelegateCompat delegateCompat;
            // Reuses the compat object behind a DelegateAdapter, wraps any other delegate, or
            // makes a fresh one when the view has none.
            View.AccessibilityDelegate delegate = ViewCompatHelper.getAccessibilityDelegate(view);
            if (delegate == null) {
                delegateCompat = null;
            } else if (delegate instanceof DelegateAdapter) {
                delegateCompat = ((DelegateAdapter) delegate).compat;
            } else {
                delegateCompat = new DelegateCompat(delegate);
            }
            if (delegateCompat == null) {
                delegateCompat = new DelegateCompat();
            }
            ViewCompatHelper.setAccessibilityDelegate(view, delegateCompat);
            view.setTag(this.tagId, obj);
            ViewCompatHelper.notifyAccessibilityChange(view, this.size);
        }
    }

    public Object getTagValue(View view) {
        if (Build.VERSION.SDK_INT >= this.offset) {
            return getTagDirect(view);
        }
        Object tag = view.getTag(this.tagId);
        if (((Class) this.tagClass).isInstance(tag)) {
            return tag;
        }
        return null;
    }

    /**
     * Reads a short from the ByteBuffer in tagClass at absolute position offset + i, or returns 0
     * for any i at or beyond size; e.g. offset 8, i 2 reads bytes 10–11.
     */
    public int readShort(int i) {
        return i < this.size ? ((ByteBuffer) this.tagClass).getShort(this.offset + i) : 0;
    }

    public ViewTagHelper(int i) {
    }
}
