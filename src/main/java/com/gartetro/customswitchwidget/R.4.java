package com.gartetro.customswitchwidget;

public final class R {

    public static final class integer {
        public static final int abc_max_action_buttons=0x7f090000;
        public static final int cancel_button_image_alpha=0x7f090001;
        public static final int config_activityDefaultDur=0x7f090002;
        public static final int config_activityShortDur=0x7f090003;
        public static final int config_longAnimTime=0x7f090004;
        public static final int config_maxResolverActivityColumns=0x7f090005;
        public static final int config_mediumAnimTime=0x7f090006;
        public static final int config_shortAnimTime=0x7f090007;
        public static final int date_year_view_num_columns=0x7f090008;
        public static final int def_widget_preveiw_blocksize=0x7f090009;
        public static final int def_widget_switchdesign_label_fontsize_numberpicker=0x7f09000a;
        public static final int google_play_services_version=0x7f09000b;
        public static final int preference_fragment_scrollbarStyle=0x7f09000c;
        public static final int preference_screen_header_scrollbarStyle=0x7f09000d;
        public static final int preferences_left_pane_weight=0x7f09000e;
        public static final int preferences_right_pane_weight=0x7f09000f;
        public static final int status_bar_notification_info_maxnum=0x7f090010;

        private integer() {}
    }

    public static final class interpolator {
        public static final int accelerate_cubic=0x7f0a0000;
        public static final int accelerate_decelerate=0x7f0a0001;
        public static final int accelerate_quad=0x7f0a0002;
        public static final int accelerate_quint=0x7f0a0003;
        public static final int anticipate=0x7f0a0004;
        public static final int anticipate_overshoot=0x7f0a0005;
        public static final int bounce=0x7f0a0006;
        public static final int cycle=0x7f0a0007;
        public static final int decelerate_cubic=0x7f0a0008;
        public static final int decelerate_quad=0x7f0a0009;
        public static final int decelerate_quint=0x7f0a000a;
        public static final int linear=0x7f0a000b;
        public static final int overshoot=0x7f0a000c;

        private interpolator() {}
    }

