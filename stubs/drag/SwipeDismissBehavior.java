package drag;

/**
 * Stand-in: material's {@code SwipeDismissBehavior} as its settle runnable (merged into app.runner.RunnableTask as
 * type 0) reads it: the behaviour's drag helper, a package-private field ({@code viewDragHelper}) under its shrunk
 * name.
 */
public class SwipeDismissBehavior {
    public ListViewHolder Mi0t19cTz0;
}
