/*
 * Previews a photo from the launching intent's URI and lets the user set a cropped part of it as
 * wallpaper. onCreate starts a background HandlerThread and posts one MSG_LOAD message carrying a
 * LoadRequest. handleMessage, running on that thread, loads the bitmap, wraps it in a tile source
 * and hands the result back to the UI thread. While currentRequest is non-null, the set-wallpaper
 * menu button stays disabled. showWallpaperDialog widens the visible crop toward a cached default
 * wallpaper size, then shows three options that all share one WallpaperSetter. onDestroy tears
 * down the GL cleanup, the loader thread and an app-open ad that onCreate loads.
 */
package easy.launcher.wallpaper.preview

import A.CallbackDispatcher
import app.receivers.DispatchRunnable
import app.callbacks.MultiTaskRunnable
import androidx.core.content.ContextCompat
import E5.ViewClickListener
import app.tasks.BitmapSource
import app.tasks.ImageTileSource
import app.tasks.LoadRequest
import app.tasks.PhotoPreviewAction
import app.tasks.WallpaperSetter
import wallpaperdialog.WallpaperOptionClickListener as WallpaperOptionListener
import wallpaperdialog.DialogUtils as DimensionUtils
import app.binding.CropBaseBinding
import Q2.MultiBridgeListener
import app.util3.ToastUtils
import android.content.Context
import android.content.DialogInterface
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.view.Display
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.applovin.mediation.ads.MaxAppOpenAd
import com.ralvolia.core.ads.listener.ReportingEetAppOpenAdListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.color.DynamicColors
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import easy.launcher.AttrRes
import easy.launcher.DrawableIds
import easy.launcher.IdRes
import easy.launcher.LayoutRes
import easy.launcher.R.menu as MenuRes
import easy.launcher.SpokenEmojiIds as StringRes
import easy.launcher.StyleRes
import easy.launcher.view.AlphaDisableableButton
import androidx.appcompat.app.AlertDialog
import id.ActivityLauncher
import display.AppDispatchers
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.round
import androidx.appcompat.view.ContextThemeWrapper
import app.res2.BaseLocaleActivity
import androidx.databinding.DataBindingUtil
import java.util.Collections
import java.util.WeakHashMap

class PhotoPreviewActivity : BaseLocaleActivity(), Handler.Callback {

	/**
	 * Built on first access from PhotoPreviewAction's result. showWallpaperDialog casts that
	 * result to DialogInterface.OnCancelListener, so the action must produce one.
	 */
	private val cancelListener by lazy(PhotoPreviewAction(this, 0))
	/**
	 * Weak-keyed set: a bitmap leaves it once nothing else holds it strongly. It is only written
	 * under its own lock, in trackBitmap.
	 */
	val activeBitmaps: MutableSet<Bitmap> = Collections.newSetFromMap(WeakHashMap<Bitmap, Boolean>())
	/**
	 * 16 KiB scratch buffer handed to every ImageTileSource built in handleMessage.
	 */
	val buffer = ByteArray(16384)
	lateinit var binding: CropBaseBinding
	/**
	 * Set in onCreate to the outstanding load. onPrepareOptionsMenu enables the set-wallpaper
	 * button only when this is null.
	 */
	var currentRequest: LoadRequest? = null
	lateinit var photoUri: Uri
	var dialog: AlertDialog? = null
	/**
	 * Created and loaded in onCreate; destroyed and nulled in onDestroy.
	 */
	var appOpenAd: MaxAppOpenAd? = null
	lateinit var loaderThread: HandlerThread
	/**
	 * Bound to loaderThread's looper with this activity as callback, so handleMessage runs off the
	 * UI thread and messages are handled one at a time.
	 */
	lateinit var loaderHandler: Handler
	/**
	 * Run once on the next onResume, then cleared.
	 */
	var pendingAction: PhotoPreviewAction? = null

