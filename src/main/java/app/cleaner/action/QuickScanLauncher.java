/*
 * A zero-argument callback that opens QuickScanningActivity from the stored FilesActivity and tags
 * the intent with an int extra chosen by kind: 5 for kind 0 and 6 for any other kind. launch and
 * invoke give the same result, and both return UnitValue.INSTANCE after startActivity.
 */
package app.cleaner.action;

import UiHelper.Checks;
import UiHelper.LambdaImpl;

import android.content.Intent;

import clean.xxx.cleaner.file.activity.QuickScanningActivity;
import clean.xxx.cleaner.main.activity.FilesActivity;

import runtime.UnitValue;

import kotlin.jvm.functions.Function0;

import strings.StringDecoder;

public final class QuickScanLauncher extends LambdaImpl implements Function0
{
    public final int kind;
    public final FilesActivity filesActivity;

    public QuickScanLauncher(final FilesActivity filesActivity, final int n) {
        super(0);
        this.kind = n;
        this.filesActivity = filesActivity;
    }

    /**
     * An alias for invoke, for callers that don't go through the Function0 interface.
     */
    public final Object launch() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final FilesActivity filesActivity = this.filesActivity;
                final int defaultScanType = QuickScanningActivity.defaultScanType;
                Checks.checkNotNullParameter(filesActivity, StringDecoder.decode(new byte[0], new byte[0]));
                final Intent intent = new Intent(filesActivity, (Class)QuickScanningActivity.class);
                // The extra's value is the only difference between the two branches, so a new kind
                // needs only a new case with its own number.
                intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), 5);
                filesActivity.startActivity(intent);
                return UnitValue.INSTANCE;
            }
            default: {
                final FilesActivity filesActivity2 = this.filesActivity;
                final int defaultScanType2 = QuickScanningActivity.defaultScanType;
                Checks.checkNotNullParameter(filesActivity2, StringDecoder.decode(new byte[0], new byte[0]));
                final Intent intent2 = new Intent(filesActivity2, (Class)QuickScanningActivity.class);
                intent2.putExtra(StringDecoder.decode(new byte[0], new byte[0]), 6);
                filesActivity2.startActivity(intent2);
                return UnitValue.INSTANCE;
            }
        }
    }
}
