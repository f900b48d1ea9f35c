/*
 * Runs the app's home screen: it shows how full shared storage is as a percentage, opens feature
 * screens from tiles and a side drawer, and routes incoming intents to screens or system settings.
 * setupViews wires the click handlers, fills the drawer's version label, handles the launch
 * intent, starts SpaceService and drains a setup queue. onResume restarts the animations, drains
 * two more queues and refreshes the storage figure, and onPause stops the animations. Recent apps
 * and network traffic need usage access, and scanning checks all-files access; when
 * CoroutineResults reports usage access missing, the user is sent to SpecialPermissionActivity
 * with the permission and module as extras. inflateBinding builds the binding by hand and fails
 * fast on any absent child view.
 */
package clean.xxx.cleaner.main.activity

import analytics.Analytics
import ui.BindingActivity
import app.ui.binding.DrawerSource.ControlsBinding as MainContentBinding
import app.ui.binding.DrawerBinding as ActivityMainLayoutBinding
import calriDex.StorageUtils
import modules.AppModules
import notifications.NotificationServices
import results.CoroutineResults
import app.ui.binding.LayoutSource.HeaderBinding as SlideBinding
import strings.StringDecoder
import utils.ViewUtils as ViewLookup

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Environment
import android.os.StatFs
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout

import clean.xxx.cleaner.R
import clean.xxx.cleaner.base.permission.AllFilesAccess
import clean.xxx.cleaner.base.permission.ModuleAllFileAccess
import clean.xxx.cleaner.base.permission.ModuleNetworkTraffic
import clean.xxx.cleaner.base.permission.ModuleRecentApps
import clean.xxx.cleaner.base.permission.ModuleType
import clean.xxx.cleaner.base.permission.SpecialPermission
import clean.xxx.cleaner.base.permission.SpecialPermissionActivity
import clean.xxx.cleaner.base.permission.UsageAccess
import clean.xxx.cleaner.compression.CompressionExampleActivity
import clean.xxx.cleaner.device.AppManagerActivity
import clean.xxx.cleaner.device.BatteryActivity
import clean.xxx.cleaner.device.DeviceActivity
import clean.xxx.cleaner.jobs.server.SpaceService
import clean.xxx.cleaner.language.LanguageActivity
import clean.xxx.cleaner.main.view.MemoryPerView
import clean.xxx.cleaner.recent.RecentAppsActivity
import clean.xxx.cleaner.recent.network.NetworkTrafficActivity

import com.airbnb.lottie.LottieAnimationView

class MainActivity : BindingActivity<ActivityMainLayoutBinding>(1), View.OnClickListener {


    /**
     * Loaded in setupViews and started on bgRotate in onResume. Being lateinit, reading it before
     * setupViews assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var bgRotateAnimation: Animation

    /**
     * Returns true only when the navbar drawer was open and this call started closing it
     * (animated). onBackPressed relies on that result to use the back press for closing the drawer
     * instead of leaving the screen.
     */
    fun closeDrawer(): Boolean {
        val drawer = binding.drawerSecondary
        val linearLayout = binding.slide.layoutNavbar
        if (drawer.isDrawerOpen(linearLayout)) {
            drawer.closeDrawer(linearLayout, true)
            return true
        }
        return false
    }

