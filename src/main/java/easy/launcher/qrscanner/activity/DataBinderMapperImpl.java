package easy.launcher.qrscanner.activity;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources14.LayoutIds;

import easy.launcher.qrscanner.view.ContentInputLayout;

import java.util.ArrayList;
import java.util.List;

import qrscanner.databinding.ColorPickerBindingImpl;
import qrscanner.databinding.EmailBindingImpl2;
import qrscanner.databinding.PhoneBindingImpl2;
import qrscanner.databinding.SmsBindingImpl2;
import qrscanner.databinding.TextBindingImpl;
import qrscanner.databinding.UrlBindingImpl2;

/**
 * The qrscanner module's mapper, listed by the app module's collectDependencies: it binds the
 * scanner's data-bound layouts whose bindings are in the build.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  public static final SparseIntArray layoutIdMap = new SparseIntArray(6);

  static {
    layoutIdMap.put(LayoutIds.qr_create_phone, 1);
    layoutIdMap.put(LayoutIds.qr_create_text, 2);
    layoutIdMap.put(LayoutIds.qr_create_url, 3);
    layoutIdMap.put(LayoutIds.qr_create_sms, 4);
    layoutIdMap.put(LayoutIds.qr_create_email, 5);
    layoutIdMap.put(LayoutIds.qr_color_bars_group, 6);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case 1: {
          if("layout/qr_create_phone_0".equals(tag)) {
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 2, null, PhoneBindingImpl2.sViewsWithIds);
            PhoneBindingImpl2 binding = new PhoneBindingImpl2(bindingComponent, view, (ContentInputLayout) bindings[1]);
            ((View) bindings[0]).setTag(null);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for qr_create_phone is invalid. Received: " + tag);
        }
        case 2: {
          if("layout/qr_create_text_0".equals(tag)) {
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 2, null, TextBindingImpl.sViewsWithIds);
            TextBindingImpl binding = new TextBindingImpl(bindingComponent, view, (ContentInputLayout) bindings[1]);
            ((View) bindings[0]).setTag(null);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for qr_create_text is invalid. Received: " + tag);
        }
        case 3: {
          if("layout/qr_create_url_0".equals(tag)) {
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 2, null, UrlBindingImpl2.sViewsWithIds);
            UrlBindingImpl2 binding = new UrlBindingImpl2(bindingComponent, view, (ContentInputLayout) bindings[1]);
            ((View) bindings[0]).setTag(null);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for qr_create_url is invalid. Received: " + tag);
        }
        case 4: {
          if("layout/qr_create_sms_0".equals(tag)) {
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 3, null, SmsBindingImpl2.sViewsWithIds);
            SmsBindingImpl2 binding = new SmsBindingImpl2(bindingComponent, view, (ContentInputLayout) bindings[1], (ContentInputLayout) bindings[2]);
            ((View) bindings[0]).setTag(null);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for qr_create_sms is invalid. Received: " + tag);
        }
        case 5: {
          if("layout/qr_create_email_0".equals(tag)) {
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 4, null, EmailBindingImpl2.sViewsWithIds);
            EmailBindingImpl2 binding = new EmailBindingImpl2(bindingComponent, view, (ContentInputLayout) bindings[1], (ContentInputLayout) bindings[2], (ContentInputLayout) bindings[3]);
            ((View) bindings[0]).setTag(null);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for qr_create_email is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId == 6) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if("layout/qr_color_bars_group_0".equals(tag)) {
        return new ColorPickerBindingImpl(views);
      }
      throw new IllegalArgumentException("The tag for qr_color_bars_group is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
