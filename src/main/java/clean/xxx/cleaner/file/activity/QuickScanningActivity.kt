/*
 * Runs a quick scan while an animation plays. startScan reads the scan type from the intent and
 * either restarts the shared FileScanner junk scan or hands the type to MediaCleaner, then starts
 * a dots animation coroutine. The animation view pauses and resumes with the activity. Back
 * presses are ignored, so the screen stays open until the scan callbacks move on.
 */
package clean.xxx.cleaner.file.activity

import kotlin.jvm.internal.Ref.IntRef
import app.cleaner.actions.ActionLambda
import androidx.lifecycle.lifecycleScope
import app.ui.binding.AnimationCardBinding
import app.cache.FileScanner
import kotlinx.coroutines.launch
import app.media.cleanup.MediaCleaner
import modules.AppModules
import scanning.BaseActivity
import strings.StringDecoder
import cleaner.file.tasks.QuickScanOpenAction
import cleaner.file.tasks.DotsAnimationContinuation
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicBoolean

class QuickScanningActivity : BaseActivity<AnimationCardBinding>() {

    @JvmField val scanningFlag = AtomicBoolean(false)

    override fun getScanPhase(): Int {
        return 3
    }


    override fun onPause() {
        super.onPause()
        b.animation.pauseAnimation()
    }

    override fun onResume() {
        super.onResume()
        b.animation.resumeAnimation()
    }

    override fun setupScanAnimation() {
        AppModules.pendingQueue.value.drainQueue()
    }
    /**
     * Omits the super call, so pressing back does nothing during the scan.
     */
    override fun onBackPressed() {

    }

    override fun startScan() {
        // If the intent has no such extra, the type is 0, which selects the junk scan.
        val type = intent.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
        if (type == 0) {
            AppModules.pendingQueueAlt.value.drainQueue()
            AppModules.queueHelper().drainQueue()
            FileScanner.scanner().let {
                it.clear()
                it.startScan(ActionLambda(2, this))
            }
        } else {
            MediaCleaner.getInstance().let { trashCleaner ->
                trashCleaner.startScan(QuickScanOpenAction(this, type))
            }
        }


        // Because it is launched on lifecycleScope, the animation coroutine is cancelled when the
        // activity is destroyed; each startScan call gives it a fresh IntRef.
        lifecycleScope.launch(block = DotsAnimationContinuation(this, IntRef(), null) as suspend CoroutineScope.() -> Unit)
    }

    override fun createBinding(): AnimationCardBinding {
        return AnimationCardBinding.inflate(layoutInflater)
    }

    companion object {
        // The scan type an intent without one asks for (0: the junk scan)
        const val defaultScanType = 0
        const val companionId = 0
    }
}
