package app.recentapps;

import androidx.lifecycle.tz095LtpKcN_2;
import androidx.lifecycle.x10X1FJ_2;

import strings.StringDecoder;

public final class ScreenTimeViewModel extends tz095LtpKcN_2 {
    public final e6H58XRD87PM.iZoF3J6v2Dw_2 preferences = new e6H58XRD87PM.iZoF3J6v2Dw_2(Initializers.PREFERENCES);
    public int page = 1;
    public final x10X1FJ_2 selection = new x10X1FJ_2();

    public static final boolean isWhitelisted(ScreenTimeViewModel viewModel, String packageName) {
        if (W368rk19.lIJ1IvX4prZV_2.eNMeN2aJc(packageName, StringDecoder.decode(new byte[0], new byte[0]), false)) {
            return true;
        }
        String[] strArr = {StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.getContext().getPackageName()};
        for (int i = 0; i < 3; i++) {
            String str = strArr[i];
            if (Cg3XrUfUAl7.u5x2XA8.Q61NtJ63A7s(str, packageName)) {
                return true;
            }
        }
        return false;
    }
}
