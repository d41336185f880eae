package easy.launcher.base

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.binding.AllAppsBindingImpl
import easy.launcher.IdRes
import easy.launcher.LayoutRes
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The all-apps sheet's binding, built on its layout as the app's DataBinderMapperImpl builds it. */
@RunWith(RobolectricTestRunner::class)
class AllAppsBindingTest {

    @Test
    fun bindingMapsTheSheetsViewsByTheirIds() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val root = LayoutInflater.from(host).inflate(LayoutRes.all_apps_container, null)

        val binding = AllAppsBindingImpl(root)

        assertSame(binding, DataBindingUtil.getBinding(root))
        assertNull(root.tag)
        assertSame(root.findViewById(IdRes.all_apps_toolbar), binding.allAppsToolbar)
        assertSame(root.findViewById(IdRes.all_apps_close), binding.allAppsClose)
        assertSame(root.findViewById(IdRes.launcher_apps_fragment_view), binding.fragmentContainer)
    }
}
