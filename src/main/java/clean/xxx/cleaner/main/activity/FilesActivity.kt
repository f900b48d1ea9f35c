/*
 * Shows how much external storage is used, hosts a side drawer menu, and routes taps to other
 * screens. setupViews fills in the storage figures, requests permission, attaches click listeners,
 * shows the app version and registers storageReceiver, which onDestroy unregisters. onClick sends
 * each tapped id to its screen or action. onBackPressed closes an open drawer before normal back
 * handling, and each onResume drains a queue and starts a scan check in lifecycleScope.
 */
package clean.xxx.cleaner.main.activity

import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.cleaner.action.QuickScanLauncher
import app.cleaner.action.ActionHandler
import app.cleaner.action.ScanCheckCoroutine
import action.registerReceiverCompat
import base.BaseActivity
import clean.xxx.cleaner.R
import clean.xxx.cleaner.file.activity.ScanningBigFilesActivity
import clean.xxx.cleaner.filemanage.internal.InternalActivity
import clean.xxx.cleaner.language.LanguageActivity
import app.ui.binding.DrawerBinding2 as DrawerBinding
import strings.StringDecoder
import kotlinx.coroutines.launch
import calriDex.StorageUtils
import media.MediaLauncher
import modules.AppModules
import app.battery.receiver.BatteryInfoReceiver
import utils.FileUtils
import kotlinx.coroutines.CoroutineScope

class FilesActivity :
    BaseActivity<DrawerBinding>(1),
    View.OnClickListener {

    /**
     * Broadcasts are forwarded to the handler's invoke; the receiver is registered in setupViews
     * and unregistered in onDestroy, so the two calls must stay paired.
     */
    val storageReceiver = BatteryInfoReceiver(ActionHandler(0, this)::invoke)

    /**
     * Returns true only when the drawer was open and a close was requested, which lets callers
     * treat the back press or tap as handled.
     */
    fun closeDrawerIfOpen(): Boolean {
        val drawerLayout = binding.drawerContent
        val sideMenu = binding.header.sideMenu

        return if (drawerLayout.isDrawerOpen(sideMenu)) {
            drawerLayout.closeDrawer(sideMenu)
            true
        } else {
            false
        }
    }

    /**
     * Used space is total storage minus the available bytes on external storage, where available
     * bytes are block size times available block count.
     */
    fun updateStorageInfo() {
        val totalSpace = FileUtils.totalStorage()
        val stat = StatFs(Environment.getExternalStorageDirectory().absolutePath)
        val availableSpace = stat.blockSizeLong * stat.availableBlocksLong
        val usedSpace = totalSpace - availableSpace
        // For example, a total of 64 GB with 16 GB available gives 48 GB used and 75.0 percent;
        // toInt truncates the percentage for the label and the progress bar.
        val usagePercentage = (usedSpace.toFloat() / totalSpace) * 100

        binding.files.usedText.text = FileUtils.formatSize(usedSpace, 1)
        binding.files.totalText.text = FileUtils.formatSize(FileUtils.totalStorage(), 1)
        binding.files.percentText.text = usagePercentage.toInt().toString()
        binding.files.progressBar.setProgress(usagePercentage.toInt())
    }

    override fun setupViews() {
        updateStorageInfo()
        requestPermission()
        // Every id gets this activity as its listener, and the safe call skips ids missing from
        // the layout; each id added here needs a matching branch in onClick.
        for (id in intArrayOf(R.id.layout_internal, R.id.tv_enter, R.id.menu, R.id.tv_home, R.id.tv_image, R.id.tv_video,
                R.id.tv_audio, R.id.tv_docs, R.id.tv_download, R.id.tv_zips, R.id.select_language, R.id.tv_privacy,
                R.id.tv_rate, R.id.tv_share, R.id.tv_big_files)) {
            findViewById<View>(id)?.setOnClickListener(this)
        }
        // A missing package is logged and a fallback is used, and a null versionName is replaced
        // before formatting.
        val version =
            try {
                packageManager.getPackageInfo(packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }
        binding.header.versionText.text = String.format(getString(R.string.version), version ?: "")
        // API 33 and later go through the compat helper, while older versions use the plain
        // registerReceiver call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiverCompat(
                storageReceiver,
                IntentFilter(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            )
        } else {
            registerReceiver(
                storageReceiver,
                IntentFilter(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            )
        }
        // Lay the content out behind a transparent status bar
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        // A colour int of 0 is fully transparent, so the layout drawn under the status bar shows
        // through.
        window.statusBarColor = 0
    }

    override fun onBackPressed() {
        if (closeDrawerIfOpen()) {
            return
        }
        super.onBackPressed()
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        when (v?.id) {

            R.id.layout_internal, R.id.tv_enter -> {
                startActivity(Intent(this, InternalActivity::class.java))
            }

            R.id.menu -> {
                binding.drawerContent.openDrawer(binding.header.sideMenu)
            }


            R.id.tv_home -> {
                startActivity(Intent(this, MainActivity::class.java))
                // Finishing stops this screen from staying underneath the newly started main
                // screen.
                finish()

            }

            R.id.tv_image -> MediaLauncher.openGallery(this)
            R.id.tv_video -> MediaLauncher.openVideo(this)
            R.id.tv_audio -> MediaLauncher.openMusic(this)
            R.id.tv_docs -> MediaLauncher.openDocs(this)
            R.id.tv_download -> QuickScanLauncher(this, 0).launch()
            R.id.tv_zips -> QuickScanLauncher(this, 1).launch()
            R.id.tv_big_files -> startActivity(Intent(this, ScanningBigFilesActivity::class.java))
            R.id.select_language -> {
                // The language queue is drained before the language screen opens, and a boolean
                // extra set to true is passed to it.
                AppModules.languageQueue.value.drainQueue()
                val intent = Intent(this, LanguageActivity::class.java)
                intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                startActivity(intent)
                // The drawer is closed after the new screen starts, so it is shut when the user
                // returns.
                closeDrawerIfOpen()
            }
            R.id.tv_privacy -> {
                // Any exception from opening the store page is caught and printed, so the tap
                // cannot crash the activity.
                try {
                    StorageUtils.openStorePage(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            R.id.tv_rate -> StorageUtils.rateApp(this)
            R.id.tv_share -> StorageUtils.shareApp(this)
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(storageReceiver)
    }

    override fun onResume() {
        super.onResume()
        // On every resume the queue is drained first; the scan check then runs as a suspend lambda
        // whose receiver is the launched coroutine's scope, and it is cancelled when the lifecycle
        // is destroyed.
        AppModules.resumeQueue.value.drainQueue()
        lifecycleScope.launch {
            (ScanCheckCoroutine(this@FilesActivity, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }

    override fun createBinding(): DrawerBinding = DrawerBinding.inflate(layoutInflater)

    companion object {
        const val defaultMode = 0
    }
}
