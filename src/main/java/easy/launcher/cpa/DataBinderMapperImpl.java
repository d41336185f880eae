/*
 * Turns a layout resource id and its inflated root view into the data binding object for this
 * module's offer, explore, carousel, category and chip layouts. A static table maps each known
 * layout id to a small case number. The single-view getDataBinder switches on that number and
 * checks the root's tag string. It then either passes the root to a binding constructor that takes
 * only the view, or gathers child views with mapBindings and wires them in by hand. Each
 * hand-wired case follows one order: gather views, construct, mark every flag dirty, clear tags,
 * attach the binding to the root, then invalidateAll. Unknown ids yield null, and
 * collectDependencies supplies three further mappers.
 */
package easy.launcher.cpa;

import easy.launcher.databinding2.MultiLayoutBindingImpl;

import app.resources15.LayoutIds;

import app.ui.binding.BulletTextBindingImpl;
import app.ui.binding.ChipBinding;
import app.ui.binding.ChipGroupBinding;
/* Left out until its binding compiles (see left-out.txt):
import app.ui.binding.CpaOffersListItemCpaOfferBinding;
*/
import app.ui.binding.CpaOfferButtonBinding;
import app.ui.binding.ExploreBinding;
import app.ui.binding.ListItemBinding;
import app.ui.binding.LoadingListBinding;
import app.ui.binding.MainScaffoldBindingImpl;
import listbinding.MultiLayoutItemBinding;
import app.ui.binding.OfferCardBinding;
import app.ui.binding.OfferCompactBinding;
import app.ui.binding.OfferCardBindingImpl;
import app.ui.binding.OfferItemBinding;
import app.ui.binding.PagerIndicatorBindingImpl;
import app.ui.binding.ProgressListBindingImpl;
import app.ui.binding.ProgressListPanelBindingImpl;
import app.ui.binding.RecyclerBinding;
import app.ui.binding.RecyclerViewBinding;
import app.ui.binding.SpannedTextBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.ArrayList;
import java.util.List;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Layout-to-binding lookup for this module; the static initializer fills layoutIdMap when the
 * class loads, before either getDataBinder overload can read it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout resource ids to case numbers starting at 1; 0 is never used as a case because
   * SparseIntArray.get returns 0 for a key it does not hold. The initial capacity of 22 equals the
   * highest case number.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(22);

  static {
    // Each number here must match a case label in getDataBinder; a layout added here without a
    // case, or a case without an entry here, never produces a binding.
    layoutIdMap.put(LayoutIds.activity_eet_cpa_offer,1);
    layoutIdMap.put(LayoutIds.activity_eet_cpa_offer_item_app_details,2);
    layoutIdMap.put(LayoutIds.activity_eet_cpa_offer_item_button,3);
    layoutIdMap.put(LayoutIds.activity_eet_cpa_offer_item_hero_image,4);
    layoutIdMap.put(LayoutIds.activity_eet_cpa_offer_item_image,5);
    layoutIdMap.put(LayoutIds.activity_eet_cpa_offer_item_spanned,6);
    layoutIdMap.put(LayoutIds.activity_eet_cpa_offer_item_title,7);
    layoutIdMap.put(LayoutIds.activity_eet_cpa_offer_item_unordered_list,8);
    layoutIdMap.put(LayoutIds.activity_eet_cpa_offer_item_unordered_list_item,9);
    layoutIdMap.put(LayoutIds.activity_eet_cpa_offers_list,10);
    /* Left out until its binding compiles (see left-out.txt):
    layoutIdMap.put(LayoutIds.activity_eet_cpa_offers_list_item_cpa_offer,11);
    */
    layoutIdMap.put(LayoutIds.fragment_eet_cpa_explore,12);
    layoutIdMap.put(LayoutIds.fragment_eet_cpa_tlc,13);
    layoutIdMap.put(LayoutIds.fragment_eet_cpa_top_rated,14);
    layoutIdMap.put(LayoutIds.layout_eet_cpa_carousel,15);
    layoutIdMap.put(LayoutIds.layout_eet_cpa_carousel_item,16);
    layoutIdMap.put(LayoutIds.layout_eet_cpa_category,17);
    layoutIdMap.put(LayoutIds.layout_eet_cpa_category_item,18);
    layoutIdMap.put(LayoutIds.layout_eet_cpa_explore_chips_row,19);
    layoutIdMap.put(LayoutIds.layout_eet_cpa_explore_chips_row_item,20);
    layoutIdMap.put(LayoutIds.layout_eet_cpa_explore_large_cpa_offer,21);
    layoutIdMap.put(LayoutIds.layout_eet_cpa_explore_small_cpa_offer,22);
  }

  /**
   * Builds the binding for one inflated root. The layout id selects the case and the root's tag
   * must name the same layout. The returned binding has every flag dirty and is attached to its
   * root. Returns null for ids outside the table and throws for a missing or mismatched tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An id not in the table reads as 0, skips the whole switch and falls through to the final
    // null return.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root of a known layout with no tag at all fails here with a RuntimeException, before any
      // case compares strings.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact string layout/<name>_0 and throws
      // IllegalArgumentException, quoting the tag received, for anything else. For example, an id
      // mapped to 14 whose root tag is layout/fragment_eet_cpa_top_rated_0 yields a
      // RecyclerBinding; the same id with any other tag throws.
      switch(localizedLayoutId) {
        case 1: {
          if("layout/activity_eet_cpa_offer_0".equals(tag)) {
            // Six slots come back: index 0 is the root CoordinatorLayout and indexes 1 to 5 hold
            // the title, list, app bar, toolbar and progress indicator cast below.
            // ExploreBinding.sViewsWithIds is passed as the last argument.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 6, null, ExploreBinding.sViewsWithIds);
            AppBarLayout appBar = (AppBarLayout) bindings[3];
            CircularProgressIndicator progress = (CircularProgressIndicator) bindings[5];
            RecyclerView recyclerView = (RecyclerView) bindings[2];
            MaterialToolbar toolbar = (MaterialToolbar) bindings[4];
            TextView title = (TextView) bindings[1];
            ExploreBinding binding = new ExploreBinding(null, view, appBar, progress, recyclerView, toolbar, title);
            // Setting all 64 bits marks every binding expression dirty, so the first evaluation
            // after invalidateAll recomputes all of them.
            binding.mDirtyFlags = -1L;
            ((CoordinatorLayout) bindings[0]).setTag(null);
            // Only the root, recyclerView and titleText have their tags cleared in this case; the
            // app bar, toolbar and progress indicator keep theirs.
            binding.recyclerView.setTag(null);
            binding.titleText.setTag(null);
            // setRootTag records this binding on the root view after the tags above are cleared,
            // and invalidateAll then requests the first full rebind.
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_eet_cpa_offer is invalid. Received: " + tag);
        }
        case 2: {
          if("layout/activity_eet_cpa_offer_item_app_details_0".equals(tag)) {
            // Cases like this hand the whole root to the binding class's constructor; the only
            // work done here is the tag check.
            return new MultiLayoutItemBinding(0, view);
          }
          throw new IllegalArgumentException("The tag for activity_eet_cpa_offer_item_app_details is invalid. Received: " + tag);
        }
        case 3: {
          if("layout/activity_eet_cpa_offer_item_button_0".equals(tag)) {
            return new CpaOfferButtonBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_eet_cpa_offer_item_button is invalid. Received: " + tag);
        }
        case 4: {
          if("layout/activity_eet_cpa_offer_item_hero_image_0".equals(tag)) {
            return new ListItemBinding(0, view);
          }
          throw new IllegalArgumentException("The tag for activity_eet_cpa_offer_item_hero_image is invalid. Received: " + tag);
        }
        case 5: {
          if("layout/activity_eet_cpa_offer_item_image_0".equals(tag)) {
            // Two slots: the root ConstraintLayout at index 0 and the image at index 1.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 2, null, null);
            ShapeableImageView image = (ShapeableImageView) bindings[1];
            // The same binding class serves the image and title layouts; the final argument is 2
            // here and 3 in the title case, and it is the only constructor difference between
            // them. mData holds whichever child view was passed, which is why it is cast back
            // before its tag is cleared.
            MultiLayoutBindingImpl binding = new MultiLayoutBindingImpl(null, view, image, 2);
            binding.mDirtyFlags = -1L;
            ((ShapeableImageView) binding.mData).setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_eet_cpa_offer_item_image is invalid. Received: " + tag);
        }
        case 6: {
          if("layout/activity_eet_cpa_offer_item_spanned_0".equals(tag)) {
            // Two slots: the root ConstraintLayout at 0 and the spanned text view at 1; both tags
            // are cleared.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 2, null, null);
            TextView text = (TextView) bindings[1];
            SpannedTextBinding binding = new SpannedTextBinding(null, view, text);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.textView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_eet_cpa_offer_item_spanned is invalid. Received: " + tag);
        }
        case 7: {
          if("layout/activity_eet_cpa_offer_item_title_0".equals(tag)) {
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 2, null, null);
            TextView title = (TextView) bindings[1];
            // Same binding class as the image case, here built around a TextView with final
            // argument 3.
            MultiLayoutBindingImpl binding = new MultiLayoutBindingImpl(null, view, title, 3);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            ((TextView) binding.mData).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_eet_cpa_offer_item_title is invalid. Received: " + tag);
        }
        case 8: {
          if("layout/activity_eet_cpa_offer_item_unordered_list_0".equals(tag)) {
            // Two slots: the root is a MaterialCardView at 0 and the list at 1; both tags are
            // cleared.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 2, null, null);
            RecyclerView recyclerView = (RecyclerView) bindings[1];
            RecyclerViewBinding binding = new RecyclerViewBinding(null, view, recyclerView);
            binding.mDirtyFlags = -1L;
            ((MaterialCardView) bindings[0]).setTag(null);
            binding.recyclerView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_eet_cpa_offer_item_unordered_list is invalid. Received: " + tag);
        }
        case 9: {
          if("layout/activity_eet_cpa_offer_item_unordered_list_item_0".equals(tag)) {
            // Three slots are gathered with BulletTextBindingImpl.sViewsWithIds: the root
            // ConstraintLayout at 0 and the text view at 1, which is the child the constructor
            // receives.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 3, null, BulletTextBindingImpl.sViewsWithIds);
            TextView bullet = (TextView) bindings[2];
            TextView text = (TextView) bindings[1];
            BulletTextBindingImpl binding = new BulletTextBindingImpl(null, view, text);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.textView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_eet_cpa_offer_item_unordered_list_item is invalid. Received: " + tag);
        }
        case 10: {
          if("layout/activity_eet_cpa_offers_list_0".equals(tag)) {
            // Seven slots: root CoordinatorLayout at 0, then app bar, collapsing toolbar, header
            // image, toolbar, fragment container and bottom navigation at 1 to 6. Only the root's
            // tag is cleared in this case.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 7, null, MainScaffoldBindingImpl.sViewsWithIds);
            AppBarLayout appBar = (AppBarLayout) bindings[1];
            BottomNavigationView bottomNavigation = (BottomNavigationView) bindings[6];
            CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[2];
            FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[5];
            ImageView image = (ImageView) bindings[3];
            MaterialToolbar toolbar = (MaterialToolbar) bindings[4];
            // The constructor takes the views in its own order, not slot order: the bottom
            // navigation from slot 6 comes second.
            MainScaffoldBindingImpl binding = new MainScaffoldBindingImpl(null, view, appBar, bottomNavigation, collapsingToolbar, fragmentContainer, image, toolbar);
            binding.mDirtyFlags = -1L;
            ((CoordinatorLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_eet_cpa_offers_list is invalid. Received: " + tag);
        }
        case 11: {
          /* Left out until its binding is written (CpaOffersListItemCpaOfferBinding exists nowhere yet):
          if("layout/activity_eet_cpa_offers_list_item_cpa_offer_0".equals(tag)) {
            return new CpaOffersListItemCpaOfferBinding(0, view);
          }
          throw new IllegalArgumentException("The tag for activity_eet_cpa_offers_list_item_cpa_offer is invalid. Received: " + tag);
          */
          break;
        }
        case 12: {
          if("layout/fragment_eet_cpa_explore_0".equals(tag)) {
            return new ProgressListBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_eet_cpa_explore is invalid. Received: " + tag);
        }
        case 13: {
          if("layout/fragment_eet_cpa_tlc_0".equals(tag)) {
            return new ProgressListPanelBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_eet_cpa_tlc is invalid. Received: " + tag);
        }
        case 14: {
          if("layout/fragment_eet_cpa_top_rated_0".equals(tag)) {
            // With a single slot the root itself is the RecyclerView, so index 0 is read directly
            // and clearing recyclerView's tag also clears the root's.
            RecyclerView recyclerView = (RecyclerView) androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 1, null, null)[0];
            RecyclerBinding binding = new RecyclerBinding(null, view, recyclerView);
            binding.mDirtyFlags = -1L;
            binding.recyclerView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_eet_cpa_top_rated is invalid. Received: " + tag);
        }
        case 15: {
          if("layout/layout_eet_cpa_carousel_0".equals(tag)) {
            // Root LinearLayout at 0, RecyclerView at 1 and the pager indicator at 2. The
            // constructor takes the indicator before the list, the reverse of slot order. The
            // indicator's tag is left as it is.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 3, null, PagerIndicatorBindingImpl.sViewsWithIds);
            ScrollingPagerIndicator indicator = (ScrollingPagerIndicator) bindings[2];
            RecyclerView recyclerView = (RecyclerView) bindings[1];
            PagerIndicatorBindingImpl binding = new PagerIndicatorBindingImpl(null, view, indicator, recyclerView);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.recyclerView.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_eet_cpa_carousel is invalid. Received: " + tag);
        }
        case 16: {
          if("layout/layout_eet_cpa_carousel_item_0".equals(tag)) {
            return new OfferCardBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for layout_eet_cpa_carousel_item is invalid. Received: " + tag);
        }
        case 17: {
          if("layout/layout_eet_cpa_category_0".equals(tag)) {
            // Four slots, every tag cleared: root ConstraintLayout at 0, title at 1, progress
            // indicator at 2, list at 3. The constructor takes progress, list, title, so its order
            // differs from the slots.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 4, null, null);
            CircularProgressIndicator progress = (CircularProgressIndicator) bindings[2];
            RecyclerView recyclerView = (RecyclerView) bindings[3];
            TextView title = (TextView) bindings[1];
            LoadingListBinding binding = new LoadingListBinding(null, view, progress, recyclerView, title);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.progress.setTag(null);
            binding.recyclerView.setTag(null);
            binding.title.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_eet_cpa_category is invalid. Received: " + tag);
        }
        case 18: {
          if("layout/layout_eet_cpa_category_item_0".equals(tag)) {
            return new OfferItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for layout_eet_cpa_category_item is invalid. Received: " + tag);
        }
        case 19: {
          if("layout/layout_eet_cpa_explore_chips_row_0".equals(tag)) {
            // The root is a HorizontalScrollView at 0 wrapping the ChipGroup at 1; only the root's
            // tag is cleared.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 2, null, ChipGroupBinding.sViewsWithIds);
            ChipGroup chipGroup = (ChipGroup) bindings[1];
            ChipGroupBinding binding = new ChipGroupBinding(null, view, chipGroup);
            binding.mDirtyFlags = -1L;
            ((HorizontalScrollView) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_eet_cpa_explore_chips_row is invalid. Received: " + tag);
        }
        case 20: {
          if("layout/layout_eet_cpa_explore_chips_row_item_0".equals(tag)) {
            // Single slot again: the inflated root is the Chip itself, so clearing chip's tag
            // clears the root's tag.
            Chip chip = (Chip) androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 1, null, null)[0];
            ChipBinding binding = new ChipBinding(null, view, chip);
            binding.mDirtyFlags = -1L;
            binding.chip.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_eet_cpa_explore_chips_row_item is invalid. Received: " + tag);
        }
        case 21: {
          if("layout/layout_eet_cpa_explore_large_cpa_offer_0".equals(tag)) {
            return new OfferCardBinding(view);
          }
          throw new IllegalArgumentException("The tag for layout_eet_cpa_explore_large_cpa_offer is invalid. Received: " + tag);
        }
        case 22: {
          if("layout/layout_eet_cpa_explore_small_cpa_offer_0".equals(tag)) {
            return new OfferCompactBinding(view);
          }
          throw new IllegalArgumentException("The tag for layout_eet_cpa_explore_small_cpa_offer is invalid. Received: " + tag);
        }
      }
    }
    // Returned when the layout id is not in layoutIdMap.
    return null;
  }

  /**
   * Overload for layouts inflated with several roots. It returns null in every path; its only
   * other effect is throwing when a mapped layout's first view has no tag.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty array returns null before the table is read, so views[0] below is never read from
    // an empty array.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached whether or not the id is in the table, so no layout of this module gets a binding
    // from several roots.
    return null;
  }

  /**
   * Builds a new list on each call holding fresh instances of the base adapters mapper and two
   * other modules' mappers. The data binding runtime asks these for layouts this mapper returns
   * null for.
   */
  @Override
  public final List collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralvolia.core.iap.DataBinderMapperImpl());
    result.add(new com.ralvolia.core.ui.databinding.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // This module keeps no table of root tags; the tags of its layouts are checked in getDataBinder.
    return 0;
  }

  /**
   * Returning null for every id means any variable-name lookup has to be answered by another
   * mapper.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // This module keeps no table of variable names.
    return null;
  }
}
