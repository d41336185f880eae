package app.callbacks

import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.ralvolia.core.crash.reports.ui.CrashReporterActivity
import com.google.common.util.concurrent.ListenableFuture
import com.solrimex.indicatorfastscroll.FastScrollerView
import com.warkiz.widget.IndicatorSeekBar
import app.support.CommonUtils2
import crash.FileUtils
import crop.CropImageView
import easy.launcher.Launcher
import easy.launcher.LauncherLazyInitializer
import easy.launcher.SpotlightTour
import easy.launcher.wallpaper.preview.CropView
import easy.launcher.weather.WeatherMapActivity
import app.binding.WelcomeBindingBase as AnimationHolder
import androidx.media3.exoplayer.upstream.Loader.ReleaseCallback
import crashreport.ui.CrashLogFragment
import crashreport.ui.ExceptionLogFragment
import pager.PagerController
import tasks.PendingTask
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentLinkedDeque
import kotlin.jvm.functions.Function0
import timber.log.Timber

/**
 * Runnable whose action is chosen by [kind]; [target] is the object that action works on.
 */
class TaskRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {

    /** Worker loop that keeps draining a queue of runnables. */
    constructor() : this(ConcurrentLinkedDeque<Runnable>(), 26)

    /**
     * The view argument is not used; kind 23 only needs the holder, whose animation view it
     * starts.
     */
    constructor(view: LottieAnimationView, holder: AnimationHolder) : this(holder, 23)

