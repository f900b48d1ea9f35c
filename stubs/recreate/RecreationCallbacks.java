package recreate;

import android.app.Application;

/**
 * Stand-in: androidx.core's {@code ActivityRecreator.LifecycleCheckCallbacks} (not public): the activity callbacks that
 * watch an activity being recreated, and the token of that activity, which a merged runnable (app.runner.RunnableTask,
 * type 7) sets.
 */
public abstract class RecreationCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object token;
}
