package app.print

import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrintSectionTest {

    @Test
    fun anEmptyPartGivesNoBitmapAndTheOthersArePageWide() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val section = PrintSection("", "Some notes")
        assertNull(section.renderHeader(activity, 400))
        assertEquals(400, section.renderBody(activity, 400)!!.width)
        assertEquals(400, section.renderFooter(activity, 400).width)
    }
}
