package app.appmanager;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DeviceViewModel extends ViewModel {

    public int loadState;
    /** The apps' sort order: 0 or 1 from the right tab, 2 or 3 from the left one. */
    public int tabIndex;
    public final Lazy storageStatsManager;
    public final MutableLiveData appsLiveData;
    /** The same live data under the name the tab clicks use. */
    public final MutableLiveData state;

    public DeviceViewModel() {
        this.storageStatsManager = LazyKt.lazy(DataSource.STORAGE_SOURCE);
        this.appsLiveData = new MutableLiveData();
        this.state = this.appsLiveData;
    }
}
