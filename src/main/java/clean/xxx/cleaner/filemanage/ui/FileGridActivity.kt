/*
 * Shows either the image list or the video list held by the MediaCleaner singleton in a
 * three-column grid, using a boolean intent extra to choose. onCreate wires the views and picks
 * the list. onClick then toggles a selection mode, or gathers the flagged items and hands them,
 * with a FileGridRefreshAction, to MediaCleaner for deletion.
 */
package clean.xxx.cleaner.filemanage.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.files.SegmentRequest
import app.filemanage.adapter.FileGridRefreshAction
import app.filemanage.adapter.FileItemAdapter
import app.media.cleanup.MediaCleaner
import app.ui.binding.ListLayoutBinding
import clean.xxx.cleaner.R
import strings.StringDecoder
import ui.BindingActivity
import view.provider.ViewProvider

class FileGridActivity : BindingActivity<ViewProvider>(), View.OnClickListener {

    /**
     * Flipped by onClick. The select/cancel label and the visibility of titleText follow its
     * value.
     */
    @JvmField var inSelectMode = false //是否在选择模式
    lateinit var adapter: FileItemAdapter
    @JvmField var isImageType = true
    /**
     * Replaced in onCreate by the list matching isImageType. onClick scans its consumed flags to
     * build the delete batch.
     */
    @JvmField var fileItems: ArrayList<SegmentRequest> = arrayListOf()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra falls back to true, so the screen shows images unless the caller says
        // otherwise.
        isImageType = intent.getBooleanExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        (binding as ListLayoutBinding).apply {
            contentHolder.titleText.text = if (isImageType) getString(R.string.image) else getString(
                R.string.video
            )
            contentHolder.backButton.setOnClickListener {
                finish()
            }
            adapter = FileItemAdapter(this@FileGridActivity, 0)
            var layoutManager = GridLayoutManager(this@FileGridActivity, 3)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
            subtitleText.setOnClickListener(this@FileGridActivity)
            titleText.setOnClickListener(this@FileGridActivity)
            fileItems = if (isImageType) MediaCleaner.getInstance().mediaItems
            else MediaCleaner.getInstance().videoItems
            // With nothing to show, subtitleText is hidden, and it is one of the two views whose
            // clicks reach onClick.
            if (fileItems.isEmpty()) {
                emptyView.visibility = View.VISIBLE
                subtitleText.visibility = View.GONE
            } else {
                // Only the non-empty path asks the adapter to redraw, after fileItems already
                // points at the chosen list.
                adapter.notifyDataSetChanged()
                emptyView.visibility = View.GONE
                subtitleText.visibility = View.VISIBLE
            }
        }
    }

    override fun createBinding(): ViewProvider {
        val inflate = ListLayoutBinding.inflate(layoutInflater)
        return inflate
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_select -> {
                synchronized((binding as ListLayoutBinding).subtitleText) {
                    // Each click flips the mode. Turning it on sets the label to cancel and
                    // reveals titleText; turning it off restores select and hides titleText.
                    // notifyDataSetChanged then rebinds every item.
                    inSelectMode = !inSelectMode
                    (binding as ListLayoutBinding).subtitleText.text = if (inSelectMode) getString(
                        R.string.cancel
                    ) else getString(R.string.select)
                    (binding as ListLayoutBinding).titleText.visibility =
                        if (inSelectMode) View.VISIBLE else View.GONE
                    adapter.notifyDataSetChanged()
                }
            }

            R.id.tv_delete -> {
                // Items whose consumed flag is true form the batch. For example, five items with
                // two flagged yield a list of two. An empty batch is still passed on to
                // MediaCleaner.
                var selectedItems = ArrayList<SegmentRequest>()
                fileItems.forEach {
                    if (it.consumed) selectedItems.add(it)
                }
                // Images go to deleteItems with refresh code 0, and videos go to deleteVideoItems
                // with code 1.
                if (isImageType) {
                    MediaCleaner.getInstance().deleteItems(
                        selectedItems,
                        FileGridRefreshAction(this, 0)
                    )
                } else {
                    MediaCleaner.getInstance().deleteVideoItems(
                        selectedItems,
                        FileGridRefreshAction(this, 1)
                    )
                }
            }
        }

    }

    companion object {
        const val MODE_DEFAULT = 0
    }
}
