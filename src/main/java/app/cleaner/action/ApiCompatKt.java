/*
 * Static one-line wrappers, each forwarding a single call or field write to an Android or
 * java.nio.file API: bitmap decode options, canvas clipping, directory creation, receiver
 * registration, configuration color mode and job constraints. None holds state, and each
 * dereferences its first argument, so callers must pass a non-null target.
 */
package app.cleaner.action;

import android.app.job.JobInfo;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.RectF;

import app.battery.receiver.BatteryInfoReceiver;

import clean.xxx.cleaner.main.activity.FilesActivity;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public abstract class ApiCompatKt
{
    public static void clearInPreferredColorSpace(final BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void clearOutColorSpace(final BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void clearOutConfig(final BitmapFactory.Options options) {
        options.outConfig = null;
    }

    /**
     * Subtracts rectF from the current clip, where clipRect would intersect with it.
     */
    public static void clipOutRect(final Canvas canvas, final RectF rectF) {
        canvas.clipOutRect(rectF);
    }

    /**
     * Files.createDirectory creates one level only and throws if the path already exists or its
     * parent is missing.
     */
    public static void createDirectory(final Path path, final FileAttribute[] array) throws IOException {
        Files.createDirectory(path, array);
    }

    public static void registerReceiverCompat(final FilesActivity filesActivity, final BatteryInfoReceiver batteryInfoReceiver, final IntentFilter intentFilter) {
        // Uses the three-argument overload, passing 4 as the flags argument.
        filesActivity.registerReceiver(batteryInfoReceiver, intentFilter, 4);
    }

    public static void setColorMode(final Configuration configuration, final int n) {
        configuration.colorMode = n;
    }

    public static void setInPreferredColorSpace(final BitmapFactory.Options options, final ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    /**
     * When b is true, the scheduler holds the job back while the battery is low.
     */
    public static void setRequiresBatteryNotLow(final JobInfo.Builder builder, final boolean b) {
        builder.setRequiresBatteryNotLow(b);
    }

    public static void setRequiresStorageNotLow(final JobInfo.Builder builder, final boolean b) {
        builder.setRequiresStorageNotLow(b);
    }
}
