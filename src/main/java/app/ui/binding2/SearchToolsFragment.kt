/*
 * Hosts the search tools list. A RecyclerView is fed by merging action cards with search results,
 * a native ad cache is created on demand, and a static helper adds a hint button with a balloon
 * tip. Data flows from the two view models through mergeLiveData and SwitchFunction2 kind 3 into
 * SearchActionHandler kind 1, which submits the list and scrolls to the top. onPause stores the
 * outer layout state and the action-cards row state in savedStates under adapter and listKey, and
 * onResume restores them under the same keys. onDestroy detaches and empties the adapter and
 * destroys the ad cache.
 */
package app.ui.binding2

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemAdapter
import app.adapter.alt.LoopingPagerAdapter
import app.adapter.listeners.ActionCardsItem
import app.adapter.listeners.BaseSearchItem
import app.adapter.listeners.ItemEventListener
import app.adapter.listeners.ItemMenuListener
import app.adapter.listeners.SectionMarker
import app.adapter.listeners.TitledItem
import app.di.SwitchFunction2
import app.factory.ViewModelFactory
import app.firestore.proto.DimensionUtils
import app.games.challenge.DelegatingInvoker
import app.index.PredicateItemDecoration
import easy.launcher.workspace.FunctionObserver
import app.resources.ColorResources
import easy.launcher.DrawableIds
import app.scroll.KeyboardHideScrollListener
import livedata.mergeLiveData
import com.ralvolia.core.ads.nativead.NativeAdCache
import com.ralvolia.feature.search2.ui.main.SearchActionsViewModel
import com.ralvolia.feature.search2_alt.ui.main.SearchAltViewModel
import com.google.android.material.button.MaterialButton
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.BalloonAnimation
import timber.log.Timber

class SearchToolsFragment : Fragment(), ItemMenuListener, SectionMarker, ItemEventListener {

    var recyclerView: RecyclerView? = null

    /**
     * SearchAdLoader kind 0 casts this value to SearchAdsCache and passes it as parentCache.
     * ToolsFragmentProvider kind 2 must therefore yield that type, or the cast throws
     * ClassCastException.
     */
    val lazyHolder: Lazy<Any?> = lazy( LazyThreadSafetyMode.SYNCHRONIZED, ToolsFragmentProvider( this, 2 ) )

    /**
     * Resolved through ViewModelFactory ids 3 and 4. The unsynchronized NONE mode relies on first
     * reads happening on a single thread.
     */
    val mainViewModel by lazy( LazyThreadSafetyMode.NONE, ViewModelFactory( 3, this, ToolsFragmentProvider( this, 0 ) ) )

    val listViewModel by lazy( LazyThreadSafetyMode.NONE, ViewModelFactory( 4, this, ToolsFragmentProvider( this, 1 ) ) )

    val adapter = ItemAdapter( this )

    /**
     * The first read runs SearchAdLoader kind 0, which calls requireActivity and so throws
     * IllegalStateException if the fragment is not attached. onDestroy always reads this, so the
     * cache is built there if nothing used it earlier.
     */
    val nativeAd = lazy( SearchAdLoader( this, 0 ) )

    val listKey = LoopingPagerAdapter( this, 4 )

    /**
     * listKey is passed into this row state and doubles as its savedStates key in onPause and
     * onResume.
     */
    val listState = ActionCardsItem( listKey, DimensionUtils.dpToPx( 6 ), DimensionUtils.dpToPx( 2 ) )

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = RecyclerView(
            requireActivity(),
    ).also { result ->
        result.layoutManager = LinearLayoutManager(
                requireActivity()
        )
        result.adapter = adapter
        result.clipToPadding = false
        // clipToPadding is off, so the last rows can scroll above the 56dp bottom padding rather
        // than being clipped at it.
        result.setPadding( 0, DimensionUtils.dpToPx( 12 ), 0, DimensionUtils.dpToPx( 56 ) )
        result.addItemDecoration( PredicateItemDecoration(
                DimensionUtils.dpToPx( 24 ),
                DimensionUtils.dpToPx( 24 ),
                DimensionUtils.dpToPx( 24 ),
                DimensionUtils.dpToPx( 16 ),
                ItemDecorationPredicate( result, 1 )
        ) )
        // Only this list hides the keyboard on scroll; the results list has no such listener.
        result.addOnScrollListener( KeyboardHideScrollListener() )
        recyclerView = result
    }.also {
        // Action cards come first and search results second. SearchActionHandler kind 1 casts each
        // emitted value to a List of DiffItem, so SwitchFunction2 kind 3 must emit exactly that.
        mergeLiveData(
                ( listViewModel as SearchActionsViewModel ).actionCards,
                ( mainViewModel as SearchAltViewModel ).searchResults,
                SwitchFunction2( this, 3 )
        ).observe( viewLifecycleOwner, FunctionObserver( SearchActionHandler( this, 1 ) ) )
    }

