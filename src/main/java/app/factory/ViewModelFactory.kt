/*
 * Acts as a zero-argument function whose work is chosen by id: most branches resolve a Koin-backed
 * view model, id 7 fetches a Koin service, and ids 6, 8 and 13 pass data to a callback held in
 * owner. Callers must build it with owner and data of the types the chosen branch casts to, or
 * invoke throws ClassCastException. Most view model branches look the instance up in the activity
 * store of the fragment reached through data and take the Koin scope from owner. Ids 11 and 12 use
 * a fragment's own store instead. Any id outside 0 to 13 falls to the AllAppsViewModel branch.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.factory

import app.ui.binding2.ResultsFragmentProvider
import app.ui.binding2.SearchResultsFragment
import app.ui.binding2.SearchToolsFragment
import app.ui.binding2.ToolsFragmentProvider
import app.viewmodel.ViewModelResolver
import com.ralvolia.core.barcode.viewmodel.BarcodeViewModel
import com.ralvolia.core.search.service.EetSearchService
import com.ralvolia.feature.remote.domain.models.Device
import com.ralvolia.feature.search2.ui.main.SearchActionsViewModel
import com.ralvolia.feature.search2.ui.main.SearchActivity
import com.ralvolia.feature.search2.ui.main.SearchActivityLambda
import com.ralvolia.feature.search2_alt.ui.main.ContentViewModel
import com.ralvolia.feature.search2_alt.ui.main.SearchAltViewModel
import com.mikepenz.aboutlibraries.entity.Library
import easy.launcher.allapps.view.LauncherAppsListFragment
import easy.launcher.allapps.vm.AllAppsViewModel
import easy.launcher.cpa.ui.fragment.explore.ExploreFragment
import easy.launcher.cpa.ui.fragment.explore.ExploreViewModel
import easy.launcher.cpa.ui.fragment.tlc.TopLevelCategoryFragment
import easy.launcher.cpa.ui.fragment.tlc.TopLevelCategoryViewModel
import easy.launcher.cpa.ui.vm.CpaViewModelBase
import easy.launcher.data.mru.MruViewModel
import easy.launcher.qrscanner.fragment.main.ScannerRecentsFragment
import easy.launcher.qrscanner.fragment.main.ScannerScanFragment
import easy.launcher.qrscanner.fragment.main.ServiceResolver
import easy.launcher.workspace.model.QuickSetting
import easy.launcher.workspace.widget.mru.MruAppsWidgetView
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder

/** Resolves the view model or runs the callback selected by [id]. */
class ViewModelFactory(val id: Int, val owner: Any?, val data: Any?) : () -> Any? {
    /**
     * Returns Any?, so callers cast the result; the callback branches return Unit.
     */
    override fun invoke(): Any? {
        return when (id) {
            // The store and extras come from the activity of the ContextInvoker's target, while
            // the Koin scope comes from owner.
            0 -> {
                // CpaViewModelBase
                val fragment = (data as ContextInvoker).target as TopRatedFragment
                // Inside run, viewModelStore and defaultViewModelCreationExtras belong to the
                // activity; requireActivity throws IllegalStateException if the fragment is not
                // attached.
                fragment.requireActivity().run {
                    ViewModelResolver.resolveViewModelWithoutKey(
                        CpaViewModelBase::class,
                        viewModelStore,
                        defaultViewModelCreationExtras,
                        (owner as TopRatedFragment).getKoinScope()
                    )
                }
            }
            // ResultsFragmentProvider supplies the fragment whose activity holds the store; owner
            // must be a SearchResultsFragment to provide the scope.
            1 -> {
                // SearchAltViewModel
                (data as ResultsFragmentProvider).fragment.run {
                    requireActivity().run {
                        ViewModelResolver.resolveViewModelWithoutKey(
                            SearchAltViewModel::class,
                            viewModelStore,
                            defaultViewModelCreationExtras,
                            (owner as SearchResultsFragment).getKoinScope()
                        )
                    }
                }
            }
            // Follows the same path as id 1, so ContentViewModel sits in the same activity store
            // as SearchAltViewModel.
            2 -> {
                // ContentViewModel
                (data as ResultsFragmentProvider).fragment.run {
                    requireActivity().run {
                        ViewModelResolver.resolveViewModelWithoutKey(
                            ContentViewModel::class,
                            viewModelStore,
                            defaultViewModelCreationExtras,
                            (owner as SearchResultsFragment).getKoinScope()
                        )
                    }
                }
            }
            // Resolves the same class as id 1 but starts from the tools fragment, and owner must
            // be a SearchToolsFragment.
            3 -> {
                // SearchAltViewModel
                (data as ToolsFragmentProvider).fragment.run {
                    requireActivity().run {
                        ViewModelResolver.resolveViewModelWithoutKey(
                            SearchAltViewModel::class,
                            viewModelStore,
                            defaultViewModelCreationExtras,
                            (owner as SearchToolsFragment).getKoinScope()
                        )
                    }
                }
            }
            // Follows the same path as id 3 but resolves SearchActionsViewModel.
            4 -> {
                // SearchActionsViewModel
                (data as ToolsFragmentProvider).fragment.run {
                    requireActivity().run {
                        ViewModelResolver.resolveViewModelWithoutKey(
                            SearchActionsViewModel::class,
                            viewModelStore,
                            defaultViewModelCreationExtras,
                            (owner as SearchToolsFragment).getKoinScope()
                        )
                    }
                }
            }
            // The target and owner are both cast to MruAppsFragment, and the store is its
            // activity's.
            5 -> {
                // MruViewModel
                val fragment = (data as ContextInvoker).target as MruAppsWidgetView.MruAppsFragment
                fragment.requireActivity().run {
                    ViewModelResolver.resolveViewModelWithoutKey(
                        MruViewModel::class,
                        viewModelStore,
                        defaultViewModelCreationExtras,
                        (owner as MruAppsWidgetView.MruAppsFragment).getKoinScope()
                    )
                }
            }
            // In this callback branch owner is the function and data its argument, which may be
            // null.
            6-> {
                // owner(data)
                (owner as (Device?) -> Unit).invoke(data as Device?)
            }
            // Fetches the service from the activity's Koin scope with no qualifier; the lambda
            // supplies the parameters by running SearchActivityLambda and casting its result to
            // ParametersHolder.
            7 -> {
                // EetSearchService
                (owner as SearchActivity).getKoinScope().get(EetSearchService::class, null) { (data as SearchActivityLambda)() as ParametersHolder }
            }
            // Works like id 6, with a Library argument.
            8 -> {
                // owner(data)
                (owner as (Library?) -> Unit).invoke(data as Library?)
            }
            // Store and extras come from the ExploreFragment's activity, and scope comes from
            // owner.
            9 -> {
                // ExploreViewModel
                val fragment = (data as ContextInvoker).target as ExploreFragment
                fragment.requireActivity().run {
                    ViewModelResolver.resolveViewModelWithoutKey(
                        ExploreViewModel::class,
                        viewModelStore,
                        defaultViewModelCreationExtras,
                        (owner as ExploreFragment).getKoinScope()
                    )
                }
            }
            // Store and extras come from the TopLevelCategoryFragment's activity, and scope comes
            // from owner.
            10 -> {
                // TopLevelCategoryViewModel
                val fragment = (data as ContextInvoker).target as TopLevelCategoryFragment
                fragment.requireActivity().run {
                    ViewModelResolver.resolveViewModelWithoutKey(
                        TopLevelCategoryViewModel::class,
                        viewModelStore,
                        defaultViewModelCreationExtras,
                        (owner as TopLevelCategoryFragment).getKoinScope()
                    )
                }
            }
            // The store belongs to the ServiceResolver's fragment and not to its activity, so the
            // instance is kept with that fragment, while extras and scope come from the
            // ScannerRecentsFragment owner.
            11 -> {
                // BarcodeViewModel: store of the host fragment, extras of the owner
                val viewModelStore = (data as ServiceResolver).fragment.viewModelStore
                val ownerFragment = owner as ScannerRecentsFragment
                ViewModelResolver.resolveViewModelWithoutKey(
                    BarcodeViewModel::class,
                    viewModelStore,
                    ownerFragment.defaultViewModelCreationExtras,
                    ownerFragment.getKoinScope()
                )
            }
            // Uses the same split as id 11: the store comes from the ContextInvoker target, and
            // extras and scope come from owner; both casts expect ScannerScanFragment.
            12 -> {
                // BarcodeViewModel: store of the host fragment, extras of the owner
                val fragment = (data as ContextInvoker).target as ScannerScanFragment
                val viewModelStore = fragment.viewModelStore
                val ownerFragment = owner as ScannerScanFragment
                ViewModelResolver.resolveViewModelWithoutKey(
                    BarcodeViewModel::class,
                    viewModelStore,
                    ownerFragment.defaultViewModelCreationExtras,
                    ownerFragment.getKoinScope()
                )
            }
            // Works like id 6, with a QuickSetting argument.
            13 -> {
                // owner(data)
                (owner as (QuickSetting?) -> Unit).invoke(data as QuickSetting?)
            }
            else -> {
                // AllAppsViewModel
                val fragment = (data as ContextInvoker).target as LauncherAppsListFragment
                // Default branch: any other id, negatives included, resolves AllAppsViewModel from
                // the LauncherAppsListFragment's activity.
                fragment.requireActivity().run {
                    ViewModelResolver.resolveViewModelWithoutKey(
                        AllAppsViewModel::class,
                        viewModelStore,
                        defaultViewModelCreationExtras,
                        (owner as LauncherAppsListFragment).getKoinScope()
                    )
                }
            }
        }
    }

}
