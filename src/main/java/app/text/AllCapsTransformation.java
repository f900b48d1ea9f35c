/*
 * Shows text in upper case, using the locale read from the context's resource configuration once
 * at construction. The underlying text is not changed, and focus changes are ignored.
 */
package app.text;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public final class AllCapsTransformation implements TransformationMethod {
    public final Locale locale;

    public AllCapsTransformation(Context context) {
        this.locale = context.getResources().getConfiguration().locale;
    }

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        if (charSequence != null) {
            // A null sequence is returned as is. Otherwise it is flattened to a String, so any
            // spans are lost.
            charSequence = charSequence.toString().toUpperCase(this.locale);
        }
        return charSequence;
    }

    @Override
    public final void onFocusChanged(View view, CharSequence charSequence, boolean z, int i, Rect r) {
    }
}
