/*
 * Inflates one of two dialog layouts and wraps its child views in a binding object, with the
 * layout chosen by the type passed to the constructor. FileDialog passes an instance to
 * LazyKt.lazy, so inflation runs on the first getValue call rather than at construction. Type 0
 * yields a TextPairBinding over the delete-confirmation layout. Every other type yields a
 * QuadTextBinding over the file-detail layout.
 */
package app.dialog;

import UiHelper.LambdaImpl;

import app.common.UiUtils;

import strings.StringDecoder;

import app.ui.binding.TextPairBinding;
import app.ui.binding.QuadTextBinding;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import clean.xxx.cleaner.R;

import kotlin.jvm.functions.Function0;

public final class DialogBindingFactory extends LambdaImpl implements Function0 {
    /**
     * Selects the layout in invoke: 0 for delete confirmation, any other value for file details.
     */
    public final int type;
    public final Context context;

    public DialogBindingFactory(Context context, int i) {
        super(0);
        this.type = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        switch (this.type) {
            case 0:
                // Inflated with a null parent and attachToRoot false, so the root stays detached
                // until the dialog calls setContentView on it.
                View inflate = UiUtils.layoutInflater(context).inflate(R.layout.asc_dialog_delete_sure_layout, null, false);
                // Holds the id currently being looked up, so the exception can name the first
                // child view that is missing.
                int i = R.id.asc_cancel_button;
                TextView textView = (TextView) UiUtils.findChildViewById(inflate, R.id.asc_cancel_button);
                if (textView != null) {
                    i = R.id.asc_confirm_button;
                    TextView textView2 = (TextView) UiUtils.findChildViewById(inflate, R.id.asc_confirm_button);
                    if (textView2 != null) {
                        // The layout root must be a FrameLayout, or this cast throws
                        // ClassCastException.
                        return new TextPairBinding((FrameLayout) inflate, textView, textView2);
                    }
                }
                // Reached only when a required child is absent; the message is a decoded prefix
                // followed by the resource name of the missing id.
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(inflate.getResources().getResourceName(i)));
            default:
                View inflate2 = UiUtils.layoutInflater(context).inflate(R.layout.asc_dialog_look_file_detail_layout, null, false);
                int i2 = R.id.asc_date_text;
                TextView textView3 = (TextView) UiUtils.findChildViewById(inflate2, R.id.asc_date_text);
                if (textView3 != null) {
                    i2 = R.id.asc_file_icon;
                    // The icon is required to be present but is not passed into the binding.
                    if (((ImageView) UiUtils.findChildViewById(inflate2, R.id.asc_file_icon)) != null) {
                        i2 = R.id.asc_file_name_text;
                        TextView textView4 = (TextView) UiUtils.findChildViewById(inflate2, R.id.asc_file_name_text);
                        if (textView4 != null) {
                            i2 = R.id.asc_path_text;
                            TextView textView5 = (TextView) UiUtils.findChildViewById(inflate2, R.id.asc_path_text);
                            if (textView5 != null) {
                                i2 = R.id.asc_size_text;
                                TextView textView6 = (TextView) UiUtils.findChildViewById(inflate2, R.id.asc_size_text);
                                if (textView6 != null) {
                                    // The root of the detail layout must be a LinearLayout for
                                    // this cast to succeed.
                                    return new QuadTextBinding((LinearLayout) inflate2, textView3, textView4, textView5, textView6);
                                }
                            }
                        }
                    }
                }
                // Names whichever of the five ids was last assigned to i2, which is the first view
                // that failed the lookup.
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(inflate2.getResources().getResourceName(i2)));
        }
    }
}
