/*
 * Entry screen for the photo compressor. After draining a queue it checks a stored boolean and, if
 * it is set, jumps straight to CompressionChooseActivity. Otherwise it shows an intro with a back
 * button, a second action wired to CompressionExampleClickListener and an HTML-formatted
 * description.
 */
package clean.xxx.cleaner.compression

import android.content.Intent
import android.os.Bundle
import android.text.Html
import app.ui.binding.TextPairBinding2
import clean.xxx.cleaner.R
import app.compression.CompressionExampleClickListener
import modules.AppModules
import prefs.PreferenceStore
import view.provider.ViewProvider
import strings.StringDecoder
import ui.BindingActivity

class CompressionExampleActivity : BindingActivity<ViewProvider>() {

    companion object {
        const val DEFAULT_ID = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppModules.queueLazy.value.drainQueue()
        val hasCompressed = PreferenceStore.getInstance().getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        if (hasCompressed) {
            startActivity(Intent(this, CompressionChooseActivity::class.java))
            finish()
            // Returning skips binding setup for an activity that is already finishing.
            return
        }

        (binding as TextPairBinding2).contentHolder.titleText.text = getString(R.string.photo_compressor)
        (binding as TextPairBinding2).contentHolder.backButton.setOnClickListener(CompressionExampleClickListener(this, 0))

        (binding as TextPairBinding2).secondText.setOnClickListener(CompressionExampleClickListener(this, 1))

        // The resource is parsed as HTML so its tags render as styling rather than literal text.
        val descText = (getString(R.string.experience_a_compression_des))
        (binding as TextPairBinding2).descText.text = Html.fromHtml(descText);
    }

    /**
     * onCreate casts binding to TextPairBinding2, so this must return that type.
     */
    override fun createBinding(): ViewProvider {
        return TextPairBinding2.inflate(layoutInflater)
    }

}
