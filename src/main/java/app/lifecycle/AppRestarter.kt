package app.lifecycle

import android.content.Context
import android.content.Intent
import android.os.Process

/** Restarts the app: opens its launch screen in a fresh task, then ends this process. */
object AppRestarter {

    @JvmStatic
    fun restartApplication(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
        Process.killProcess(Process.myPid())
    }
}
