/*
 * Shows a SummaryBinding screen whose body text can come from the launching intent's EXTRA_TEXT.
 * onCreate makes a tap on the root layout or the positive button finish the activity. It also lays
 * the window out edge to edge and pads the root by the system bar insets.
 */
package clean.xxx.cleaner.base.permission

import android.content.Intent
import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.ui.binding.SummaryBinding
import ui.BindingActivity

class CommonGuideActivity : BindingActivity<SummaryBinding>() {

    private val text by lazy<String?> {
        intent.getStringExtra(Intent.EXTRA_TEXT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.rootLayout.setOnClickListener { finish() }
        binding.buttonPositive.setOnClickListener { finish() }
        // Turning off decor fitting lets content draw under the bars, so the inset listener below
        // must give that space back as padding.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Keep the content clear of the system bars
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.rootLayout.setPadding(bars.left, bars.top, bars.right, bars.bottom)
            insets
        }

        // A null, empty or whitespace-only extra keeps the layout's own text.
        if (!text.isNullOrBlank()) {
            binding.textContent.text = text
        }
    }

    /**
     * Supplies the binding for the BindingActivity base.
     */
    override fun createBinding(): SummaryBinding {
        return SummaryBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmField
        val initFlag = 0
        const val DEFAULT_MODE = 0
    }

}
