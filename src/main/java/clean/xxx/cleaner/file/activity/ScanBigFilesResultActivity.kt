/*
 * Lists the large files found by the shared FileScanner and lets the user delete a selection.
 * onCreate wires the back and delete buttons to BigFileClickListener with codes 0 and 1, attaches
 * a BigFileAdapter, shows a size of zero on the delete button and chooses between the empty layout
 * and the list layout. updateSelectedSize and updateEmptyState are public, so the button text and
 * layout can be refreshed as the selection or records change.
 */
package clean.xxx.cleaner.file.activity

import app.files.adapter.BigFileAdapter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import ui.BindingActivity
import clean.xxx.cleaner.R
import app.ui.binding.ListHeaderBinding2
import app.cache.FileScanner
import app.cleaner.action.ActionHandler
import tasks.BigFileClickListener
import util.Helpers

class ScanBigFilesResultActivity : BindingActivity<ListHeaderBinding2>() {

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var resultAdapter: BigFileAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b.header.backButton.setOnClickListener(BigFileClickListener(this, 0))
        b.header.titleText.text = getString(R.string.asc_large_file_cleaning)
        val layoutManager = LinearLayoutManager(this)
        b.list.layoutManager = layoutManager
        resultAdapter = BigFileAdapter(this, ActionHandler(5, this))
        b.list.adapter = resultAdapter
        b.deleteButton.setOnClickListener(BigFileClickListener(this, 1))
        updateDeleteButtonText(0)
        updateEmptyState()
    }

    fun updateDeleteButtonText(size: Long) {
        val template = getString(R.string.asc_delete)
        val sizeText = Helpers.formatSize(size, 2)
        // The asc_delete string must contain one format placeholder for the size text, such as a
        // template with %s.
        val text = String.format(template, sizeText)
        b.deleteButton.text = text
    }

    fun updateSelectedSize(size: Long) {
        updateDeleteButtonText(size)
    }

    fun updateEmptyState() {
        // With no records, container is shown and secondaryLayout is hidden; any record reverses
        // this.
        if (FileScanner.scanner().records.isEmpty()) {
            b.secondaryLayout.visibility = View.GONE
            b.container.visibility = View.VISIBLE
        } else {
            b.secondaryLayout.visibility = View.VISIBLE
            b.container.visibility = View.GONE
        }
    }

    override fun createBinding(): ListHeaderBinding2 {
        return ListHeaderBinding2.inflate(layoutInflater)
    }

    companion object {
        const val defaultMode = 0
    }
}
