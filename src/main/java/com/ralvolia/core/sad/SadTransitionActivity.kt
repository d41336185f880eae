/*
 * Hosts the loading screen and a RoleRequester resolved through Koin with this activity as
 * parameter. On finishing, it takes an intent carried in EXTRA_INTENT, if there is one and it
 * passes isLaunchable, strips its URI grant flags and starts it before finishing itself.
 */
package com.ralvolia.core.sad

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.core.view.WindowCompat
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class SadTransitionActivity : AppCompatActivity() {
    // Resolved while the activity is constructed, so the result launcher is registered in time
    val roleRequester: RoleRequester = get { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window is laid out behind the system bars with no layout limits, set before
        // super.onCreate and the content.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        super.onCreate(savedInstanceState)
        setContent {
            LoadingContent(this)
        }
    }

    override fun finish() {
        intent?.let {
            val realIntent: Intent? =
                IntentCompat.getParcelableExtra(it, Intent.EXTRA_INTENT, Intent::class.java)
            realIntent?.takeIf { isLaunchable(it) }?.let {
                // Clearing every URI grant flag keeps the forwarded intent from passing read,
                // write, persistable or prefix URI permissions on to its target.
                it.flags = it.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                    Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                    Intent.FLAG_GRANT_PREFIX_URI_PERMISSION).inv()
                startActivityAfterFinishing(it)
            }
        }
        super.finish()
    }

    private fun isLaunchable(target: Intent): Boolean {
        // An intent that resolves to nothing counts as launchable and is left to the catch below;
        // a target in another package always passes, one in this package only if exported.
        val info = packageManager.resolveActivity(target, 0)?.activityInfo ?: return true
        return info.packageName != packageName || info.exported
    }
}

/** Starts the intent that this finishing activity hands on. */
private fun Activity.startActivityAfterFinishing(intent: Intent) {
    // An intent that no activity handles is dropped, so finishing never crashes.
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Timber.w(e, "startActivityAfterFinishing: no activity for the held intent")
    }
}
