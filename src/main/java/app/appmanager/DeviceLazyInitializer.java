/*
 * Supplies a lazily produced value for the device screen, with `mode` choosing what `invoke`
 * returns. Mode 0 gives a new AppDataAdapter for the activity, and modes 1 and 2 give resolved
 * color ints. Any other mode reflectively reads a Double from a helper object built with the
 * activity as Context. It returns that value truncated to int, or 0 when anything fails.
 */
package app.appmanager;

import android.content.Context;

import clean.xxx.cleaner.R;
import clean.xxx.cleaner.device.DeviceActivity;

import compat.ColorCompat;
import kotlin.Result.Failure;
import kotlin.jvm.functions.Function0;
import UiHelper.Checks;
import UiHelper.LambdaImpl;
import strings.StringCipher;
import util.Helpers;

public final class DeviceLazyInitializer extends LambdaImpl implements Function0 {
    /**
     * Fixed at construction; values other than 0, 1 and 2 all take the reflective path.
     */
    public final int mode;
    public final DeviceActivity activity;

    public DeviceLazyInitializer(DeviceActivity DeviceActivity, int n) {
        super(0);
        this.mode = n;
        this.activity = DeviceActivity;
    }

    @Override
    public final Object invoke() {
        Object appList;
        switch (this.mode) {
            case 0:
                // A new adapter is created on every call.
                return new AppDataAdapter(this.activity);

            case 1:
                appList = this.activity;
                return ColorCompat.getColor((Context) appList, R.color.asc_color_79dcc7);

            case 2:
                appList = this.activity;
                return ColorCompat.getColor((Context) appList, R.color.asc_color_ff2121);

            default:
                {
                    int deviceFlag = DeviceActivity.DEVICE_FLAG;
                    DeviceActivity deviceActivity = this.activity;
                    Object fallback = null;
                    Object outcome;
                    // Reads a double value reflectively; any failure yields 0
                    try {
                        String className = StringCipher.decode(new byte[]{}, new byte[]{});
                        // The class is loaded by name, built with the activity as its only
                        // constructor argument, and a no-argument method is then invoked on it.
                        Object instance = Class.forName(className).getConstructor(Context.class).newInstance(deviceActivity);
                        Object value = Class.forName(className)
                                .getMethod(StringCipher.decode(new byte[]{},
                                new byte[]{}), null).invoke(instance, null);
                        Checks.checkCastNotNull(value,
                                StringCipher.decode(new byte[]{},
                                new byte[]{}));
                        outcome = (Double) value;
                    } catch (Throwable e) {
                        // Any exception or error, including a missing class, method or a bad cast,
                        // is stored as a Failure instead of propagating.
                        outcome = Helpers.createFailure(e);
                    }
                    // A Failure is replaced by null, which the next line turns into 0.
                    Double d = (Double) (!(outcome instanceof Failure) ? outcome : fallback);
                    // The cast truncates toward zero, for example 3000.7 becomes 3000.
                    return (int) (d != null ? d.doubleValue() : 0.0);
                }

        }

    }
}
