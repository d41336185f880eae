package easy.launcher.allapps.hiddenapps

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.feature.search2_alt.ui.main.DispatchLambda
import easy.launcher.IdRes
import easy.launcher.LauncherApplication
import easy.launcher.allapps.vm.AllAppsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.installLauncherActivity

/** The hidden-apps screen, on the view models that the program's own Koin gives it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class HiddenAppsScreenTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After fun stopKoinBetweenTests() = stopKoin()

    private fun <T> waitFor(read: () -> T?): T? {
        val deadline = System.currentTimeMillis() + 10_000
        var value = read()
        while (value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            value = read()
        }
        return value
    }

    private fun install(packageName: String, label: String) {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = ApplicationInfo().apply { this.packageName = packageName; nonLocalizedLabel = label }
        })
        shadowOf(app.packageManager).setApplicationIcon(packageName, ColorDrawable())
    }

    @Test
    fun appsPickedInThePickerAreHidden() {
        val activity = Robolectric.buildActivity(HiddenAppsActivity::class.java).get()
        val repository = activity.viewModel.repository
        // The drawer's model comes from the same Koin, on the same hidden apps.
        assertNotNull(GlobalContext.get().get<AllAppsViewModel>())

        HiddenAppsResultCallback(activity).onActivityResult(ActivityResult(Activity.RESULT_CANCELED, null))
        val picked = Intent().putStringArrayListExtra("selected_packages", arrayListOf("com.example.secret"))
        HiddenAppsResultCallback(activity).onActivityResult(ActivityResult(Activity.RESULT_OK, picked))

        val stored = waitFor { runBlocking(Dispatchers.IO) { repository.findByPackageName("com.example.secret") } }
        assertEquals("com.example.secret", stored!!.packageName)
    }

    @Test
    fun anAppTappedInThePickerIsHandedBackByDone() {
        installLauncherActivity(app, ComponentName("com.example.maps", "com.example.maps.Main"))
        // Its two view models come through HiddenAppsSelectViewModelFactory, from the launcher's Koin.
        val picker = Robolectric.buildActivity(HiddenAppsSelectActivity::class.java).setup().get()
        val list = picker.binding!!.recyclerView
        waitFor { list.adapter!!.itemCount.takeIf { it > 0 } }
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 400)
        val done = { picker.binding!!.toolbar.menu.findItem(IdRes.item_done).isVisible }
        assertFalse(done())

        list.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The tap checks the app, and Done shows once an app is checked.
        assertEquals(listOf("com.example.maps"), picker.getSelectedPackages())
        assertTrue(done())
        shadowOf(picker).clickMenuItem(IdRes.item_done)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals(arrayListOf("com.example.maps"), shadowOf(picker).resultIntent.getStringArrayListExtra("selected_packages"))
    }

    @Test
    fun hiddenAppsAreListedByLabelAndUninstalledOnesLeaveTheList() {
        val viewModel = GlobalContext.get().get<HiddenAppsViewModel>()
        install("com.example.zed", "Zed")
        install("com.example.abc", "Abc")
        runBlocking(Dispatchers.IO) {
            `HiddenAppsViewModel$insertHiddenApp$1`(viewModel, arrayOf("com.example.zed", "com.example.gone", "com.example.abc")).invoke(this)
        }
        val hidden = runBlocking(Dispatchers.IO) { viewModel.repository.findByPackageName("com.example.gone") }!!
        val entities = listOf("com.example.zed", "com.example.abc").map { runBlocking(Dispatchers.IO) { viewModel.repository.findByPackageName(it)!! } } + hidden

        // As the screen builds its list: labels and icons load, then the rows are sorted by label.
        @Suppress("UNCHECKED_CAST")
        val rows = (HiddenAppsCallback(viewModel, 0)(entities) as LiveData<List<HiddenAppUiModel>>).map { DispatchLambda(20)(it) as List<HiddenAppItem> }
        var shown: List<HiddenAppItem>? = null
        rows.observeForever { shown = it }

        assertEquals(listOf("Abc", "Zed"), waitFor { shown }!!.map { it.model.label })
        // The app that is no longer installed has no label or icon, so it leaves the hidden list.
        val gone = waitFor { runBlocking(Dispatchers.IO) { viewModel.repository.findByPackageName("com.example.gone") }.let { if (it == null) true else null } }
        assertEquals(true, gone)
    }
}
