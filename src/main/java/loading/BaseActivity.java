/*
 * Maps BindingActivity's two hooks onto initViews and loadImages, so subclasses implement only
 * those and getSpanCount.
 */
package loading;

import ui.BindingActivity;

import view.provider.ViewProvider;

/** Base of the screens that show the device's images in a grid: once the view is set, it sets the views up and then loads the images. */
public abstract class BaseActivity extends BindingActivity<ViewProvider> {

    public abstract void initViews();

    public abstract void loadImages();

    /** The number of columns of the image grid. */
    public abstract int getSpanCount();

    /**
     * Subclasses override initViews, not this, since this method only delegates to it.
     */
    @Override
    public void initView() {
        initViews();
    }

    @Override
    public void loadData() {
        loadImages();
    }
}
