/*
 * Builds a TitleSubtitleCardBinding from an inflated welcome_page_simple_base and checks that each
 * of its two text variables updates only its own TextView. Variable id 23 writes the view passed
 * as subtitle and id 28 writes the one passed as title. A manual edit to the subtitle survives a
 * later pass that sets only the secondary text.
 */
package app.binding

import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import easy.launcher.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TitleSubtitleCardBindingTest {

    @Test
    fun eachTextVariableRebindsOnlyItsOwnView() {
        // A set-up AppCompatActivity supplies the context that the layout is inflated with.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val root = LayoutInflater.from(host).inflate(R.layout.welcome_page_simple_base, null)
        // The two text views are found by their binding tags before the binding takes them over.
        val title = root.findViewWithTag<TextView>("binding_1")
        val subtitle = root.findViewWithTag<TextView>("binding_2")
        // Built as the app module's mapper builds it for welcome_page_simple_base.
        val binding = TitleSubtitleCardBinding(null, root, root.requireViewById(R.id.container), subtitle, title)

        // The constructor receives subtitle before title, so id 23's Primary ends up in the
        // subtitle view and id 28's Secondary in the title view.
        binding.setVariable(23, "Primary")
        binding.setVariable(28, "Secondary")
        binding.executePendingBindings()
        assertEquals("Primary", subtitle.text.toString())
        assertEquals("Secondary", title.text.toString())

        // The subtitle is overwritten by hand so the next assertion shows that setting only the
        // secondary text does not rewrite it.
        subtitle.text = "kept"
        binding.setSecondaryText("Second")
        binding.executePendingBindings()
        assertEquals("kept", subtitle.text.toString())
        assertEquals("Second", title.text.toString())
        // Id 3 is not a variable of this layout, so setVariable returns false.
        assertFalse(binding.setVariable(3, "not a variable of this layout"))
    }
}
