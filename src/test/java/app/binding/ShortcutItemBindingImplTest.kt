/*
 * Inflates launcher_search_bar straight into a FrameLayout and collects the top-level views it
 * adds as the root array for ShortcutItemBindingImpl. The binding takes the first root as root and
 * the third as icon, and clears the tag on every root. It can also be found through
 * DataBindingUtil from the middle root.
 */
package app.binding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import easy.launcher.R
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ShortcutItemBindingImplTest {

    @Test
    fun mapsTheThreeInflatedRootsAndKeepsTheTrailingIcon() {
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        // attachToRoot true adds the layout's roots to parent directly, so parent's children in
        // order are exactly those roots.
        LayoutInflater.from(parent.context).inflate(R.layout.launcher_search_bar, parent, true)
        val roots = Array(parent.childCount) { parent.getChildAt(it) }

        val binding = ShortcutItemBindingImpl(roots)

        assertSame(roots[2], binding.icon)
        assertSame(roots[0], binding.root)
        roots.forEach { assertNull(it.tag) }
        assertSame(binding, DataBindingUtil.getBinding(roots[1]))
    }
}
