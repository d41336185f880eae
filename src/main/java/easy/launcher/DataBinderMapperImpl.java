/*
 * Turns this module's data-bound layouts into binding objects, working from a layout resource id
 * or from the tag on a layout's root view. getLayoutId looks a root tag such as
 * "layout/launcher_0" up in layoutTags and returns the layout resource id. getDataBinder maps that
 * id through layoutIdMap to a local number from 1 to 71, checks the root view's tag against the
 * expected string and builds the binding for that layout. Most layouts are built by handing the
 * root view, or a one-element array holding it, to the binding's constructor. A few are put
 * together here: mapBindings collects the tagged views, every dirty flag is set, the view tags are
 * cleared, the binding is attached to the root and then invalidated. Unknown layouts give 0 or
 * null, which leaves them to the mappers listed by collectDependencies.
 */
package easy.launcher;

import easy.launcher.databinding2.MultiLayoutBindingImpl;
import app.binding.AirQualityBinding;
import app.binding.AllAppsBindingImpl;
import app.binding.AppBarProgressBinding;
import app.binding.AppListBindingImpl;
import app.binding.CardItemBinding;
import app.binding.ClickableListWithProgressBinding;
import app.binding.CropProgressBinding;
import app.binding.DashedListBinding;
import app.binding.EmptyLayoutBinding;
import app.binding.FlashlightBindingImpl;
import app.binding.HiddenAppsActivityBinding;
import app.binding.HomeWidgetBindingImpl;
import app.binding.HotSeatBinding;
import app.binding.IconTextBinding;
import app.binding.ItemIconLabelBindingImpl;
import app.binding.LauncherAppsBindingImpl;
import app.binding.LauncherButtonBinding;
import app.binding.HomeWidgetBinding;
import app.binding.MapLayerOpacityBinding;
import app.binding.MruAppItemBinding;
import app.binding.MultiLayoutBinding;
import app.binding.OnboardingBindingImpl;
import app.binding.OptOutDialogBindingImpl;
import app.binding.PinPadBindingImpl;
import app.binding.ProgressListBindingImpl;
import app.binding.RamBatteryBinding;
import app.binding.RecyclerBinding;
import app.binding.SearchItemBinding;
import app.binding.SearchScreenBinding;
import app.binding.SectionIconBinding;
import app.binding.SettingsToolbarBinding;
import app.binding.ShortcutItemBindingImpl;
import app.binding.PopupWindowContainerBinding;
import app.binding.SponsoredPostBinding;
import app.binding.SponsoredPostBinding2;
import app.binding.TabPagerBinding;
import app.binding.TitleSubtitleCardBinding;
import app.binding.ViewPagerWidgetBinding;
import app.binding.WeatherMapBinding;
import app.binding.WeatherListBinding;
import app.binding.WeatherSummaryBinding;
import app.binding.WeatherWidgetBinding;
import app.binding.WebPageBindingImpl;
import app.binding.WelcomeBindingImpl;
import app.ui.binding.CpaOffersListItemCpaOfferBinding;
import app.ui.binding.ListItemBinding;
import app.binding.WorkspaceBindingImpl;
import listbinding.MultiLayoutItemBinding;
import ui.binding.FeedItemBinding;
import ui.binding.MultiVariantBindingImpl;
import ui.binding.FrameBindingImpl;
import ui.binding.MultiVariantDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvolia.core.admob.view.BannerAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;
import com.google.android.material.tabs.TabLayout;
import com.mapbox.maps.MapView;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;
import com.warkiz.widget.IndicatorSeekBar;

