/*
 * RecyclerView adapter that shows device information as label and value rows. setItems replaces
 * the whole list and redraws every row. onCreateViewHolder inflates the row layout and wraps its
 * two text views in a binding. onBindViewHolder copies one DeviceInfoItem's label and value into
 * them. The constructor ignores the activity it receives.
 */
package app.appmanager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.LayoutSource;

import clean.xxx.cleaner.R;
import clean.xxx.cleaner.device.DeviceActivity;

import strings.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public final class AppDataAdapter extends RecyclerView.Adapter {
    /**
     * Holds DeviceInfoItem objects; onBindViewHolder casts each element to that type, so other
     * types fail at bind time.
     */
    public final ArrayList items = new ArrayList();

    public AppDataAdapter(DeviceActivity deviceActivity) {
    }

    /**
     * Clears and then copies the given list, so later changes to the caller's list do not reach
     * the adapter. notifyDataSetChanged then rebinds every row.
     */
    public final void setItems(List list) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        RowViewHolder rowViewHolder = (RowViewHolder) viewHolder;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Reads the position from the holder instead of the i argument.
        model.DeviceInfoItem deviceInfoItem = (model.DeviceInfoItem) this.items.get(rowViewHolder.getBindingAdapterPosition());
        LayoutSource.HeaderBinding headerBinding = rowViewHolder.binding;
        ((AppCompatTextView) headerBinding.data).setText(deviceInfoItem.value);
        ((AppCompatTextView) headerBinding.label).setText(deviceInfoItem.label);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        UiHelper.Checks.checkNotNullParameter(recyclerView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Inflates without attaching, because RecyclerView adds the row view itself.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_device_data, recyclerView, false);

        // Set to each id just before it is looked up, so after a failed lookup it still names that
        // view.
        int i2 = R.id.item_data;
        AppCompatTextView appCompatTextView = (AppCompatTextView) views.ViewFinder.findChildViewById(inflate, R.id.item_data);
        if (appCompatTextView != null) {
            i2 = R.id.item_label;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) views.ViewFinder.findChildViewById(inflate, R.id.item_label);
            if (appCompatTextView2 != null) {
                LayoutSource.HeaderBinding headerBinding = new LayoutSource.HeaderBinding((LinearLayoutCompat) inflate, appCompatTextView, appCompatTextView2, 5);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return new RowViewHolder(headerBinding);
            }
        }
        // i2 holds the id of the view that was not found
        String resourceName = inflate.getResources().getResourceName(i2);
        // Throws with the missing view's resource name appended to the message, so a layout that
        // lacks item_data or item_label fails on the first row created.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(resourceName));
    }
}
