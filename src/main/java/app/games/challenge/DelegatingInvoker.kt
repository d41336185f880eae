package app.games.challenge

import lanvono.parser.LanvoNoParser
import android.app.ActivityManager
import android.app.Application
import android.app.job.JobScheduler
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.hardware.camera2.CameraManager
import android.os.Build
import android.util.Log
import androidx.core.graphics.createBitmap
import androidx.core.graphics.drawable.toDrawable
// Left out with kind 27: import animation.serialization.IndexHolder
import app.dispatch.SearchResultsPresenter
// Left out with kind 11: import app.exif.io.ExifReader
import app.features.AppFeature
import app.input.AdEventNames
// Left out with kind 8: import app.jobs.JobNotifications
// import app.jobs.JobSchedulerUtils
// Left out with kind 10: import app.memorycache.MemoryCacheImpl
// import app.strongcache.SizeLimitedCache
import app.ui.binding2.SearchResultsFragment
import app.update.AppUpdateCoordinator
import app.util3.ToastUtils
import app.util3.removeFromParent
// import app.weakcache.MemoryCacheBuilder
import coil3.decode.DecodeUtils
import coil3.size.Precision
import com.ralvolia.core.ads.nativead.NativeAdCache
import com.ralvolia.core.ads.nativead.source.AdConfig
import com.ralvolia.core.ads.nativead.source.AppLovinNativeAdSource
import com.ralvolia.feature.search2.ads.cache.SearchAdsCache
import com.ralvolia.core.ads.view.EetNativeAdSize
import com.ralvolia.core.worker.DelegatingWorkerFactory
import com.ralvolia.feature.remote.presentation.components.QuickSettingStartCallback
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesViewModel
import com.ralvolia.kmp.minigames.core.ui.screens.dashboard.DashboardScreen
import com.google.android.material.button.MaterialButton
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.mikepenz.aboutlibraries.LibsBuilder
import com.mikepenz.aboutlibraries.ui.LibsSupportFragment
import easy.launcher.LauncherApplication
import easy.launcher.R
import easy.launcher.flashlight.FlashlightActivity
import id.ActivityLauncher
import okio.buffer
import timber.log.Timber
import kotlin.math.roundToInt

