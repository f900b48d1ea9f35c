/*
 * Handles a tap on one file grid row, with two modes. While the activity is in select mode the tap
 * toggles the row's consumed flag and redraws only that row; otherwise it hands the row's uri to
 * StorageUtils.viewUri along with the activity.
 */
package app.filemanage.adapter;

import android.view.View;

import app.files.SegmentRequest;

import clean.xxx.cleaner.filemanage.ui.FileGridActivity;

import strings.StringDecoder;

import calriDex.StorageUtils;

import UiHelper.Checks;

public final class FileGridItemClickListener implements View.OnClickListener {
    public final FileGridActivity activity;
    public final int position;
    public final FileItemAdapter adapter;
    public final SegmentRequest grid;

    @Override
    public final void onClick(View view) {
        Checks.checkNotNullParameter(this.activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Checks.checkNotNullParameter(this.grid, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Checks.checkNotNullParameter(this.adapter, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (this.activity.inSelectMode) {
            // XOR with true flips the flag, so tapping the same row twice returns it to its first
            // state.
            this.grid.consumed ^= true;
            // Rebinds only the row at the position captured at construction, so the toggled state
            // shows without redrawing the whole grid.
            this.adapter.notifyItemChanged(this.position);
            return;
        }
        FileGridActivity fileGridActivity = this.activity;
        // Reached only when select mode is off.
        StorageUtils.viewUri(fileGridActivity, this.grid.uri);
    }

    public FileGridItemClickListener(FileGridActivity fileGridActivity, SegmentRequest segmentRequest, FileItemAdapter fileItemAdapter, int i) {
        this.activity = fileGridActivity;
        this.grid = segmentRequest;
        this.adapter = fileItemAdapter;
        this.position = i;
    }
}
