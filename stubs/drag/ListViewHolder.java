package drag;

import androidx.customview.widget.ViewDragHelper;

/**
 * Stand-in: androidx customview's {@code ViewDragHelper} under the shrunk name material's swipe-dismiss settle runnable
 * (merged into app.runner.RunnableTask, type 0) holds it by; its {@code continueSettling()} is
 * {@code continueSettling(true)}.
 */
public final class ListViewHolder {
    private final ViewDragHelper helper;

    public ListViewHolder(ViewDragHelper helper) {
        this.helper = helper;
    }

    /** Whether the captured view is still settling; moves it one step when it is. */
    public boolean continueSettling() {
        return helper.continueSettling(true);
    }
}
