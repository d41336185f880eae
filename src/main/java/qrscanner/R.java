package qrscanner;

/**
 * The app's resources as this package names them, each at the id that the app keeps for it.
 */
public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int hero_premium_customize = easy.launcher.DrawableIds.hero_premium_customize;
        public static final int ic_baseline_map_24 = easy.launcher.DrawableIds.ic_baseline_map_24;
        public static final int ic_baseline_open_in_new_24 = easy.launcher.DrawableIds.ic_baseline_open_in_new_24;
        public static final int ic_baseline_perm_scan_wifi_24 = easy.launcher.DrawableIds.ic_baseline_perm_scan_wifi_24;
        public static final int ic_baseline_search_24 = easy.launcher.DrawableIds.ic_baseline_search_24;
        public static final int ic_outline_calendar_view_day_24 = easy.launcher.DrawableIds.ic_outline_calendar_view_day_24;
        public static final int ic_outline_contacts_24 = easy.launcher.DrawableIds.ic_outline_contacts_24;
        public static final int ic_outline_email_24 = easy.launcher.DrawableIds.ic_outline_email_24;
        public static final int ic_outline_message_24 = easy.launcher.DrawableIds.ic_outline_message_24;
        public static final int ic_outline_phone_24 = easy.launcher.DrawableIds.ic_outline_phone_24;
    }

    public static final class id {
        private id() {
        }

        public static final int appbar = easy.launcher.R.id.appbar;
        public static final int bottom_sheet = easy.launcher.R.id.bottom_sheet;
        public static final int image = easy.launcher.R.id.image;
        public static final int image_card = easy.launcher.R.id.image_card;
        public static final int image_frame = easy.launcher.R.id.image_frame;
        public static final int item_copy = easy.launcher.R.id.item_copy;
        public static final int item_share = easy.launcher.R.id.item_share;
        public static final int scan_result_action_save = easy.launcher.R.id.scan_result_action_save;
        public static final int scan_result_action_view = easy.launcher.R.id.scan_result_action_view;
        public static final int scan_text_frame = easy.launcher.R.id.scan_text_frame;
        public static final int toolbar = easy.launcher.R.id.toolbar;
    }

    public static final class layout {
        private layout() {
        }

        public static final int qr_activity_scanner_result = app.resources14.LayoutIds.qr_activity_scanner_result;
        public static final int qr_result_basic = app.resources14.LayoutIds.qr_result_basic;
        public static final int qr_result_calendar_event = app.resources14.LayoutIds.qr_result_calendar_event;
        public static final int qr_result_contact_info = app.resources14.LayoutIds.qr_result_contact_info;
        public static final int qr_result_email = app.resources14.LayoutIds.qr_result_email;
        public static final int qr_result_geo = app.resources14.LayoutIds.qr_result_geo;
        public static final int qr_result_phone = app.resources14.LayoutIds.qr_result_phone;
        public static final int qr_result_sms = app.resources14.LayoutIds.qr_result_sms;
        public static final int qr_result_text = app.resources14.LayoutIds.qr_result_text;
        public static final int qr_result_url = app.resources14.LayoutIds.qr_result_url;
        public static final int qr_result_wifi = app.resources14.LayoutIds.qr_result_wifi;
    }

    public static final class menu {
        private menu() {
        }

        public static final int qr_activity_scanner_result = easy.launcher.LayoutRes2.qr_activity_scanner_result;
    }

    public static final class string {
        private string() {
        }

        public static final int premium_headline_customize = easy.launcher.SpokenEmojiIds.premium_headline_customize;
        public static final int qr_barcode_type_group_personal = easy.launcher.SpokenEmojiIds.qr_barcode_type_group_personal;
        public static final int qr_barcode_type_group_social = easy.launcher.SpokenEmojiIds.qr_barcode_type_group_social;
        public static final int qr_barcode_type_group_utilities = easy.launcher.SpokenEmojiIds.qr_barcode_type_group_utilities;
        public static final int scanner_action_add_to_calendar = easy.launcher.SpokenEmojiIds.scanner_action_add_to_calendar;
        public static final int scanner_action_add_to_contacts = easy.launcher.SpokenEmojiIds.scanner_action_add_to_contacts;
        public static final int scanner_action_compose_new_email = easy.launcher.SpokenEmojiIds.scanner_action_compose_new_email;
        public static final int scanner_action_connect_to_network = easy.launcher.SpokenEmojiIds.scanner_action_connect_to_network;
        public static final int scanner_action_make_phone_call = easy.launcher.SpokenEmojiIds.scanner_action_make_phone_call;
        public static final int scanner_action_open_in_browser = easy.launcher.SpokenEmojiIds.scanner_action_open_in_browser;
        public static final int scanner_action_open_in_maps = easy.launcher.SpokenEmojiIds.scanner_action_open_in_maps;
        public static final int scanner_action_search_the_web = easy.launcher.SpokenEmojiIds.scanner_action_search_the_web;
        public static final int scanner_action_send_sms_message = easy.launcher.SpokenEmojiIds.scanner_action_send_sms_message;
        public static final int scanner_delete_barcode_messge = easy.launcher.SpokenEmojiIds.scanner_delete_barcode_messge;
        public static final int scanner_delete_barcode_title = easy.launcher.SpokenEmojiIds.scanner_delete_barcode_title;
        public static final int scanner_toast_barcode_deleted = easy.launcher.SpokenEmojiIds.scanner_toast_barcode_deleted;
        public static final int toast_copied_to_clipboard = easy.launcher.SpokenEmojiIds.toast_copied_to_clipboard;
    }
}
