/*
 * Shows battery details. onCreate sets a white status bar, the title and two BatteryClickListener
 * handlers, with code 0 for back and 1 for the action button. It registers batteryReceiver for one
 * broadcast action and starts BatteryDelayTask on the main thread. onDestroy reverses both steps:
 * it unregisters the receiver and cancels the task, so each onCreate registration has exactly one
 * matching release.
 */
package clean.xxx.cleaner.device

import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import clean.xxx.cleaner.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.appmanager.BatteryClickListener
import app.appmanager.BatteryDelayTask
import app.appmanager.DataSource
import coroutines.CoroutineBuilders
import app.battery.receiver.BatteryInfoReceiver
import app.ui.binding.StatsBinding
import ui.BindingActivity
import view.provider.ViewProvider
import strings.StringDecoder

class BatteryActivity : BindingActivity<ViewProvider>() {

    /**
     * DataSource.EMPTY_SOURCE is the initializer, which runs once on the first read of
     * batteryInfo.value.
     */
    @JvmField val batteryInfo = lazy(DataSource.EMPTY_SOURCE)
    val batteryReceiver = BatteryInfoReceiver(4, this)
    /**
     * Kept so onDestroy can cancel the task; it stays null until onCreate runs.
     */
    var updateJob: Job? = null
    companion object {
        const val DEFAULT_FLAG = 0
    }
    override fun onBackPressed() {
        super.onBackPressed()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = Color.WHITE
        with(binding as StatsBinding) {
            (contentBinding.title as TextView).text = getString(R.string.battery_info)
            (contentBinding.back as ImageView).setOnClickListener(BatteryClickListener(this@BatteryActivity, DEFAULT_FLAG))
        }
        with(binding as StatsBinding) {
            actionButton.setOnClickListener(BatteryClickListener(this@BatteryActivity, 1))
        }
        IntentFilter().apply {
            // StringDecoder.decode supplies the action name that the receiver listens for.
            addAction(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            registerReceiver(batteryReceiver, this)
        }
        // Runs on Dispatchers.Main so the task can touch views; lifecycleScope ties it to this
        // activity's lifecycle.
        updateJob = CoroutineBuilders.launch(lifecycleScope,
            Dispatchers.Main,
            BatteryDelayTask(this@BatteryActivity, null), 2
        )

    }
    override fun onDestroy() {
        // Must pair with the registerReceiver call in onCreate; unregistering a receiver that is
        // not registered throws IllegalArgumentException.
        unregisterReceiver(batteryReceiver)
        updateJob?.cancel()
        super.onDestroy()
    }
    override fun createBinding() = StatsBinding.inflate(layoutInflater)
}
