/*
 * Subclasses supply inflateBinding and setupViews. onCreateView stores the binding and returns its
 * root, and only then does onViewCreated call setupViews, so setupViews can always read
 * getBinding.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ui.LocalizedActivity;

import view.provider.ViewProvider;

/**
 * The base of the app's fragments: inflates the fragment's binding as its view, then lets the fragment set up its views.
 * The host is always one of the app's activities ({@link LocalizedActivity}).
 */
public abstract class BaseFragment<B extends ViewProvider> extends Fragment {
    private B binding;

    public abstract B inflateBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void setupViews();

    public final B getBinding() {
        // Throws rather than return null when read before onCreateView. The field is never cleared
        // here, so after the view is destroyed this still returns the old binding.
        if (binding == null) {
            throw new IllegalStateException("binding is not inflated yet");
        }
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = inflateBinding(inflater, container);
        return binding.getView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    /**
     * requireActivity throws when the fragment is detached, and the cast throws ClassCastException
     * if the host is not a LocalizedActivity; the two other accessors return this same object.
     */
    public final LocalizedActivity getHostActivity() {
        return (LocalizedActivity) requireActivity();
    }

    public final LocalizedActivity requireHostActivity() {
        return getHostActivity();
    }

    public final LocalizedActivity getLocalizedActivity() {
        return getHostActivity();
    }
}
