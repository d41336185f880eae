/*
 * Builds a WidgetEmptyView from a hand-made attribute set under the launcher's theme, then checks
 * that its text and src attributes reach the binding's text view and icon. Robolectric's
 * attribute-set builder supplies the attributes that inflated XML would give the view's
 * constructor.
 */
package easy.launcher

import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import easy.launcher.workspace.WidgetEmptyView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A view reads its XML attributes through the styleables of LauncherStyleables. */
@RunWith(RobolectricTestRunner::class)
class LauncherStyleablesTest {

    @Test
    fun anEmptyWidgetShowsTheTextAndIconOfItsTag() {
        // Wrapping the context in Theme_EasyLauncher gives the view the launcher's theme
        // attributes when it inflates its layout.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_EasyLauncher)
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.text, "@string/app_name")
            .addAttribute(android.R.attr.src, "@drawable/ic_baseline_close_24")
            .build()

        val view = WidgetEmptyView(context, attrs)
        // Data binding applies pending values on a later frame, so they are executed now to make
        // the text and icon readable at once.
        view.binding.executePendingBindings()

        // The "@string/app_name" attribute resolves to "Launcher", the same label that
        // ResourcesTest reads from the manifest.
        assertEquals("Launcher", view.binding.text.text.toString())
        assertNotNull(view.binding.icon.drawable)
    }
}