    /**
     * Each kind casts target to its own type, so a target of the wrong type for its kind throws
     * ClassCastException here. Kinds 2 and 8 run the same teardown on two separate tile renderer
     * classes.
     */
    override fun run() {
        when (kind) {
            0 -> (target as ListenableFuture<*>).cancel(true)
            1 -> {
                val holder = target as ListenerHolder
                holder.callback = null
                holder.listener = null
            }
            2 -> {
                val renderer = (target as CropView).rendererHolder.tileRenderer as croptiles.TiledImageRenderer
                // The stop flag is set before the interrupt, and the join waits for the decoder
                // thread to end. Tiles are freed only after that, or after the wait itself is
                // interrupted.
                renderer.stopped = true
                val decoderThread = renderer.decoderThread
                decoderThread.interrupt()
                try {
                    decoderThread.join()
                } catch (e: InterruptedException) {
                    Log.w("TiledImageRenderer", "Interrupted while waiting for TileDecoder thread to finish!")
                }
                // Under the queue lock, the pending and active queues are dropped and the free
                // queue is popped one tile at a time until it is empty. Each popped tile is
                // released and its bitmap freed.
                synchronized(renderer.queueLock) {
                    renderer.pendingQueue.b = null
                    renderer.activeQueue.b = null
                    val freeQueue = renderer.freeQueue
                    var tile = freeQueue.b as croptiles.Tile?
                    if (tile != null) {
                        freeQueue.b = tile.next
                    }
                    while (tile != null) {
                        tile.release()
                        if (tile.bitmap != null) {
                            tile.freeBitmap()
                        }
                        val queue = renderer.freeQueue
                        tile = queue.b as croptiles.Tile?
                        if (tile != null) {
                            queue.b = tile.next
                        }
                    }
                }
                // Active tiles are freed outside the lock. Afterwards the map is cleared and the
                // tile range reset to empty, so no stale tile stays visible.
                val size = renderer.activeTiles.size()
                for (i in 0 until size) {
                    val tile = renderer.activeTiles.valueAt(i) as croptiles.Tile
                    tile.release()
                    if (tile.bitmap != null) {
                        tile.freeBitmap()
                    }
                }
                renderer.activeTiles.clear()
                renderer.tileRange.set(0, 0, 0, 0)
                // Empty the shared pool
                while (croptiles.TiledImageRenderer.TILE_POOL.acquire() != null) {
                }
            }
            3 -> (target as ReleaseCallback).onLoaderReleased()
            4 -> {
                val controller = target as PagerController
                controller.updatePending = false
                controller.update()
            }
            5 -> {
                // Here target is the kind 6 runnable that posted this one, and its own target is
                // the activity.
                val crashReporterActivity = CrashReporterActivity::class.java.cast((target as TaskRunnable).target)
                val fragment = crashReporterActivity!!.pagerAdapter
                val adapter = fragment.firstFragment.adapter
                if (adapter != null) {
                    adapter.logFiles = CrashLogFragment.getLogFiles()
                    adapter.notifyDataSetChanged()
                }
                val adapter2 = fragment.secondFragment.adapter
                if (adapter2 != null) {
                    adapter2.logFiles = ExceptionLogFragment.getLogFiles()
                    adapter2.notifyDataSetChanged()
                }
            }
            6 -> {
                // TextUtils.isEmpty(null) is always true, so the directory always comes from
                // getCrashReportDir.
                val crashReportDir = if (TextUtils.isEmpty(null)) CommonUtils2.getCrashReportDir() else null
                for (file in File(crashReportDir!!).listFiles()) {
                    FileUtils.deleteFile(file)
                }
                (target as CrashReporterActivity).runOnUiThread(TaskRunnable(this, 5))
            }
            7 -> (target as PendingTask).execute()
            8 -> {
                val renderer = (target as CropImageView).rendererHolder.tileRenderer as imagetiles.TiledImageRenderer
                renderer.stopped = true
                val decoderThread = renderer.decoderThread
                decoderThread.interrupt()
                try {
                    decoderThread.join()
                } catch (e: InterruptedException) {
                    Log.w("TiledImageRenderer", "Interrupted while waiting for TileDecoder thread to finish!")
                }
                // Same lock-guarded drain as kind 2, using the field a in place of b.
                synchronized(renderer.queueLock) {
                    renderer.pendingQueue.a = null
                    renderer.activeQueue.a = null
                    val freeQueue = renderer.freeQueue
                    var tile = freeQueue.a as imagetiles.Tile?
                    if (tile != null) {
                        freeQueue.a = tile.next
                    }
                    while (tile != null) {
                        tile.release()
                        if (tile.bitmap != null) {
                            tile.freeBitmap()
                        }
                        val queue = renderer.freeQueue
                        tile = queue.a as imagetiles.Tile?
                        if (tile != null) {
                            queue.a = tile.next
                        }
                    }
                }
                val size = renderer.activeTiles.size()
                for (i in 0 until size) {
                    val tile = renderer.activeTiles.valueAt(i) as imagetiles.Tile
                    tile.release()
                    if (tile.bitmap != null) {
                        tile.freeBitmap()
                    }
                }
                renderer.activeTiles.clear()
                renderer.tileRange.set(0, 0, 0, 0)
                // Empty the shared pool
                while (imagetiles.TiledImageRenderer.TILE_POOL.acquire() != null) {
                }
            }
            9 -> {
                /* Left out: kind 9 is Compose UI's own AndroidComposeView runnable that re-sends
                   the last hover or touch event; it reads the private previousMotionEvent,
                   relayoutTime and sendSimulatedEvent (of a Kotlin-internal class), which no public
                   API gives, and the library runs its own copy.
                (target as AndroidComposeView).removeCallbacks(this)
                val motionEvent = (target as AndroidComposeView).k0
                if (motionEvent != null) {
                    // Tool type 3 is a mouse
                    val isMouseEvent = motionEvent.getToolType(0) == 3
                    val action = motionEvent.actionMasked
                    when {
                        // A touch ACTION_UP, or a mouse ACTION_UP or ACTION_HOVER_EXIT, ends the
                        // gesture and nothing is re-sent. Otherwise hover enter/move (9, 7) is
                        // re-sent as hover move (7) and anything else as ACTION_MOVE (2).
                        !isMouseEvent && action == 1 -> false
                        isMouseEvent && (action == 10 || action == 1) -> false
                        else ->
                            (target as AndroidComposeView).J(motionEvent, when (action) {
                                7, 9 -> 7
                                else -> 2
                            }, (target as AndroidComposeView).l0, false)
                    }
                }
                */
            }
            10 -> {
                /* Left out: kind 10 is androidx.core's own AutoScrollHelper scroll animation
                   runnable; it reads the package-private mScroller, mTarget, mAnimating, mNeedsReset,
                   mNeedsCancel and shouldAnimate() and ListViewAutoScrollHelper's private mTarget,
                   which no public API gives, and the library runs its own copy.
                val helper = target as d_2
                if (helper.o) {
                    val scroller = helper.a
                    // On the first run after a start, the timing fields are reset so the delta
                    // below counts from now.
                    if (helper.m) {
                        helper.m = false
                        val now = AnimationUtils.currentAnimationTimeMillis()
                        scroller.e = now
                        scroller.g = -1L
                        scroller.f = now
                        scroller.h = 0.5f
                    }
                    // Scrolling continues while no stop time is set, or until i ms after it, and
                    // while helper.e() allows it. Otherwise the loop ends by clearing o.
                    if ((scroller.g <= 0 || AnimationUtils.currentAnimationTimeMillis() <= scroller.g + scroller.i) && helper.e()) {
                        if (helper.n) {
                            helper.n = false
                            val now = SystemClock.uptimeMillis()
                            // Action 3 is ACTION_CANCEL. It is sent only once, so the view drops
                            // the touch it was tracking.
                            val cancel = MotionEvent.obtain(now, now, 3, 0f, 0f, 0)
                            helper.c.onTouchEvent(cancel)
                            cancel.recycle()
                        }
                        if (scroller.f == 0L) {
                            throw RuntimeException("Cannot compute scroll delta before calling start()")
                        }
                        val currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis()
                        val value = scroller.a(currentAnimationTimeMillis)
                        val elapsed = currentAnimationTimeMillis - scroller.f
                        scroller.f = currentAnimationTimeMillis
                        // The factor 4v(1-v) peaks at v = 0.5. For example, elapsed 16 ms, v 0.5
                        // and d 2 give 16 * 1 * 2 = 32 px. With v at 0 or 1 it gives 0.
                        helper.q.scrollListBy((elapsed * (value * 4.0f + -4.0f * value * value) * scroller.d).toInt())
                        val weakHashMap = Z_2.a
                        // Reposts itself every animation frame until the check above fails.
                        helper.c.postOnAnimation(this)
                    } else {
                        helper.o = false
                    }
                }
                */
            }
            11 -> {
                /* Left out: kind 11 is customview's own ViewDragHelper runnable that settles the
                   drag state; it calls the package-private setDragState, which no public API gives,
                   and the library runs its own copy.
                (target as androidx.customview.widget.i).m(0)
                */
            }
            12 -> {
                /* Left out: kind 12 is data binding's own ViewDataBinding rebind runnable; it reads
                   the private mPendingRebind, mRoot, ROOT_REATTACHED_LISTENER and
                   processReferenceQueue, which no public API gives, and the library runs its own copy.
                val binding = target as ViewDataBinding
                synchronized(this) {
                    binding.mPendingRebind = false
                }
                ViewDataBinding.`_access$300`()
                // While detached, the rebind is deferred. Removing the listener before adding it
                // keeps it registered only once.
                if (!binding.mRoot.isAttachedToWindow()) {
                    binding.mRoot.removeOnAttachStateChangeListener(ViewDataBinding.ROOT_REATTACHED_LISTENER)
                    binding.mRoot.addOnAttachStateChangeListener(ViewDataBinding.ROOT_REATTACHED_LISTENER)
                } else {
                    binding.executePendingBindings()
                }
                */
            }
            13 -> {
                /* Left out: kind 13 is LiveData's own postValue runnable; it reads the package-
                   private mDataLock, mPendingData and NOT_SET and calls the protected setValue, which
                   no public API gives, and the library runs its own copy.
                @Suppress("UNCHECKED_CAST")
                val liveData = target as G<Any?>
                // The pending value is taken and reset to G.k under the lock, then delivered
                // outside it. A value set after this point waits for the next post.
                val pendingValue = synchronized(liveData.a) {
                    val value = liveData.f
                    liveData.f = G.k
                    value
                }
                liveData.m(pendingValue)
                */
            }
            14 -> {
                /* Left out: kind 14 is a runnable of androidx.lifecycle's own (R8's short name t_2,
                   whose c(null) matches no public class or member of the lifecycle jars); no
                   first-commit code builds it, and the library runs its own copy.
                (target as t_2).c(null)
                */
            }
            15 -> {
                /* Left out: kind 15 is ViewPager's own end-of-scroll runnable; it calls the
                   package-private setScrollState and populate, which no public API gives, and the
                   library runs its own copy.
                val viewPager = target as ViewPager
                // The scroll state is set to idle before populate, so the pages are laid out as
                // settled.
                viewPager.setScrollState(ViewPager.SCROLL_STATE_IDLE)
                viewPager.populate()
                */
            }
            16 -> (target as TextView).setSelected(true)
            17 -> {
                val locale = Locale.getDefault()
                // File name form "yyyy-MM-dd HH:mm:ss_exception.txt", in the default locale. It
                // contains a space and colons.
                val s = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale).format(Date()) + "_exception.txt"
                val stringWriter = StringWriter()
                val printWriter = PrintWriter(stringWriter)
                (target as Throwable).printStackTrace(printWriter)
                val stackTrace = stringWriter.toString()
                printWriter.close()
                CommonUtils2.writeCrashReport(s, stackTrace!!)
            }
            18 -> {
                val fastScrollerView = target as FastScrollerView
                // recyclerView must already be set. The posted flag is cleared even when the update is skipped.
                val recyclerView = fastScrollerView.recyclerView!!
                if (recyclerView.isAttachedToWindow && recyclerView.adapter != null) {
                    fastScrollerView.updateItemIndicators()
                }
                fastScrollerView.isUpdateItemIndicatorsPosted = false
            }
            19 -> (target as ImageView).visibility = View.INVISIBLE
            20 -> (target as Function0<*>).invoke()
            21 -> {
                val launcher = target as Launcher
                Timber.d("showLauncherSpotlight: ")
                val mruApps = launcher.binding.homeWidgets.mruAppsWidget
                // Show only once mruApps has been laid out and has no layout request pending.
                if (mruApps.isLaidOut && !mruApps.isLayoutRequested) {
                    SpotlightTour(launcher, launcher.binding).showIfFirstLaunch { LauncherLazyInitializer(launcher, 0).invoke() }
                } else {
                    // Wait for the first layout before showing the spotlight
                    mruApps.addOnLayoutChangeListener(com.valtator.render.internal.g_2(launcher, 1))
                }
            }
            22 -> {
                val mapActivity = target as WeatherMapActivity
                val size = mapActivity.frames!!.size
                // Cycles frames: with 5 frames, index 4 wraps to 0, and no current frame selects
                // 1. An empty frame list throws ArithmeticException. Reposts every 600 ms.
                mapActivity.selectLayer(((mapActivity.currentFrame?.index ?: 0) + 1) % size)
                mapActivity.mainHandler!!.postDelayed(this, 600)
            }
            23 -> (target as AnimationHolder).animationView.playAnimation()
            24 -> {
                /* Left out: kind 24 is appcompat's own ToolbarActionBar menu invalidator (the type
                   named ToolbarActionHost here); it reads the package-private mWindowCallback and the
                   private getMenu(), which no public API gives, and the library runs its own copy.
                val toolbarHost = target as ToolbarActionHost
                val callback = toolbarHost.windowCallback
                val menu = toolbarHost.getMenu()
                (menu as? MenuBuilder)?.stopDispatchingItemsChanged()
                try {
                    menu.clear()
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear()
                    }
                } finally {
                    (menu as? MenuBuilder)?.startDispatchingItemsChanged()
                }
                */
            }
            25 -> (target as IndicatorSeekBar).requestLayout()
            else -> {
                // Any kind not listed above, including 26, treats target as the deque. This loop
                // never returns.
                while (true) {
                    val runnable = (target as ConcurrentLinkedDeque<*>).pollFirst() as Runnable?
                    if (runnable != null) {
                        try {
                            runnable.run()
                        } catch (e: Throwable) {
                            // A failing task must not stop the loop
                        }
                        // Runs queued tasks back to back and sleeps only once the queue is empty.
                        continue
                    }
                    // Queue is empty: wait before polling again
                    try {
                        Thread.sleep(5000L)
                    } catch (e: InterruptedException) {
                        // Restores the interrupt flag after a wait is interrupted; the loop still
                        // goes on.
                        Thread.currentThread().interrupt()
                    }
                }
            }
        }
    }
}
