/*
 * Checks that ImeEnabledHandler keeps polling the InputMethodManager after its first message,
 * calls back into the owning activity once an input method from this package shows as enabled, and
 * then stops. Robolectric's main-looper shadow drives the handler's delayed messages, so time only
 * moves when the test idles it.
 */
package app.ime.check

import android.app.Activity
import android.os.Looper
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import org.robolectric.RobolectricTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ImeEnabledHandlerTest {

    class TargetActivity : Activity(), ImeTargetActivity {
        /**
         * Counts how often the handler called back into the activity.
         */
        var broughtBack = 0
        override fun invokeSetupWizard() {
            broughtBack++
        }
    }

    @Test
    fun pollsUntilThisImeIsEnabledThenBringsTheOwnerBack() {
        val activity = Robolectric.buildActivity(TargetActivity::class.java).setup().get()
        val imm = activity.getSystemService(InputMethodManager::class.java)!!
        // The first message starts the poll; idling runs it with no input methods enabled, so
        // nothing is called back.
        ImeEnabledHandler(activity, imm).sendEmptyMessage(0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, activity.broughtBack)

        // Builds an InputMethodInfo by reflection with this app's package name, so the enabled
        // list holds a method from this package.
        val ime = ReflectionHelpers.callConstructor(
            InputMethodInfo::class.java,
            ClassParameter.from(String::class.java, activity.packageName),
            ClassParameter.from(String::class.java, "Ime"),
            ClassParameter.from(CharSequence::class.java, "Ime"),
            ClassParameter.from(String::class.java, null),
        )
        shadowOf(imm).setEnabledInputMethodInfoList(listOf(ime))
        // Advancing 200 ms lets at least one more poll run and see the enabled method.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(1, activity.broughtBack)
        // Once the owner is brought back the polling stops.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, activity.broughtBack)
    }
}
