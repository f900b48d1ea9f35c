/*
 * Compresses one image file at a fixed quality and records that a compression has happened.
 * compress decodes the file into a bitmap, derives the output name and folder, and writes the
 * result through ImageCompressor; isCompressed reports the flag.
 */
package imagecompress;

import UiHelper.Checks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;

import compressor.ImageCompressor;

public final class ImageItem {
    public boolean compressed;
    public final int quality;

    public ImageItem(int i) {
        this.quality = i;
    }

    /**
     * Only the file's non-null state is checked. The result is the flag set by compress, not a
     * property of the given file.
     */
    public final boolean isCompressed(File file) {
        Checks.checkParameterIsNotNull(file, "imageFile");
        return this.compressed;
    }

    public final File compress(File imageFile) throws IOException {
        Checks.checkParameterIsNotNull(imageFile, "imageFile");
        // decodeFile yields null for an image it cannot read, and the following check turns that
        // into an error before compression starts.
        Bitmap imageBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
        Checks.checkExpressionValueIsNotNull(imageBitmap, "this");
        File result = ImageCompressor.compressTo(imageFile, ImageCompressor.getOutputName(imageFile, imageBitmap),
                ImageCompressor.getOutputDir(imageFile), this.quality);
        // The flag is set only after compressTo returns, so an IOException leaves it unchanged.
        this.compressed = true;
        return result;
    }
}
