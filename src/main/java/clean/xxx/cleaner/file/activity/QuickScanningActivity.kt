package clean.xxx.cleaner.file.activity

import Cg3XrUfUAl7.PQkb5w11_2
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
import tasks.ScanAnimationTask
import java.util.concurrent.atomic.AtomicBoolean

class QuickScanningActivity : BaseActivity<AnimationCardBinding>() {

    val scanningFlag = AtomicBoolean(false)

    override fun getScanPhase(): Int {
        return 3
    }


    override fun onPause() {
        super.onPause()
        b.animation.pauseAnimation()
    }

    override fun onResume() {
        super.onResume()
        b.animation.Mi0t19cTz0()
    }

    override fun setupScanAnimation() {
        val type = intent.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
        if (type == 4 || type == 5 ||  type == 6) {
            b.animation.setAnimation(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        AppModules.pendingQueue.drainQueue()
    }
    override fun onBackPressed() {

    }

    override fun startScan() {
        val type = intent.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
        if (type == 0) {
            AppModules.pendingQueueAlt.drainQueue()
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


        lifecycleScope.launch(block = ScanAnimationTask(this, PQkb5w11_2(), null))
    }

    override fun createBinding(): AnimationCardBinding {
        return AnimationCardBinding.inflate(layoutInflater)
    }

}
