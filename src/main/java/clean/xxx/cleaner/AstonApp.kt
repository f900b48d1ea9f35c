/*
 * Sets up process-wide state at startup: initMmkv runs the base onCreate and then MMKV,
 * StringDecoder receives the application, and a launch timestamp is stored through PreferenceStore
 * unless one is already there.
 */
package clean.xxx.cleaner

import android.app.Application
import com.tencent.mmkv.MMKV
import prefs.PreferenceStore
import strings.StringDecoder

class AstonApp:Application(){
    fun initMmkv() {
        // The base Application.onCreate call lives here, so onCreate must keep calling initMmkv
        // first.
        super.onCreate()
        MMKV.initialize(this)
    }

    override fun onCreate() {
        initMmkv()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.application = this

        // Remember the first launch time once
        val installTime = PreferenceStore.getInstance()
            .getLong(-1L, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Any value of zero or less counts as unset, so only the launch that finds no positive
        // value writes the time.
        if (installTime <= 0L) {
            val time = System.currentTimeMillis()
            PreferenceStore.getInstance()
                .putLong(time, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }
}
