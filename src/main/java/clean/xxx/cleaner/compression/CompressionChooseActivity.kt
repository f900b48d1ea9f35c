/*
 * Shows a three-column grid of the device's images and lets the user pick a compression quality
 * before compressing. initViews wires the header, the toggle and three quality tabs to listener
 * objects keyed by small integer codes, shows a progress bar and then drains a pending queue.
 * loadImages fills the shared images list from MediaCleaner, hides the loading overlay and
 * refreshes the adapter. updateQualityTabs keeps the tab highlighting and the quality field in
 * step.
 */
package clean.xxx.cleaner.compression

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.filemanage.adapter.FileItemAdapter
import app.files.SegmentRequest
import app.ui.binding.SwitchPanelBinding
import clean.xxx.cleaner.R
import app.compression.CompressionChooseCheckListener
import app.compression.CompressionChooseClickListener
import loading.BaseActivity
import app.media.cleanup.MediaCleaner
import modules.AppModules
import view.provider.ViewProvider
import strings.StringDecoder

class CompressionChooseActivity : BaseActivity() {

    /**
     * Cleared and refilled on every loadImages call, so calling it again does not duplicate
     * entries.
     */
    @JvmField val images = ArrayList<Any>()
    @JvmField val selectedImages = ArrayList<SegmentRequest>()
    lateinit var adapter: FileItemAdapter
    @JvmField var replaceEnabled = false
    /**
     * Starts at 80, the same value the else branch of updateQualityTabs gives, so quality is 80
     * before any tab is chosen.
     */
    @JvmField var quality = 80

    companion object {
        const val DEFAULT_SIZE_INDEX = 0
    }


    override fun createBinding(): ViewProvider {
        return SwitchPanelBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        (binding as SwitchPanelBinding).header.titleText.text = getString(R.string.photo_compressor)
        (binding as SwitchPanelBinding).header.backButton.setOnClickListener(CompressionChooseClickListener(this, 0))
        (binding as SwitchPanelBinding).goExperience.setOnClickListener(CompressionChooseClickListener(this, 1))

        // The adapter is lateinit and loadImages calls notifyDataSetChanged on it, so it must be
        // assigned here before loadImages runs, or the access throws.
        adapter = FileItemAdapter(this, 2)
        (binding as SwitchPanelBinding).list.layoutManager = GridLayoutManager(this, 3)
        (binding as SwitchPanelBinding).list.adapter = adapter

        (binding as SwitchPanelBinding).container.visibility = View.VISIBLE
        (binding as SwitchPanelBinding).progressBar.show()

        (binding as SwitchPanelBinding).toggleSwitch.setOnCheckedChangeListener(CompressionChooseCheckListener(this))

        (binding as SwitchPanelBinding).hintText.setOnClickListener(CompressionChooseClickListener(this, 2))
        (binding as SwitchPanelBinding).valueText.setOnClickListener(CompressionChooseClickListener(this, 3))
        (binding as SwitchPanelBinding).subtitleText.setOnClickListener(CompressionChooseClickListener(this, 4))

        // Reading value creates the lazily built queue on first use, then drains it once the views
        // are wired.
        AppModules.pendingQueueLazy.value.drainQueue()
    }

    override fun loadImages() {
        images.clear()
        val loadedImages = ArrayList<Any>()
        // Images are collected into a temporary list first and copied into images in one addAll.
        MediaCleaner.queryImages(contentResolver, loadedImages)

        images.addAll(loadedImages)
        (binding as SwitchPanelBinding).progressBar.hide()
        (binding as SwitchPanelBinding).container.visibility = View.GONE
        // A full refresh is used because the whole list was replaced.
        adapter.notifyDataSetChanged()
    }

    /**
     * Must match the span of 3 given to GridLayoutManager in initViews; change both together.
     */
    override fun getSpanCount(): Int = 3

    override fun onBackPressed() {
        super.onBackPressed()
    }

    // Highlights the chosen quality tab and maps it to a compression quality
    fun updateQualityTabs(select: Int) {

        (binding as SwitchPanelBinding).hintText.setBackgroundResource(if (select == 1) R.drawable.asc_4cabf8_5 else R.drawable.asc_1a4cabf8_5)
        (binding as SwitchPanelBinding).valueText.setBackgroundResource(if (select == 2) R.drawable.asc_4cabf8_5 else R.drawable.asc_1a4cabf8_5)
        (binding as SwitchPanelBinding).subtitleText.setBackgroundResource(if (select == 3) R.drawable.asc_4cabf8_5 else R.drawable.asc_1a4cabf8_5)

        // For example, select 2 highlights valueText and sets quality to 60; a value outside 1 to
        // 3, such as 0, leaves every tab unhighlighted and sets quality to 80.
        quality = when (select) {
            1 -> 40
            2 -> 60
            3 -> 80
            else -> 80
        }
    }
}
