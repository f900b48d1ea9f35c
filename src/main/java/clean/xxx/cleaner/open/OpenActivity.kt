/*
 * Shows a launch screen whose progress bar animates toward 500 over a fixed time, then routes the
 * user onward. onCreate reads the launch extras into fields and starts the animation with
 * navigateNext as its completion action. While the animation runs, it drains the pending action
 * queue and flushes the secondary queue. When the animation ends, an end listener that shares a
 * flag with a cancel listener calls navigateNext. navigateNext then finishes, opens the privacy
 * screen, or forwards the stored extras to the main or language screen after logging an event
 * chosen by targetAction.
 */
package clean.xxx.cleaner.open

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import actions.ActionListHolder
import app.privacy.CancelFlagListener
import app.privacy.EndActionListener
import app.ui.binding.ProgressImageBinding
import modules.AppModules
import analytics.AnalyticsManager
import utils.ViewUtils
import clean.xxx.cleaner.R
import clean.xxx.cleaner.language.LanguageActivity
import clean.xxx.cleaner.main.activity.MainActivity
import kotlin.jvm.internal.Ref.BooleanRef
import strings.StringDecoder
import prefs.PreferenceStore
import ui.BindingActivity

class OpenActivity : BindingActivity<ProgressImageBinding>() {

    /**
     * Holds the running animator so a restart or onDestroy can cancel it.
     */
    var progressAnimator: ValueAnimator? = null
    /**
     * In milliseconds: the time the bar takes to move from its current progress to 500.
     */
    val animationDuration = 11_500L
    /**
     * Set in onCreate to 222 dp in pixels divided by the progress bar max. For example, at density
     * 2 with max 500 this is 444 / 500 = 0.888 px per unit.
     */
    var pixelsPerProgress = 0f
    /**
     * When true, navigateNext only finishes this activity and forwards nothing.
     */
    var directLaunch: Boolean = false
    var targetPath: String? = ""
    /**
     * Selects which analytics event navigateNext logs and is forwarded to the next screen. It is
     * null when the launch intent lacks the extra.
     */
    var targetAction: String? = ""
    /**
     * Defaults to 0 when the extra is absent and is forwarded unchanged.
     */
    var sourceId: Int = 0

