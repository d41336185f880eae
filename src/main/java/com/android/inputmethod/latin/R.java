package com.android.inputmethod.latin;

/**
 * The app's resources as this package names them, each at the id that the app keeps for it.
 */
public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int ad_frame = easy.launcher.R.id.ad_frame;
        public static final int ad_view = easy.launcher.R.id.ad_view;
        public static final int keyboard_height_option = easy.launcher.R.id.keyboard_height_option;
        public static final int keyboard_height_spinner = easy.launcher.R.id.keyboard_height_spinner;
        public static final int keyboard_height_title = easy.launcher.R.id.keyboard_height_title;
        public static final int keyboard_layout_set_spinner = easy.launcher.R.id.keyboard_layout_set_spinner;
        public static final int keyboard_theme_option = easy.launcher.R.id.keyboard_theme_option;
        public static final int keyboard_theme_spinner = easy.launcher.R.id.keyboard_theme_spinner;
        public static final int keyboard_theme_title = easy.launcher.R.id.keyboard_theme_title;
        public static final int seek_bar_dialog_bar = easy.launcher.R.id.seek_bar_dialog_bar;
        public static final int seek_bar_dialog_value = easy.launcher.R.id.seek_bar_dialog_value;
        public static final int setup_complete = easy.launcher.R.id.setup_complete;
        public static final int setup_more_settings = easy.launcher.R.id.setup_more_settings;
        public static final int setup_options_card = easy.launcher.R.id.setup_options_card;
        public static final int setup_options_title = easy.launcher.R.id.setup_options_title;
        public static final int setup_step1 = easy.launcher.R.id.setup_step1;
        public static final int setup_step1_card = easy.launcher.R.id.setup_step1_card;
        public static final int setup_step1_instruction = easy.launcher.R.id.setup_step1_instruction;
        public static final int setup_step2 = easy.launcher.R.id.setup_step2;
        public static final int setup_step2_card = easy.launcher.R.id.setup_step2_card;
        public static final int setup_step2_instruction = easy.launcher.R.id.setup_step2_instruction;
        public static final int show_voice_key_option = easy.launcher.R.id.show_voice_key_option;
        public static final int subtype_locale_spinner = easy.launcher.R.id.subtype_locale_spinner;
        public static final int toolbar = easy.launcher.R.id.toolbar;
    }

    public static final class array {
        private array() {
        }

        public static final int keyboard_height_scale_entries = easy.launcher.R.array.keyboard_height_scale_entries;
        public static final int keyboard_height_scale_entry_values = easy.launcher.R.array.keyboard_height_scale_entry_values;
        public static final int keyboard_theme_entries = easy.launcher.R.array.keyboard_theme_entries;
        public static final int keyboard_theme_entry_values = easy.launcher.R.array.keyboard_theme_entry_values;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_ime_promo = easy.launcher.R.layout.activity_ime_promo;
        public static final int additional_subtype_dialog = easy.launcher.R.layout.additional_subtype_dialog;
        public static final int seek_bar_dialog = easy.launcher.R.layout.seek_bar_dialog;
    }

    public static final class string {
        private string() {
        }

        public static final int add = easy.launcher.R.string.add;
        public static final int button_default = easy.launcher.R.string.button_default;
        public static final int dont_ask_again = easy.launcher.R.string.dont_ask_again;
        public static final int easy_ime_name = easy.launcher.R.string.easy_ime_name;
        public static final int notification_channel_feature_promos = easy.launcher.R.string.notification_channel_feature_promos;
        public static final int remove = easy.launcher.R.string.remove;
        public static final int setup_step1_finished_instruction = easy.launcher.R.string.setup_step1_finished_instruction;
        public static final int setup_step1_instruction = easy.launcher.R.string.setup_step1_instruction;
        public static final int setup_step2_instruction = easy.launcher.R.string.setup_step2_instruction;
        public static final int setup_step3_instruction = easy.launcher.R.string.setup_step3_instruction;
        public static final int setup_steps_title = easy.launcher.R.string.setup_steps_title;
        public static final int toast_activity_not_found = easy.launcher.R.string.toast_activity_not_found;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int ic_baseline_new_releases_24 = easy.launcher.R.drawable.ic_baseline_new_releases_24;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int ic_launcher_ime_round = easy.launcher.R.mipmap.ic_launcher_ime_round;
    }
}
