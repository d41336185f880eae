package com.ralvolia.core.iap;

/** The billing module's resources, as the app's table holds them. */
public final class R {

    private R() {
    }

    public static final class array {
        public static final int premium_features = easy.launcher.R.array.premium_features;
    }

    public static final class bool {
        public static final int config_premium_subscription_available = easy.launcher.R.bool.config_premium_subscription_available;
    }

    public static final class drawable {
        public static final int hero_premium_default = easy.launcher.R.drawable.hero_premium_default;
        public static final int ic_baseline_close_24 = easy.launcher.R.drawable.ic_baseline_close_24;
    }

    public static final class id {
        public static final int details_list = easy.launcher.R.id.details_list;
        public static final int disclaimer = easy.launcher.R.id.disclaimer;
        public static final int icon = easy.launcher.R.id.icon;
        public static final int price_list = easy.launcher.R.id.price_list;
        public static final int subtitle1 = easy.launcher.R.id.subtitle1;
        public static final int subtitle2 = easy.launcher.R.id.subtitle2;
        public static final int text = easy.launcher.R.id.text;
        public static final int title = easy.launcher.R.id.title;
        public static final int toolbar = easy.launcher.R.id.toolbar;
    }

    public static final class layout {
        public static final int premium_banner = easy.launcher.R.layout.premium_banner;
        public static final int premium_bottom_sheet_dialog = easy.launcher.R.layout.premium_bottom_sheet_dialog;
        public static final int premium_feature_list_item_view = easy.launcher.R.layout.premium_feature_list_item_view;
    }

    public static final class plurals {
        public static final int days = easy.launcher.R.plurals.days;
        public static final int months = easy.launcher.R.plurals.months;
        public static final int weeks = easy.launcher.R.plurals.weeks;
        public static final int years = easy.launcher.R.plurals.years;
    }

    public static final class string {
        public static final int action_continue = easy.launcher.R.string.action_continue;
        public static final int free_trial = easy.launcher.R.string.free_trial;
        public static final int premium_feature_price_template = easy.launcher.R.string.premium_feature_price_template;
        public static final int premium_headline_default = easy.launcher.R.string.premium_headline_default;
        public static final int premium_mi_restore_purchases = easy.launcher.R.string.premium_mi_restore_purchases;
        public static final int premium_toast_purchase_failed = easy.launcher.R.string.premium_toast_purchase_failed;
        public static final int premium_toast_purchase_successful = easy.launcher.R.string.premium_toast_purchase_successful;
        public static final int premium_toast_restore_purchases_failure = easy.launcher.R.string.premium_toast_restore_purchases_failure;
        public static final int premium_toast_restore_purchases_success = easy.launcher.R.string.premium_toast_restore_purchases_success;
        public static final int billed_annually = easy.launcher.R.string.billed_annually;
        public static final int toast_premium_enabled = easy.launcher.R.string.toast_premium_enabled;
        public static final int toast_service_unavailable = easy.launcher.R.string.toast_service_unavailable;
        public static final int toast_billing_unavailable = easy.launcher.R.string.toast_billing_unavailable;
        public static final int toast_item_unavailable = easy.launcher.R.string.toast_item_unavailable;
        public static final int toast_an_error_occurred = easy.launcher.R.string.toast_an_error_occurred;
        public static final int billed_monthly = easy.launcher.R.string.billed_monthly;
        public static final int billed_weekly = easy.launcher.R.string.billed_weekly;
        public static final int config_premium_subscription_id = easy.launcher.R.string.config_premium_subscription_id;
        public static final int month = easy.launcher.R.string.month;
        public static final int months = easy.launcher.R.string.months;
        public static final int week = easy.launcher.R.string.week;
    }

    public static final class styleable {
        public static final int[] PremiumBannerView = easy.launcher.R.styleable.PremiumBannerView;
        public static final int PremiumBannerView_android_icon = easy.launcher.R.styleable.PremiumBannerView_android_icon;
        public static final int PremiumBannerView_android_title = easy.launcher.R.styleable.PremiumBannerView_android_title;
        public static final int PremiumBannerView_subtitle1 = easy.launcher.R.styleable.PremiumBannerView_subtitle1;
        public static final int PremiumBannerView_subtitle2 = easy.launcher.R.styleable.PremiumBannerView_subtitle2;
        public static final int[] PremiumFeatureListItemView = easy.launcher.R.styleable.PremiumFeatureListItemView;
        public static final int PremiumFeatureListItemView_android_text = easy.launcher.R.styleable.PremiumFeatureListItemView_android_text;
    }
}
