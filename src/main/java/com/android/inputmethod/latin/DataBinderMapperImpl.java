/*
 * Turns a layout resource id plus the root view's tag into a generated binding object, for the
 * single layout activity_ime_promo. It also returns the mappers of four other modules as
 * dependencies, so ids it does not handle can be resolved there. getDataBinder first converts the
 * resource id to a local number through INTERNAL_LAYOUT_ID_LOOKUP. A result of 0 means the layout
 * is not known here, and null is returned.
 */
package com.android.inputmethod.latin;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
    private static final int LAYOUT_ACTIVITYIMEPROMO = 1;

    /**
     * SparseIntArray.get returns 0 for an absent key, so local numbers start at 1 to keep 0
     * meaning unknown layout.
     */
    private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ime_promo, LAYOUT_ACTIVITYIMEPROMO);
    }

    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYIMEPROMO: {
                    // Only this exact tag string is accepted; any other non-null tag throws
                    // instead of returning null.
                    if("layout/activity_ime_promo_0".equals(tag)) {
                        return new com.android.inputmethod.latin.databinding.ActivityImePromoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_ime_promo is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // This overload reads only the first view's tag and has no case that builds a binding, so
        // past the tag check it returns null for every layout id.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // This is the reverse of the tag check: a known tag yields its layout resource id, while a
        // null or unknown tag yields 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    public String convertBrIdToString(int localizedId) {
        // SparseArray.get yields null for an absent key, so an id outside 0 to 6, for example 7,
        // returns null.
        String tmpVal = InnerBrLookup.sKeys.get(localizedId);
        return tmpVal;
    }

    @Override
    public java.util.List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // The capacity of 4 matches the four mappers added below.
        java.util.ArrayList<androidx.databinding.DataBinderMapper> result = new java.util.ArrayList<androidx.databinding.DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.ralvolia.core.iap.DataBinderMapperImpl());
        result.add(new com.ralvolia.core.ui.databinding.DataBinderMapperImpl());
        result.add(new easy.launcher.base.DataBinderMapperImpl());
        return result;
    }

    public static class InnerBrLookup {
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(7);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "adapter");
            sKeys.put(2, "headline");
            sKeys.put(3, "hero");
            sKeys.put(4, "listItemCallbacks");
            sKeys.put(5, "listItemData");
            sKeys.put(6, "listItemPosition");
        }

        private InnerBrLookup() {
        }
    }

    public static class InnerLayoutIdLookup {
        static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/activity_ime_promo_0", R.layout.activity_ime_promo);
        }

        private InnerLayoutIdLookup() {
        }
    }

}
