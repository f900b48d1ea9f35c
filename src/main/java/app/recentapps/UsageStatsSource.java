/*
 * Supplies a value on demand through invoke, choosing what to return by the kind given at
 * construction. Kind 1 returns a fixed list that starts with this app's own package name; every
 * other kind, including kind 2 of USAGE_MANAGER_ALT, looks up the UsageStatsManager system service
 * from the application context.
 */
package app.recentapps;

import android.app.usage.UsageStatsManager;

import kotlin.jvm.functions.Function0;
import app.util.CollectionUtils;
import app.util.Strings;

public final class UsageStatsSource extends UiHelper.LambdaImpl implements Function0 {
    /**
     * Three shared instances cover kinds 0, 1 and 2; arity 0 matches the no-argument invoke.
     */
    public static final UsageStatsSource USAGE_MANAGER = new UsageStatsSource(0, 0);
    public static final UsageStatsSource PACKAGE_LIST = new UsageStatsSource(0, 1);
    public static final UsageStatsSource USAGE_MANAGER_ALT = new UsageStatsSource(0, 2);
    public final int kind;

    public UsageStatsSource(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Object systemService = Strings.StringDecoder.getAppContext()
                        .getSystemService(UsageStatsManager.class);
                UiHelper.Checks.checkNotNullExpressionValue(systemService,
                        Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                return (UsageStatsManager) systemService;
            }

            case 1:
                // The list holds six entries, and the first is read from the context at each call,
                // so a new list is built every time.
                return CollectionUtils.ListUtils.listOf(new String[]{Strings.StringDecoder.getAppContext().getPackageName(),
                        Strings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Strings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Strings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Strings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        Strings.StringDecoder.decode(new byte[]{}, new byte[]{})});

            // Kind 2 and any other unknown kind fall through here and behave the same as kind 0.
            default: {
                Object systemService = Strings.StringDecoder.getAppContext()
                        .getSystemService(UsageStatsManager.class);
                UiHelper.Checks.checkNotNullExpressionValue(systemService,
                        Strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                return (UsageStatsManager) systemService;
            }
        }
    }
}
