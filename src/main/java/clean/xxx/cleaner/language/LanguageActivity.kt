/*
 * Shows the supported languages in a two-column grid and preselects the one that matches the
 * stored language code. On confirmation, it stores the chosen language, applies it and returns to
 * MainActivity. The adapter and both click listeners receive this activity. applyLanguage compares
 * selectedLocale with initialLocale, which is captured in onCreate, to decide whether startMain
 * restarts MainActivity or only finishes.
 */
package clean.xxx.cleaner.language

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecyclerTextBinding
import clean.xxx.cleaner.R
import clean.xxx.cleaner.main.activity.MainActivity
import java.util.Locale
import localization.FileItemHolder
import localization.LanguageClickListener
import localization.LocaleHelper as LocaleUtils
import localization.supportedLanguages
import prefs.PreferenceStore
import view.provider.ViewProvider
import strings.StringDecoder
import app.ui.binding.LayoutSource.HeaderBinding as TitleViewBinding
import ui.BindingActivity
import views.ViewLookup

class LanguageActivity : BindingActivity<ViewProvider>() {
    /**
     * Stays English when no supported language matches the stored preference.
     */
    @JvmField
    var selectedLocale: Locale = Locale.ENGLISH
    /**
     * Holds selectedLocale as it was at the end of onCreate and is compared on confirm to detect a
     * change.
     */
    @JvmField
    var initialLocale: Locale = Locale.ENGLISH
    @JvmField
    var launchedFromIntent = false
    lateinit var adapter: FileItemHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        launchedFromIntent = intent.getBooleanExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        ((binding as RecyclerTextBinding).header.title as TextView).text = getString(R.string.select_language)
        (binding as RecyclerTextBinding).list.layoutManager = GridLayoutManager(this, 2)
        adapter = FileItemHolder(this)
        (binding as RecyclerTextBinding).list.adapter = adapter

        // If several entries share the stored code, the last one wins.
        for (item in supportedLanguages) {
            if (item.locale.language == PreferenceStore.currentLanguage()) {
                selectedLocale = item.locale
            }
        }

        // This must come after the loop, so the snapshot holds the preselected language and not
        // the default.
        initialLocale = selectedLocale
        (binding as RecyclerTextBinding).done.setOnClickListener(LanguageClickListener(this, 0))
        ((binding as RecyclerTextBinding).header.back as ImageView).setOnClickListener(LanguageClickListener(this, 1))
    }

    /**
     * Checks the title, done and list views in that order. id names the first missing view in the
     * thrown exception.
     */
    override fun createBinding(): ViewProvider {
        val view = layoutInflater.inflate(R.layout.asc_activity_language, null, false)
        // Id of the child view looked up last, reported when it is missing
        var id = R.id.asc_title_view
        val titleView = ViewLookup.findChildViewById(view, R.id.asc_title_view)
        if (titleView != null) {
            val header = TitleViewBinding.bind(titleView)
            id = R.id.done
            val done = ViewLookup.findChildViewById(view, R.id.done) as TextView?
            if (done != null) {
                id = R.id.list
                val list = ViewLookup.findChildViewById(view, R.id.list) as RecyclerView?
                if (list != null) {
                    return RecyclerTextBinding(view as ConstraintLayout, header, done, list)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    /**
     * When the language changed, MainActivity is launched with NEW_TASK|CLEAR_TOP, so the
     * activities above an existing MainActivity in the task are cleared.
     */
    fun startMain(languageChanged: Boolean) {
        val intent = Intent(this, MainActivity::class.java)

        if (languageChanged) {
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        } else {
            // An unchanged language with launchedFromIntent false copies two string extras and one
            // int extra (default DEFAULT_FLAG) into the new intent. If launchedFromIntent is true,
            // this activity only finishes.
            if (!launchedFromIntent) {
                intent.putExtra(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    this.intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                )
                intent.putExtra(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    this.intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                )
                intent.putExtra(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    this.intent.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DEFAULT_FLAG)
                )
                startActivity(intent)
            }
            finish()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Saves the language code, applies the locale, then restarts or finishes. For example,
         * initial "en" with selected "de" passes true, and selecting "en" again passes false.
         */
        @JvmStatic
        fun applyLanguage(activity: LanguageActivity) {
            val language = activity.selectedLocale.language
            PreferenceStore.preferences().putString(PreferenceStore.KEY_LANGUAGE, language)
            LocaleUtils.setLocale(activity, activity.selectedLocale)
            activity.startMain(activity.initialLocale.language != activity.selectedLocale.language)
        }
    }
}
