/*
 * Feeds a RecyclerView in one of three row layouts, chosen once by whichever constructor runs: a
 * launch-count list for LaunchesFragment (mode 0), a selectable scan-result list built from a
 * Context and a list of CacheItem (mode 1), and an installed-app list for AppManagerActivity (mode
 * 2). The generic fields source and data change meaning by mode. In modes 0 and 2, source is the
 * host screen and data is an ArrayList filled through replaceItems or submitList. In mode 1,
 * source is the caller's list and data is the Context. getItemCount, onCreateViewHolder and
 * onBindViewHolder each switch on mode, so the holder type created always matches the cast made at
 * bind time.
 */
package app.recentapps;

import app.drawable.config.FilesBinding;
import app.appmanager.AppManagerLauncher;
import app.appmanager.BindingViewHolder;
import app.cleaner.CacheItem;
import app.cleaner.actions.ActionClickListener;
import app.files.adapter.CheckClickListener;
import app.files.adapter.FilesViewHolder;
import app.filemanage.adapter.ViewToggleCallback;
import app.model.ItemSummary;
import app.ui.binding.DrawableTintHelper;
import app.model.AppInfo;
import kotlin.jvm.functions.Function1;
import calriDex.StorageUtils;
import strings.StringDecoder;
import ui.LocalizedActivity;
import util.AppUtils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import clean.xxx.cleaner.R;
import clean.xxx.cleaner.device.AppManagerActivity;

import java.util.ArrayList;
import java.util.List;

public final class MultiModeAdapter extends RecyclerView.Adapter {
    /**
     * Fixed by the constructor (0, 1 or 2) and never reassigned, so every later switch on it takes
     * the same branch for the adapter's whole life.
     */
    public final int mode;
    /**
     * Mode 0 holds the LaunchesFragment, mode 2 the AppManagerActivity, and mode 1 the List of
     * CacheItem rows. Casts elsewhere rely on this pairing with mode.
     */
    public final Object source;
    /**
     * The callback passed to the constructor; its declared type differs by constructor and it is
     * kept as the common Function1 type.
     */
    public final Function1 listener;
    /**
     * An ArrayList of rows in modes 0 and 2, replaced wholesale by replaceItems. In mode 1 it is
     * the Context used for inflation, icon lookup and labels.
     */
    public final Object data;

    /**
     * Mode 0 constructor; the row list starts empty, so getItemCount is 0 until replaceItems or
     * submitList supplies rows.
     */
    public MultiModeAdapter(LaunchesFragment fragment, Function1 loader) {
        super();
        this.mode = 0;
        StringDecoder.decode(
                new byte[]{},
                new byte[]{});
        this.source = fragment;
        this.listener = loader;
        data = new ArrayList();
    }

    /**
     * Builds the mode 0 secondary text by appending a localized word to the number, using the
     * fragment held in source.
     */
    public String formatLaunches(int count) {
        LaunchesFragment fragment = (LaunchesFragment) source;
        // Only counts of 2 or more take the plural string. For example, 0 and 1 give "0 " and "1 "
        // plus the singular word, while 3 gives "3 " plus the plural.
        String suffix = count >= 2
                ? fragment.getString(R.string.launches)
                : fragment.getString(R.string.launch);
        return count + " " + suffix;
    }