	override fun handleMessage(message: Message): Boolean {
		// Any other message code returns false, so the Handler falls back to its own handling.
		if (message.what == MSG_LOAD) {
			val request = message.obj as LoadRequest
			val loaded = Ref.BooleanRef()
			val source = request.bitmapSource
			try {
				// If this throws a SecurityException while the activity is alive, it is rethrown.
				// After destroy, the message is consumed and no tile source is built.
				source!!.loadInBackground(CallbackDispatcher(this, 4))
			} catch (e: SecurityException) {
				// Ignore a SecurityException once the activity is destroyed.
				if (!isDestroyed) {
					throw e
				}
				return true
			}

			// The tile source is built even when loading did not reach LOADED. The loaded flag
			// carries that outcome to the UI-thread runnable with the request.
			request.tileSource = ImageTileSource(this, request.bitmapSource, buffer)
			loaded.element = request.bitmapSource!!.state == `BitmapRegionTileSource$BitmapSource$State`.LOADED
			runOnUiThread(app.tasks.DispatchRunnable(request, 0, this, loaded))
			return true
		}
		return false
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Without intent data the activity toasts, finishes and returns before photoUri,
		// loaderThread or binding are set. This is why onDestroy checks isInitialized.
		val data = intent?.data ?: run {
			ToastUtils.show(this, StringRes.wallpaper_load_fail)
			finish()
			return
		}
		photoUri = data

		// The thread must be started before its looper is read for the Handler.
		loaderThread = HandlerThread("PhotoPreviewActivity").apply { start() }
		loaderHandler = Handler(loaderThread.looper, this)

		with(DataBindingUtil.setContentView<CropBaseBinding>(this, LayoutRes.activity_photo_preview)) {
			lifecycleOwner = this@PhotoPreviewActivity
			binding = this
		}
		supportActionBar?.setDisplayShowTitleEnabled(false)
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		supportActionBar?.setHomeAsUpIndicator(
			ContextCompat.getDrawable(this, DrawableIds.ic_baseline_close_24)
		)

		BitmapSource(this, photoUri).also { source ->
			val postExecute = DispatchRunnable(3, source, this@PhotoPreviewActivity)
			val request = LoadRequest()
			request.bitmapSource = source
			request.postExecute = postExecute
			currentRequest = request
			// Drops any still-queued load, so only this request is processed.
			loaderHandler.removeMessages(MSG_LOAD)
			loaderHandler.obtainMessage(MSG_LOAD, request).sendToTarget()
			// Schedules a task with this request on the progress bar's view, one second after
			// posting.
			binding.progressBar.postDelayed(MultiTaskRunnable(2, this@PhotoPreviewActivity, request), 1000L)
		}

		val string = getString(StringRes.app_open_set_wallpaper)
		val ad = MaxAppOpenAd(string, this)
		val listener = ReportingEetAppOpenAdListener(ad.adUnitId, ActivityLauncher.screenName(this))
		// The same listener object serves as ad, revenue and request listener.
		ad.setListener(listener)
		ad.setRevenueListener(listener)
		ad.setRequestListener(listener)
		ad.loadAd()
		appOpenAd = ad
	}

	override fun onCreateOptionsMenu(menu: Menu?): Boolean {
		menuInflater.inflate(MenuRes.activity_photo_preview, menu)
		// The item uses an action view, so the click listener is attached to that view.
		menu?.findItem(IdRes.item_set_wallpaper)?.actionView?.setOnClickListener(ViewClickListener(this, 1))
		return true
	}

	override fun onDestroy() {
		if (::binding.isInitialized) {
			val cropView = binding.cropView
			// Cleanup is queued onto the GL surface's thread rather than run here.
			cropView.glSurfaceView.queueEvent(cropView.cleanupTask)
		}
		if (::loaderThread.isInitialized) {
			loaderThread.quit()
		}
		appOpenAd?.destroy()
		appOpenAd = null
		super.onDestroy()
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
		android.R.id.home -> {
			finish()
			true
		}
		else -> super.onOptionsItemSelected(item)
	}

