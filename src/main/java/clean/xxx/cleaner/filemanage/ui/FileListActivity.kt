/*
 * Lists one file category from the MediaCleaner singleton in a vertical list. The category comes
 * from a string intent extra naming a TransferState constant. That constant chooses both the
 * header title and the source list, and any value not matched is shown with the audio title.
 * Delete, clean and player controls get FileListClickListener instances, told apart by codes 1 to
 * 3, only when the list has entries.
 */
package clean.xxx.cleaner.filemanage.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.files.TransferState
import app.filemanage.adapter.FileItemAdapter
import app.filemanage.adapter.FileListClickListener
import app.media.cleanup.MediaCleaner
import app.ui.binding.PlayerBinding
import clean.xxx.cleaner.R
import strings.StringDecoder
import ui.BindingActivity
import view.provider.ViewProvider

class FileListActivity : BindingActivity<ViewProvider>() {
    private lateinit var adapter: FileItemAdapter
    /**
     * Holds whichever MediaCleaner list onCreate selects; its elements are untyped here.
     */
    @JvmField var fileItems: ArrayList<Any> = arrayListOf()
    @JvmField var fileType = TransferState.DEFAULT


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra is replaced by a decoded fallback string before parsing.
        val type = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // valueOf needs an exact constant name and throws IllegalArgumentException for any other
        // string, so a bad extra ends onCreate at this line.
        fileType = TransferState.valueOf(type)
        (binding as PlayerBinding).apply {
            // DOCS, DOWNLOAD and ZIP have their own titles. DEFAULT and every other constant fall
            // through to the audio title.
            header.titleText.text = when (fileType) {
                TransferState.DOCS -> getString(R.string.docs)
                TransferState.DOWNLOAD -> getString(R.string.downloads)
                TransferState.ZIP -> getString(R.string.zips)
                else -> getString(R.string.audio)
            }
            header.backButton.setOnClickListener {
                finish()
            }
            adapter = FileItemAdapter(this@FileListActivity, 1)
            var layoutManager = LinearLayoutManager(this@FileListActivity)
            list.layoutManager = layoutManager
            list.adapter = adapter
            // DOWNLOAD reads scanResults, ZIP reads trashItems, DOCS reads folders, and every
            // other constant reads selectedItems.
            fileItems = when (fileType) {
                TransferState.DOWNLOAD -> MediaCleaner.getInstance().scanResults
                TransferState.ZIP -> MediaCleaner.getInstance().trashItems
                TransferState.DOCS -> MediaCleaner.getInstance().folders
                else -> MediaCleaner.getInstance().selectedItems
            }
            // When the list is empty, this screen attaches no click listener to the delete, clean
            // or player controls.
            if (fileItems.isEmpty()) {
                emptyView.visibility = View.VISIBLE
            } else {
                emptyView.visibility = View.GONE
                adapter.notifyDataSetChanged()
                controls.deleteLayout.setOnClickListener(FileListClickListener(this@FileListActivity, 1))
                toolbar.clean.setOnClickListener(FileListClickListener(this@FileListActivity, 2))
                playerController.root.setOnClickListener(FileListClickListener(this@FileListActivity, 3))
            }
        }

    }

    override fun createBinding(): ViewProvider {
        val inflate = PlayerBinding.inflate(layoutInflater)
        return inflate
    }

    companion object {
        const val MODE_DEFAULT = 0
    }


}
