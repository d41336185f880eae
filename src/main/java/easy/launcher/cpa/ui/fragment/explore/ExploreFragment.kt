/*
 * Builds the explore screen: it watches the view model's state and, on success, fills one adapter
 * with a featured carousel and another with category chips followed by offer rows. A concat
 * adapter built by ExploreAdapterProvider is set on the binding, and two native ad placers load
 * ads whenever the view is created and are destroyed with the fragment. Offer and category clicks
 * go to the host activity when it implements the matching listener; otherwise the fragment opens
 * the offer screen or switches the expanded sample and submits the sections again.
 */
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
import easy.launcher.R
import app.cpa.items.CarouselItem
import app.cpa.items.CategoryClickListener
import app.cpa.items.ExploreChipsItem
import app.cpa.items.LargeOfferItem
import app.cpa.items.OfferClickListener
import app.cpa.items.SmallOfferItem
import app.ui.binding.ProgressListBinding
import easy.launcher.cpa.data.api.model.CpaCategory
import easy.launcher.cpa.data.api.model.CpaOffer
import easy.launcher.cpa.ui.EetCpaOfferActivity
import app.adapter.SizeModel
import easy.launcher.cpa.ui.CpaOfferBundleWriter
import navigation.ActivityLauncher
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.dp

class ExploreFragment : Fragment(), ExploreCallbacks {
    private val viewModel: ExploreViewModel by viewModel()

    /**
     * Each lazy value is built by ExploreAdapterProvider with an index from 0 to 4 and cast to the
     * type expected here. NONE mode takes no lock, so these values must only be read from one
     * thread, in practice the main thread.
     */
    val categoryAdapter = lazy(LazyThreadSafetyMode.NONE) { ExploreAdapterProvider(this, 0).invoke() as ItemAdapter }
    val bannerTracker = lazy(LazyThreadSafetyMode.NONE) { ExploreAdapterProvider(this, 1).invoke() as NativeAdPlacerLazy }
    val offerAdapter = lazy(LazyThreadSafetyMode.NONE) { ExploreAdapterProvider(this, 2).invoke() as ItemAdapter }
    val nativeTracker = lazy(LazyThreadSafetyMode.NONE) { ExploreAdapterProvider(this, 3).invoke() as NativeAdPlacerLazy }
    private lateinit var binding: ProgressListBinding

    val concatAdapter = lazy(LazyThreadSafetyMode.NONE) { ExploreAdapterProvider(this, 4).invoke() as ConcatAdapter }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<ProgressListBinding>(
            inflater, R.layout.fragment_eet_cpa_explore, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setAdapter(concatAdapter.value)

        val verticalSpace = 16.dp
        val horizontalSpace = 8.dp
        // The item decoration receives the fragment itself plus 16dp vertical and 8dp horizontal
        // spacing.
        binding.recyclerView.addItemDecoration(ExploreAdPositionFilter(this, verticalSpace, horizontalSpace))

        // Ads are requested on every view creation, so recreating the view requests them again
        // from the same placers.
        bannerTracker.value.loadAds()
        nativeTracker.value.loadAds()
        return binding.root
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // Wrapping the activity in the Cpa theme makes every view this fragment inflates use that
        // theme, whatever theme the activity has.
        val context = ContextThemeWrapper(requireActivity(), R.style.Theme_EET_Activity_Cpa)
        return LayoutInflater.from(context)
    }

    /**
     * The placers are released in onDestroy, not onDestroyView, because they outlive individual
     * views; reading value here creates a placer if it was never used.
     */
    override fun onDestroy() {
        bannerTracker.value.destroy()
        nativeTracker.value.destroy()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Error and loading states leave the current lists untouched; only a success with non-null
        // data submits sections.
        viewModel.uiState.observe(viewLifecycleOwner, Observer {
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
        // An empty list skips the submit, so that adapter keeps whatever it showed before.
        if (featured.isNotEmpty()) {
            val featuredItems = listOf(CarouselItem(featured, this))
            categoryAdapter.value.submitList(featuredItems + SizeModel(0.dp))
        }
        if (samples.isNotEmpty()) {
            // The expanded sample wins; if none is expanded, the first one is shown.
            val selectedSample = samples.firstOrNull { it.expanded } ?: samples.first()
            // Offers are grouped in threes that alternate small and large rows; for example, 7
            // offers become chunks of 3, 3 and 1, giving three small items, three large items,
            // then one small item.
            val popularItems = selectedSample.offers
                .chunked(3)
                .mapIndexed { index, offers ->
                    if (index % 2 == 0) offers.map { SmallOfferItem(it) }
                    else offers.map { LargeOfferItem(it) }
                }
                .flatten()
            offerAdapter.value.submitList(
                listOf(ExploreChipsItem(samples, this)) +
                        popularItems +
                        SizeModel(0.dp)
            )
        }
    }

    /**
     * A host activity that implements OfferClickListener takes the click; otherwise
     * EetCpaOfferActivity is launched with the offer and 0.
     */
    override fun onOfferClick(view: View, offer: CpaOffer, position: Int) {
        (requireActivity() as? OfferClickListener)?.onOfferClick(view, offer, position)
            ?: run { ActivityLauncher.launch(EetCpaOfferActivity::class, requireActivity(), CpaOfferBundleWriter(offer, 0)) }
    }

    override fun onCategoryClick(chip: Chip, category: CpaCategory, index: Int) {
        (requireActivity() as? CategoryClickListener)?.onCategoryClick(chip, category, index)
            ?: run {
                // The current LiveData value is read directly; if it is not a success with data,
                // the click does nothing.
                viewModel.uiState.value?.let {
                    if (it is NetworkSuccess) {
                        // Expanded flags are changed in place on the stored state, so later
                        // submits keep the selection. If no sample matches the category, none is
                        // expanded and submitSections falls back to the first sample.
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
