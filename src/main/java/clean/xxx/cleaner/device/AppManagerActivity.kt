/*
 * Shows installed apps in a list screen. onCreate sets a white status bar and the header title,
 * and attaches one AppManagerClickListener per control, told apart by the codes 0, 1 and 2. It
 * then observes the view model's appsLiveData and attaches a MultiModeAdapter to the list. Last,
 * it starts InstalledAppsLoader on the IO dispatcher in the view model's scope. The adapter,
 * pendingTask and resultLauncher are plain fields, so the listener, launcher and handler objects
 * built with this activity can reach them.
 */
package clean.xxx.cleaner.device

import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import clean.xxx.cleaner.R
import app.appmanager.ActivityResultHandler
import app.appmanager.AppManagerClickListener
import app.appmanager.AppManagerLauncher
import app.appmanager.DeviceViewModel
import app.appmanager.InstalledAppsLoader
import app.cleaner.actions.ErrorHandler
import app.cleaner.actions.ObserverWrapper
import ui.BindingActivity
import app.ui.binding.GroupedListBinding
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import strings.StringDecoder
import app.model.AppInfo
import app.recentapps.MultiModeAdapter
import coroutines.CoroutineBuilders
import view.provider.ViewProvider

class AppManagerActivity : BindingActivity<ViewProvider>() {

    /**
     * viewModels() creates the view model on first access and keeps it across configuration
     * changes, so the load started in onCreate lives in a scope that outlasts one activity
     * instance.
     */
    val viewModel: DeviceViewModel by viewModels()

    companion object {
        // The back button passes this code to its listener, while the two panels pass 1 and 2.
        const val NO_SELECTION = 0
    }

    /**
     * Assigned in onCreate after the observer is registered; LiveData only delivers to an owner
     * that is at least STARTED, so the observer runs after this is set.
     */
    lateinit var adapter: MultiModeAdapter
    @JvmField var pendingTask: AppInfo? = null

    init {
        // Registered for its callback only; the returned launcher is not kept.
        registerForActivityResult(StartActivityForResult(), ActivityResultHandler(this, 0))
    }

    /**
     * registerForActivityResult must run before the activity reaches STARTED, so it is called in a
     * field initializer during construction.
     */
    @JvmField val resultLauncher = registerForActivityResult(StartActivityForResult(), ActivityResultHandler(this, 1))

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.WHITE
        // The cast assumes createBinding produced a GroupedListBinding; any other type throws
        // ClassCastException here.
        with(binding as GroupedListBinding) {
            (header.title as TextView).text = getString(R.string.app_manager)
            (header.back as ImageView).setOnClickListener(AppManagerClickListener(this@AppManagerActivity, NO_SELECTION))
            rightPanel.setOnClickListener(AppManagerClickListener(this@AppManagerActivity, 1))
            leftPanel.setOnClickListener(AppManagerClickListener(this@AppManagerActivity, 2))
        }
        with(viewModel) {
            appsLiveData.observe(
                this@AppManagerActivity,
                ObserverWrapper(AppManagerLauncher(this@AppManagerActivity, 1))
            )
        }
        adapter =
            MultiModeAdapter(
                this@AppManagerActivity,
                AppManagerLauncher(this, 0)
            )
        with(binding as GroupedListBinding) {
            // A null item animator turns off the default change animations when the adapter's
            // items update.
            list.itemAnimator = null
            list.adapter = adapter
        }
        val model = viewModel
        // Loads on the IO dispatcher with an exception handler attached to the context.
        CoroutineBuilders.launch(model.viewModelScope,
            Dispatchers.IO + ErrorHandler(CoroutineExceptionHandler.Key, 4),
            InstalledAppsLoader(this@AppManagerActivity, model, null), 2
        )
    }

    override fun onDestroy() {
        StringDecoder.onActivityDestroyed()
        super.onDestroy()
    }

    override fun createBinding() = GroupedListBinding.inflate(layoutInflater)

}
