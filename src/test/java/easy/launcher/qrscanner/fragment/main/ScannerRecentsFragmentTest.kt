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
import org.junit.Assert.assertNull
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
 * shows the empty-list row. A row's delete, confirmed, removes the code and says so.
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
     * A saved code's delete, as its row builds it (BarcodeClickAction kind 1), confirmed in its
     * dialog: the repository no longer holds it, the list shows its empty row and the history says
     * the code is deleted.
     */
    @Test
    fun aSavedCodeDeletedThroughItsDialogLeavesTheListAndTheHistorySaysSo() {
        val repository = GlobalContext.get().get<BarcodeRepository>()
        val id = runBlocking { repository.insert(BarcodeEntity(0L, 0, BarcodeType.TEXT, "to delete", "QR_CODE", -16777216, -1)) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ScannerRecentsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val emptyRow = { fragment.binding!!.textBinding.root.visibility }
        waitFor { emptyRow() == View.GONE }
        assertEquals(View.GONE, emptyRow())

        // The listed row's code, as the list hands it to the row.
        val row = fragment.barcodeViewModel.barcodes.value!!.single()
        BarcodeClickAction(fragment, fragment.requireView(), row, 1).invoke()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { emptyRow() == View.VISIBLE && ShadowToast.getTextOfLatestToast() != null }
        assertNull(runBlocking { repository.findById(id) })
        assertEquals(View.VISIBLE, emptyRow())
        assertEquals("Barcode deleted", ShadowToast.getTextOfLatestToast())
    }
}
