/*
 * Shows one CPA offer passed in the launching intent, either by handing it to an outside viewer or
 * by building a scrolling page for it. Offers whose target is not "app" open their link with
 * ACTION_VIEW, and the activity then closes. For app offers it inflates a data-bound layout and
 * wires the toolbar, scroll listeners and item decorations. While resumed, it collects the content
 * flow from the content view model and turns each network result into a list for the adapter. Ads
 * are loaded in onCreate and destroyed in onDestroy, along with any open image viewer.
 */
package easy.launcher.cpa.ui

import app.item.DiffItem
import app.ads.nativeplacer.NativeAdPlacerLazy
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvolia.core.analytics.Analytics
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkSuccess
import com.ralvolia.core.theme.ThemeAttrs
import com.stfalcon.imageviewer.StfalconImageViewer
import app.ui.binding.ExploreBindingBase
import cpaitems.BulletListItem
import app.cpa.items.ContentItem
import app.cpa.items.GooglePlayButtonItem
import app.cpa.items.HeroImageItem
import app.cpa.items.ImageItem
import cpaitems.ItemCallbacks
import cpaitems.OfferContentCallbacks
import app.cpa.items.SpannedTextItem
import app.cpa.items.TitleItem
import easy.launcher.cpa.data.api.model.CpaOffer
import easy.launcher.cpa.ui.vm.CpaContentViewModel
import easy.launcher.cpa.ui.vm.CpaInstallsViewModel
import util.dp
import extensions.logAnalytics
import app.fontscale.FontScaleController
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.adapter.alt.LoopingPagerAdapter
import easy.launcher.DrawableIds
import app.resources15.LayoutIds
import app.resources15.StringResources
import app.scroll.ToolbarFadeScrollListener
import timber.log.Timber
import app.util3.ToastUtils

class EetCpaOfferActivity : AppCompatActivity(), ItemCallbacks, OfferContentCallbacks {

    /**
     * Assigned in onCreate only after the intent extra is read successfully; any access before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var offer: CpaOffer

    /**
     * Stays null until every view is wired, and stays null for offers that finish early.
     */
    private var binding: ExploreBindingBase? = null

