package bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.util.Util;

/** Stand-in: Glide's {@code Util.getBitmapByteSize(Bitmap)} under the name {@code app.image.ObjectResource} calls. */
public final class BitmapSizes {
    private BitmapSizes() {
    }

    public static int getBitmapSize(Bitmap bitmap) {
        return Util.getBitmapByteSize(bitmap);
    }
}
