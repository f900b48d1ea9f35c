/*
 * Shows network data usage as a pie chart of mobile versus Wi-Fi bytes, with a time-range label, a
 * data-type label and a list of per-app rows. loadTrafficData shows the progress indicator,
 * disables the three action buttons and runs the view model's loadData on an IO coroutine. Each
 * value posted to liveData then hides the spinner, re-enables the buttons, chooses between the
 * list and the empty-state group, and redraws the chart. The buttons and the result launcher check
 * usage-stats access first and otherwise send the user to grant it. createBinding checks that
 * every expected view exists before it builds the binding.
 */
package clean.xxx.cleaner.recent.network

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import app.ui.binding.NetworkTrafficBinding as ChartProgressBinding

import app.ui.binding.LayoutSource.HeaderBinding

import app.cleaner.actions.NetworkUsageViewModel
import app.cleaner.actions.ListenerAdapter
import app.cleaner.actions.NetworkTrafficClickListener
import app.cleaner.actions.TrafficListAdapter
import app.cleaner.actions.TrafficPeakSuspend
import app.cleaner.actions.TrafficResultHandler
import androidx.lifecycle.lifecycleScope
import coroutines.CoroutineBuilders

import ui.BindingActivity

import viewtools.ViewFinder

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import clean.xxx.cleaner.R

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.utils.ColorTemplate
import com.google.android.material.progressindicator.CircularProgressIndicator

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import strings.StringDecoder

class NetworkTrafficActivity : BindingActivity<ChartProgressBinding>() {
    /**
     * Set in onCreate before loadTrafficData is called; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: TrafficListAdapter
    /**
     * Obtained through viewModels(), so the same instance and its liveData survive configuration
     * changes.
     */
    val viewModel: NetworkUsageViewModel by viewModels()

    companion object {
        @JvmField
        val initFlag = 0
        const val defaultTabIndex: Int = 0
    }

