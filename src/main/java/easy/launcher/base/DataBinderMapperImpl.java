package easy.launcher.base;

import ui.binding.FeedHeaderBinding;
import ui.binding.MultiLayoutBinding;
import ui.binding.MultiVariantBindingImpl;

import easy.launcher.databinding2.MultiLayoutBindingImpl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.material3.C0_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.nex3z.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import app.res2.LayoutResources;

import bindings.ActivityWebArticleUnorderedListItemBinding;
import bindings.EhsChipGroupPopupWindowBinding;
import bindings.EhsDialogActivityChooserBinding;

/**
 * Maps this module's ten data-bound layouts to their binding classes. The mappers listed in
 * collectDependencies cover every other layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps a layout resource id to an internal index from 1 to 10. An unlisted id reads as 0,
     * which getDataBinder treats as not handled here.
     */
    public static final SparseIntArray layoutIds;

    static {
        layoutIds = new SparseIntArray(10);
        layoutIds.put(LayoutResources.activity_web_article_image, 1);
        layoutIds.put(LayoutResources.activity_web_article_pixel, 2);
        layoutIds.put(LayoutResources.activity_web_article_spanned, 3);
        layoutIds.put(LayoutResources.activity_web_article_title, 4);
        layoutIds.put(LayoutResources.activity_web_article_unordered_list, 5);
        layoutIds.put(LayoutResources.activity_web_article_unordered_list_item, 6);
        layoutIds.put(LayoutResources.ehs_chip_group_popup_window, 7);
        layoutIds.put(LayoutResources.ehs_chip_group_popup_window_item, 8);
        layoutIds.put(LayoutResources.ehs_dialog_activity_chooser, 9);
        layoutIds.put(LayoutResources.ehs_dialog_activity_chooser_item, 10);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        ViewDataBinding binding = null;
        // Index 0 means the layout is not one of this module's, and the method returns null.
        if (layoutIds.get(layoutId) > 0) {
            Object tag = view.getTag();
            // A data-bound root carries a tag naming its layout and variant, such as
            // "layout/activity_web_article_title_0". Any other tag throws below.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Cases are keyed by index, not by declaration order. An index without a case would
            // fall through to a null return.
            switch(layoutIds.get(layoutId)) {
                case 3:
                    if ("layout/activity_web_article_spanned_0".equals(tag)) {
                        // The count of 2 covers the root at [0] and the bound text view at [1]. It
                        // must match the number of tagged views in the layout.
                        Object[] boundViews = ViewDataBinding.mapBindings(null, view, 2, null, null);
                        TextView textView = (TextView) boundViews[1];
                        FeedHeaderBinding result = new FeedHeaderBinding(null, view, textView, 1);
                        // All bits set marks every binding as pending. The tags were only needed
                        // to locate views, so they are cleared once the views are mapped.
                        result.dirtyFlags = -1L;
                        ((ConstraintLayout) boundViews[0]).setTag(null);
                        result.textView.setTag(null);
                        // This must come after construction so the root view points back to this
                        // binding.
                        result.setRootTag(view);
                        result.invalidateAll();
                        return result;
                    }
                    throw new IllegalArgumentException(C0_2.B(tag, "The tag for activity_web_article_spanned is invalid. Received: "));
                case 4:
                    if ("layout/activity_web_article_title_0".equals(tag)) {
                        Object[] boundViews = ViewDataBinding.mapBindings(null, view, 2, null, null);
                        TextView textView = (TextView) boundViews[1];
                        // Same binding class as the spanned layout; the last argument selects the
                        // variant, 2 here and 1 there.
                        FeedHeaderBinding result = new FeedHeaderBinding(null, view, textView, 2);
                        result.dirtyFlags = -1L;
                        ((ConstraintLayout) boundViews[0]).setTag(null);
                        result.textView.setTag(null);
                        result.setRootTag(view);
                        result.invalidateAll();
                        return result;
                    }
                    throw new IllegalArgumentException(C0_2.B(tag, "The tag for activity_web_article_title is invalid. Received: "));
                case 7:
                    if ("layout/ehs_chip_group_popup_window_0".equals(tag)) {
                        Object[] boundViews = ViewDataBinding.mapBindings(null, view, 2, null,
                                EhsChipGroupPopupWindowBinding.viewsWithIds);
                        FlowLayout flowLayout = (FlowLayout) boundViews[1];
                        EhsChipGroupPopupWindowBinding result = new EhsChipGroupPopupWindowBinding(view, 0, null);
                        result.dirtyFlags = -1L;
                        ((ScrollView) boundViews[0]).setTag(null);
                        result.setRootTag(view);
                        result.invalidateAll();
                        return result;
                    }
                    throw new IllegalArgumentException(C0_2.B(tag, "The tag for ehs_chip_group_popup_window is invalid. Received: "));
                case 1:
                    if ("layout/activity_web_article_image_0".equals(tag)) {
                        Object[] boundViews = ViewDataBinding.mapBindings(null, view, 2, null, null);
                        ShapeableImageView imageView = (ShapeableImageView) boundViews[1];
                        // Variant 3 holds a ShapeableImageView. The pixel layout below uses
                        // variant 4 with a plain ImageView.
                        MultiVariantBindingImpl result = new MultiVariantBindingImpl(null, view, imageView, 3);
                        result.dirtyFlags = -1L;
                        ((ShapeableImageView) result.contentView).setTag(null);
                        ((ConstraintLayout) boundViews[0]).setTag(null);
                        result.setRootTag(view);
                        result.invalidateAll();
                        return result;
                    }
                    throw new IllegalArgumentException(C0_2.B(tag, "The tag for activity_web_article_image is invalid. Received: "));
                case 2:
                    if ("layout/activity_web_article_pixel_0".equals(tag)) {
                        Object[] boundViews = ViewDataBinding.mapBindings(null, view, 2, null, null);
                        ImageView imageView = (ImageView) boundViews[1];
                        MultiVariantBindingImpl result = new MultiVariantBindingImpl(null, view, imageView, 4);
                        result.dirtyFlags = -1L;
                        ((ImageView) result.contentView).setTag(null);
                        ((ConstraintLayout) boundViews[0]).setTag(null);
                        result.setRootTag(view);
                        result.invalidateAll();
                        return result;
                    }
                    throw new IllegalArgumentException(C0_2.B(tag, "The tag for activity_web_article_pixel is invalid. Received: "));
                case 8:
                    if ("layout/ehs_chip_group_popup_window_item_0".equals(tag)) {
                        return new MultiLayoutBindingImpl(10, view);
                    }
                    throw new IllegalArgumentException(C0_2.B(tag, "The tag for ehs_chip_group_popup_window_item is invalid. Received: "));
                case 9:
                    if ("layout/ehs_dialog_activity_chooser_0".equals(tag)) {
                        return new EhsDialogActivityChooserBinding(view);
                    }
                    throw new IllegalArgumentException(C0_2.B(tag, "The tag for ehs_dialog_activity_chooser is invalid. Received: "));
                case 6:
                    if ("layout/activity_web_article_unordered_list_item_0".equals(tag)) {
                        // This layout maps 3 views, so the bound text view sits at [1] and another
                        // view at [2].
                        Object[] boundViews = ViewDataBinding.mapBindings(null, view, 3, null,
                                ActivityWebArticleUnorderedListItemBinding.viewsWithIds);
                        TextView itemView = (TextView) boundViews[2];
                        TextView textView = (TextView) boundViews[1];
                        ActivityWebArticleUnorderedListItemBinding result =
                                new ActivityWebArticleUnorderedListItemBinding(view, 0, null);
                        result.textView = textView;
                        result.dirtyFlags = -1L;
                        ((ConstraintLayout) boundViews[0]).setTag(null);
                        ((TextView) result.textView).setTag(null);
                        result.setRootTag(view);
                        result.invalidateAll();
                        return result;
                    }
                    throw new IllegalArgumentException(C0_2.B(tag,
                            "The tag for activity_web_article_unordered_list_item is invalid. Received: "));
                case 5:
                    if ("layout/activity_web_article_unordered_list_0".equals(tag)) {
                        return new MultiVariantBindingImpl(view);
                    }
                    throw new IllegalArgumentException(C0_2.B(tag, "The tag for activity_web_article_unordered_list is invalid. Received: "));
                case 10:
                    if ("layout/ehs_dialog_activity_chooser_item_0".equals(tag)) {
                        return new MultiLayoutBinding(3, view);
                    }
                    throw new IllegalArgumentException(C0_2.B(tag, "The tag for ehs_dialog_activity_chooser_item is invalid. Received: "));
            }
        }
        return binding;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No multi-root binding is built here. An empty array returns null, and otherwise only the
        // first view's tag is checked before null is returned.
        if (views.length == 0) {
            return null;
        }
        if (layoutIds.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The mappers of dependent modules handle the layouts this mapper does not list.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.ralvolia.core.iap.DataBinderMapperImpl());
        result.add(new com.ralvolia.core.ui.databinding.DataBinderMapperImpl());
        return result;
    }
}