/** Shared function object; [kind] selects which body runs against [target]. */
class DelegatingInvoker(val target: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> ({ (target as List<*>).size })()
            1 -> {
                // Drops a leading and a trailing empty entry.
                val list = target as ArrayList<CharSequence>
                if (list.isEmpty()) emptyList<CharSequence>()
                else {
                    val first = if (list.first().isEmpty()) 1 else 0
                    val last = if (list.last().isEmpty()) list.lastIndex else list.lastIndex + 1
                    list.subList(first, last)
                }
            }
            2 -> {
                Timber.d("onLoadMoreContentItems: ")
                val presenter = target as SearchResultsPresenter
                val vm = presenter.viewModel
                val sections = vm.sectionKeyState.value as List<*>?
                if (!sections.isNullOrEmpty()) vm.loadNextSection()
                else false
            }
            3 -> ({
                val activity = target as FlashlightActivity
                androidx.core.content.ContextCompat.getSystemService(activity, CameraManager::class.java) ?: error("Required value was null.")
            })()
            4 -> {
                val fragment = target as SearchResultsFragment
                val factory = AdConfig(
                    ActivityLauncher.getStartFrom(fragment.requireActivity()),
                    EetNativeAdSize.MEDIUM,
                    fragment.getString(R.string.native_search_main),
                    R.layout.feature_search2_item_native_medium
                )
                val adSource = AppLovinNativeAdSource(
                    fragment.requireActivity(),
                    factory,
                    AdEventNames(null)
                )
                val cache = fragment.lazyHolder.value as SearchAdsCache
                NativeAdCache(fragment.requireActivity(), adSource, parentCache = cache, onNotifyItemChanged = { position -> fragment.adapter.notifyItemChanged(position) })
            }
            5 -> ({ (target as MaterialButton).removeFromParent(); Unit })()
            6 -> ({ AppUpdateManagerFactory.create((target as AppUpdateCoordinator).context) })()
            7 -> {
                /* Left out: kind 7 is WorkManager's own step on its WorkManagerImpl; it calls
                   library-internal androidx.work.impl members, which no public API gives, nothing
                   in the project builds this kind, and the library runs its own copy.
            7 -> ({ androidx.work.impl.utils.e_2.a(target as androidx.work.impl.n_2); Unit })()
                */
                Unit
            }
            8 -> {
                /* Left out: kind 8 is WorkManager's own rescheduling of eligible work (the job
                   scheduler's pending jobs cancelled, WorkSpecDao's scheduled state reset, the
                   schedulers run again); it reads library-internal androidx.work.impl members,
                   which no public API gives, nothing in the project builds this kind, and the
                   library runs its own copy.
            8 -> ({
                val t = target as androidx.work.impl.s_2
                val context = t.b
                if (Build.VERSION.SDK_INT >= 34) JobNotifications.forWorkManager(context).cancelAll()
                val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler?
                val jobs = JobSchedulerUtils.getPendingJobs(context, jobScheduler)
                if (!jobs.isNullOrEmpty()) for (j in jobs) JobSchedulerUtils.cancelJob(jobScheduler, j.id)
                val wm = t.d
                val dao = wm.y()
                val database = dao.a
                database.b()
                val resetStatement = dao.n
                val statement = resetStatement.a()
                try {
                    database.c()
                    try {
                        statement.executeUpdateDelete()
                        database.q()
                    } finally {
                        database.f()
                    }
                } finally {
                    resetStatement.d(statement)
                }
                androidx.work.impl.j_2.b(t.c, wm, t.f)
                Unit
            })()
                */
                Unit
            }
            9 -> ({ listOf(target as Pair<*, *>) })()
            11 -> {
                /* Left out: kind 11 is coil's own BitmapFactoryDecoder decode body; it reads coil's
                   private exception-catching source and internal EXIF and decode helpers, which no
                   public API gives, nothing in the project builds this kind, and the library runs
                   its own copy.
            11 -> ({
                val bfOptions = BitmapFactory.Options()
                val request = target as coil3.decode.c_2
                val source = request.a.source()
                val countingSource = coil.decode.b_2(source, 1)
                val bufferedSource = countingSource.buffer()

                bfOptions.inJustDecodeBounds = true
                BitmapFactory.decodeStream(bufferedSource.peek().inputStream(), null, bfOptions)
                (countingSource.b as Exception?)?.let { throw it }

                bfOptions.inJustDecodeBounds = false
                val outMimeType = bfOptions.outMimeType

                val useExifOrientation = when (request.d.a) {
                    0 -> outMimeType != null &&
                        (outMimeType == "image/jpeg" || outMimeType == "image/webp" || outMimeType == "image/heic" || outMimeType == "image/heif")
                    else -> true
                }
                val exifInfo = if (useExifOrientation) {
                    val reader = ExifReader(coil.decode.h_2(bufferedSource.peek().inputStream(), 1))
                    val orientation = reader.getAttributeInt(1, "Orientation")
                    val flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    coil3.decode.j_2(flipped, reader.getRotationDegrees())
                } else {
                    coil3.decode.j_2.c
                }
                (countingSource.b as Exception?)?.let { throw it }

                bfOptions.inMutable = false
                val options = request.b
                if (coil3.n_2.f(options, coil3.request.i.d) as ColorSpace? != null) {
                    bfOptions.inPreferredColorSpace = coil3.n_2.f(options, coil3.request.i.d) as ColorSpace?
                }
                bfOptions.inPremultiplied = coil3.n_2.f(options, coil3.request.i.e) as Boolean

                var bitmapConfigInternal = coil3.n_2.f(options, coil3.request.i.c) as Bitmap.Config?
                val exifRotation = exifInfo.b
                val isFlipped = exifInfo.a
                if ((isFlipped || exifRotation > 0) &&
                    (bitmapConfigInternal == null || bitmapConfigInternal == Bitmap.Config.HARDWARE)) {
                    bitmapConfigInternal = Bitmap.Config.ARGB_8888
                }
                if (coil3.n_2.f(options, coil3.request.i.i) as Boolean &&
                    bitmapConfigInternal == Bitmap.Config.ARGB_8888 &&
                    bfOptions.outMimeType == "image/jpeg") {
                    bitmapConfigInternal = Bitmap.Config.RGB_565
                }
                if (bfOptions.outConfig == Bitmap.Config.RGBA_F16 &&
                    bitmapConfigInternal != Bitmap.Config.HARDWARE) {
                    bfOptions.inPreferredConfig = Bitmap.Config.RGBA_F16
                } else {
                    bfOptions.inPreferredConfig = bitmapConfigInternal
                }

                val srcWidth = bfOptions.outWidth
                val srcHeight = bfOptions.outHeight
                if (srcWidth > 0 && srcHeight > 0) {
                    var targetSrcWidth = srcWidth
                    var targetSrcHeight = srcHeight
                    if (exifRotation == 90 || exifRotation == 270) {
                        targetSrcWidth = srcHeight
                        targetSrcHeight = srcWidth
                    }

                    val maxSize = coil3.n_2.f(options, coil3.request.h_2.a)
                    val targetDstSize = DecodeUtils.computeDstSize(targetSrcWidth, targetSrcHeight, options.b, options.c, maxSize)
                    val targetWidth = targetDstSize.width
                    val targetHeight = targetDstSize.height

                    bfOptions.inSampleSize = DecodeUtils.calculateInSampleSize(targetSrcWidth, targetSrcHeight, targetWidth, targetHeight, options.c)
                    val sampleSize = bfOptions.inSampleSize.toDouble()
                    var computeSizeMultiplier = DecodeUtils.computeSizeMultiplier(
                        targetSrcWidth / sampleSize,
                        targetSrcHeight / sampleSize,
                        targetWidth,
                        targetHeight,
                        options.c
                    )
                    if (options.d == Precision.INEXACT) {
                        computeSizeMultiplier = computeSizeMultiplier.coerceAtMost(1.0)
                    }
                    bfOptions.inScaled = computeSizeMultiplier != 1.0
                    if (bfOptions.inScaled) {
                        if (computeSizeMultiplier > 1.0) {
                            bfOptions.inDensity = (Int.MAX_VALUE / computeSizeMultiplier).roundToInt()
                            bfOptions.inTargetDensity = Int.MAX_VALUE
                        } else {
                            bfOptions.inDensity = Int.MAX_VALUE
                            bfOptions.inTargetDensity = (Int.MAX_VALUE * computeSizeMultiplier).roundToInt()
                        }
                    }
                } else {
                    bfOptions.inSampleSize = 1
                    bfOptions.inScaled = false
                }

                val bitmap = bufferedSource.use {
                    BitmapFactory.decodeStream(it.inputStream(), null, bfOptions)
                }
                (countingSource.b as Exception?)?.let { throw it }
                val context = options.a
                val decodedBitmap = bitmap?.apply { setDensity(context.resources.displayMetrics.densityDpi) }
                    ?: error("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")

                // Apply the EXIF flip and rotation.
                val finalBitmap = if (isFlipped || exifRotation > 0) {
                    val matrix = Matrix()
                    val pivotX = decodedBitmap.width / 2f
                    val pivotY = decodedBitmap.height / 2f
                    if (isFlipped) {
                        matrix.postScale(-1f, 1f, pivotX, pivotY)
                    }
                    if (exifRotation > 0) {
                        matrix.postRotate(exifRotation.toFloat(), pivotX, pivotY)
                    }

                    val rotatedRect = RectF(0f, 0f, decodedBitmap.width.toFloat(), decodedBitmap.height.toFloat())
                    matrix.mapRect(rotatedRect)
                    if (rotatedRect.left != 0f || rotatedRect.top != 0f) {
                        matrix.postTranslate(-rotatedRect.left, -rotatedRect.top)
                    }

                    val newBitmap = if (exifRotation == 90 || exifRotation == 270) {
                        createBitmap(decodedBitmap.height, decodedBitmap.width, decodedBitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        createBitmap(decodedBitmap.width, decodedBitmap.height, decodedBitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    val canvas = Canvas(newBitmap)
                    canvas.drawBitmap(decodedBitmap, matrix, coil3.decode.l_2.a)
                    decodedBitmap.recycle()
                    newBitmap
                } else {
                    decodedBitmap
                }

                val drawable = finalBitmap.toDrawable(context.resources)
                val coilImage = coil3.n_2.c(drawable)
                val isSampled = bfOptions.inSampleSize > 1 || bfOptions.inScaled
                coil3.decode.f_2(coilImage, isSampled)
            })()
                */
                null
            }
            12 -> {
                /* Left out: kind 12 is coil's own image loader disk-cache getter; it reads the
                   loader's private options holder, which no public API gives, nothing in the
                   project builds this kind, and the library runs its own copy.
            12 -> ({ (target as coil3.q_2).a.d.value as coil3.disk.a_2 })()
                */
                null
            }
            14 -> ({ (target as androidx.activity.ComponentActivity).getSystemService(Context.ROLE_SERVICE) as RoleManager })()
            17 -> {
                /* Left out: kind 17 is Compose UI's own focus-node step; it calls a Kotlin-internal
                   member, which no public API gives, nothing in the project builds this kind, and
                   the library runs its own copy.
            17 -> ({ androidx.compose.ui.focus.g_2.a(target as androidx.compose.ui.focus.g_2); Unit })()
                */
                Unit
            }
            18 -> ({
                val context = target as Application
                val intent = Intent().setPackage(context.packageName).setAction("${context.packageName}.intent.action.APP_FEATURE")
                    .addCategory(Intent.CATEGORY_DEFAULT)
                val results = context.packageManager.queryIntentActivities(intent, PackageManager.GET_META_DATA)
                val parsed = mutableListOf<AppFeature>()
                for (result in results) {
                    runCatching {
                        val metadata = result.activityInfo.metaData ?: error("metadata not found")
                        val feature = metadata.getString("feature_id") ?: error("invalid feature id")
                        val description = metadata.getString("feature_description") ?: error("invalid description")
                        val labelResId = result.activityInfo.labelRes.takeIf { it != 0 }
                        val label = labelResId?.let { context.getString(it) }
                        val iconResId = result.activityInfo.icon.takeIf { it != 0 }
                            ?: result.activityInfo.iconResource.takeIf { it != 0 }
                            ?: error("invalid icon")
                        AppFeature(feature, description, label ?: description, iconResId, result)
                    }.onSuccess { Timber.d("Found app feature, feature=$it") }
                        .onFailure { Timber.e(it, "Failed to get app feature, activity=${result.activityInfo.name}") }
                        .getOrNull()?.let(parsed::add)
                }
                parsed.filterNot { it.featureId.startsWith("search") }
            })()
            20 -> ({ mapOf("name" to (target as String)) })()
            21 -> ({ (target as Map<*, *>) })()
            23 -> ({ DashboardScreen.onSpinWheelClosed(target as PreferencesViewModel) })()
            24 -> {
                /* Left out: kind 24 is AboutLibraries' own view-model factory lambda, the private
                   viewModel_delegate$lambda$1 of its LibsSupportFragment, which builds its
                   LibsViewModelFactory on a Libs.Builder (merged here as LanvoNoParser); nothing in
                   the project builds this kind, and the library runs its own copy.
            24 -> ({
                val fragment = target as LibsSupportFragment
                val context = fragment.requireContext().applicationContext
                // configure the data holding the list and meta info within the UI
                val libsBuilder: LibsBuilder = fragment.arguments?.getSerializable("data") as? LibsBuilder ?: run {
                    Log.i("AboutLibraries", "Fallback to default configuration, due to missing argument")
                    LibsBuilder()
                }

                val parser = LanvoNoParser()
                val resources = fragment.requireContext()
                val libNameRes = resources.resources.getIdentifier("aboutlibraries", "raw", resources.packageName)
                try {
                    parser.json = resources.resources.openRawResource(libNameRes).bufferedReader().use { it.readText() }
                } catch (t: Throwable) {
                    Log.e("AboutLibraries", "Unable to retrieve library information given the `raw` resource identifier. \nPlease make sure either the gradle plugin is properly set up, or the file is manually provided. ")
                    println("Could not retrieve libraries")
                }
                com.mikepenz.aboutlibraries.viewmodel.b_2(context, libsBuilder, parser)
            })()
                */
                null
            }
            25 -> ({ buildWorkConfiguration() })()
            26 -> { (target as QuickSettingStartCallback).invoke(); Unit }
            27 -> {
                /* Left out: kind 27 is compottie's own expression index holder (compottie is not
                   served); it reads the library's internal animation classes, which no public API
                   gives, nothing in the project builds this kind, and the library runs its own
                   copy.
            27 -> ({ IndexHolder((target as io.github.alexzhirkevich.compottie.internal.animation.v_2).b) })()
                */
                null
            }
            28 -> {
                /* Left out: kind 28 is compottie's own expression evaluation (compottie is not
                   served); it reads the library's internal animation classes, which no public API
                   gives, nothing in the project builds this kind, and the library runs its own
                   copy.
            28 -> ({
                val expression = (target as io.github.alexzhirkevich.compottie.internal.animation.C0_2).e()
                if (expression != null) org.slf4j.helpers.g_2.g(expression)
                else io.github.alexzhirkevich.compottie.internal.animation.expressions.n_2.a
            })()
                */
                null
            }
            10 -> {
                /* Left out: kind 10 is coil's own MemoryCache.Builder build block; it builds coil's
                   internal strong, weak and real memory caches, which no public API gives, nothing
                   in the project builds this kind, and the library runs its own copy.
            10 -> ({
                val context = (target as androidx.work.impl.model.w_2).b as Context
                // Compute the percentage of app's Java memory that this cache can use.
                var percent = 0.2
                try {
                    if (E0.c_2.getSystemService(context, ActivityManager::class.java)!!.isLowRamDevice) {
                        percent = 0.15
                    }
                } catch (e: Exception) {
                    // Keep the default percentage.
                }
                require(percent in 0.0..1.0) { "percent must be in the range [0.0, 1.0]." }

                val weakMemoryCache = MemoryCacheBuilder(1)
                var memoryClassMb = 256
                try {
                    val activityManager = E0.c_2.getSystemService(context, ActivityManager::class.java)!!
                    memoryClassMb = if ((context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0) {
                        activityManager.largeMemoryClass
                    } else {
                        activityManager.memoryClass
                    }
                } catch (e: Exception) {
                    // Keep the default memory class.
                }
                val maxSizeBytes = (percent * (memoryClassMb * 1048576L)).toLong()
                val strongMemoryCache = if (maxSizeBytes > 0L) {
                    SizeLimitedCache(maxSizeBytes, weakMemoryCache)
                } else {
                    org.jsoup.nodes.i(weakMemoryCache)
                }
                MemoryCacheImpl(strongMemoryCache, weakMemoryCache)
            })()
                */
                null
            }
            // Kinds 13, 15 and 16, 19 and 22, which nothing builds, stand verbatim in
            // LauncherRoleResumeInvoker, TvTlsClientInvoker and DashboardStateInvoker.
            else -> {
                /* Left out: the other kinds are compottie's own expression identity step (compottie
                   is not served); they read the library's internal animation classes, which no
                   public API gives, nothing in the project builds these kinds, and the library runs
                   its own copy.
            else -> ({
                val identityHolder = target as io.github.alexzhirkevich.compottie.internal.animation.expressions.a_2
                io.github.alexzhirkevich.compottie.internal.animation.expressions.b_2(identityHolder)
            })()
                */
                null
            }
        }
    }

    private fun buildWorkConfiguration(): androidx.work.Configuration {
        val builder = androidx.work.Configuration.Builder()
        val configHolder = target as LauncherApplication
        builder.setMinimumLoggingLevel(if (ToastUtils.isDebuggable(configHolder)) Log.INFO else Log.ERROR)
        builder.setWorkerFactory(DelegatingWorkerFactory())
        return builder.build()
    }
}
