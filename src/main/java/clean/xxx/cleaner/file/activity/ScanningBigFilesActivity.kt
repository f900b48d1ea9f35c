/*
 * Shows a scanning screen with a spinning image and a Lottie animation, and starts the big-file
 * scan when data loads. inflateBinding checks that three child views exist and wraps the root, the
 * Lottie view and the image in an AnimationBinding. initView starts the endless rotation and
 * loadData launches ScanBigFilesJob with this activity. The companion's static runScan and
 * awaitScanDone are the entry points the tasks call back into. The Lottie animation pauses and
 * resumes with the activity, and the rotation is cancelled in onDestroy.
 */
package clean.xxx.cleaner.file.activity

import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import base.BaseActivity
import view.provider.ViewProvider
import clean.xxx.cleaner.R
import com.airbnb.lottie.LottieAnimationView
import common.Utils
import app.ui.binding.AnimationBinding
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import cleaner.file.tasks.DelayedFlagContinuation
import cleaner.file.tasks.DrainPendingTasksCoroutine
import cleaner.file.tasks.ResetScanCoroutine
import cleaner.file.tasks.ScanBigFilesJob
import strings.StringCodec

class ScanningBigFilesActivity : BaseActivity<ViewProvider>() {
    /**
     * Null until initView runs and again after onDestroy, which cancels it.
     */
    var scanAnimation: RotateAnimation? = null

    override fun inflateBinding(): ViewProvider {
        val view = layoutInflater.inflate(R.layout.asc_activity_scanning_big_files_layout, null, false)
        // Each lookup throws a NullPointerException naming the missing id, so a layout without one
        // of the three views fails here at inflation rather than later.
        val scanAnim = Utils.findChildViewById<LottieAnimationView>(view, R.id.asc_scan_anim)
            ?: throw NullPointerException(StringCodec.decode(byteArrayOf(), byteArrayOf()) + view.resources.getResourceName(R.id.asc_scan_anim))
        // The frame layout is only checked for presence and is not passed to the binding.
        Utils.findChildViewById<FrameLayout>(view, R.id.asc_scan_anim_layout)
            ?: throw NullPointerException(StringCodec.decode(byteArrayOf(), byteArrayOf()) + view.resources.getResourceName(R.id.asc_scan_anim_layout))
        val scanImage = Utils.findChildViewById<ImageView>(view, R.id.asc_scan_image)
            ?: throw NullPointerException(StringCodec.decode(byteArrayOf(), byteArrayOf()) + view.resources.getResourceName(R.id.asc_scan_image))
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        return AnimationBinding(view as ConstraintLayout, scanAnim, scanImage)
    }

    override fun getMode(): Int = 1

    override fun initView() {
        val binding = binding as AnimationBinding
        // Turns from 0 to 359 degrees about the image's own center, once every 1200 ms at constant
        // speed.
        val anim = RotateAnimation(0f, 359f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        anim.duration = 1200L
        anim.interpolator = LinearInterpolator()
        // -1 is Animation.INFINITE, so the rotation runs until onDestroy cancels it.
        anim.repeatCount = -1
        scanAnimation = anim
        binding.scanImage.startAnimation(anim)
    }

    override fun loadData() {
        Utils.launchJob {
            (ScanBigFilesJob(this@ScanningBigFilesActivity, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }

    // Starts the background work, then hands its result over on the main thread
    private suspend fun runScan(): Any? {
        // done is handed to ResetScanCoroutine, and runScan returns whatever value done is
        // completed with.
        val done = CompletableDeferred<Any?>()
        var result: Any? = null
        val scanJob = Utils.launchJob {
            (ResetScanCoroutine(done, null) as suspend CoroutineScope.() -> Unit)(this)
        }
        // Waits on the main thread until the launched job finishes, then awaits done.
        withContext(Dispatchers.Main) {
            scanJob.join()
        }
        return done.await()
    }

    private suspend fun awaitScanDone() {
        val done = CompletableDeferred<Unit>()
        withContext(Dispatchers.Main) {
            // The wait for the queue ends after the timeout task's 8 s at the latest
            val ready = Ref.BooleanRef()
            // Both tasks share the ready flag and done, and the drain task also gets the timeout
            // job; withContext returns only after both children finish.
            val timeout = launch(block = DelayedFlagContinuation(ready, done, null) as suspend CoroutineScope.() -> Unit)
            launch(block = DrainPendingTasksCoroutine(ready, timeout, done, null) as suspend CoroutineScope.() -> Unit)
        }
        done.await()
    }

    /**
     * Left empty, so the back key does nothing on this screen.
     */
    override fun onBackPressed() {
    }

    override fun onPause() {
        super.onPause()
        val binding = binding as AnimationBinding
        // Paused here and restarted in onResume, so it plays only while the screen is in the
        // foreground.
        binding.animationView.pauseAnimation()
    }

    override fun onResume() {
        super.onResume()
        (binding as AnimationBinding).animationView.playAnimation()
    }

    companion object {
        // The scan's two halves, as the Java tasks (ScanBigFilesCoroutine, ScanBigFilesLoop) call them
        @JvmStatic
        suspend fun runScan(activity: ScanningBigFilesActivity): Any? = activity.runScan()

        @JvmStatic
        suspend fun awaitScanDone(activity: ScanningBigFilesActivity) = activity.awaitScanDone()
    }

    override fun onDestroy() {
        super.onDestroy()
        scanAnimation?.cancel()
        scanAnimation = null
    }
}
