package easy.launcher.cpa.ui.fragment.explore

import app.adapter.ItemAdapter
import app.ads.nativeplacer.NativeAdPlacerLazy
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkSuccess
import com.google.android.material.chip.Chip
import cpa.R
import app.cpa.items.CarouselItem
import app.cpa.items.CategoryClickListener
import app.cpa.items.ExploreChipsItem
import app.cpa.items.LargeOfferItem
import app.cpa.items.OfferClickListener
import app.cpa.items.SmallOfferItem
import databinding.FragmentEetCpaExploreBinding
import easy.launcher.cpa.data.api.model.CpaCategory
import easy.launcher.cpa.data.api.model.CpaOffer
import easy.launcher.cpa.ui.EetCpaOfferActivity
import listitems.SizeModel
import navigation.launchActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.dpToPx
import util.numberDpToPx

class ExploreFragment : Fragment(), ExploreCallbacks {
    private val viewModel: ExploreViewModel by viewModel()

    private val categoryAdapter by lazy { ItemAdapter() }
    private val bannerTracker by lazy { NativeAdPlacerLazy(this) }
    private val offerAdapter by lazy { ItemAdapter() }
    private val nativeTracker by lazy { NativeAdPlacerLazy(this) }
    private lateinit var binding: FragmentEetCpaExploreBinding

    private val concatAdapter by lazy { ConcatAdapter(categoryAdapter, offerAdapter) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentEetCpaExploreBinding>(
            inflater, R.layout.fragment_eet_cpa_explore, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.adapter = concatAdapter

        val verticalSpace = dpToPx(16)
        val horizontalSpace = dpToPx(8)
        binding.recyclerView.addItemDecoration(HourlyPadding(this, verticalSpace, horizontalSpace))

        bannerTracker.loadAds()
        nativeTracker.loadAds()
        return binding.root
    }

    /**
     * Views are inflated with the CPA theme, whatever the host activity's theme is.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val context = ContextThemeWrapper(requireActivity(), R.style.Theme_EET_Activity_Cpa)
        return LayoutInflater.from(context)
    }

    /**
     * The ad trackers belong to the fragment rather than its view, so they are released only when
     * the fragment itself is destroyed.
     */
    override fun onDestroy() {
        bannerTracker.destroy()
        nativeTracker.destroy()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.uiState.observe(viewLifecycleOwner, Observer {
            // Loading and error states leave the current list untouched.
            when (it) {
                is NetworkError, is NetworkLoading -> Unit
                is NetworkSuccess -> it.data?.let { state -> submitSections(state.featured, state.samples) }
            }
        })
    }

    private fun submitSections(
        featured: List<CpaOffer>,
        samples: List<ExploreSample>,
    ) {
        // With no featured offers the category adapter keeps whatever list it already had.
        if (featured.isNotEmpty()) {
            val featuredItems = listOf(CarouselItem(featured, this))
            categoryAdapter.submitList(featuredItems + SizeModel(numberDpToPx(0)))
        }
        if (samples.isNotEmpty()) {
            // The chip marked expanded picks which sample's offers are shown. If none is marked,
            // the first sample is used.
            val selectedSample = samples.firstOrNull { it.expanded } ?: samples.first()
            // Offers alternate in rows of three: even rows small, odd rows large. For example, 7
            // offers give chunks of 3, 3 and 1, rendered as 3 small, 3 large, then 1 small.
            val popularItems = selectedSample.offers
                .chunked(3)
                .mapIndexed { index, offers ->
                    if (index % 2 == 0) offers.map { SmallOfferItem(it) }
                    else offers.map { LargeOfferItem(it) }
                }
                .flatten()
            offerAdapter.submitList(
                listOf(ExploreChipsItem(samples, this)) +
                        popularItems +
                        SizeModel(numberDpToPx(0))
            )
        }
    }

    /**
     * A host activity that handles offer clicks takes precedence. Otherwise the offer opens in its
     * own activity.
     */
    override fun onOfferClick(view: View, offer: CpaOffer, position: Int) {
        (requireActivity() as? OfferClickListener)?.onOfferClick(view, offer, position)
            ?: run { EetCpaOfferActivity::class.launchActivity(requireActivity()) { putExtra(offer) } }
    }

    override fun onCategoryClick(chip: Chip, category: CpaCategory, index: Int) {
        (requireActivity() as? CategoryClickListener)?.onCategoryClick(chip, category, index)
            ?: run {
                // The state is read back from the LiveData and its samples are changed in place.
                // Exactly the samples matching the tapped category become expanded, and then both
                // sections are rebuilt.
                viewModel.uiState.value?.let {
                    if (it is NetworkSuccess) {
                        it.data?.let { state ->
                            state.samples.forEach { s ->
                                s.expanded = s.category == category
                            }
                            submitSections(state.featured, state.samples)
                        }
                    }
                }
            }
    }
}
