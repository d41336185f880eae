package easy.launcher

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import app.resources.IntResources
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The id classes that callers read by name resolve to resources of that type and name. */
@RunWith(RobolectricTestRunner::class)
class IdClassesTest {

    @Test
    fun idClassesNameTheirResources() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val res = activity.resources
        val root = LayoutInflater.from(activity).inflate(LayoutRes.activity_web_view, null)
        assertNotNull(root)
        assertEquals("layout/activity_web_view", res.getResourceTypeName(LayoutRes.activity_web_view) + "/" + res.getResourceEntryName(LayoutRes.activity_web_view))
        assertEquals("layout", res.getResourceTypeName(IntResources.feature_search2_item_loading))
        // a view id that the code holds elsewhere (com.valtator.render.p_2) stays at that number
        assertEquals(0x7f0b0077, IdRes.ad_frame)
        assertEquals("id/ad_frame", res.getResourceTypeName(IdRes.ad_frame) + "/" + res.getResourceEntryName(IdRes.ad_frame))
        assertEquals("id/web_view", res.getResourceTypeName(IdRes.web_view) + "/" + res.getResourceEntryName(IdRes.web_view))
        assertEquals("style", res.getResourceTypeName(StyleRes.TextAppearance_Material3_TitleLarge))
    }
}
