package easy.launcher.base

import android.text.SpannedString
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.adapter.ItemListener
import app.adapter.alt.LoopingPagerAdapter
import app.cpa.items.UnorderedListItem
import app.res2.LayoutResources
import app.ui.binding.BulletTextBindingImpl
import databinding.EhsDialogActivityChooserBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The base module's bindings, built on their layouts as its DataBinderMapperImpl builds them. */
@RunWith(RobolectricTestRunner::class)
class WebArticleBindingsTest {

    private fun inflate(layoutId: Int) =
        LayoutInflater.from(ApplicationProvider.getApplicationContext()).inflate(layoutId, null)

    @Test
    fun bulletRowBindsItsItemText() {
        val root = inflate(LayoutResources.activity_web_article_unordered_list_item)
        val binding = BulletTextBindingImpl(root)
        assertSame(binding, DataBindingUtil.getBinding(root))
        assertNull(root.tag)

        binding.setVariable(15, UnorderedListItem(SpannedString("Keep the receipt")))
        binding.executePendingBindings()

        assertEquals("Keep the receipt", binding.textView.text.toString())
    }

    @Test
    fun activityChooserListGetsTheAdapter() {
        val binding = EhsDialogActivityChooserBinding(inflate(LayoutResources.ehs_dialog_activity_chooser))
        val adapter = LoopingPagerAdapter(object : ItemListener {}, 3)

        binding.setAdapter(adapter)
        binding.executePendingBindings()

        assertSame(adapter, binding.recyclerView.adapter)
        assertEquals(android.view.View.VISIBLE, binding.progressBar.visibility)
    }
}
