/*
 * Handles clicks on the compression picker screen, choosing what to do from the action code given
 * at construction. Every branch first logs an event through Checks.logEvent. Code 0 goes back.
 * Codes 2 and 3 select quality tabs 1 and 2, and any other code selects tab 3. Code 1 gathers the
 * checked images and hands them, with the chosen quality and the replace flag, to
 * CompressionBeingActivity through its static fields, so those fields must be written before
 * startActivity.
 */
package app.compression;

import android.content.Intent;
import android.view.View;

import clean.xxx.cleaner.compression.CompressionBeingActivity;
import clean.xxx.cleaner.compression.CompressionChooseActivity;
import app.files.SegmentRequest;
import strings.StringDecoder;
import UiHelper.Checks;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompressionChooseClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick: values 0 to 3 have their own cases and any other value
     * falls to the default.
     */
    public final int action;
    public final CompressionChooseActivity activity;

    public CompressionChooseClickListener(CompressionChooseActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CompressionChooseActivity context = this.activity;
        switch (this.action) {
            case 0:
                int i = CompressionChooseActivity.DEFAULT_SIZE_INDEX;
                Checks.logEvent(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                context.onBackPressed();
                return;
            case 1:
                int i2 = CompressionChooseActivity.DEFAULT_SIZE_INDEX;
                Checks.logEvent(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Collect the checked images
                Iterator iterator = context.images.iterator();
                while (iterator.hasNext()) {
                    SegmentRequest segmentRequest = (SegmentRequest) iterator.next();
                    // An item counts as checked when its consumed flag is set, and checked items
                    // are appended to the activity's selectedImages list.
                    if (segmentRequest.consumed) {
                        context.selectedImages.add(segmentRequest);
                    }
                }
                // With nothing checked, the click does nothing and the picker stays open.
                if (context.selectedImages.isEmpty()) {
                    return;
                }
                ArrayList<SegmentRequest> arrayList = CompressionBeingActivity.selectedImages;
                int tabSelectedIndex = context.quality;
                boolean z = context.replaceEnabled;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                ArrayList<SegmentRequest> arrayList2 = CompressionBeingActivity.selectedImages;
                // Clear followed by addAll replaces the contents of the shared static list in
                // place, so the save coroutine, which iterates this list, sees this selection.
                arrayList2.clear();
                arrayList2.addAll(context.selectedImages);
                CompressionBeingActivity.compressionQuality = tabSelectedIndex;
                // The replace flag becomes compressing, which the save coroutine reads to decide
                // whether each original image is deleted after its compressed copy is handled.
                CompressionBeingActivity.compressing = z;
                context.startActivity(new Intent(context, CompressionBeingActivity.class));
                // Closes the picker once the progress screen has been started.
                context.finish();
                return;
            case 2:
                int i3 = CompressionChooseActivity.DEFAULT_SIZE_INDEX;
                Checks.logEvent(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                context.updateQualityTabs(1);
                return;
            case 3:
                int i4 = CompressionChooseActivity.DEFAULT_SIZE_INDEX;
                Checks.logEvent(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                context.updateQualityTabs(2);
                return;
            // Covers action 4 and any other value outside 0 to 3.
            default:
                int i5 = CompressionChooseActivity.DEFAULT_SIZE_INDEX;
                Checks.logEvent(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                context.updateQualityTabs(3);
                return;
        }
    }
}
