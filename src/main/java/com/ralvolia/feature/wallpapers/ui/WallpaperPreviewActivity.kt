/*
 * Shows the picture named by the launching intent's data URI in a GL-backed crop view, and lets
 * the user apply the chosen region as wallpaper. onCreate starts a background HandlerThread and
 * posts a load message that carries a WallpaperHolder. handleMessage runs on that thread: it loads
 * the bitmap source, wraps it in a tile source that shares the activity's 16 KiB buffer, and hands
 * the result back to the UI thread. The instructions action button stays disabled while
 * loadRequest is non-null. showWallpaperDialog widens the current crop toward a cached target size
 * and offers home, lock or both in a Material dialog, with every option feeding the same
 * WallpaperSetter. onDestroy waits for the crop view's GL release before it quits the loader
 * thread, destroys the optional app-open ad and dismisses the dialog.
 */
package com.ralvolia.feature.wallpapers.ui

import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.util.AttributeSet
import android.view.Menu
import android.view.MenuItem
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.applovin.mediation.ads.MaxAppOpenAd
import com.ralvolia.core.ads.listener.ReportingEetAppOpenAdListener
import com.ralvolia.core.analytics.Analytics
import com.ralvolia.core.theme.ThemeAttrs
import easy.launcher.wallpaper.preview.`BitmapRegionTileSource$BitmapSource$State` as State
import com.google.android.material.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.color.DynamicColors
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.play.core.splitcompat.SplitCompat
import crop.CropImageView
import app.tasks.ImageTileSource as TileSourceState
import app.firestore.proto.DimensionUtils
import display.AppDispatchers
import app.res3.DrawableRes
import gl.SurfaceRenderer
import gl.TileRenderer
import easy.launcher.view.AlphaDisableableButton as InstructionsButton
import app.callbacks.MultiTaskRunnable
import app.callbacks.TaskRunnable as SingleTaskRunnable
import screens.getScreenName
import app.resources9.StringResources
import app.tasks.BitmapSource as UriBitmapSource
import app.tasks.WallpaperSetter
import tileview.RenderInvalidator
import easy.launcher.wallpaper.preview.TileSource
import app.util3.ToastUtils
import wallpaperdialog.DialogUtils
import wallpaperdialog.WallpaperOptionClickListener
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.FutureTask
import kotlin.jvm.internal.Ref

