/*
 * Runs one of several unrelated no-argument actions chosen by caseIndex, casting the shared target
 * to the type that action expects. Some cases return a value: a list of range labels, an inflated
 * view binding or an intent extra. The others return Unit after a side effect such as screen
 * navigation or completing a deferred. Each index must be paired with a target of the matching
 * type, or the cast throws ClassCastException. Index 2 has no case of its own and, like any other
 * unlisted value, runs the default language action.
 */
package app.recentapps;

import app.ui.binding.EmptyRootBinding;
import app.ui.binding.RootOnlyBinding;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import clean.xxx.cleaner.R;
import clean.xxx.cleaner.ad.view.CustomNativeAdLayout;
import clean.xxx.cleaner.ad.view.SimpleNativeAdLayout;
import clean.xxx.cleaner.base.permission.CommonGuideActivity;
import clean.xxx.cleaner.compression.CompressionBeingActivity;
import clean.xxx.cleaner.compression.CompressionEndActivity;
import clean.xxx.cleaner.file.activity.QuickCleanResultActivity;
import clean.xxx.cleaner.file.activity.ScanBigFilesResultActivity;
import clean.xxx.cleaner.file.activity.ScanningBigFilesActivity;
import clean.xxx.cleaner.language.LanguageActivity;
import clean.xxx.cleaner.open.OpenActivity;

public final class MultiActionLambda extends UiHelper.LambdaImpl implements functions.Callback {
    public final int caseIndex;
    /**
     * Its type depends on caseIndex and is only fixed by the cast inside each branch.
     */
    public final Object target;

    public MultiActionLambda(int i, Object obj) {
        super(0);
        this.caseIndex = i;
        this.target = obj;
    }

    @Override // functions.Callback
    public final Object invoke() {
        String str = null;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object obj = this.target;
        switch (this.caseIndex) {
            case 0:
                LaunchesFragment launchesFragment = (LaunchesFragment) obj;
                // Labels are in the same order as the range entries built in
                // UsageStatsClickListener: last 60 minutes, today, yesterday, last 7 days.
                return collections.ListUtils.listOf(new String[]{
                        launchesFragment.getString(R.string.last_60_mins),
                        launchesFragment.getString(R.string.today),
                        launchesFragment.getString(R.string.yesterday),
                        launchesFragment.getString(R.string.last_7_days)
                });
            case 1:
                OpenActivity.navigateNext((OpenActivity) obj);
                return unit;
            case 3:
                CustomNativeAdLayout customNativeAdLayout = (CustomNativeAdLayout) obj;
                Context context = customNativeAdLayout.getContext();
                UiHelper.Checks.checkValueNotNull(context, strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                LayoutInflater inflater = util.UiUtils.getLayoutInflater(context);
                // Inflated with no parent and not attached, so the caller decides where the root
                // view goes.
                Object inflate = inflater.inflate(R.layout.native_ad_custom_container, (ViewGroup) null, false);
                // id of the first required child view that is missing
                int missingId = R.id.asc_ad_layout;
                // The two required children are checked in order, and missingId advances only
                // after the previous child is found, so it names the first absent child. For
                // example, if asc_ad_layout exists but asc_empty_ad_image does not, the exception
                // reports asc_empty_ad_image.
                View view = (FrameLayout) util.UiUtils.findChildView((View) inflate, R.id.asc_ad_layout);
                if (view != null) {
                    missingId = R.id.asc_empty_ad_image;
                    View view2 = (ImageView) util.UiUtils.findChildView((View) inflate, R.id.asc_empty_ad_image);
                    if (view2 != null) {
                        return new RootOnlyBinding((ConstraintLayout) inflate);
                    }
                }
                // Reached only when a required child is missing; the exception message ends with
                // that child's resource name.
                String resourceName = ((View) inflate).getResources().getResourceName(missingId);
                throw new NullPointerException(strings.StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
            case 4:
                SimpleNativeAdLayout simpleNativeAdLayout = (SimpleNativeAdLayout) obj;
                Context context2 = simpleNativeAdLayout.getContext();
                UiHelper.Checks.checkValueNotNull(context2, strings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                Object inflate2 = util.UiUtils.getLayoutInflater(context2).inflate(R.layout.native_ad_simple_container, (ViewGroup) null, false);
                // id of the first required child view that is missing
                int missingId2 = R.id.ad_empty;
                // Same ordered check as case 3, but here ad_empty must be present before ad_layout
                // is looked up.
                View view3 = (CardView) util.UiUtils.findChildView((View) inflate2, R.id.ad_empty);
                if (view3 != null) {
                    missingId2 = R.id.ad_layout;
                    View view4 = (FrameLayout) util.UiUtils.findChildView((View) inflate2, R.id.ad_layout);
                    if (view4 != null) {
                        return new EmptyRootBinding((ConstraintLayout) inflate2);
                    }
                }
                String resourceName2 = ((View) inflate2).getResources().getResourceName(missingId2);
                throw new NullPointerException(strings.StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName2));
            case 5:
                Intent intent = ((CommonGuideActivity) obj).getIntent();
                // Gives null when the activity has no intent; otherwise it returns the extra,
                // which is also null when the intent lacks it.
                return intent != null ? intent.getStringExtra(strings.StringDecoder.decode(new byte[]{}, new byte[]{})) : str;
            case 6:
                int defaultValue = QuickCleanResultActivity.defaultExtraValue;
                QuickCleanResultActivity quickCleanResultActivity = (QuickCleanResultActivity) obj;
                quickCleanResultActivity.updateSafeToCleanText();
                return unit;
            case 7:
                ScanningBigFilesActivity scanningBigFilesActivity = (ScanningBigFilesActivity) obj;
                // Finishing after starting the result screen takes the scanning screen off the
                // back stack, so back does not return to it.
                scanningBigFilesActivity.startActivity(new Intent(scanningBigFilesActivity, (Class<?>) ScanBigFilesResultActivity.class));
                scanningBigFilesActivity.finish();
                return unit;
            case 8:
                ((kotlinx.coroutines.CompletableDeferred) obj).complete(unit);
                return unit;
            case 9:
                CompressionBeingActivity compressionBeingActivity = (CompressionBeingActivity) obj;
                // A negative start time is clamped to zero before it is sent, so -120 becomes 0
                // while 3500 is passed unchanged.
                if (compressionBeingActivity.startTimeMillis < 0) {
                    compressionBeingActivity.startTimeMillis = 0L;
                }
                Intent intent2 = new Intent(compressionBeingActivity, (Class<?>) CompressionEndActivity.class);
                intent2.putExtra(strings.StringDecoder.decode(new byte[]{}, new byte[]{}), compressionBeingActivity.startTimeMillis);
                compressionBeingActivity.startActivity(intent2);
                compressionBeingActivity.finish();
                return unit;
            default:
                // Also reached for index 2 and for any index not listed above.
                LanguageActivity.applyLanguage((LanguageActivity) obj);
                return unit;
        }
    }
}
