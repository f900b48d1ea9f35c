/*
 * Keeps a sticky foreground service running that shows the notification built by
 * NotificationBar.instance and owns the NotificationBar.lock runnable on the main handler. The
 * shared initialized flag links onCreate, which posts the runnable, with onDestroy, which removes
 * it.
 */
package clean.xxx.cleaner.jobs.server

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.background.NotificationBar

class SpaceService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // The update task is posted only once, however often the service is created
        val running = NotificationBar.initialized
        if (!running.get()) {
            running.set(true)
            NotificationBar.mainHandler.post(NotificationBar.lock)
        }
    }

    override fun onDestroy() {
        NotificationBar.mainHandler.removeCallbacks(NotificationBar.lock)
        // Cleared so that the next onCreate posts the runnable again.
        NotificationBar.initialized.set(false)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        startForeground(NotificationBar.instance.notificationId, NotificationBar.instance.buildNotification(this))
        return Service.START_STICKY
    }
}
