/*
 * Looks up a view by id under the children of a hand-built binding's root and converts dp to
 * pixels; @JvmStatic lets Java callers reach both as static methods.
 */
package utils

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

/** View helpers of the screens that build their bindings by hand. */
object ViewUtils {

    /** The view with [id] below one of [rootView]'s children (the root itself is not looked at), or null. */
    @JvmStatic
    fun <T : View> findChildViewById(rootView: View, id: Int): T? {
        if (rootView !is ViewGroup) {
            return null
        }
        // Children are searched in index order, so when several subtrees hold the id, the match
        // under the lowest-index child is returned.
        for (i in 0 until rootView.childCount) {
            // findViewById checks the child itself as well as everything below it.
            val view = rootView.getChildAt(i).findViewById<T>(id)
            if (view != null) {
                return view
            }
        }
        return null
    }

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float = context.dpToPx(dp)
}

/** [dp] density-independent pixels in pixels on this context's screen. */
fun Context.dpToPx(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