    /**
     * Called from setupViews with the launch intent and from onNewIntent with each later intent,
     * so the same extras are handled at start and while the activity is already running.
     */
    fun handleIntent(callIntent: Intent?) {

        // A null intent is ignored, so onNewIntent(null) only runs the superclass call.
        if (callIntent == null) return
        // When this boolean extra is set, a notification is shown and no routing happens; the flag
        // defaults to false when the extra is absent.
        if (callIntent.getBooleanExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)) {
            val id = Analytics.screenId
            Analytics.track(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            NotificationServices(this).show()
            return
        }

        // otherwise route by the screen named in the intent extras
        val action = callIntent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Compared once here and reused by several branches below to pick which of two analytics
        // event names is sent.
        val sourceMatches =
            action == StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // The string extra is matched against decoded keys from the top down, and only the first
        // equal branch runs. A missing extra (null) or an unmatched value runs no branch, because
        // this when has no else.
        when (callIntent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                val id = Analytics.screenId
                Analytics.track(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                CoroutineResults.openAppSettings(this)
            }

            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                val id = Analytics.screenId
                // sourceMatches picks one of two decoded event names, so the same screen is logged
                // under different events depending on the other extra.
                val openTracked = if (sourceMatches) StringDecoder.decode(byteArrayOf(13, -31, 24, 86, 73, 43, 27, 22, 14, -17, 11, 90, 112, 33, 44, 16, 20), byteArrayOf()) else StringDecoder.decode(byteArrayOf(-122, 45, -91, -34, -33, 92, 120, 58, -103, 41, -81, -46, -18, 75, 79, 60, -125), byteArrayOf())
                Analytics.track(openTracked)
                CoroutineResults.openCleanupScreen(this)
            }

            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                val id = Analytics.screenId
                Analytics.track(if (sourceMatches) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                openRecentApps()
            }

            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                val id = Analytics.screenId
                Analytics.track(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                CoroutineResults.openUsageSettings(this)
            }

            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                val id = Analytics.screenId
                Analytics.track(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                CoroutineResults.openDisplaySettings(this)
            }

            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                val id = Analytics.screenId
                Analytics.track(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                CoroutineResults.openNotificationSettings(this)
            }

            // This branch only sends an analytics event and opens nothing.
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                val id = Analytics.screenId
                Analytics.track(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                val id = Analytics.screenId
                val openTracked = if (sourceMatches) StringDecoder.decode(byteArrayOf(20, 34, 127, -90, 61, -106, -26, -115, 25, 44, 101, -112, 40, -121, -42, -119), byteArrayOf()) else StringDecoder.decode(byteArrayOf(13, 69, -100, -66, 100, -87, 96, -44, 28, 65, -97, -120, 121, -91, 80, -48), byteArrayOf())
                Analytics.track(openTracked)
                CoroutineResults.openAppSettings(this)
            }

            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                val id = Analytics.screenId
                Analytics.track(if (sourceMatches) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                openNetworkTraffic()
            }

            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                val id = Analytics.screenId
                val openTracked = if (sourceMatches) StringDecoder.decode(byteArrayOf(102, 106, 58, 98, -79, 118, -117, 45, 103, 104, 62, 121, -78, 124, -89, 17, 123, 109, 33, 124), byteArrayOf()) else StringDecoder.decode(byteArrayOf(50, -49, 13, 22, 40, 121, 90, -2, 47, -57, 16, 13, 35, 110, 118, -62, 51, -62, 15, 8), byteArrayOf())
                Analytics.track(openTracked)
                // Opens image compression directly; unlike recent apps and network traffic, no
                // permission check is made first.
                startActivity(Intent(this, CompressionExampleActivity::class.java))
            }

            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                val id = Analytics.screenId
                Analytics.track(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                startActivity(Intent(this, BatteryActivity::class.java))
            }
        }
    }

    /**
     * Opens RecentAppsActivity only when usage access is granted. Otherwise it opens the
     * permission screen with UsageAccess and ModuleRecentApps, each stored under its class's name
     * as the extra key.
     */
    fun openRecentApps() {
        if (CoroutineResults.hasUsageAccess(this)) {
            startActivity(Intent(this, RecentAppsActivity::class.java))
        } else {
            val intent = Intent(this, SpecialPermissionActivity::class.java)
            intent.putExtra(SpecialPermission::class.java.name, UsageAccess)
            intent.putExtra(ModuleType::class.java.name, ModuleRecentApps)
            startActivity(intent)
        }
    }

    /**
     * The order matters: the animation must exist before onResume starts it, click listeners are
     * set before the intent can route anywhere, and the service is started only after the intent
     * is handled.
     */
    override fun setupViews() {
        bgRotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_2000)

        // Gives the gauge a value straight away; onResume refreshes it again after every return to
        // the screen.
        updateMemoryUsage()
        // Every one of these ids must be in the current layout: a missing one makes findViewById
        // return null, and the !! then throws. Each view sends its clicks to onClick below.
        for (id in intArrayOf(R.id.menu, R.id.asc_scan_now, R.id.asc_memory_layout, R.id.tv_recent, R.id.tv_network, R.id.tv_app_manager,
                R.id.asc_battery_layout, R.id.asc_device_layout, R.id.asc_image_compression, R.id.select_language, R.id.tv_privacy,
                R.id.tv_rate, R.id.tv_share, R.id.tv_files)) findViewById<View>(id)!!.setOnClickListener(this)

        val versionText = binding.slide.versionText
        // If the package lookup fails, or versionName is null, an empty string is put into the
        // version format instead, so the label is always set.
        val formattedText = String.format(
            getString(R.string.version),
            (try {
                packageManager.getPackageInfo(packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }) ?: ""
        )
        versionText.text = formattedText

        // Uses the intent that started the activity. Later intents arrive through onNewIntent.
        handleIntent(intent)
        startService(Intent(this, SpaceService::class.java))

        // setupQueue is lazy, so value creates it on first use before draining.
        AppModules.setupQueue.value.drainQueue()

        val window: Window = window
        // Lets the content draw under the status bar, and the bar is then made transparent so the
        // layout shows through it.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Works on the external storage directory's file system. Example: block size 4096, 1,000,000
     * blocks and 250,000 available gives 4,096,000,000 total and 1,024,000,000 free bytes, so
     * (3,072,000,000 / 4,096,000,000) × 100 = 75 is shown.
     */
    fun updateMemoryUsage() {
        val internalStatFs = StatFs(Environment.getExternalStorageDirectory().absolutePath)
        // The byte counts are Long to avoid Int overflow on large volumes.
        val totalBlocks = internalStatFs.blockSizeLong * internalStatFs.blockCountLong
        val availableBlocks =
            StatFs(Environment.getExternalStorageDirectory().absolutePath).let { it.blockSizeLong * it.availableBlocksLong }
        // The division is done in Float so the result is not cut to 0 or 1. If totalBlocks is 0,
        // 0/0f gives NaN, and toInt turns NaN into 0.
        val usedMemoryPercent = ((totalBlocks - availableBlocks) / totalBlocks.toFloat()) * 100
        binding.main.memoryPerView.setMemoryPer(usedMemoryPercent.toInt())
    }

    /**
     * The first back press closes an open drawer; only when the drawer is already closed does the
     * default back behaviour run.
     */
    override fun onBackPressed() {
        if (closeDrawer()) return
        super.onBackPressed()
    }

    /**
     * A null view or an id with no branch below does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.menu -> binding.drawerSecondary.openDrawer(binding.slide.layoutNavbar)

            // Both tiles follow the same path. With all-files access, app settings are opened;
            // without it, the permission screen is opened with AllFilesAccess and
            // ModuleAllFileAccess.
            R.id.asc_scan_now, R.id.asc_memory_layout -> {
                if (CoroutineResults.hasAllFilesAccess(this)) {
                    CoroutineResults.openAppSettings(this)
                } else {
                    val intent = Intent(this, SpecialPermissionActivity::class.java)
                    intent.putExtra(SpecialPermission::class.java.name, AllFilesAccess)
                    intent.putExtra(ModuleType::class.java.name, ModuleAllFileAccess)
                    startActivity(intent)
                }
            }

            R.id.tv_recent -> openRecentApps()

            R.id.tv_network -> openNetworkTraffic()

            R.id.tv_app_manager -> startActivity(Intent(this, AppManagerActivity::class.java))

            R.id.asc_battery_layout -> startActivity(Intent(this, BatteryActivity::class.java))

            R.id.asc_device_layout -> startActivity(Intent(this, DeviceActivity::class.java))

            R.id.asc_image_compression -> startActivity(Intent(this, CompressionExampleActivity::class.java))

            R.id.select_language -> {

                // The language queue is drained before LanguageActivity starts, so its work has
                // been taken off the queue by then.
                AppModules.languageQueue.value.drainQueue()

                val intent = Intent(this, LanguageActivity::class.java).apply {
                    putExtra(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        true
                    )
                }
                startActivity(intent)
                // The drawer is closed after the new activity starts, so it is not left open on
                // return.
                closeDrawer()
            }

            R.id.tv_privacy -> {
                // Any exception from opening the store page is caught and printed, so this click
                // cannot crash the activity. Rate and share have no such guard.
                try {
                    StorageUtils.openStorePage(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            R.id.tv_rate -> StorageUtils.rateApp(this)

            R.id.tv_share -> StorageUtils.shareApp(this)

            R.id.tv_files -> startActivity(Intent(this, FilesActivity::class.java))
        }
    }

    /**
     * super is called first so the activity's stored intent is updated before handling.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
        // When this boolean extra is true, the activity is recreated after handleIntent has run,
        // which runs setupViews and handleIntent again on the new instance.
        if (intent != null && intent.getBooleanExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)) recreate()
    }

    /**
     * Stops both animations while hidden; onResume restarts them.
     */
    override fun onPause() {
        super.onPause()
        binding.main.bgRotate.clearAnimation()
        binding.main.animView.cancelAnimation()
    }

    /**
     * Runs on every return to the screen, so the analytics event, the queue draining and the
     * storage refresh happen each time, not just once.
     */
    override fun onResume() {
        super.onResume()

        val id = Analytics.screenId
        Analytics.track(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        binding.main.animView.resumeAnimation()
        binding.main.bgRotate.startAnimation(bgRotateAnimation)

        // mainQueue is a function call, while resumeQueue is read through value like the other
        // lazy queues.
        AppModules.mainQueue().drainQueue()

        AppModules.resumeQueue.value.drainQueue()

        updateMemoryUsage()
    }

    // Binds the drawer layout together with its included main and slide views.
    override fun inflateBinding(): ActivityMainLayoutBinding {
        // Inflated with no parent, so the DrawerLayout root is attached later by the activity.
        val view = layoutInflater.inflate(R.layout.asc_activity_main_layout, null, false)
        val layout = view as DrawerLayout
        // Each required child is looked up inside the included main view. A missing one throws a
        // NullPointerException whose message ends with the view's resource name, so a layout
        // mismatch fails at inflation instead of later.
        val mainView = ViewLookup.findChildViewById<View>(view, R.id.main)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + view.resources.getResourceName(R.id.main))
        val animView = ViewLookup.findChildViewById<LottieAnimationView>(mainView, R.id.asc_anim_view)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mainView.resources.getResourceName(R.id.asc_anim_view))
        // These lookups keep no result: they only check that each view exists. Only animView,
        // memoryPerView and bgRotate are passed into the binding.
        ViewLookup.findChildViewById<LinearLayout>(mainView, R.id.asc_battery_layout)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mainView.resources.getResourceName(R.id.asc_battery_layout))
        ViewLookup.findChildViewById<LinearLayout>(mainView, R.id.asc_device_layout)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mainView.resources.getResourceName(R.id.asc_device_layout))
        ViewLookup.findChildViewById<CardView>(mainView, R.id.asc_image_compression)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mainView.resources.getResourceName(R.id.asc_image_compression))
        ViewLookup.findChildViewById<RelativeLayout>(mainView, R.id.asc_memory_layout)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mainView.resources.getResourceName(R.id.asc_memory_layout))
        val memoryPerView = ViewLookup.findChildViewById<MemoryPerView>(mainView, R.id.asc_memory_per_view)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mainView.resources.getResourceName(R.id.asc_memory_per_view))
        ViewLookup.findChildViewById<TextView>(mainView, R.id.asc_name_text)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mainView.resources.getResourceName(R.id.asc_name_text))
        ViewLookup.findChildViewById<TextView>(mainView, R.id.asc_scan_now)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mainView.resources.getResourceName(R.id.asc_scan_now))
        val bgRotate = ViewLookup.findChildViewById<ImageView>(mainView, R.id.bg_rotate)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mainView.resources.getResourceName(R.id.bg_rotate))
        ViewLookup.findChildViewById<LinearLayout>(mainView, R.id.layout1)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mainView.resources.getResourceName(R.id.layout1))
        ViewLookup.findChildViewById<FrameLayout>(mainView, R.id.layout_button)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mainView.resources.getResourceName(R.id.layout_button))
        ViewLookup.findChildViewById<LinearLayout>(mainView, R.id.layout_navbar)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mainView.resources.getResourceName(R.id.layout_navbar))
        ViewLookup.findChildViewById<ConstraintLayout>(mainView, R.id.layout_top)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mainView.resources.getResourceName(R.id.layout_top))
        ViewLookup.findChildViewById<ImageView>(mainView, R.id.menu)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mainView.resources.getResourceName(R.id.menu))
        ViewLookup.findChildViewById<TextView>(mainView, R.id.tv_app_manager)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mainView.resources.getResourceName(R.id.tv_app_manager))
        ViewLookup.findChildViewById<TextView>(mainView, R.id.tv_files)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mainView.resources.getResourceName(R.id.tv_files))
        ViewLookup.findChildViewById<TextView>(mainView, R.id.tv_home)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mainView.resources.getResourceName(R.id.tv_home))
        ViewLookup.findChildViewById<TextView>(mainView, R.id.tv_network)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mainView.resources.getResourceName(R.id.tv_network))
        ViewLookup.findChildViewById<TextView>(mainView, R.id.tv_recent)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mainView.resources.getResourceName(R.id.tv_recent))
        // The cast throws a ClassCastException if the main include's root is not a
        // ConstraintLayout.
        val mainBinding = MainContentBinding(mainView as ConstraintLayout, animView, memoryPerView, bgRotate, 2)
        val slideView = ViewLookup.findChildViewById<View>(view, R.id.slide)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + view.resources.getResourceName(R.id.slide))
        val slideBinding = SlideBinding.bind(slideView)
        // The DrawerLayout is passed twice: once as the binding's root and once as
        // drawerSecondary, which closeDrawer and the menu click use.
        return ActivityMainLayoutBinding(layout, layout, mainBinding, slideBinding)
    }

    /**
     * Same check as openRecentApps, with ModuleNetworkTraffic passed as the module so the
     * permission screen knows which feature asked.
     */
    fun openNetworkTraffic() {
        if (CoroutineResults.hasUsageAccess(this)) {
            startActivity(Intent(this, NetworkTrafficActivity::class.java))
        } else {
            val intent = Intent(this, SpecialPermissionActivity::class.java)
            intent.putExtra(SpecialPermission::class.java.name, UsageAccess)
            intent.putExtra(ModuleType::class.java.name, ModuleNetworkTraffic)
            startActivity(intent)
        }
    }
}
