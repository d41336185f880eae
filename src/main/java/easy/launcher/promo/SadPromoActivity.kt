/*
 * Handles taps on and dismissals of the promo notification. A dismissal records an event and
 * closes at once. Any other launch records a click if the action says so, then asks the system for
 * the home role if it can be requested and isn't held yet. Otherwise the activity closes right
 * away. After the role request returns and the activity resumes again, it finishes.
 */
package easy.launcher.promo

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.result.contract.ActivityResultContracts
import org.koin.android.ext.android.get
import extensions.analytics
import com.ralvolia.core.analytics.trackEvent
import easy.launcher.role.HomeRoleManager
import easy.launcher.search.CallbackAdapter
import kotlin.LazyThreadSafetyMode

class SadPromoActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_REQUEST_CODE: Int = 0
    }

    /**
     * Set by the first onResume, so the next resume, when the role request screen closes, finishes
     * the activity.
     */
    private var resumedBefore = false

    private val roleManager: HomeRoleManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<HomeRoleManager>() }
    private val selectDefaultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackAdapter(this, 4))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent?.action == "ACTION_DELETE") {
            this.analytics.trackEvent(SadPromoHandler.EVENT_SAD_PROMO_DISMISSED)
            finish()
            return
        }

        if (intent?.action == "ACTION_CLICK") {
            this.analytics.trackEvent(SadPromoHandler.EVENT_SAD_PROMO_CLICKED)
        }

        // A launch with no action or an unknown action also reaches this check, without recording
        // a click.
        if (roleManager.isRoleAvailable() && !roleManager.isRoleHeld()) {
            roleManager.logRoleState()
            val intent = roleManager.createRoleRequestIntent(false)
            selectDefaultLauncher.launch(intent)
            this.analytics.trackEvent("select_default_dialog_shown")
        } else {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        if (resumedBefore) {
            finish()
        }
        resumedBefore = true
    }
}