    /** Opens a row's app details; on return the rows re-check their stop buttons. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        ListenerAdapter(0, this) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>)

    /**
     * Handles the return from a screen started for a result. If it reports RESULT_OK and
     * usage-stats access is now granted, the data is reloaded; otherwise the system usage-access
     * settings screen opens so the user can grant access.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK && PermissionUtil.checkUsageStats(this)) {
            loadTrafficData()
        } else {
            startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
        }
    }

    /**
     * Puts the screen into its loading state before the load starts. The matching reset happens
     * only in the liveData observer in onCreate, which is the one place that hides the spinner and
     * re-enables the buttons.
     */
    fun loadTrafficData() {
        binding.group.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
        binding.progressIndicator.visibility = View.VISIBLE

        // Keeping the buttons disabled while a load runs stops a tap from starting an action on
        // the previous result.
        binding.iconView.isEnabled = false
        binding.badgeView.isEnabled = false
        binding.footerView.isEnabled = false
        // The job runs in viewModelScope, so it keeps going across configuration changes. Any
        // exception from loadData goes to the empty handler instead of crashing the app. Unless
        // loadData posted a value before it threw, the spinner then stays up and the buttons stay
        // disabled until a later value arrives.
        viewModel.viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }) {
            viewModel.loadData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = Color.WHITE
        (binding.header.titleView as TextView).text = getString(R.string.network_traffic)
        (binding.header.backButton as ImageView).setOnClickListener {
            finish()
        }
        // All three buttons follow the same pattern. With usage-stats access, each passes the
        // click to NetworkTrafficClickListener with its own number: 1 for footerView, 2 for
        // iconView and 3 for badgeView. Without access, each asks for it through PermissionUtil
        // instead.
        binding.footerView.setOnClickListener {
            if (PermissionUtil.checkUsageStats(this)) {
                NetworkTrafficClickListener(this, 1).onClick(it)
            } else {
                PermissionUtil.requestUsageStats(this)
            }
        }
        binding.iconView.setOnClickListener {
            if (PermissionUtil.checkUsageStats(this)) {
                NetworkTrafficClickListener(this, 2).onClick(it)
            } else {
                PermissionUtil.requestUsageStats(this)
            }
        }
        binding.badgeView.setOnClickListener {
            if (PermissionUtil.checkUsageStats(this)) {
                NetworkTrafficClickListener(this, 3).onClick(it)
            } else {
                PermissionUtil.requestUsageStats(this)
            }
        }
        // Runs on the main thread for each result while the activity is at least started. It
        // undoes the loading state and then renders the result.
        viewModel.liveData.observe(this, Observer { data ->
            binding.progressIndicator.visibility = View.GONE

            binding.iconView.isEnabled = true
            binding.badgeView.isEnabled = true
            binding.footerView.isEnabled = true

            // The byte total decides what shows: a positive wifi plus mobile sum shows the list
            // and hides the empty-state group, and a zero total does the opposite.
            binding.group.visibility = if (data.wifiBytes + data.mobileBytes > 0) View.GONE else View.VISIBLE
            binding.recyclerView.visibility = if (data.wifiBytes + data.mobileBytes > 0) View.VISIBLE else View.GONE

            // Any data type other than TOTAL or WIFI falls through to the mobile label.
            binding.viewPickerType.text = if (data.dataType == Constant.DataType.TOTAL) {
                "Mobile Data and Wi-Fi"
            } else if (data.dataType == Constant.DataType.WIFI) {
                "Wi-Fi"
            } else {
                "Mobile Data"
            }

            binding.tvTimeRange.text = data.timeRange.label

            binding.dataMobile.text = Util.formatFileSize(data.mobileBytes)
            binding.dataWifi.text = Util.formatFileSize(data.wifiBytes)


            // Each slice is its share of the total as a percentage. For example, 300 mobile bytes
            // and 100 Wi-Fi bytes give a total of 400 and slices of 75 and 25. A zero count adds
            // no slice, so a zero total never reaches the division and leaves the chart with no
            // entries.
            val total = (data.mobileBytes + data.wifiBytes).toFloat()
            val entries = mutableListOf<PieEntry>()

            if (data.mobileBytes > 0) {
                entries.add(
                    PieEntry((data.mobileBytes / total) * 100, "Mobile Data")
                )
            }
            if (data.wifiBytes > 0) {
                entries.add(
                    PieEntry(
                        (data.wifiBytes / total) * 100,
                        "Wi-Fi"
                    )
                )
            }

            // Slice colors come from JOYFUL_COLORS in entry order. Mobile takes the first color
            // when it is present, and Wi-Fi takes the second, or the first when mobile is zero.
            val dataSet = PieDataSet(entries, "Network Usage").apply {
                colors = ColorTemplate.JOYFUL_COLORS.toList()
                valueTextSize = 14f
                sliceSpace = 3f
            }
            // invalidate() forces a redraw with the new data; assigning data alone does not
            // repaint the chart.
            binding.pieChart.data = PieData(dataSet)
            binding.pieChart.invalidate()

            // The rows in data.items are not given to adapter here. They go to TrafficPeakSuspend
            // together with this activity, started on lifecycleScope with Dispatchers.IO.
            CoroutineBuilders.launch(lifecycleScope, Dispatchers.IO, TrafficPeakSuspend(this, data.items, null), 2)
        })


        // The chart only displays data: touch, rotation and tap highlighting are off, and the
        // empty no-data text stops an all-zero result from drawing any text in the chart area.
        binding.pieChart.apply {
            description.isEnabled = false
            legend.isEnabled = false
            setTouchEnabled(false)
            setNoDataText("")
            setPadding(0, 0, 0, 0)
            setDrawCenterText(false)

            isRotationEnabled = false
            isHighlightPerTapEnabled = false
            // Bật chế độ vẽ vòng tròn rỗng
            isDrawHoleEnabled = true
            setHoleColor(Color.WHITE)
            // The entries already sum to 100, so percent mode shows the same numbers they carry.
            setUsePercentValues(true)
            setExtraOffsets(5f, 10f, 5f, 5f)
            transparentCircleRadius = 75f
        }
        // Each row click is passed to a new TrafficResultHandler created for that click.
        adapter =	TrafficListAdapter(
            this,
            {
                TrafficResultHandler(this, 0).invoke(it)
            }
        )
        // A null item animator turns off the RecyclerView's add, remove and change animations when
        // rows update.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter

        // Runs last, so the observer, the chart settings and the adapter are all in place before
        // the first load starts.
        loadTrafficData()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        super.onBackPressed()
    }

    /**
     * Lookups run in a fixed order and id is set before each one. A failure therefore reports the
     * first missing view's resource name in the NullPointerException thrown at the end.
     */
    override fun createBinding(): ChartProgressBinding {
        val view = layoutInflater.inflate(R.layout.asc_activity_network_traffic, null, false)
        // id of the view being looked up, reported if it is missing
        var id = R.id.asc_recycler_view
        val recyclerView = ViewFinder.findChild(view, R.id.asc_recycler_view) as RecyclerView?
        if (recyclerView != null) {
            id = R.id.asc_title_view
            val titleView = ViewFinder.findChild(view, R.id.asc_title_view)
            if (titleView != null) {
                val header = HeaderBinding.bind(titleView)
                id = R.id.btnLeft
                val btnLeft = ViewFinder.findChild(view, R.id.btnLeft) as AppCompatImageView?
                if (btnLeft != null) {
                    id = R.id.btnRight
                    val btnRight = ViewFinder.findChild(view, R.id.btnRight) as AppCompatImageView?
                    if (btnRight != null) {
                        id = R.id.chart
                        val chart = ViewFinder.findChild(view, R.id.chart) as PieChart?
                        if (chart != null) {
                            id = R.id.data_mobile
                            val dataMobile = ViewFinder.findChild(view, R.id.data_mobile) as AppCompatTextView?
                            if (dataMobile != null) {
                                id = R.id.data_wifi
                                val dataWifi = ViewFinder.findChild(view, R.id.data_wifi) as AppCompatTextView?
                                if (dataWifi != null) {
                                    id = R.id.group_empty
                                    val groupEmpty = ViewFinder.findChild(view, R.id.group_empty) as Group?
                                    if (groupEmpty != null) {
                                        id = R.id.image_empty
                                        // From here, image_empty, layout_app_bar, layout_data,
                                        // text_empty, text_mobile, text_wifi, view_mobile and
                                        // view_wifi are only checked for presence and are not kept
                                        // in the binding. A missing one still fails the whole
                                        // binding.
                                        if ((ViewFinder.findChild(view, R.id.image_empty) as AppCompatImageView?) != null) {
                                            id = R.id.layout_app_bar
                                            if ((ViewFinder.findChild(view, R.id.layout_app_bar) as LinearLayoutCompat?) != null) {
                                                id = R.id.layout_data
                                                if ((ViewFinder.findChild(view, R.id.layout_data) as ConstraintLayout?) != null) {
                                                    id = R.id.progress_bar
                                                    val progressBar = ViewFinder.findChild(view, R.id.progress_bar) as CircularProgressIndicator?
                                                    if (progressBar != null) {
                                                        id = R.id.text_empty
                                                        if ((ViewFinder.findChild(view, R.id.text_empty) as AppCompatTextView?) != null) {
                                                            id = R.id.text_mobile
                                                            if ((ViewFinder.findChild(view, R.id.text_mobile) as AppCompatTextView?) != null) {
                                                                id = R.id.text_wifi
                                                                if ((ViewFinder.findChild(view, R.id.text_wifi) as AppCompatTextView?) != null) {
                                                                    id = R.id.tvTimeRange
                                                                    val tvTimeRange = ViewFinder.findChild(view, R.id.tvTimeRange) as AppCompatTextView?
                                                                    if (tvTimeRange != null) {
                                                                        id = R.id.view_mobile
                                                                        if (ViewFinder.findChild(view, R.id.view_mobile) != null) {
                                                                            id = R.id.view_picker_type
                                                                            val viewPickerType = ViewFinder.findChild(view, R.id.view_picker_type) as AppCompatTextView?
                                                                            if (viewPickerType != null) {
                                                                                id = R.id.view_wifi
                                                                                if (ViewFinder.findChild(view, R.id.view_wifi) != null) {
                                                                                    // The root must be a ConstraintLayout or the cast
                                                                                    // throws ClassCastException, and the constructor
                                                                                    // takes the views in exactly this order.
                                                                                    val chartBinding = ChartProgressBinding(
                                                                                        view as ConstraintLayout,
                                                                                        recyclerView, header, btnLeft, btnRight, chart, dataMobile,
                                                                                        dataWifi, groupEmpty, progressBar, tvTimeRange, viewPickerType
                                                                                    )
                                                                                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                                                                    return chartBinding
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }


}
