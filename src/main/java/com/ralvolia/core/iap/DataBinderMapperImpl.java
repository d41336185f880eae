/*
 * Maps the premium banner and premium bottom sheet layouts to their data binding classes. A layout
 * resource id is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. The
 * root view's tag must then equal the expected layout tag before the matching binding is built.
 * Nested lookups turn binding ids into names and layout tag keys into resource ids, and the base
 * adapters mapper is listed as the only dependency.
 */
package com.ralvolia.core.iap;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvolia.core.iap.databinding.PremiumBannerBindingImpl;
import com.ralvolia.core.iap.databinding.PremiumBottomSheetDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_PREMIUMBANNER = 1;

  private static final int LAYOUT_PREMIUMBOTTOMSHEETDIALOG = 2;

  /**
   * SparseIntArray.get returns 0 for an unknown id, which is why the local numbers start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.premium_banner, LAYOUT_PREMIUMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.premium_bottom_sheet_dialog, LAYOUT_PREMIUMBOTTOMSHEETDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails outright, and a tag naming another layout
      // throws IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PREMIUMBANNER: {
          if ("layout/premium_banner_0".equals(tag)) {
            return new PremiumBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for premium_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_PREMIUMBOTTOMSHEETDIALOG: {
          if ("layout/premium_bottom_sheet_dialog_0".equals(tag)) {
            return new PremiumBottomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for premium_bottom_sheet_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Layouts not in the lookup give null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For multi-root views only the first view's tag is checked, and no binding is built here, so
    // the result is always null or an exception.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public String convertBrIdToString(int localId) {
    // Only ids 0 to 2 are present; any other id gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public int getLayoutId(String key) {
    if (key == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(key);
    // A null key and an unknown key both give 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "headline");
      sKeys.put(2, "hero");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/premium_banner_0", com.ralvolia.core.iap.R.layout.premium_banner);
      sKeys.put("layout/premium_bottom_sheet_dialog_0", com.ralvolia.core.iap.R.layout.premium_bottom_sheet_dialog);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
