/*
 * Concrete ViewTagHelper that reads and writes the view's keyed tag under tagId directly, and
 * whose isSameTag reports true only when the two values are unequal by Objects.equals.
 */
package accessibility.tag;

import android.view.View;

import java.util.Objects;

public final class ViewTagHelperCompat extends ViewTagHelper {

    @Override
    public boolean isSameTag(Object obj, Object obj2) {
        return !Objects.equals(obj, obj2);
    }

    @Override
    public Object getTagDirect(View view) {
        return view.getTag(this.tagId);
    }

    @Override
    public void setTagDirect(View view, Object value) {
        view.setTag(this.tagId, value);
    }
}
