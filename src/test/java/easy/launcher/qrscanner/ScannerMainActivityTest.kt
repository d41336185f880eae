package easy.launcher.qrscanner

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.core.barcode.data.BarcodeEntity
import com.ralvolia.core.barcode.data.BarcodeRepository
import com.ralvolia.core.barcode.data.BarcodeType
import com.ralvolia.core.iap.ui.PremiumActivity.PremiumState
import easy.launcher.LauncherApplication
import easy.launcher.data.mru.MruFunctionDispatcher
import easy.launcher.qrscanner.fragment.main.ScannerRecentsFragment
import easy.launcher.qrscanner.fragment.main.ScannerScanFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.findRoot
import testsupport.findText
import testsupport.freshUiDispatcher
import testsupport.idleFramesUntil
import testsupport.initTestFirebase

/**
 * The scanner, opened as the +1 page's qrcode quick setting opens it, on the program's Koin: it
 * shows its scan, create and history tabs (no settings tab without include_settings), starts on the
 * scan tab, and its history tab lists a code saved in the program's barcode repository.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class ScannerMainActivityTest {

    @Before
    fun fresh() {
        freshUiDispatcher()
        // The scan tab logs its permission prompt through the program's Firebase analytics.
        initTestFirebase(ApplicationProvider.getApplicationContext())
    }

    @After
    fun stop() {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        stopKoin()
    }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    @Test
    fun theScannerOpensOnItsTabsAndItsHistoryListsASavedCode() {
        val repository = GlobalContext.get().get<BarcodeRepository>()
        runBlocking { repository.insert(BarcodeEntity(0L, 0, BarcodeType.TEXT, "hello scanner", "QR_CODE", -16777216, -1)) }
        val intent = Intent(ApplicationProvider.getApplicationContext(), ScannerMainActivity::class.java)
            .putExtra("easy.launcher.type", MruFunctionDispatcher.LAUNCHER_TYPE_QRCODE)
        val activity = Robolectric.buildActivity(ScannerMainActivity::class.java, intent).setup().get()
        val navigation = activity.binding.bottomNavigation

        assertEquals(3, navigation.menu.size())
        assertEquals(3, activity.binding.viewPager.adapter!!.itemCount)
        assertEquals(0, activity.binding.viewPager.currentItem)
        idleFramesUntil(10_000) { activity.supportFragmentManager.fragments.any { it is ScannerScanFragment && it.view != null } }
        // Without the camera permission the scan tab shows its prompt.
        val scan = activity.supportFragmentManager.fragments.filterIsInstance<ScannerScanFragment>().single()
        assertEquals(View.VISIBLE, scan.binding!!.permissionCard.visibility)

        navigation.selectedItemId = navigation.menu.getItem(2).itemId
        var history: ScannerRecentsFragment? = null
        // Robolectric draws no frames: the history's lazy list is measured here, so that it
        // composes its rows.
        val listed = {
            findRoot(history!!.binding!!.composeView)?.also { it.measureAndLayoutForTest() }
                ?.semanticsOwner?.unmergedRootSemanticsNode?.findText("hello scanner")
        }
        idleFramesUntil(10_000) {
            history = activity.supportFragmentManager.fragments.filterIsInstance<ScannerRecentsFragment>().singleOrNull()
            activity.binding.viewPager.currentItem == 2 && history?.binding != null && listed() != null
        }
        assertEquals(View.GONE, history!!.binding!!.textBinding.root.visibility)
        assertNotNull(listed())
        assertNull(navigation.menu.findItem(app.resources14.ViewIds.item_settings))
    }

    /**
     * The scanner's premium state comes from the billing service that the program's Koin declares
     * (ModuleDeclarations mode 17): nothing is bought, so premium is denied (the state in which the
     * menu offers it).
     */
    @Test
    fun anUnpaidUserIsDeniedPremium() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ScannerMainActivity::class.java)
        val activity = Robolectric.buildActivity(ScannerMainActivity::class.java, intent).setup().get()

        idleFramesUntil(10_000) { activity.premiumState == PremiumState.DENIED }
    }
}
