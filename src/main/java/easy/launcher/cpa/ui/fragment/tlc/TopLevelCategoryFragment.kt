/*
 * Shows one app category as a single list: two item adapters hold the rows, each is wrapped by a
 * native ad placer, and a ConcatAdapter joins the placers into one RecyclerView. onCreateView
 * forces the lazy chain, adds the spacing decorations and starts ad loading. onViewCreated then
 * observes the view model and fills the item adapters, and onDestroy releases both placers. The
 * lazies must first be read while the fragment is attached, because their factories call
 * requireActivity.
 */
package easy.launcher.cpa.ui.fragment.tlc

import app.adapter.ItemAdapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter

import com.google.android.material.chip.Chip

import easy.launcher.R

import app.ui.binding.ProgressListPanelBinding
import app.ui.binding.ProgressListPanelBindingImpl

import easy.launcher.cpa.data.api.model.CpaCategory
import easy.launcher.cpa.data.api.model.CpaOffer

import app.adapter.SizeModel
import app.cpa.items.CarouselItem
import app.cpa.items.CategoryClickListener
import app.cpa.items.CategoryItem
import app.cpa.items.OfferClickListener

import app.ads.nativeplacer.NativeAdPlacerLazy

import com.ralvolia.core.network.NetworkSuccess
import org.koin.androidx.viewmodel.ext.android.viewModel

import app.firestore.proto.DimensionUtils

/**
 * Shows the offers of one top-level category in two sections with native ads placed into them.
 * Clicks are passed on to the host activity via [OfferClickListener] / [CategoryClickListener].
 */
public class TopLevelCategoryFragment : Fragment(), CategoryClickListener, OfferClickListener {
  public var binding: ProgressListPanelBinding? = null

  private val viewModel: TopLevelCategoryViewModel by viewModel()

  /**
   * Row source of the banner section; bannerSection's placer wraps it, and
   * CategorySpacingDecoration reads its items.
   */
  public val primaryAdLoader: ItemAdapter = ItemAdapter(this)

  public val bannerSection: Lazy<Any> = lazy(TlcAdapterFactory(this, 0))

  /**
   * Row source of the offers section, wrapped by offersSection's placer.
   */
  public val secondaryAdLoader: ItemAdapter = ItemAdapter(this)

  public val offersSection: Lazy<Any> = lazy(TlcAdapterFactory(this, 1))

  /**
   * Reading this also creates bannerSection and offersSection, since the factory's join branch
   * reads both.
   */
  public val concatAdapter: Lazy<Any> = lazy(TlcAdapterFactory(this, 2))

  public override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val viewBinding = ProgressListPanelBindingImpl(inflater.inflate(R.layout.fragment_eet_cpa_tlc, container, false))
    viewBinding.lifecycleOwner = viewLifecycleOwner
    // The first read of the lazies happens here, so both placers exist before loadAds is called
    // below.
    viewBinding.setAdapter(concatAdapter.value as ConcatAdapter)
    val divider = DimensionUtils.dpToPx(16)
    val content = DimensionUtils.dpToPx(16)
    val bottom = DimensionUtils.dpToPx(16)
    // Mode 0 decoration: 16 left, 0 top, 16 right and 16 bottom, for filled ad positions.
    val topPad = CategorySpacingDecoration(this@TopLevelCategoryFragment, divider, content, bottom)
    viewBinding.recyclerView.addItemDecoration(topPad)
    val spacing = DimensionUtils.dpToPx(16)
    // Mode 1 decoration: only a bottom offset of 16, for category rows.
    val lastInset = CategorySpacingDecoration(this@TopLevelCategoryFragment, spacing)
    viewBinding.recyclerView.addItemDecoration(lastInset)
    binding = viewBinding
    (bannerSection.value as NativeAdPlacerLazy).loadAds()
    (offersSection.value as NativeAdPlacerLazy).loadAds()
    return viewBinding.root
  }

  public override fun onDestroy() {
    (bannerSection.value as NativeAdPlacerLazy).destroy()
    (offersSection.value as NativeAdPlacerLazy).destroy()
    super.onDestroy()
  }

  /**
   * Views inflated through this fragment use Theme_EET_Activity_Cpa, layered over the host
   * activity's context.
   */
  public override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val base = requireActivity()
    val themedContext = ContextThemeWrapper(base, R.style.Theme_EET_Activity_Cpa)
    return LayoutInflater.from(themedContext)
  }

  public override fun onOfferClick(
    v: View,
    cpaOffer: CpaOffer,
    position: Int
  ) {
    val activity = requireActivity()
    // If the activity does not implement the listener, the click is dropped.
    val listener = activity as? OfferClickListener
    if (listener != null) {
      listener.onOfferClick(v, cpaOffer, position)
    }
  }

  public override fun onCategoryClick(
    v: Chip,
    category: CpaCategory,
    position: Int
  ) {
    val activity = requireActivity()
    // Same forwarding as onOfferClick, here for category chips.
    val listener = activity as? CategoryClickListener
    if (listener != null) {
      listener.onCategoryClick(v, category, position)
    }
  }

  public override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // Without the app_category_name argument nothing is observed, and the item adapters are never
    // filled here.
    val appCategoryName = arguments?.getString("app_category_name") ?: return
    viewModel.getUiState(appCategoryName).observe(viewLifecycleOwner) { result ->
      // Loading and error states leave both sections untouched.
      val state = (result as? NetworkSuccess<*>)?.data as? TopLevelCategoryUiState ?: return@observe
      // An empty section leaves what was shown before; a 0 px SizeModel closes each list.
      if (state.featured.isNotEmpty())
        // The banner section gets a single CarouselItem that holds all the featured offers.
        primaryAdLoader.submitList(listOf(CarouselItem(state.featured, this)) + SizeModel(DimensionUtils.dpToPx(0)))
      if (state.subCategories.isNotEmpty())
        // Each subCategories entry becomes one CategoryItem built from its key and value, in
        // iteration order.
        secondaryAdLoader.submitList(state.subCategories.map { CategoryItem(it.key, it.value, this) } + SizeModel(DimensionUtils.dpToPx(0)))
    }
  }
}
