/*
 * Explains why file access is needed and asks for it. On Android 11 and later, the button opens
 * the all-files-access settings screen through an activity-result launcher handled by
 * ListenerAdapter. On earlier versions, it requests the storage runtime permissions if write
 * access is not yet granted. The description is chosen from an int extra, and every finish reports
 * result code 103.
 */
package clean.xxx.cleaner.permission

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import app.cleaner.actions.ListenerAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import clean.xxx.cleaner.R
import app.ui.binding.ImageTextBinding
import strings.StringDecoder
import ui.BindingActivity

class PermissionActivity : BindingActivity<ImageTextBinding>() {
    /**
     * Only assigned on Android 11 and later; below that it stays null, hence the safe call at
     * launch.
     */
    var permissionLauncher: ActivityResultLauncher<Intent>? = null

    companion object {
        val EXTRA_PERMISSION_TYPE = StringDecoder.decrypt(byteArrayOf(), byteArrayOf())
        val EXTRA_DESC_TYPE = StringDecoder.decrypt(byteArrayOf(), byteArrayOf())
        @JvmField
        val TAG: String = PermissionActivity::class.java.simpleName
    }

    override fun createBinding(): ImageTextBinding {
        return ImageTextBinding.inflate(layoutInflater, null, false)
    }

    override fun finish() {
        // Every finish path, including the button, returns 103 to the caller.
        setResult(103)
        super.finish()
    }

     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getIntExtra(EXTRA_PERMISSION_TYPE, 1)
        binding.iconImage.setImageResource(R.mipmap.asc_scan_junk_files_permission_image)
        // A missing extra defaults to 3 (desc3), 1 gives desc1, and any other value, such as 2,
        // falls to desc4.
        val desc = intent.getIntExtra(EXTRA_DESC_TYPE, 3)
        binding.descText.text = when (desc) {
            1 -> getString(R.string.asc_file_permission_desc1)
            3 -> getString(R.string.asc_file_permission_desc3)
            else -> getString(R.string.asc_file_permission_desc4)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            @Suppress("UNCHECKED_CAST")
            permissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ListenerAdapter(9, this) as ActivityResultCallback<ActivityResult>)
        }
        binding.primaryText.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                permissionLauncher?.launch(Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION))
            } else{
                // If write access is already granted, nothing is requested and the code goes
                // straight to finish.
                if (ContextCompat.checkSelfPermission(
                        this,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE ) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE),
                        1
                    )

                }
            }

            // Runs right after the request is issued, without waiting for the user's answer, so
            // 103 is set whatever the outcome.
            finish()
        }
    }
}
