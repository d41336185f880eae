/*
 * Shows the terms screen only until the terms are accepted. If the stored flag is already set, it
 * goes straight to the wizard activity. Otherwise it inflates the data-bound layout, adds the
 * animation listeners and the bottom-sheet background, and waits for continue. Accepting logs an
 * event, stores the flag and opens the wizard, so later launches skip this screen.
 */
package easy.launcher.welcome

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.c0_2
import androidx.databinding.DataBindingUtil
import app.binding.WelcomeBindingBase
import app.callbacks.TaskRunnable
import com.ralvolia.core.theme.ThemeAttrs
import app.weather.BottomSheetDrawables
import easy.launcher.LayoutRes
import navigation.ActivityLauncher
import easy.launcher.settings.LauncherPrefs
import timber.log.Timber
import tracking.getAnalytics

class WelcomeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("onCreate: ")

        val settings = LauncherPrefs.Instance.getInstance(this)
        // This check runs before any layout is set, so returning users never see the screen. The
        // return keeps the rest of onCreate from running on a finishing activity.
        if (settings.get("terms_accepted", false)) {
            startActivity(Intent().setClassName(this, "easy.launcher.welcome.WelcomeWizardActivity"))
            finish()
            return
        }

        // The callback is tied to this activity's lifecycle, so it is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this) { WelcomeMapper(4)(this) }

        val binding: WelcomeBindingBase = DataBindingUtil.setContentView(this, LayoutRes.activity_welcome)
        binding.lifecycleOwner = this
        binding.setActivity(this)

        val interpolator = AccelerateDecelerateInterpolator()
        val lnr = c0_2(5, binding, interpolator)
        binding.animationView.addAnimatorUpdateListener(lnr)
        // The listener runs once, just before the animation view's first draw, and then removes
        // itself.
        OneShotPreDrawListener.add(binding.animationView, TaskRunnable(binding.animationView, binding))

        val colorSurface = ThemeAttrs.getColorSurface(this)
        val csl = ColorStateList.valueOf(colorSurface)
        val sheet = BottomSheetDrawables.createBottomSheetDrawable(this, csl)
        binding.bottomSheet.background = sheet
        // A LinkMovementMethod is needed for links in the subtitle text to respond to taps.
        binding.subtitle.movementMethod = LinkMovementMethod()
    }

    fun onContinueClicked(view: View) {
        getAnalytics(this).logEvent("terms_accepted", WelcomeMapper(5))

        // The flag is stored before the wizard opens, so the check in onCreate sends later
        // launches straight there.
        LauncherPrefs.Instance.getInstance(this).put("terms_accepted", true)
        startActivity(Intent().setClassName(this, "easy.launcher.welcome.WelcomeWizardActivity"))
        finish()
    }

    companion object {
        const val INITIAL_PAGE_INDEX = 0
    }
}
