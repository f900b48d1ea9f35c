/*
 * Browses the internal storage folder by folder. The root path is fixed at construction, loadData
 * opens it, and each navigation asks FileViewModel to load a directory with this activity as the
 * callback. Results come back through updateListOnUi, which posts an ActionRunnable to the UI
 * thread. The eight clickable views share ClickListener, told apart by codes 0 to 7. Back
 * navigation pops pathStack until one entry is left.
 */
package clean.xxx.cleaner.filemanage.internal

import app.files.adapter.ScanItemAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import view.provider.ViewProvider
import clean.xxx.cleaner.R
import app.util.Utils
import app.ui.binding.ListScreenBinding
import app.filelist.ActionCallback
import app.filelist.ActionRunnable
import app.filelist.ClickListener
import app.filelist.FileViewModel
import java.io.File
import app.media.cleanup.MediaCleaner

class InternalActivity : BaseActivity<ViewProvider>(), ActionCallback {

    lateinit var viewModel: FileViewModel
    val rootPath: String
    /**
     * The top entry is the current folder; onBackPressed removes it and opens the one below.
     */
    @JvmField val pathStack: ArrayList<String>
    lateinit var adapter: ScanItemAdapter
    @JvmField var currentPath: String = ""

    init {
        MediaCleaner.lazyInstance
        Utils.getInstance()
        // Read once here, so every call of loadData starts from the same root.
        rootPath = Utils.getRootPath()
        pathStack = ArrayList()
    }

    override fun inflateBinding(): ViewProvider {
        val root = layoutInflater.inflate(R.layout.asc_activity_internal, null, false)
        return ListScreenBinding.bind(root)
    }

    override fun initView() {
        val emptyText = (binding as ListScreenBinding).titleBar.emptyText
        emptyText.text = getString(R.string.internal_storage)
        // The provider is tied to this activity's store, so the same FileViewModel is returned for
        // the activity's lifetime.
        val provider = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory)
        val vm = provider.get(FileViewModel::class.java)
        viewModel = vm
        val scanAdapter = ScanItemAdapter(this)
        adapter = scanAdapter
        val listView = (binding as ListScreenBinding).listView
        listView.layoutManager = LinearLayoutManager(this)
        listView.adapter = adapter
        (binding as ListScreenBinding).titleBar.imageView.setOnClickListener(ClickListener(this, 0))
        (binding as ListScreenBinding).deletePanel.container.setOnClickListener(ClickListener(this, 1))
        (binding as ListScreenBinding).renamePanel.container.setOnClickListener(ClickListener(this, 3))
        (binding as ListScreenBinding).infoPanel.container.setOnClickListener(ClickListener(this, 2))
        (binding as ListScreenBinding).addPanel.container.setOnClickListener(ClickListener(this, 4))
        (binding as ListScreenBinding).addButton.setOnClickListener(ClickListener(this, 5))
        (binding as ListScreenBinding).addPanel.cancelButton.setOnClickListener(ClickListener(this, 6))
        (binding as ListScreenBinding).addPanel.okButton.setOnClickListener(ClickListener(this, 7))
    }

    override fun getMode(): Int = 3

    override fun loadData() {
        navigateTo(File(rootPath))
    }

    override fun updateListOnUi(id: String, data: ArrayList<*>) {
        // The callback may arrive off the main thread, so the list update is posted with code 0 to
        // the UI thread.
        runOnUiThread(ActionRunnable(this, id, data, 0))
    }

    override fun onBackPressed() {
        val stack = pathStack
        val size = stack.size
        // Example: with [root, root/A] the size is 2, so root/A is dropped and root opens; the
        // next back sees size 1 and leaves the activity.
        if (size < 2) {
            super.onBackPressed()
        } else {
            stack.removeAt(size - 1)
            val topIndex = size - 2
            val backUri = stack[topIndex]
            navigateTo(File(backUri))
        }
    }

    fun navigateTo(file: File) {
        // Passing this as the callback routes the loaded list back through updateListOnUi.
        viewModel.loadFiles(file, this)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
