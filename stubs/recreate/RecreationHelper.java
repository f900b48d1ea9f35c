package recreate;

import android.os.IBinder;

import java.lang.reflect.Method;

/**
 * Stand-in: androidx.core's {@code ActivityRecreator} (not public): the two forms of the framework's
 * {@code ActivityThread.performStopActivity} that a merged runnable (app.runner.RunnableTask, type 9) calls, null
 * where the platform has none.
 */
public final class RecreationHelper {
    public static final Method stopMethodWithReason = find(IBinder.class, boolean.class, String.class);
    public static final Method stopMethod = find(IBinder.class, boolean.class);

    private RecreationHelper() {
    }

    private static Method find(Class<?>... parameterTypes) {
        try {
            Method method = Class.forName("android.app.ActivityThread")
                    .getDeclaredMethod("performStopActivity", parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