    /**
     * Checks each required child view in a fixed order, and `id` always holds the id of the view
     * being checked. The first missing view therefore leaves its id behind for the exception
     * message. Only four of the found views go into the binding; the rest are checked just for
     * presence. The root is cast to ConstraintLayout, so the layout root must be one.
     */
    override fun createBinding(): ProgressImageBinding {
        val view = layoutInflater.inflate(R.layout.asc_activity_open_layout, null, false)
        var id = R.id.asc_agree
        if (ViewUtils.findChildViewById<TextView>(view, R.id.asc_agree) != null) {
            id = R.id.asc_icon_image
            if (ViewUtils.findChildViewById<ImageView>(view, R.id.asc_icon_image) != null) {
                id = R.id.asc_progress
                val progressBar = ViewUtils.findChildViewById<ProgressBar>(view, R.id.asc_progress)
                if (progressBar != null) {
                    id = R.id.asc_progress_image
                    val progressImage = ViewUtils.findChildViewById<ImageView>(view, R.id.asc_progress_image)
                    if (progressImage != null) {
                        id = R.id.group_info
                        if (ViewUtils.findChildViewById<Group>(view, R.id.group_info) != null) {
                            id = R.id.group_loading
                            if (ViewUtils.findChildViewById<Group>(view, R.id.group_loading) != null) {
                                id = R.id.layout_privacy
                                if (ViewUtils.findChildViewById<LinearLayout>(view, R.id.layout_privacy) != null) {
                                    id = R.id.layout_progress
                                    if (ViewUtils.findChildViewById<FrameLayout>(view, R.id.layout_progress) != null) {
                                        id = R.id.loading
                                        if (ViewUtils.findChildViewById<TextView>(view, R.id.loading) != null) {
                                            id = R.id.name
                                            val labelText = ViewUtils.findChildViewById<TextView>(view, R.id.name)
                                            if (labelText != null) {
                                                id = R.id.privacy_policy
                                                if (ViewUtils.findChildViewById<TextView>(view, R.id.privacy_policy) != null) {
                                                    return ProgressImageBinding(view as ConstraintLayout, progressBar, progressImage, labelText)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if asc_progress is missing, id is still R.id.asc_progress and its full
        // "package:type/entry" name is appended to the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Extras are read before the animation starts, so navigateNext, which runs only after it
        // ends, sees them. A missing boolean gives false and a missing string gives null.
        directLaunch = intent.getBooleanExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        targetPath = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        targetAction = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        sourceId = intent.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
        targetPath == StringDecoder.decode(byteArrayOf(), byteArrayOf())
        
        // Float division, so a max of 0 yields Infinity instead of throwing.
        pixelsPerProgress = ViewUtils.dpToPx(this, 222f) / binding.progressBar.max

        // Routing is deferred to the animation's end, so the screen stays up for animationDuration
        // unless the animation is cancelled.
        startProgressAnimation(animationDuration) {
            navigateNext(this)
        }

        val preLoadStartTime = SystemClock.elapsedRealtime()
        
        // Iterates while holding the items list's lock, so other code locking the same list cannot
        // change it mid-iteration. Items are processed in list order, and this loop itself removes
        // none.
        val pendingQueue = AppModules.pendingQueue.value
        synchronized(pendingQueue.items) {
            val iterator = pendingQueue.items.iterator()
            while (iterator.hasNext()) {
                ActionListHolder.process(iterator.next())
            }
        }
        // Runs after the pending queue has been processed, on the main thread inside onCreate.
        AppModules.secondaryQueue.value.flush()
    }

    /**
     * Cancelling the previous animator first keeps two animators from driving the bar at once. The
     * new one runs from the current progress to 500; for example, progress 100 animates 100 to 500
     * over duration.
     */
    fun startProgressAnimation(duration: Long, onFinished: () -> Unit) {
        progressAnimator?.cancel()

        val animator = ValueAnimator.ofInt(binding.progressBar.progress, 500)

        animator.duration = duration
        animator.addUpdateListener(ProgressUpdateListener(2, this))

        // One BooleanRef is shared by both listeners, so whatever the cancel listener records is
        // visible to the end listener when it decides whether to run onFinished.
        val atomicBoolean = BooleanRef()
        animator.addListener(CancelFlagListener(atomicBoolean, DEFAULT_FLAG))
        animator.addListener(EndActionListener(atomicBoolean, onFinished))

        animator.start()
        // Stored after start so later calls and onDestroy can cancel this instance.
        progressAnimator = animator
    }

    /**
     * The empty body skips the default back handling, so back presses do nothing on this screen.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
    }

    /**
     * ValueAnimator.cancel also delivers onAnimationEnd, so the shared flag and the guard in
     * navigateNext decide what happens after destruction.
     */
    override fun onDestroy() {
        progressAnimator?.cancel()
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0

        @JvmStatic
        fun navigateNext(activity: OpenActivity) {
            // Guards against the end callback arriving while or after the activity closes, for
            // example through the cancel in onDestroy.
            if (activity.isDestroyed || activity.isFinishing) {
                return
            }

            // Direct launch returns to whatever lies beneath, with no next screen, extras or
            // analytics.
            if (activity.directLaunch) {
                activity.finish()
                return
            }

            // Until privacy is accepted, the privacy screen opens without the target extras, and
            // no event is logged.
            if (!PreferenceStore.isPrivacyAccepted()) {
                activity.startActivity(Intent(activity, PrivacyPolicyActivity::class.java))
                activity.finish()
                return
            }

            // Main screen if a language was chosen, otherwise the language picker; both receive
            // the same three extras.
            val nextIntent = if (PreferenceStore.isLanguageChosen())
                Intent(activity, MainActivity::class.java)
                else Intent(activity, LanguageActivity::class.java)
            nextIntent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), activity.targetPath)
            nextIntent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), activity.targetAction)
            nextIntent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), activity.sourceId)

            // For some actions, this chooses between two event names.
            val isPrivacy = activity.targetPath == StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // The subject is compared with each decoded value by equality, and the first matching
            // branch wins.
            when (activity.targetAction) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> AnalyticsManager.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> AnalyticsManager.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> AnalyticsManager.logEvent(if (isPrivacy) StringDecoder.decode(byteArrayOf(-104, -106, -66, 43, -41, -42, 10, 86, -109, -102, -81, 44, -59, -16, 54, 72, -97, -102, -95), byteArrayOf()) else StringDecoder.decode(byteArrayOf(65, -125, -92, 60, -28, -77, -102, -40, 86, -123, -84, 59, -2, -120, -90, -58, 90, -123, -94), byteArrayOf()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> AnalyticsManager.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> AnalyticsManager.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> AnalyticsManager.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> AnalyticsManager.logEvent(if (isPrivacy) StringDecoder.decode(byteArrayOf(0, -96, 53, 71, 26, -78, 61, 93, 1, -94, 36, 113, 31, -89, 11, 86, 5), byteArrayOf()) else StringDecoder.decode(byteArrayOf(-59, -33, -72, 25, -106, -50, 98, -77, -40, -41, -80, 47, -101, -58, 84, -72, -36), byteArrayOf()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> AnalyticsManager.logEvent(if (isPrivacy) StringDecoder.decode(byteArrayOf(-87, 124, -49, 78, -112, 102, -110, 60, -92, 114, -43, 120, -107, 115, -92, 44, -84), byteArrayOf()) else StringDecoder.decode(byteArrayOf(46, -52, -113, 60, 26, 84, -33, 12, 63, -56, -116, 10, 23, 92, -23, 28, 55), byteArrayOf()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> AnalyticsManager.logEvent(if (isPrivacy) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> AnalyticsManager.logEvent(if (isPrivacy) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> AnalyticsManager.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                else -> {
                    // An unmatched action logs nothing. Without a chosen language this starts the
                    // picker and returns; with one, control falls through to the same
                    // start-and-finish below.
                    if (!PreferenceStore.isLanguageChosen()) {
                        activity.startActivity(nextIntent)
                        activity.finish()
                        return
                    }
                }
            }

            // Reached after a matched action logs its event, or for an unmatched action when a
            // language is already chosen.
            activity.startActivity(nextIntent)
            activity.finish()
        }
    }
}
