/*
 * Shows a splash screen and asks the system to make this app the home app, or goes straight to the
 * launcher when the home role is already held or unavailable. HomeRoleManager answers the role
 * checks and builds both request intents. onCreate sends the role request after a one-second delay
 * and records when it was sent. onResume compares that time with now to choose between opening the
 * home settings screen and leaving for the launcher. The outcome of either request only feeds an
 * analytics event.
 */
package easy.launcher.role

import activities.screenName
import activities.start
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.lifecycle.lifecycleScope
import com.ralvolia.core.analytics.Analytics
import util.dp
import easy.launcher.Launcher
import easy.launcher.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.ralvolia.core.theme.ThemeAttrs
import timber.log.Timber
import kotlin.time.Duration.Companion.seconds

class HomeRoleActivity : ComponentActivity() {
    /**
     * Lazy, so the manager is first built inside onCreate, when the activity has a context to hand
     * it.
     */
    private val homeRoleManager by lazy { HomeRoleManager(this) }

    /**
     * Written from a Default-dispatcher coroutine and read in onResume on the main thread. Zero
     * means no request has been sent yet, so the elapsed time in onResume is then far above the
     * threshold.
     */
    @Volatile
    private var requestTimeMillis = 0L
    /**
     * Kept as a field because result launchers must be registered before the activity reaches
     * STARTED. The role request and the settings fallback both report through
     * logRoleRequestResult.
     */
    private val homeRoleLauncher =
        registerForActivityResult(StartActivityForResult(), this::logRoleRequestResult)
    /**
     * False during the first onResume, so the resume that follows onCreate never finishes the
     * activity. Later resumes mean the user has returned from a request.
     */
    private var resumed: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (homeRoleManager.isRoleAvailable() && !homeRoleManager.isRoleHeld()) {
            val content = FrameLayout(this)
            content.setBackgroundColor(ThemeAttrs.getColorPrimary(this))
            val logoContainer = LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER_HORIZONTAL
            }
            ImageView(this).apply {
                setImageResource(applicationInfo.icon)
            }.also {
                logoContainer.addView(
                    it, LinearLayout.LayoutParams(72.dp, 72.dp)
                )
            }
            TextView(this).apply {
                setTextAppearance(R.style.TextAppearance_Material3_TitleMedium)
                setTextColor(ThemeAttrs.getColorOnPrimary(context))
                text = getString(applicationInfo.labelRes)
                gravity = Gravity.CENTER_HORIZONTAL
            }.also {
                logoContainer.addView(
                    it, LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                        topMargin = 16.dp
                    }
                )
            }

            content.addView(
                logoContainer,
                FrameLayout.LayoutParams(
                    WRAP_CONTENT,
                    WRAP_CONTENT,
                    Gravity.CENTER,
                )
            )
            setContentView(content)
            // Waits one second so the splash is visible, then sends the role request and stamps
            // its time.
            lifecycleScope.launch(Dispatchers.Default) {
                delay(1.seconds)
                homeRoleManager.logRoleState()
                homeRoleLauncher.launch(homeRoleManager.createRoleRequestIntent(false))
                requestTimeMillis = System.currentTimeMillis()
                Timber.d("onCreate: Home role request intent started")
                Analytics.logEvent(
                    eventName = "select_default_dialog_shown",
                    block = {
                        put("screen_name", screenName)
                        put("start_from", "notification")
                    })
            }
        } else {
            Timber.d("onCreate: Home role is already held, starting the launcher")
            Launcher::class.start(this)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume: ")
        // A resume this soon after the request is treated as the role dialog not appearing. For
        // example, a request sent at 1000 with a resume at 1150 gives 150 ≤ 200, so the home
        // settings screen is opened as a fallback.
        if (System.currentTimeMillis() - requestTimeMillis <= ANR_THRESHOLD_MILLIS) {
            Timber.d("onResume: Home role request failed, opening system activity")
            homeRoleManager.logRoleState()
            val intent = homeRoleManager.createRoleRequestIntent(true)
            homeRoleLauncher.launch(intent)
        } else if (resumed) {
            Timber.d("onResume: Home role not granted, starting the launcher")
            Launcher::class.start(this)
            finish()
        }
        resumed = true
    }

    /**
     * Logs true only for RESULT_OK; a cancel or any other code logs false.
     */
    private fun logRoleRequestResult(result: ActivityResult) {
        Analytics.logEvent(
            eventName = "select_default_dialog_tapped_on_use_as",
            block = {
                put("value", result.resultCode == Activity.RESULT_OK)
            }
        )
    }
}

/**
 * Window in milliseconds that onResume uses to tell an instantly returning request from one the
 * user acted on.
 */
const val ANR_THRESHOLD_MILLIS = 200L
