/*
 * Callback that sets the activity's scanning flag, opens a file screen chosen by mode, and then
 * finishes the QuickScanningActivity. Modes 1 and 2 open FileGridActivity with a boolean extra;
 * modes 3 to 6 open FileListActivity with a string extra. Any other mode opens nothing, but the
 * activity is still finished.
 */
package cleaner.file.tasks;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import strings.StringDecoder;

import clean.xxx.cleaner.file.activity.QuickScanningActivity;
import clean.xxx.cleaner.filemanage.ui.FileGridActivity;
import clean.xxx.cleaner.filemanage.ui.FileListActivity;

public final class QuickScanOpenAction extends Lambda implements Function0 {
    /**
     * The activity that serves as the launch context for the new screen and is also the one closed
     * afterwards.
     */
    public final QuickScanningActivity activity;
    /**
     * Picks the target screen: 1 or 2 for the grid, 3 to 6 for the list. For example, mode 2 opens
     * FileGridActivity with the boolean extra set to false.
     */
    public final int mode;

    public QuickScanOpenAction(QuickScanningActivity activity, int mode) {
        super(0);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        QuickScanningActivity activity = this.activity;
        // The flag is set before any screen starts and for every mode, including unmatched ones,
        // so it is already true when finish runs.
        activity.scanningFlag.set(true);
        switch (mode) {
            case 1:
                StringDecoder.decode(new byte[]{}, new byte[]{});
                /** @see clean.xxx.cleaner.filemanage.ui.FileGridActivity */
                Intent intent = new Intent(activity, FileGridActivity.class);
                // Both grid cases use a key returned by StringDecoder.decode, and only the boolean
                // differs: true for mode 1, false for mode 2.
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                activity.startActivity(intent);
                break;
            case 2:
                StringDecoder.decode(new byte[]{}, new byte[]{});
                /** @see clean.xxx.cleaner.filemanage.ui.FileGridActivity */
                Intent intent2 = new Intent(activity, FileGridActivity.class);
                intent2.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                activity.startActivity(intent2);
                break;
            case 3:
                StringDecoder.decode(new byte[]{}, new byte[]{});
                /** @see clean.xxx.cleaner.filemanage.ui.FileListActivity */
                Intent intent3 = new Intent(activity, FileListActivity.class);
                // Each list case passes the strings that StringDecoder.decode returns for its
                // arguments as the extra's key and value.
                intent3.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                activity.startActivity(intent3);
                break;
            case 4:
                StringDecoder.decode(new byte[]{}, new byte[]{});
                /** @see clean.xxx.cleaner.filemanage.ui.FileListActivity */
                Intent intent4 = new Intent(activity, FileListActivity.class);
                intent4.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                activity.startActivity(intent4);
                break;
            case 5:
                StringDecoder.decode(new byte[]{}, new byte[]{});
                /** @see clean.xxx.cleaner.filemanage.ui.FileListActivity */
                Intent intent5 = new Intent(activity, FileListActivity.class);
                intent5.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                activity.startActivity(intent5);
                break;
            case 6:
                StringDecoder.decode(new byte[]{}, new byte[]{});
                /** @see clean.xxx.cleaner.filemanage.ui.FileListActivity */
                Intent intent6 = new Intent(activity, FileListActivity.class);
                intent6.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                activity.startActivity(intent6);
                break;
        }
        // finish runs after startActivity in every case, so the scanning screen leaves the back
        // stack and Back from the opened screen does not return to it.
        activity.finish();
        return Unit.INSTANCE;
    }
}
