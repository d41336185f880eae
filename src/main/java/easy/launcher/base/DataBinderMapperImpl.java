/*
 * Maps this module's layouts to their data-binding classes for the data-binding runtime.
 * getDataBinder first turns a layout resource id into a local index 1–10 through layoutIds. It
 * then checks the root view's tag against the expected "layout/<name>_0" string and builds the
 * matching binding. getLayoutId goes the other way, from tag to resource id, through layoutTags.
 * The two tables must stay in step, because a layout missing from one is either never bound or
 * never found by its tag. Layouts from other modules are left to the mappers that
 * collectDependencies returns.
 */
package easy.launcher.base;

import ui.binding.FeedHeaderBinding;
import ui.binding.MultiLayoutBinding;
import ui.binding.MultiVariantBindingImpl;

import easy.launcher.databinding2.MultiLayoutBindingImpl;

import databinding.EhsDialogActivityChooserBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.res2.LayoutResources;

import app.ui.binding.BulletTextBindingImpl;
import bindings.EhsChipGroupPopupWindowBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keyed by layout resource id. The values 1–10 are the case labels in getDataBinder, and a
     * missing key reads as 0, meaning the layout is not handled here.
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

    /**
     * Reverse lookup from root tag to resource id; every key ends in _0, and every value is also a
     * key of layoutIds.
     */
    private static final HashMap<String, Integer> layoutTags = new HashMap<>(10);

    static {
        layoutTags.put("layout/activity_web_article_image_0", LayoutResources.activity_web_article_image);
        layoutTags.put("layout/activity_web_article_pixel_0", LayoutResources.activity_web_article_pixel);
        layoutTags.put("layout/activity_web_article_spanned_0", LayoutResources.activity_web_article_spanned);
        layoutTags.put("layout/activity_web_article_title_0", LayoutResources.activity_web_article_title);
        layoutTags.put("layout/activity_web_article_unordered_list_0", LayoutResources.activity_web_article_unordered_list);
        layoutTags.put("layout/activity_web_article_unordered_list_item_0", LayoutResources.activity_web_article_unordered_list_item);
        layoutTags.put("layout/ehs_chip_group_popup_window_0", LayoutResources.ehs_chip_group_popup_window);
        layoutTags.put("layout/ehs_chip_group_popup_window_item_0", LayoutResources.ehs_chip_group_popup_window_item);
        layoutTags.put("layout/ehs_dialog_activity_chooser_0", LayoutResources.ehs_dialog_activity_chooser);
        layoutTags.put("layout/ehs_dialog_activity_chooser_item_0", LayoutResources.ehs_dialog_activity_chooser_item);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        ViewDataBinding binding = null;
        // SparseIntArray.get returns 0 for an unknown id, so layouts from other modules skip this
        // block and null is returned for another mapper to handle.
        if (layoutIds.get(layoutId) > 0) {
            Object tag = view.getTag();
            // A root view with no tag cannot be matched to its layout, so this fails fast instead
            // of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only its exact tag. Because tag is an Object, a tag that is not a
            // String never matches and ends in IllegalArgumentException. For example, a view
            // tagged "layout/ehs_dialog_activity_chooser_item_0" reaches case 10 and gets
            // MultiLayoutBinding(3, view).
            switch(layoutIds.get(layoutId)) {
                case 3:
                    if ("layout/activity_web_article_spanned_0".equals(tag)) {
                        // Variant 1 of the binding shared with the title layout below (variant 2).
                        return new FeedHeaderBinding(view, 1);
                    }
                    throw new IllegalArgumentException("The tag for activity_web_article_spanned is invalid. Received: " + tag);
                case 4:
                    if ("layout/activity_web_article_title_0".equals(tag)) {
                        return new FeedHeaderBinding(view, 2);
                    }
                    throw new IllegalArgumentException("The tag for activity_web_article_title is invalid. Received: " + tag);
                case 7:
                    if ("layout/ehs_chip_group_popup_window_0".equals(tag)) {
                        return new EhsChipGroupPopupWindowBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for ehs_chip_group_popup_window is invalid. Received: " + tag);
                case 1:
                    if ("layout/activity_web_article_image_0".equals(tag)) {
                        // The image and pixel layouts share MultiVariantBindingImpl and are told
                        // apart by variants 3 and 4.
                        return new MultiVariantBindingImpl(view, 3);
                    }
                    throw new IllegalArgumentException("The tag for activity_web_article_image is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_web_article_pixel_0".equals(tag)) {
                        return new MultiVariantBindingImpl(view, 4);
                    }
                    throw new IllegalArgumentException("The tag for activity_web_article_pixel is invalid. Received: " + tag);
                case 8:
                    if ("layout/ehs_chip_group_popup_window_item_0".equals(tag)) {
                        // The chip item uses the shared MultiLayoutBindingImpl with 10 as its
                        // first argument, while the chooser item in case 10 uses
                        // MultiLayoutBinding with 3.
                        return new MultiLayoutBindingImpl(10, view);
                    }
                    throw new IllegalArgumentException("The tag for ehs_chip_group_popup_window_item is invalid. Received: " + tag);
                case 9:
                    if ("layout/ehs_dialog_activity_chooser_0".equals(tag)) {
                        return new EhsDialogActivityChooserBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for ehs_dialog_activity_chooser is invalid. Received: " + tag);
                case 6:
                    if ("layout/activity_web_article_unordered_list_item_0".equals(tag)) {
                        // This layout maps 3 views: the bound text view at [1] and the bullet at
                        // [2].
                        return new BulletTextBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web_article_unordered_list_item is invalid. Received: " + tag);
                case 5:
                    if ("layout/activity_web_article_unordered_list_0".equals(tag)) {
                        // The unordered list uses the constructor that takes no variant number.
                        return new MultiVariantBindingImpl(view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web_article_unordered_list is invalid. Received: " + tag);
                case 10:
                    if ("layout/ehs_dialog_activity_chooser_item_0".equals(tag)) {
                        return new MultiLayoutBinding(3, view);
                    }
                    throw new IllegalArgumentException("The tag for ehs_dialog_activity_chooser_item is invalid. Received: " + tag);
            }
        }
        // Reached only when layoutId is not in layoutIds, because every known id either returns a
        // binding or throws above.
        return binding;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This multi-root variant builds no binding for any layout: an empty array or any id gives
        // null, but a known id whose first root has no tag still throws.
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
    public final int getLayoutId(String tag) {
        // The root tag, such as "layout/activity_web_article_title_0", names the layout.
        if (tag == null) {
            return 0;
        }
        // An unknown tag, such as one from another module, maps to 0, the same value returned for
        // null.
        Integer layoutId = layoutTags.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // This module keeps no table of variable names.
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 matches the three mappers added: the base-adapters mapper and the
        // mappers of two library modules, which the runtime can consult for layouts this class
        // does not handle.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.ralvolia.core.iap.DataBinderMapperImpl());
        result.add(new com.ralvolia.core.ui.databinding.DataBinderMapperImpl());
        return result;
    }
}
