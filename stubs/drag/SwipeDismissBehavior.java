package drag;

/**
 * Stand-in: material's {@code SwipeDismissBehavior} as its settle runnable (merged into app.runner.RunnableTask as
 * type 0) reads it: the behaviour's drag helper, a package-private field ({@code viewDragHelper}) under its shrunk
 * name, and the listener told of a dismissal.
 */
public class SwipeDismissBehavior {
    public ListViewHolder Mi0t19cTz0;
    public com.google.android.material.behavior.SwipeDismissBehavior.OnDismissListener listener;
}
