/*
 * Shows a spinning progress screen while the selected images are loaded, compressed and saved,
 * then hands off to the end screen through the pending queue. onCreate runs prepareImages and then
 * compressImages in order on the lifecycle scope, so compression starts only after loading has
 * finished or failed. The image list, the quality and the compressing flag sit in the companion,
 * so they are shared by every instance rather than tied to one activity. The rotate view spins
 * only between onResume and onStop, and back presses are ignored.
 */
package clean.xxx.cleaner.compression

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import ui.BindingActivity
import view.provider.ViewProvider
import app.files.SegmentRequest
import clean.xxx.cleaner.R
import app.ui.binding.IconBinding as AscImageCompressionBinding
import coroutine.launchInBackground
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext
import coroutines.CoroutineBuilders
import app.compression.CompressionSaveCoroutine
import app.recentapps.MultiActionLambda
import modules.AppModules

class CompressionBeingActivity : BindingActivity<ViewProvider>() {
    companion object {
        @JvmField val selectedImages = ArrayList<SegmentRequest>()
        @JvmField var compressionQuality = 80
        @JvmField var compressing = false

        /**
         * Keeps the screen up for at least the length of the progress loop. The loop adds 1 every
         * 100 ms, so from 0 it reaches 100 after about 10 s unless the background job sets
         * progress to 100 first. join then waits for the compression itself before returning.
         */
        @JvmStatic
        suspend fun compressImages(activity: CompressionBeingActivity) {
            val finished = Job()
            var progress = 0

            // Compression runs in the background while the progress advances on the main thread
            val compressJob = launchInBackground {
                compressSelectedImages(activity)
                progress = 100
                finished.complete()
            }

            withContext(Dispatchers.Main) {

                while (progress < 100) {
                    progress++
                    delay(100)
                }

                compressJob.join()

            }

            return finished.join()
        }

        @JvmStatic
        suspend fun prepareImages(activity: CompressionBeingActivity) {
            val ready = Job()
            withContext(Dispatchers.Main) {
                // Exceptions from loading are swallowed and ready is completed anyway, so
                // compression still runs after a failed load.
                try {
                    val imageCompressViewModel by activity.viewModels<CompressionViewModel>()
                    loadImages(1, imageCompressViewModel, activity)

                } catch (_: Exception) {

                }
                ready.complete()
            }
            ready.join()
        }

        /** Compresses and saves the selected images (CompressionSaveCoroutine, which completes `done` at its end), then returns. */
        suspend fun CoroutineScope.compressSelectedImages(activity: CompressionBeingActivity) {
            val done = CompletableDeferred<Unit>()
            CoroutineBuilders.launch(this, EmptyCoroutineContext, CompressionSaveCoroutine(activity, done, null), 2)
            // Suspends until CompressionSaveCoroutine completes done, so the caller sets progress
            // = 100 only after saving.
            done.await()
        }
    }

    lateinit var rotateAnimation: Animation

    @JvmField var startTimeMillis = 0L

    override fun createBinding(): ViewProvider {
        return AscImageCompressionBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_400)

        (binding as AscImageCompressionBinding).ascTitleView.title.text = getString(R.string.photo_compressor)
        (binding as AscImageCompressionBinding).ascTitleView.back.visibility = View.GONE


        lifecycleScope.launch {
            prepareImages(this@CompressionBeingActivity)
            compressImages(this@CompressionBeingActivity)
            // Then the end screen, with the bytes saved (MultiActionLambda 9)
            AppModules.getPendingQueue().checkAndRun(this@CompressionBeingActivity, MultiActionLambda(9, this@CompressionBeingActivity))
        }
    }

    /**
     * Empty and never calls super, so the back button does not close the screen during
     * compression.
     */
    override fun onBackPressed() {

    }

    override fun onResume() {
        super.onResume()
        (binding as AscImageCompressionBinding).rotate.startAnimation(rotateAnimation)

    }

    /**
     * Clears the animation started in onResume so it does not keep running while the screen is
     * hidden.
     */
    override fun onStop() {
        super.onStop()

        (binding as AscImageCompressionBinding).rotate.clearAnimation()
    }
}
