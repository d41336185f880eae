/*
 * Binds a level-one heading entity to a title binding and checks its text, and that its text
 * appearance is the heading style, bigger than the paragraph style. A second test checks that item
 * identity depends on the heading level as well as the text.
 */
package app.resources

import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.holder.BindingViewHolder
import app.layout.Headline1Entity
import app.layout.Headline2Entity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.binding.TitleBindingImpl

/** A sponsored post's headings: bound as text, drawn in their level's appearance (app.resources.R). */
@RunWith(RobolectricTestRunner::class)
class ArticleEntitiesTest {

    @Test
    fun headingIsBoundAndDrawnInItsLevelsAppearance() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val titleView = TextView(context)
        val binding = TitleBindingImpl(null, titleView, titleView)
        val heading = Headline1Entity("Top stories")

        // The variable is set and the pending bindings run, which puts the text in the view; bind
        // on the holder follows, and the size is checked after both steps.
        binding.setVariable(15, heading)
        binding.executePendingBindings()
        heading.bind(BindingViewHolder(binding))

        // The expected size comes from a plain TextView given the same appearance, so the check
        // does not depend on a fixed pixel value.
        val expected = TextView(context).apply { setTextAppearance(R.style.TextAppearance_Search2_SponsoredPost_Entity_Headline1) }
        assertEquals("Top stories", titleView.text.toString())
        assertEquals(expected.textSize, titleView.textSize)
        assertTrue(expected.textSize > TextView(context).apply {
            setTextAppearance(R.style.TextAppearance_Search2_SponsoredPost_Entity_Paragraph)
        }.textSize)
    }

    @Test
    fun headingsOfTwoLevelsWithTheSameTextAreNotTheSameItem() {
        // Equal text is not enough: a level-one and a level-two heading are different items, while
        // two level-two headings with the same text match.
        assertFalse(Headline1Entity("News").areItemsTheSame(Headline2Entity("News")))
        assertTrue(Headline2Entity("News").areItemsTheSame(Headline2Entity("News")))
    }
}
