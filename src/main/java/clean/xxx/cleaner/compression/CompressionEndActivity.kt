/*
 * Shows the result of a finished compression, formatting the freed byte count from the launching
 * intent into the completion message. onClick sends the user to the compressor intro, device or
 * battery screen and finishes this one.
 */
package clean.xxx.cleaner.compression

import android.content.Intent
import android.os.Bundle
import android.view.View
import base.BaseActivity
import app.ui.binding.AdLayoutBinding
import clean.xxx.cleaner.R
import clean.xxx.cleaner.device.BatteryActivity
import clean.xxx.cleaner.device.DeviceActivity
import app.recentapps.ClickHandler
import view.provider.ViewProvider
import strings.StringDecoder
import calriDex.StorageUtils

class CompressionEndActivity : BaseActivity<ViewProvider>(0), View.OnClickListener {

    companion object {
        const val DEFAULT_ID = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (binding as AdLayoutBinding).contentHolder.titleText.text = getString(R.string.photo_compressor)
        (binding as AdLayoutBinding).contentHolder.backButton.setOnClickListener(ClickHandler(11, this))

        // A missing extra reads as 0L, so the message then shows a formatted zero.
        val freedSpace = intent.getLongExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L)
        (binding as AdLayoutBinding).freedText.text = String.format(
            getString(R.string.image_compression_completed),
            StorageUtils.formatBytes(freedSpace)
        )
    }

    override fun onClick(v: View?) {
        // A null view or an unmatched id falls through and does nothing.
        when (v?.id) {
            R.id.asc_image_compression -> {
                startActivity(Intent(this, CompressionExampleActivity::class.java))
                // Finishing after each start keeps this screen off the back stack.
                finish()
            }

            R.id.asc_device_layout -> {
                startActivity(Intent(this, DeviceActivity::class.java))
                finish()
            }

            R.id.asc_battery_layout -> {
                startActivity(Intent(this, BatteryActivity::class.java))
                finish()
            }
        }
    }

    /**
     * onCreate casts binding to AdLayoutBinding, so this must return that type.
     */
    override fun createBinding(): ViewProvider {
        return AdLayoutBinding.inflate(layoutInflater)
    }
}
