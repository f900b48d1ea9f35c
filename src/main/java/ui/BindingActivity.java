/*
 * Base activity that builds a view binding in onCreate, stores it, makes its view the content view
 * and then runs three overridable hooks. Subclasses must override createBinding() or
 * inflateBinding(), and getBinding() works only after onCreate has stored the binding.
 */
package ui;

import UiHelper.Checks;

import android.os.Bundle;

import view.provider.ViewProvider;

import strings.StringDecoder;

public abstract class BindingActivity<B extends ViewProvider> extends LocalizedActivity {
    public B binding;
    private int mode;

    public BindingActivity() {
    }

    /** {@code mode}: the screen's mode, handed back by {@link #getMode()}. */
    public BindingActivity(int mode) {
        this.mode = mode;
    }

    /** The screen's binding; by default the one {@link #inflateBinding()} gives. */
    public B createBinding() {
        return inflateBinding();
    }

    /**
     * Reached only when a subclass overrides neither method, so a missing override fails on the
     * first onCreate.
     */
    public B inflateBinding() {
        throw new IllegalStateException(getClass().getName() + " overrides neither createBinding() nor inflateBinding()");
    }

    /**
     * Throws an uninitialized-property exception while binding is still null, that is, before
     * onCreate has stored it.
     */
    public final B getBinding() {
        B viewProvider = this.binding;
        if (viewProvider != null) {
            return viewProvider;
        }
        Checks.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        throw null;
    }

    public final B getB() {
        return getBinding();
    }

    public int getMode() {
        return mode;
    }

    /** Hooks run in this order once the content view is set. */
    public void initView() {
    }

    public void setupViews() {
    }

    public void loadData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        B createBinding = createBinding();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // The binding is stored before setContentView because getBinding() below would throw
        // otherwise.
        this.binding = createBinding;
        setContentView(getBinding().getView());
        initView();
        setupViews();
        loadData();
    }
}
