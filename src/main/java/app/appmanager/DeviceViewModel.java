package app.appmanager;

import androidx.lifecycle.tz095LtpKcN_2;
import androidx.lifecycle.x10X1FJ_2;

public final class DeviceViewModel extends tz095LtpKcN_2 {

    public int loadState;
    public final core.Lazy storageStatsManager;
    public final x10X1FJ_2 appsLiveData;

    public DeviceViewModel() {
        this.storageStatsManager = new core.Lazy(DataSource.STORAGE_SOURCE);
        this.appsLiveData = new x10X1FJ_2();
    }
}