    /**
     * LazyThreadSafetyMode.NONE skips locking, so first access must stay on the main thread; the
     * cast throws ClassCastException if the factory returns another type.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) { CpaViewModelFactory(this, 0).invoke() as CpaContentViewModel }
    val eventTracker by lazy(LazyThreadSafetyMode.NONE) { CpaViewModelFactory(this, 1).invoke() as CpaInstallsViewModel }
    val stateHolder: NativeAdPlacerLazy by lazy { EetCpaOfferSupplier(this@EetCpaOfferActivity, 1)() as NativeAdPlacerLazy }
    /**
     * Forced by attachBaseContext, which runs before onCreate, so the supplier is called before
     * the activity has a base context.
     */
    private val fontScaleController by lazy { EetCpaOfferSupplier(this, 0)() as FontScaleController }
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(fontScaleController.wrapContext(newBase))
    }


    val contentAdapter = LoopingPagerAdapter(this, 1)

    /**
     * Kept in a field so onDestroy can dismiss any open viewer and drop the reference.
     */
    var imageViewer: StfalconImageViewer<String>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A thrown read is logged, reported and toasted, then yields null; a missing extra returns
        // null without a toast.
        val offerResult = runCatching {
            IntentCompat.getParcelableExtra(intent, "cpa_offer", CpaOffer::class.java)
        }.onFailure {
            Timber.e(it,"onCreate: error getting cpa offer, ${it.message}")
            Analytics.logException(RuntimeException("error getting cpa offer", it))
            ToastUtils.showToast(this, StringResources.toast_an_error_occurred)
        }.getOrNull()

        // Both a failed read and a missing extra end here, so the lateinit offer is never touched.
        if (offerResult == null) {
            finish()
            return
        }
        offer = offerResult

        // Any target other than exactly "app" is opened externally. The activity finishes whether
        // or not a handler is found, and shows a toast only when the start fails.
        if (offer.target != "app") {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(offer.link)
            )
            ToastUtils.startActivitySafely(this, intent)
                .onFailure {
                    ToastUtils.showToast(this, StringResources.toast_activity_not_found)
                }
            finish()
            return
        } else {
            logAnalytics("cpa_offer_opened")
        }
        val binding: ExploreBindingBase = DataBindingUtil.setContentView(this, LayoutIds.activity_eet_cpa_offer)
        // Needed so LiveData-backed expressions in the layout follow this activity's lifecycle.
        binding.lifecycleOwner = this

        // Loading is started before the binding receives the placer's value.
        stateHolder.loadAds()
        binding.bindAdapter(stateHolder.value)
        binding.bindOffer(offer)

        setSupportActionBar(binding.toolbar)
        // The title is hidden because titleText is faded in by the scroll listener below.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(
            ContextCompat.getDrawable(this, DrawableIds.ic_baseline_close_24)?.apply {
                setTint(ThemeAttrs.getColorControlNormal(this@EetCpaOfferActivity))
            }
        )

        val liftOnScrollListener = CpaOfferScrollListener(binding)
        binding.appBar.addLiftOnScrollListener(liftOnScrollListener)


        val fadeInListener = ToolbarFadeScrollListener(binding.toolbar, binding.titleText)
        // Assumes the layout gives the recycler a LinearLayoutManager; any other manager makes
        // this cast throw.
        fadeInListener.layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        binding.recyclerView.addOnScrollListener(fadeInListener)
        // RecyclerView applies decorations in the order they are added, so these three filters run
        // in this order.
        binding.recyclerView.addItemDecoration(
            CpaAdPlacementFilter(
                this@EetCpaOfferActivity,
                16.dp,
                16.dp,
                16.dp
            )
        )
        binding.recyclerView.addItemDecoration(
            CpaAdPlacementFilter(
                this@EetCpaOfferActivity,
                16.dp,
                1
            )
        )
        binding.recyclerView.addItemDecoration(
            CpaAdPlacementFilter(
                this@EetCpaOfferActivity,
                16.dp,
                2
            )
        )
        this.binding = binding

        // Built once and reused in every emission, so the same title and button instances head and
        // close each submitted list.
        val initialState = TitleItem(title = offer.appName)
        val downloadButton = GooglePlayButtonItem(
            itemId = DrawableIds.mono_ic_google_play_store,
            intent = Intent(Intent.ACTION_VIEW, offer.marketLink),
        )
        // Collection is cancelled on pause and restarted on resume, which calls
        // getCpaOfferContentFlow again. collectLatest drops work on a result once a newer one
        // arrives.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.getCpaOfferContentFlow(offer.link).collectLatest { result ->
                    when (result) {
                        is NetworkLoading -> {
                            Timber.d("getCpaOfferContentFlow: loading")
                            // While loading, the list is cut back to the title row alone;
                            // progressBar is nullable in the binding, so the safe call skips it
                            // when absent.
                            contentAdapter.submitList(listOf(initialState))
                            binding.progressBar?.visibility = View.VISIBLE
                        }
                        is NetworkSuccess -> {
                            Timber.d("getCpaOfferContentFlow: success")
                            binding.progressBar?.visibility = View.GONE
                            // Rows run in this order: title, hero image, content, then the entity
                            // rows, then the store button. For entities [h2 "Intro", p "", img
                            // url, ul ["a","b"], div], the result is a text row, an image row and
                            // a two-bullet row. The empty p and the div are dropped.
                            val items =   mutableListOf<DiffItem>()
                            items.add(initialState)
                            items.add(HeroImageItem(result.data.featuredImage))
                            items.add(ContentItem(result.data))
                            // map each html entity of the offer content to a list item, skipping unknown or empty ones
                            result.data.entities.forEach { entity ->
                                val item: DiffItem? = when (entity.type) {
                                    "h1", "h2", "h3", "h4", "h5", "h6", "p" -> if (entity.content.isNotEmpty()) SpannedTextItem(Html.fromHtml(entity.content, Html.FROM_HTML_MODE_LEGACY)) else null
                                    "img" -> ImageItem(url = entity.content)
                                    "ul" -> {
                                        // A null or empty list produces no row.
                                        if (!entity.listContent.isNullOrEmpty()) {
                                            BulletListItem(entity.listContent.map { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY) })
                                        } else null
                                    }
                                    else -> null
                                }
                                item?.let(items::add)
                            }
                            items.add(downloadButton)
                            contentAdapter.submitList(items)


                        }
                        is NetworkError -> {
                            Timber.e(result.error, "getCpaOfferContentFlow: failure, ${result.error.message}")
                            ToastUtils.showToast(this@EetCpaOfferActivity, StringResources.toast_an_error_occurred)
                            // Any error ends the page after the toast; there is no retry.
                            finish()
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Releases the ad placer, then dismisses the viewer so it does not outlive the activity
        // window.
        stateHolder.destroy()
        imageViewer?.dismiss()
        imageViewer = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a font scale changed while the activity was in the background
        // is picked up.
        fontScaleController.applyIfChanged()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Adds a share action with id 1, always shown in the bar, with its icon tinted like the
        // close icon.
        menu?.add(Menu.NONE, 1, Menu.FIRST, StringResources.action_share)?.let { menuItem ->
            menuItem.setOnMenuItemClickListener(ShareOfferClickListener(this))
            menuItem.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
            menuItem.setIcon(DrawableIds.ic_baseline_share_24)
            menuItem.iconTintList = ColorStateList.valueOf(ThemeAttrs.getColorControlNormal(this))
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The close button navigates up to the launching intent, and the Boolean that
                // navigateUpTo returns becomes the handler's result.
                navigateUpTo(intent)
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
