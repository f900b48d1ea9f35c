package compressor;

import android.graphics.Bitmap;

import java.io.File;

/** Stand-in: the Compressor library's file helpers ({@code id.zelory.compressor.UtilKt}) under the names the quality step calls. */
public final class ImageCompressor {
    public static final String defaultName = File.separator;

    private ImageCompressor() {
    }

    public static File compressTo(File imageFile, Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        return id.zelory.compressor.UtilKt.overWrite(imageFile, bitmap, format, quality);
    }

    public static Bitmap getOutputName(File imageFile, Bitmap bitmap) {
        return id.zelory.compressor.UtilKt.determineImageRotation(imageFile, bitmap);
    }

    public static Bitmap.CompressFormat getOutputDir(File imageFile) {
        return id.zelory.compressor.UtilKt.compressFormat(imageFile);
    }
}
