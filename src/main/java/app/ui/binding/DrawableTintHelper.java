/*
 * Picks tint colors for appcompat drawables and builds tinted or layered drawables, while the same
 * Object fields can instead hold a layout's views. In table mode getTintList compares a drawable
 * id against single ids and then the int[] tables, returning the first matching ColorStateList
 * built from theme attributes or color resources. The static helpers mutate and color-filter a
 * drawable, build a four-state button tint list from one base color, and draw star images into a
 * three-layer rating drawable. Which constructor built an instance decides whether the fields hold
 * tables or views, and so which instance methods apply.
 */
package app.ui.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.appcompat.widget.ThemeUtils;
import androidx.constraintlayout.widget.ConstraintLayout;

import clean.xxx.cleaner.R;

import graphics.ColorBlender;
import view.provider.ViewProvider;
import resources.ColorResources;

/**
 * Holds either the views of a layout (variant 0 and the variant passed to the seven-argument
 * constructor) or, for variant 4, the tables of drawable ids used for tinting.
 */
public final class DrawableTintHelper implements ViewProvider {
    /**
     * 4 in table mode, 0 for the six-argument constructor, and whatever the caller passes to the
     * seven-argument one; getView switches on it to choose the root.
     */
    public final int variant;
    /**
     * In table mode an int[] of three ids; in view mode the FrameLayout root for variant 0, or the
     * second View argument of the seven-argument constructor.
     */
    public final Object extraTintIds;
    /**
     * In table mode the ids that getTintList tints with the theme's colorControlNormal list; in
     * view mode a text view.
     */
    public final Object tintIdsA;
    /**
     * In table mode an int[] of seven ids; in view mode an image view or a text view.
     */
    public final Object tintIdsB;
    /**
     * In table mode an int[] of three ids; in view mode the second text view.
     */
    public final Object tintIdsC;
    /**
     * In table mode the ids tinted with abc_tint_default; in view mode the ConstraintLayout that
     * getView returns for every variant except 0.
     */
    public final Object tintIdsD;
    /**
     * In table mode the checkable button ids tinted with abc_tint_btn_checkable; in view mode an
     * image view or the last View argument.
     */
    public final Object tintIdsE;

    /** The row root, and the row's action view, under the names the adapters and holders use (null in table mode). */
    public final Object root;
    /**
     * Set only by the seven-argument constructor, where action and actionView hold the same
     * reference; both stay null otherwise.
     */
    public final Object action;
    public final Object actionView;

    /** The state sets of appcompat's ThemeUtils, which it keeps package-private. */
    private static final int[] DISABLED_STATE_SET = {-android.R.attr.state_enabled};
    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    /**
     * An empty set matches every state, so it must be the last entry of a list, since a
     * ColorStateList uses the first entry that matches.
     */
    private static final int[] EMPTY_STATE_SET = new int[0];
    private static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
    private static final int[] FOCUSED_STATE_SET = {android.R.attr.state_focused};

    /**
     * Builds table mode: variant 4, the Object fields get int[] tables, and the view fields stay
     * null.
     */
    public DrawableTintHelper() {
        this.variant = 4;
        // The literal numbers sit beside R.drawable constants and are matched by plain int
        // equality in getTintList, so they match only when the drawable ids of the build equal
        // these values.
        this.extraTintIds = new int[] {2131230837, 2131230835, 2131230761};
        this.tintIdsA = new int[]{2131230785, R.drawable.abc_seekbar_tick_mark_material, R.drawable.abc_ic_menu_share_mtrl_alpha, R.drawable.abc_ic_menu_copy_mtrl_am_alpha, R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.abc_ic_menu_selectall_mtrl_alpha, R.drawable.abc_ic_menu_paste_mtrl_am_alpha};
        this.tintIdsB = new int[]{2131230834, 2131230836, 2131230778, R.drawable.abc_text_cursor_material, 2131230831, 2131230832, 2131230833};
        this.tintIdsC = new int[]{2131230810, R.drawable.abc_cab_background_internal_bg, 2131230809};
        this.tintIdsD = new int[] {R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material};
        this.tintIdsE = new int[] {R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material, R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim};
        this.root = null;
        this.action = null;
        this.actionView = null;
    }

    /**
     * Stores views in the table fields; for any nonzero variant getView returns constraintLayout,
     * while variant 0 would make getView cast the view argument to FrameLayout.
     */
    public DrawableTintHelper(ConstraintLayout constraintLayout, View view, AppCompatTextView textView,
                             AppCompatImageView imageView, AppCompatTextView textView2, View view2, int variant) {
        this.variant = variant;
        tintIdsD = constraintLayout;
        extraTintIds = view;
        tintIdsA = textView;
        tintIdsB = imageView;
        tintIdsC = textView2;
        tintIdsE = view2;
        this.root = constraintLayout;
        this.action = view;
        this.actionView = view;
    }