	override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
		(menu?.findItem(IdRes.item_set_wallpaper)?.actionView as? AlphaDisableableButton)?.isEnabled =
			currentRequest == null
		return true
	}

	override fun onResume() {
		super.onResume()
		// Invokes the deferred action at most once per assignment.
		pendingAction?.invoke()
		pendingAction = null
	}

	/**
	 * Records only mutable bitmaps from an ImageTileSource's texture. Null sources, other source
	 * types and immutable bitmaps are ignored.
	 */
	fun trackBitmap(tileSource: TileSource?) {
		synchronized(activeBitmaps) {
			if (tileSource is ImageTileSource) {
				val bitmap = tileSource.texture?.bitmap
				if (bitmap != null && bitmap.isMutable) {
					activeBitmaps.add(bitmap)
				}
			}
		}
	}

	fun showWallpaperDialog(uri: Uri) {
		val ltr = binding.cropView.layoutDirection == View.LAYOUT_DIRECTION_LTR
		val display: Display = windowManager.defaultDisplay
		val displaySize = Point()
		display.getSize(displaySize)
		// Portrait means the display is narrower than it is tall.
		val portraitMode = displaySize.x < displaySize.y

		// The default wallpaper size is computed once and cached.
		if (AppDispatchers.screenSize == null) {
			val realSize = Point()
			windowManager.defaultDisplay.getRealSize(realSize)
			val maxDim = max(realSize.x, realSize.y)
			val minDim = min(realSize.x, realSize.y)
			val defaultWidth: Int
			if (resources.configuration.smallestScreenWidthDp >= 720) {
				val maxDimF = maxDim.toFloat()
				defaultWidth = ((maxDimF / minDim * 0.30769226f + 1.0076923f) * maxDimF).toInt()
			} else {
				defaultWidth = max((minDim * 2.0f).toInt(), maxDim)
			}
			AppDispatchers.screenSize = Point(defaultWidth, maxDim)
		}
		val defaultWallpaperSize = AppDispatchers.screenSize!!

		val crop = binding.cropView.crop
		val sourceSize = binding.cropView.sourceDimensions

		val cropRotation = binding.cropView.imageRotation

		// This divides an Int by a Float, so it is float division: output pixels per source pixel.
		// A 1080 px view showing a 2160-unit crop gives 0.5.
		val scale = binding.cropView.width / crop.width()

		val rotateMatrix = Matrix()
		// Rotates the source size so the bounds match the displayed orientation. At 90°, (4000,
		// 3000) maps to (-3000, 4000), and abs yields (3000, 4000).
		rotateMatrix.setRotate(cropRotation.toFloat())

		val bounds = floatArrayOf(sourceSize.x.toFloat(), sourceSize.y.toFloat())
		rotateMatrix.mapPoints(bounds)
		bounds[0] = abs(bounds[0])
		bounds[1] = abs(bounds[1])

		// Clamp cropRect bounds to source bounds.
		crop.left = max(0f, crop.left)
		crop.right = min(bounds[0], crop.right)
		crop.top = max(0f, crop.top)
		crop.bottom = min(bounds[1], crop.bottom)

		// Room to grow on the reading-direction side, capped at the extra source width a
		// default-size wallpaper needs. Example: scale 0.5 and default width 2400 need 4800 units;
		// with a 2160-wide crop the cap is 2640, so 1000 units of free room gives 1000. If the
		// crop is already wider than needed, the value is negative and the crop narrows.
		val extraSpace = min(
			if (ltr) bounds[0] - crop.right else crop.left,
			defaultWallpaperSize.x / scale - crop.width()
		)

		if (ltr) {
			crop.right = crop.right + extraSpace
		} else {
			crop.left = crop.left - extraSpace
		}
		if (portraitMode) {
			// In portrait, the height is set straight to the default wallpaper height in source
			// units, measured from the current top.
			crop.bottom = defaultWallpaperSize.y / scale + crop.top
		} else {
			val extraPortraitHeight = defaultWallpaperSize.y / scale - crop.height()
			// In landscape, the crop grows equally up and down by half the missing height. The
			// growth is limited by the smaller free margin above or below.
			val expandHeight = min(min(bounds[1] - crop.bottom, crop.top), extraPortraitHeight / 2)
			crop.top = crop.top - expandHeight
			crop.bottom = crop.bottom + expandHeight
		}

		// Output size in pixels is the final crop scaled back and rounded. For example, 4800x4800
		// at 0.5 gives 2400x2400.
		val outWidth = round(crop.width() * scale).toInt()
		val outHeight = round(crop.height() * scale).toInt()

		val onCropFinished = MultiBridgeListener(this, 4)
		val onWallpaperSet = androidx.work.impl.model.d_2(4, this, uri)
		// The crop rectangle, rotation and output size are fixed here. All three option buttons
		// reuse this one setter.
		val wallpaperSetter = WallpaperSetter(this, crop, cropRotation, outWidth, outHeight, onCropFinished, onWallpaperSet)
		val onCancel = cancelListener as DialogInterface.OnCancelListener

		val iconColor = IntArray(1)
		val context: Context = DynamicColors.wrapContextIfAvailable(
			ContextThemeWrapper(this, StyleRes.Theme_Material3_DayNight_Dialog_Alert)
		)
		val icon: Drawable? = ContextCompat.getDrawable(context, DrawableIds.ic_baseline_wallpaper_24)
		// Resolved against the dialog theme, not the activity's. The TypedArray is recycled right
		// after reading.
		val iconArray: TypedArray = context.obtainStyledAttributes(intArrayOf(AttrRes.colorPrimary))
		iconColor[0] = iconArray.getColor(0, -16777216)
		iconArray.recycle()
		val tint = iconColor[0]
		icon?.setTint(tint)
		val builder = MaterialAlertDialogBuilder(context).setIcon(icon)

		// Custom title: tinted icon above the title text.
		val titleLayout = LinearLayout(context)
		titleLayout.orientation = LinearLayout.VERTICAL
		titleLayout.setPadding(0, DimensionUtils.dpToPx(context, 12), 0, 0)
		val titleAttrs = intArrayOf(AttrRes.colorPrimary, android.R.attr.textColorPrimary)
		val titleColors = IntArray(2)
		val titleArray: TypedArray = context.obtainStyledAttributes(titleAttrs)
		// Index 0 is colorPrimary, used for the icon filter. Index 1 is textColorPrimary, used for
		// the title text.
		for (index in 0 until 2) {
			titleColors[index] = titleArray.getColor(index, -16777216)
		}
		titleArray.recycle()
		val titleIcon = ImageView(context)
		titleIcon.colorFilter = PorterDuffColorFilter(titleColors[0], PorterDuff.Mode.SRC_ATOP)
		titleIcon.setImageResource(DrawableIds.ic_baseline_wallpaper_24)
		titleIcon.scaleType = ImageView.ScaleType.CENTER_INSIDE
		titleLayout.addView(
			titleIcon,
			LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DimensionUtils.dpToPx(context, 56))
		)
		val titleText = TextView(context)
		titleText.gravity = Gravity.CENTER_HORIZONTAL
		titleText.setText(StringRes.which_wallpaper_dialog_title)
		titleText.setTextAppearance(StyleRes.TextAppearance_Material3_TitleLarge)
		titleText.setTextColor(titleColors[1])
		titleLayout.addView(
			titleText,
			LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
		)
		val titledBuilder = builder.setCustomTitle(titleLayout)

		// Option buttons: home screen, lock screen, both.
		val optionsLayout = LinearLayout(context)
		optionsLayout.orientation = LinearLayout.VERTICAL
		val padding = DimensionUtils.dpToPx(context, 20)
		optionsLayout.setPadding(padding, padding, padding, padding)
		val buttonStyle = AttrRes.materialIconButtonFilledTonalStyle
		val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DimensionUtils.dpToPx(context, 64))
		// Outer radii round the group's top and bottom edges. Inner radii round the joins between
		// buttons, so the three buttons read as one stacked block.
		val outerRadius = DimensionUtils.dpToPx(context, 16).toFloat()
		val innerRadius = DimensionUtils.dpToPx(context, 2).toFloat()

		val homeButton = MaterialButton(context, null, buttonStyle)
		homeButton.setText(StringRes.which_wallpaper_option_home_screen)
		// Each option passes a distinct index (0, 1, 2) to the shared setter's click listener.
		homeButton.setOnClickListener(WallpaperOptionListener(wallpaperSetter, 0))
		homeButton.shapeAppearanceModel = ShapeAppearanceModel.Builder()
			.setTopLeftCorner(CornerFamily.ROUNDED, outerRadius)
			.setTopRightCorner(CornerFamily.ROUNDED, outerRadius)
			.setBottomLeftCorner(CornerFamily.ROUNDED, innerRadius)
			.setBottomRightCorner(CornerFamily.ROUNDED, innerRadius)
			.build()
		optionsLayout.addView(homeButton, params)

		val lockButton = MaterialButton(context, null, buttonStyle)
		lockButton.setText(StringRes.which_wallpaper_option_lock_screen)
		lockButton.setOnClickListener(WallpaperOptionListener(wallpaperSetter, 1))
		lockButton.shapeAppearanceModel = ShapeAppearanceModel.Builder()
			.setAllCorners(CornerFamily.ROUNDED, innerRadius)
			.build()
		optionsLayout.addView(lockButton, params)

		val bothButton = MaterialButton(context, null, buttonStyle)
		bothButton.setText(StringRes.which_wallpaper_option_home_screen_and_lock_screen)
		bothButton.setOnClickListener(WallpaperOptionListener(wallpaperSetter, 2))
		bothButton.shapeAppearanceModel = ShapeAppearanceModel.Builder()
			.setTopLeftCorner(CornerFamily.ROUNDED, innerRadius)
			.setTopRightCorner(CornerFamily.ROUNDED, innerRadius)
			.setBottomLeftCorner(CornerFamily.ROUNDED, outerRadius)
			.setBottomRightCorner(CornerFamily.ROUNDED, outerRadius)
			.build()
		optionsLayout.addView(bothButton, params)

		// Kept in the dialog field. Cancelling it runs cancelListener.
		dialog = titledBuilder.setView(optionsLayout).setOnCancelListener(onCancel).show()
	}

	companion object {
		private const val MSG_LOAD = 1

		@JvmField
		val previewMode = 0
	}
}