/* Left out until its binding compiles (see left-out.txt):
import easy.launcher.allapps.view.AllAppsContainerView;
import easy.launcher.widget.LauncherPageIndicator;
import easy.launcher.widget.LauncherSearchBar;
*/
import easy.launcher.widget.ReselectableSpinner;
import easy.launcher.wallpaper.preview.CropView;
import easy.launcher.widget.SwipeDisableViewPager;
/* Left out until its binding compiles (see left-out.txt):
import easy.launcher.workspace.NegativeOne;
import easy.launcher.workspace.PositiveOne;
import easy.launcher.workspace.Workspace;
*/
import easy.launcher.workspace.WorkspaceViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; the two static tables are filled once during class initialization, and
 * no method here changes them afterwards. One instance can therefore answer any number of lookups,
 * and separate instances behave the same. Any layout added to the module needs an entry in both
 * tables and a case in getDataBinder; missing any one of the three makes that layout come back as
 * 0 or null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are the local numbers 1 to 71 that the switches in
   * getDataBinder dispatch on. SparseIntArray.get returns 0 for a missing key, so 0 is kept to
   * mean "not one of ours" and the numbering has to start at 1. The capacity of 71 equals the
   * number of entries, so filling the table never grows its arrays.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(71);

  static {
    // Numbers follow the alphabetical order of the layout names and must stay unique and
    // contiguous, because getDataBinder splits them into switch groups by (n - 1) / 50 and needs a
    // case for each number. A new layout would take 72, which lands in the second group because 71
    // / 50 = 1. Number 101 would be the first to need a third group, since 100 / 50 = 2.
    layoutIdMap.put(LayoutRes.activity_camera_mag, 1);
    layoutIdMap.put(LayoutRes.activity_device_cleaner, 2);
    layoutIdMap.put(LayoutRes.activity_hidden_apps, 3);
    layoutIdMap.put(LayoutRes.activity_hidden_apps_hidden_app, 4);
    layoutIdMap.put(LayoutRes.activity_hidden_apps_select, 5);
    layoutIdMap.put(LayoutRes.activity_hidden_apps_select_app_choice, 6);
    layoutIdMap.put(LayoutRes.activity_hidden_apps_settings, 7);
    layoutIdMap.put(LayoutRes.activity_mru_debug, 8);
    layoutIdMap.put(LayoutRes.activity_mru_debug_entry, 9);
    layoutIdMap.put(LayoutRes.activity_photo_preview, 10);
    layoutIdMap.put(LayoutRes.activity_weather_hourly, 11);
    layoutIdMap.put(LayoutRes.activity_weather_hourly_item, 12);
    layoutIdMap.put(LayoutRes.activity_weather_main, 13);
    layoutIdMap.put(LayoutRes.activity_weather_main_air_quality, 14);
    layoutIdMap.put(LayoutRes.activity_weather_main_article_large, 15);
    layoutIdMap.put(LayoutRes.activity_weather_main_article_small, 16);
    layoutIdMap.put(LayoutRes.activity_weather_main_button, 17);
    layoutIdMap.put(LayoutRes.activity_weather_main_current, 18);
    layoutIdMap.put(LayoutRes.activity_weather_main_daily, 19);
    layoutIdMap.put(LayoutRes.activity_weather_main_daily_item, 20);
    layoutIdMap.put(LayoutRes.activity_weather_main_divider, 21);
    layoutIdMap.put(LayoutRes.activity_weather_main_empty, 22);
    layoutIdMap.put(LayoutRes.activity_weather_main_label, 23);
    layoutIdMap.put(LayoutRes.activity_weather_main_location_suggestion, 24);
    layoutIdMap.put(LayoutRes.activity_weather_main_now, 25);
    layoutIdMap.put(LayoutRes.activity_weather_main_radar, 26);
    layoutIdMap.put(LayoutRes.activity_weather_main_sun_moon, 27);
    layoutIdMap.put(LayoutRes.activity_weather_main_title, 28);
    layoutIdMap.put(LayoutRes.activity_weather_map, 29);
    layoutIdMap.put(LayoutRes.activity_weather_map_bottom_sheet, 30);
    layoutIdMap.put(LayoutRes.activity_weather_maps_map_layer, 31);
    layoutIdMap.put(LayoutRes.activity_web_article, 32);
    layoutIdMap.put(LayoutRes.activity_web_view, 33);
    layoutIdMap.put(LayoutRes.activity_welcome, 34);
    layoutIdMap.put(LayoutRes.activity_welcome_wizard, 35);
    layoutIdMap.put(LayoutRes.all_apps_container, 36);
    layoutIdMap.put(LayoutRes.all_apps_item_launcher_app_grid, 37);
    layoutIdMap.put(LayoutRes.all_apps_item_launcher_app_list, 38);
    layoutIdMap.put(LayoutRes.all_apps_item_launcher_apps_header, 39);
    layoutIdMap.put(LayoutRes.all_apps_item_launcher_apps_section, 40);
    layoutIdMap.put(LayoutRes.all_apps_item_no_applications, 41);
    layoutIdMap.put(LayoutRes.all_apps_item_search_button, 42);
    layoutIdMap.put(LayoutRes.all_apps_page_launcher_apps, 43);
    layoutIdMap.put(LayoutRes.all_apps_search, 44);
    layoutIdMap.put(LayoutRes.bottom_sheet_app_review, 45);
    layoutIdMap.put(LayoutRes.dialog_all_apps_navigation, 46);
    layoutIdMap.put(LayoutRes.dialog_all_apps_navigation_item, 47);
    layoutIdMap.put(LayoutRes.dialog_hidden_apps_password, 48);
    layoutIdMap.put(LayoutRes.hotseat_button, 49);
    layoutIdMap.put(LayoutRes.launcher, 50);
    layoutIdMap.put(LayoutRes.launcher_search_bar, 51);
    layoutIdMap.put(LayoutRes.launcher_workspace, 52);
    layoutIdMap.put(LayoutRes.popup_window_container, 53);
    layoutIdMap.put(LayoutRes.popup_window_item_option, 54);
    layoutIdMap.put(LayoutRes.popup_window_item_shortcut, 55);
    layoutIdMap.put(LayoutRes.search_suggestion, 56);
    layoutIdMap.put(LayoutRes.welcome_page_favorite_apps, 57);
    layoutIdMap.put(LayoutRes.welcome_page_favorite_apps_item, 58);
    layoutIdMap.put(LayoutRes.welcome_page_simple_base, 59);
    layoutIdMap.put(LayoutRes.welcome_page_step_item, 60);
    layoutIdMap.put(LayoutRes.welcome_page_steps_list, 61);
    layoutIdMap.put(LayoutRes.widget_calendar_agenda, 62);
    layoutIdMap.put(LayoutRes.widget_calendar_agenda_entry, 63);
    layoutIdMap.put(LayoutRes.widget_clock_date, 64);
    layoutIdMap.put(LayoutRes.widget_empty, 65);
    layoutIdMap.put(LayoutRes.widget_home_role, 66);
    layoutIdMap.put(LayoutRes.widget_hot_seat, 67);
    layoutIdMap.put(LayoutRes.widget_mru_apps, 68);
    layoutIdMap.put(LayoutRes.widget_mru_apps_entry, 69);
    layoutIdMap.put(LayoutRes.widget_photo_gallery, 70);
    layoutIdMap.put(LayoutRes.widget_photo_gallery_entry, 71);
  }

  /**
   * Reverse lookup for getLayoutId, from a root tag string to a layout resource id. Each key wraps
   * the layout's file name as "layout/<name>_0", the same string that getDataBinder compares
   * against before it builds a binding. A capacity of 71 gives a table of 128 buckets with a
   * resize threshold of 96, so the 71 puts never cause a rehash.
   */
  private static final HashMap<String, Integer> layoutTags = new HashMap<>(71);

  static {
    // Every key here needs a partner in layoutIdMap with the same resource id and a case in
    // getDataBinder that checks the same string. If a tag is listed here but its id is missing
    // from layoutIdMap, getLayoutId returns a nonzero id and getDataBinder then answers null for
    // it, because the local number it looks up is 0.
    layoutTags.put("layout/activity_camera_mag_0", LayoutRes.activity_camera_mag);
    layoutTags.put("layout/activity_device_cleaner_0", LayoutRes.activity_device_cleaner);
    layoutTags.put("layout/activity_hidden_apps_0", LayoutRes.activity_hidden_apps);
    layoutTags.put("layout/activity_hidden_apps_hidden_app_0", LayoutRes.activity_hidden_apps_hidden_app);
    layoutTags.put("layout/activity_hidden_apps_select_0", LayoutRes.activity_hidden_apps_select);
    layoutTags.put("layout/activity_hidden_apps_select_app_choice_0", LayoutRes.activity_hidden_apps_select_app_choice);
    layoutTags.put("layout/activity_hidden_apps_settings_0", LayoutRes.activity_hidden_apps_settings);
    layoutTags.put("layout/activity_mru_debug_0", LayoutRes.activity_mru_debug);
    layoutTags.put("layout/activity_mru_debug_entry_0", LayoutRes.activity_mru_debug_entry);
    layoutTags.put("layout/activity_photo_preview_0", LayoutRes.activity_photo_preview);
    layoutTags.put("layout/activity_weather_hourly_0", LayoutRes.activity_weather_hourly);
    layoutTags.put("layout/activity_weather_hourly_item_0", LayoutRes.activity_weather_hourly_item);
    layoutTags.put("layout/activity_weather_main_0", LayoutRes.activity_weather_main);
    layoutTags.put("layout/activity_weather_main_air_quality_0", LayoutRes.activity_weather_main_air_quality);
    layoutTags.put("layout/activity_weather_main_article_large_0", LayoutRes.activity_weather_main_article_large);
    layoutTags.put("layout/activity_weather_main_article_small_0", LayoutRes.activity_weather_main_article_small);
    layoutTags.put("layout/activity_weather_main_button_0", LayoutRes.activity_weather_main_button);
    layoutTags.put("layout/activity_weather_main_current_0", LayoutRes.activity_weather_main_current);
    layoutTags.put("layout/activity_weather_main_daily_0", LayoutRes.activity_weather_main_daily);
    layoutTags.put("layout/activity_weather_main_daily_item_0", LayoutRes.activity_weather_main_daily_item);
    layoutTags.put("layout/activity_weather_main_divider_0", LayoutRes.activity_weather_main_divider);
    layoutTags.put("layout/activity_weather_main_empty_0", LayoutRes.activity_weather_main_empty);
    layoutTags.put("layout/activity_weather_main_label_0", LayoutRes.activity_weather_main_label);
    layoutTags.put("layout/activity_weather_main_location_suggestion_0", LayoutRes.activity_weather_main_location_suggestion);
    layoutTags.put("layout/activity_weather_main_now_0", LayoutRes.activity_weather_main_now);
    layoutTags.put("layout/activity_weather_main_radar_0", LayoutRes.activity_weather_main_radar);
    layoutTags.put("layout/activity_weather_main_sun_moon_0", LayoutRes.activity_weather_main_sun_moon);
    layoutTags.put("layout/activity_weather_main_title_0", LayoutRes.activity_weather_main_title);
    layoutTags.put("layout/activity_weather_map_0", LayoutRes.activity_weather_map);
    layoutTags.put("layout/activity_weather_map_bottom_sheet_0", LayoutRes.activity_weather_map_bottom_sheet);
    layoutTags.put("layout/activity_weather_maps_map_layer_0", LayoutRes.activity_weather_maps_map_layer);
    layoutTags.put("layout/activity_web_article_0", LayoutRes.activity_web_article);
    layoutTags.put("layout/activity_web_view_0", LayoutRes.activity_web_view);
    layoutTags.put("layout/activity_welcome_0", LayoutRes.activity_welcome);
    layoutTags.put("layout/activity_welcome_wizard_0", LayoutRes.activity_welcome_wizard);
    layoutTags.put("layout/all_apps_container_0", LayoutRes.all_apps_container);
    layoutTags.put("layout/all_apps_item_launcher_app_grid_0", LayoutRes.all_apps_item_launcher_app_grid);
    layoutTags.put("layout/all_apps_item_launcher_app_list_0", LayoutRes.all_apps_item_launcher_app_list);
    layoutTags.put("layout/all_apps_item_launcher_apps_header_0", LayoutRes.all_apps_item_launcher_apps_header);
    layoutTags.put("layout/all_apps_item_launcher_apps_section_0", LayoutRes.all_apps_item_launcher_apps_section);
    layoutTags.put("layout/all_apps_item_no_applications_0", LayoutRes.all_apps_item_no_applications);
    layoutTags.put("layout/all_apps_item_search_button_0", LayoutRes.all_apps_item_search_button);
    layoutTags.put("layout/all_apps_page_launcher_apps_0", LayoutRes.all_apps_page_launcher_apps);
    layoutTags.put("layout/all_apps_search_0", LayoutRes.all_apps_search);
    layoutTags.put("layout/bottom_sheet_app_review_0", LayoutRes.bottom_sheet_app_review);
    layoutTags.put("layout/dialog_all_apps_navigation_0", LayoutRes.dialog_all_apps_navigation);
    layoutTags.put("layout/dialog_all_apps_navigation_item_0", LayoutRes.dialog_all_apps_navigation_item);
    layoutTags.put("layout/dialog_hidden_apps_password_0", LayoutRes.dialog_hidden_apps_password);
    layoutTags.put("layout/hotseat_button_0", LayoutRes.hotseat_button);
    layoutTags.put("layout/launcher_0", LayoutRes.launcher);
    layoutTags.put("layout/launcher_search_bar_0", LayoutRes.launcher_search_bar);
    layoutTags.put("layout/launcher_workspace_0", LayoutRes.launcher_workspace);
    layoutTags.put("layout/popup_window_container_0", LayoutRes.popup_window_container);
    layoutTags.put("layout/popup_window_item_option_0", LayoutRes.popup_window_item_option);
    layoutTags.put("layout/popup_window_item_shortcut_0", LayoutRes.popup_window_item_shortcut);
    layoutTags.put("layout/search_suggestion_0", LayoutRes.search_suggestion);
    layoutTags.put("layout/welcome_page_favorite_apps_0", LayoutRes.welcome_page_favorite_apps);
    layoutTags.put("layout/welcome_page_favorite_apps_item_0", LayoutRes.welcome_page_favorite_apps_item);
    layoutTags.put("layout/welcome_page_simple_base_0", LayoutRes.welcome_page_simple_base);
    layoutTags.put("layout/welcome_page_step_item_0", LayoutRes.welcome_page_step_item);
    layoutTags.put("layout/welcome_page_steps_list_0", LayoutRes.welcome_page_steps_list);
    layoutTags.put("layout/widget_calendar_agenda_0", LayoutRes.widget_calendar_agenda);
    layoutTags.put("layout/widget_calendar_agenda_entry_0", LayoutRes.widget_calendar_agenda_entry);
    layoutTags.put("layout/widget_clock_date_0", LayoutRes.widget_clock_date);
    layoutTags.put("layout/widget_empty_0", LayoutRes.widget_empty);
    layoutTags.put("layout/widget_home_role_0", LayoutRes.widget_home_role);
    layoutTags.put("layout/widget_hot_seat_0", LayoutRes.widget_hot_seat);
    layoutTags.put("layout/widget_mru_apps_0", LayoutRes.widget_mru_apps);
    layoutTags.put("layout/widget_mru_apps_entry_0", LayoutRes.widget_mru_apps_entry);
    layoutTags.put("layout/widget_photo_gallery_0", LayoutRes.widget_photo_gallery);
    layoutTags.put("layout/widget_photo_gallery_entry_0", LayoutRes.widget_photo_gallery_entry);
  }

  /**
   * Builds the binding for a layout that has a single root view. It returns null only when
   * layoutId is not in layoutIdMap. For a known layout it either returns a binding or throws, so a
   * caller never gets null back for one of this module's layouts, whatever the view looks like.
   * The component argument is not read; every binding built in place below gets null in that
   * position instead.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: LayoutRes.launcher gives 50, LayoutRes.widget_empty gives 65, and a resource id
    // that belongs to another module gives 0, so the whole body is skipped and the method returns
    // null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be ours. A null tag on a foreign layout
      // therefore still returns null instead of throwing, so other mappers get their turn at it.
      final Object tag = view.getTag();
      // A known layout always expects a tagged root, because without the tag nothing can confirm
      // that view matches layoutId. A missing tag throws a plain RuntimeException; a tag that is
      // present but wrong throws IllegalArgumentException in the case below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per switch
      switch((localizedLayoutId - 1) / 50) {
        // Group 0 holds the numbers 1 to 50: for 1, (1 - 1) / 50 = 0, and for 50, 49 / 50 = 0.
        // Group 1 starts at 51 because 50 / 50 = 1, and it covers numbers up to 100.
        case 0: {
          switch(localizedLayoutId) {
            // Every case follows one pattern: it compares the tag with the expected string and
            // builds the binding, or else throws IllegalArgumentException naming the layout and
            // the tag actually found. equals is called on the string constant, so a tag that is
            // not a String just fails the match rather than causing an error in the comparison.
            case 1: {
              if ("layout/activity_camera_mag_0".equals(tag)) {
                return new FlashlightBindingImpl(view);
              }
              // The message includes the received tag, so a root that was inflated from a
              // different layout than the one passed as layoutId can be identified from the
              // exception alone.
              throw new IllegalArgumentException("The tag for activity_camera_mag is invalid. Received: " + tag);
            }
            case 2: {
              if ("layout/activity_device_cleaner_0".equals(tag)) {
                return new RamBatteryBinding(view);
              }
              throw new IllegalArgumentException("The tag for activity_device_cleaner is invalid. Received: " + tag);
            }
            case 3: {
              if ("layout/activity_hidden_apps_0".equals(tag)) {
                return new HiddenAppsActivityBinding(view);
              }
              throw new IllegalArgumentException("The tag for activity_hidden_apps is invalid. Received: " + tag);
            }
            case 4: {
              if ("layout/activity_hidden_apps_hidden_app_0".equals(tag)) {
                // MultiLayoutBinding here is the app.binding class from the imports. It is built
                // for three layouts with the leading numbers 0, 1 and 2 (cases 4, 24 and 27), so
                // the number, not the class, tells those layouts apart. Each number has to stay
                // paired with its layout.
                return new MultiLayoutBinding(0, view);
              }
              throw new IllegalArgumentException("The tag for activity_hidden_apps_hidden_app is invalid. Received: " + tag);
            }
            case 5: {
              if ("layout/activity_hidden_apps_select_0".equals(tag)) {
                return new ProgressListBindingImpl(view);
              }
              throw new IllegalArgumentException("The tag for activity_hidden_apps_select is invalid. Received: " + tag);
            }
            case 6: {
              if ("layout/activity_hidden_apps_select_app_choice_0".equals(tag)) {
                // CpaOffersListItemCpaOfferBinding serves four layouts with 1, 2, 3 and 4 (cases
                // 6, 18, 37 and 38). The pairing rule is the same: changing one of these numbers
                // makes the binding handle a different layout's view tree.
                return new CpaOffersListItemCpaOfferBinding(1, view);
              }
              throw new IllegalArgumentException("The tag for activity_hidden_apps_select_app_choice is invalid. Received: " + tag);
            }
            case 7: {
              if ("layout/activity_hidden_apps_settings_0".equals(tag)) {
                return new SettingsToolbarBinding(view);
              }
              throw new IllegalArgumentException("The tag for activity_hidden_apps_settings is invalid. Received: " + tag);
            }
            case 8: {
              if ("layout/activity_mru_debug_0".equals(tag)) {
                return new AppBarProgressBinding(view);
              }
              throw new IllegalArgumentException("The tag for activity_mru_debug is invalid. Received: " + tag);
            }
            case 9: {
              if ("layout/activity_mru_debug_entry_0".equals(tag)) {
                // MultiLayoutItemBinding is built with 2, 3, 4, 5, 7 and 8 across cases 9, 17, 22,
                // 26, 42 and 58. Case 41 builds the same class through its full constructor
                // instead of a number.
                return new MultiLayoutItemBinding(2, view);
              }
              throw new IllegalArgumentException("The tag for activity_mru_debug_entry is invalid. Received: " + tag);
            }
            case 10: {
              if ("layout/activity_photo_preview_0".equals(tag)) {
                Object viewsWithIds = CropProgressBinding.viewIds;
                // mapBindings walks the tree under view and returns an array with one slot per
                // bound view, three here. The casts below fix which view sits in which slot, and
                // slot 0 is the CoordinatorLayout root. The class's id table is passed so that
                // views identified by id are placed in their slots as well.
                Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 3, null, CropProgressBinding.viewIds);
                // The casts run at bind time, not compile time: if the layout's slot numbering
                // changes, a mismatched index fails here with ClassCastException.
                CropView cropView = (CropView) bindings[1];
                ProgressBar progressBar = (ProgressBar) bindings[2];
                CropProgressBinding binding = new CropProgressBinding(null, view, cropView, progressBar);
                // -1L sets every bit, so the first pending-bindings pass evaluates all of the
                // layout's expressions instead of only those marked changed since creation.
                binding.mDirtyFlags = -1L;
                ((CoordinatorLayout) bindings[0]).setTag(null);
                // The plain tags were needed only while mapBindings located the views, so they are
                // cleared before this call. setRootTag then ties the binding to the root view so
                // it can be looked up from that view later.
                binding.setRootTag(view);
                // invalidateAll requests a rebind. Because the dirty flags were already all set
                // above, the pending pass covers every expression once the binding first executes.
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for activity_photo_preview is invalid. Received: " + tag);
            }
            case 11: {
              if ("layout/activity_weather_hourly_0".equals(tag)) {
                return new TabPagerBinding(view);
              }
              throw new IllegalArgumentException("The tag for activity_weather_hourly is invalid. Received: " + tag);
            }
            case 12: {
              if ("layout/activity_weather_hourly_item_0".equals(tag)) {
                // ListItemBinding is built with 2 here and with 3 for case 40; keep each number
                // paired with its layout.
                return new ListItemBinding(2, view);
              }
              throw new IllegalArgumentException("The tag for activity_weather_hourly_item is invalid. Received: " + tag);
            }
            case 13: {
              if ("layout/activity_weather_main_0".equals(tag)) {
                Object viewsWithIds = SearchScreenBinding.sViewsWithIds;
                // Seven slots: slot 0 is the CoordinatorLayout root, slots 1 and 2 are
                // RecyclerViews, and slots 3 to 6 hold the app bar, search bar, swipe-refresh
                // layout and search view.
                Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 7, null, SearchScreenBinding.sViewsWithIds);
                AppBarLayout appBarLayout = (AppBarLayout) bindings[3];
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
                RecyclerView recyclerView = (RecyclerView) bindings[1];
                SearchBar searchBar = (SearchBar) bindings[4];
                SearchView searchView = (SearchView) bindings[6];
                RecyclerView searchRecyclerView = (RecyclerView) bindings[2];
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) bindings[5];
                // The constructor takes six views after view in a fixed order. The two
                // RecyclerViews share a type, so swapping the indices 1 and 2 above would still
                // compile and run while binding the wrong list in each place.
                SearchScreenBinding binding = new SearchScreenBinding(null, view, coordinatorLayout, recyclerView, searchBar, searchView, searchRecyclerView, swipeRefreshLayout);
                binding.mDirtyFlags = -1L;
                binding.coordinator.setTag(null);
                binding.resultsList.setTag(null);
                binding.suggestionsList.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for activity_weather_main is invalid. Received: " + tag);
            }
            case 14: {
              if ("layout/activity_weather_main_air_quality_0".equals(tag)) {
                return new AirQualityBinding(view);
              }
              throw new IllegalArgumentException("The tag for activity_weather_main_air_quality is invalid. Received: " + tag);
            }
            case 15: {
              if ("layout/activity_weather_main_article_large_0".equals(tag)) {
                return new SponsoredPostBinding2(0, view);
              }
              throw new IllegalArgumentException("The tag for activity_weather_main_article_large is invalid. Received: " + tag);
            }
            case 16: {
              if ("layout/activity_weather_main_article_small_0".equals(tag)) {
                return new SponsoredPostBinding2(1, view);
              }
              throw new IllegalArgumentException("The tag for activity_weather_main_article_small is invalid. Received: " + tag);
            }
            case 17: {
              if ("layout/activity_weather_main_button_0".equals(tag)) {
                return new MultiLayoutItemBinding(3, view);
              }
              throw new IllegalArgumentException("The tag for activity_weather_main_button is invalid. Received: " + tag);
            }
            case 18: {
              if ("layout/activity_weather_main_current_0".equals(tag)) {
                return new CpaOffersListItemCpaOfferBinding(2, view);
              }
              throw new IllegalArgumentException("The tag for activity_weather_main_current is invalid. Received: " + tag);
            }
            case 19: {
              if ("layout/activity_weather_main_daily_0".equals(tag)) {
                // With a count of 1 and no id table, the only slot is the root, so the
                // RecyclerView in slot 0 is the layout's root view itself.
                RecyclerView recyclerView = (RecyclerView) androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 1, null, null)[0];
                WeatherListBinding binding = new WeatherListBinding(null, view, recyclerView);
                binding.mDirtyFlags = -1L;
                // The list is also the root, so this single call clears the root's tag as well.
                binding.list.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for activity_weather_main_daily is invalid. Received: " + tag);
            }
            case 20: {
              if ("layout/activity_weather_main_daily_item_0".equals(tag)) {
                // Written with its package because the simple name MultiLayoutBinding already
                // refers to the app.binding class imported above. The ui.binding class is built
                // with 1 here and with 2 in case 31.
                return new ui.binding.MultiLayoutBinding(1, view);
              }
              throw new IllegalArgumentException("The tag for activity_weather_main_daily_item is invalid. Received: " + tag);
            }
            case 21: {
              if ("layout/activity_weather_main_divider_0".equals(tag)) {
                // MultiLayoutBindingImpl, imported from easy.launcher.databinding2, is built with
                // 8 here and with 9 in case 28.
                return new MultiLayoutBindingImpl(8, view);
              }
              throw new IllegalArgumentException("The tag for activity_weather_main_divider is invalid. Received: " + tag);
            }
            case 22: {
              if ("layout/activity_weather_main_empty_0".equals(tag)) {
                return new MultiLayoutItemBinding(4, view);
              }
              throw new IllegalArgumentException("The tag for activity_weather_main_empty is invalid. Received: " + tag);
            }
            case 23: {
              if ("layout/activity_weather_main_label_0".equals(tag)) {
                // MultiVariantDataBinding is built with 1, 2 and 3 across cases 23, 63 and 71.
                return new MultiVariantDataBinding(1, view);
              }
              throw new IllegalArgumentException("The tag for activity_weather_main_label is invalid. Received: " + tag);
            }
            case 24: {
              if ("layout/activity_weather_main_location_suggestion_0".equals(tag)) {
                return new MultiLayoutBinding(1, view);
              }
              throw new IllegalArgumentException("The tag for activity_weather_main_location_suggestion is invalid. Received: " + tag);
            }
            case 25: {
              if ("layout/activity_weather_main_now_0".equals(tag)) {
                Object viewsWithIds = WeatherSummaryBinding.DEGREE_VIEW_INDEX;
                // Eight slots, with slot 0 the ConstraintLayout root. The text views and the
                // animation view sit in slots 1 to 7 and go to the constructor in a different
                // order from their slots (slot 5 first, slot 1 fifth), so each cast has to keep
                // its own index.
                Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 8, null, WeatherSummaryBinding.DEGREE_VIEW_INDEX);
                TextView footerView = (TextView) bindings[7];
                TextView primaryView = (TextView) bindings[5];
                TextView secondaryView = (TextView) bindings[6];
                LottieAnimationView animationView = (LottieAnimationView) bindings[2];
                TextView detailView = (TextView) bindings[3];
                TextView headerView = (TextView) bindings[1];
                TextView captionView = (TextView) bindings[4];
                WeatherSummaryBinding binding = new WeatherSummaryBinding(null, view, primaryView, secondaryView, animationView, detailView, headerView, captionView);
                // This class names its flag field dirtyFlags rather than mDirtyFlags. Setting it
                // to -1L has the same effect, marking every expression dirty.
                binding.dirtyFlags = -1L;
                // Tags are cleared through the binding's fields rather than through the locals
                // above, so these lines depend on the constructor storing each argument in the
                // matching field. The root is reached through slot 0.
                binding.titleText.setTag(null);
                binding.ratingText.setTag(null);
                ((LottieAnimationView) binding.animationView).setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.priceText.setTag(null);
                ((TextView) binding.mItem).setTag(null);
                ((TextView) binding.mCallbacks).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for activity_weather_main_now is invalid. Received: " + tag);
            }
            case 26: {
              if ("layout/activity_weather_main_radar_0".equals(tag)) {
                return new MultiLayoutItemBinding(5, view);
              }
              throw new IllegalArgumentException("The tag for activity_weather_main_radar is invalid. Received: " + tag);
            }
            case 27: {
              if ("layout/activity_weather_main_sun_moon_0".equals(tag)) {
                return new MultiLayoutBinding(2, view);
              }
              throw new IllegalArgumentException("The tag for activity_weather_main_sun_moon is invalid. Received: " + tag);
            }
            case 28: {
              if ("layout/activity_weather_main_title_0".equals(tag)) {
                return new MultiLayoutBindingImpl(9, view);
              }
              throw new IllegalArgumentException("The tag for activity_weather_main_title is invalid. Received: " + tag);
            }
            case 29: {
              if ("layout/activity_weather_map_0".equals(tag)) {
                // The includes table comes from the binding class, the same source as its id
                // table, so both stay in step with that class's layout.
                Object includes = WeatherMapBinding.sIncludes;
                // This layout has an include, so sIncludes is passed as well. Slot 3 then holds a
                // child binding instead of a view, which is why it is cast to
                // MapLayerOpacityBinding. The count 25 covers slots 0 to 24.
                Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 25, WeatherMapBinding.sIncludes, WeatherMapBinding.sViewsWithIds);
                // Slot 0 is the CoordinatorLayout root, which is only used further down for
                // clearing its tag; every other slot from 1 to 24 is read into a local here.
                BannerAdView bannerAdView = (BannerAdView) bindings[7];
                ConstraintLayout constraintLayout = (ConstraintLayout) bindings[19];
                TextView labelView = (TextView) bindings[22];
                TextView valueView = (TextView) bindings[23];
                IndicatorSeekBar seekBar = (IndicatorSeekBar) bindings[21];
                MaterialCardView cardView = (MaterialCardView) bindings[20];
                ShapeableImageView cardImageView = (ShapeableImageView) bindings[24];
                AppBarLayout appBarLayout = (AppBarLayout) bindings[4];
                FrameLayout mapContainer = (FrameLayout) bindings[2];
                MapLayerOpacityBinding mapContent = (MapLayerOpacityBinding) bindings[3];
                Barrier barrier = (Barrier) bindings[10];
                ShapeableImageView legendImageView = (ShapeableImageView) bindings[11];
                TextView legendTextView = (TextView) bindings[18];
                MaterialCardView legendCardView = (MaterialCardView) bindings[17];
                ImageView imageView = (ImageView) bindings[9];
                MapView mapView = (MapView) bindings[8];
                ShapeableImageView playButton = (ShapeableImageView) bindings[14];
                ReselectableSpinner layerSpinner = (ReselectableSpinner) bindings[1];
                FrameLayout controlsContainer = (FrameLayout) bindings[12];
                ShapeableImageView locationButton = (ShapeableImageView) bindings[13];
                MaterialToolbar toolbar = (MaterialToolbar) bindings[5];
                TextView titleView = (TextView) bindings[6];
                ShapeableImageView zoomInButton = (ShapeableImageView) bindings[15];
                ShapeableImageView zoomOutButton = (ShapeableImageView) bindings[16];
                // Twenty-one views follow view in the argument list in no slot order: slot 19
                // comes first and slot 1 fifteenth. Six of them are ShapeableImageViews and four
                // are TextViews, so a misplaced argument compiles and binds the wrong view.
                WeatherMapBinding binding = new WeatherMapBinding(null, view, constraintLayout, labelView, valueView, seekBar, cardView, cardImageView, appBarLayout,
                    mapContainer, mapContent, legendImageView, legendTextView, imageView, mapView, playButton, layerSpinner, controlsContainer, locationButton, toolbar,
                    titleView, zoomInButton, zoomOutButton);
                // Set before setContainedBinding and invalidateAll, so the first pass started by
                // those calls sees every flag set.
                binding.mDirtyFlags = -1L;
                binding.badgeFrame.setTag(null);
                // Registering the included binding as a child keeps it executing and invalidating
                // together with this one. Without it, the filters would not be refreshed when the
                // parent rebinds.
                binding.setContainedBinding(binding.filters);
                ((CoordinatorLayout) bindings[0]).setTag(null);
                // mapContent is a binding, not a view, so its tag is not cleared here; its own
                // views belong to that child binding.
                binding.sourceSpinner.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for activity_weather_map is invalid. Received: " + tag);
            }
            case 30: {
              if ("layout/activity_weather_map_bottom_sheet_0".equals(tag)) {
                // The same class appears in slot 3 of case 29, as the included child produced
                // there by mapBindings; here it is built directly from a root view.
                return new MapLayerOpacityBinding(view);
              }
              throw new IllegalArgumentException("The tag for activity_weather_map_bottom_sheet is invalid. Received: " + tag);
            }
            case 31: {
              if ("layout/activity_weather_maps_map_layer_0".equals(tag)) {
                return new ui.binding.MultiLayoutBinding(2, view);
              }
              throw new IllegalArgumentException("The tag for activity_weather_maps_map_layer is invalid. Received: " + tag);
            }
            case 32: {
              if ("layout/activity_web_article_0".equals(tag)) {
                Object viewsWithIds = SponsoredPostBinding.sViewsWithIds;
                // Seven slots, with slot 0 the CoordinatorLayout root. The constructor takes four
                // of the other six views, in the slot order 1, 4, 2, 3.
                Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 7, null, SponsoredPostBinding.sViewsWithIds);
                AppBarLayout appBarLayout = (AppBarLayout) bindings[5];
                ImageView imageView = (ImageView) bindings[1];
                RecyclerView recyclerView = (RecyclerView) bindings[4];
                FloatingActionButton floatingActionButton = (FloatingActionButton) bindings[6];
                MaterialToolbar toolbar = (MaterialToolbar) bindings[2];
                TextView titleView = (TextView) bindings[3];
                SponsoredPostBinding binding = new SponsoredPostBinding(null, view, imageView, recyclerView, toolbar, titleView);
                binding.mDirtyFlags = -1L;
                // The field names do not match the view types. The casts below show subtitleView
                // holding the RecyclerView and tertiaryData holding the toolbar, the second and
                // third views passed to the constructor.
                binding.iconView.setTag(null);
                ((CoordinatorLayout) bindings[0]).setTag(null);
                ((RecyclerView) binding.subtitleView).setTag(null);
                ((MaterialToolbar) binding.tertiaryData).setTag(null);
                binding.titleView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for activity_web_article is invalid. Received: " + tag);
            }
            case 33: {
              if ("layout/activity_web_view_0".equals(tag)) {
                return new WebPageBindingImpl(view);
              }
              throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
            }
            case 34: {
              if ("layout/activity_welcome_0".equals(tag)) {
                Object viewsWithIds = WelcomeBindingImpl.sViewsWithIds;
                // Nine slots, with slot 0 the CoordinatorLayout root. Five views go to the
                // constructor in the slot order 3, 8, 1, 2, 4.
                Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 9, null, WelcomeBindingImpl.sViewsWithIds);
                LottieAnimationView animationView = (LottieAnimationView) bindings[3];
                ConstraintLayout constraintLayout = (ConstraintLayout) bindings[8];
                MaterialButton button = (MaterialButton) bindings[1];
                TextView textView = (TextView) bindings[2];
                TextView headerText = (TextView) bindings[7];
                TextView bodyText = (TextView) bindings[6];
                ConstraintLayout contentLayout = (ConstraintLayout) bindings[5];
                View divider = (View) bindings[4];
                // Two of the arguments share the type ConstraintLayout only with views that are
                // not passed, so the one ConstraintLayout argument must stay slot 8 and not slot
                // 5.
                WelcomeBindingImpl binding = new WelcomeBindingImpl(null, view, animationView, constraintLayout, button, textView, divider);
                binding.mDirtyFlags = -1L;
                binding.continueButton.setTag(null);
                ((CoordinatorLayout) bindings[0]).setTag(null);
                binding.subtitle.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
            }
            case 35: {
              if ("layout/activity_welcome_wizard_0".equals(tag)) {
                return new OnboardingBindingImpl(view);
              }
              throw new IllegalArgumentException("The tag for activity_welcome_wizard is invalid. Received: " + tag);
            }
            case 36: {
              if ("layout/all_apps_container_0".equals(tag)) {
                return new AllAppsBindingImpl(view);
              }
              throw new IllegalArgumentException("The tag for all_apps_container is invalid. Received: " + tag);
            }
            case 37: {
              if ("layout/all_apps_item_launcher_app_grid_0".equals(tag)) {
                return new CpaOffersListItemCpaOfferBinding(3, view);
              }
              throw new IllegalArgumentException("The tag for all_apps_item_launcher_app_grid is invalid. Received: " + tag);
            }
            case 38: {
              if ("layout/all_apps_item_launcher_app_list_0".equals(tag)) {
                return new CpaOffersListItemCpaOfferBinding(4, view);
              }
              throw new IllegalArgumentException("The tag for all_apps_item_launcher_app_list is invalid. Received: " + tag);
            }
            case 39: {
              if ("layout/all_apps_item_launcher_apps_header_0".equals(tag)) {
                return new FrameBindingImpl(1, view);
              }
              throw new IllegalArgumentException("The tag for all_apps_item_launcher_apps_header is invalid. Received: " + tag);
            }
            case 40: {
              if ("layout/all_apps_item_launcher_apps_section_0".equals(tag)) {
                return new ListItemBinding(3, view);
              }
              throw new IllegalArgumentException("The tag for all_apps_item_launcher_apps_section is invalid. Received: " + tag);
            }
            case 41: {
              if ("layout/all_apps_item_no_applications_0".equals(tag)) {
                // No id table and three slots: slot 0 is the FrameLayout root, 1 the image and 2
                // the text. This layout uses the full MultiLayoutItemBinding constructor, where
                // the other layouts of that class pass a number and the view; the flag field is
                // again named dirtyFlags.
                Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 3, null, null);
                ImageView imageView = (ImageView) bindings[1];
                FrameLayout frameLayout = (FrameLayout) bindings[0];
                TextView textView = (TextView) bindings[2];
                // The constructor takes the image, frame and text in slot order 1, 0, 2, and the
                // three casts below clear the tags of exactly those views.
                MultiLayoutItemBinding binding = new MultiLayoutItemBinding(null, view, imageView, frameLayout, textView);
                binding.dirtyFlags = -1L;
                ((ImageView) binding.primaryField).setTag(null);
                ((FrameLayout) binding.secondaryField).setTag(null);
                ((TextView) binding.mainField).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for all_apps_item_no_applications is invalid. Received: " + tag);
            }
            case 42: {
              if ("layout/all_apps_item_search_button_0".equals(tag)) {
                return new MultiLayoutItemBinding(7, view);
              }
              throw new IllegalArgumentException("The tag for all_apps_item_search_button is invalid. Received: " + tag);
            }
            case 43: {
              if ("layout/all_apps_page_launcher_apps_0".equals(tag)) {
                return new LauncherAppsBindingImpl(view);
              }
              throw new IllegalArgumentException("The tag for all_apps_page_launcher_apps is invalid. Received: " + tag);
            }
            case 44: {
              if ("layout/all_apps_search_0".equals(tag)) {
                // The root is wrapped in a one-element array so that the same constructor serves
                // this path and the multi-root overload below, which passes every root it
                // receives.
                return new MultiVariantBindingImpl(new View[]{view});
              }
              throw new IllegalArgumentException("The tag for all_apps_search is invalid. Received: " + tag);
            }
            case 45: {
              if ("layout/bottom_sheet_app_review_0".equals(tag)) {
                return new OptOutDialogBindingImpl(view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_app_review is invalid. Received: " + tag);
            }
            case 46: {
              if ("layout/dialog_all_apps_navigation_0".equals(tag)) {
                // Same shape as case 19: a single slot, with the RecyclerView as the root, so
                // clearing recyclerView's tag also clears the root's.
                RecyclerView recyclerView = (RecyclerView) androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 1, null, null)[0];
                AppListBindingImpl binding = new AppListBindingImpl(null, view, recyclerView);
                binding.mDirtyFlags = -1L;
                binding.recyclerView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for dialog_all_apps_navigation is invalid. Received: " + tag);
            }
            case 47: {
              if ("layout/dialog_all_apps_navigation_item_0".equals(tag)) {
                return new SectionIconBinding(view);
              }
              throw new IllegalArgumentException("The tag for dialog_all_apps_navigation_item is invalid. Received: " + tag);
            }
            case 48: {
              if ("layout/dialog_hidden_apps_password_0".equals(tag)) {
                return new PinPadBindingImpl(view);
              }
              throw new IllegalArgumentException("The tag for dialog_hidden_apps_password is invalid. Received: " + tag);
            }
            case 49: {
              if ("layout/hotseat_button_0".equals(tag)) {
                Object viewsWithIds = ItemIconLabelBindingImpl.sViewsWithIds;
                // This layout, like the other array-wrapped ones, also has a case in the View[]
                // overload, so it can be bound whether it comes with one root or several.
                return new ItemIconLabelBindingImpl(new View[]{view});
              }
              throw new IllegalArgumentException("The tag for hotseat_button is invalid. Received: " + tag);
            }
            case 50: {
              if ("layout/launcher_0".equals(tag)) {
                // launcher, number 50, is the last case of group 0; the next number moves to the
                // second switch.
                return new WorkspaceBindingImpl(view);
              }
              throw new IllegalArgumentException("The tag for launcher is invalid. Received: " + tag);
            }
          }
          // Every number from 1 to 50 has a case above that returns or throws, so this break is
          // reached only if layoutIdMap gains a number in this range without a matching case.
          break;
        }
        // Group 1 covers numbers 51 to 100, and the current cases run from 51 to 71.
        case 1: {
          switch(localizedLayoutId) {
            case 51: {
              if ("layout/launcher_search_bar_0".equals(tag)) {
                // launcher_search_bar, number 51, is the first layout in this group, since (51 -
                // 1) / 50 = 1.
                return new ShortcutItemBindingImpl(new View[]{view});
              }
              throw new IllegalArgumentException("The tag for launcher_search_bar is invalid. Received: " + tag);
            }
            case 52: {
              if ("layout/launcher_workspace_0".equals(tag)) {
                Object viewsWithIds = HomeWidgetBindingImpl.sViewsWithIds;
                return new HomeWidgetBindingImpl(new View[]{view});
              }
              throw new IllegalArgumentException("The tag for launcher_workspace is invalid. Received: " + tag);
            }
            case 53: {
              if ("layout/popup_window_container_0".equals(tag)) {
                return new PopupWindowContainerBinding(view);
              }
              throw new IllegalArgumentException("The tag for popup_window_container is invalid. Received: " + tag);
            }
            case 54: {
              if ("layout/popup_window_item_option_0".equals(tag)) {
                // CardItemBinding is built with 0 here and with 1 for case 55, for the option and
                // shortcut popup items.
                return new CardItemBinding(0, view);
              }
              throw new IllegalArgumentException("The tag for popup_window_item_option is invalid. Received: " + tag);
            }
            case 55: {
              if ("layout/popup_window_item_shortcut_0".equals(tag)) {
                return new CardItemBinding(1, view);
              }
              throw new IllegalArgumentException("The tag for popup_window_item_shortcut is invalid. Received: " + tag);
            }
            case 56: {
              if ("layout/search_suggestion_0".equals(tag)) {
                Object viewsWithIds = SearchItemBinding.sViewsWithIds;
                // Five slots, with slot 0 the LinearLayout root, which is the only view whose tag
                // is cleared below.
                Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 5, null, SearchItemBinding.sViewsWithIds);
                ImageView actionView = (ImageView) bindings[4];
                ShapeableImageView iconView = (ShapeableImageView) bindings[1];
                TextView titleView = (TextView) bindings[2];
                TextView subtitleView = (TextView) bindings[3];
                SearchItemBinding binding = new SearchItemBinding(view, 0, null);
                binding.dirtyFlags = -1L;
                ((LinearLayout) bindings[0]).setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for search_suggestion is invalid. Received: " + tag);
            }
            case 57: {
              if ("layout/welcome_page_favorite_apps_0".equals(tag)) {
                Object viewsWithIds = ClickableListWithProgressBinding.sViewsWithIds;
                // Four slots, with slot 0 the ConstraintLayout root. The container in slot 2 and
                // the list in slot 1 go to the constructor in that order, the reverse of their
                // slots.
                Object[] bindings = androidx.databinding.DataBinderMapperImpl.mapBindings(null, view, 4, null, ClickableListWithProgressBinding.sViewsWithIds);
                LinearLayout container = (LinearLayout) bindings[2];
                ProgressBar progressBar = (ProgressBar) bindings[3];
                RecyclerView recyclerView = (RecyclerView) bindings[1];
                ClickableListWithProgressBinding binding = new ClickableListWithProgressBinding(null, view, container, recyclerView);
                binding.dirtyFlags = -1L;
                // The flag field of this class is named dirtyFlags; the tag clearing uses the
                // fields for the container and list, and slot 0 for the root.
                binding.container.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                binding.recyclerView.setTag(null);
                binding.setRootTag(view);
                binding.invalidateAll();
                return binding;
              }
              throw new IllegalArgumentException("The tag for welcome_page_favorite_apps is invalid. Received: " + tag);
            }
            case 58: {
              if ("layout/welcome_page_favorite_apps_item_0".equals(tag)) {
                return new MultiLayoutItemBinding(8, view);
              }
              throw new IllegalArgumentException("The tag for welcome_page_favorite_apps_item is invalid. Received: " + tag);
            }
            case 59: {
              if ("layout/welcome_page_simple_base_0".equals(tag)) {
                return new TitleSubtitleCardBinding(view);
              }
              throw new IllegalArgumentException("The tag for welcome_page_simple_base is invalid. Received: " + tag);
            }
            case 60: {
              if ("layout/welcome_page_step_item_0".equals(tag)) {
                return new FeedItemBinding(3, view);
              }
              throw new IllegalArgumentException("The tag for welcome_page_step_item is invalid. Received: " + tag);
            }
            case 61: {
              if ("layout/welcome_page_steps_list_0".equals(tag)) {
                return new DashedListBinding(view);
              }
              throw new IllegalArgumentException("The tag for welcome_page_steps_list is invalid. Received: " + tag);
            }
            case 62: {
              if ("layout/widget_calendar_agenda_0".equals(tag)) {
                Object viewsWithIds = EmptyLayoutBinding.viewIds;
                return new EmptyLayoutBinding(new View[]{view});
              }
              throw new IllegalArgumentException("The tag for widget_calendar_agenda is invalid. Received: " + tag);
            }
            case 63: {
              if ("layout/widget_calendar_agenda_entry_0".equals(tag)) {
                return new MultiVariantDataBinding(2, view);
              }
              throw new IllegalArgumentException("The tag for widget_calendar_agenda_entry is invalid. Received: " + tag);
            }
            case 64: {
              if ("layout/widget_clock_date_0".equals(tag)) {
                Object viewsWithIds = WeatherWidgetBinding.viewIds;
                return new WeatherWidgetBinding(new View[]{view});
              }
              throw new IllegalArgumentException("The tag for widget_clock_date is invalid. Received: " + tag);
            }
            case 65: {
              if ("layout/widget_empty_0".equals(tag)) {
                // widget_empty, number 65, is one of the ten layouts that the View[] overload also
                // builds.
                return new IconTextBinding(new View[]{view});
              }
              throw new IllegalArgumentException("The tag for widget_empty is invalid. Received: " + tag);
            }
            case 66: {
              if ("layout/widget_home_role_0".equals(tag)) {
                Object viewsWithIds = LauncherButtonBinding.viewIds;
                return new LauncherButtonBinding(new View[]{view});
              }
              throw new IllegalArgumentException("The tag for widget_home_role is invalid. Received: " + tag);
            }
            case 67: {
              if ("layout/widget_hot_seat_0".equals(tag)) {
                return new HotSeatBinding(new View[]{view});
              }
              throw new IllegalArgumentException("The tag for widget_hot_seat is invalid. Received: " + tag);
            }
            case 68: {
              if ("layout/widget_mru_apps_0".equals(tag)) {
                return new RecyclerBinding(new View[]{view});
              }
              throw new IllegalArgumentException("The tag for widget_mru_apps is invalid. Received: " + tag);
            }
            case 69: {
              if ("layout/widget_mru_apps_entry_0".equals(tag)) {
                return new MruAppItemBinding(view);
              }
              throw new IllegalArgumentException("The tag for widget_mru_apps_entry is invalid. Received: " + tag);
            }
            case 70: {
              if ("layout/widget_photo_gallery_0".equals(tag)) {
                return new ViewPagerWidgetBinding(view);
              }
              throw new IllegalArgumentException("The tag for widget_photo_gallery is invalid. Received: " + tag);
            }
            case 71: {
              if ("layout/widget_photo_gallery_entry_0".equals(tag)) {
                return new MultiVariantDataBinding(3, view);
              }
              throw new IllegalArgumentException("The tag for widget_photo_gallery_entry is invalid. Received: " + tag);
            }
          }
          // As in group 0, every number from 51 to 71 has a case, so this break is reached only
          // for a number added to layoutIdMap without a case here.
          break;
        }
      }
    }
    // Reached when localizedLayoutId is 0, meaning layoutId is not one of this module's layouts.
    // Null tells the caller to look elsewhere, for example in the mappers from
    // collectDependencies.
    return null;
  }

  /**
   * Overload for layouts inflated with several root views. It handles only ten layouts: 44, 49,
   * 51, 52, 62, 64, 65, 66, 67 and 68, the same ones the single-view method builds from a
   * one-element array. Any other local number, including known ones, falls through to null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before any lookup, so views[0] below is always in range.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the other roots are handed to the constructor
      // unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No grouping by 50 here, and case order does not matter, because each case ends in a return
      // or a throw.
      switch(localizedLayoutId) {
        case 44: {
          if ("layout/all_apps_search_0".equals(tag)) {
            // The whole array is passed, so the binding sees every root, unlike the one-element
            // array built for a single view.
            return new MultiVariantBindingImpl(views);
          }
          throw new IllegalArgumentException("The tag for all_apps_search is invalid. Received: " + tag);
        }
        case 49: {
          if ("layout/hotseat_button_0".equals(tag)) {
            return new ItemIconLabelBindingImpl(views);
          }
          throw new IllegalArgumentException("The tag for hotseat_button is invalid. Received: " + tag);
        }
        case 62: {
          if ("layout/widget_calendar_agenda_0".equals(tag)) {
            return new EmptyLayoutBinding(views);
          }
          throw new IllegalArgumentException("The tag for widget_calendar_agenda is invalid. Received: " + tag);
        }
        case 51: {
          if ("layout/launcher_search_bar_0".equals(tag)) {
            return new ShortcutItemBindingImpl(views);
          }
          throw new IllegalArgumentException("The tag for launcher_search_bar is invalid. Received: " + tag);
        }
        case 52: {
          if ("layout/launcher_workspace_0".equals(tag)) {
            return new HomeWidgetBindingImpl(views);
          }
          throw new IllegalArgumentException("The tag for launcher_workspace is invalid. Received: " + tag);
        }
        case 64: {
          if ("layout/widget_clock_date_0".equals(tag)) {
            return new WeatherWidgetBinding(views);
          }
          throw new IllegalArgumentException("The tag for widget_clock_date is invalid. Received: " + tag);
        }
        case 65: {
          if ("layout/widget_empty_0".equals(tag)) {
            return new IconTextBinding(views);
          }
          throw new IllegalArgumentException("The tag for widget_empty is invalid. Received: " + tag);
        }
        case 66: {
          if ("layout/widget_home_role_0".equals(tag)) {
            return new LauncherButtonBinding(views);
          }
          throw new IllegalArgumentException("The tag for widget_home_role is invalid. Received: " + tag);
        }
        case 67: {
          if ("layout/widget_hot_seat_0".equals(tag)) {
            return new HotSeatBinding(views);
          }
          throw new IllegalArgumentException("The tag for widget_hot_seat is invalid. Received: " + tag);
        }
        case 68: {
          if ("layout/widget_mru_apps_0".equals(tag)) {
            return new RecyclerBinding(views);
          }
          throw new IllegalArgumentException("The tag for widget_mru_apps is invalid. Received: " + tag);
        }
      }
    }
    // Also reached for known layouts outside the ten cases above, such as number 50
    // (LayoutRes.launcher), which only the single-view method builds.
    return null;
  }

  /**
   * Returns a layout resource id, not a local number; getDataBinder converts that id with
   * layoutIdMap. Example: "layout/widget_empty_0" gives LayoutRes.widget_empty, which layoutIdMap
   * maps to 65.
   */
  @Override
  public final int getLayoutId(String tag) {
    // The root tag, such as "layout/launcher_0", names the layout.
    if (tag == null) {
      // 0 stands for an unknown tag, the same value SparseIntArray.get returns in getDataBinder
      // for an unknown layout.
      return 0;
    }
    Integer layoutId = layoutTags.get(tag);
    // The null check comes before unboxing. Returning layoutTags.get(tag) straight as an int would
    // throw NullPointerException for any tag that is not in the table.
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * Returns null for every localId, so a caller asking for a variable name through this mapper
   * always gets nothing back.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // This module keeps no table of variable names.
    return null;
  }

  /**
   * Builds a new list of new mapper instances on each call; no mapper is cached between calls. The
   * list covers the base adapters of the data binding library and the mappers of seven other
   * modules, which a combined mapper can consult for layouts that this one answers with 0 or null.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight entries added below, so the list is not resized while it
    // is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.inputmethod.latin.DataBinderMapperImpl());
    result.add(new com.ralvolia.core.iap.DataBinderMapperImpl());
    result.add(new com.ralvolia.core.ui.databinding.DataBinderMapperImpl());
    result.add(new com.ralvolia.feature.search2.DataBinderMapperImpl());
    result.add(new easy.launcher.base.DataBinderMapperImpl());
    result.add(new easy.launcher.cpa.DataBinderMapperImpl());
    result.add(new easy.launcher.qrscanner.activity.DataBinderMapperImpl());
    return result;
  }
}
