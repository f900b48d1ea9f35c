package common

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Helpers of the screens that build their bindings by hand. */
object Utils {
    /** The view with [id] below [root]; see [utils.ViewUtils.findChildViewById]. */
    @JvmStatic
    fun <T : View> findChildViewById(root: View, id: Int): T? = utils.ViewUtils.findChildViewById(root, id)

    /** Runs [block] in the background. */
    @JvmStatic
    fun launchJob(block: suspend CoroutineScope.() -> Unit): Job = CoroutineScope(Dispatchers.IO).launch(block = block)
}
