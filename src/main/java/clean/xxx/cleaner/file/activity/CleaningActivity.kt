/*
 * Shows a Lottie animation while a deletion task runs. onCreate reads the total size from
 * CoroutineResults, wraps it with this activity in a CleaningAnimationLambda, and hands both to
 * DeleteStaleFiles through ChildViews.launchTask. The animation pauses and resumes with the
 * activity, back presses are ignored, and any stored animator is cancelled on destroy.
 */
package clean.xxx.cleaner.file.activity

import android.animation.ValueAnimator
import android.os.Bundle
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import view.provider.ViewProvider
import app.ui.binding.CleaningBinding
import clean.xxx.cleaner.R
import cleaner.file.tasks.CleaningAnimationLambda
import com.airbnb.lottie.LottieAnimationView
import app.cache.DeleteStaleFiles
import app.cache.FileScanner
import results.CoroutineResults
import strings.StringDecoder
import ui.BindingActivity
import viewutil.ChildViews

class CleaningActivity : BindingActivity<ViewProvider>() {
    @JvmField
    var animator: ValueAnimator? = null

    /**
     * The empty body swallows back presses, so the user cannot leave while cleaning runs.
     */
    override fun onBackPressed() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val clean = FileScanner.scanLock
        val totalSize = CoroutineResults.newInstance().getTotalSize()
        val coroutineResults = CoroutineResults.newInstance()
        // The size is read before the task is built, so the animation task works from that value.
        val task = CleaningAnimationLambda(totalSize, this)
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ChildViews.launchTask(
            DeleteStaleFiles(
                coroutineResults,
                task,
                null
            ))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The field is copied to a local because a mutable property cannot be smart-cast after the
        // null check.
        val animator = this.animator
        if (animator != null) {
            animator.cancel()
        }
        // Clearing the field drops the reference even when it was already null.
        this.animator = null
    }

    override fun onPause() {
        super.onPause()
        val view = (binding as CleaningBinding).animation
        // Pausing in onPause stops the animation while the screen is not in the foreground, and
        // onResume continues it from the same point.
        view.pauseAnimation()
    }

    override fun onResume() {
        super.onResume()
        (binding as CleaningBinding).animation.resumeAnimation()
    }

    override fun createBinding(): ViewProvider {
        // Inflated detached, as in the other screens; the base activity is left to attach the
        // returned root.
        val inflated = layoutInflater.inflate(R.layout.asc_activity_cleaning_layout, null, false)
        // id of the view being looked up; reported when that view is missing
        var id = R.id.asc_clean_anim
        run {
            val ascCleanAnim = ChildViews.findChild(inflated, R.id.asc_clean_anim) as LottieAnimationView? ?: return@run
            id = R.id.asc_clean_size_text
            val ascCleanSizeText = ChildViews.findChild(inflated, R.id.asc_clean_size_text) as TextView? ?: return@run
            id = R.id.asc_deleting_text
            // The deleting text is only checked for presence and is not stored in the binding.
            ChildViews.findChild(inflated, R.id.asc_deleting_text) as TextView? ?: return@run
            val result = CleaningBinding(inflated as ConstraintLayout, ascCleanAnim, ascCleanSizeText)
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return result
        }
        val resourceName = inflated.resources.getResourceName(id)
        // Reached only when a lookup returns null. The message ends with the resource name of the
        // id that failed.
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    companion object {
        const val initialFlag = 0
        const val companionId = 0
    }
}
