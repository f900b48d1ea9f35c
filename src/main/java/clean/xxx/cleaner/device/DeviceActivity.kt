/*
 * Shows the device information screen. createBinding inflates the layout, checks that every
 * required child view exists and wraps them in an ActivityDeviceInfoBinding. onCreate uses that
 * binding to set the header title and three click listeners, then starts DeviceInfoLoader in a
 * coroutine tied to the activity's lifecycle. Two lazily built values are shared through several
 * public field names, and batteryReceiver must already be registered when onDestroy unregisters
 * it.
 */
package clean.xxx.cleaner.device

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import view.provider.ViewProvider
import databinding.ActivityDeviceInfoBinding
import clean.xxx.cleaner.R
import com.google.android.material.progressindicator.LinearProgressIndicator
import coroutines.CoroutineBuilders
import kotlinx.coroutines.Dispatchers
import coroutines.ExceptionHandlers
import app.appmanager.DeviceInfoLoader
import app.appmanager.DeviceLazyInitializer
import app.appmanager.DeviceNavClickListener
import app.cleaner.actions.ErrorHandler
import app.ui.binding.LayoutSource.HeaderBinding
import app.battery.receiver.BatteryInfoReceiver
import strings.StringDecoder
import ui.BindingActivity
import viewutil.ChildViews

class DeviceActivity : BindingActivity<ViewProvider>() {

    @JvmField
    val firstLazy = lazy(DeviceLazyInitializer(this, 0))
    @JvmField
    val secondLazy = lazy(DeviceLazyInitializer(this, 3))
    @JvmField
    val batteryReceiver = BatteryInfoReceiver(5, this)

    // The names the Java helpers read the lazies under.
    @JvmField
    val deviceInfoAdapter = firstLazy
    @JvmField
    val adapter = firstLazy
    @JvmField
    val batteryCapacity = secondLazy

    override fun onBackPressed() {
        // The decoded value is discarded, and the default back handling then proceeds as usual.
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = getWindow()
        // The status bar is painted white before the header views are set up.
        window.statusBarColor = Color.WHITE
        ((binding as ActivityDeviceInfoBinding).header.titleText as TextView).setText(getString(R.string.device_info))
        ((binding as ActivityDeviceInfoBinding).header.backButton as ImageView).setOnClickListener(DeviceNavClickListener(this, 0))
        (binding as ActivityDeviceInfoBinding).titleText.setOnClickListener(DeviceNavClickListener(this, 1))
        (binding as ActivityDeviceInfoBinding).footer.setOnClickListener(DeviceNavClickListener(this, 2))
        // Work in lifecycleScope is cancelled when the activity is destroyed, so the loader cannot
        // outlive the screen.
        val scope = lifecycleScope
        val defaultDispatcher = Dispatchers.Default
        // Passing Dispatchers.Main means DeviceInfoLoader starts on the UI thread, where it may
        // touch views.
        val dispatcher = Dispatchers.Main
        val errorHandler = ErrorHandler(ExceptionHandlers.Default, 5)
        // last argument is the default-argument mask of the launch call
        CoroutineBuilders.launch(scope, StringDecoder.withHandler(dispatcher, errorHandler), DeviceInfoLoader(this, null), 2)
    }

    override fun onDestroy() {
        // The receiver is unregistered before super.onDestroy. Android throws
        // IllegalArgumentException here if the receiver was never registered.
        unregisterReceiver(batteryReceiver)
        super.onDestroy()
    }

    override fun createBinding(): ViewProvider {
        // Inflated with no parent and without attaching, because the base activity is expected to
        // set the returned view itself.
        val inflated = layoutInflater.inflate(R.layout.asc_activity_device, null, false)
        // id of the view being looked up; reported when that view is missing
        var id = R.id.asc_title_view
        run {
            // The title view is looked up under the initial id and turned into a HeaderBinding
            // before any other lookup runs.
            val titleView = ChildViews.findChild(inflated, R.id.asc_title_view) as View? ?: return@run
            val header = HeaderBinding.bind(titleView)
            id = R.id.battery_view
            val batteryView = ChildViews.findChild(inflated, R.id.battery_view) as RecyclerView? ?: return@run
            id = R.id.button_battery
            val buttonBattery = ChildViews.findChild(inflated, R.id.button_battery) as AppCompatTextView? ?: return@run
            id = R.id.button_clean
            val buttonClean = ChildViews.findChild(inflated, R.id.button_clean) as LinearLayoutCompat? ?: return@run
            id = R.id.image_phone
            // Some views are fetched only to check that they exist and are not passed to the
            // binding. A missing one still aborts the build.
            ChildViews.findChild(inflated, R.id.image_phone) as AppCompatImageView? ?: return@run
            id = R.id.image_ram
            ChildViews.findChild(inflated, R.id.image_ram) as AppCompatImageView? ?: return@run
            id = R.id.image_storage
            ChildViews.findChild(inflated, R.id.image_storage) as AppCompatImageView? ?: return@run
            id = R.id.layout_os
            ChildViews.findChild(inflated, R.id.layout_os) as LinearLayoutCompat? ?: return@run
            id = R.id.layout_phone_model
            ChildViews.findChild(inflated, R.id.layout_phone_model) as LinearLayoutCompat? ?: return@run
            id = R.id.os_version
            val osVersion = ChildViews.findChild(inflated, R.id.os_version) as AppCompatTextView? ?: return@run
            id = R.id.phone_model
            val phoneModel = ChildViews.findChild(inflated, R.id.phone_model) as AppCompatTextView? ?: return@run
            id = R.id.progressbar_ram
            val progressbarRam = ChildViews.findChild(inflated, R.id.progressbar_ram) as LinearProgressIndicator? ?: return@run
            id = R.id.progressbar_storage
            val progressbarStorage = ChildViews.findChild(inflated, R.id.progressbar_storage) as LinearProgressIndicator? ?: return@run
            id = R.id.ram_size
            val ramSize = ChildViews.findChild(inflated, R.id.ram_size) as AppCompatTextView? ?: return@run
            id = R.id.screen_view
            val screenView = ChildViews.findChild(inflated, R.id.screen_view) as RecyclerView? ?: return@run
            id = R.id.sensor_view
            val sensorView = ChildViews.findChild(inflated, R.id.sensor_view) as RecyclerView? ?: return@run
            id = R.id.storage_size
            val storageSize = ChildViews.findChild(inflated, R.id.storage_size) as AppCompatTextView? ?: return@run
            id = R.id.text_ram
            ChildViews.findChild(inflated, R.id.text_ram) as AppCompatTextView? ?: return@run
            id = R.id.text_storage
            ChildViews.findChild(inflated, R.id.text_storage) as AppCompatTextView? ?: return@run
            // The root is cast to ConstraintLayout, so a layout with a different root type fails
            // here with ClassCastException.
            val result = ActivityDeviceInfoBinding(inflated as ConstraintLayout, header, batteryView, buttonBattery, buttonClean, osVersion, phoneModel, progressbarRam, progressbarStorage, ramSize, screenView, sensorView, storageSize)
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // This return leaves createBinding directly from inside the inline run block, skipping
            // the error path below.
            return result
        }
        // Reached only when a lookup returned null. getResourceName gives the full
        // "package:id/name" form, so if battery_view is missing, id still equals R.id.battery_view
        // and the message ends with that view's name.
        val resourceName = inflated.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    companion object {
        const val UNUSED_FLAG = 0
        const val DEVICE_FLAG = 0
        const val classInit = 0
    }
}
