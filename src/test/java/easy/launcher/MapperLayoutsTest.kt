/*
 * Inflates layouts through one themed inflater and checks that each binding class wires its views
 * and variables. The layouts covered are the hidden-apps PIN pad with its keypad listener, the
 * hidden-apps select list and its adapter, the daily weather list and its adapter, and the photo
 * preview's crop view and progress bar. The two helpers differ. inflate returns a plain view, from
 * which the test builds a binding class directly. bind goes through DataBindingUtil, so the app's
 * binder mapper chooses the binding class for the layout id.
 */
package easy.launcher

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import app.adapter.ItemListener
import app.adapter.alt.LoopingPagerAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.CropProgressBinding
import app.binding.PinPadBindingImpl
import app.binding.ProgressListBindingImpl
import app.binding.WeatherListBinding
import com.google.gson.Gson
import com.ralvolia.api.weather.model.OneCall
import com.ralvolia.api.weather.model.Units
import easy.launcher.data.weather.LocationEntity
import easy.launcher.weather.DailyForecastItem
import easy.launcher.allapps.hiddenapps.KeypadClickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Layouts of the app's DataBinderMapperImpl, bound by the classes its cases build. */
@RunWith(RobolectricTestRunner::class)
class MapperLayoutsTest {

    /**
     * One inflater serves every test, and its context carries Theme_EasyLauncher so that themed
     * attributes in the layouts resolve.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_EasyLauncher)
    )

    private fun inflate(layoutId: Int) = inflater.inflate(layoutId, null)

    /**
     * Returns whatever binding the mapper builds for the layout id, typed as the caller asks.
     */
    private fun <T : ViewDataBinding> bind(layoutId: Int): T = DataBindingUtil.inflate(inflater, layoutId, null, false)

    @Test
    fun hiddenAppsPinPadTypesAndDeletesDigits() {
        val binding = PinPadBindingImpl(inflate(LayoutRes.dialog_hidden_apps_password))

        // Each tap appends the pressed key's digit: 7 and then 1 give "71".
        KeypadClickListener(binding, 0).onClick(binding.button7)
        KeypadClickListener(binding, 5).onClick(binding.button1)
        assertEquals("71", binding.input.text.toString())

        // Backspace drops the last digit, so "71" becomes "7".
        KeypadClickListener(binding, 3).onClick(binding.backspace)
        assertEquals("7", binding.input.text.toString())
    }

    @Test
    fun hiddenAppsSelectListGetsTheAdapter() {
        val binding = ProgressListBindingImpl(inflate(LayoutRes.activity_hidden_apps_select))
        val adapter = LoopingPagerAdapter(object : ItemListener {}, 7)

        binding.setAdapter(adapter)
        // setAdapter only schedules the binding, so executing it now assigns the adapter to the
        // RecyclerView before the assertion.
        binding.executePendingBindings()

        assertSame(adapter, binding.recyclerView.adapter)
    }

    @Test
    fun weatherDailyListGetsItsItemsAdapterThroughTheMapper() {
        val binding = bind<WeatherListBinding>(LayoutRes.activity_weather_main_daily)
        // A one-day forecast parsed from JSON is enough to build the item whose adapter the layout
        // binds.
        val forecast = Gson().fromJson("""{"daily":[{"dt":1700000000,"temp":{"min":58,"max":75},"weather":[]}]}""", OneCall::class.java)
        val item = DailyForecastItem(LocationEntity(1, 39.8, -89.65, "Springfield", "IL", "US"), forecast, Units.METRIC)

        // The variable is set by its numeric id, so the layout's generated binding decides which
        // field receives the item.
        binding.setVariable(15, item)
        binding.executePendingBindings()

        assertSame(item.adapter, binding.list.adapter)
    }

    @Test
    fun photoPreviewMapsItsCropViewAndProgressBar() {
        val binding = bind<CropProgressBinding>(LayoutRes.activity_photo_preview)

        // Each binding field must be the very view with that id in the inflated tree.
        assertSame(binding.root.findViewById<android.view.View>(R.id.crop_view), binding.cropView)
        assertSame(binding.root.findViewById<android.view.View>(R.id.progress_bar), binding.progressBar)
    }
}
