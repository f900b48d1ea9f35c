package action

import android.content.IntentFilter
import app.battery.receiver.BatteryInfoReceiver
import app.cleaner.action.ApiCompatKt
import clean.xxx.cleaner.main.activity.FilesActivity

/** Registers the Files screen's storage receiver as not exported (the form Android 13 and later ask for). */
fun FilesActivity.registerReceiverCompat(receiver: BatteryInfoReceiver, filter: IntentFilter) =
    ApiCompatKt.registerReceiverCompat(this, receiver, filter)
