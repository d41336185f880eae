package easy.launcher.qrscanner.fragment.main

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ralvolia.core.barcode.data.BarcodeEntity
import com.ralvolia.core.barcode.data.BarcodeRepository
import com.ralvolia.core.barcode.data.BarcodeType
import easy.launcher.LauncherApplication
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The scanner's history tab on the program's barcode repository: a scanned code fills the
 * scanned list; the created tab switches the view model's source and, with no created code,
 * shows the empty-list row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class ScannerRecentsFragmentTest {

    @After
    fun stop() = stopKoin()

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun theCreatedTabListsNoScannedCode() {
        val repository = GlobalContext.get().get<BarcodeRepository>()
        runBlocking { repository.insert(BarcodeEntity(0L, 0, BarcodeType.TEXT, "hello", "QR_CODE", -16777216, -1)) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ScannerRecentsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val emptyRow = { fragment.binding!!.textBinding.root.visibility }

        waitFor { emptyRow() == View.GONE }
        assertEquals(View.GONE, emptyRow())

        fragment.binding!!.tabLayout.getTabAt(1)!!.select()
        waitFor { emptyRow() == View.VISIBLE }
        assertEquals(1, fragment.barcodeViewModel.source.value)
        assertEquals(View.VISIBLE, emptyRow())
    }
}
