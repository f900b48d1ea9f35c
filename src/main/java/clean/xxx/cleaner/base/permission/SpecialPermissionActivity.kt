/*
 * Guides the user to grant a special permission (usage access or all-files access) and, once it is
 * granted, opens the screen of the module that asked for it. Both the permission and the module
 * come from the launching intent's extras through lazy properties. The first onResume marks the
 * activity as launched, shows the guide and starts checkJob to wait for the grant in the
 * background. The next onResume, after the user comes back, checks the permission, routes to the
 * module if it was granted, and finishes the activity in every case.
 */
package clean.xxx.cleaner.base.permission

import android.content.Intent
import app.permission.ModuleExtraProvider
import androidx.lifecycle.lifecycleScope
import view.provider.ViewProvider
import ui.BindingActivity
import clean.xxx.cleaner.databinding.ActivitySpecialPermissionBinding
import clean.xxx.cleaner.recent.RecentAppsActivity
import clean.xxx.cleaner.recent.network.NetworkTrafficActivity
import strings.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import results.CoroutineResults.hasAllFilesAccess
import results.CoroutineResults.hasUsageAccess
import results.CoroutineResults.openAllFileAccess

class SpecialPermissionActivity : BindingActivity<ViewProvider>() {
    companion object {

        @JvmField
        val initialFlag = 0

        const val DEFAULT_MODE = 0

    }

    /**
     * Held so that a later start and onDestroy can cancel the background wait.
     */
    @JvmField
    var checkJob: Job? = null

    val permissionType: SpecialPermission? by lazy {
        ModuleExtraProvider(this, 1).invoke() as SpecialPermission
    }

    private val moduleType: ModuleType? by lazy {
        ModuleExtraProvider(this, 0).invoke() as ModuleType
    }

    /**
     * Tells the two kinds of onResume apart: false on the first resume, true on any later one,
     * such as returning from the settings screen.
     */
    var launched = false

    override fun createBinding(): ViewProvider {
        return ActivitySpecialPermissionBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        StringDecoder.release()
        super.onDestroy()
        checkJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        if (launched) {
            // Back from the system settings: continue only if the permission was granted
            if (isPermissionGranted()) {
                when (moduleType) {
                    ModuleNetworkTraffic -> {
                        startActivity(
                            Intent(this, NetworkTrafficActivity::class.java)
                        )
                    }

                    ModuleRecentApps -> {
                        startActivity(
                            Intent(this, RecentAppsActivity::class.java)
                        )
                    }

                    ModuleAllFileAccess -> {
                        openAllFileAccess(this)
                    }

                    else -> {}
                }
            }
            // Runs whether or not the permission was granted, so a user who did not grant it
            // returns to the previous screen.
            finish()
        } else {
            kotlin.runCatching {
                launched = true
                lifecycleScope.launch {
                    showPermissionGuide(this@SpecialPermissionActivity, this@SpecialPermissionActivity)
                }

                // Cancels any earlier wait before starting a new one, so only one checker runs at
                // a time.
                checkJob?.cancel()
                checkJob = lifecycleScope.launch(Dispatchers.IO) {
                    awaitPermissionGranted(this@SpecialPermissionActivity)
                }
            }.onFailure {
                finish()
            }
        }
    }

    fun isPermissionGranted(): Boolean {
        return when (permissionType) {
            UsageAccess -> {
                hasUsageAccess(this)
            }

            AllFilesAccess -> {
                hasAllFilesAccess(this)
            }
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