class WallpaperPreviewActivity : AppCompatActivity(), Handler.Callback {
    /**
     * Built on first access. showWallpaperDialog reads its value and casts it to the dialog's
     * OnCancelListener, so that value must implement that interface.
     */
    val layoutIdMap = lazy(PreviewAdCallback(0, this))
    /**
     * Bound to the loader thread's looper with this activity as its Callback, so every message
     * sent here is handled by handleMessage off the UI thread.
     */
    lateinit var loaderHandler: Handler
        private set
    lateinit var photoUri: Uri
        private set
    lateinit var progressBar: ProgressBar
        private set
    lateinit var cropView: CropImageView
        private set
    /**
     * The load in progress. onPrepareOptionsMenu enables the instructions button only when this is
     * null, so it must be cleared once loading finishes for the button to become usable.
     */
    var loadRequest: WallpaperHolder? = null
    private var optionsDialog: AlertDialog? = null
    var appOpenAd: MaxAppOpenAd? = null
    /**
     * Runs once at the next onResume and is then cleared, so an action set while the activity is
     * paused fires only a single time.
     */
    var pendingResumeAction: PreviewAdCallback? = null
    private val instructionsMenuId = View.generateViewId()
    /**
     * A set backed by a WeakHashMap, so a bitmap leaves the set once nothing else holds it
     * strongly. trackBitmap guards every write by synchronizing on the set itself.
     */
    private val weakBitmaps = Collections.newSetFromMap(WeakHashMap<Bitmap?, Boolean?>())
    /**
     * A single 16 KiB scratch buffer. It is handed to each tile source that handleMessage builds
     * on the loader thread.
     */
    private val ioBuffer = ByteArray(16384)
    /**
     * Kept so onDestroy can quit the thread's looper. It stays null when onCreate finishes early
     * because there is no URI.
     */
    private var loaderThread: HandlerThread? = null

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // Must run after super.attachBaseContext, because Play Core's SplitCompat needs the
        // attached base context to expose split-installed code and resources to this activity.
        SplitCompat.installActivity(this)
    }

    override fun handleMessage(msg: Message): Boolean {
        // Only what == 1 is handled, which is the code onCreate uses. Any other message returns
        // false and is left to the Handler's own handleMessage.
        if (msg.what != 1) {
            return false
        }
        val wallpaperHolder = msg.obj as WallpaperHolder
        val loaded = Ref.BooleanRef()
        val bitmapSource = wallpaperHolder.image
        try {
            // Runs on the loader thread and blocks it while the source decodes. A null image fails
            // here with a NullPointerException.
            bitmapSource!!.loadInBackground(WallpaperSetResultCallback(this))
        } catch (e: SecurityException) {
            // A SecurityException is swallowed only when the activity is already destroyed. In
            // every other case it is rethrown on the loader thread.
            if (!this.isDestroyed()) {
                throw e
            }
            return true
        }
        // Built after loadInBackground returns, so the tile source wraps a source whose decode has
        // already been attempted.
        wallpaperHolder.state = TileSourceState(this, wallpaperHolder.image, this.ioBuffer)
        // The outcome is captured as a Boolean in a Ref so the UI-thread runnable receives it
        // along with the holder and the activity.
        val loadedState: Boolean = bitmapSource!!.state == State.LOADED
        loaded.element = loadedState
        this.runOnUiThread(com.braze.ui.b_2(wallpaperHolder, 2, this, loaded))
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing intent or a null data URI skips the whole setup and falls through to the
        // failure toast and finish at the end of onCreate.
        val data: Uri? = this.intent?.data
        if (data != null) {
            this.photoUri = data
            val threadW: HandlerThread = HandlerThread("PhotoPreviewActivity")
            threadW.start()
            this.loaderThread = threadW
            // Passing this as the Callback routes load messages to handleMessage on the new thread
            // instead of the main thread.
            this.loaderHandler = Handler(threadW.getLooper(), this)
            this.progressBar = ProgressBar(this)

            // Set up the crop view's GL surface and gesture state
            val cropImageView = CropImageView(this, null)
            cropImageView.imageLoaded = false
            cropImageView.renderLock = Any()
            // The task onDestroy queues onto the GL thread and waits on.
            cropImageView.releaseTask = SingleTaskRunnable(cropImageView, 8)
            val renderer = TileRenderer()
            cropImageView.renderer = renderer
            renderer.invalidateListener = RenderInvalidator(cropImageView)
            val surfaceView = GLSurfaceView(this)
            cropImageView.surfaceView = surfaceView
            // GLSurfaceView requires the EGL client version to be set before setRenderer, so these
            // two calls must stay in this order.
            surfaceView.setEGLContextClientVersion(2)
            surfaceView.setRenderer(SurfaceRenderer(cropImageView, 1))
            // Mode 0 is RENDERMODE_WHEN_DIRTY, so a frame is drawn only when a render is
            // requested, not continuously. The mode can only be set after setRenderer.
            surfaceView.setRenderMode(0)
            cropImageView.addView(surfaceView, FrameLayout.LayoutParams(-1, -1))
            cropImageView.touchEnabled = true
            cropImageView.tempEdges = RectF()
            cropImageView.tempPoint = floatArrayOf(0.0f, 0.0f)
            cropImageView.tempOffset = floatArrayOf(0.0f, 0.0f)
            cropImageView.tempCenter = floatArrayOf(0.0f, 0.0f)
            cropImageView.tempSize = floatArrayOf(0.0f, 0.0f)
            cropImageView.tempScale = floatArrayOf(0.0f, 0.0f)
            // The crop view is passed as the listener, so pinch events feed its own scaling logic.
            cropImageView.scaleGestureDetector = ScaleGestureDetector(this, cropImageView)
            cropImageView.rotateMatrix = Matrix()
            cropImageView.inverseRotateMatrix = Matrix()
            this.cropView = cropImageView

            val root: ViewGroup = FrameLayout(this)
            root.addView(cropView, FrameLayout.LayoutParams(-1, -1))
            // The spinner wraps its content (-2) and is centred (gravity 17) over the full-size
            // (-1) crop view.
            root.addView(progressBar, FrameLayout.LayoutParams(-2, -2, 17))
            setContentView(root)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(this, DrawableRes.ic_baseline_close_24))

            val tileProvider = UriBitmapSource(this, photoUri)
            val decoderTask = androidx.camera.core.impl.E_2(20, tileProvider, this)
            val request = WallpaperHolder()
            request.image = tileProvider
            request.postExecute = decoderTask
            this.loadRequest = request
            val handler = loaderHandler
            // Drops any load message not yet handled, so the loader thread processes only this
            // request.
            handler.removeMessages(1)
            Message.obtain(handler, 1, request).sendToTarget()
            val progressBar2 = progressBar
            // Runs one second later on the UI thread through the progress bar's queue. It receives
            // the same request object.
            progressBar2.postDelayed(MultiTaskRunnable(15, this, request), 1000L)

            val appId = getString(StringResources.app_open_set_wallpaper)
            // An empty ad unit string skips the ad entirely, leaving appOpenAd null so onDestroy
            // has nothing to release.
            if (appId.isNotEmpty()) {
                val ad = MaxAppOpenAd(appId, this).apply {
                    // One listener object serves as the ad, revenue and request listener.
                    // onDestroy clears all three before calling destroy.
                    val listener = ReportingEetAppOpenAdListener(appId, this@WallpaperPreviewActivity.getScreenName())
                    setListener(listener)
                    setRevenueListener(listener)
                    setRequestListener(listener)
                    loadAd()
                }
                this.appOpenAd = ad
            }
            return

        }
        ToastUtils.showToast(this, StringResources.wallpaper_load_fail)
        this.finish()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (menu != null) {
            val instructionsTitle = StringResources.wallpaper_instructions
            // Added in group 1 at order 1, under a generated id that onPrepareOptionsMenu later
            // uses to find the item again.
            val menuItem: MenuItem? = menu.add(1, this.instructionsMenuId, 1, instructionsTitle)

            if (menuItem != null) {

                val instructionsBtn = InstructionsButton(this, null as AttributeSet?).apply {
                    // Layer type 2 is LAYER_TYPE_HARDWARE.
                    setLayerType(2, null)
                    var bg: Drawable? = ThemeAttrs.getDrawableAttr(
                        this@WallpaperPreviewActivity,
                        androidx.appcompat.R.attr.selectableItemBackground
                    )
                    setBackground(bg)
                    setText(StringResources.wallpaper_instructions)
                    val doneIcon = DrawableRes.ic_baseline_check_24
                    menuItem.setIcon(doneIcon)
                    setCompoundDrawablePadding(DimensionUtils.dpToPx(8))
                    setPadding(
                        DimensionUtils.dpToPx(16),
                        getPaddingTop(),
                        DimensionUtils.dpToPx(16),
                        getPaddingBottom()
                    )
                    setOnClickListener(PreviewClickListener(this@WallpaperPreviewActivity))
                    // Starts disabled. onPrepareOptionsMenu turns it on once loadRequest is null.
                    setEnabled(false)
                }
                menuItem.actionView = instructionsBtn
                // 2 is SHOW_AS_ACTION_ALWAYS, so the custom button always sits in the app bar and
                // never moves into the overflow menu.
                menuItem.setShowAsAction(2)
            }
        }
        return true
    }

    override fun onDestroy() {
        if (::cropView.isInitialized) {
            // The window's removal right after onDestroy ends the GL thread (GLSurfaceView's
            // onDetachedFromWindow), and a GL thread told to end drops the events it has not yet
            // taken, so the release is waited for here, while the thread still runs.
            val release = FutureTask(this.cropView.releaseTask, null)
            this.cropView.surfaceView.queueEvent(release)
            release.get()
        }
        // The loader thread is quit after the GL release has completed. Messages still queued on
        // it are not processed.
        this.loaderThread?.quit()
        this.appOpenAd?.apply {
            setListener(null)
            setRevenueListener(null)
            setRequestListener(null)
            destroy()
        }
        this.appOpenAd = null
        this.optionsDialog?.dismiss()
        this.optionsDialog = null
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var result: Boolean
        // The home item shows the close icon set in onCreate, so pressing it ends the preview.
        if (item.itemId == android.R.id.home) {
            this.finish()
            result = true
        } else {
            result = super.onOptionsItemSelected(item)
        }
        return result
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        if (menu == null) {
            return true
        }
        val item: MenuItem? = menu.findItem(this.instructionsMenuId)
        if (item == null) {
            return true
        }
        // The button is enabled only when no load request is pending. For example, while
        // onCreate's request is still set it stays disabled.
        val btn = this.loadRequest == null
        var actionView = item.actionView
        // A safe cast, so an action view of any other type is left untouched.
        val instructionsBtn = actionView as? InstructionsButton
        instructionsBtn?.setEnabled(btn)
        return true
    }

    override fun onResume() {
        super.onResume()
        Analytics.logScreenView(getScreenName())
        pendingResumeAction?.invoke()
        pendingResumeAction = null
    }

    fun trackBitmap(source: TileSource) {
        synchronized(this.weakBitmaps) {
            // Only tile sources of this concrete type expose a texture. Any other TileSource, or
            // one with a null or immutable bitmap, is ignored.
            if (source is TileSourceState) {
                val bitmapHolder = source.texture
                val bitmap = bitmapHolder?.bitmap
                if (bitmap != null && bitmap.isMutable) {
                    this.weakBitmaps.add(bitmap)
                }
            }
        }
    }

    fun showWallpaperDialog(uri: Uri) {
        // Layout direction 0 is LTR. It decides whether the crop grows to the right or to the
        // left.
        val isLtr = this.cropView.getLayoutDirection() == 0
        val isPortrait = run {
            val display = getWindowManager().getDefaultDisplay()
            val size = Point()
            display.getSize(size)
            size.x < size.y
        }
        // The target size is computed once per process and cached on AppDispatchers. Later calls
        // reuse it even if the display changes.
        if (AppDispatchers.screenSize == null) {
            val realSize = Point()
            windowManager.defaultDisplay.getRealSize(realSize)
            val maxDim = Math.max(realSize.x, realSize.y)
            val minDim = Math.min(realSize.x, realSize.y)
            // On a 720dp-or-wider screen the width grows with the aspect ratio. For example,
            // 1600x2560 gives ratio 1.6, so about 1.5 × 2560, roughly 3840 before truncation.
            // Otherwise it is the larger of twice the short side and the long side: 1080x2400
            // gives max(2160, 2400) = 2400. The height is always the long side.
            val scale = if (resources.configuration.smallestScreenWidthDp >= 720) {
                (((maxDim.toFloat() / minDim) * 0.30769226f + 1.0076923f) * maxDim.toFloat()).toInt()
            } else {
                Math.max((minDim.toFloat() * 2.0f).toInt(), maxDim)
            }
            AppDispatchers.screenSize = Point(scale, maxDim)

        }
        val screenSize = AppDispatchers.screenSize
        var crop = this.cropView.crop
        val sourceSize = this.cropView.sourceDimensions
        val rotation = this.cropView.imageRotation
        // The ratio of view pixels to source pixels. For example, a 1080 px wide view showing a
        // 540-unit crop gives 2.
        val scale = this.cropView.width / crop.width()
        val rotationMatrix = Matrix().apply {
            setRotate(rotation.toFloat())
        }
        val sourceDims = floatArrayOf(sourceSize.x.toFloat(), sourceSize.y.toFloat())
        // Rotating the source size and taking absolute values gives its extent after rotation. For
        // example, 90° turns 3000x4000 into 4000x3000.
        rotationMatrix.mapPoints(sourceDims)
        sourceDims[0] = Math.abs(sourceDims[0])
        sourceDims[1] = Math.abs(sourceDims[1])
        // The crop is clamped to the rotated image bounds first, so the room measured below is
        // never negative.
        crop.left = Math.max(0.0f, crop.left)
        crop.right = Math.min(sourceDims[0], crop.right)
        crop.top = Math.max(0.0f, crop.top)
        crop.bottom = Math.min(sourceDims[1], crop.bottom)
        // Grows the crop on its trailing side by the smaller of the room left in the image and the
        // width still missing to reach screenSize.x in source units. For example, 2400 / 2 = 1200
        // wanted minus 540 shown is 660, but only 300 is free on the right, so the crop grows by
        // 300. If the crop is already wider than the target, this value is negative and the crop
        // narrows.
        val expand = Math.min(if (isLtr) sourceDims[0] - crop.right else crop.left, (screenSize.x.toFloat() / scale.toFloat()) - crop.width())
        if (isLtr) {
            crop.right += expand
        } else {
            crop.left -= expand
        }
        if (isPortrait) {
            // In portrait the height is set to exactly the target in source units and is not
            // clamped to the image.
            crop.bottom = crop.top + (screenSize.y.toFloat() / scale.toFloat())
        } else {
            val targetHeight = (screenSize.y.toFloat() / scale.toFloat()) - crop.height()
            // In landscape the crop grows equally up and down by up to half the missing height,
            // limited by the smaller of the space above and below so it stays centred.
            val height = Math.min(Math.min(sourceDims[1] - crop.bottom, crop.top), targetHeight / 2.0f)
            crop.top -= height
            crop.bottom += height
        }
        // Output size in screen pixels: the crop size times scale, rounded to the nearest integer.
        val width: Int = Math.rint((crop.width() * scale).toDouble()).toFloat().toInt()
        val height: Int = Math.rint((crop.height() * scale).toDouble()).toFloat().toInt()

        val dismissListener = androidx.work.impl.model.f_2(this, 23)
        val resultCallback = androidx.work.impl.model.d_2(9, this, uri)
        val wallpaperSetter = WallpaperSetter(this, crop, rotation, width, height, dismissListener, resultCallback)
        var cancelListener = this.layoutIdMap.value as DialogInterface.OnCancelListener

        val iconTint = IntArray(1)
        var dialogContext = DynamicColors.wrapContextIfAvailable(
            ContextThemeWrapper(this, R.style.Theme_Material3_DayNight_Dialog_Alert)
        )
        val wallpaperIcon = ContextCompat.getDrawable(
            dialogContext,
            DrawableRes.ic_baseline_wallpaper_24
        )
        val attrs = intArrayOf(androidx.appcompat.R.attr.colorPrimary)
        val typedArray = dialogContext.obtainStyledAttributes(attrs)
        // The icon is tinted with the dialog theme's colorPrimary. It falls back to opaque black
        // when the attribute is unresolved.
        iconTint[0] =
            typedArray.getColor(0, ViewCompat.MEASURED_STATE_MASK)
        typedArray.recycle()
        wallpaperIcon?.setTint(iconTint[0])
        var builder = MaterialAlertDialogBuilder(dialogContext)
            .setIcon(wallpaperIcon)
        val parentLayout = LinearLayout(dialogContext).apply {
            // 1 is VERTICAL. The custom title stacks the tinted icon above the heading.
            orientation = 1
            setPadding(
                0,
                DialogUtils.dpToPx(dialogContext, 12),
                0,
                0
            )
        }

        val typedArrayColor = intArrayOf(
            androidx.appcompat.R.attr.colorPrimary,
            android.R.attr.textColorPrimary
        )
        val colors = IntArray(2)
        val colorArray = dialogContext.obtainStyledAttributes(typedArrayColor)
        var index = 0
        while (index < 2) {
            colors[index] = colorArray.getColor(index, ViewCompat.MEASURED_STATE_MASK)
            index++
        }
        colorArray.recycle()
        ImageView(dialogContext).apply {
            setColorFilter(
                PorterDuffColorFilter(
                    colors[0],
                    android.graphics.PorterDuff.Mode.SRC_ATOP
                )
            )
            setImageResource(DrawableRes.ic_baseline_wallpaper_24)
            setScaleType(ImageView.ScaleType.CENTER_INSIDE)
            parentLayout.addView(
                this,
                LinearLayout.LayoutParams(-1, DialogUtils.dpToPx(dialogContext, 56))
            )
        }
        TextView(dialogContext).apply {
            // Gravity 1 centres the heading horizontally.
            setGravity(1)
            setText(StringResources.which_wallpaper_dialog_title)
            setTextAppearance(R.style.TextAppearance_Material3_TitleLarge)
            setTextColor(colors[1])
            parentLayout.addView(this, LinearLayout.LayoutParams(-1, -2))
        }
        builder = builder.setCustomTitle(parentLayout)
        val linearLayout = LinearLayout(dialogContext).apply {
            orientation = LinearLayout.VERTICAL
            val padding = DialogUtils.dpToPx(dialogContext, 20)
            setPadding(
                padding,
                padding,
                padding,
                padding
            )
        }
        // The same 64dp full-width params object is shared by all three buttons.
        val params = LinearLayout.LayoutParams(-1, DialogUtils.dpToPx(dialogContext, 64))
        val largeRadius = DialogUtils.dpToPx(dialogContext, 16).toFloat()
        val radius = DialogUtils.dpToPx(dialogContext, 2).toFloat()
        MaterialButton(
            dialogContext,
            null as AttributeSet?,
            R.attr.materialIconButtonFilledTonalStyle
        ).apply {
            setText(StringResources.which_wallpaper_option_home_screen)
            // Option 0 is passed for home screen, 1 for lock screen and 2 for both, all into the
            // same WallpaperSetter.
            setOnClickListener(WallpaperOptionClickListener(wallpaperSetter, 0))
            setShapeAppearanceModel(
                ShapeAppearanceModel.Builder()
                    .setTopLeftCorner(0, largeRadius)
                    .setTopRightCorner(0, largeRadius)
                    .setBottomLeftCorner(0, radius)
                    .setBottomRightCorner(0, radius)
                    .build()
            )
            linearLayout.addView(
                this,
                params
            )
        }
        MaterialButton(
            dialogContext,
            null as AttributeSet?,
            R.attr.materialIconButtonFilledTonalStyle
        ).apply {
            setText(StringResources.which_wallpaper_option_lock_screen)
            setOnClickListener(WallpaperOptionClickListener(wallpaperSetter, 1))
            setShapeAppearanceModel(
                ShapeAppearanceModel.Builder()
                    .setAllCorners(0, radius)
                    .build()
            )

            linearLayout.addView(
                this,
                params
            )
        }

        MaterialButton(
            dialogContext,
            null as AttributeSet?,
            R.attr.materialIconButtonFilledTonalStyle
        ).apply {
            setText(StringResources.which_wallpaper_option_home_screen_and_lock_screen)
            setOnClickListener(WallpaperOptionClickListener(wallpaperSetter, 2))
            setShapeAppearanceModel(
                ShapeAppearanceModel.Builder()
                    .setTopLeftCorner(0, radius)
                    .setTopRightCorner(0, radius)
                    .setBottomLeftCorner(
                        0,
                        largeRadius
                    )
                    .setBottomRightCorner(
                        0,
                        largeRadius
                    )
                    .build()
            )
            linearLayout.addView(
                this,
                params
            )
        }

        val cancelDialog = builder
            .setView(linearLayout)
            .setOnCancelListener(cancelListener)
            .show()
        // Kept so onDestroy can dismiss the dialog rather than leak its window.
        this.optionsDialog = cancelDialog
    }

    companion object {
        const val DEFAULT_WHAT = 0
    }
}
