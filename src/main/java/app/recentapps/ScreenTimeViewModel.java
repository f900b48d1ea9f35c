package app.recentapps;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import strings.StringDecoder;

public final class ScreenTimeViewModel extends ViewModel {
    public final kotlin.Lazy preferences = kotlin.LazyKt.lazy(UsageStatsSource.USAGE_MANAGER_ALT);
    public int page = 1;
    public final MutableLiveData<java.util.List<app.model2.BasicItemSummary>> selection = new MutableLiveData<>();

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
}
