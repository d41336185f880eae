/*
 * Turns an inflated layout's root view into its data binding. getDataBinder looks the resource
 * layout id up in layoutIdMap to get a local number, then checks the root's tag against the tag
 * that layout is expected to carry. It gathers the child views through the data binding library's
 * mapBindings, builds the binding class from them, clears the root's tag and calls invalidateAll.
 * The local numbers are shared by both getDataBinder overloads: the single-view one binds every
 * mapped number except 6, and the view-array one binds only 6. A layout id absent from the map
 * yields null from either overload.
 */
package easy.launcher.qrscanner.activity;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources14.LayoutIds;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import com.ralvolia.core.iap.ui.PremiumBannerView;

import easy.launcher.qrscanner.view.ContentButtonLayout;
import easy.launcher.qrscanner.view.ContentInputLayout;
import easy.launcher.qrscanner.view.ContentSpinnerLayout;
import easy.launcher.qrscanner.view.ContentTextLayout;

import java.util.ArrayList;
import java.util.List;

import qrscanner.databinding.ColorPickerBindingImpl;
import qrscanner.databinding.EventDetailsBindingImpl;
import qrscanner.databinding.ContactDetailsBindingImpl;
import qrscanner.databinding.EmailBindingImpl;
import qrscanner.databinding.GeoBindingImpl;
import qrscanner.databinding.PhoneBindingImpl;
import qrscanner.databinding.SmsBindingImpl;
import qrscanner.databinding.ContentTextBindingImpl;
import qrscanner.databinding.UrlBindingImpl;
import qrscanner.databinding.WifiBindingImpl;
import qrscanner.databinding.TextContentBindingImpl;
import qrscanner.databinding.ComposeViewBindingImpl;
import qrscanner.databinding.ContainerBinding;
import qrscanner.databinding.ContactBindingImpl;
import qrscanner.databinding.EmailBindingImpl2;
import easy.launcher.qrscanner.view.ContentDateLayout;
import qrscanner.databinding.EventBindingImpl;
import qrscanner.databinding.ColorBarsOwner;
import easy.launcher.qrscanner.view.ColorBarsViewGroup;
import android.widget.ImageView;
import qrscanner.databinding.LocationBindingImpl;
import qrscanner.databinding.MainBindingImpl;
import qrscanner.databinding.PairInputBindingImpl;
import qrscanner.databinding.PhoneBindingImpl2;
import qrscanner.databinding.QrCreateBindingImpl;
import qrscanner.databinding.ScannerFragmentBindingImpl;
import qrscanner.databinding.TabsBindingImpl;
import qrscanner.databinding.SmsBindingImpl2;
import qrscanner.databinding.TextBindingImpl;
import qrscanner.databinding.TextItemBinding;
import qrscanner.databinding.TextItemBindingImpl;
import qrscanner.databinding.UrlBindingImpl2;

