/*
 * Shows one stored barcode: it reads the barcode id from saved state or the launching intent,
 * observes the matching entity from the view model, and renders it on an IO coroutine. It then
 * moves to the main thread to build the screen. The screen has a collapsing app bar that fades and
 * enlarges the code image, a content panel chosen by which parsed field of BarcodeParser is
 * non-null, and an optional action button. qrBitmap is the shared rendered image that the share,
 * save-button and long-click paths read, each saving through viewModel.saveBarcodeBitmap.
 * barcodeEntity is assigned by the observer before binding starts, so the menu actions that read
 * it depend on the first emission having arrived.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package easy.launcher.qrscanner

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.contact.BarcodeParser
import app.util3.ToastUtils
import app.viewmodel.ViewModelResolver
import app.util3.doOnGlobalLayout
import app.util3.isPermissionGranted
import app.util3.showToast
import com.ralvolia.core.barcode.data.BarcodeEntity
import com.ralvolia.core.barcode.data.BarcodeType
import com.ralvolia.core.barcode.viewmodel.BarcodeViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import easy.launcher.data.mru.MruFunctionDispatcher
import java.text.DateFormat
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.observeWithLifecycle
import media.samples.SampleTable
import qrscanner.R
import qrscanner.databinding.TextContentBinding
import qrscanner.databinding.ContactDetailBinding
import qrscanner.databinding.EventDetailsBinding
import qrscanner.databinding.EmailBinding
import qrscanner.databinding.GeoBinding
import qrscanner.databinding.PhoneBinding
import qrscanner.databinding.SmsBinding
import qrscanner.databinding.ContentTextBinding
import qrscanner.databinding.UrlBinding
import qrscanner.databinding.WifiBaseBinding
import scanner.aspectRatio
import app.firestore.proto.DimensionUtils
import org.koin.android.ext.android.getKoinScope
import timber.log.Timber

class ScannerResultActivity : AppCompatActivity() {

    /**
     * Resolved lazily through the Koin scope without synchronization. Within this file it is only
     * touched from main-thread callbacks and the Main block of bindBarcodeResult.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelResolver.resolveViewModelWithoutKey(BarcodeViewModel::class, viewModelStore, defaultViewModelCreationExtras, getKoinScope())
    }

    /**
     * Set by the LiveData observer in onCreate. onSaveInstanceState guards it with isInitialized;
     * the menu and save paths read it directly.
     */
    lateinit var barcodeEntity: BarcodeEntity
    /**
     * Null until bindBarcodeResult finishes encoding, and stays null if encoding fails. It is
     * written on the IO coroutine and read by main-thread click handlers; share and saveImage do
     * nothing while it is null.
     */
    var qrBitmap: Bitmap? = null

    /**
     * Registered in a field initializer, so the registration happens during construction, before
     * the activity is started, as the Activity Result API requires. The result goes to
     * ScannerNavigationListener.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), ScannerNavigationListener(this)::onActivityResult)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored id takes priority over the intent. getLongExtra yields -1 for a missing
        // extra, so the finish branch runs only when intent itself is null.
        val barcodeId = if (null !== savedInstanceState)
            savedInstanceState.getLong("barcode_id")
        else {
            intent?.getLongExtra("barcode_id", -1L) ?: run {
                Timber.e("onCreate: barcode id cannot be null")
                finish()
                return
            }
        }
        // Every emission re-runs the whole bind, including setContentView. Encoding starts on the
        // IO dispatcher to keep the bitmap work off the main thread.
        viewModel.getBarcodeEntity(barcodeId).observe(this) { entity ->
            barcodeEntity = entity as BarcodeEntity
            lifecycleScope.launch(Dispatchers.IO) { bindBarcodeResult(entity) }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.qr_activity_scanner_result, menu)
        return true
    }

    /**
     * Home closes the screen, share saves or asks for permission, and copy puts the raw content on
     * the clipboard with an empty label.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            finish()
            true
        }
        R.id.item_share -> {
            shareBarcodeImage()
            true
        }
        R.id.item_copy -> {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("", barcodeEntity.content)
            clipboard.setPrimaryClip(clip)
            showToast(R.string.toast_copied_to_clipboard)
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Falls back to the intent extra when the entity has not loaded yet, so a recreation
        // before the first emission still finds the same id; -1 when there is no extra.
        outState.putLong("barcode_id", if (::barcodeEntity.isInitialized) barcodeEntity.id else intent.getLongExtra("barcode_id", -1L))
    }

    /**
     * From Android 10 (Q) on, no storage permission is checked. Below that, without the permission
     * it only launches the request and logs a "permission_prompted" event. The share path passes
     * observer kind 0, while the save paths pass kind 1.
     */
    fun shareBarcodeImage(): Unit =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || this.isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            qrBitmap?.let {
                viewModel.saveBarcodeBitmap(this, it, Date(barcodeEntity.createdAt), barcodeEntity.format)
                    .observeWithLifecycle(this, ScannerSaveResultObserver(this, 0))
            }
            Unit
        } else {
            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            DimensionUtils.getAnalytics(this).logEventWith("permission_prompted", MruFunctionDispatcher(4))
        }

    /** Saves the rendered code to the gallery once the storage permission is granted, or on a long click. */
    fun saveImage() {
        // Unlike shareBarcodeImage, no permission check is made here before saving.
        qrBitmap?.let {
            viewModel.saveBarcodeBitmap(this, it, Date(barcodeEntity.createdAt), barcodeEntity.format)
                .observeWithLifecycle(this, ScannerSaveResultObserver(this, 1))
        }
    }

    /** Inflates [layoutRes] into a data binding, applies [block] to it and returns its root view. */
    private fun <T : ViewDataBinding> createContentView(
        layoutRes: Int,
        parent: ViewGroup,
        block: T.() -> Unit,
    ): View {
        // attachToParent is false; the caller adds the root itself after clearing the container.
        val binding = DataBindingUtil.inflate<T>(layoutInflater, layoutRes, parent, false)
        binding.block()
        return binding.root
    }

    /**
     * Must run inside a coroutine. The caller starts it on IO, so the encoding below runs there,
     * and every view access is confined to the withContext(Main) block.
     */
    suspend fun bindBarcodeResult(entity: BarcodeEntity) {
        val barcodeValue = entity.content
        val barcodeFormat = entity.format
        /* Initialize QRCodeValue */
        val qrCodeValue = BarcodeParser(barcodeValue, barcodeFormat)

        // Filled by the action-selection when near the end and consumed by the action button
        // setup.
        var shortcut: SampleTable? = null

        // Fixed pixel height with width scaled by the parser's aspect ratio and truncated. For
        // example, ratio 1.0 asks for 660x660, and ratio 2.5 asks for 1650x660.
        val deviceHeight = 660
        val deviceWidth = (660 * qrCodeValue.aspectRatio).toInt()
        // Reads the field rather than the parameter; the observer assigned the same entity to it
        // just before launching this coroutine.
        val backgroundColor = barcodeEntity.backgroundColor
        val foregroundColor = barcodeEntity.foregroundColor

        // Renders the barcode with the entity's colors; any encoding failure leaves no bitmap.
        qrBitmap = runCatching {
            // QR codes get the highest error-correction level and a quiet zone of 2 modules; other
            // formats use the writer's defaults.
            val hints: Map<EncodeHintType, Any> = if ("QR_CODE" == barcodeFormat) mapOf(
                EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
                EncodeHintType.MARGIN to 2
            ) else emptyMap()
            // An unknown format name makes valueOf throw; runCatching turns that into a null
            // bitmap, like any encoding failure.
            val format = BarcodeFormat.valueOf(barcodeFormat)
            // Non-WriterException errors are wrapped, but both kinds end up as null through
            // getOrNull.
            val matrix = try {
                MultiFormatWriter().encode(barcodeValue, format, deviceWidth, deviceHeight, hints)
            } catch (e: WriterException) {
                throw e
            } catch (e: Exception) {
                throw WriterException(e)
            }
            // The matrix's own size is used for the pixel buffer rather than the requested size,
            // so the buffer always matches the matrix.
            val width = matrix.width
            val height = matrix.height
            // Row-major layout: pixel (x, y) sits at y*width + x. For example, with width 660,
            // pixel (5, 2) is index 1325.
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                val offset = y * width
                for (x in 0 until width) {
                    pixels[offset + x] = if (matrix.get(x, y)) foregroundColor else backgroundColor
                }
            }
            // ARGB_8888 keeps the entity's colors as full ARGB ints, and a stride equal to width
            // matches the row-major buffer.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            bitmap
        }.getOrNull()

        // All view creation and listener wiring happen here on the main thread.
        withContext(Dispatchers.Main) {
            // Called on every bind, so views and listeners from an earlier emission are replaced
            // along with the old layout.
            setContentView(R.layout.qr_activity_scanner_result)

            val toolbar = findViewById<Toolbar>(R.id.toolbar)
            setSupportActionBar(toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                // QR codes show their type label, while other formats show the raw format name,
                // such as "EAN_13".
                title = if (barcodeFormat == "QR_CODE") getString(entity.type.labelRes) else barcodeFormat
            }

            val saveView = findViewById<View>(R.id.scan_result_action_save)
            val imageCard = findViewById<View>(R.id.image_card)
            val appBar = findViewById<AppBarLayout>(R.id.appbar)!!

            // Fades the toolbar in and the barcode image out while the app bar collapses.
            appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
                val scale = abs(offset.toFloat()) / appBarLayout.totalScrollRange
                toolbar?.background?.alpha = (255 * scale).toInt()
                val useScale = scale * 1.25f
                val usedAlpha = 1 - useScale

                saveView?.alpha = usedAlpha
                imageCard?.alpha = usedAlpha
                imageCard?.scaleX = useScale + 1
                imageCard?.scaleY = useScale + 1
            })

            // Waits for layout so the margins read are the laid-out ones; horizontalMargin is
            // captured once and used as the full-width value.
            findViewById<View>(R.id.bottom_sheet)?.let { sheet ->
                sheet.doOnGlobalLayout {
                    val layoutParams = sheet.layoutParams as CoordinatorLayout.LayoutParams
                    val horizontalMargin = maxOf(layoutParams.leftMargin, layoutParams.rightMargin)
                    // Shrinks the sheet's side margins to zero as the app bar collapses.
                    appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
                        val margin = ((1 - abs(offset.toFloat()) / appBarLayout.totalScrollRange) * horizontalMargin).toInt()
                        layoutParams.setMargins(margin, 0, margin, 0)
                        sheet.layoutParams = layoutParams
                    })
                }
            }

            // With no bitmap, the whole image frame is hidden and no save or image listeners are
            // attached.
            if (qrBitmap != null) {
                // ScannerActionClickListener kind 1, written here: before Android 10, saving to
                // shared storage needs the storage permission.
                findViewById<MaterialButton>(R.id.scan_result_action_save)?.setOnClickListener {
                    // This listener is attached only on the branch where qrBitmap was non-null.
                    val bitmap = qrBitmap!!
                    // Uses the same API 29 threshold as shareBarcodeImage; on the granted or newer
                    // path it saves directly with observer kind 1.
                    if (Build.VERSION.SDK_INT < 29 && !ToastUtils.hasPermission(this@ScannerResultActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        DimensionUtils.getAnalytics(this@ScannerResultActivity).logEventWith("permission_prompted", MruFunctionDispatcher(4))
                    } else {
                        viewModel.saveBarcodeBitmap(this@ScannerResultActivity, bitmap, Date(barcodeEntity.createdAt), barcodeEntity.format)
                            .observeWithLifecycle(this@ScannerResultActivity, ScannerSaveResultObserver(this@ScannerResultActivity, 1))
                    }
                }
                findViewById<ImageView>(R.id.image)?.let { image ->
                    val imageLayoutParams = image.layoutParams as ConstraintLayout.LayoutParams
                    // ConstraintLayout reads this as width:height. For example, ratio 1.0 gives
                    // "1.0:1", so the view keeps the bitmap's proportions.
                    imageLayoutParams.dimensionRatio = "${qrCodeValue.aspectRatio}:1"
                    image.layoutParams = imageLayoutParams
                    image.setOnClickListener(ScannerClickListener(this@ScannerResultActivity, image, 1))
                    // A long click saves without the permission check that the save button
                    // performs.
                    image.setOnLongClickListener { saveImage(); true } // ScannerLongClickListener kind 1
                    image.setImageBitmap(qrBitmap)
                }
            } else findViewById<View>(R.id.image_frame)!!.setVisibility(View.GONE)

            val container = findViewById<ViewGroup>(R.id.scan_text_frame)!!
            // The first matching branch wins: event, contact, email, geo, phone, sms, then the
            // TEXT type, url and wifi. A TEXT entity therefore shows plain text even if a url or
            // wifi field was parsed; anything else falls back to the basic layout.
            val containerView = when {
                qrCodeValue.event != null -> createContentView<EventDetailsBinding>(R.layout.qr_result_calendar_event, container) {
                    // ResultViewBinder kind 4, written here: start and end times are epoch
                    // milliseconds, formatted in the default locale.
                    val df = DateFormat.getDateTimeInstance()
                    val event = qrCodeValue.event!!
                    startDtText.text = df.format(Date(event.startTime))
                    endDtText.text = df.format(Date(event.endTime))
                    organizerText.text = event.teacher.orEmpty()
                    locationText.text = event.location.orEmpty()
                    summaryText.text = event.title.orEmpty()
                }
                qrCodeValue.contact != null -> createContentView<ContactDetailBinding>(R.layout.qr_result_contact_info, container) {
                    // ResultViewBinder kind 5, written here
                    val contactDetail = qrCodeValue.contact!!
                    firstNameText.text = contactDetail.firstName.orEmpty()
                    lastNameText.text = contactDetail.lastName.orEmpty()
                    // Each field takes the first entry whose numeric type is in the listed set; if
                    // none matches, the field stays empty.
                    phoneText.text = contactDetail.phones.firstOrNull { it.type == 2 || it.type == 1 || it.type == 7 }?.number.orEmpty()
                    phoneWorkText.text = contactDetail.phones.firstOrNull { it.type == 3 }?.number.orEmpty()
                    emailText.text = contactDetail.emails.firstOrNull { it.type == 1 || it.type == 3 }?.address.orEmpty()
                    emailWorkText.text = contactDetail.emails.firstOrNull { it.type == 2 }?.address.orEmpty()
                    // Address lines map by position to street, city, state, zip and country.
                    val addresses = contactDetail.addresses?.getOrNull(0)?.lines
                    // Only the first address is shown; missing lines or a null address list leave
                    // fields empty through getOrNull and orEmpty.
                    addressText.text = addresses?.getOrNull(0).orEmpty()
                    cityText.text = addresses?.getOrNull(1).orEmpty()
                    stateText.text = addresses?.getOrNull(2).orEmpty()
                    zipcodeText.text = addresses?.getOrNull(3).orEmpty()
                    countryText.text = addresses?.getOrNull(4).orEmpty()
                    companyText.text = contactDetail.companies?.getOrNull(0).orEmpty()
                    titleText.text = contactDetail.jobTitles?.getOrNull(0).orEmpty()
                    notesText.text = contactDetail.notes.orEmpty()
                    websiteText.text = contactDetail.websites?.getOrNull(0).orEmpty()
                    birthdayText.text = contactDetail.birthday.orEmpty()
                }
                qrCodeValue.email != null -> createContentView<EmailBinding>(R.layout.qr_result_email, container) {
                    with(subjectText) {
                        text = qrCodeValue.email?.subject ?: ""
                    }
                    with(bodyText) {
                        text = qrCodeValue.email?.body ?: ""
                    }
                    with(recipientText) {
                        text = qrCodeValue.email?.address ?: ""
                    }
                }
                qrCodeValue.geo != null -> createContentView<GeoBinding>(R.layout.qr_result_geo, container) {
                    with(latText) {
                        // Coordinates are shown with their default toString form, such as "48.8".
                        text = qrCodeValue.geo!!.lat.toString()
                    }
                    with(lonText) {
                        text = qrCodeValue.geo!!.lng.toString()
                    }
                }
                qrCodeValue.phone != null -> createContentView<PhoneBinding>(R.layout.qr_result_phone, container) {
                    with(phoneText) { text = qrCodeValue.phone?.number ?: "" }
                }
                qrCodeValue.sms != null -> createContentView<SmsBinding>(R.layout.qr_result_sms, container) {
                    with(messageText) {
                        text = qrCodeValue.sms?.message ?: ""
                    }
                    with(phoneText) {
                        text = qrCodeValue.sms?.number ?: ""
                    }
                }
                barcodeEntity.type == BarcodeType.TEXT -> createContentView<ContentTextBinding>(R.layout.qr_result_text, container) {
                    contentText.text = qrCodeValue.contents
                }
                qrCodeValue.url != null -> createContentView<UrlBinding>(R.layout.qr_result_url, container) {
                    urlText.text = qrCodeValue.contents
                }
                qrCodeValue.wifi != null -> createContentView<WifiBaseBinding>(R.layout.qr_result_wifi, container) {
                    with(passText) {
                        text = qrCodeValue.wifi?.password ?: ""
                    }
                    with(ssidText) {
                        text = qrCodeValue.wifi?.ssid ?: ""
                    }
                }
                else -> createContentView<TextContentBinding>(R.layout.qr_result_basic, container) {
                    textContent.text = qrCodeValue.contents
                }
            }

            // Clearing first keeps exactly one content view in the frame, even after a re-bind.
            container.removeAllViews()
            container.addView(containerView)

            // Action precedence differs from the content precedence above: contact, email, event,
            // geo, sms, phone, url, wifi, then web search for any non-empty contents. The TEXT
            // type is not checked here, so text with content gets the search action. If nothing
            // matches, shortcut stays null and the button is left as the layout defines it.
            when {
                qrCodeValue.contact != null -> shortcut = SampleTable(
                    R.drawable.ic_outline_contacts_24,
                    R.string.scanner_action_add_to_contacts,
                    ResultActionHandler(qrCodeValue, 0)
                )
                qrCodeValue.email != null -> shortcut = SampleTable(
                    R.drawable.ic_outline_email_24,
                    R.string.scanner_action_compose_new_email,
                    ResultActionHandler(qrCodeValue, 1)
                )
                qrCodeValue.event != null -> shortcut = SampleTable(
                    R.drawable.ic_outline_calendar_view_day_24,
                    R.string.scanner_action_add_to_calendar,
                    ResultActionHandler(qrCodeValue, 2)
                )
                qrCodeValue.geo != null -> shortcut = SampleTable(
                    R.drawable.ic_baseline_map_24,
                    R.string.scanner_action_open_in_maps,
                    ResultActionHandler(qrCodeValue, 3)
                )
                qrCodeValue.sms != null -> shortcut = SampleTable(
                    R.drawable.ic_outline_message_24,
                    R.string.scanner_action_send_sms_message,
                    ResultActionHandler(qrCodeValue, 4)
                )
                qrCodeValue.phone != null -> shortcut = SampleTable(
                    R.drawable.ic_outline_phone_24,
                    R.string.scanner_action_make_phone_call,
                    ResultActionHandler(qrCodeValue, 5)
                )
                qrCodeValue.url != null -> shortcut = SampleTable(
                    R.drawable.ic_baseline_open_in_new_24,
                    R.string.scanner_action_open_in_browser,
                    ResultActionHandler(qrCodeValue, 6),
                )
                qrCodeValue.wifi != null -> shortcut = SampleTable(
                    R.drawable.ic_baseline_perm_scan_wifi_24,
                    R.string.scanner_action_connect_to_network,
                    ResultActionHandler(qrCodeValue, 7),
                )
                qrCodeValue.contents.isNotEmpty() -> shortcut = SampleTable(
                    R.drawable.ic_baseline_search_24,
                    R.string.scanner_action_search_the_web,
                    ResultActionHandler(qrCodeValue, 8),
                )
            }

            shortcut?.let {
                // Without the button in the layout, the shortcut is dropped silently.
                val actionButton = findViewById<MaterialButton>(R.id.scan_result_action_view) ?: return@let
                actionButton.visibility = View.VISIBLE
                // setText takes the string resource and setIconResource the drawable, matching the
                // ids passed to SampleTable above.
                actionButton.setText(it.payload)
                actionButton.setIconResource(it.value)
                // ScannerClickListener kind 2, written here: the shortcut's action on this screen
                @Suppress("UNCHECKED_CAST")
                val operation = it.operation as Function1<ScannerResultActivity?, Unit>
                actionButton.setOnClickListener { operation(this@ScannerResultActivity) }
            }
        }
    }

    companion object{
        const val defaultNumber = 0
    }
}
