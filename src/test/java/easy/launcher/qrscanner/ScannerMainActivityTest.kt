package easy.launcher.qrscanner

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.ralvolia.core.barcode.data.BarcodeEntity
import com.ralvolia.core.barcode.data.BarcodeRepository
import com.ralvolia.core.barcode.data.BarcodeType
import com.ralvolia.core.iap.ui.PremiumActivity.PremiumState
import easy.launcher.LauncherApplication
import easy.launcher.R
import easy.launcher.workspace.model.ShortcutQuickSetting
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import com.ralvolia.core.iap.ui.PremiumBottomSheetDialog
import easy.launcher.qrscanner.fragment.main.ScannerCreateFragment
import easy.launcher.qrscanner.fragment.main.ScannerRecentsFragment
import easy.launcher.qrscanner.fragment.main.ScannerScanFragment
import kotlinx.coroutines.runBlocking
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Config
import testsupport.findRoot
import testsupport.findText
import testsupport.freshUiDispatcher
import testsupport.idleFramesUntil
import testsupport.initTestFirebase
import testsupport.resumeAFirstScreenAndStartTheAds

/**
 * The scanner, opened as the +1 page's qrcode quick setting opens it, on the program's Koin: it
 * shows its scan, create and history tabs (no settings tab without include_settings), starts on the
 * scan tab, and its history tab lists a code saved in the program's barcode repository, opens it
 * and deletes it.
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

    /** Opens the scanner with the intent of the +1 page's qrcode tile (PositiveOne's "qrcode", quick setting 10). */
    private fun open(): ScannerMainActivity {
        val tile = ShortcutQuickSetting("qrcode", R.drawable.ic_baseline_qr_code_scanner_24, R.string.qrcode, 10)
        val intent = tile.createIntent(ApplicationProvider.getApplicationContext())
        return Robolectric.buildActivity(ScannerMainActivity::class.java, intent).setup().get()
    }

    /** The next activity started for [screen], passing over the others (the scan tab's permission request). */
    private fun Activity.nextStarted(screen: Class<*>): Intent? =
        generateSequence { shadowOf(this).nextStartedActivity }.firstOrNull { it.component?.className == screen.name }

    /** Runs the click of this node or of the nearest clickable node above it. */
    private fun SemanticsNode.click() {
        generateSequence(this) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
    }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    @Test
    fun theScannerOpensOnItsTabsAndItsHistoryListsASavedCode() {
        val repository = GlobalContext.get().get<BarcodeRepository>()
        val id = runBlocking { repository.insert(BarcodeEntity(0L, 0, BarcodeType.TEXT, "hello scanner", "QR_CODE", -16777216, -1)) }
        val activity = open()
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
        // A tap on the row opens the code's result.
        listed()!!.click()
        assertEquals(id, activity.nextStarted(ScannerResultActivity::class.java)!!.getLongExtra("barcode_id", -1))
        // The row's delete button asks first; OK deletes the code and the list shows none.
        val card = generateSequence(listed()!!) { it.parent }.first { SemanticsActions.OnClick in it.config }
        generateSequence(card.children) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()
            .first { SemanticsActions.OnClick in it.config }.click()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleFramesUntil(10_000) { runBlocking { repository.findById(id) } == null && listed() == null }
        assertEquals(View.VISIBLE, history!!.binding!!.textBinding.root.visibility)
    }

    /**
     * With the camera permission the scan tab resumes to its camera, without the prompt; for an
     * unpaid user it loads its interstitial through the ad SDKs that the program's consent start
     * began on the first screen (the +1 page's home): no ad fills, nothing throws.
     */
    @Test
    fun withTheCameraPermissionTheScanTabResumesAndLoadsItsAd() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        resumeAFirstScreenAndStartTheAds()
        val activity = open()
        idleFramesUntil(10_000) { activity.supportFragmentManager.fragments.any { it is ScannerScanFragment && it.view != null } }
        val scan = activity.supportFragmentManager.fragments.filterIsInstance<ScannerScanFragment>().single()
        idleFramesUntil(10_000) { scan.interstitialAd != null }
        assertEquals(View.GONE, scan.binding!!.permissionCard.visibility)
        assertTrue(scan.binding!!.barcodeScanner.torchButton.isEnabled)
    }

    /** A picture of a QR code of [text]. */
    private fun codePicture(text: String): BufferedImage {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        val picture = BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 240) for (y in 0 until 240) picture.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        return picture
    }

    /** The scan tab's "choose image" on [activity], answered with [picture] as the picked file. */
    private fun choose(picture: BufferedImage, activity: ScannerMainActivity = open()): ScannerMainActivity {
        val file = File.createTempFile("picture", ".png").also { ImageIO.write(picture, "png", it) }
        idleFramesUntil(10_000) { activity.supportFragmentManager.fragments.any { it is ScannerScanFragment && it.view != null } }
        val scan = activity.supportFragmentManager.fragments.filterIsInstance<ScannerScanFragment>().single()
        // No beep: closing its sound's AssetFileDescriptor throws in Robolectric's file-descriptor
        // interceptor on Java 17 (java.base does not open java.io), so the scan runs without the player.
        scan.activityHelper = null

        scan.binding!!.barcodeScanner.chooseButton.performClick()
        val picker = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        return activity
    }

    /**
     * The scan: the camera is a device, so the scan tab's "choose image" is fed a picture of a code
     * that the test draws. The code is read, saved as a scanned code and its result screen opens.
     */
    @Test
    fun aChosenPictureOfACodeIsSavedAndItsResultOpens() {
        val text = "https://example.com/a,b"
        val activity = choose(codePicture(text))

        var result: Intent? = null
        idleFramesUntil(10_000) { activity.nextStarted(ScannerResultActivity::class.java)?.also { result = it } != null }
        val saved = runBlocking { GlobalContext.get().get<BarcodeRepository>().findById(result!!.getLongExtra("barcode_id", -1)) }!!
        assertEquals(text, saved.content)
        assertEquals(BarcodeType.URL, saved.type)
        assertEquals(0, saved.source)
    }

    /**
     * The create tab with the billing stand-in unpaid: a free type (SMS) opens the create screen
     * with its type; a premium type (contact) is locked and asks for premium instead.
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    @Test
    fun theCreateTabOpensAFreeTypeAndAsksForPremiumForALockedOne() {
        val activity = open()
        val navigation = activity.binding.bottomNavigation
        navigation.selectedItemId = navigation.menu.getItem(1).itemId
        val option = { type: BarcodeType ->
            activity.supportFragmentManager.fragments.filterIsInstance<ScannerCreateFragment>().singleOrNull()
                ?.binding?.composeView?.let { findRoot(it) }?.also { it.measureAndLayoutForTest() }
                ?.semanticsOwner?.unmergedRootSemanticsNode?.findText(activity.getString(type.labelRes))
        }
        idleFramesUntil(10_000) { option(BarcodeType.CONTACT_INFO) != null }
        option(BarcodeType.CONTACT_INFO)!!.click()
        assertNotNull(activity.nextStarted(PremiumBottomSheetDialog::class.java))
        option(BarcodeType.SMS)!!.click()
        val form = activity.nextStarted(ScannerCreateActivity::class.java)!!
        assertEquals(BarcodeType.SMS, form.getSerializableExtra("type", BarcodeType::class.java))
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

    /** A chosen picture that holds no code: nothing is saved and a toast says that no code was found. */
    @Test
    fun aChosenPictureWithNoCodeSaysNoneWasFound() {
        val picture = BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 240) for (y in 0 until 240) picture.setRGB(x, y, 0xFFFFFF)
        val activity = choose(picture)

        idleFramesUntil(10_000) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("No barcodes found", ShadowToast.getTextOfLatestToast())
        assertNull(activity.nextStarted(ScannerResultActivity::class.java))
    }

    /** A chosen picture that is gone before it is read: nothing is scanned and a toast says an error occurred. */
    @Test
    fun aChosenPictureThatCannotBeOpenedSaysAnErrorOccurred() {
        val gone = File.createTempFile("picture", ".png").also { it.delete() }
        val activity = open()
        idleFramesUntil(10_000) { activity.supportFragmentManager.fragments.any { it is ScannerScanFragment && it.view != null } }
        val scan = activity.supportFragmentManager.fragments.filterIsInstance<ScannerScanFragment>().single()

        scan.binding!!.barcodeScanner.chooseButton.performClick()
        val picker = shadowOf(activity).nextStartedActivity
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(gone)))

        assertEquals("An error occurred", ShadowToast.getTextOfLatestToast())
    }

    /**
     * The history's empty-list row rebinds while its page is off screen (a code scanned on the scan
     * tab refreshes the history's created list); back on the history tab the page attaches again
     * and the row shows its empty-state text.
     */
    @Test
    fun theHistoryOpensWithItsEmptyTextAfterItsRowRebindsOffScreen() {
        val activity = open()
        val navigation = activity.binding.bottomNavigation
        val created = activity.getString(R.string.qr_empty_list_created)
        var history: ScannerRecentsFragment? = null
        val row = { history?.binding?.textBinding }
        navigation.selectedItemId = navigation.menu.getItem(2).itemId
        idleFramesUntil(10_000) {
            history = activity.supportFragmentManager.fragments.filterIsInstance<ScannerRecentsFragment>().singleOrNull()
            row()?.root?.isAttachedToWindow == true
        }
        history!!.binding!!.tabLayout.getTabAt(1)!!.select()
        idleFramesUntil(10_000) { row()!!.textView.text.toString() == created }
        navigation.selectedItemId = navigation.menu.getItem(0).itemId
        idleFramesUntil(10_000) { !row()!!.root.isAttachedToWindow }

        choose(codePicture("https://example.com/a,b"), activity)
        idleFramesUntil(10_000) { row()!!.hasPendingBindings() }
        navigation.selectedItemId = navigation.menu.getItem(2).itemId
        idleFramesUntil(10_000) { row()!!.root.isAttachedToWindow && !row()!!.hasPendingBindings() }
        assertEquals(View.VISIBLE, row()!!.root.visibility)
        assertEquals(created, row()!!.textView.text.toString())
    }
}
