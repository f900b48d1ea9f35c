/*
 * Gives Kotlin callers, and Java callers as a static method, a lookup that forwards unchanged to
 * ViewUtils.findChildViewById.
 */
package views

import android.view.View
import utils.ViewUtils

/** Looks up a view of a hand-built binding; see [ViewUtils.findChildViewById]. */
object ViewLookup {
    @JvmStatic
    fun findChildViewById(rootView: View, id: Int): View? = ViewUtils.findChildViewById(rootView, id)
}
