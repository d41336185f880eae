/*
 * Shows most-recently-used apps in a launcher card whose data comes from a headless fragment that
 * exists while the view is attached. On attach, the view finds the fragment under a fixed tag or
 * adds a new one, then points the fragment's widget field back at itself; on detach, it removes
 * the fragment. The fragment's view model emits app lists, which the fragment maps to entries one
 * grid column wide and submits to this view's adapter. Visibility follows the launcher's MRU mode
 * setting on each resume.
 */
package easy.launcher.workspace.widget.mru

import app.adapter.alt.LoopingPagerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.LifecycleOwner
import app.scroll.CenterSnapHelper
import app.binding.RecyclerBinding
import app.mru.AppsWidgetCallbacks
import com.ralvolia.core.analytics.Analytics
import com.ralvolia.core.analytics.AnalyticsFacade
import app.support.CommonUtils2
import easy.launcher.Launcher
import easy.launcher.R
import easy.launcher.data.mru.MruMode
import easy.launcher.data.mru.MruViewModel
import easy.launcher.workspace.BoundCardView
import app.factory.ContextInvoker
import app.factory.ViewModelFactory
import kotlin.LazyThreadSafetyMode
import app.mru.AppIconInfo
import app.mru.MruEntryHolder
import app.crash.ErrorEventLogger
import easy.launcher.IntegerRes
import app.callbacks.TaskRunnable
import timber.log.Timber

class MruAppsWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BoundCardView<RecyclerBinding>(context, attrs),
    AppsWidgetCallbacks {

    /**
     * The fragment submits lists directly to this adapter; the adapter receives this view as its
     * callbacks.
     */
    val itemListener = LoopingPagerAdapter(this, 6)

    init {
        binding.setAdapter(itemListener)
        // Reserve the height of one grid row so the widget does not collapse while empty
        binding.recyclerView.doOnLayout {
            val columnCount = context.resources.getInteger(R.integer.mru_widget_grid_span)
            // Gives the width of one column inside the horizontal padding: a 1000-pixel list with
            // 20 pixels of padding on each side and 4 columns gives 240.
            val itemWidth = (it.width - paddingLeft - paddingRight) / columnCount
            @SuppressLint("InflateParams")
            val itemView = View.inflate(context, R.layout.widget_mru_apps_entry, null)
            itemView.findViewById<ImageView>(R.id.icon)
                ?.setImageResource(android.R.drawable.sym_def_app_icon)
            // Measures a throwaway entry that shows the default app icon, at exact column width
            // and free height; its measured height becomes the list's minimum height.
            itemView.measure(
                View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )

            it.minimumHeight = itemView.measuredHeight
        }
        CenterSnapHelper(1).attachToRecyclerView(binding.recyclerView)
    }

    override val layoutId: Int get() = R.layout.widget_mru_apps

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Any exception while finding the launcher or committing the fragment is caught and
        // reported below, so it does not propagate out of the attach callback.
        kotlin.runCatching {
            val launcher = Launcher.findLauncher(context)
            val fragmentManager = launcher?.supportFragmentManager?.takeIf { !it.isDestroyed }
            // Queued transactions, such as a remove from an earlier detach, run first so the
            // lookup below sees the current set of fragments.
            fragmentManager?.executePendingTransactions()

            // Reuses a fragment already registered under the tag, or else adds a new one while
            // allowing state loss, so a commit made after state is saved does not throw; without a
            // fragment manager, nothing is linked.
            val existingFragment =
                fragmentManager?.findFragmentByTag(WIDGET_TAG) as? MruAppsFragment ?: run {
                    if (fragmentManager != null) {
                        val fragment = MruAppsFragment()
                        fragmentManager.commit(allowStateLoss = true) {
                            add(fragment, WIDGET_TAG)
                        }

                        return@run fragment
                    }

                    null
                }

            existingFragment?.apply {
                this.widget = this@MruAppsWidgetView
            }
        }.getOrElse { e ->
            Timber.e("onAttachedToWindow: failed to attach fragment, ${e.message}")
            // The failure is reported four ways: a log line, a separate thread running a task with
            // the wrapped error, an analytics event and an exception report.
            val error = RuntimeException("failed to attach fragment", e)
            Thread(TaskRunnable(error, 17)).start()
            Analytics.logEvent("widget_fragment_error", ErrorEventLogger(e, 1))
            AnalyticsFacade.logException(e)
        }
    }

    override fun onDetachedFromWindow() {
        // Removing the tagged fragment ends its lifecycle-bound observation, so the next attach
        // adds a fresh fragment.
        Launcher.findLauncher(context)
            ?.supportFragmentManager
            ?.let { fm ->
                fm.findFragmentByTag(WIDGET_TAG)?.let { fragment ->
                    fm.commit(allowStateLoss = true) {
                        remove(fragment)
                    }
                }
            }

        super.onDetachedFromWindow()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Hidden only when the mode read from launcher settings equals DISABLED.
        isVisible = CommonUtils2.getLauncherSettings(context).getMruMode(MruMode.MOST_RECENTLY_USED) !=
            MruMode.DISABLED
    }

    /**
     * Headless fragment, added without a view, that owns the MRU view model and pushes its lists
     * into widget whenever widget is set.
     */
    class MruAppsFragment : Fragment() {

        var widget: MruAppsWidgetView? = null

        val viewModelLazy: Lazy<Any?> =
            lazy(LazyThreadSafetyMode.NONE, ViewModelFactory(5, this, ContextInvoker(this, 1)))

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            val viewModel = viewModelLazy.value as MruViewModel
            // revision holds three rows of apps, so a span of 4 gives 12; onStart copies this
            // value into limit.
            viewModel.revision = resources.getInteger(R.integer.mru_widget_grid_span) * 3

            viewModel.entries.observe(this) { arg ->
                val apps = arg as List<*>?
                if (!apps.isNullOrEmpty()) {
                    val fragment = this
                    val recyclerView = fragment.widget
                    if (recyclerView != null) {
                        val columns = recyclerView.resources.getInteger(
                            IntegerRes.mru_widget_grid_span
                        )
                        val contentWidth = recyclerView.binding.recyclerView.width -
                            recyclerView.paddingLeft - recyclerView.paddingRight
                        // Sizes each entry to one column of the current list width: 960 content
                        // pixels over 4 columns gives 240 each.
                        val columnWidth = contentWidth / columns

                        recyclerView.itemListener.submitList(
                            apps.map {
                                MruEntryHolder(
                                    it as AppIconInfo,
                                    columnWidth
                                )
                            }
                        )
                        recyclerView.binding.recyclerView.scrollToPosition(
                            0
                        )
                    }
                    val viewModel = fragment.viewModelLazy.value as MruViewModel
                    // The loading flag is set after any non-empty list, even when no widget is
                    // linked; postValue delivers the change later on the main thread.
                    if (viewModel.isLoading.value != true) {
                        viewModel.isLoadingMutable.postValue(true)
                    }
                }
            }
        }

        override fun onStart() {
            super.onStart()
            val viewModel = viewModelLazy.value as MruViewModel
            // Runs on every start and sets limit again to revision, which onCreate has already set
            // by then.
            viewModel.limit.value = viewModel.revision
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Attach and detach both use this tag to find the single fragment instance.
         */
        private const val WIDGET_TAG = "MruAppsWidget"
    }
}
