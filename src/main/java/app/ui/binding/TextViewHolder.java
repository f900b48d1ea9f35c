/*
 * Wraps a single AppCompatTextView, which is both the held view and the root returned by getView.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import view.provider.ViewProvider;

public class TextViewHolder implements ViewProvider {

    public final AppCompatTextView textView;

    public TextViewHolder(AppCompatTextView textView) {
        this.textView = textView;
    }

    @Override
    public View getView() {
        return textView;
    }

    public void et8t75W(int i) {

    }

    public void o00RE9(int i) {

    }

}
