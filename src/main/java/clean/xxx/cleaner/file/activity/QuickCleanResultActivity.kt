/*
 * Shows the results of a junk scan held by the shared FileScanner. The screen has a list of
 * scanned items, the scanned byte total as its subtitle, and a clean button labelled with the
 * amount that can be removed. onCreate wires the back and clean buttons to ResultClickListener
 * with codes 0 and 1, builds the list, then fills both texts from the scanner, so the scanner must
 * already hold results when the screen opens. updateSafeToCleanText is public, so the label can be
 * refreshed after the totals change.
 */
package clean.xxx.cleaner.file.activity

import app.files.adapter.ScanItemAdapter
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import ui.BindingActivity
import app.recentapps.MultiActionLambda
import clean.xxx.cleaner.R
import app.ui.binding.ListHeaderBinding
import app.cache.FileScanner
import strings.StringDecoder
import cleaner.file.tasks.ResultClickListener
import util.Helpers

class QuickCleanResultActivity : BindingActivity<ListHeaderBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        b.contentBinding.backButton.setOnClickListener(ResultClickListener(this, 0))
        b.contentBinding.titleText.text = getString(R.string.asc_garbage_scanning);
        initRecyclerView()
        updateSafeToCleanText()
        // The subtitle reads the scanner's totalBytes, while the button label reads totalSize();
        // the two values are fetched separately.
        b.subtitleText.setText(Helpers.formatSize(FileScanner.scanner().totalBytes, 2))
        b.cleanButton.setOnClickListener(ResultClickListener(this, 1))
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        b.recyclerView.layoutManager = layoutManager
        b.recyclerView.adapter = ScanItemAdapter(this, MultiActionLambda(6, this))
    }

    fun updateSafeToCleanText() {
        // A total of zero or less leaves the plain label with no size appended.
        if (FileScanner.scanner().totalSize() > 0) {
            b.cleanButton.setText(
                getString(R.string.asc_safe_to_clean) + StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) + Helpers.formatSize(FileScanner.scanner().totalSize(), 2) + ")"
            )
        } else {
            b.cleanButton.setText(
                getString(R.string.asc_safe_to_clean)
            )
        }
    }

    override fun createBinding(): ListHeaderBinding {
        return ListHeaderBinding.inflate(layoutInflater)
    }

    override fun onBackPressed() {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        super.onBackPressed()
    }

    companion object {
        const val companionId = 0
        const val defaultExtraValue = 0
    }
}