/**
 * The qrscanner module's mapper, listed by the app module's collectDependencies: it binds the
 * scanner's data-bound layouts whose bindings are in the build (16-25: the result screen's fields;
 * 27-28: the create screen and the scan tab).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each resource layout id to the case number the getDataBinder switches use. The 25 is only
   * the starting capacity; the 28 puts below grow the array. An absent id reads back as 0,
   * SparseIntArray's default, which both lookups treat as unmapped.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(25);

  static {
    // Each number here must match its case label in the switch. If a put is renumbered without its
    // case, that layout reaches another case, fails that case's tag check and throws
    // IllegalArgumentException.
    layoutIdMap.put(LayoutIds.qr_create_phone, 1);
    layoutIdMap.put(LayoutIds.qr_create_text, 2);
    layoutIdMap.put(LayoutIds.qr_create_url, 3);
    layoutIdMap.put(LayoutIds.qr_create_sms, 4);
    layoutIdMap.put(LayoutIds.qr_create_email, 5);
    // Number 6 has no case in the single-view switch; only the view-array getDataBinder binds it,
    // because this layout yields several roots.
    layoutIdMap.put(LayoutIds.qr_color_bars_group, 6);
    layoutIdMap.put(LayoutIds.qr_create_geo, 7);
    layoutIdMap.put(LayoutIds.qr_create_wifi, 8);
    layoutIdMap.put(LayoutIds.qr_create_social, 9);
    layoutIdMap.put(LayoutIds.qr_create_calendar_event, 10);
    layoutIdMap.put(LayoutIds.qr_fragment_scanner_create, 11);
    layoutIdMap.put(LayoutIds.qr_activity_scanner_main, 12);
    layoutIdMap.put(LayoutIds.qr_fragment_scanner_recents, 13);
    layoutIdMap.put(LayoutIds.qr_empty_list, 14);
    layoutIdMap.put(LayoutIds.qr_dialog_create_colors, 15);
    // Numbers 16 to 25 are the result screen's fields. Each of their cases calls tagRoot before
    // invalidateAll, as do 11 and 13; no other case does.
    layoutIdMap.put(LayoutIds.qr_result_calendar_event, 16);
    layoutIdMap.put(LayoutIds.qr_result_contact_info, 17);
    layoutIdMap.put(LayoutIds.qr_result_email, 18);
    layoutIdMap.put(LayoutIds.qr_result_geo, 19);
    layoutIdMap.put(LayoutIds.qr_result_phone, 20);
    layoutIdMap.put(LayoutIds.qr_result_sms, 21);
    layoutIdMap.put(LayoutIds.qr_result_text, 22);
    layoutIdMap.put(LayoutIds.qr_result_url, 23);
    layoutIdMap.put(LayoutIds.qr_result_wifi, 24);
    layoutIdMap.put(LayoutIds.qr_result_basic, 25);
    layoutIdMap.put(LayoutIds.qr_create_contact_info, 26);
    layoutIdMap.put(LayoutIds.qr_activity_scanner_create, 27);
    layoutIdMap.put(LayoutIds.qr_fragment_scanner_scan, 28);
  }

  /**
   * Makes [binding] its [root]'s binding, as a generated binding's constructor does by setRootTag
   * (which only the binding can call). The bindings built here whose classes do not (the create
   * tab's and the history tab's, and the result screen's fields) are tagged by it before their
   * first rebind: a rebind that finds its root out of a window, as the result screen's fields are
   * when they are bound before the window's first frame, waits for the root's attach and then
   * finds its binding by this tag.
   */
  private static void tagRoot(View root, ViewDataBinding binding) {
    // This is a keyed tag, stored apart from the plain tag that getDataBinder checks and then
    // clears, so clearing the plain tag leaves this one in place.
    root.setTag(androidx.databinding.library.R.id.dataBinding, binding);
  }

  /**
   * Takes one inflated root and the layout resource id it came from. For an id this module does
   * not map it returns null without reading the tag. For a mapped id whose root is untagged, or
   * tagged for another layout, it throws.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // This is 0 when layoutId is not in the map; the check below then skips the whole switch and
    // the method returns null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's plain tag names the layout and its variant. A mapped layout whose root has no
      // tag cannot be checked, so it throws a RuntimeException instead of being bound blind.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag, call mapBindings with a slot count and the
      // binding class's id table, cast the filled slots into the constructor, clear the root's tag
      // and call invalidateAll. A tag naming another layout throws, so the wrong binding class is
      // never built over a view tree.
      switch(localizedLayoutId) {
        case 1: {
          // The expected tag is "layout/" plus the layout's name plus "_0". equals is called on
          // the literal, so a tag of any type, a non-String included, simply fails the test.
          if("layout/qr_create_phone_0".equals(tag)) {
            // mapBindings returns an array of 2 slots: slot 0 is the root and slot 1 the one
            // ContentInputLayout. A cast throws ClassCastException if the view found for a slot is
            // of another type.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 2, null, PhoneBindingImpl2.sViewsWithIds);
            PhoneBindingImpl2 binding = new PhoneBindingImpl2(bindingComponent, view, (ContentInputLayout) bindings[1]);
            ((View) bindings[0]).setTag(null);
            // By this point the root's layout tag has been cleared. invalidateAll then marks every
            // bound field dirty, so the binding's first rebind writes every value rather than only
            // those changed later.
            binding.invalidateAll();
            return binding;
          }
          // For example, a root tagged "layout/qr_create_text_0" passed with qr_create_phone's id
          // reaches case 1, fails the equals and throws here with the received tag in the message.
          throw new IllegalArgumentException("The tag for qr_create_phone is invalid. Received: " + tag);
        }
        case 2: {
          if("layout/qr_create_text_0".equals(tag)) {
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 2, null, TextBindingImpl.sViewsWithIds);
            // This is the same two-slot shape as case 1; only the tag literal, the id table and
            // the binding class differ.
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
            // Three slots: the root, plus the two inputs at 1 and 2, which the constructor takes
            // in slot order.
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
            // Four slots: the root, plus three inputs at 1, 2 and 3, passed in slot order.
            EmailBindingImpl2 binding = new EmailBindingImpl2(bindingComponent, view, (ContentInputLayout) bindings[1], (ContentInputLayout) bindings[2], (ContentInputLayout) bindings[3]);
            ((View) bindings[0]).setTag(null);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for qr_create_email is invalid. Received: " + tag);
        }
        case 7: {
          if("layout/qr_create_geo_0".equals(tag)) {
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 4, null, LocationBindingImpl.sViewsWithIds);
            // The button layout sits in slot 3 but is the constructor's first view argument, ahead
            // of the inputs in slots 1 and 2. The constructor's parameter order, not the slot
            // order, decides which field receives which view.
            LocationBindingImpl binding = new LocationBindingImpl(bindingComponent, view, (ContentButtonLayout) bindings[3], (ContentInputLayout) bindings[1], (ContentInputLayout) bindings[2]);
            ((View) bindings[0]).setTag(null);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for qr_create_geo is invalid. Received: " + tag);
        }
        case 8: {
          if("layout/qr_create_wifi_0".equals(tag)) {
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 3, null, PairInputBindingImpl.sViewsWithIds);
            PairInputBindingImpl binding = new PairInputBindingImpl(bindingComponent, view, (ContentInputLayout) bindings[1], (ContentInputLayout) bindings[2]);
            ((View) bindings[0]).setTag(null);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for qr_create_wifi is invalid. Received: " + tag);
        }
        case 9: {
          if("layout/qr_create_social_0".equals(tag)) {
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 2, null, ContainerBinding.sViewsWithIds);
            // A single LinearLayout in slot 1 is the only view this binding holds beyond the root.
            ContainerBinding binding = new ContainerBinding(bindingComponent, view, (LinearLayout) bindings[1]);
            ((View) bindings[0]).setTag(null);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for qr_create_social is invalid. Received: " + tag);
        }
        case 10: {
          if("layout/qr_create_calendar_event_0".equals(tag)) {
            // The fields take the views out of their ids' order: location is the start date,
            // startDt the end date and endDt the location input.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 6, null, EventBindingImpl.sViewsWithIds);
            EventBindingImpl binding = new EventBindingImpl(bindingComponent, view, (ContentDateLayout) bindings[2], (ContentInputLayout) bindings[4], (ContentInputLayout) bindings[3], (ContentDateLayout) bindings[1], (ContentInputLayout) bindings[5]);
            ((View) bindings[0]).setTag(null);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for qr_create_calendar_event is invalid. Received: " + tag);
        }
        case 11: {
          if("layout/qr_fragment_scanner_create_0".equals(tag)) {
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 2, null, ComposeViewBindingImpl.viewIds);
            ComposeViewBindingImpl binding = new ComposeViewBindingImpl(bindingComponent, view, (ComposeView) bindings[1]);
            ((View) bindings[0]).setTag(null);
            // tagRoot must run before invalidateAll. invalidateAll asks for the first rebind, and
            // if that rebind finds the root out of a window it later looks the binding up by this
            // tag.
            tagRoot(view, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for qr_fragment_scanner_create is invalid. Received: " + tag);
        }
        case 12: {
          if("layout/qr_activity_scanner_main_0".equals(tag)) {
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 5, null, MainBindingImpl.sViewsWithIds);
            // Five slots, of which the constructor takes 4, 2 and 3, in bottom bar, toolbar and
            // pager order. mapBindings fills slot 1, but no argument here reads it.
            MainBindingImpl binding = new MainBindingImpl(bindingComponent, view, (BottomNavigationView) bindings[4], (MaterialToolbar) bindings[2], (ViewPager2) bindings[3]);
            ((View) bindings[0]).setTag(null);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for qr_activity_scanner_main is invalid. Received: " + tag);
        }
        case 13: {
          if("layout/qr_fragment_scanner_recents_0".equals(tag)) {
            // This is the only call here that passes included bindings. Because
            // TabsBindingImpl.includedBindings is passed, mapBindings puts a nested binding rather
            // than a view into slot 1, which is why slot 1 is cast to TextItemBinding.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 7, TabsBindingImpl.includedBindings, TabsBindingImpl.viewIds);
            // The constructor takes slots 6, 1 and 3 in that order; slots 2, 4 and 5 are filled
            // but not passed.
            TabsBindingImpl binding = new TabsBindingImpl(bindingComponent, view, (ComposeView) bindings[6], (TextItemBinding) bindings[1], (TabLayout) bindings[3]);
            ((View) bindings[0]).setTag(null);
            tagRoot(view, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for qr_fragment_scanner_recents is invalid. Received: " + tag);
        }
        case 14: {
          if("layout/qr_empty_list_0".equals(tag)) {
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 3, null, TextItemBindingImpl.viewIds);
            TextItemBindingImpl binding = new TextItemBindingImpl(bindingComponent, view, (TextView) bindings[1]);
            ((View) bindings[0]).setTag(null);
            ((View) bindings[1]).setTag(null);
            // This is the only case that clears a child's tag as well as the root's: the TextView
            // in slot 1 is left untagged too.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for qr_empty_list is invalid. Received: " + tag);
        }
        case 15: {
          if("layout/qr_dialog_create_colors_0".equals(tag)) {
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 6, null, ColorBarsOwner.viewIds);
            // Six slots: the constructor receives slots 1 to 5 in order, covering a plain view,
            // two ColorBarsViewGroups, another plain view and an ImageView.
            ColorBarsOwner binding = new ColorBarsOwner(bindingComponent, view, (View) bindings[1], (ColorBarsViewGroup) bindings[2], (ColorBarsViewGroup) bindings[3], (View) bindings[4], (ImageView) bindings[5]);
            ((View) bindings[0]).setTag(null);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for qr_dialog_create_colors is invalid. Received: " + tag);
        }
        case 16: {
          if("layout/qr_result_calendar_event_0".equals(tag)) {
            // Six slots: the root plus five ContentTextLayouts at 1 to 5, passed in slot order.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 6, null, EventDetailsBindingImpl.viewIds);
            EventDetailsBindingImpl binding = new EventDetailsBindingImpl(bindingComponent, view, (ContentTextLayout) bindings[1], (ContentTextLayout) bindings[2], (ContentTextLayout) bindings[3], (ContentTextLayout) bindings[4], (ContentTextLayout) bindings[5]);
            ((View) bindings[0]).setTag(null);
            tagRoot(view, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for qr_result_calendar_event is invalid. Received: " + tag);
        }
        case 17: {
          if("layout/qr_result_contact_info_0".equals(tag)) {
            // Seventeen slots: the root plus sixteen ContentTextLayouts passed in slot order 1 to
            // 16. Adding a field to the layout changes both the count and this argument list.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 17, null, ContactDetailsBindingImpl.viewIds);
            ContactDetailsBindingImpl binding = new ContactDetailsBindingImpl(bindingComponent, view, (ContentTextLayout) bindings[1], (ContentTextLayout) bindings[2], (ContentTextLayout) bindings[3], (ContentTextLayout) bindings[4], (ContentTextLayout) bindings[5], (ContentTextLayout) bindings[6], (ContentTextLayout) bindings[7], (ContentTextLayout) bindings[8], (ContentTextLayout) bindings[9], (ContentTextLayout) bindings[10], (ContentTextLayout) bindings[11], (ContentTextLayout) bindings[12], (ContentTextLayout) bindings[13], (ContentTextLayout) bindings[14], (ContentTextLayout) bindings[15], (ContentTextLayout) bindings[16]);
            ((View) bindings[0]).setTag(null);
            tagRoot(view, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for qr_result_contact_info is invalid. Received: " + tag);
        }
        case 18: {
          if("layout/qr_result_email_0".equals(tag)) {
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 4, null, EmailBindingImpl.viewIds);
            EmailBindingImpl binding = new EmailBindingImpl(bindingComponent, view, (ContentTextLayout) bindings[1], (ContentTextLayout) bindings[2], (ContentTextLayout) bindings[3]);
            ((View) bindings[0]).setTag(null);
            tagRoot(view, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for qr_result_email is invalid. Received: " + tag);
        }
        case 19: {
          if("layout/qr_result_geo_0".equals(tag)) {
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 3, null, GeoBindingImpl.viewIds);
            GeoBindingImpl binding = new GeoBindingImpl(bindingComponent, view, (ContentTextLayout) bindings[1], (ContentTextLayout) bindings[2]);
            ((View) bindings[0]).setTag(null);
            tagRoot(view, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for qr_result_geo is invalid. Received: " + tag);
        }
        case 20: {
          if("layout/qr_result_phone_0".equals(tag)) {
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 2, null, PhoneBindingImpl.viewIds);
            PhoneBindingImpl binding = new PhoneBindingImpl(bindingComponent, view, (ContentTextLayout) bindings[1]);
            ((View) bindings[0]).setTag(null);
            tagRoot(view, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for qr_result_phone is invalid. Received: " + tag);
        }
        case 21: {
          if("layout/qr_result_sms_0".equals(tag)) {
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 3, null, SmsBindingImpl.viewIds);
            SmsBindingImpl binding = new SmsBindingImpl(bindingComponent, view, (ContentTextLayout) bindings[1], (ContentTextLayout) bindings[2]);
            ((View) bindings[0]).setTag(null);
            tagRoot(view, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for qr_result_sms is invalid. Received: " + tag);
        }
        case 22: {
          if("layout/qr_result_text_0".equals(tag)) {
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 2, null, ContentTextBindingImpl.viewIds);
            ContentTextBindingImpl binding = new ContentTextBindingImpl(bindingComponent, view, (ContentTextLayout) bindings[1]);
            ((View) bindings[0]).setTag(null);
            tagRoot(view, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for qr_result_text is invalid. Received: " + tag);
        }
        case 23: {
          if("layout/qr_result_url_0".equals(tag)) {
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 2, null, UrlBindingImpl.viewIds);
            UrlBindingImpl binding = new UrlBindingImpl(bindingComponent, view, (ContentTextLayout) bindings[1]);
            ((View) bindings[0]).setTag(null);
            tagRoot(view, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for qr_result_url is invalid. Received: " + tag);
        }
        case 24: {
          if("layout/qr_result_wifi_0".equals(tag)) {
            // The wifi result reads sViewsWithIds where the other result cases read viewIds. In
            // each case it is the id table that this binding class defines for mapBindings.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 3, null, WifiBindingImpl.sViewsWithIds);
            WifiBindingImpl binding = new WifiBindingImpl(bindingComponent, view, (ContentTextLayout) bindings[1], (ContentTextLayout) bindings[2]);
            ((View) bindings[0]).setTag(null);
            tagRoot(view, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for qr_result_wifi is invalid. Received: " + tag);
        }
        case 25: {
          if("layout/qr_result_basic_0".equals(tag)) {
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 2, null, TextContentBindingImpl.viewIds);
            TextContentBindingImpl binding = new TextContentBindingImpl(bindingComponent, view, (ContentTextLayout) bindings[1]);
            ((View) bindings[0]).setTag(null);
            tagRoot(view, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for qr_result_basic is invalid. Received: " + tag);
        }
        case 26: {
          if("layout/qr_create_contact_info_0".equals(tag)) {
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 17, null, ContactBindingImpl.sViewsWithIds);
            // The sixteen inputs are passed in slot order. Slot 11 is the only
            // ContentSpinnerLayout, so a layout change that moves the spinner must move this cast
            // with it.
            ContactBindingImpl binding = new ContactBindingImpl(bindingComponent, view, (ContentInputLayout) bindings[1],
                (ContentInputLayout) bindings[2], (ContentInputLayout) bindings[3], (ContentInputLayout) bindings[4],
                (ContentInputLayout) bindings[5], (ContentInputLayout) bindings[6], (ContentInputLayout) bindings[7],
                (ContentInputLayout) bindings[8], (ContentInputLayout) bindings[9], (ContentInputLayout) bindings[10],
                (ContentSpinnerLayout) bindings[11], (ContentInputLayout) bindings[12], (ContentInputLayout) bindings[13],
                (ContentInputLayout) bindings[14], (ContentInputLayout) bindings[15], (ContentInputLayout) bindings[16]);
            ((View) bindings[0]).setTag(null);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for qr_create_contact_info is invalid. Received: " + tag);
        }
        case 27: {
          if("layout/qr_activity_scanner_create_0".equals(tag)) {
            // Seven slots, but the constructor takes only 6, 5, 3 and 2, in that order: button,
            // banner, frame and toolbar.
            Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(bindingComponent, view, 7, null, QrCreateBindingImpl.sViewsWithIds);
            QrCreateBindingImpl binding = new QrCreateBindingImpl(bindingComponent, view, (MaterialButton) bindings[6], (PremiumBannerView) bindings[5], (FrameLayout) bindings[3], (MaterialToolbar) bindings[2]);
            ((View) bindings[0]).setTag(null);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for qr_activity_scanner_create is invalid. Received: " + tag);
        }
        case 28: {
          if("layout/qr_fragment_scanner_scan_0".equals(tag)) {
            // The scan tab skips mapBindings, the tag clearing and invalidateAll.
            // ScannerFragmentBindingImpl receives the bare root, and this method clears no tag on
            // it.
            return new ScannerFragmentBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for qr_fragment_scanner_scan is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unmapped layout id, and for local number 6, which only the view-array
    // overload binds.
    return null;
  }

  /**
   * Takes the several roots of a layout that inflates into more than one top-level view. Only the
   * color bars group is bound here.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An empty array has no first root to read a tag from, so the method returns null before the
    // lookup.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Any other number, including every single-root layout, gets null here.
    if(localizedLayoutId == 6) {
      // The first root's tag decides for the whole array; the tags of the other roots are not
      // checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if("layout/qr_color_bars_group_0".equals(tag)) {
        // The whole array is handed to ColorPickerBindingImpl. This method neither calls
        // mapBindings nor calls invalidateAll for it.
        return new ColorPickerBindingImpl(views);
      }
      throw new IllegalArgumentException("The tag for qr_color_bars_group is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The list holds one dependency, the data binding library's base adapters mapper, so it is
    // sized for exactly one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for every tag, so this mapper resolves no tag to a layout id.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every local id, so this mapper reports no names for binding ids.
    return null;
  }
}
