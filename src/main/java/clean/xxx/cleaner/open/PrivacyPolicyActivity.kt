/*
 * Shows a scanning screen: a rotating badge and a label that steps through scanning messages on
 * random delays, then the title is filled with device information. A second coroutine built from
 * DeviceInfoCoroutine runs alongside it, and the agree and policy views get PrivacyClickListener
 * handlers with codes 1 and 2. The title pulses in size through two endlessly reversing animators
 * kept in a list, which onDestroy cancels. Back presses are ignored and the header back button is
 * hidden, so leaving the screen depends on the click handlers.
 */
package clean.xxx.cleaner.open

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import clean.xxx.cleaner.R
import app.ui.binding.DetailBinding
import app.privacy.DeviceInfoCoroutine
import app.privacy.PrivacyClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AscLogAgent
import strings.StringDecoder

class PrivacyPolicyActivity : BaseActivity<DetailBinding>(1) {

    lateinit var rotateAnimation: Animation
    /**
     * Holds every animator started by startScaleAnimation so onDestroy can cancel it; an infinite
     * animator left running would keep driving a view after the activity is gone.
     */
    val scaleAnimators = ArrayList<ObjectAnimator>()

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun createBinding(): DetailBinding {
        return DetailBinding.inflate(layoutInflater, null, false)
    }



    override fun initView() {
        AscLogAgent.log(StringDecoder.decrypt(byteArrayOf(), byteArrayOf()))
        rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_400)

        binding.header.backImage.setOnClickListener {
            finish()
        }
        // While hidden, the finish listener set above cannot be reached.
        binding.header.backImage.visibility = View.GONE
        binding.titleText.setOnClickListener {
            binding.root.visibility = View.VISIBLE
            binding.titleText.text = getText(R.string.asc_phone_info)
        }
        binding.valueText.setOnClickListener {

            binding.valueText.visibility = View.GONE
            binding.valueText.text = ""
        }

        binding.labelOne.text = getString(R.string.asc_scanning) + StringDecoder.decrypt(byteArrayOf(), byteArrayOf())
        binding.badgeImage.startAnimation(rotateAnimation)
        // Runs in lifecycleScope, so the steps stop at the next delay if the activity is
        // destroyed. Each random() range includes both ends, so the title appears after 2050 ms
        // (800+800+450) at the shortest and 3300 ms (1400+1400+500) at the longest.
        lifecycleScope.launch {
            val devicePermission = DeviceInfoUtil.getPermissionNames(this@PrivacyPolicyActivity)
            binding.root.visibility = View.VISIBLE
            binding.labelOne.text = getString(R.string.asc_scanning) + "${devicePermission} ..."
            delay((800..1400).random().toLong())
            binding.labelOne.text = getString(R.string.asc_scanning) + "${devicePermission}/audio/video ..."
            delay((800..1400).random().toLong())
            binding.labelOne.text = getString(R.string.asc_scanning) + "${devicePermission}/audio/video/image ..."
            delay((450..500).random().toLong())
            binding.root.visibility = View.VISIBLE
            binding.titleText.text = DeviceInfoUtil.getDeviceInfos(this@PrivacyPolicyActivity)
        }
        // Runs at the same time as the scanning steps above, not after them.
        lifecycleScope.launch(block = DeviceInfoCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        ActivityCompat.requireViewById<View>(this, R.id.asc_agree).setOnClickListener(PrivacyClickListener(this, 1))
        ActivityCompat.requireViewById<View>(this, R.id.privacy_policy).setOnClickListener(PrivacyClickListener(this, 2))
        // The pulse starts at once, while the title still shows its initial text.
        startScaleAnimation(binding.titleText)
    }

    fun startScaleAnimation(scaleAnimView: View) {
        // With REVERSE and INFINITE, each pass takes 350 ms from 0.92 to 1.08 and the next pass
        // returns, so one full grow-and-shrink cycle takes 700 ms.
        val scaleXAnim = ObjectAnimator.ofFloat(scaleAnimView, StringDecoder.decrypt(byteArrayOf(), byteArrayOf()), 0.92f, 1.08f)
        val scaleYAnim = ObjectAnimator.ofFloat(scaleAnimView, StringDecoder.decrypt(byteArrayOf(), byteArrayOf()), 0.92f, 1.08f)
        scaleXAnim.duration = 350
        scaleYAnim.duration = 350
        scaleXAnim.repeatCount = Animation.INFINITE
        scaleXAnim.repeatMode = ValueAnimator.REVERSE
        scaleYAnim.repeatCount = Animation.INFINITE
        scaleYAnim.repeatMode = ValueAnimator.REVERSE
        scaleXAnim.start()
        scaleYAnim.start()
        // Each call adds two more animators, so calling this again on the same view stacks pulses
        // that are all cancelled together in onDestroy.
        scaleAnimators += listOf(scaleXAnim, scaleYAnim)
    }

    /**
     * Because super is not called, the system back action never finishes this activity.
     */
    override fun onBackPressed() {
        // Back press is ignored on this screen.
    }

    override fun onDestroy() {
        // clearAnimation stops only view animations started with startAnimation. The title's pulse
        // uses ObjectAnimators, so the cancel loop is also needed.
        binding.badgeImage.clearAnimation()
        binding.titleText.clearAnimation()
        scaleAnimators.forEach { it.cancel() }
        super.onDestroy()
    }

}
