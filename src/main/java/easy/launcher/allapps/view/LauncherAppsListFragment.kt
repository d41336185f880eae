/*
 * Shows the launcher's app list in a RecyclerView, laid out as a grid or a list depending on the
 * "all_apps_grid_enabled" setting, which also picks paddings, span count and scrollbars. Typing in
 * the menu's SearchView filters the shared adapter, and a tapped app or a submitted query is
 * launched either at once or after the container closes, per "all_apps_close_on_launch". The order
 * of calls matters: onCreateView binds the adapter and registers appsListener on allAppsContainer,
 * onDestroyView removes it, and onViewCreated then feeds the view model's app list into the view.
 * onCreateMenu fills searchView and menuItem, which stay null until it runs, so every use of them
 * is null-safe.
 */
package easy.launcher.allapps.view

import app.di.SwitchFunction2
import app.binding.AllAppsListBindingBase
import app.firestore.proto.DimensionUtils
import app.support.CommonUtils2
import app.config.ConfigBlockDispatcher
import app.factory.ContextInvoker
import app.factory.ViewModelFactory
import app.index.PredicateItemDecoration
import app.scroll.KeyboardHideScrollListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.magnify.camera.TouchDelegateListener
import app.search.filter.SuggestionFilter
import app.ui.binding2.ObserverFunctionWrapper
import ui.actions.SwitchLambda
import app.allapps.AppsListListener
import allapps.AllAppsCallback
import app.allapps.AllAppsSectionItem
import app.allapps.nav.AllAppsNavigationDialog
import model.AppInfo
import me.zhanghai.android.fastscroll.FastScrollerBuilder
import me.zhanghai.android.fastscroll.PopupStyles
import easy.launcher.R
import easy.launcher.allapps.vm.AllAppsViewModel
import easy.launcher.news.ui.HourlyWeatherCollector
import easy.launcher.search.CallbackAdapter
import com.ralvolia.core.ads.nativead.ActionLambda
import com.valtator.render.internal.g_2
import adapters.TopicListState
import adapters.AppsSpanSizeLookup
import launcher.allapps.ui.AllAppsFragmentBase
import launcher.allapps.ui.DispatchFunction0
import launcher.allapps.ui.FastScrollMapper
import launcher.allapps.ui.LauncherAppsSheetCallback
import launcher.allapps.ui.SearchExpandListener
import launcher.allapps.ui.LinearScrollerHelper
import androidx.activity.K_2
import androidx.appcompat.widget.SearchView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import android.content.ComponentName
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.LazyThreadSafetyMode

