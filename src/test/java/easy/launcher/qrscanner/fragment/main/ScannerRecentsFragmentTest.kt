package easy.launcher.qrscanner.fragment.main

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ralvolia.core.barcode.data.BarcodeEntity
import com.ralvolia.core.barcode.data.BarcodeRepository
import com.ralvolia.core.barcode.data.BarcodeType
import easy.launcher.LauncherApplication
import kotlinx.coroutines.runBlocking
import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The scanner's history tab on the program's barcode repository: a scanned code fills the
 * scanned list; the created tab switches the view model's source and, with no created code,
 * shows the empty-list row. A row's delete, confirmed, reports what the repository removed.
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

    /**
     * The row's delete confirmed for a code that the repository no longer holds (removed since the
     * list showed it): the delete removes no row and the history says the code is deleted.
     */
    @Test
    fun confirmingTheDeleteOfACodeAlreadyGoneSaysItIsDeleted() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ScannerRecentsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val gone = BarcodeEntity(4242L, 0, BarcodeType.TEXT, "gone", "QR_CODE", -16777216, -1)

        BarcodeClickAction(fragment, fragment.requireView(), gone, 1).invoke()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Barcode deleted", ShadowToast.getTextOfLatestToast())
    }
}
