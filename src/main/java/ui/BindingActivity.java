package ui;

import UiHelper.Checks;

import android.os.Bundle;

import view.provider.ViewProvider;

import util.StringDecoder;

public abstract class BindingActivity extends LocalizedActivity {
    public ViewProvider binding;

    public abstract ViewProvider createBinding();

    public final ViewProvider getBinding() {
        ViewProvider viewProvider = this.binding;
        if (viewProvider != null) {
            return viewProvider;
        }
        Checks.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewProvider createBinding = createBinding();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.binding = createBinding;
        setContentView(getBinding().getView());
    }
}
