/*
 * Supplies values for kotlin lazy properties through invoke. LIST_SOURCE yields an empty ArrayList
 * that collects apps. STORAGE_SOURCE yields the system StorageStatsManager, or null when it cannot
 * be had.
 */
package app.appmanager;

import strings.StringDecoder;

import android.app.usage.StorageStatsManager;
import android.os.Build;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

// kind 1 supplies the StorageStatsManager, every other kind a new list
public final class DataSource extends UiHelper.LambdaImpl implements Function0 {
    public static final DataSource LIST_SOURCE = new DataSource(0,0);
    public static final DataSource STORAGE_SOURCE = new DataSource(0,1);
    public static final DataSource EMPTY_SOURCE = new DataSource(0,2);
    public final  int kind;

    /**
     * The arity goes to LambdaImpl, and all three constants pass 0. The kind selects the branch in
     * invoke.
     */
    public DataSource(int arity,int kind) {
        super(arity);
        this.kind=kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ArrayList();

            case 1:
                // StorageStatsManager exists only from API 26. Below that, and when the service
                // lookup gives something else, invoke returns null.
                if (Build.VERSION.SDK_INT >= 26) {
                    Object systemService = StringDecoder.getAppContext().getSystemService(StorageStatsManager.class);
                    if (systemService instanceof StorageStatsManager) {
                        return (StorageStatsManager) systemService;
                    }
                }
                return null;

        }
        // Kind 2 and any unknown kind fall through to a new empty list.
        return new ArrayList();

    }
}
