package app.recentapps;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import strings.StringDecoder;

public final class ScreenTimeViewModel extends ViewModel {
    public final kotlin.Lazy preferences = kotlin.LazyKt.lazy(UsageStatsSource.USAGE_MANAGER_ALT);
    public int page = 1;
    public final MutableLiveData<java.util.List<app.model.BasicItemSummary>> selection = new MutableLiveData<>();

    public static final boolean isWhitelisted(ScreenTimeViewModel viewModel, String packageName) {
        if (text.StringUtils.startsWith(packageName, StringDecoder.decode(new byte[0], new byte[0]), false)) {
            return true;
        }
        String[] strArr = {StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.getContext().getPackageName()};
        for (int i = 0; i < 3; i++) {
            String str = strArr[i];
            if (UiHelper.Checks.areEqual(str, packageName)) {
                return true;
            }
        }
        return false;
    }

    /** Loads the screen time of the chosen range into {@link #selection} ({@link UsageStatsCollector}, on the IO dispatcher). */
    public final kotlinx.coroutines.Job getScreenTime() {
        return coroutines.CoroutineBuilders.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                kotlinx.coroutines.Dispatchers.getIO(), new UsageStatsCollector(this, null), 2);
    }

    /** The row whose app details open next: the rows' callback sets it, the screen takes it ({@link LoadStateHandler} case 0). */
    public final MutableLiveData<app.model.BasicItemSummary> payloadEvent = new MutableLiveData<>();

    public final app.model.BasicItemSummary getPayload() {
        return payloadEvent.getValue();
    }

    public final void setPayload(app.model.BasicItemSummary item) {
        payloadEvent.setValue(item);
    }
}