    /**
     * Linear scan that returns true at the first element equal to id; an empty array gives false,
     * and a null array throws NullPointerException at the loop.
     */
    public static boolean containsId(int[] ids, int id) {
        for (int idIndex : ids) {
            if (idIndex == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * mutate comes first so the color filter lands on this drawable only, not on others sharing
     * its constant state. A null mode falls back to PorterDuff.Mode.SRC_IN.
     */
    public static void applyTint(Drawable drawable, int color, PorterDuff.Mode mode) {
        drawable = drawable.mutate();
        drawable.setColorFilter(ResourceManagerInternal.getPorterDuffColorFilter(color, (mode == null) ? PorterDuff.Mode.SRC_IN : mode));
    }

    /**
     * Tests the single ids first, then tintIdsA, tintIdsD and tintIdsE, then the seekbar thumb;
     * the first match wins, so an id in two places gets the earlier tint, and an id in none gives
     * null. The casts to int[] mean this works only on an instance from the no-argument
     * constructor.
     */
    public ColorStateList getTintList(Context context, int id) {
        if (id == R.drawable.abc_edit_text_material) {
            return ColorResources
                    .getColorStateList(context, R.color.abc_tint_edittext);
        } else if (id == 2131230827) {
            return ColorResources
                    .getColorStateList(context, R.color.abc_tint_switch_track);
        } else if (id == R.drawable.abc_switch_thumb_material) {
            // Three entries in the order disabled, checked and default, because the list returns
            // the color of the first set that matches.
            int[][] states = new int[3][];
            int[] colors = new int[3];
            ColorStateList StateListColor = ThemeUtils.getThemeAttrColorStateList(context, R.attr.colorSwitchThumbNormal);
            // When colorSwitchThumbNormal resolves to a stateful list, that list's own disabled
            // and default colors are reused; otherwise the disabled color comes from
            // getDisabledThemeAttrColor and the default from the plain theme color. The checked
            // color is colorControlActivated in both cases.
            if (StateListColor != null && StateListColor.isStateful()) {
                states[0] = DISABLED_STATE_SET;
                colors[0] = StateListColor.getColorForState(states[0], 0);
                states[1] = CHECKED_STATE_SET;
                colors[1] = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated);
                states[2] = EMPTY_STATE_SET;
                colors[2] = StateListColor.getDefaultColor();
            } else {
                states[0] = DISABLED_STATE_SET;
                colors[0] = ThemeUtils.getDisabledThemeAttrColor(context, R.attr.colorSwitchThumbNormal);
                states[1] = CHECKED_STATE_SET;
                colors[1] = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlActivated);
                states[2] = EMPTY_STATE_SET;
                colors[2] = ThemeUtils.getThemeAttrColor(context, R.attr.colorSwitchThumbNormal);
            }
            return new ColorStateList(states, colors);
        } else if (id == R.drawable.abc_btn_default_mtrl_shape) {
            return createColorStateList(
                    context, ThemeUtils.getThemeAttrColor(context, R.attr.colorButtonNormal));
        } else if (id == R.drawable.abc_btn_borderless_material) {
            // Base color 0 is fully transparent, so the default state shows nothing and only
            // pressed and focused show the highlight blend.
            return createColorStateList(context, 0);
        } else if (id == R.drawable.abc_btn_colored_material) {
            return createColorStateList(
                    context, ThemeUtils.getThemeAttrColor(context, R.attr.colorAccent));
        } else if ((id == 2131230822) || (id == R.drawable.abc_spinner_textfield_background_material)) {
            return ColorResources
                    .getColorStateList(context, R.color.abc_tint_spinner);
        } else if (containsId((int[]) tintIdsA, id)) {
            return ThemeUtils.getThemeAttrColorStateList(context, R.attr.colorControlNormal);
        } else if (containsId((int[]) tintIdsD, id)) {
            return ColorResources
                    .getColorStateList(context, R.color.abc_tint_default);
        } else if (containsId((int[]) tintIdsE, id)) {
            return ColorResources
                    .getColorStateList(context, R.color.abc_tint_btn_checkable);
        } else if (id == R.drawable.abc_seekbar_thumb_material) {
            return ColorResources
                    .getColorStateList(context, R.color.abc_tint_seek_thumb);
        }
        return null;
    }

    /**
     * Builds four entries tested in the order disabled, pressed, focused and default; pressed and
     * focused share one color, colorControlHighlight blended with the base color by
     * ColorBlender.blend, and the default is the base color itself. For the borderless button the
     * base is 0, so its default entry is transparent.
     */
    public static ColorStateList createColorStateList(Context context, int color) {

        int[][] states = new int[4][];
        int[] colors = new int[4];
        int highlightColor = ThemeUtils.getThemeAttrColor(context, R.attr.colorControlHighlight);
        // The disabled color always comes from colorButtonNormal, whatever base color is passed,
        // so a colored button and a default button look the same when disabled.
        colors[0] = ThemeUtils.getDisabledThemeAttrColor(context, R.attr.colorButtonNormal);
        states[0] = DISABLED_STATE_SET;
        states[1] = PRESSED_STATE_SET;
        colors[1] = ColorBlender.blend(highlightColor, color);
        states[2] = FOCUSED_STATE_SET;
        colors[2] = ColorBlender.blend(highlightColor, color);
        states[3] = EMPTY_STATE_SET;
        colors[3] = color;
        return new ColorStateList(states, colors);
    }

    /**
     * The third argument goes to getDimensionPixelSize, so it is a dimension resource id; the
     * result min is the side length in pixels of every star layer.
     */
    public static LayerDrawable createRatingDrawable(ResourceManagerInternal drawableSource, Context context, int px) {
        int min = context.getResources().getDimensionPixelSize(px);
        Drawable starDrawableEmpty = drawableSource.getDrawable(context, R.drawable.abc_star_black_48dp);
        Drawable starDrawableHalf = drawableSource.getDrawable(context, R.drawable.abc_star_half_black_48dp);
        BitmapDrawable bitmapDrawable;
        BitmapDrawable bitmapDrawable2;
        // A BitmapDrawable that already measures min by min is reused as is; anything else is
        // drawn into a new ARGB_8888 bitmap of that size. With min 16 and a 48 by 48 star, the
        // else branch draws the star into a 16 by 16 bitmap.
        if ((starDrawableEmpty instanceof BitmapDrawable)
                && starDrawableEmpty.getIntrinsicWidth() == min
                && starDrawableEmpty.getIntrinsicHeight() == min) {
            bitmapDrawable = (BitmapDrawable) starDrawableEmpty;
            // A second drawable over the same bitmap, so the repeat tile mode set below applies to
            // the progress layer and not to the background layer.
            bitmapDrawable2 = new BitmapDrawable(bitmapDrawable.getBitmap());
        } else {
            Bitmap createBitmap = Bitmap.createBitmap(min, min, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            starDrawableEmpty.setBounds(0, 0, min, min);
            starDrawableEmpty.draw(canvas);
            bitmapDrawable = new BitmapDrawable(createBitmap);
            bitmapDrawable2 = new BitmapDrawable(createBitmap);
        }
        // Repeating along X lets the progress layer tile stars across the width of the bar, one
        // star every min pixels.
        bitmapDrawable2.setTileModeX(Shader.TileMode.REPEAT);
        BitmapDrawable halfDrawable;
        // The half star goes through the same size check, but needs no second copy because it is
        // used in one layer only.
        if ((starDrawableHalf instanceof BitmapDrawable) && starDrawableHalf.getIntrinsicWidth() == min && starDrawableHalf.getIntrinsicHeight() == min) {
            halfDrawable = (BitmapDrawable) starDrawableHalf;
        } else {
            Bitmap createBitmap2 = Bitmap.createBitmap(min, min, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap2);
            starDrawableHalf.setBounds(0, 0, min, min);
            starDrawableHalf.draw(canvas);
            halfDrawable = new BitmapDrawable(createBitmap2);
        }
        // Layers go in the order background, secondary progress, progress, and the ids set below
        // let a ProgressBar-based view find each layer by its standard id.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[] {bitmapDrawable, halfDrawable, bitmapDrawable2});
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        return layerDrawable;
    }


    /**
     * Builds view mode with variant 0, so getView returns frameLayout, which is kept in
     * extraTintIds.
     */
    public DrawableTintHelper(FrameLayout frameLayout, TextView textView, ConstraintLayout constraintLayout,
                             TextView textView2, ImageView imageView, TextView textView3) {
        variant = 0;
        extraTintIds = frameLayout;
        this.tintIdsA = textView;
        tintIdsD = constraintLayout;
        tintIdsB = textView2;
        tintIdsE = imageView;
        tintIdsC = textView3;
        this.root = frameLayout;
        this.action = null;
        this.actionView = null;

    }

    @Override
    public View getView() {
        // Variant 0 returns the FrameLayout in extraTintIds; 1, 2 and every other value return
        // tintIdsD cast to ConstraintLayout.
        switch (variant) {
            case 0:
                return (FrameLayout) extraTintIds;
            case 1:
                return (ConstraintLayout) tintIdsD;
            case 2:
                return (ConstraintLayout) tintIdsD;
            default:
                return (ConstraintLayout) tintIdsD;
        }
    }
}
