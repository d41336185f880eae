package easy.launcher

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import app.adapter.ItemListener
import app.adapter.alt.LoopingPagerAdapter
import app.binding.PinPadBindingImpl
import app.binding.ProgressListBindingImpl
import easy.launcher.allapps.hiddenapps.KeypadClickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Layouts of the app's DataBinderMapperImpl, bound by the classes its cases build. */
@RunWith(RobolectricTestRunner::class)
class MapperLayoutsTest {

    private fun inflate(layoutId: Int) =
        LayoutInflater.from(
            ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_EasyLauncher)
        ).inflate(layoutId, null)

    @Test
    fun hiddenAppsPinPadTypesAndDeletesDigits() {
        val binding = PinPadBindingImpl(inflate(LayoutRes.dialog_hidden_apps_password))

        KeypadClickListener(binding, 0).onClick(binding.button7)
        KeypadClickListener(binding, 5).onClick(binding.button1)
        assertEquals("71", binding.input.text.toString())

        KeypadClickListener(binding, 3).onClick(binding.backspace)
        assertEquals("7", binding.input.text.toString())
    }

    @Test
    fun hiddenAppsSelectListGetsTheAdapter() {
        val binding = ProgressListBindingImpl(inflate(LayoutRes.activity_hidden_apps_select))
        val adapter = LoopingPagerAdapter(object : ItemListener {}, 7)

        binding.setAdapter(adapter)
        binding.executePendingBindings()

        assertSame(adapter, binding.recyclerView.adapter)
    }
}