    public static final class layout {
        public static final int abc_action_bar_decor=0x7f0b0000;
        public static final int abc_action_bar_decor_include=0x7f0b0001;
        public static final int abc_action_bar_decor_overlay=0x7f0b0002;
        public static final int abc_action_bar_home=0x7f0b0003;
        public static final int abc_action_bar_tab=0x7f0b0004;
        public static final int abc_action_bar_tabbar=0x7f0b0005;
        public static final int abc_action_bar_title_item=0x7f0b0006;
        public static final int abc_action_bar_view_list_nav_layout=0x7f0b0007;
        public static final int abc_action_menu_item_layout=0x7f0b0008;
        public static final int abc_action_menu_layout=0x7f0b0009;
        public static final int abc_action_mode_bar=0x7f0b000a;
        public static final int abc_action_mode_close_item=0x7f0b000b;
        public static final int abc_activity_chooser_view=0x7f0b000c;
        public static final int abc_activity_chooser_view_list_item=0x7f0b000d;
        public static final int abc_expanded_menu_layout=0x7f0b000e;
        public static final int abc_list_menu_item_checkbox=0x7f0b000f;
        public static final int abc_list_menu_item_icon=0x7f0b0010;
        public static final int abc_list_menu_item_layout=0x7f0b0011;
        public static final int abc_list_menu_item_radio=0x7f0b0012;
        public static final int abc_popup_menu_item_layout=0x7f0b0013;
        public static final int abc_screen=0x7f0b0014;
        public static final int abc_search_dropdown_item_icons_2line=0x7f0b0015;
        public static final int abc_search_view=0x7f0b0016;
        public static final int activity_configure=0x7f0b0017;
        public static final int activity_dialog_brightness=0x7f0b0018;
        public static final int activity_dialog_options_custom=0x7f0b0019;
        public static final int activity_dialog_options_settings_imageview=0x7f0b001a;
        public static final int activity_dialog_volume=0x7f0b001b;
        public static final int activity_donations=0x7f0b001c;
        public static final int activity_fragment_designs_widgetpreview=0x7f0b001d;
        public static final int activity_fragment_reorder=0x7f0b001e;
        public static final int activity_fragment_reorder_row=0x7f0b001f;
        public static final int activity_launcher=0x7f0b0020;
        public static final int activity_partial_widgetpreview=0x7f0b0021;
        public static final int alert_dialog_holo=0x7f0b0022;
        public static final int alert_dialog_progress_holo=0x7f0b0023;
        public static final int breadcrumbs_in_fragment=0x7f0b0024;
        public static final int browser_actions_context_menu_page=0x7f0b0025;
        public static final int browser_actions_context_menu_row=0x7f0b0026;
        public static final int custom_dialog=0x7f0b0027;
        public static final int date_picker_dialog=0x7f0b0028;
        public static final int date_picker_done_button=0x7f0b0029;
        public static final int date_picker_view_animator=0x7f0b002a;
        public static final int dialog_color_picker=0x7f0b002b;
        public static final int expandable_list_content=0x7f0b002c;
        public static final int expanded_menu_layout=0x7f0b002d;
        public static final int fragment_bread_crumb_item=0x7f0b002e;
        public static final int fragment_bread_crumbs=0x7f0b002f;
        public static final int grid_content=0x7f0b0030;
        public static final int list_content=0x7f0b0031;
        public static final int list_menu_item_checkbox=0x7f0b0032;
        public static final int list_menu_item_icon=0x7f0b0033;
        public static final int list_menu_item_layout=0x7f0b0034;
        public static final int list_menu_item_radio=0x7f0b0035;
        public static final int main=0x7f0b0036;
        public static final int notification_action=0x7f0b0037;
        public static final int notification_action_tombstone=0x7f0b0038;
        public static final int notification_media_action=0x7f0b0039;
        public static final int notification_media_cancel_action=0x7f0b003a;
        public static final int notification_template_big_media=0x7f0b003b;
        public static final int notification_template_big_media_custom=0x7f0b003c;
        public static final int notification_template_big_media_narrow=0x7f0b003d;
        public static final int notification_template_big_media_narrow_custom=0x7f0b003e;
        public static final int notification_template_custom_big=0x7f0b003f;
        public static final int notification_template_icon_group=0x7f0b0040;
        public static final int notification_template_lines_media=0x7f0b0041;
        public static final int notification_template_media=0x7f0b0042;
        public static final int notification_template_media_custom=0x7f0b0043;
        public static final int notification_template_part_chronometer=0x7f0b0044;
        public static final int notification_template_part_time=0x7f0b0045;
        public static final int number_picker_with_selector_wheel=0x7f0b0046;
        public static final int preference_category_holo=0x7f0b0047;
        public static final int preference_child_holo=0x7f0b0048;
        public static final int preference_dialog_edittext=0x7f0b0049;
        public static final int preference_dialog_numberpicker=0x7f0b004a;
        public static final int preference_dialog_seekbar=0x7f0b004b;
        public static final int preference_dialog_seekbar_widget=0x7f0b004c;
        public static final int preference_header_item=0x7f0b004d;
        public static final int preference_holo=0x7f0b004e;
        public static final int preference_holo_premium_only=0x7f0b004f;
        public static final int preference_information_holo=0x7f0b0050;
        public static final int preference_list_content=0x7f0b0051;
        public static final int preference_list_content_single=0x7f0b0052;
        public static final int preference_list_fragment=0x7f0b0053;
        public static final int preference_widget_checkbox=0x7f0b0054;
        public static final int preference_widget_seekbar=0x7f0b0055;
        public static final int preference_widget_switch=0x7f0b0056;
        public static final int preference_widget_switch_screen=0x7f0b0057;
        public static final int preference_widget_switch_screen_bar=0x7f0b0058;
        public static final int progress_dialog_holo=0x7f0b0059;
        public static final int resolve_list_item=0x7f0b005a;
        public static final int resolver_grid=0x7f0b005b;
        public static final int select_dialog_holo=0x7f0b005c;
        public static final int select_dialog_item_holo=0x7f0b005d;
        public static final int select_dialog_multichoice_holo=0x7f0b005e;
        public static final int select_dialog_singlechoice_holo=0x7f0b005f;
        public static final int simple_dropdown_hint=0x7f0b0060;
        public static final int simple_dropdown_item_1line=0x7f0b0061;
        public static final int simple_list_item_1=0x7f0b0062;
        public static final int simple_list_item_2=0x7f0b0063;
        public static final int simple_list_item_2_single_choice=0x7f0b0064;
        public static final int simple_list_item_activated_1=0x7f0b0065;
        public static final int simple_list_item_activated_2=0x7f0b0066;
        public static final int simple_list_item_checked=0x7f0b0067;
        public static final int simple_list_item_multiple_choice=0x7f0b0068;
        public static final int simple_list_item_single_choice=0x7f0b0069;
        public static final int simple_spinner_dropdown_item=0x7f0b006a;
        public static final int simple_spinner_item=0x7f0b006b;
        public static final int slider_default_layout=0x7f0b006c;
        public static final int slider_default_list_layout=0x7f0b006d;
        public static final int slider_menu_item=0x7f0b006e;
        public static final int support_simple_spinner_dropdown_item=0x7f0b006f;
        public static final int tab_swipe=0x7f0b0070;
        public static final int time_header_label=0x7f0b0071;
        public static final int time_picker_dialog=0x7f0b0072;
        public static final int transient_notification=0x7f0b0073;
        public static final int widget_divider=0x7f0b0074;
        public static final int widget_general=0x7f0b0075;
        public static final int widget_general_zero_padding=0x7f0b0076;
        public static final int widget_switch=0x7f0b0077;
        public static final int widget_switch_button=0x7f0b0078;
        public static final int year_label_text_view=0x7f0b0079;

        private layout() {}
    }

    public static final class menu {
        public static final int activity_configure_actions=0x7f0c0000;

        private menu() {}
    }

    public static final class mipmap {
        public static final int ic_launcher=0x7f0d0000;

        private mipmap() {}
    }

    public static final class raw {
        public static final int roboto_bold=0x7f0e0000;
        public static final int roboto_bolditalic=0x7f0e0001;
        public static final int roboto_condensed=0x7f0e0002;
        public static final int roboto_italic=0x7f0e0003;
        public static final int roboto_regular=0x7f0e0004;

        private raw() {}
    }

}