class LauncherAppsListFragment : AllAppsFragmentBase(),
        AppsListListener, SearchView.OnQueryTextListener {

    /**
     * Built lazily on first access; LazyThreadSafetyMode.NONE skips locking, so that first access
     * should come from a single thread.
     */
    val appsViewModel: AllAppsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelFactory(14, this, ContextInvoker(this, 28))() as AllAppsViewModel
    }

    /**
     * One adapter per fragment instance, so it outlives each view: onCreateView binds it,
     * showSectionPicker reads its section items, and SuggestionFilter and AppsSpanSizeLookup both
     * work on it.
     */
    val adapter = TopicListState(this, FastScrollMapper(this, 1))

    /**
     * The same instance is added to allAppsContainer in onCreateView and removed in onDestroyView,
     * so removal matches what was registered.
     */
    val appsListener = LauncherAppsSheetCallback(this)

    /**
     * Registered in onCreate with this fragment as lifecycle owner, so the dispatcher drops it
     * when the fragment is destroyed.
     */
    val backCallback = K_2(this, 5)

    /**
     * Reads the setting on each access, defaulting to grid mode when the key is absent, and
     * returns one of two integer resources.
     */
    val gridSpanCount: Int
        get() {
            val settings = CommonUtils2.getLauncherSettingsFromFragment(this)
            val appGridPrefKey = "all_apps_grid_enabled"
            val gridEnabled = settings.get(appGridPrefKey, true)
            return if (gridEnabled) {
                resources.getInteger(R.integer.all_apps_grid_enabled_span)
            } else {
                resources.getInteger(R.integer.all_apps_grid_disabled_span)
            }
        }

    val searchPending = AtomicBoolean()

    /**
     * Returns early unless the fragment is at least RESUMED, since showing a dialog after state is
     * saved can make the FragmentManager throw.
     */
    override fun showSectionPicker(v: View, section: String) {
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return
        }
        val fragmentManager = childFragmentManager
        // Section names are passed in adapter order, so the dialog lists them as they appear in
        // the list.
        val sectionItems = adapter.items.filterIsInstance<AllAppsSectionItem>()
        val sections = sectionItems.map { item -> item.section }
        val listener = SwitchFunction2(this, 10)
        val fragment = AllAppsNavigationDialog()
        val args = bundleOf("available_sections" to sections)
        fragment.arguments = args
        fragment.onSectionClick = listener
        val positionRef = "AllAppsSectionPicker"
        // Any picker already shown under the same tag is dismissed first, so at most one is open;
        // allowing state loss keeps this from throwing.
        val existing = fragmentManager.findFragmentByTag(positionRef) as? AllAppsNavigationDialog
        existing?.dismissAllowingStateLoss()
        fragment.show(fragmentManager, positionRef)
    }

    override fun submitSearch(v: View, submitType: String) {
        // The query is read before setQuery(null) clears it; otherwise the launch would get empty
        // text.
        val keys = searchView?.query?.toString()
        searchView?.setQuery(null, false)
        searchView?.clearFocus()
        menuItem?.collapseActionView()
        val alias = SuggestionFilter(adapter)
        // Filtering with null resets the adapter after the search box is cleared.
        alias.filter(null)

        val launchAction = SwitchLambda(v, 13, this, submitType)
        val settings = CommonUtils2.getLauncherSettingsFromFragment(this)
        val pref = "all_apps_close_on_launch"
        val close = settings.get(pref, true)
        // Defaults to true, so the container closes and the launch runs afterwards unless the user
        // turned this off.
        if (close) {
            allAppsContainer.closeAndRun("launcher_apps_list", DispatchFunction0(1, launchAction, keys))
        } else {
            launchAction.invoke(keys)
        }
    }

    /**
     * Filters on each text change and returns true to mark the event handled.
     */
    override fun onQueryTextChange(s: String?): Boolean {
        val suggestionFilter = SuggestionFilter(adapter)
        suggestionFilter.filter(s)
        return true
    }

    override fun onQueryTextSubmit(s: String?): Boolean {
        val sv = searchView
        // Submits only non-empty text while a SearchView exists; for example, an empty or null
        // submit just filters again with that same value.
        if (sv != null && s != null && s.isNotEmpty()) {
            submitSearch(v = sv, submitType = "all_apps_keyboard")
        } else {
            val ck = SuggestionFilter(adapter)
            ck.filter(s)
        }
        return true
    }

    override fun onAppClick(v: View, cn: ComponentName, appWidgetId: Int, itemPosition: Int) {
        // Haptic feedback comes first, so it still plays when the host activity is not an
        // AllAppsCallback and the method returns.
        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        val x = activity as? AllAppsCallback ?: return
        val launchAction = ActionLambda(x, v, itemPosition, 1)

        val settings = CommonUtils2.getLauncherSettingsFromFragment(this)
        val pref = "all_apps_close_on_launch"
        val close = settings.get(pref, true)
        // Uses the same setting and default as submitSearch, so taps and searches close the
        // container alike.
        if (close) {
            allAppsContainer.closeAndRun("launcher_apps_list", DispatchFunction0(2, launchAction, cn))
        } else {
            launchAction.invoke(cn)
        }
    }

    override fun onLongClick(v: View, cn: ComponentName, scope: Int): Boolean {
        // Returns false, leaving the long click unhandled, when the host activity is not an
        // AllAppsCallback.
        val host = activity as? AllAppsCallback ?: return false
        return host.loadShortcuts(v, cn, scope)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val activity = requireActivity()
        activity.onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        val binding = DataBindingUtil.inflate<AllAppsListBindingBase>(
                inflater, R.layout.all_apps_page_launcher_apps, parent, false, null)

        // Using the view lifecycle means binding observers stop with the view, not with the
        // fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setRecyclerAdapter(adapter)

        // Grid and list modes use different paddings.
        val settings = CommonUtils2.getLauncherSettingsFromFragment(this)
        val pref = "all_apps_grid_enabled"
        val gridEnabled = settings.get(pref, true)

        // Grid mode pads the top by 24dp and each side by 12dp; list mode pads the top by 16dp
        // with no side padding; both pad the bottom by 56dp.
        val pageMargin = DimensionUtils.dpToPx(if (gridEnabled) 24 else 16)
        val startMargin = if (gridEnabled) DimensionUtils.dpToPx(12) else 0
        val endMargin = startMargin
        val bottomMargin = DimensionUtils.dpToPx(56)
        val recyclerView = binding.launcherAppsRecyclerView

        recyclerView.setPadding(startMargin, pageMargin, endMargin, bottomMargin)
        recyclerView.setHasFixedSize(true)

        // The cast requires the layout to declare a GridLayoutManager and throws
        // ClassCastException otherwise.
        val lm = recyclerView.layoutManager as GridLayoutManager
        lm.spanCount = gridSpanCount
        // The span lookup is built after spanCount is set, so both use the same count.
        lm.spanSizeLookup = AppsSpanSizeLookup(adapter, lm.spanCount)

        val container = binding.launcherAppsFastScrollerContainer

        if (gridEnabled) {
            // Keeps up to 32 off-screen item views for reuse without rebinding.
            recyclerView.setItemViewCacheSize(32)
            val offset = DimensionUtils.dpToPx(12)
            val predicate: ConfigBlockDispatcher = ConfigBlockDispatcher(10)
            recyclerView.addItemDecoration(PredicateItemDecoration(0, 0, 0, offset, predicate as (Int) -> Boolean))
            // The grid uses a scrollbar instead of the side letter scroller.
            container.visibility = View.GONE
            val ctx = recyclerView.context
            val trackDrawable: Drawable? = AppCompatResources.getDrawable(ctx, R.drawable.afs_track)
            val thumb: Drawable? = AppCompatResources.getDrawable(ctx, R.drawable.afs_thumb)
            val bottomMargin = DimensionUtils.dpToPx(56)
            // The scrollbar padding matches the RecyclerView's top and bottom padding set above.
            val padding = Rect().apply { set(0, pageMargin, 0, bottomMargin) }
            val alias = CallbackAdapter(this, 8)
            // The builder makes the list's scroll helper (the library's own, package-private) with the popup text.
            val scroller = FastScrollerBuilder(recyclerView).setPopupTextProvider(alias)
            val md2Context = recyclerView.context
            val md2TrackDrawable = AppCompatResources.getDrawable(md2Context, R.drawable.afs_md2_track)
            val md2ThumbDrawable = AppCompatResources.getDrawable(md2Context, R.drawable.afs_md2_thumb)
            // The !! throws NullPointerException if either drawable cannot be loaded.
            scroller.setPadding(padding).setTrackDrawable(md2TrackDrawable!!).setThumbDrawable(md2ThumbDrawable!!).setPopupStyle(PopupStyles.MD2)
            // Keeps the scrollbar visible instead of hiding it while idle.
            scroller.disableScrollbarAutoHide()
            scroller.build()
        }

        val l = KeyboardHideScrollListener()
        recyclerView.addOnScrollListener(l)

        // On each scroll state change, passes true to the container only while item 0 is fully
        // visible; otherwise, including -1 when no item is fully visible, it passes false.
        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                allAppsContainer.requestDisallowInterceptTouchEvent(
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0
                )
            }
        }
        recyclerView.addOnScrollListener(scrollListener)

        container.setOnTouchListener(TouchDelegateListener(binding, 6))

        // setSystemGestureExclusionRects requires API 29, so older versions skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Keep system back gestures away from the side scroller.
            if (container.isLaidOut && !container.isLayoutRequested) {
                val root = binding.root
                val rect = Rect()
                container.getGlobalVisibleRect(rect)
                root.setSystemGestureExclusionRects(listOf(rect))
            } else {
                val layoutListener = g_2(binding, 2)
                container.addOnLayoutChangeListener(layoutListener)
            }
        }

        // Runs once, right after its definition, in both grid and list mode, even though grid mode
        // hides the container.
        fun setupSideFastScroller() {
            val scrollMapper = FastScrollMapper(this, 0)
            val scrollCallback = kotlinx.coroutines.a_2(this, 3)
            val fs = binding.launcherAppsFastScroller
            fs.setupWithRecyclerView(recyclerView, scrollMapper, scrollCallback)
            fs.useDefaultScroller = false
            fs.itemIndicatorSelectedCallbacks += LinearScrollerHelper(binding, this)

            val scroller = binding.fastScrollerThumb
            // The thumb is attached only after the fast scroller is wired to the RecyclerView.
            scroller.setupWithFastScroller(fs)
        }

        setupSideFastScroller()

        val menuListener = appsListener
        // Registered on each view creation and paired with the removal in onDestroyView.
        allAppsContainer.addCallback(menuListener)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, each recreated view would register appsListener again.
        allAppsContainer.removeCallback(appsListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // each new view adds exactly one.
        val allApps = appsViewModel.allApps
        val onAllAppsResult = HourlyWeatherCollector(17, this, view)
        allApps.observe(viewLifecycleOwner, ObserverFunctionWrapper(onAllAppsResult))
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.fragment_launcher_apps, menu)

        val searchItem = menu.findItem(R.id.item_search)
        // menuItem and searchView are set only here; earlier, submitSearch's null-safe calls are
        // skipped and its query is null.
        menuItem = searchItem
        val controller = SearchExpandListener(this)
        searchItem?.setOnActionExpandListener(controller)

        // Listen for query changes and submissions
        searchView = menuItem?.actionView as SearchView?
        searchView?.setQueryHint(getString(R.string.search_apps))
        searchView?.setOnQueryTextListener(this)
    }

    /**
     * Assigned at the end of onCreateView, after all view setup is done.
     */
    var binding: AllAppsListBindingBase? = null

    var searchView: SearchView? = null
    var menuItem: MenuItem? = null

    companion object {
        /**
         * Computes the section letter of an app.
         * @param appInfo An app entry.
         * @return The lowercased first character of the app's label, or '#' when the label is empty
         * or does not start with a letter.
         */
        @JvmStatic
        fun sectionLetter(appInfo: AppInfo): Char {
            val label = appInfo.label
            if (label.isEmpty()) {
                return '#'
            }

            // Takes the first UTF-16 unit and uses Unicode letter rules: "Maps" gives 'm',
            // "Éclair" gives 'é', and "7-Zip" gives '#'; a label that starts with a surrogate pair
            // also gives '#', because a surrogate is not a letter.
            val firstChar = label.toCharArray().first()
            return when {
                firstChar.isLetter() -> firstChar.lowercaseChar()
                else -> '#'
            }
        }
    }
}
