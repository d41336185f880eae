/*
 * Decides, for each position of the fragment's joined list, whether the spacing held by this
 * AdPositionPredicate applies there. The joined position is first split by the ConcatAdapter into
 * a section adapter and a local position. Mode 0 then asks that section's ad placer whether an ad
 * fills the position. Mode 1 maps the position back through the placer to the section's item
 * adapter and checks for a CategoryItem.
 */
package easy.launcher.cpa.ui.fragment.tlc

import androidx.recyclerview.widget.ConcatAdapter

import com.applovin.mediation.nativeAds.adPlacer.MaxRecyclerAdapter

import app.index.AdPositionPredicate

import app.cpa.items.CategoryItem

import app.ads.nativeplacer.NativeAdPlacerLazy

/**
 * In mode 0 applies to filled ad positions of the joined list, in mode 1 to category items.
 */
public class CategorySpacingDecoration private constructor(
  private val fragment: TopLevelCategoryFragment,
  private val mode: Int,
  left: Int,
  top: Int,
  right: Int,
  bottom: Int
) : AdPositionPredicate(left, top, right, bottom) {

  /**
   * Mode 0, with the top offset fixed at 0.
   */
  public constructor(
    fragment: TopLevelCategoryFragment,
    left: Int,
    right: Int,
    bottom: Int
  ) : this(fragment, 0, left, 0, right, bottom)

  /**
   * Mode 1, with only a bottom offset.
   */
  public constructor(
    fragment: TopLevelCategoryFragment,
    bottom: Int
  ) : this(fragment, 1, 0, 0, 0, bottom)

  public override fun isAdPosition(position: Int): Boolean {
    when (mode) {
      0 -> {
        // Example: with three rows in the banner section, joined position 4 becomes local position
        // 1 of the offers placer.
        val pair = (fragment.concatAdapter.value as ConcatAdapter).getWrappedAdapterAndPosition(position)
        val adapter: MaxRecyclerAdapter? = pair.first as? MaxRecyclerAdapter
        // A section adapter that is not a MaxRecyclerAdapter always gives false.
        return if (adapter == null) false else adapter.adPlacer.isFilledPosition(pair.second)
      }
      else -> {
        val pair = (fragment.concatAdapter.value as ConcatAdapter).getWrappedAdapterAndPosition(position)
        val adapter: MaxRecyclerAdapter? = pair.first as? MaxRecyclerAdapter
        return if (adapter == null) {
          false
        } else {
          // The item adapter behind whichever section the position falls in
          val itemAdapter =
              if (adapter == (fragment.bannerSection.value as NativeAdPlacerLazy).value) fragment.primaryAdLoader
              else fragment.secondaryAdLoader
          itemAdapter.getItem(adapter.adPlacer.getOriginalPosition(pair.second)) is CategoryItem
        }
      }
    }
  }
}
