/*
 * Holds the image list in a ViewModel so it survives configuration changes, and refills that same
 * list in place from the media store.
 */
package clean.xxx.cleaner.compression

import androidx.lifecycle.ViewModel
import app.media.cleanup.MediaCleaner

/** The device's images as the being screen loads them (loadImages). */
class CompressionViewModel : ViewModel() {
    @JvmField val images = ArrayList<Any>()
}

/**
 * Loads the device's images into [viewModel] through MediaCleaner.queryImages. The being screen passes 1 as [mediaType];
 * nothing in the code says what else it selects, so it is not read.
 */
fun loadImages(mediaType: Int, viewModel: CompressionViewModel, activity: CompressionBeingActivity) {
    // Cleared first so a reload replaces the list rather than appending to it; mediaType is not
    // read here.
    viewModel.images.clear()
    MediaCleaner.queryImages(activity.contentResolver, viewModel.images)
}
