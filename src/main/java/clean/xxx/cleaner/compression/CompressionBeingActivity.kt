package clean.xxx.cleaner.compression

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import ui.BindingActivity
import clean.xxx.cleaner.R
import clean.xxx.cleaner.databinding.AscImageCompressionBinding
import coroutine.launchInBackground
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CompressionBeingActivity : BindingActivity() {
    companion object {
        val selectedImages = ArrayList<Map<String, Any>>()
        var compressionQuality = 80
        var compressing = false

        suspend fun compressImages(activity: CompressionBeingActivity) {
            val finished = Job()
            var progress = 0

            // Compression runs in the background while the progress advances on the main thread
            val compressJob = launchInBackground {
                compressSelectedImages()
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

        suspend fun prepareImages(activity: CompressionBeingActivity) {
            val ready = Job()
            withContext(Dispatchers.Main) {
                try {
                    val imageCompressViewModel by activity.viewModels<CompressionViewModel>()
                    loadImages(1, imageCompressViewModel, activity)

                } catch (_: Exception) {

                }
                ready.complete()
            }
            ready.join()
        }
    }

    lateinit var rotateAnimation: Animation

    var startTimeMillis = 0L

    override fun createBinding(): ViewBinding {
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
        }
    }

    override fun onBackPressed() {

    }

    override fun onResume() {
        super.onResume()
        (binding as AscImageCompressionBinding).rotate.startAnimation(rotateAnimation)

    }

    override fun onStop() {
        super.onStop()

        (binding as AscImageCompressionBinding).rotate.clearAnimation()
    }
}
