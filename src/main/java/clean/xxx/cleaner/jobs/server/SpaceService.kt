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
        val running = NotificationBar.isRunning
        if (!running.get()) {
            running.set(true)
            NotificationBar.handler.post(NotificationBar.updateTask)
        }
    }

    override fun onDestroy() {
        NotificationBar.handler.removeCallbacks(NotificationBar.updateTask)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        NotificationBar.buildNotification(this)
        return Service.START_STICKY
    }
}
