/*
 * Maps this module's layout resource ids to data binding objects for views that are already
 * inflated. A static table turns each layout id into a case number from 1 to 37. getDataBinder
 * looks the id up, returns null for ids that are not in the table, checks that the view's tag
 * names the expected layout, and then builds the matching binding. Some cases pass the view
 * straight to a binding constructor. The others collect the layout's views into an indexed array,
 * pass chosen slots to the constructor, clear tags, attach the binding to the root and mark it for
 * a full rebind. collectDependencies names two further mappers, and the multi-view lookup only
 * validates and returns null.
 */
package com.ralvolia.feature.search2;

import app.resources.IntResources;

import easy.launcher.databinding2.MultiLayoutBindingImpl;

import app.ui.binding.ListItemBinding;
import listbinding.MultiLayoutItemBinding;

import ui.binding.CardTitleBindingImpl;
import ui.binding.ContainerBinding;
import ui.binding.FeedHeaderBinding;
import ui.binding.ListFrameBindingImpl;
import ui.binding.NewsSectionBinding;
import ui.binding.FeedItemBinding;
// The action card icon's binding is variant 0 of ui.binding.MultiLayoutBinding.
import ui.binding.MultiLayoutBinding;
import ui.binding.MultiVariantBindingImpl;
import ui.binding.PostDetailBindingImpl;
import ui.binding.FrameBindingImpl;
import ui.binding.RecyclerHolder;
import ui.binding.RecyclerHolderAlt;
import ui.binding.MultiVariantDataBinding;
import ui.binding.RecyclerToolbarBindingImpl;
import ui.binding.SearchBarBinding;
import ui.binding.SearchHistoryBinding;
import ui.binding.SponsoredLinkIconBinding;
import ui.binding.SponsoredPostBinding;
import ui.binding.SearchResultsBinding;
import ui.binding.SwitchableBindingImpl;
import ui.binding.TitleBindingImpl;
import ui.binding.TopicItemBinding;
import ui.binding.TopicsBinding;
import ui.binding.ItemBinding;
import ui.binding.WeatherCardBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvolia.core.ui.recyclerview.flow.FlowRecyclerView;
import com.ralvolia.feature.search2.ui.post.view.BottomActionsBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * The layout-id check is split from the per-layout work: the table decides whether a layout
 * belongs here, and the switch in getDataBinder decides how its binding is built. Adding a layout
 * needs both a table entry and a matching case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The table is keyed by layout resource id and holds case numbers 1 to 37, one per layout. The
     * initial capacity of 37 equals the number of entries, so filling it never grows the array.
     * SparseIntArray.get returns 0 for a missing key, and getDataBinder relies on that to reject
     * foreign layouts. If two resource constants shared a value, the later put would replace the
     * earlier one.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(37);

    static {
        // Each put ties one layout to the case of the same number in the switch below. For
        // example, feature_search2_item_divider maps to 16, which builds a SwitchableBindingImpl.
        layoutIdMap.put(IntResources.feature_search2_activity_manage_topics, 1);
        layoutIdMap.put(IntResources.feature_search2_activity_search, 2);
        layoutIdMap.put(IntResources.feature_search2_activity_search_alt, 3);
        layoutIdMap.put(IntResources.feature_search2_activity_sponsored_post, 4);
        layoutIdMap.put(IntResources.feature_search2_activity_sponsored_posts, 5);
        layoutIdMap.put(IntResources.feature_search2_item_action_card_full_bleed, 6);
        layoutIdMap.put(IntResources.feature_search2_item_action_card_icon, 7);
        layoutIdMap.put(IntResources.feature_search2_item_action_card_weather, 8);
        layoutIdMap.put(IntResources.feature_search2_item_action_cards, 9);
        layoutIdMap.put(IntResources.feature_search2_item_article_image, 10);
        layoutIdMap.put(IntResources.feature_search2_item_article_metadata, 11);
        layoutIdMap.put(IntResources.feature_search2_item_article_pixel, 12);
        layoutIdMap.put(IntResources.feature_search2_item_article_text, 13);
        layoutIdMap.put(IntResources.feature_search2_item_card_group_bottom, 14);
        layoutIdMap.put(IntResources.feature_search2_item_card_group_top, 15);
        layoutIdMap.put(IntResources.feature_search2_item_divider, 16);
        layoutIdMap.put(IntResources.feature_search2_item_empty, 17);
        layoutIdMap.put(IntResources.feature_search2_item_loading, 18);
        layoutIdMap.put(IntResources.feature_search2_item_mini_games_entry_card, 19);
        layoutIdMap.put(IntResources.feature_search2_item_native_ad_frame, 20);
        layoutIdMap.put(IntResources.feature_search2_item_news_article, 21);
        layoutIdMap.put(IntResources.feature_search2_item_news_article_alt, 22);
        layoutIdMap.put(IntResources.feature_search2_item_news_section_chip, 23);
        layoutIdMap.put(IntResources.feature_search2_item_news_section_header, 24);
        layoutIdMap.put(IntResources.feature_search2_item_search_history, 25);
        layoutIdMap.put(IntResources.feature_search2_item_section_title_large, 26);
        layoutIdMap.put(IntResources.feature_search2_item_section_title_small, 27);
        layoutIdMap.put(IntResources.feature_search2_item_sponsored_link_chip, 28);
        layoutIdMap.put(IntResources.feature_search2_item_sponsored_link_icon, 29);
        layoutIdMap.put(IntResources.feature_search2_item_sponsored_link_icon_alt, 30);
        layoutIdMap.put(IntResources.feature_search2_item_sponsored_links_group, 31);
        layoutIdMap.put(IntResources.feature_search2_item_sponsored_links_row, 32);
        layoutIdMap.put(IntResources.feature_search2_item_sponsored_links_row_alt, 33);
        layoutIdMap.put(IntResources.feature_search2_item_sponsored_post, 34);
        layoutIdMap.put(IntResources.feature_search2_item_sponsored_post_alt, 35);
        layoutIdMap.put(IntResources.feature_search2_item_suggest, 36);
        layoutIdMap.put(IntResources.feature_search2_item_trending_searches, 37);
    }

    /**
     * Returns a new two-element list on each call: the base adapters mapper from the data binding
     * library and the core UI module's mapper. These are the other mappers that can be consulted
     * for layouts this table does not hold.
     */
    @Override
    public final List collectDependencies() {
        // The capacity of 2 matches the two adds below.
        ArrayList result = new ArrayList(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.ralvolia.core.ui.databinding.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for one inflated root view. The result is null for a layout this module
     * does not own. A view with no tag makes it throw RuntimeException, and a tag that names
     * another layout makes it throw IllegalArgumentException.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An unknown id reads as 0 here. For example, a layout id from another module gives 0, and
        // the method returns null before the tag is touched.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The tag must be read before any case clears tags below. A view whose tag was already
        // cleared therefore fails here with "view must have a tag".
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Every case first compares the tag with a fixed string for its layout, and only then maps
        // views. A mismatch stops before any view is touched.
        switch (localizedLayoutId) {
            case 1:
                if (!"layout/feature_search2_activity_manage_topics_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for feature_search2_activity_manage_topics is invalid. Received: " + tag);
                }
                // Eight slots are mapped using TopicsBinding's index map. The constructor below
                // takes slots 4, 3, 7, 2 and 6 in that order, so reordering its parameters means
                // moving these casts.
                Object[] mapBindings = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 8, null, TopicsBinding.sViewIndexMap);
                AppBarLayout topicsAppBar = (AppBarLayout) mapBindings[1];
                ChipGroup topicsChipGroup = (ChipGroup) mapBindings[6];
                TextView topicsText = (TextView) mapBindings[5];
                MaterialButton topicsButton = (MaterialButton) mapBindings[7];
                MaterialToolbar topicsToolbar = (MaterialToolbar) mapBindings[2];
                ChipGroup topicsChipGroup2 = (ChipGroup) mapBindings[4];
                TextView topicsText2 = (TextView) mapBindings[3];
                TopicsBinding topicsBinding = new TopicsBinding(null, view, topicsChipGroup2, topicsText2, topicsButton, topicsToolbar, topicsChipGroup);
                // A value of -1L sets all 64 bits of the flag word, so every tracked field counts
                // as changed when invalidateAll runs next.
                topicsBinding.mDirtyFlags = -1L;
                ((CoordinatorLayout) mapBindings[0]).setTag(null);
                // setRootTag attaches the binding to the root view after the mapped tags have been
                // cleared. invalidateAll then schedules the first full bind.
                topicsBinding.setRootTag(view);
                topicsBinding.invalidateAll();
                return topicsBinding;
            case 2:
                if (!"layout/feature_search2_activity_search_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for feature_search2_activity_search is invalid. Received: " + tag);
                }
                // This layout and the next are built by constructors that take only the view, so
                // any view lookup happens inside those classes.
                return new SearchResultsBinding(view);
            case 3:
                if (!"layout/feature_search2_activity_search_alt_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for feature_search2_activity_search_alt is invalid. Received: " + tag);
                }
                return new SearchBarBinding(view);
            case 4:
                if (!"layout/feature_search2_activity_sponsored_post_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for feature_search2_activity_sponsored_post is invalid. Received: " + tag);
                }
                // Eight slots are mapped. Slot 0 is the CoordinatorLayout root and slot 1 is the
                // RecyclerView, whose tag is cleared below through the recycler field. The
                // remaining slots must follow the order in PostDetailBindingImpl.sViewsWithIds.
                Object[] mapBindings2 = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 8, null, PostDetailBindingImpl.sViewsWithIds);
                // The constructor receives slots in the order 2, 7, 3, 6, 1, 4, 5, not in
                // ascending order. Each cast must stay in line with the type at that slot, or it
                // throws ClassCastException.
                PostDetailBindingImpl postDetailBindingImpl = new PostDetailBindingImpl(null, view, (AppBarLayout) mapBindings2[2], (BottomActionsBar) mapBindings2[7], (ImageView) mapBindings2[3], (CircularProgressIndicator) mapBindings2[6], (RecyclerView) mapBindings2[1], (MaterialToolbar) mapBindings2[4], (TextView) mapBindings2[5]);
                postDetailBindingImpl.mDirtyFlags = -1L;
                ((CoordinatorLayout) mapBindings2[0]).setTag(null);
                // The RecyclerView's tag is cleared through the binding's recycler field, which
                // holds slot 1, rather than through the array.
                postDetailBindingImpl.recycler.setTag(null);
                postDetailBindingImpl.setRootTag(view);
                postDetailBindingImpl.invalidateAll();
                return postDetailBindingImpl;
            case 5:
                if (!"layout/feature_search2_activity_sponsored_posts_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for feature_search2_activity_sponsored_posts is invalid. Received: " + tag);
                }
                // Three slots: 0 is the CoordinatorLayout root, 1 is the RecyclerView and 2 is the
                // toolbar. They are looked up through RecyclerToolbarBindingImpl's view-id table.
                Object[] mapBindings3 = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 3, null, RecyclerToolbarBindingImpl.sViewsWithIds);
                RecyclerToolbarBindingImpl recyclerToolbarBindingImpl = new RecyclerToolbarBindingImpl(null, view, (RecyclerView) mapBindings3[1], (MaterialToolbar) mapBindings3[2]);
                recyclerToolbarBindingImpl.mDirtyFlags = -1L;
                ((CoordinatorLayout) mapBindings3[0]).setTag(null);
                recyclerToolbarBindingImpl.recyclerView.setTag(null);
                recyclerToolbarBindingImpl.setRootTag(view);
                recyclerToolbarBindingImpl.invalidateAll();
                return recyclerToolbarBindingImpl;
            case 6:
                if (!"layout/feature_search2_item_action_card_full_bleed_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for feature_search2_item_action_card_full_bleed is invalid. Received: " + tag);
                }
                // ListItemBinding and several classes below take a leading int before the view.
                // That int is the only thing that tells apart the layouts sharing one class in
                // this switch.
                return new ListItemBinding(1, view);
            case 7:
                if (!"layout/feature_search2_item_action_card_icon_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for feature_search2_item_action_card_icon is invalid. Received: " + tag);
                }
                // MultiLayoutBinding serves this layout with the leading value 0.
                return new MultiLayoutBinding(0, view);
            case 8:
                if (!"layout/feature_search2_item_action_card_weather_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for feature_search2_item_action_card_weather is invalid. Received: " + tag);
                }
                return new WeatherCardBinding(view);
            case 9:
                if (!"layout/feature_search2_item_action_cards_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for feature_search2_item_action_cards is invalid. Received: " + tag);
                }
                return new ListFrameBindingImpl(view);
            case 10:
                if (!"layout/feature_search2_item_article_image_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for feature_search2_item_article_image is invalid. Received: " + tag);
                }
                // MultiLayoutBindingImpl backs four layouts here, with the values 4
                // (article_image), 5 (article_pixel), 6 (card_group_bottom) and 7
                // (sponsored_link_chip).
                return new MultiLayoutBindingImpl(4, view);
            case 11:
                if (!"layout/feature_search2_item_article_metadata_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for feature_search2_item_article_metadata is invalid. Received: " + tag);
                }
                // Five slots are mapped with no index map, so only tagged views fill them. Slot 0
                // is the LinearLayout root, and slots 1 to 4 go to the constructor in the order 2,
                // 1, 3, 4.
                Object[] mapBindings4 = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 5, null, null);
                TopicItemBinding topicItemBinding = new TopicItemBinding(null, view, (TextView) mapBindings4[2], (ShapeableImageView) mapBindings4[1], (TextView) mapBindings4[3], (TextView) mapBindings4[4]);
                // This class names its flag word dirtyFlags, not mDirtyFlags. Setting it to -1L
                // marks every field dirty all the same.
                topicItemBinding.dirtyFlags = -1L;
                // All four child views and the root lose their tags here, each reached through the
                // binding's fields apart from the root. The casts must match the view types mapped
                // above.
                topicItemBinding.titleView.setTag(null);
                ((ShapeableImageView) topicItemBinding.imageOrPosition).setTag(null);
                ((LinearLayout) mapBindings4[0]).setTag(null);
                ((TextView) topicItemBinding.dateOrItem).setTag(null);
                ((TextView) topicItemBinding.affiliateOrListener).setTag(null);
                topicItemBinding.setRootTag(view);
                topicItemBinding.invalidateAll();
                return topicItemBinding;
            case 12:
                if (!"layout/feature_search2_item_article_pixel_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for feature_search2_item_article_pixel is invalid. Received: " + tag);
                }
                return new MultiLayoutBindingImpl(5, view);
            case 13:
                if (!"layout/feature_search2_item_article_text_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for feature_search2_item_article_text is invalid. Received: " + tag);
                }
                // Only one slot is mapped, so the TextView at slot 0 is both the root and the view
                // handed to the binding.
                Object[] mapBindings5 = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 1, null, null);
                TitleBindingImpl titleBindingImpl = new TitleBindingImpl(null, view, (TextView) mapBindings5[0]);
                titleBindingImpl.mDirtyFlags = -1L;
                titleBindingImpl.titleView.setTag(null);
                titleBindingImpl.setRootTag(view);
                titleBindingImpl.invalidateAll();
                return titleBindingImpl;
            case 14:
                if (!"layout/feature_search2_item_card_group_bottom_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for feature_search2_item_card_group_bottom is invalid. Received: " + tag);
                }
                return new MultiLayoutBindingImpl(6, view);
            case 15:
                if (!"layout/feature_search2_item_card_group_top_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for feature_search2_item_card_group_top is invalid. Received: " + tag);
                }
                // SwitchableBindingImpl takes no mapped view. The single slot is used only to
                // clear the root's tag, and the cast requires that root to be a MaterialCardView.
                Object[] mapBindings6 = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 1, null, null);
                // The last int separates the two layouts built with this class: 0 for
                // card_group_top and 1 for item_divider.
                SwitchableBindingImpl switchableBindingImpl = new SwitchableBindingImpl(null, view, 0, 0);
                switchableBindingImpl.mDirtyFlags = -1L;
                ((MaterialCardView) mapBindings6[0]).setTag(null);
                switchableBindingImpl.setRootTag(view);
                switchableBindingImpl.invalidateAll();
                return switchableBindingImpl;
            case 16:
                if (!"layout/feature_search2_item_divider_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for feature_search2_item_divider is invalid. Received: " + tag);
                }
                // The same single-slot pattern as case 15, except that the root must be a
                // MaterialDivider, or the cast on the tag-clearing line throws.
                Object[] mapBindings7 = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 1, null, null);
                SwitchableBindingImpl switchableBindingImpl2 = new SwitchableBindingImpl(null, view, 0, 1);
                switchableBindingImpl2.mDirtyFlags = -1L;
                ((MaterialDivider) mapBindings7[0]).setTag(null);
                switchableBindingImpl2.setRootTag(view);
                switchableBindingImpl2.invalidateAll();
                return switchableBindingImpl2;
            case 17:
                if (!"layout/feature_search2_item_empty_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for feature_search2_item_empty is invalid. Received: " + tag);
                }
                // MultiLayoutItemBinding serves this layout with the leading value 1.
                return new MultiLayoutItemBinding(1, view);
            case 18:
                if (!"layout/feature_search2_item_loading_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for feature_search2_item_loading is invalid. Received: " + tag);
                }
                // FrameBindingImpl serves the loading row with the leading value 0.
                return new FrameBindingImpl(0, view);
            case 19:
                if (!"layout/feature_search2_item_mini_games_entry_card_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for feature_search2_item_mini_games_entry_card is invalid. Received: " + tag);
                }
                Object[] mapBindings8 = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 1, null, null);
                // The ComposeView at slot 0 is the root and is stored as the binding's boundView.
                // The trailing 0 distinguishes this use of MultiVariantBindingImpl from case 31,
                // which passes 1.
                MultiVariantBindingImpl multiVariantBindingImpl = new MultiVariantBindingImpl(null, view, (ComposeView) mapBindings8[0], 0);
                multiVariantBindingImpl.mDirtyFlags = -1L;
                ((ComposeView) multiVariantBindingImpl.boundView).setTag(null);
                multiVariantBindingImpl.setRootTag(view);
                multiVariantBindingImpl.invalidateAll();
                return multiVariantBindingImpl;
            case 20:
                if (!"layout/feature_search2_item_native_ad_frame_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for feature_search2_item_native_ad_frame is invalid. Received: " + tag);
                }
                // Two slots: the MaterialCardView root at slot 0 and a TextView at slot 1. Only
                // the card's tag is cleared, through the cardView field.
                Object[] mapBindings9 = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 2, null, CardTitleBindingImpl.sViewsWithIds);
                CardTitleBindingImpl cardTitleBindingImpl = new CardTitleBindingImpl(null, view, (TextView) mapBindings9[1], (MaterialCardView) mapBindings9[0]);
                cardTitleBindingImpl.mDirtyFlags = -1L;
                cardTitleBindingImpl.cardView.setTag(null);
                cardTitleBindingImpl.setRootTag(view);
                cardTitleBindingImpl.invalidateAll();
                return cardTitleBindingImpl;
            case 21:
                if (!"layout/feature_search2_item_news_article_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for feature_search2_item_news_article is invalid. Received: " + tag);
                }
                // FeedItemBinding backs three layouts, with the values 1 (news_article), 0
                // (news_article_alt) and 2 (sponsored_post).
                return new FeedItemBinding(1, view);
            case 22:
                if (!"layout/feature_search2_item_news_article_alt_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for feature_search2_item_news_article_alt is invalid. Received: " + tag);
                }
                return new FeedItemBinding(0, view);
            case 23:
                if (!"layout/feature_search2_item_news_section_chip_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for feature_search2_item_news_section_chip is invalid. Received: " + tag);
                }
                // TopicItemBinding is also built in case 11 through its mapped-view constructor.
                // Here it uses the constructor that takes only the view.
                return new TopicItemBinding(view);
            case 24:
                if (!"layout/feature_search2_item_news_section_header_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for feature_search2_item_news_section_header is invalid. Received: " + tag);
                }
                return new NewsSectionBinding(view);
            case 25:
                if (!"layout/feature_search2_item_search_history_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for feature_search2_item_search_history is invalid. Received: " + tag);
                }
                return new SearchHistoryBinding(view);
            case 26:
                if (!"layout/feature_search2_item_section_title_large_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for feature_search2_item_section_title_large is invalid. Received: " + tag);
                }
                // MultiVariantDataBinding serves the large section title with the leading value 0.
                // The small title uses FeedHeaderBinding instead.
                return new MultiVariantDataBinding(0, view);
            case 27:
                if (!"layout/feature_search2_item_section_title_small_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for feature_search2_item_section_title_small is invalid. Received: " + tag);
                }
                return new FeedHeaderBinding(view);
            case 28:
                if (!"layout/feature_search2_item_sponsored_link_chip_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for feature_search2_item_sponsored_link_chip is invalid. Received: " + tag);
                }
                return new MultiLayoutBindingImpl(7, view);
            case 29:
                if (!"layout/feature_search2_item_sponsored_link_icon_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for feature_search2_item_sponsored_link_icon is invalid. Received: " + tag);
                }
                // SponsoredLinkIconBinding takes 1 for sponsored_link_icon and 0 for its alt
                // layout.
                return new SponsoredLinkIconBinding(1, view);
            case 30:
                if (!"layout/feature_search2_item_sponsored_link_icon_alt_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for feature_search2_item_sponsored_link_icon_alt is invalid. Received: " + tag);
                }
                return new SponsoredLinkIconBinding(0, view);
            case 31:
                if (!"layout/feature_search2_item_sponsored_links_group_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for feature_search2_item_sponsored_links_group is invalid. Received: " + tag);
                }
                // Two slots: slot 0 is the MaterialCardView root and slot 1 is the
                // FlowRecyclerView passed as boundView. The trailing 1 tells this use apart from
                // case 19.
                Object[] mapBindings10 = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 2, null, null);
                MultiVariantBindingImpl multiVariantBindingImpl2 = new MultiVariantBindingImpl(null, view, (FlowRecyclerView) mapBindings10[1], 1);
                multiVariantBindingImpl2.mDirtyFlags = -1L;
                ((MaterialCardView) mapBindings10[0]).setTag(null);
                ((FlowRecyclerView) multiVariantBindingImpl2.boundView).setTag(null);
                multiVariantBindingImpl2.setRootTag(view);
                multiVariantBindingImpl2.invalidateAll();
                return multiVariantBindingImpl2;
            case 32:
                if (!"layout/feature_search2_item_sponsored_links_row_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for feature_search2_item_sponsored_links_row is invalid. Received: " + tag);
                }
                // One slot, so the RecyclerView is itself the root. Compare case 33, where the
                // RecyclerView sits inside a LinearLayout at slot 1.
                Object[] mapBindings11 = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 1, null, null);
                RecyclerHolderAlt recyclerHolderAlt = new RecyclerHolderAlt(null, view, (RecyclerView) mapBindings11[0]);
                recyclerHolderAlt.mDirtyFlags = -1L;
                recyclerHolderAlt.recyclerView.setTag(null);
                recyclerHolderAlt.setRootTag(view);
                recyclerHolderAlt.invalidateAll();
                return recyclerHolderAlt;
            case 33:
                if (!"layout/feature_search2_item_sponsored_links_row_alt_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for feature_search2_item_sponsored_links_row_alt is invalid. Received: " + tag);
                }
                // Two slots: slot 0 is the LinearLayout root, whose tag is cleared, and slot 1 is
                // the RecyclerView handed to RecyclerHolder.
                Object[] mapBindings12 = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 2, null, null);
                RecyclerHolder recyclerHolder = new RecyclerHolder(null, view, (RecyclerView) mapBindings12[1]);
                recyclerHolder.mDirtyFlags = -1L;
                ((LinearLayout) mapBindings12[0]).setTag(null);
                recyclerHolder.recyclerView.setTag(null);
                recyclerHolder.setRootTag(view);
                recyclerHolder.invalidateAll();
                return recyclerHolder;
            case 34:
                if (!"layout/feature_search2_item_sponsored_post_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for feature_search2_item_sponsored_post is invalid. Received: " + tag);
                }
                return new FeedItemBinding(2, view);
            case 35:
                if (!"layout/feature_search2_item_sponsored_post_alt_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for feature_search2_item_sponsored_post_alt is invalid. Received: " + tag);
                }
                // The sponsored-post alt layout uses SponsoredPostBinding, while the main
                // sponsored-post layout goes through FeedItemBinding with value 2.
                return new SponsoredPostBinding(view);
            case 36:
                if (!"layout/feature_search2_item_suggest_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for feature_search2_item_suggest is invalid. Received: " + tag);
                }
                return new ItemBinding(view);
            case 37:
                if (!"layout/feature_search2_item_trending_searches_0".equals(tag)) {
                    throw new IllegalArgumentException("The tag for feature_search2_item_trending_searches is invalid. Received: " + tag);
                }
                // Two slots are looked up through ContainerBinding's index map. Slot 0 is the root
                // LinearLayout and slot 1 is an inner LinearLayout given to the binding.
                Object[] mapBindings13 = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 2, null, ContainerBinding.sViewIndexMap);
                ContainerBinding containerBinding = new ContainerBinding(null, view, (LinearLayout) mapBindings13[1]);
                containerBinding.mDirtyFlags = -1L;
                ((LinearLayout) mapBindings13[0]).setTag(null);
                containerBinding.setRootTag(view);
                containerBinding.invalidateAll();
                return containerBinding;
            // The table holds only the values 1 to 37, and each has a case, so this branch runs
            // only if a value is added to the table without a case.
            default:
                return null;
        }
    }

    /**
     * Handles layouts whose root is spread over several views. No layout here is built this way,
     * so every path returns null; the only work is the tag check.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // An empty array returns null before views[0] is read, which avoids an
        // ArrayIndexOutOfBoundsException.
        if (views.length == 0) {
            return null;
        }
        // Only the first view is checked, and only for a layout in the table. An untagged first
        // view for a known layout throws, and a foreign layout returns null without looking at
        // tags.
        if (layoutIdMap.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // This module keeps no table of root tags; the tags of its layouts are checked in getDataBinder.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // This module keeps no table of variable names.
        return null;
    }
}