    override fun onDestroy() {
        Timber.d( "onDestroy: " )
        // The adapter is detached before its items are cleared, so the notify below reaches no
        // attached list.
        recyclerView?.adapter = null
        ( nativeAd.value as NativeAdCache ).destroy()
        adapter.items.clear()
        adapter.notifyDataSetChanged()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        Timber.d( "onPause: " )
        // Scroll states are kept by the host so they can be restored on resume.
        io.ktor.util.pipeline.i.R( this )
            .savedStates[adapter] = recyclerView?.layoutManager?.onSaveInstanceState()
        io.ktor.util.pipeline.i.R( this )
            .savedStates[listKey] = listState.savedState
    }

    override fun onResume() {
        super.onResume()
        Timber.d( "onResume: " )
        recyclerView?.layoutManager?.onRestoreInstanceState(
                io.ktor.util.pipeline.i.R( this )
                    .savedStates[adapter] as Parcelable?
        )
        // Assigned even when the entry is absent, which resets the row state to null.
        listState.savedState = io.ktor.util.pipeline.i.R( this )
            .savedStates[listKey] as Parcelable?
    }

    /**
     * onItemMenuAction goes to onPostClick. onItemLongClick and onItemClick both go to
     * onSearchItemClick, so a long press and a tap act the same.
     */
    override fun onItemMenuAction(
            v: View, item: TitledItem, position: Int
    ) {
        Timber.d( "onItemClick: item=$item, position=$position" )
        io.ktor.util.pipeline.i.R( this )
            .onPostClick( v, item, position )
    }

    override fun onItemLongClick(
            v: View, item: BaseSearchItem, position: Int
    ) {
        Timber.d( "onItemClick: item=$item, position=$position" )
        io.ktor.util.pipeline.i.R( this )
            .onSearchItemClick( v, item, position )
    }

    override fun onItemClick(
            v: View, item: BaseSearchItem, position: Int
    ) {
        Timber.d( "onItemClick: item=$item, position=$position" )
        io.ktor.util.pipeline.i.R( this )
            .onSearchItemClick( v, item, position )
    }

    companion object {
        // Adds a button to the given container and shows a balloon hint anchored to it.
        @JvmStatic
        fun showScrollHint(fragment: SearchToolsFragment, root: ViewGroup) {
            // The balloon's background and text colors are reused on the button, so the anchor and
            // the tip match.
            val background =
                fragment.requireActivity().getColor( ColorResources.feature_search2_balloon_background )
            val foreground =
                fragment.requireActivity().getColor( ColorResources.feature_search2_balloon_text )
            val anchor = MaterialButton( fragment.requireActivity() )
            anchor.setBackgroundColor(
                    background
            )
            anchor.setPadding( DimensionUtils.dpToPx(
                    8
            ), DimensionUtils.dpToPx(
                    4
            ), DimensionUtils.dpToPx(
                    24
            ), DimensionUtils.dpToPx(
                    4
            ) )
            anchor.setIconResource(
                    DrawableIds.ic_baseline_keyboard_double_arrow_left_24
            )
            anchor.iconSize = DimensionUtils.dpToPx(
                    24
            )
            anchor.iconTint = ColorStateList.valueOf(
                    foreground
            )
            anchor.strokeColor = ColorStateList.valueOf(
                    foreground
            )
            anchor.strokeWidth = DimensionUtils.dpToPx(
                    1
            )
            // -2 is WRAP_CONTENT. The gravity only takes effect in a FrameLayout, so root must be
            // one for the 36dp-high button to sit at the end edge, centred vertically, 24dp in.
            root.addView(
                    anchor, FrameLayout.LayoutParams(
                    -2, DimensionUtils.dpToPx(
                    36
                ), Gravity.END or Gravity.CENTER_VERTICAL
            ).also {
                it.marginEnd = DimensionUtils.dpToPx(
                        24
                )
            } )
            val activity = fragment.requireActivity()
            // showAlignLeft places the tip on the anchor's left with zero offsets, and
            // ALIGN_ANCHOR points the arrow at the button.
            Balloon.Builder( activity ).apply {
                setWidth( BalloonSizeSpec.WRAP )
                setArrowPositionRules( ArrowPositionRules.ALIGN_ANCHOR )
                setArrowSize( 10 )
                // The tip closes after 5000 ms, which is five seconds.
                setAutoDismissDuration( 5000L )
                setBackgroundColor( background )
                setBalloonAnimation( BalloonAnimation.ELASTIC )
                // 8dp, converted with the system display metrics, not the activity's.
                setCornerRadius( 8f )
                setPaddingHorizontal( 16 )
                setText( "Scroll left or right to explore more useful tools now!" )
                setTextColor( foreground )
                setTextGravity( Gravity.END )
                setTextSize( 15f )
                setTextTypeface( Typeface.BOLD )
                // On dismissal, DelegatingInvoker kind 5 is run with the anchor button.
                setOnBalloonDismissListener { DelegatingInvoker( anchor, 5 )() }
                // Reading viewLifecycleOwner throws IllegalStateException when the fragment has no
                // view. Binding to it closes the balloon when that view is destroyed.
                setLifecycleOwner( fragment.viewLifecycleOwner )
            }.build().showAlignLeft( anchor, 0, 0 )
        }
    }
}
