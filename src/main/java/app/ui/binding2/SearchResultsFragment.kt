/*
 * Shows merged search results and content state in one padded RecyclerView, and passes taps on its
 * rows to the object returned by R(this). onCreateView builds the list, keeps it in recyclerView
 * and observes the combined sources for the view's lifetime. onPause writes the outer layout state
 * and two nested row states into savedStates, keyed by adapter, listKey and gridKey. onResume
 * reads them back with the same keys, so both methods must use matching keys. onDestroy detaches
 * and empties the adapter and destroys the native ad cache.
 */
package app.ui.binding2

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemAdapter
import app.adapter.topics.TopicsAdapter
import app.adapter.alt.LoopingPagerAdapter
import app.adapter.listeners.ItemLongActionListener
import app.adapter.listeners.ItemMarker
import app.adapter.listeners.ItemSwipeListener
import app.adapter.listeners.NewsArticleItem
import app.adapter.listeners.NewsSectionHeaderItem
import app.adapter.listeners.SponsoredLinksRow
import app.adapter.listeners.SponsoredLinkItem
import app.di.SwitchFunction2
import app.factory.ViewModelFactory
import app.firestore.proto.DimensionUtils
import app.games.challenge.DelegatingInvoker
import app.index.PredicateItemDecoration
import easy.launcher.workspace.FunctionObserver
import livedata.mergeLiveData
import com.ralvolia.core.ads.nativead.NativeAdCache
import com.ralvolia.feature.search2_alt.ui.main.ContentViewModel
import com.ralvolia.feature.search2_alt.ui.main.SearchAltViewModel
import search.list.PostActionsListener
import search.list.SponsoredPostItem
import timber.log.Timber

class SearchResultsFragment : Fragment(), ItemMarker, ItemSwipeListener, PostActionsListener, ItemLongActionListener {

    var recyclerView: RecyclerView? = null

    /**
     * Synchronized, so the provider of kind 2 runs at most once even if first read from several
     * threads.
     */
    val lazyHolder: Lazy<Any?> = lazy( LazyThreadSafetyMode.SYNCHRONIZED, ResultsFragmentProvider( this, 2 ) )

    /**
     * Both view models come from ViewModelFactory with ids 1 and 2. The NONE mode is
     * unsynchronized, so first access should stay on one thread.
     */
    val mainViewModel by lazy( LazyThreadSafetyMode.NONE, ViewModelFactory( 1, this, ResultsFragmentProvider( this, 0 ) ) )

    val listViewModel by lazy( LazyThreadSafetyMode.NONE, ViewModelFactory( 2, this, ResultsFragmentProvider( this, 1 ) ) )

    val adapter = ItemAdapter( this )

    val nativeAd = lazy( DelegatingInvoker( this, 4 ) )

    /**
     * listKey is handed to listState and also serves as that row's key in savedStates; gridKey
     * plays the same role for gridState.
     */
    val listKey = LoopingPagerAdapter( this, 5 )

    val listState = SponsoredLinksRow( listKey )

    val gridKey = TopicsAdapter( this )

    val gridState = NewsSectionHeaderItem( gridKey, DimensionUtils.dpToPx( 6 ) )

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = RecyclerView(
            requireActivity(),
    ).also { result ->
        result.layoutManager = LinearLayoutManager(
                requireActivity()
        )
        result.adapter = adapter
        // With clipping off, rows scroll through the 12dp top and 56dp bottom padding instead of
        // being cut at its edge.
        result.clipToPadding = false
        result.setPadding( 0, DimensionUtils.dpToPx( 12 ), 0, DimensionUtils.dpToPx( 56 ) )
        // The inset sizes match the tools screen; only the ItemDecorationPredicate kind differs (0
        // here, 1 there).
        result.addItemDecoration( PredicateItemDecoration(
                DimensionUtils.dpToPx( 24 ),
                DimensionUtils.dpToPx( 24 ),
                DimensionUtils.dpToPx( 24 ),
                DimensionUtils.dpToPx( 16 ),
                ItemDecorationPredicate( result, 0 )
        ) )
        // Kept so that onPause, onResume and onDestroy can reach the list and its layout manager.
        recyclerView = result
    }.also {
        // Observing with viewLifecycleOwner drops this observer when the view is destroyed.
        // SwitchFunction2 kind 2 combines both sources, and ValueForwarder kind 0 receives each
        // result.
        mergeLiveData(
                ( mainViewModel as SearchAltViewModel ).searchResults,
                ( listViewModel as ContentViewModel ).contentState.asLiveData(),
                SwitchFunction2( this, 2 )
        ).observe( viewLifecycleOwner, FunctionObserver( ValueForwarder( this, 0 ) ) )
    }

    override fun onDestroy() {
        Timber.d( "onDestroy: " )
        // Detaching first means the clear and notifyDataSetChanged below reach no attached
        // RecyclerView.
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
            .savedStates[listKey] = listState.layoutState
        io.ktor.util.pipeline.i.R( this )
            .savedStates[gridKey] = gridState.savedState
    }

    override fun onResume() {
        super.onResume()
        Timber.d( "onResume: " )
        recyclerView?.layoutManager?.onRestoreInstanceState(
                io.ktor.util.pipeline.i.R( this )
                    .savedStates[adapter] as Parcelable?
        )
        // The casts accept null, so a resume with no stored entries sets both row states to null.
        listState.layoutState = io.ktor.util.pipeline.i.R( this )
            .savedStates[listKey] as Parcelable?
        gridState.savedState = io.ktor.util.pipeline.i.R( this )
            .savedStates[gridKey] as Parcelable?
    }

    /**
     * Each of the three listener callbacks logs and forwards the view, item and position unchanged
     * to a matching method on R(this).
     */
    override fun onItemLongAction(
            v: View, item: NewsArticleItem, position: Int
    ) {
        Timber.d( "onItemClick: item=$item, position=$position" )
        io.ktor.util.pipeline.i.R( this )
            .onNewsArticleClick( v, item, position )
    }

    override fun onPostClick(
            v: View, item: SponsoredPostItem, position: Int
    ) {
        Timber.d( "onItemClick: item=$item, position=$position" )
        io.ktor.util.pipeline.i.R( this )
            .onSponsoredPostClick( v, item, position )
    }

    override fun onItemSwipe(
            v: View, item: SponsoredLinkItem, position: Int
    ) {
        Timber.d( "onItemClick: item=$item, position=$position" )
        io.ktor.util.pipeline.i.R( this )
            .onSwipeItemClick( v, item, position )
    }

}
