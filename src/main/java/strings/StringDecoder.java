/*
 * Keeps the running Application in a static field and derives every context, AstonApp cast and
 * FileProvider Uri from it. That field must be assigned before those methods run; only
 * requireNonNull, mergeContext, withHandler and the screen and sensor helpers, which take their
 * own context, work without it. It also offers lifecycle hooks that do nothing.
 */
package strings;

import android.app.Application;
import android.content.Context;

/**
 * The app's decoder of its hidden strings, and the holder of the running Application.
 *
 * The app keeps its own strings encoded; the data to decode them is not part of this source, so {@link #decode} and
 * {@link #decrypt} recover nothing and return "" for whatever they are given. Nothing is decoded here on purpose.
 */
public class StringDecoder {
    /**
     * Public and mutable. Whatever is assigned here becomes the context every helper returns, and
     * while it is null those helpers throw NullPointerException.
     */
    public static Application application;

    public static String decode(byte[] data, byte[] key) {
        return "";
    }

    public static String decrypt(byte[] data, byte[] key) {
        return "";
    }

    /** {@code value}, or a NullPointerException with {@code message} when it is null (Glide's Preconditions.checkNotNull). */
    public static <T> T requireNonNull(T value, String message) {
        // Returns value unchanged when it is non-null, so the call can be used inline.
        return java.util.Objects.requireNonNull(value, message);
    }

    public static Context getAppContext() {
        // getAppContext, getContext, appContext and warmUp all return this same process-wide
        // context.
        return application.getApplicationContext();
    }

    public static Context getContext() {
        return application.getApplicationContext();
    }

    public static Application currentApplication() {
        return application;
    }

    public static clean.xxx.cleaner.AstonApp getApp() {
        // The cast throws ClassCastException if application is a different Application subclass;
        // getInstance and dateFormat share the same rule.
        return (clean.xxx.cleaner.AstonApp) application;
    }

    public static clean.xxx.cleaner.AstonApp getInstance() {
        return (clean.xxx.cleaner.AstonApp) application;
    }

    /** The Application, which StorageUtils.formatDate takes to format a date. */
    public static clean.xxx.cleaner.AstonApp dateFormat() {
        return (clean.xxx.cleaner.AstonApp) application;
    }

    /** The Uri of a file on the device's shared storage, served by the app's FileProvider so other apps may open it. */
    public static android.net.Uri toUri(java.io.File file) {
        // The authority is the package name plus ".files", which must match a FileProvider
        // declared in the manifest. getUriForFile throws IllegalArgumentException for a file
        // outside that provider's configured paths.
        return androidx.core.content.FileProvider.getUriForFile(application, application.getPackageName() + ".files", file);
    }

    public static Context appContext() {
        return application.getApplicationContext();
    }

    /** Called when the permission screen goes away; the decoder holds nothing to let go of. */
    public static void release() {
    }

    /** Called when a screen comes back from another; the decoder holds nothing to reset. */
    public static void reset() {
    }

    /** The two coroutine contexts together ({@code first + second}). */
    public static kotlin.coroutines.CoroutineContext mergeContext(kotlin.coroutines.CoroutineContext first, kotlin.coroutines.CoroutineContext second) {
        // Where both contexts hold an element with the same key, second's element wins, because
        // plus lets the right side replace it.
        return first.plus(second);
    }

    /** Called before the decoder is used for a screen's texts; the decoder holds nothing to set up. */
    public static void prepare() {
    }

    /** See {@link #prepare()}. */
    public static void initialize() {
    }

    /** The app context; some helpers call it only to make sure the application is there. */
    public static Context warmUp() {
        return getAppContext();
    }

    /** Called when the app manager goes away; the decoder holds nothing to let go of. */
    public static void onActivityDestroyed() {
    }

    /** A coroutine context with an exception handler added ({@code context + handler}). */
    public static kotlin.coroutines.CoroutineContext withHandler(kotlin.coroutines.CoroutineContext context, kotlin.coroutines.CoroutineContext handler) {
        // handler is on the right, so it replaces any exception handler already present in
        // context.
        return mergeContext(context, handler);
    }

    // The device screen's facts.

    /** The screen's size in pixels, width by height. */
    public static String getScreenResolution(Context context) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Width comes first, for example "1080x2340".
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }

    /** The screen's density in dots per inch. */
    public static String getScreenDensity(Context context) {
        // The density bucket in dpi, for example "440".
        return String.valueOf(context.getResources().getDisplayMetrics().densityDpi);
    }

    /** The screen's scale: how many pixels make one density-independent pixel. */
    public static String getScreenMultiple(Context context) {
        // density as float text, for example "2.75" for 440 dpi (440 / 160).
        return String.valueOf(context.getResources().getDisplayMetrics().density);
    }

    /** The name of the device's sensor of {@code type} (a Sensor.TYPE_ value), or the "unknown" text when it has none. */
    public static String getSensorInfo(Context context, int type) {
        android.hardware.SensorManager manager = context.getSystemService(android.hardware.SensorManager.class);
        // A missing SensorManager is treated like a missing sensor rather than throwing.
        android.hardware.Sensor sensor = manager != null ? manager.getDefaultSensor(type) : null;
        // Falls back to the localized unknown string resource, so the result is never null.
        return sensor != null ? sensor.getName() : context.getString(clean.xxx.cleaner.R.string.unknown);
    }
}
