/*
 * A RecyclerView adapter that reads both the language list and the current choice from the
 * activity on every bind, so it keeps no copy. After the activity changes either one, notifying
 * the adapter redraws the cells.
 */
package localization;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cleaner.actions.ActionClickListener;

import clean.xxx.cleaner.R;
import clean.xxx.cleaner.language.LanguageActivity;

/** The language screen's grid: one cell per language the app offers, the chosen one shown selected. */
public final class FileItemHolder extends RecyclerView.Adapter<FileItemHolder.LanguageViewHolder> {
    /** The kind of {@link ActionClickListener} that picks a language (its default branch). */
    private static final int LANGUAGE_PICK = 7;

    public final LanguageActivity activity;

    public FileItemHolder(LanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return activity.supportedLocales.size();
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself; the parent is
        // passed only for its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.asc_item_language, parent, false);
        return new LanguageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int position) {
        LocaleItem item = activity.supportedLocales.get(position);
        holder.name.setText(item.name);
        // Only the cell whose locale equals selectedLocale is marked selected. The state is set on
        // every bind, so a recycled cell never keeps an old selection.
        holder.itemView.setSelected(item.locale.equals(activity.selectedLocale));
        // A new listener is made on each bind and carries this row's item, so a recycled view
        // reports the language it now shows.
        holder.itemView.setOnClickListener(new ActionClickListener(item, LANGUAGE_PICK, activity));
    }

    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public LanguageViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.language_name);
        }
    }
}
