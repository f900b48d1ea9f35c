/*
 * Shows the result after a junk scan. It reads the junk size and count from the launching intent,
 * wires the header's back button and title, and picks the description text from those numbers.
 * createBinding builds a NativeAdBinding from the ad container, the description text and the
 * header, and it fails with the missing view's resource name if any required view is absent.
 */
package clean.xxx.cleaner.file.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ui.BindingActivity
import view.provider.ViewProvider
import app.ui.binding.NativeAdBinding
import clean.xxx.cleaner.R
import clean.xxx.cleaner.ad.view.CustomNativeAdLayout
import app.recentapps.ClickHandler
import app.ui.binding.LayoutSource.HeaderBinding
import strings.StringDecoder
import viewutil.ChildViews

class CleanResultActivity : BindingActivity<ViewProvider>(0) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras default to 0, which sends the screen to the no-junk message.
        val longExtra = getIntent().getLongExtra(EXTRA_JUNK_SIZE, 0L)
        val intExtra = getIntent().getIntExtra(EXTRA_JUNK_COUNT, 0)
        val resultBinding = binding as NativeAdBinding

        (resultBinding.header.backButton as ImageView).setOnClickListener(ClickHandler(9, this))
        (resultBinding.header.titleText as TextView).setText(getString(R.string.asc_garbage_scanning))

        val textView: TextView = resultBinding.titleText
        // If size is 0 and count is 3, the second branch runs. If both are 0, or both are
        // negative, the else branch runs.
        if (longExtra > 0) {
            textView.text = getString(R.string.asc_it_ok)
        } else if (intExtra > 0) {
            textView.text = getString(R.string.asc_it_ok)
        } else {
            textView.text = getString(R.string.asc_clean_not_junk_desc)
        }
    }

    override fun createBinding(): ViewProvider {
        // The view is inflated detached; the base activity is left to attach it.
        val view = layoutInflater.inflate(R.layout.asc_activity_clean_result_layout, null, false)
        // id of the view being looked up; reported when that view is missing
        var id = R.id.asc_native_ad_layout
        run {
            val ascNativeAdLayout = ChildViews.findChild(view, R.id.asc_native_ad_layout) as CustomNativeAdLayout? ?: return@run
            id = R.id.asc_result_desc_text
            val ascResultDescText = ChildViews.findChild(view, R.id.asc_result_desc_text) as TextView? ?: return@run
            id = R.id.asc_result_image
            // The result image is only checked for presence and is not kept in the binding.
            ChildViews.findChild(view, R.id.asc_result_image) as ImageView? ?: return@run
            id = R.id.asc_title_view
            val ascTitleView = ChildViews.findChild(view, R.id.asc_title_view) as View? ?: return@run
            val inflated = NativeAdBinding(view as ConstraintLayout, ascNativeAdLayout, ascResultDescText, HeaderBinding.bind(ascTitleView))
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return inflated
        }
        val resourceName = view.resources.getResourceName(id)
        // Reached only after a lookup returns null. id then holds the missing view's id.
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    companion object {
        @JvmField
        val EXTRA_JUNK_SIZE: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val EXTRA_JUNK_COUNT: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