    @Override
    public final int getItemCount() {
        // Mode 1 counts the caller's list in source, because data holds a Context there; modes 0
        // and 2 count the ArrayList in data.
        switch (mode) {
            case 0:  return ((ArrayList) data).size();
            case 1:  return ((List) source).size();
            default: return ((ArrayList) data).size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Object sourceObj = source;
        Object dataObj = data;
        // Each branch casts the holder to the type its own onCreateViewHolder branch created, and
        // casts source and data to what that mode's constructor stored.
        switch (mode) {
            case 0: {
                RecentAppViewHolder holder = (RecentAppViewHolder) viewHolder;
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{});
                // Reads the row through the holder's current adapter position rather than the
                // position argument.
                ItemSummary app = (ItemSummary) ((ArrayList) dataObj).get(holder.getBindingAdapterPosition());
                LaunchesFragment fragment = (LaunchesFragment) sourceObj;

                LocalizedActivity activity = fragment.getHostActivity();
                com.bumptech.glide.RequestBuilder request =
                        com.bumptech.glide.Glide.with(activity)
                                .load(app.icon);
                FilesBinding binding = holder.binding;
                // Glide binds the load to the host activity's lifecycle and replaces any earlier
                // request on this recycled ImageView, so a stale icon is not left in place.
                request.into((AppCompatImageView) binding.icon);
                ((AppCompatTextView) binding.primaryText).setText(app.title);

                // The action view is enabled only when the row's subtitle passes the validator, so
                // the tap listener set below fires only for such rows.
                boolean valid = NameValidators.CoroutineResults.isValid(app.subtitle);
                AppCompatTextView mainView = (AppCompatTextView) binding.mainView;
                mainView.setEnabled(valid);

                // The view model's mode picks which numeric field is shown. Values 0, 1 and 2 each
                // format a different field through formatLaunches, and any other value leaves the
                // text empty.
                int sortMode = fragment.getViewModel().mode;
                String label;
                if (sortMode == 0) {
                    label = formatLaunches(app.lastUsed);
                } else if (sortMode == 1) {
                    label = formatLaunches(app.size);
                } else if (sortMode == 2) {
                    label = formatLaunches(app.count);
                } else {
                    label = "";
                }

                ((AppCompatTextView) binding.secondaryText).setText(label);
                // The listener is given the holder itself, so it can read the row's position when
                // the tap happens rather than at bind time.
                mainView.setOnClickListener(new ActionClickListener(this, 1, holder));
                return;
            }

            case 1: {
                FilesViewHolder holder = (FilesViewHolder) viewHolder;
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{});
                // Mode 1 rows come straight from the list passed to the constructor; replaceItems
                // does not touch that list.
                CacheItem data = (CacheItem) ((List) sourceObj).get(position);
                FilesBinding binding = holder.binding;

                ((TextView) binding.primaryText).setText(data.sizeText);

                String ctxName = StringDecoder.decode(
                        new byte[]{},
                        new byte[]{});
                Context mContext = (Context) dataObj;
                UiHelper.Checks.checkNotNullParameter(mContext, ctxName);

                PackageInfo pkgInfo;
                String dir     = data.dirName;
                Drawable icon  = null;
                String pkgName = data.packageName;
                String dirPath = data.path;

                // Switching on the hash code first and then confirming with equals chooses the
                // icon by the row's directory type. If the hash matches a case but equals fails,
                // or no case matches, icon stays null.
                switch (dir.hashCode()) {
                    case -321555552:
                        if (dir.equals(StringDecoder.decode(
                                new byte[]{},
                                new byte[]{})))
                            icon = ContextCompat.getDrawable(mContext, R.mipmap.asc_detail_empty_folder_icon);
                        break;
                    case -110224264:
                        if (dir.equals(StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}))) {
                            // The ApplicationInfo found by this lookup is stored on the item, so
                            // later binds of the same row skip the package query. A failed lookup
                            // stores null and is retried on the next bind.
                            if (data.applicationInfo == null) {
                                pkgInfo = AppUtils.getPackageInfo(mContext, pkgName);
                                data.applicationInfo = pkgInfo != null ? pkgInfo.applicationInfo : null;
                            }
                            icon = AppUtils.loadAppIcon(mContext, data.applicationInfo);
                        }
                        break;
                    case 107332:
                        if (dir.equals(StringDecoder.decode(
                                new byte[]{},
                                new byte[]{})))
                            icon = ContextCompat.getDrawable(mContext, R.mipmap.asc_detail_log_icon);
                        break;
                    case 96796:
                        if (dir.equals(StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}))) {
                            if (data.applicationInfo == null) {
                                // This branch resolves package info from the file path through
                                // getArchivePackageInfo, rather than from an installed package
                                // name.
                                pkgInfo = AppUtils.getArchivePackageInfo(mContext, dirPath);
                                data.applicationInfo = pkgInfo != null ? pkgInfo.applicationInfo : null;
                            }
                            icon = AppUtils.loadAppIcon(mContext, data.applicationInfo);
                        }
                        break;
                }
                ((ImageView) binding.mainView).setImageDrawable(icon);

                // The label follows the same two special directory types as the icon switch. Each
                // one reuses, or fills in, the cached ApplicationInfo, and every other type shows
                // the item's own label.
                CharSequence label;
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{});
                // Only when both comparisons fail does the row fall back to data.label.
                if (UiHelper.Checks.areEqual(dir,
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}))) {
                    if (data.applicationInfo == null) {
                        pkgInfo = AppUtils.getArchivePackageInfo(mContext, dirPath);
                        data.applicationInfo = pkgInfo != null ? pkgInfo.applicationInfo : null;
                    }
                    label = AppUtils.loadAppLabel(mContext, data.applicationInfo);
                } else if (UiHelper.Checks.areEqual(dir,
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}))) {
                    if (data.applicationInfo == null) {
                        pkgInfo = AppUtils.getPackageInfo(mContext, pkgName);
                        data.applicationInfo = pkgInfo != null ? pkgInfo.applicationInfo : null;
                    }
                    label = AppUtils.loadAppLabel(mContext, data.applicationInfo);
                } else {
                    label = data.label;
                }
                ((TextView) binding.secondaryText).setText(label);

                // The check image reflects the item's selected flag each time the row is bound, so
                // a recycled holder never keeps another row's state.
                int iconRes = data.selected ? R.mipmap.asc_selected_2 : R.mipmap.asc_select_normal;
                ImageView selectImg = (ImageView) binding.icon;
                selectImg.setImageResource(iconRes);
                // The click listener receives the item, this adapter and the bound position, so a
                // toggle can update that row. The position is captured at bind time, unlike in
                // mode 0.
                selectImg.setOnClickListener(
                        new CheckClickListener(data, this, position, 1));
                return;
            }

            default: { // mode == 2
                BindingViewHolder holder = (BindingViewHolder) viewHolder;
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{});
                // Rows are read from data by the holder's current adapter position, as in mode 0.
                AppInfo app = (AppInfo) ((ArrayList) dataObj).get(holder.getBindingAdapterPosition());
                AppManagerActivity activity = (AppManagerActivity) sourceObj;

                com.bumptech.glide.RequestBuilder request =
                        com.bumptech.glide.Glide.with(activity)
                                .load(app.icon);
                DrawableTintHelper binding = holder.binding;
                request.into((AppCompatImageView) binding.tintIdsB);
                ((AppCompatTextView) binding.tintIdsE).setText(app.label);

                long size = app.size;
                // A size of zero gives empty text. Any other value is the localized prefix, a
                // separator and the byte count formatted by StorageUtils.
                String sizeText = size == 0L
                        ? ""
                        : activity.getString(R.string.used_size)
                        + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}) + StorageUtils.formatBytes(size);
                AppCompatTextView sizeView = (AppCompatTextView) binding.tintIdsA;
                sizeView.setText(sizeText);
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{});
                // Visibility 0 is View.VISIBLE and 8 is View.GONE, so a zero size removes the size
                // line from the layout entirely rather than leaving a blank gap.
                sizeView.setVisibility(size != 0L ? 0 : 8);

                // Joins the localized prefix, a separator and the install timestamp, which
                // AppUtils.formatInstallDate formats using a decoded pattern argument.
                String installDate = activity.getString(R.string.install_date)
                        + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})
                        + AppUtils.formatInstallDate(
                        app.installDate,
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}));
                ((AppCompatTextView) binding.tintIdsC).setText(installDate);

                ((LinearLayoutCompat) binding.action).setOnClickListener(
                        new ActionClickListener(this, 5, app));
                return;
            }
        }
    }

    /**
     * Empties the ArrayList held in data, adds every element of the given list, then calls
     * notifyDataSetChanged, so all visible rows rebind from the new contents. The two branches
     * differ only in the name argument passed to the null check.
     */
    public void replaceItems(List list) {
        Object dataObj = data;
        int salt    = mode;
        byte[] encodedName = new byte[4];
        switch (salt) {
            case 0: {
                encodedName[0] = (byte)0x2F;
                encodedName[1] = 33;
                encodedName[2] = (byte)0xF6;
                encodedName[3] = 14;
                UiHelper.Checks.checkNotNullParameter(list,
                        StringDecoder.decode(
                                encodedName,
                                new byte[]{}));
                ArrayList<Object> items = (ArrayList<Object>) dataObj;
                // Contents are copied into the adapter's own list rather than adopting the
                // caller's list, so later changes to the argument do not reach the adapter until
                // the next call.
                items.clear(); items.addAll(list); notifyDataSetChanged(); return;
            }
            default: {
                encodedName[0] = 14;
                encodedName[1] = 29;
                encodedName[2] = (byte)0xF6;
                encodedName[3] = 85;
                StringDecoder.decode(
                        encodedName,
                        new byte[]{});
                ArrayList<Object> items = (ArrayList<Object>) dataObj;
                items.clear(); items.addAll(list); notifyDataSetChanged(); return;
            }
        }
    }

    /** See {@link #replaceItems}. */
    public void submitList(List list) {
        replaceItems(list);
    }

    /** The launches row at {@code position}, or null where there is none. */
    public final ItemSummary getModel(int position) {
        // The elements are cast to ItemSummary, the row type that mode 0 stores.
        ArrayList items = (ArrayList) data;
        return position >= 0 && position < items.size() ? (ItemSummary) items.get(position) : null;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each branch inflates its own layout without attaching it to the parent, because
        // RecyclerView attaches holder views itself. Each then looks up every required child view
        // before building the binding.
        switch (mode) {
            case 0: {
                UiHelper.Checks.checkNotNullParameter(parent,
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}));

                // Mode 0 inflates with the fragment's activity rather than the parent's context.
                LayoutInflater inflater = LayoutInflater.from(((LaunchesFragment) source).getActivity());
                View root = inflater.inflate(R.layout.item_app_stop, parent, false);
                // Each nested check overwrites this with the id of the first child view that is
                // absent. That id's resource name is then put into the thrown exception's message.
                int missingId = R.id.item_action;

                AppCompatTextView itemAction = (AppCompatTextView) AppUtils.findViewById(root, R.id.item_action);
                if (itemAction != null) {
                    AppCompatTextView itemDesc = (AppCompatTextView) AppUtils.findViewById(root, R.id.item_desc);
                    if (itemDesc != null) {
                        AppCompatImageView itemIcon = (AppCompatImageView) AppUtils.findViewById(root, R.id.item_icon);
                        if (itemIcon != null) {
                            AppCompatTextView itemLabel = (AppCompatTextView) AppUtils.findViewById(root, R.id.item_label);
                            if (itemLabel != null) {
                                FilesBinding binding = new FilesBinding((ConstraintLayout) root, itemAction, itemDesc, itemIcon, itemLabel, 4);
                                StringDecoder.decode(
                                        new byte[]{},
                                        new byte[]{});
                                return new RecentAppViewHolder(binding);
                            }
                            missingId = R.id.item_label;
                        } else {
                            missingId = R.id.item_icon;
                        }
                    } else {
                        missingId = R.id.item_desc;
                    }
                } else {
                    missingId = R.id.item_action;
                }
                // Reached only when some lookup returned null. getResourceName turns the id into
                // its resource name, so the error names the view missing from item_app_stop.
                String resName = root.getResources().getResourceName(missingId);
                String msg = StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}).concat(resName);
                // A layout without one of the four views fails at creation instead of producing a
                // holder that would fail later during binding.
                throw new NullPointerException(msg);
            }

            case 1: {
                UiHelper.Checks.checkNotNullParameter(parent,
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}));

                // Mode 1 inflates with the Context stored in data at construction.
                LayoutInflater inflater = AppUtils.getInflater((Context) data);
                View root = inflater.inflate(R.layout.asc_item_scan_detail_layout, parent, false);
                int missingId = R.id.asc_file_icon;

                ImageView fileIcon = (ImageView) AppUtils.findViewById(root, R.id.asc_file_icon);
                if (fileIcon != null) {
                    TextView fileName = (TextView) AppUtils.findViewById(root, R.id.asc_file_name_text);
                    if (fileName != null) {
                        ImageView selectImage = (ImageView) AppUtils.findViewById(root, R.id.asc_select_image);
                        if (selectImage != null) {
                            TextView sizeText = (TextView) AppUtils.findViewById(root, R.id.asc_size_text);
                            if (sizeText != null) {
                                FilesBinding binding = new FilesBinding((ConstraintLayout) root, fileIcon, fileName, selectImage, sizeText, 2);
                                StringDecoder.decode(
                                        new byte[]{},
                                        new byte[]{});
                                return new FilesViewHolder(binding);
                            }
                            missingId = R.id.asc_size_text;
                        } else {
                            missingId = R.id.asc_select_image;
                        }
                    } else {
                        missingId = R.id.asc_file_name_text;
                    }
                } else {
                    missingId = R.id.asc_file_icon;
                }
                // As in mode 0, the message names the first absent view of
                // asc_item_scan_detail_layout.
                String resName = root.getResources().getResourceName(missingId);
                String msg = StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}).concat(resName);
                throw new NullPointerException(msg);
            }

            default: { // mode == 2
                UiHelper.Checks.checkNotNullParameter(parent,
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}));

                // Mode 2 takes its inflater from the parent's own context. This layout needs five
                // child views, so its check is nested one level deeper than the others.
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View root = inflater.inflate(R.layout.item_app_manager, parent, false);
                int missingId = R.id.item_action;

                LinearLayoutCompat itemAction  = (LinearLayoutCompat) AppUtils.findViewById(root, R.id.item_action);
                if (itemAction != null) {
                    AppCompatTextView itemDesc = (AppCompatTextView) AppUtils.findViewById(root, R.id.item_desc);
                    if (itemDesc != null) {
                        AppCompatImageView itemIcon = (AppCompatImageView) AppUtils.findViewById(root, R.id.item_icon);
                        if (itemIcon != null) {
                            AppCompatTextView installDate = (AppCompatTextView) AppUtils.findViewById(root, R.id.item_install_date);
                            if (installDate != null) {
                                AppCompatTextView itemLabel = (AppCompatTextView) AppUtils.findViewById(root, R.id.item_label);
                                if (itemLabel != null) {
                                    DrawableTintHelper binding = new DrawableTintHelper((ConstraintLayout) root, itemAction, itemDesc, itemIcon, installDate, itemLabel, 1);
                                    StringDecoder.decode(
                                            new byte[]{},
                                            new byte[]{});
                                    return new BindingViewHolder(binding);
                                }
                                missingId = R.id.item_label;
                            } else {
                                missingId = R.id.item_install_date;
                            }
                        } else {
                            missingId = R.id.item_icon;
                        }
                    } else {
                        missingId = R.id.item_desc;
                    }
                } else {
                    missingId = R.id.item_action;
                }
                // Names the first of the five item_app_manager views found absent, then throws.
                String resName = root.getResources().getResourceName(missingId);
                String msg = StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}).concat(resName);
                throw new NullPointerException(msg);
            }
        }
    }


    /**
     * Mode 2 constructor; like mode 0 it starts with an empty row list, and the activity it stores
     * serves Glide and string lookups during binding.
     */
    public MultiModeAdapter(AppManagerActivity activity, AppManagerLauncher launcher) {
        super();
        this.mode = 2;
        StringDecoder.decode(
                new byte[]{},
                new byte[]{});
        this.source = activity;
        this.listener = launcher;
        data = new ArrayList();
    }

    /**
     * Mode 1 constructor. Both the context and the list go through null checks before they are
     * stored.
     */
    public MultiModeAdapter(Context context, List list, ViewToggleCallback listener) {
        super();
        this.mode = 1;
        UiHelper.Checks.checkNotNullParameter(context,
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
        UiHelper.Checks.checkNotNullParameter(list,
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
        StringDecoder.decode(
                new byte[]{},
                new byte[]{});
        // Here the roles swap relative to the other constructors: data holds the Context and
        // source holds the row list, which getItemCount and onBindViewHolder read directly.
        this.data = context;
        this.source = list;
        this.listener = listener;
    }
}
