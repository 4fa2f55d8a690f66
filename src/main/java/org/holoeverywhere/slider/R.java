package org.holoeverywhere.slider;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int dialog_enter = 2130771968;

        public static final int dialog_exit = 2130771969;

        public static final int fade_in = 2130771970;

        public static final int fade_out = 2130771971;

        public static final int grow_fade_in = 2130771972;

        public static final int grow_fade_in_center = 2130771973;

        public static final int grow_fade_in_from_bottom = 2130771974;

        public static final int shrink_fade_out = 2130771975;

        public static final int shrink_fade_out_center = 2130771976;

        public static final int shrink_fade_out_from_bottom = 2130771977;

        public static final int slide_in_bottom = 2130771978;

        public static final int slide_in_top = 2130771979;

        public static final int slide_out_bottom = 2130771980;

        public static final int slide_out_top = 2130771981;

        public static final int toast_enter = 2130771982;

        public static final int toast_exit = 2130771983;

        private anim() {
        }
    }

    public static final class attr {
        public static final int actionBarDivider = 2130903040;

        public static final int actionBarItemBackground = 2130903041;

        public static final int actionBarSize = 2130903042;

        public static final int actionBarSplitStyle = 2130903043;

        public static final int actionBarStyle = 2130903044;

        public static final int actionBarTabBarStyle = 2130903045;

        public static final int actionBarTabStyle = 2130903046;

        public static final int actionBarTabTextStyle = 2130903047;

        public static final int actionBarWidgetTheme = 2130903048;

        public static final int actionButtonStyle = 2130903049;

        public static final int actionDropDownStyle = 2130903050;

        public static final int actionMenuTextAppearance = 2130903051;

        public static final int actionMenuTextColor = 2130903052;

        public static final int actionModeBackground = 2130903053;

        public static final int actionModeCloseButtonStyle = 2130903054;

        public static final int actionModeCloseDrawable = 2130903055;

        public static final int actionModeCopyDrawable = 2130903056;

        public static final int actionModeCutDrawable = 2130903057;

        public static final int actionModeFindDrawable = 2130903058;

        public static final int actionModePasteDrawable = 2130903059;

        public static final int actionModePopupWindowStyle = 2130903060;

        public static final int actionModeSelectAllDrawable = 2130903061;

        public static final int actionModeShareDrawable = 2130903062;

        public static final int actionModeSplitBackground = 2130903063;

        public static final int actionModeStyle = 2130903064;

        public static final int actionModeWebSearchDrawable = 2130903065;

        public static final int actionOverflowButtonStyle = 2130903066;

        public static final int activatedBackgroundIndicator = 2130903067;

        public static final int activityChooserViewStyle = 2130903068;

        public static final int alertDialogCenterButtons = 2130903072;

        public static final int alertDialogStyle = 2130903073;

        public static final int alertDialogTheme = 2130903074;

        public static final int alertDialogTitleDividerColor = 2130903075;

        public static final int autoCompleteTextViewStyle = 2130903077;

        public static final int background = 2130903078;

        public static final int backgroundSplit = 2130903079;

        public static final int backgroundStacked = 2130903080;

        public static final int borderlessButtonStyle = 2130903081;

        public static final int bottomBright = 2130903082;

        public static final int bottomDark = 2130903083;

        public static final int bottomMedium = 2130903084;

        public static final int buttonBarButtonStyle = 2130903085;

        public static final int buttonBarStyle = 2130903086;

        public static final int centerBright = 2130903087;

        public static final int centerDark = 2130903088;

        public static final int centerMedium = 2130903089;

        public static final int customNavigationLayout = 2130903092;

        public static final int dateCircleColor = 2130903093;

        public static final int dateDayTextColor = 2130903094;

        public static final int dateMonthTitleColor = 2130903095;

        public static final int dateTimePickerActiveTextColor = 2130903097;

        public static final int dateTimePickerSelectedDateBackground = 2130903098;

        public static final int dateTimePickerStyle = 2130903099;

        public static final int dateTimePickerTextColor = 2130903100;

        public static final int dateTodayColor = 2130903101;

        public static final int dateYearSelectorColor = 2130903102;

        public static final int detailsElementBackground = 2130903104;

        public static final int dialogTheme = 2130903106;

        public static final int disableChildrenWhenDisabled = 2130903107;

        public static final int displayOptions = 2130903108;

        public static final int dividerHorizontal = 2130903109;

        public static final int dividerVertical = 2130903110;

        public static final int dropDownHorizontalOffset = 2130903111;

        public static final int dropDownListViewStyle = 2130903112;

        public static final int dropDownVerticalOffset = 2130903113;

        public static final int dropdownListPreferredItemHeight = 2130903114;

        public static final int expandActivityOverflowButtonDrawable = 2130903116;

        public static final int fastScrollOverlayPosition = 2130903117;

        public static final int fastScrollPreviewBackgroundLeft = 2130903118;

        public static final int fastScrollPreviewBackgroundRight = 2130903119;

        public static final int fastScrollTextColor = 2130903120;

        public static final int fastScrollThumbDrawable = 2130903121;

        public static final int fastScrollTrackDrawable = 2130903122;

        public static final int flingable = 2130903123;

        public static final int fullBright = 2130903134;

        public static final int fullDark = 2130903135;

        public static final int height = 2130903136;

        public static final int holoTheme = 2130903137;

        public static final int homeAsUpIndicator = 2130903138;

        public static final int homeLayout = 2130903139;

        public static final int horizontalProgressLayout = 2130903140;

        public static final int icon = 2130903141;

        public static final int iconifiedByDefault = 2130903142;

        public static final int indeterminateProgressStyle = 2130903143;

        public static final int initialActivityCount = 2130903144;

        public static final int isLightTheme = 2130903146;

        public static final int itemPadding = 2130903147;

        public static final int layout = 2130903149;

        public static final int listChoiceBackgroundIndicator = 2130903156;

        public static final int listDividerAlertDialog = 2130903157;

        public static final int listItemLayout = 2130903158;

        public static final int listLayout = 2130903159;

        public static final int listPopupWindowStyle = 2130903160;

        public static final int listPreferredItemHeight = 2130903161;

        public static final int listPreferredItemHeightLarge = 2130903162;

        public static final int listPreferredItemHeightSmall = 2130903163;

        public static final int listPreferredItemPaddingLeft = 2130903164;

        public static final int listPreferredItemPaddingRight = 2130903165;

        public static final int logo = 2130903166;

        public static final int multiChoiceItemLayout = 2130903169;

        public static final int navigationMode = 2130903170;

        public static final int numberPickerDownButtonStyle = 2130903171;

        public static final int numberPickerInputTextStyle = 2130903172;

        public static final int numberPickerStyle = 2130903174;

        public static final int numberPickerUpButtonStyle = 2130903175;

        public static final int paddingEnd = 2130903176;

        public static final int paddingStart = 2130903177;

        public static final int panelMenuListTheme = 2130903178;

        public static final int panelMenuListWidth = 2130903179;

        public static final int popupMenuStyle = 2130903180;

        public static final int popupPromptView = 2130903181;

        public static final int popupWindowStyle = 2130903182;

        public static final int preferenceTheme = 2130903191;

        public static final int progressBarPadding = 2130903192;

        public static final int progressBarStyle = 2130903193;

        public static final int progressLayout = 2130903194;

        public static final int queryHint = 2130903195;

        public static final int searchDropdownBackground = 2130903197;

        public static final int searchResultListItemHeight = 2130903198;

        public static final int searchViewAutoCompleteTextView = 2130903199;

        public static final int searchViewCloseIcon = 2130903200;

        public static final int searchViewEditQuery = 2130903201;

        public static final int searchViewEditQueryBackground = 2130903202;

        public static final int searchViewGoIcon = 2130903203;

        public static final int searchViewSearchIcon = 2130903204;

        public static final int searchViewTextField = 2130903205;

        public static final int searchViewTextFieldRight = 2130903206;

        public static final int searchViewVoiceIcon = 2130903207;

        public static final int segmentedButtonStyle = 2130903210;

        public static final int selectableItemBackground = 2130903211;

        public static final int selectionDivider = 2130903212;

        public static final int selectionDividerHeight = 2130903213;

        public static final int selectionDividersDistance = 2130903214;

        public static final int singleChoiceItemLayout = 2130903215;

        public static final int sliderMenuPanelBackground = 2130903216;

        public static final int solidColor = 2130903217;

        public static final int spinnerDropDownItemStyle = 2130903218;

        public static final int spinnerItemStyle = 2130903219;

        public static final int spinnerMode = 2130903220;

        public static final int spinnerStyle = 2130903221;

        public static final int subtitle = 2130903223;

        public static final int subtitleTextStyle = 2130903224;

        public static final int switchMinWidth = 2130903225;

        public static final int switchPadding = 2130903226;

        public static final int switchStyle = 2130903229;

        public static final int switchStyleOld = 2130903230;

        public static final int switchTextAppearance = 2130903231;

        public static final int textAppearanceLargePopupMenu = 2130903232;

        public static final int textAppearanceListItem = 2130903233;

        public static final int textAppearanceListItemSmall = 2130903234;

        public static final int textAppearanceSearchResultSubtitle = 2130903235;

        public static final int textAppearanceSearchResultTitle = 2130903236;

        public static final int textAppearanceSliderItem = 2130903237;

        public static final int textAppearanceSliderItemInverse = 2130903238;

        public static final int textAppearanceSmallPopupMenu = 2130903239;

        public static final int textColorAlertDialogListItem = 2130903240;

        public static final int textColorSearchUrl = 2130903241;

        public static final int textOff = 2130903242;

        public static final int textOn = 2130903243;

        public static final int thumb = 2130903244;

        public static final int thumbTextPadding = 2130903245;

        public static final int timeAmPmPicker = 2130903246;

        public static final int timeAmPmPickerBackground = 2130903247;

        public static final int timeAmPmPickerTextColor = 2130903248;

        public static final int timeCenterPointerColor = 2130903249;

        public static final int timeCenterPointerRadius = 2130903250;

        public static final int timeCircleColor = 2130903251;

        public static final int timePickerSelectorColor = 2130903252;

        public static final int timeRadialTextColor = 2130903254;

        public static final int title = 2130903255;

        public static final int titleTextStyle = 2130903256;

        public static final int toastFrameBackground = 2130903257;

        public static final int toggleWhenClick = 2130903258;

        public static final int topBright = 2130903259;

        public static final int topDark = 2130903260;

        public static final int track = 2130903261;

        public static final int virtualButtonPressedDrawable = 2130903263;

        public static final int windowActionBar = 2130903264;

        public static final int windowActionBarOverlay = 2130903265;

        public static final int windowActionModeOverlay = 2130903266;

        public static final int windowAnimationStyle = 2130903267;

        public static final int windowContentOverlay = 2130903268;

        public static final int windowFixedHeightMajor = 2130903269;

        public static final int windowFixedHeightMinor = 2130903270;

        public static final int windowFixedWidthMajor = 2130903271;

        public static final int windowFixedWidthMinor = 2130903272;

        public static final int windowMinHeightMajor = 2130903273;

        public static final int windowMinHeightMinor = 2130903274;

        public static final int windowMinWidthMajor = 2130903275;

        public static final int windowMinWidthMinor = 2130903276;

        public static final int windowNoTitle = 2130903277;

        public static final int windowSplitActionBar = 2130903278;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs_pre_jb = 2130968576;

        public static final int abc_action_bar_expanded_action_views_exclusive = 2130968577;

        public static final int abc_config_actionMenuItemAllCaps = 2130968578;

        public static final int abc_config_allowActionMenuItemTextWithIcon = 2130968579;

        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2130968580;

        public static final int abc_split_action_bar_is_narrow = 2130968581;

        private bool() {
        }
    }

    public static final class color {
        public static final int abc_search_url_text_holo = 2131034112;

        public static final int abc_search_url_text_normal = 2131034113;

        public static final int abc_search_url_text_pressed = 2131034114;

        public static final int abc_search_url_text_selected = 2131034115;

        public static final int am_pm_picker_holo_dark = 2131034116;

        public static final int am_pm_picker_holo_light = 2131034117;

        public static final int background_dark = 2131034118;

        public static final int background_holo_dark = 2131034119;

        public static final int background_holo_light = 2131034120;

        public static final int background_light = 2131034121;

        public static final int bright_foreground_dark = 2131034122;

        public static final int bright_foreground_dark_disabled = 2131034123;

        public static final int bright_foreground_dark_inverse = 2131034124;

        public static final int bright_foreground_disabled_holo_dark = 2131034125;

        public static final int bright_foreground_disabled_holo_light = 2131034126;

        public static final int bright_foreground_holo_dark = 2131034127;

        public static final int bright_foreground_holo_light = 2131034128;

        public static final int bright_foreground_inverse_holo_dark = 2131034129;

        public static final int bright_foreground_inverse_holo_light = 2131034130;

        public static final int bright_foreground_light = 2131034131;

        public static final int bright_foreground_light_disabled = 2131034132;

        public static final int bright_foreground_light_inverse = 2131034133;

        public static final int date_picker_active_text_holo_dark = 2131034139;

        public static final int date_picker_active_text_holo_light = 2131034140;

        public static final int date_time_picker_center_pointer_color_holo_dark = 2131034141;

        public static final int date_time_picker_center_pointer_color_holo_light = 2131034142;

        public static final int date_time_picker_circle_color_holo_dark = 2131034143;

        public static final int date_time_picker_circle_color_holo_light = 2131034144;

        public static final int date_time_picker_selected_background_holo_dark = 2131034145;

        public static final int date_time_picker_selected_background_holo_light = 2131034146;

        public static final int dim_foreground_dark = 2131034159;

        public static final int dim_foreground_dark_inverse = 2131034160;

        public static final int dim_foreground_disabled_holo_dark = 2131034161;

        public static final int dim_foreground_disabled_holo_light = 2131034162;

        public static final int dim_foreground_holo_dark = 2131034163;

        public static final int dim_foreground_holo_light = 2131034164;

        public static final int dim_foreground_inverse_disabled_holo_dark = 2131034165;

        public static final int dim_foreground_inverse_disabled_holo_light = 2131034166;

        public static final int dim_foreground_inverse_holo_dark = 2131034167;

        public static final int dim_foreground_inverse_holo_light = 2131034168;

        public static final int highlighted_text_holo_dark = 2131034169;

        public static final int highlighted_text_holo_light = 2131034170;

        public static final int hint_foreground_holo_dark = 2131034171;

        public static final int hint_foreground_holo_light = 2131034172;

        public static final int holo_blue_bright = 2131034173;

        public static final int holo_blue_dark = 2131034174;

        public static final int holo_blue_light = 2131034175;

        public static final int holo_green_dark = 2131034176;

        public static final int holo_green_light = 2131034177;

        public static final int holo_orange_dark = 2131034178;

        public static final int holo_orange_light = 2131034179;

        public static final int holo_purple_dark = 2131034180;

        public static final int holo_purple_light = 2131034181;

        public static final int holo_red_dark = 2131034182;

        public static final int holo_red_light = 2131034183;

        public static final int link_text_holo_dark = 2131034184;

        public static final int link_text_holo_light = 2131034185;

        public static final int primary_text_disable_only_holo_dark = 2131034190;

        public static final int primary_text_disable_only_holo_light = 2131034191;

        public static final int primary_text_holo_dark = 2131034192;

        public static final int primary_text_holo_light = 2131034193;

        public static final int primary_text_nodisable_holo_dark = 2131034194;

        public static final int primary_text_nodisable_holo_light = 2131034195;

        public static final int secondary_text_holo_dark = 2131034199;

        public static final int secondary_text_holo_light = 2131034200;

        public static final int secondary_text_nodisable_holo_dark = 2131034201;

        public static final int secondary_text_nodisable_holo_light = 2131034202;

        public static final int slider_menu_panel_background_holo_dark = 2131034203;

        public static final int slider_menu_panel_background_holo_light = 2131034204;

        public static final int tertiary_text_holo_dark = 2131034205;

        public static final int tertiary_text_holo_light = 2131034206;

        public static final int transparent = 2131034207;

        private color() {
        }
    }

    public static final class dimen {
        public static final int abc_action_bar_default_height = 2131099648;

        public static final int abc_action_bar_icon_vertical_padding = 2131099649;

        public static final int abc_action_bar_stacked_max_height = 2131099650;

        public static final int abc_action_bar_stacked_tab_max_width = 2131099651;

        public static final int abc_action_bar_subtitle_bottom_margin = 2131099652;

        public static final int abc_action_bar_subtitle_text_size = 2131099653;

        public static final int abc_action_bar_subtitle_top_margin = 2131099654;

        public static final int abc_action_bar_title_text_size = 2131099655;

        public static final int abc_action_button_min_width = 2131099656;

        public static final int abc_config_prefDialogWidth = 2131099657;

        public static final int abc_dropdownitem_icon_width = 2131099658;

        public static final int abc_dropdownitem_text_padding_left = 2131099659;

        public static final int abc_dropdownitem_text_padding_right = 2131099660;

        public static final int abc_panel_menu_list_width = 2131099661;

        public static final int abc_search_view_preferred_width = 2131099662;

        public static final int abc_search_view_text_min_width = 2131099663;

        public static final int alert_dialog_button_bar_height = 2131099666;

        public static final int alert_dialog_title_height = 2131099667;

        public static final int config_prefDialogWidth = 2131099677;

        public static final int date_day_number_select_circle_radius = 2131099678;

        public static final int date_day_number_size = 2131099679;

        public static final int date_day_size = 2131099680;

        public static final int date_month_day_label_text_size = 2131099681;

        public static final int date_month_label_size = 2131099682;

        public static final int date_month_list_item_header_height = 2131099683;

        public static final int date_month_size = 2131099684;

        public static final int date_picker_component_width = 2131099685;

        public static final int date_picker_view_animator_height = 2131099686;

        public static final int date_selected_bottom_margin = 2131099687;

        public static final int date_selected_left_margin = 2131099688;

        public static final int date_selected_top_margin = 2131099689;

        public static final int date_selected_width = 2131099690;

        public static final int date_time_picker_size = 2131099691;

        public static final int date_week_size = 2131099692;

        public static final int date_year_size = 2131099693;

        public static final int dialog_fixed_height_major = 2131099694;

        public static final int dialog_fixed_height_minor = 2131099695;

        public static final int dialog_fixed_width_major = 2131099696;

        public static final int dialog_fixed_width_minor = 2131099697;

        public static final int dialog_min_width_major = 2131099698;

        public static final int dialog_min_width_minor = 2131099699;

        public static final int fastscroll_overlay_size = 2131099700;

        public static final int fastscroll_thumb_height = 2131099701;

        public static final int fastscroll_thumb_width = 2131099702;

        public static final int menu_width = 2131099703;

        public static final int month_select_circle_radius = 2131099704;

        public static final int time_ampm_label_size = 2131099739;

        public static final int time_label_size = 2131099740;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int abc_ab_bottom_solid_dark_holo = 2131165184;

        public static final int abc_ab_bottom_solid_light_holo = 2131165185;

        public static final int abc_ab_bottom_transparent_dark_holo = 2131165186;

        public static final int abc_ab_bottom_transparent_light_holo = 2131165187;

        public static final int abc_ab_share_pack_holo_dark = 2131165188;

        public static final int abc_ab_share_pack_holo_light = 2131165189;

        public static final int abc_ab_solid_dark_holo = 2131165190;

        public static final int abc_ab_solid_light_holo = 2131165191;

        public static final int abc_ab_stacked_solid_dark_holo = 2131165192;

        public static final int abc_ab_stacked_solid_light_holo = 2131165193;

        public static final int abc_ab_stacked_transparent_dark_holo = 2131165194;

        public static final int abc_ab_stacked_transparent_light_holo = 2131165195;

        public static final int abc_ab_transparent_dark_holo = 2131165196;

        public static final int abc_ab_transparent_light_holo = 2131165197;

        public static final int abc_cab_background_bottom_holo_dark = 2131165198;

        public static final int abc_cab_background_bottom_holo_light = 2131165199;

        public static final int abc_cab_background_top_holo_dark = 2131165200;

        public static final int abc_cab_background_top_holo_light = 2131165201;

        public static final int abc_ic_ab_back_holo_dark = 2131165202;

        public static final int abc_ic_ab_back_holo_light = 2131165203;

        public static final int abc_ic_cab_done_holo_dark = 2131165204;

        public static final int abc_ic_cab_done_holo_light = 2131165205;

        public static final int abc_ic_clear = 2131165206;

        public static final int abc_ic_clear_disabled = 2131165207;

        public static final int abc_ic_clear_holo_light = 2131165208;

        public static final int abc_ic_clear_normal = 2131165209;

        public static final int abc_ic_clear_search_api_disabled_holo_light = 2131165210;

        public static final int abc_ic_clear_search_api_holo_light = 2131165211;

        public static final int abc_ic_commit_search_api_holo_dark = 2131165212;

        public static final int abc_ic_commit_search_api_holo_light = 2131165213;

        public static final int abc_ic_go = 2131165214;

        public static final int abc_ic_go_search_api_holo_light = 2131165215;

        public static final int abc_ic_menu_moreoverflow_normal_holo_dark = 2131165216;

        public static final int abc_ic_menu_moreoverflow_normal_holo_light = 2131165217;

        public static final int abc_ic_menu_share_holo_dark = 2131165218;

        public static final int abc_ic_menu_share_holo_light = 2131165219;

        public static final int abc_ic_search = 2131165220;

        public static final int abc_ic_search_api_holo_light = 2131165221;

        public static final int abc_ic_voice_search = 2131165222;

        public static final int abc_ic_voice_search_api_holo_light = 2131165223;

        public static final int abc_item_background_holo_dark = 2131165224;

        public static final int abc_item_background_holo_light = 2131165225;

        public static final int abc_list_divider_holo_dark = 2131165226;

        public static final int abc_list_divider_holo_light = 2131165227;

        public static final int abc_list_focused_holo = 2131165228;

        public static final int abc_list_longpressed_holo = 2131165229;

        public static final int abc_list_pressed_holo_dark = 2131165230;

        public static final int abc_list_pressed_holo_light = 2131165231;

        public static final int abc_list_selector_background_transition_holo_dark = 2131165232;

        public static final int abc_list_selector_background_transition_holo_light = 2131165233;

        public static final int abc_list_selector_disabled_holo_dark = 2131165234;

        public static final int abc_list_selector_disabled_holo_light = 2131165235;

        public static final int abc_list_selector_holo_dark = 2131165236;

        public static final int abc_list_selector_holo_light = 2131165237;

        public static final int abc_menu_dropdown_panel_holo_dark = 2131165238;

        public static final int abc_menu_dropdown_panel_holo_light = 2131165239;

        public static final int abc_menu_hardkey_panel_holo_dark = 2131165240;

        public static final int abc_menu_hardkey_panel_holo_light = 2131165241;

        public static final int abc_search_dropdown_dark = 2131165242;

        public static final int abc_search_dropdown_light = 2131165243;

        public static final int abc_spinner_ab_default_holo_dark = 2131165244;

        public static final int abc_spinner_ab_default_holo_light = 2131165245;

        public static final int abc_spinner_ab_disabled_holo_dark = 2131165246;

        public static final int abc_spinner_ab_disabled_holo_light = 2131165247;

        public static final int abc_spinner_ab_focused_holo_dark = 2131165248;

        public static final int abc_spinner_ab_focused_holo_light = 2131165249;

        public static final int abc_spinner_ab_holo_dark = 2131165250;

        public static final int abc_spinner_ab_holo_light = 2131165251;

        public static final int abc_spinner_ab_pressed_holo_dark = 2131165252;

        public static final int abc_spinner_ab_pressed_holo_light = 2131165253;

        public static final int abc_tab_indicator_ab_holo = 2131165254;

        public static final int abc_tab_selected_focused_holo = 2131165255;

        public static final int abc_tab_selected_holo = 2131165256;

        public static final int abc_tab_selected_pressed_holo = 2131165257;

        public static final int abc_tab_unselected_pressed_holo = 2131165258;

        public static final int abc_textfield_search_default_holo_dark = 2131165259;

        public static final int abc_textfield_search_default_holo_light = 2131165260;

        public static final int abc_textfield_search_right_default_holo_dark = 2131165261;

        public static final int abc_textfield_search_right_default_holo_light = 2131165262;

        public static final int abc_textfield_search_right_selected_holo_dark = 2131165263;

        public static final int abc_textfield_search_right_selected_holo_light = 2131165264;

        public static final int abc_textfield_search_selected_holo_dark = 2131165265;

        public static final int abc_textfield_search_selected_holo_light = 2131165266;

        public static final int abc_textfield_searchview_holo_dark = 2131165267;

        public static final int abc_textfield_searchview_holo_light = 2131165268;

        public static final int abc_textfield_searchview_right_holo_dark = 2131165269;

        public static final int abc_textfield_searchview_right_holo_light = 2131165270;

        public static final int activated_background_holo = 2131165271;

        public static final int activity_picker_bg = 2131165272;

        public static final int activity_picker_bg_activated = 2131165273;

        public static final int activity_picker_bg_focused = 2131165274;

        public static final int background_cache_hint_selector_holo_dark = 2131165275;

        public static final int background_cache_hint_selector_holo_light = 2131165276;

        public static final int background_holo_dark = 2131165277;

        public static final int background_holo_light = 2131165278;

        public static final int btn_check_label_background = 2131165281;

        public static final int btn_check_off_disable_focused_holo_light = 2131165282;

        public static final int btn_check_off_disable_holo_dark = 2131165283;

        public static final int btn_check_off_disable_holo_light = 2131165284;

        public static final int btn_check_off_disabled_focused_holo_dark = 2131165285;

        public static final int btn_check_off_disabled_focused_holo_light = 2131165286;

        public static final int btn_check_off_disabled_holo_dark = 2131165287;

        public static final int btn_check_off_disabled_holo_light = 2131165288;

        public static final int btn_check_off_focused_holo_dark = 2131165289;

        public static final int btn_check_off_focused_holo_light = 2131165290;

        public static final int btn_check_off_holo = 2131165291;

        public static final int btn_check_off_holo_dark = 2131165292;

        public static final int btn_check_off_holo_light = 2131165293;

        public static final int btn_check_off_normal_holo_dark = 2131165294;

        public static final int btn_check_off_normal_holo_light = 2131165295;

        public static final int btn_check_off_pressed_holo_dark = 2131165296;

        public static final int btn_check_off_pressed_holo_light = 2131165297;

        public static final int btn_check_on_disable_focused_holo_light = 2131165298;

        public static final int btn_check_on_disable_holo_dark = 2131165299;

        public static final int btn_check_on_disable_holo_light = 2131165300;

        public static final int btn_check_on_disabled_focused_holo_dark = 2131165301;

        public static final int btn_check_on_disabled_focused_holo_light = 2131165302;

        public static final int btn_check_on_disabled_holo_dark = 2131165303;

        public static final int btn_check_on_disabled_holo_light = 2131165304;

        public static final int btn_check_on_focused_holo_dark = 2131165305;

        public static final int btn_check_on_focused_holo_light = 2131165306;

        public static final int btn_check_on_holo = 2131165307;

        public static final int btn_check_on_holo_dark = 2131165308;

        public static final int btn_check_on_holo_light = 2131165309;

        public static final int btn_check_on_pressed_holo_dark = 2131165310;

        public static final int btn_check_on_pressed_holo_light = 2131165311;

        public static final int btn_checkbox_holo_dark = 2131165312;

        public static final int btn_checkbox_holo_light = 2131165313;

        public static final int btn_default_disabled_focused_holo_dark = 2131165314;

        public static final int btn_default_disabled_focused_holo_light = 2131165315;

        public static final int btn_default_disabled_holo_dark = 2131165316;

        public static final int btn_default_disabled_holo_light = 2131165317;

        public static final int btn_default_focused_holo_dark = 2131165318;

        public static final int btn_default_focused_holo_light = 2131165319;

        public static final int btn_default_holo_dark = 2131165320;

        public static final int btn_default_holo_light = 2131165321;

        public static final int btn_default_normal_holo_dark = 2131165322;

        public static final int btn_default_normal_holo_light = 2131165323;

        public static final int btn_default_pressed_holo_dark = 2131165324;

        public static final int btn_default_pressed_holo_light = 2131165325;

        public static final int btn_group_disabled_holo_dark = 2131165326;

        public static final int btn_group_disabled_holo_light = 2131165327;

        public static final int btn_group_focused_holo_dark = 2131165328;

        public static final int btn_group_focused_holo_light = 2131165329;

        public static final int btn_group_holo_dark = 2131165330;

        public static final int btn_group_holo_light = 2131165331;

        public static final int btn_group_normal_holo_dark = 2131165332;

        public static final int btn_group_normal_holo_light = 2131165333;

        public static final int btn_group_pressed_holo_dark = 2131165334;

        public static final int btn_group_pressed_holo_light = 2131165335;

        public static final int btn_radio_holo_dark = 2131165336;

        public static final int btn_radio_holo_light = 2131165337;

        public static final int btn_radio_label_background = 2131165338;

        public static final int btn_radio_off_disabled_focused_holo_dark = 2131165339;

        public static final int btn_radio_off_disabled_focused_holo_light = 2131165340;

        public static final int btn_radio_off_disabled_holo_dark = 2131165341;

        public static final int btn_radio_off_disabled_holo_light = 2131165342;

        public static final int btn_radio_off_focused_holo_dark = 2131165343;

        public static final int btn_radio_off_focused_holo_light = 2131165344;

        public static final int btn_radio_off_holo = 2131165345;

        public static final int btn_radio_off_holo_dark = 2131165346;

        public static final int btn_radio_off_holo_light = 2131165347;

        public static final int btn_radio_off_pressed_holo_dark = 2131165348;

        public static final int btn_radio_off_pressed_holo_light = 2131165349;

        public static final int btn_radio_on_disabled_focused_holo_dark = 2131165350;

        public static final int btn_radio_on_disabled_focused_holo_light = 2131165351;

        public static final int btn_radio_on_disabled_holo_dark = 2131165352;

        public static final int btn_radio_on_disabled_holo_light = 2131165353;

        public static final int btn_radio_on_focused_holo_dark = 2131165354;

        public static final int btn_radio_on_focused_holo_light = 2131165355;

        public static final int btn_radio_on_holo_dark = 2131165356;

        public static final int btn_radio_on_holo_light = 2131165357;

        public static final int btn_radio_on_pressed_holo_dark = 2131165358;

        public static final int btn_radio_on_pressed_holo_light = 2131165359;

        public static final int btn_rating_star_off_disabled_focused_holo_dark = 2131165360;

        public static final int btn_rating_star_off_disabled_focused_holo_light = 2131165361;

        public static final int btn_rating_star_off_disabled_holo_dark = 2131165362;

        public static final int btn_rating_star_off_disabled_holo_light = 2131165363;

        public static final int btn_rating_star_off_focused_holo_dark = 2131165364;

        public static final int btn_rating_star_off_focused_holo_light = 2131165365;

        public static final int btn_rating_star_off_normal_holo_dark = 2131165366;

        public static final int btn_rating_star_off_normal_holo_light = 2131165367;

        public static final int btn_rating_star_off_pressed_holo_dark = 2131165368;

        public static final int btn_rating_star_off_pressed_holo_light = 2131165369;

        public static final int btn_rating_star_on_disabled_focused_holo_dark = 2131165370;

        public static final int btn_rating_star_on_disabled_focused_holo_light = 2131165371;

        public static final int btn_rating_star_on_disabled_holo_dark = 2131165372;

        public static final int btn_rating_star_on_disabled_holo_light = 2131165373;

        public static final int btn_rating_star_on_focused_holo_dark = 2131165374;

        public static final int btn_rating_star_on_focused_holo_light = 2131165375;

        public static final int btn_rating_star_on_normal_holo_dark = 2131165376;

        public static final int btn_rating_star_on_normal_holo_light = 2131165377;

        public static final int btn_rating_star_on_pressed_holo_dark = 2131165378;

        public static final int btn_rating_star_on_pressed_holo_light = 2131165379;

        public static final int btn_toggle_holo_dark = 2131165380;

        public static final int btn_toggle_holo_light = 2131165381;

        public static final int btn_toggle_off_disabled_focused_holo_dark = 2131165382;

        public static final int btn_toggle_off_disabled_focused_holo_light = 2131165383;

        public static final int btn_toggle_off_disabled_holo_dark = 2131165384;

        public static final int btn_toggle_off_disabled_holo_light = 2131165385;

        public static final int btn_toggle_off_focused_holo_dark = 2131165386;

        public static final int btn_toggle_off_focused_holo_light = 2131165387;

        public static final int btn_toggle_off_normal_holo_dark = 2131165388;

        public static final int btn_toggle_off_normal_holo_light = 2131165389;

        public static final int btn_toggle_off_pressed_holo_dark = 2131165390;

        public static final int btn_toggle_off_pressed_holo_light = 2131165391;

        public static final int btn_toggle_on_disabled_focused_holo_dark = 2131165392;

        public static final int btn_toggle_on_disabled_focused_holo_light = 2131165393;

        public static final int btn_toggle_on_disabled_holo_dark = 2131165394;

        public static final int btn_toggle_on_disabled_holo_light = 2131165395;

        public static final int btn_toggle_on_focused_holo_dark = 2131165396;

        public static final int btn_toggle_on_focused_holo_light = 2131165397;

        public static final int btn_toggle_on_normal_holo_dark = 2131165398;

        public static final int btn_toggle_on_normal_holo_light = 2131165399;

        public static final int btn_toggle_on_pressed_holo_dark = 2131165400;

        public static final int btn_toggle_on_pressed_holo_light = 2131165401;

        public static final int day_picker_week_view_dayline_holo = 2131165402;

        public static final int dialog_bottom_holo_dark = 2131165404;

        public static final int dialog_bottom_holo_light = 2131165405;

        public static final int dialog_divider_horizontal_holo_dark = 2131165406;

        public static final int dialog_divider_horizontal_holo_light = 2131165407;

        public static final int dialog_full_holo_dark = 2131165408;

        public static final int dialog_full_holo_light = 2131165409;

        public static final int dialog_middle_holo = 2131165410;

        public static final int dialog_middle_holo_dark = 2131165411;

        public static final int dialog_middle_holo_light = 2131165412;

        public static final int dialog_top_holo_dark = 2131165413;

        public static final int dialog_top_holo_light = 2131165414;

        public static final int drawer_shadow = 2131165415;

        public static final int edit_text_holo_dark = 2131165416;

        public static final int edit_text_holo_light = 2131165417;

        public static final int expander_close_holo_dark = 2131165418;

        public static final int expander_close_holo_light = 2131165419;

        public static final int expander_group = 2131165420;

        public static final int expander_group_holo_dark = 2131165421;

        public static final int expander_group_holo_light = 2131165422;

        public static final int expander_ic_maximized = 2131165423;

        public static final int expander_ic_minimized = 2131165424;

        public static final int expander_open_holo_dark = 2131165425;

        public static final int expander_open_holo_light = 2131165426;

        public static final int fastscroll_label_left_holo_dark = 2131165427;

        public static final int fastscroll_label_left_holo_light = 2131165428;

        public static final int fastscroll_label_right_holo_dark = 2131165429;

        public static final int fastscroll_label_right_holo_light = 2131165430;

        public static final int fastscroll_thumb_default_holo = 2131165431;

        public static final int fastscroll_thumb_holo = 2131165432;

        public static final int fastscroll_thumb_pressed_holo = 2131165433;

        public static final int fastscroll_track_default_holo_dark = 2131165434;

        public static final int fastscroll_track_default_holo_light = 2131165435;

        public static final int fastscroll_track_holo_dark = 2131165436;

        public static final int fastscroll_track_holo_light = 2131165437;

        public static final int fastscroll_track_pressed_holo_dark = 2131165438;

        public static final int fastscroll_track_pressed_holo_light = 2131165439;

        public static final int ic_drawer_dark = 2131165448;

        public static final int ic_drawer_light = 2131165449;

        public static final int item_background_holo_dark = 2131165493;

        public static final int item_background_holo_light = 2131165494;

        public static final int list_activated_holo = 2131165495;

        public static final int list_divider_holo_dark = 2131165496;

        public static final int list_divider_holo_light = 2131165497;

        public static final int list_focused_holo = 2131165498;

        public static final int list_longpressed_holo = 2131165499;

        public static final int list_pressed_holo_dark = 2131165500;

        public static final int list_pressed_holo_light = 2131165501;

        public static final int list_section_divider_holo_dark = 2131165502;

        public static final int list_section_divider_holo_light = 2131165503;

        public static final int list_selector_background_transition_holo_dark = 2131165504;

        public static final int list_selector_background_transition_holo_light = 2131165505;

        public static final int list_selector_disabled_holo_dark = 2131165506;

        public static final int list_selector_disabled_holo_light = 2131165507;

        public static final int list_selector_holo_dark = 2131165508;

        public static final int list_selector_holo_light = 2131165509;

        public static final int menu_background_fill_parent_width_holo_dark = 2131165510;

        public static final int menu_background_fill_parent_width_holo_light = 2131165511;

        public static final int menu_dropdown_panel_holo_dark = 2131165512;

        public static final int menu_dropdown_panel_holo_light = 2131165513;

        public static final int menu_hardkey_panel_holo_dark = 2131165514;

        public static final int menu_hardkey_panel_holo_light = 2131165515;

        public static final int numberpicker_selection_divider = 2131165529;

        public static final int old_switch_thumb_activated_holo_dark = 2131165530;

        public static final int old_switch_thumb_activated_holo_light = 2131165531;

        public static final int old_switch_thumb_disabled_holo_dark = 2131165532;

        public static final int old_switch_thumb_disabled_holo_light = 2131165533;

        public static final int old_switch_thumb_holo_dark = 2131165534;

        public static final int old_switch_thumb_holo_light = 2131165535;

        public static final int old_switch_thumb_pressed_holo_dark = 2131165536;

        public static final int old_switch_thumb_pressed_holo_light = 2131165537;

        public static final int overscroll_edge = 2131165538;

        public static final int overscroll_glow = 2131165539;

        public static final int panel_bg_holo_dark = 2131165540;

        public static final int panel_bg_holo_light = 2131165541;

        public static final int progress_bg_holo_dark = 2131165548;

        public static final int progress_bg_holo_light = 2131165549;

        public static final int progress_horizontal_holo_dark = 2131165550;

        public static final int progress_horizontal_holo_light = 2131165551;

        public static final int progress_indeterminate_horizontal_holo = 2131165552;

        public static final int progress_large_holo = 2131165553;

        public static final int progress_medium_holo = 2131165554;

        public static final int progress_primary_holo_dark = 2131165555;

        public static final int progress_primary_holo_light = 2131165556;

        public static final int progress_secondary_holo_dark = 2131165557;

        public static final int progress_secondary_holo_light = 2131165558;

        public static final int progress_small_holo = 2131165559;

        public static final int progressbar_indeterminate_holo1 = 2131165560;

        public static final int progressbar_indeterminate_holo2 = 2131165561;

        public static final int progressbar_indeterminate_holo3 = 2131165562;

        public static final int progressbar_indeterminate_holo4 = 2131165563;

        public static final int progressbar_indeterminate_holo5 = 2131165564;

        public static final int progressbar_indeterminate_holo6 = 2131165565;

        public static final int progressbar_indeterminate_holo7 = 2131165566;

        public static final int progressbar_indeterminate_holo8 = 2131165567;

        public static final int rate_star_big_half_holo_dark = 2131165568;

        public static final int rate_star_big_half_holo_light = 2131165569;

        public static final int rate_star_big_off_holo_dark = 2131165570;

        public static final int rate_star_big_off_holo_light = 2131165571;

        public static final int rate_star_big_on_holo_dark = 2131165572;

        public static final int rate_star_big_on_holo_light = 2131165573;

        public static final int rate_star_small_half_holo_dark = 2131165574;

        public static final int rate_star_small_half_holo_light = 2131165575;

        public static final int rate_star_small_off_holo_dark = 2131165576;

        public static final int rate_star_small_off_holo_light = 2131165577;

        public static final int rate_star_small_on_holo_dark = 2131165578;

        public static final int rate_star_small_on_holo_light = 2131165579;

        public static final int ratingbar_full_empty_holo_dark = 2131165580;

        public static final int ratingbar_full_empty_holo_light = 2131165581;

        public static final int ratingbar_full_filled_holo_dark = 2131165582;

        public static final int ratingbar_full_filled_holo_light = 2131165583;

        public static final int ratingbar_full_holo_dark = 2131165584;

        public static final int ratingbar_full_holo_light = 2131165585;

        public static final int ratingbar_holo_dark = 2131165586;

        public static final int ratingbar_holo_light = 2131165587;

        public static final int ratingbar_small_holo_dark = 2131165588;

        public static final int ratingbar_small_holo_light = 2131165589;

        public static final int scrollbar_handle_holo_dark = 2131165590;

        public static final int scrollbar_handle_holo_light = 2131165591;

        public static final int scrubber_control_disabled_holo = 2131165592;

        public static final int scrubber_control_focused_holo = 2131165593;

        public static final int scrubber_control_normal_holo = 2131165594;

        public static final int scrubber_control_pressed_holo = 2131165595;

        public static final int scrubber_control_selector_holo = 2131165596;

        public static final int scrubber_primary_holo = 2131165597;

        public static final int scrubber_progress_horizontal_holo_dark = 2131165598;

        public static final int scrubber_progress_horizontal_holo_light = 2131165599;

        public static final int scrubber_secondary_holo = 2131165600;

        public static final int scrubber_track_holo_dark = 2131165601;

        public static final int scrubber_track_holo_light = 2131165602;

        public static final int spinner_16_inner_holo = 2131165603;

        public static final int spinner_16_outer_holo = 2131165604;

        public static final int spinner_20_inner_holo = 2131165605;

        public static final int spinner_20_outer_holo = 2131165606;

        public static final int spinner_48_inner_holo = 2131165607;

        public static final int spinner_48_outer_holo = 2131165608;

        public static final int spinner_76_inner_holo = 2131165609;

        public static final int spinner_76_outer_holo = 2131165610;

        public static final int spinner_background_holo_dark = 2131165611;

        public static final int spinner_background_holo_light = 2131165612;

        public static final int spinner_default_holo_dark = 2131165613;

        public static final int spinner_default_holo_light = 2131165614;

        public static final int spinner_disabled_holo_dark = 2131165615;

        public static final int spinner_disabled_holo_light = 2131165616;

        public static final int spinner_focused_holo_dark = 2131165617;

        public static final int spinner_focused_holo_light = 2131165618;

        public static final int spinner_pressed_holo_dark = 2131165619;

        public static final int spinner_pressed_holo_light = 2131165620;

        public static final int switch_bg_disabled_holo_dark = 2131165621;

        public static final int switch_bg_disabled_holo_light = 2131165622;

        public static final int switch_bg_focused_holo_dark = 2131165623;

        public static final int switch_bg_focused_holo_light = 2131165624;

        public static final int switch_bg_holo_dark = 2131165625;

        public static final int switch_bg_holo_light = 2131165626;

        public static final int switch_inner_holo_dark = 2131165627;

        public static final int switch_inner_holo_light = 2131165628;

        public static final int switch_old_inner_holo_dark = 2131165629;

        public static final int switch_old_inner_holo_light = 2131165630;

        public static final int switch_thumb_activated_holo_dark = 2131165631;

        public static final int switch_thumb_activated_holo_light = 2131165632;

        public static final int switch_thumb_disabled_holo_dark = 2131165633;

        public static final int switch_thumb_disabled_holo_light = 2131165634;

        public static final int switch_thumb_holo_dark = 2131165635;

        public static final int switch_thumb_holo_light = 2131165636;

        public static final int switch_thumb_pressed_holo_dark = 2131165637;

        public static final int switch_thumb_pressed_holo_light = 2131165638;

        public static final int switch_track_holo_dark = 2131165639;

        public static final int switch_track_holo_light = 2131165640;

        public static final int textfield_activated_holo_dark = 2131165641;

        public static final int textfield_activated_holo_light = 2131165642;

        public static final int textfield_bg_activated_holo_dark = 2131165643;

        public static final int textfield_bg_default_holo_dark = 2131165644;

        public static final int textfield_bg_disabled_focused_holo_dark = 2131165645;

        public static final int textfield_bg_disabled_holo_dark = 2131165646;

        public static final int textfield_bg_focused_holo_dark = 2131165647;

        public static final int textfield_default_holo_dark = 2131165648;

        public static final int textfield_default_holo_light = 2131165649;

        public static final int textfield_disabled_focused_holo_dark = 2131165650;

        public static final int textfield_disabled_focused_holo_light = 2131165651;

        public static final int textfield_disabled_holo_dark = 2131165652;

        public static final int textfield_disabled_holo_light = 2131165653;

        public static final int textfield_focused_holo_dark = 2131165654;

        public static final int textfield_focused_holo_light = 2131165655;

        public static final int textfield_multiline_activated_holo_dark = 2131165656;

        public static final int textfield_multiline_activated_holo_light = 2131165657;

        public static final int textfield_multiline_default_holo_dark = 2131165658;

        public static final int textfield_multiline_default_holo_light = 2131165659;

        public static final int textfield_multiline_disabled_focused_holo_dark = 2131165660;

        public static final int textfield_multiline_disabled_focused_holo_light = 2131165661;

        public static final int textfield_multiline_disabled_holo_dark = 2131165662;

        public static final int textfield_multiline_disabled_holo_light = 2131165663;

        public static final int textfield_multiline_focused_holo_dark = 2131165664;

        public static final int textfield_multiline_focused_holo_light = 2131165665;

        public static final int toast_frame = 2131165666;

        public static final int transparent = 2131165667;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_bar = 2131230754;

        public static final int action_bar_activity_content = 2131230755;

        public static final int action_bar_container = 2131230756;

        public static final int action_bar_overlay_layout = 2131230757;

        public static final int action_bar_root = 2131230758;

        public static final int action_bar_subtitle = 2131230759;

        public static final int action_bar_title = 2131230760;

        public static final int action_context_bar = 2131230762;

        public static final int action_menu_divider = 2131230766;

        public static final int action_menu_presenter = 2131230767;

        public static final int action_mode_bar = 2131230768;

        public static final int action_mode_bar_stub = 2131230769;

        public static final int action_mode_close_button = 2131230770;

        public static final int activity_chooser_view_content = 2131230774;

        public static final int alertTitle = 2131230776;

        public static final int ampm_label = 2131230778;

        public static final int animator = 2131230779;

        public static final int atThumb = 2131230781;

        public static final int button1 = 2131230791;

        public static final int button2 = 2131230792;

        public static final int button3 = 2131230793;

        public static final int buttonPanel = 2131230794;

        public static final int buttonPanelTopDivivder = 2131230795;

        public static final int button_always = 2131230796;

        public static final int button_bar = 2131230797;

        public static final int button_once = 2131230798;

        public static final int checkbox = 2131230803;

        public static final int contentPanel = 2131230808;

        public static final int contentView = 2131230809;

        public static final int custom = 2131230810;

        public static final int customPanel = 2131230811;

        public static final int dark = 2131230812;

        public static final int date_picker_day = 2131230813;

        public static final int date_picker_month = 2131230814;

        public static final int date_picker_month_and_day = 2131230815;

        public static final int date_picker_week = 2131230816;

        public static final int date_picker_year = 2131230817;

        public static final int day_picker_selected_date_layout = 2131230818;

        public static final int decrement = 2131230819;

        public static final int default_activity_button = 2131230820;

        public static final int dialog = 2131230821;

        public static final int done = 2131230825;

        public static final int done_button = 2131230826;

        public static final int dropdown = 2131230828;

        public static final int edit = 2131230829;

        public static final int edit_query = 2131230830;

        public static final int empty = 2131230832;

        public static final int expand_activities_button = 2131230835;

        public static final int expanded_menu = 2131230836;

        public static final int floating = 2131230840;

        public static final int fontLoaderFont = 2131230841;

        public static final int fontLoaderFontFamily = 2131230842;

        public static final int fontLoaderFontStyle = 2131230843;

        public static final int home = 2131230847;

        public static final int hour_space = 2131230849;

        public static final int hours = 2131230850;

        public static final int icon = 2131230851;

        public static final int image = 2131230853;

        public static final int increment = 2131230854;

        public static final int internalEmpty = 2131230856;

        public static final int invalid = 2131230857;

        public static final int leftSpacer = 2131230900;

        public static final int leftView = 2131230901;

        public static final int left_icon = 2131230902;

        public static final int light = 2131230903;

        public static final int listContainer = 2131230906;

        public static final int listMode = 2131230907;

        public static final int list_item = 2131230909;

        public static final int message = 2131230911;

        public static final int minutes = 2131230912;

        public static final int minutes_space = 2131230913;

        public static final int mixed = 2131230914;

        public static final int month_text_view = 2131230915;

        public static final int normal = 2131230920;

        public static final int numberpicker_input = 2131230924;

        public static final int parentPanel = 2131230927;

        public static final int preference = 2131230989;

        public static final int progress = 2131230992;

        public static final int progressContainer = 2131230993;

        public static final int progress_circular = 2131230994;

        public static final int progress_horizontal = 2131230995;

        public static final int progress_number = 2131230996;

        public static final int progress_percent = 2131230997;

        public static final int radio = 2131230998;

        public static final int resolver_grid = 2131230999;

        public static final int rightSpacer = 2131231001;

        public static final int rightView = 2131231002;

        public static final int right_container = 2131231003;

        public static final int right_icon = 2131231004;

        public static final int scrollView = 2131231006;

        public static final int search_badge = 2131231007;

        public static final int search_bar = 2131231008;

        public static final int search_button = 2131231009;

        public static final int search_close_btn = 2131231010;

        public static final int search_edit_frame = 2131231011;

        public static final int search_go_btn = 2131231012;

        public static final int search_mag_icon = 2131231013;

        public static final int search_plate = 2131231014;

        public static final int search_src_text = 2131231015;

        public static final int search_voice_btn = 2131231016;

        public static final int select_dialog_listview = 2131231018;

        public static final int selectionHandler = 2131231019;

        public static final int separator = 2131231020;

        public static final int shortcut = 2131231021;

        public static final int slider = 2131231026;

        public static final int split_action_bar = 2131231027;

        public static final int submit_area = 2131231030;

        public static final int tabMode = 2131231033;

        public static final int tabSwipePager = 2131231034;

        public static final int time_picker = 2131231047;

        public static final int time_picker_dialog = 2131231048;

        public static final int title = 2131231049;

        public static final int titleDivider = 2131231050;

        public static final int titleDividerTop = 2131231051;

        public static final int title_container = 2131231052;

        public static final int title_template = 2131231053;

        public static final int topPanel = 2131231055;

        public static final int top_action_bar = 2131231056;

        public static final int typeface = 2131231057;

        public static final int up = 2131231058;

        private id() {
        }
    }

    public static final class integer {
        public static final int abc_max_action_buttons = 2131296256;

        public static final int config_activityDefaultDur = 2131296258;

        public static final int config_activityShortDur = 2131296259;

        public static final int config_longAnimTime = 2131296260;

        public static final int config_maxResolverActivityColumns = 2131296261;

        public static final int config_mediumAnimTime = 2131296262;

        public static final int config_shortAnimTime = 2131296263;

        public static final int date_year_view_num_columns = 2131296264;

        private integer() {
        }
    }

    public static final class interpolator {
        public static final int accelerate_cubic = 2131361792;

        public static final int accelerate_decelerate = 2131361793;

        public static final int accelerate_quad = 2131361794;

        public static final int accelerate_quint = 2131361795;

        public static final int anticipate = 2131361796;

        public static final int anticipate_overshoot = 2131361797;

        public static final int bounce = 2131361798;

        public static final int cycle = 2131361799;

        public static final int decelerate_cubic = 2131361800;

        public static final int decelerate_quad = 2131361801;

        public static final int decelerate_quint = 2131361802;

        public static final int linear = 2131361803;

        public static final int overshoot = 2131361804;

        private interpolator() {
        }
    }

    public static final class layout {
        public static final int abc_action_bar_decor = 2131427328;

        public static final int abc_action_bar_decor_include = 2131427329;

        public static final int abc_action_bar_decor_overlay = 2131427330;

        public static final int abc_action_bar_home = 2131427331;

        public static final int abc_action_bar_tab = 2131427332;

        public static final int abc_action_bar_tabbar = 2131427333;

        public static final int abc_action_bar_title_item = 2131427334;

        public static final int abc_action_bar_view_list_nav_layout = 2131427335;

        public static final int abc_action_menu_item_layout = 2131427336;

        public static final int abc_action_menu_layout = 2131427337;

        public static final int abc_action_mode_bar = 2131427338;

        public static final int abc_action_mode_close_item = 2131427339;

        public static final int abc_activity_chooser_view = 2131427340;

        public static final int abc_activity_chooser_view_list_item = 2131427341;

        public static final int abc_expanded_menu_layout = 2131427342;

        public static final int abc_list_menu_item_checkbox = 2131427343;

        public static final int abc_list_menu_item_icon = 2131427344;

        public static final int abc_list_menu_item_layout = 2131427345;

        public static final int abc_list_menu_item_radio = 2131427346;

        public static final int abc_popup_menu_item_layout = 2131427347;

        public static final int abc_screen = 2131427348;

        public static final int abc_search_dropdown_item_icons_2line = 2131427349;

        public static final int abc_search_view = 2131427350;

        public static final int alert_dialog_holo = 2131427362;

        public static final int alert_dialog_progress_holo = 2131427363;

        public static final int date_picker_dialog = 2131427368;

        public static final int date_picker_done_button = 2131427369;

        public static final int date_picker_view_animator = 2131427370;

        public static final int expandable_list_content = 2131427372;

        public static final int expanded_menu_layout = 2131427373;

        public static final int grid_content = 2131427376;

        public static final int list_content = 2131427377;

        public static final int list_menu_item_checkbox = 2131427378;

        public static final int list_menu_item_icon = 2131427379;

        public static final int list_menu_item_layout = 2131427380;

        public static final int list_menu_item_radio = 2131427381;

        public static final int number_picker_with_selector_wheel = 2131427398;

        public static final int progress_dialog_holo = 2131427417;

        public static final int resolve_list_item = 2131427418;

        public static final int resolver_grid = 2131427419;

        public static final int select_dialog_holo = 2131427420;

        public static final int select_dialog_item_holo = 2131427421;

        public static final int select_dialog_multichoice_holo = 2131427422;

        public static final int select_dialog_singlechoice_holo = 2131427423;

        public static final int simple_dropdown_hint = 2131427424;

        public static final int simple_dropdown_item_1line = 2131427425;

        public static final int simple_list_item_1 = 2131427426;

        public static final int simple_list_item_2 = 2131427427;

        public static final int simple_list_item_2_single_choice = 2131427428;

        public static final int simple_list_item_activated_1 = 2131427429;

        public static final int simple_list_item_activated_2 = 2131427430;

        public static final int simple_list_item_checked = 2131427431;

        public static final int simple_list_item_multiple_choice = 2131427432;

        public static final int simple_list_item_single_choice = 2131427433;

        public static final int simple_spinner_dropdown_item = 2131427434;

        public static final int simple_spinner_item = 2131427435;

        public static final int slider_default_layout = 2131427436;

        public static final int slider_default_list_layout = 2131427437;

        public static final int slider_menu_item = 2131427438;

        public static final int support_simple_spinner_dropdown_item = 2131427439;

        public static final int tab_swipe = 2131427440;

        public static final int time_header_label = 2131427441;

        public static final int time_picker_dialog = 2131427442;

        public static final int transient_notification = 2131427443;

        public static final int year_label_text_view = 2131427449;

        private layout() {
        }
    }

    public static final class raw {
        public static final int roboto_bold = 2131623936;

        public static final int roboto_bolditalic = 2131623937;

        public static final int roboto_condensed = 2131623938;

        public static final int roboto_italic = 2131623939;

        public static final int roboto_regular = 2131623940;

        private raw() {
        }
    }

    public static final class string {
        public static final int abc_action_bar_home_description = 2131689472;

        public static final int abc_action_bar_up_description = 2131689473;

        public static final int abc_action_menu_overflow_description = 2131689474;

        public static final int abc_action_mode_done = 2131689475;

        public static final int abc_activity_chooser_view_see_all = 2131689476;

        public static final int abc_activitychooserview_choose_application = 2131689477;

        public static final int abc_searchview_description_clear = 2131689478;

        public static final int abc_searchview_description_query = 2131689479;

        public static final int abc_searchview_description_search = 2131689480;

        public static final int abc_searchview_description_submit = 2131689481;

        public static final int abc_searchview_description_voice = 2131689482;

        public static final int abc_shareactionprovider_share_with = 2131689483;

        public static final int abc_shareactionprovider_share_with_application = 2131689484;

        public static final int activity_resolver_use_always = 2131689485;

        public static final int activity_resolver_use_once = 2131689486;

        public static final int candidates_style = 2131689490;

        public static final int capital_off = 2131689491;

        public static final int capital_on = 2131689492;

        public static final int chooseActivity = 2131689493;

        public static final int day_picker_description = 2131689495;

        public static final int deleted_key = 2131689506;

        public static final int done_label = 2131689509;

        public static final int hour_picker_description = 2131689511;

        public static final int item_is_selected = 2131689512;

        public static final int loading = 2131689731;

        public static final int minute_picker_description = 2131689732;

        public static final int noApplications = 2131689734;

        public static final int number_picker_decrement_button = 2131689735;

        public static final int number_picker_increment_button = 2131689736;

        public static final int number_picker_increment_scroll_action = 2131689737;

        public static final int number_picker_increment_scroll_mode = 2131689738;

        public static final int ringtone_default = 2131689743;

        public static final int ringtone_picker_title = 2131689744;

        public static final int ringtone_silent = 2131689745;

        public static final int select_day = 2131689753;

        public static final int select_hours = 2131689754;

        public static final int select_minutes = 2131689755;

        public static final int select_year = 2131689756;

        public static final int time_ampm_circle_radius_multiplier = 2131689759;

        public static final int time_circle_radius_multiplier = 2131689760;

        public static final int time_circle_radius_multiplier_24HourMode = 2131689761;

        public static final int time_numbers_radius_multiplier_inner = 2131689762;

        public static final int time_numbers_radius_multiplier_outer = 2131689763;

        public static final int time_selection_radius_multiplier = 2131689764;

        public static final int time_text_size_multiplier_inner = 2131689765;

        public static final int time_text_size_multiplier_outer = 2131689766;

        public static final int time_time_numbers_radius_multiplier_normal = 2131689767;

        public static final int time_time_text_size_multiplier_normal = 2131689768;

        public static final int whichApplication = 2131689769;

        public static final int year_picker_description = 2131689770;

        private string() {
        }
    }

    public static final class style {
        public static final int AppBaseTheme = 2131755008;

        public static final int Holo = 2131755010;

        public static final int Holo_AlertDialog = 2131755011;

        public static final int Holo_AlertDialog_Light = 2131755012;

        public static final int Holo_Animation = 2131755013;

        public static final int Holo_Animation_Dialog = 2131755014;

        public static final int Holo_Animation_DropDownDown = 2131755015;

        public static final int Holo_Animation_DropDownUp = 2131755016;

        public static final int Holo_Animation_PopupWindow = 2131755017;

        public static final int Holo_Animation_Toast = 2131755018;

        public static final int Holo_AutoCompleteTextView = 2131755019;

        public static final int Holo_AutoCompleteTextView_Light = 2131755020;

        public static final int Holo_Base_Theme = 2131755021;

        public static final int Holo_Base_Theme_Dialog = 2131755022;

        public static final int Holo_Base_Theme_Dialog_Light = 2131755023;

        public static final int Holo_Base_Theme_Dialog_Light_NoFrame = 2131755024;

        public static final int Holo_Base_Theme_Dialog_NoFrame = 2131755025;

        public static final int Holo_Base_Theme_Light = 2131755026;

        public static final int Holo_Base_Theme_Light_DarkActionBar = 2131755027;

        public static final int Holo_Button = 2131755028;

        public static final int Holo_ButtonBar = 2131755038;

        public static final int Holo_ButtonBar_AlertDialog = 2131755039;

        public static final int Holo_Button_Borderless = 2131755029;

        public static final int Holo_Button_Borderless_Light = 2131755030;

        public static final int Holo_Button_Borderless_Small = 2131755031;

        public static final int Holo_Button_Borderless_Small_Light = 2131755032;

        public static final int Holo_Button_Light = 2131755033;

        public static final int Holo_Button_Small = 2131755034;

        public static final int Holo_Button_Small_Light = 2131755035;

        public static final int Holo_Button_Toggle = 2131755036;

        public static final int Holo_Button_Toggle_Light = 2131755037;

        public static final int Holo_CompoundButton = 2131755040;

        public static final int Holo_CompoundButton_CheckBox = 2131755041;

        public static final int Holo_CompoundButton_CheckBox_Light = 2131755042;

        public static final int Holo_CompoundButton_RadioButton = 2131755043;

        public static final int Holo_CompoundButton_RadioButton_Light = 2131755044;

        public static final int Holo_DateTimePicker = 2131755045;

        public static final int Holo_DateTimePicker_Light = 2131755046;

        public static final int Holo_DialogWindowTitle = 2131755047;

        public static final int Holo_DialogWindowTitle_Light = 2131755048;

        public static final int Holo_DropDownItem = 2131755049;

        public static final int Holo_EditText = 2131755050;

        public static final int Holo_EditText_Light = 2131755051;

        public static final int Holo_EditText_NumberPickerInputText = 2131755052;

        public static final int Holo_ExpandableListView = 2131755053;

        public static final int Holo_ExpandableListView_Light = 2131755054;

        public static final int Holo_GridView = 2131755055;

        public static final int Holo_ImageButton = 2131755056;

        public static final int Holo_ImageButton_Light = 2131755057;

        public static final int Holo_Internal_SliderTheme = 2131755060;

        public static final int Holo_Internal_SliderTheme_Light = 2131755061;

        public static final int Holo_ListPopupWindow = 2131755062;

        public static final int Holo_ListPopupWindow_Light = 2131755063;

        public static final int Holo_ListView = 2131755064;

        public static final int Holo_ListView_Base = 2131755065;

        public static final int Holo_ListView_DropDown = 2131755066;

        public static final int Holo_ListView_DropDown_Light = 2131755067;

        public static final int Holo_ListView_Light = 2131755068;

        public static final int Holo_NumberPicker = 2131755069;

        public static final int Holo_PopupWindow = 2131755070;

        public static final int Holo_PopupWindow_Light = 2131755071;

        public static final int Holo_ProgressBar = 2131755092;

        public static final int Holo_ProgressBar_Horizontal = 2131755093;

        public static final int Holo_ProgressBar_Horizontal_Light = 2131755094;

        public static final int Holo_ProgressBar_Large = 2131755095;

        public static final int Holo_ProgressBar_Small = 2131755096;

        public static final int Holo_RatingBar = 2131755097;

        public static final int Holo_RatingBar_Indicator = 2131755098;

        public static final int Holo_RatingBar_Indicator_Light = 2131755099;

        public static final int Holo_RatingBar_Light = 2131755100;

        public static final int Holo_RatingBar_Small = 2131755101;

        public static final int Holo_RatingBar_Small_Light = 2131755102;

        public static final int Holo_SeekBar = 2131755103;

        public static final int Holo_SeekBar_Light = 2131755104;

        public static final int Holo_SegmentedButton = 2131755105;

        public static final int Holo_SegmentedButton_Light = 2131755106;

        public static final int Holo_Spinner = 2131755107;

        public static final int Holo_Spinner_Light = 2131755108;

        public static final int Holo_Switch = 2131755109;

        public static final int Holo_Switch_Light = 2131755110;

        public static final int Holo_Switch_Light_Old = 2131755111;

        public static final int Holo_Switch_Old = 2131755112;

        public static final int Holo_Switch_TextAppearance = 2131755113;

        public static final int Holo_Switch_TextAppearance_Light = 2131755114;

        public static final int Holo_TextAppearance = 2131755115;

        public static final int Holo_TextAppearance_DialogWindowTitle = 2131755116;

        public static final int Holo_TextAppearance_DialogWindowTitle_Light = 2131755117;

        public static final int Holo_TextAppearance_DropDownItem = 2131755118;

        public static final int Holo_TextAppearance_Inverse = 2131755119;

        public static final int Holo_TextAppearance_Inverse_Light = 2131755120;

        public static final int Holo_TextAppearance_Large = 2131755121;

        public static final int Holo_TextAppearance_Large_Inverse = 2131755122;

        public static final int Holo_TextAppearance_Large_Inverse_Light = 2131755123;

        public static final int Holo_TextAppearance_Large_Light = 2131755124;

        public static final int Holo_TextAppearance_Light = 2131755125;

        public static final int Holo_TextAppearance_Medium;

        public static final int Holo_TextAppearance_Medium_Inverse;

        public static final int Holo_TextAppearance_Medium_Inverse_Light = 2131755128;

        public static final int Holo_TextAppearance_Medium_Light = 2131755129;

        public static final int Holo_TextAppearance_PopupMenu = 2131755130;

        public static final int Holo_TextAppearance_PopupMenu_Large = 2131755131;

        public static final int Holo_TextAppearance_PopupMenu_Light = 2131755132;

        public static final int Holo_TextAppearance_PopupMenu_Light_Large = 2131755133;

        public static final int Holo_TextAppearance_PopupMenu_Light_Small = 2131755134;

        public static final int Holo_TextAppearance_PopupMenu_Small = 2131755135;

        public static final int Holo_TextAppearance_Small = 2131755136;

        public static final int Holo_TextAppearance_Small_Inverse = 2131755137;

        public static final int Holo_TextAppearance_Small_Inverse_Light = 2131755138;

        public static final int Holo_TextAppearance_Small_Light = 2131755139;

        public static final int Holo_TextAppearance_TextView = 2131755140;

        public static final int Holo_TextAppearance_TextView_SpinnerItem = 2131755141;

        public static final int Holo_TextAppearance_TextView_SpinnerItem_Light = 2131755142;

        public static final int Holo_TextAppearance_Toast = 2131755143;

        public static final int Holo_TextView = 2131755144;

        public static final int Holo_TextView_ListSeparator = 2131755145;

        public static final int Holo_TextView_ListSeparator_Light = 2131755146;

        public static final int Holo_TextView_SpinnerItem = 2131755147;

        public static final int Holo_TextView_SpinnerItem_DropDown = 2131755148;

        public static final int Holo_TextView_SpinnerItem_DropDown_Light = 2131755149;

        public static final int Holo_TextView_SpinnerItem_Light = 2131755150;

        public static final int Holo_Theme = 2131755151;

        public static final int Holo_Theme_Dialog = 2131755152;

        public static final int Holo_Theme_DialogWhenLarge = 2131755161;

        public static final int Holo_Theme_DialogWhenLarge_Light = 2131755162;

        public static final int Holo_Theme_DialogWhenLarge_Light_DarkActionBar = 2131755163;

        public static final int Holo_Theme_DialogWhenLarge_Light_DarkActionBar_NoActionBar = 2131755164;

        public static final int Holo_Theme_DialogWhenLarge_Light_NoActionBar = 2131755165;

        public static final int Holo_Theme_DialogWhenLarge_NoActionBar = 2131755166;

        public static final int Holo_Theme_Dialog_Alert = 2131755153;

        public static final int Holo_Theme_Dialog_Alert_Light = 2131755154;

        public static final int Holo_Theme_Dialog_FixedSize = 2131755155;

        public static final int Holo_Theme_Dialog_Light = 2131755156;

        public static final int Holo_Theme_Dialog_Light_FixedSize = 2131755157;

        public static final int Holo_Theme_Dialog_Light_NoFrame = 2131755158;

        public static final int Holo_Theme_Dialog_NoFrame = 2131755159;

        public static final int Holo_Theme_Fullscreen = 2131755167;

        public static final int Holo_Theme_Fullscreen_Wallpaper = 2131755168;

        public static final int Holo_Theme_Light = 2131755169;

        public static final int Holo_Theme_Light_DarkActionBar = 2131755170;

        public static final int Holo_Theme_Light_DarkActionBar_Fullscreen = 2131755171;

        public static final int Holo_Theme_Light_DarkActionBar_Fullscreen_Wallpaper = 2131755172;

        public static final int Holo_Theme_Light_DarkActionBar_NoActionBar = 2131755173;

        public static final int Holo_Theme_Light_DarkActionBar_NoActionBar_Fullscreen = 2131755174;

        public static final int Holo_Theme_Light_DarkActionBar_NoActionBar_Fullscreen_Wallpaper = 2131755175;

        public static final int Holo_Theme_Light_DarkActionBar_NoActionBar_Wallpaper = 2131755176;

        public static final int Holo_Theme_Light_DarkActionBar_Translucent = 2131755177;

        public static final int Holo_Theme_Light_DarkActionBar_Wallpaper = 2131755178;

        public static final int Holo_Theme_Light_Fullscreen = 2131755179;

        public static final int Holo_Theme_Light_Fullscreen_Wallpaper = 2131755180;

        public static final int Holo_Theme_Light_NoActionBar = 2131755181;

        public static final int Holo_Theme_Light_NoActionBar_Fullscreen = 2131755182;

        public static final int Holo_Theme_Light_NoActionBar_Fullscreen_Wallpaper = 2131755183;

        public static final int Holo_Theme_Light_NoActionBar_Wallpaper = 2131755184;

        public static final int Holo_Theme_Light_Translucent = 2131755185;

        public static final int Holo_Theme_Light_Wallpaper = 2131755186;

        public static final int Holo_Theme_NoActionBar = 2131755187;

        public static final int Holo_Theme_NoActionBar_Fullscreen = 2131755188;

        public static final int Holo_Theme_NoActionBar_Fullscreen_Wallpaper = 2131755189;

        public static final int Holo_Theme_NoActionBar_Wallpaper = 2131755190;

        public static final int Holo_Theme_Slider;

        public static final int Holo_Theme_Slider_Light;

        public static final int Holo_Theme_Slider_Light_DarkActionBar;

        public static final int Holo_Theme_Toast = 2131755194;

        public static final int Holo_Theme_Translucent = 2131755195;

        public static final int Holo_Theme_Wallpaper = 2131755196;

        public static final int TextAppearance_AppCompat_Base_CompactMenu_Dialog = 2131755197;

        public static final int TextAppearance_AppCompat_Base_SearchResult = 2131755198;

        public static final int TextAppearance_AppCompat_Base_SearchResult_Subtitle = 2131755199;

        public static final int TextAppearance_AppCompat_Base_SearchResult_Title = 2131755200;

        public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Large = 2131755201;

        public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Small = 2131755202;

        public static final int TextAppearance_AppCompat_Light_Base_SearchResult = 2131755203;

        public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Subtitle = 2131755204;

        public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Title = 2131755205;

        public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Large = 2131755206;

        public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Small = 2131755207;

        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131755208;

        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131755209;

        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131755210;

        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131755211;

        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131755212;

        public static final int TextAppearance_AppCompat_SearchResult_Title = 2131755213;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131755214;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131755215;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131755216;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131755217;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131755218;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131755219;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131755220;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131755221;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131755222;

        public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Menu = 2131755223;

        public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle = 2131755224;

        public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle_Inverse = 2131755225;

        public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title = 2131755226;

        public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title_Inverse = 2131755227;

        public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle = 2131755228;

        public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle_Inverse = 2131755229;

        public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title = 2131755230;

        public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title_Inverse = 2131755231;

        public static final int TextAppearance_AppCompat_Widget_Base_DropDownItem = 2131755232;

        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131755233;

        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131755234;

        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131755235;

        public static final int TextAppearance_Widget_AppCompat_Base_ExpandedMenu_Item = 2131755246;

        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131755247;

        public static final int Theme_AppCompat = 2131755248;

        public static final int Theme_AppCompat_Base_CompactMenu = 2131755249;

        public static final int Theme_AppCompat_Base_CompactMenu_Dialog = 2131755250;

        public static final int Theme_AppCompat_CompactMenu = 2131755251;

        public static final int Theme_AppCompat_CompactMenu_Dialog = 2131755252;

        public static final int Theme_AppCompat_Light = 2131755253;

        public static final int Theme_AppCompat_Light_DarkActionBar = 2131755254;

        public static final int Theme_Base = 2131755255;

        public static final int Theme_Base_AppCompat = 2131755256;

        public static final int Theme_Base_AppCompat_Light = 2131755257;

        public static final int Theme_Base_AppCompat_Light_DarkActionBar = 2131755258;

        public static final int Theme_Base_Light = 2131755259;

        public static final int Widget_AppCompat_ActionBar = 2131755262;

        public static final int Widget_AppCompat_ActionBar_Solid = 2131755263;

        public static final int Widget_AppCompat_ActionBar_TabBar = 2131755264;

        public static final int Widget_AppCompat_ActionBar_TabText = 2131755265;

        public static final int Widget_AppCompat_ActionBar_TabView = 2131755266;

        public static final int Widget_AppCompat_ActionButton = 2131755267;

        public static final int Widget_AppCompat_ActionButton_CloseMode = 2131755268;

        public static final int Widget_AppCompat_ActionButton_Overflow = 2131755269;

        public static final int Widget_AppCompat_ActionMode = 2131755270;

        public static final int Widget_AppCompat_ActivityChooserView = 2131755271;

        public static final int Widget_AppCompat_AutoCompleteTextView = 2131755272;

        public static final int Widget_AppCompat_Base_ActionBar = 2131755273;

        public static final int Widget_AppCompat_Base_ActionBar_Solid = 2131755274;

        public static final int Widget_AppCompat_Base_ActionBar_TabBar = 2131755275;

        public static final int Widget_AppCompat_Base_ActionBar_TabText = 2131755276;

        public static final int Widget_AppCompat_Base_ActionBar_TabView = 2131755277;

        public static final int Widget_AppCompat_Base_ActionButton = 2131755278;

        public static final int Widget_AppCompat_Base_ActionButton_CloseMode = 2131755279;

        public static final int Widget_AppCompat_Base_ActionButton_Overflow = 2131755280;

        public static final int Widget_AppCompat_Base_ActionMode = 2131755281;

        public static final int Widget_AppCompat_Base_ActivityChooserView = 2131755282;

        public static final int Widget_AppCompat_Base_AutoCompleteTextView = 2131755283;

        public static final int Widget_AppCompat_Base_DropDownItem_Spinner = 2131755284;

        public static final int Widget_AppCompat_Base_ListView_DropDown = 2131755285;

        public static final int Widget_AppCompat_Base_ListView_Menu = 2131755286;

        public static final int Widget_AppCompat_Base_PopupMenu = 2131755287;

        public static final int Widget_AppCompat_Base_ProgressBar = 2131755288;

        public static final int Widget_AppCompat_Base_ProgressBar_Horizontal = 2131755289;

        public static final int Widget_AppCompat_Base_Spinner = 2131755290;

        public static final int Widget_AppCompat_DropDownItem_Spinner = 2131755291;

        public static final int Widget_AppCompat_Light_ActionBar = 2131755292;

        public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131755293;

        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131755294;

        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131755295;

        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131755296;

        public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131755297;

        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131755298;

        public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131755299;

        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131755300;

        public static final int Widget_AppCompat_Light_ActionButton = 2131755301;

        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131755302;

        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131755303;

        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131755304;

        public static final int Widget_AppCompat_Light_ActivityChooserView = 2131755305;

        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131755306;

        public static final int Widget_AppCompat_Light_Base_ActionBar = 2131755307;

        public static final int Widget_AppCompat_Light_Base_ActionBar_Solid = 2131755308;

        public static final int Widget_AppCompat_Light_Base_ActionBar_Solid_Inverse = 2131755309;

        public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar = 2131755310;

        public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar_Inverse = 2131755311;

        public static final int Widget_AppCompat_Light_Base_ActionBar_TabText = 2131755312;

        public static final int Widget_AppCompat_Light_Base_ActionBar_TabText_Inverse = 2131755313;

        public static final int Widget_AppCompat_Light_Base_ActionBar_TabView = 2131755314;

        public static final int Widget_AppCompat_Light_Base_ActionBar_TabView_Inverse = 2131755315;

        public static final int Widget_AppCompat_Light_Base_ActionButton = 2131755316;

        public static final int Widget_AppCompat_Light_Base_ActionButton_CloseMode = 2131755317;

        public static final int Widget_AppCompat_Light_Base_ActionButton_Overflow = 2131755318;

        public static final int Widget_AppCompat_Light_Base_ActionMode_Inverse = 2131755319;

        public static final int Widget_AppCompat_Light_Base_ActivityChooserView = 2131755320;

        public static final int Widget_AppCompat_Light_Base_AutoCompleteTextView = 2131755321;

        public static final int Widget_AppCompat_Light_Base_DropDownItem_Spinner = 2131755322;

        public static final int Widget_AppCompat_Light_Base_ListView_DropDown = 2131755323;

        public static final int Widget_AppCompat_Light_Base_PopupMenu = 2131755324;

        public static final int Widget_AppCompat_Light_Base_Spinner = 2131755325;

        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131755326;

        public static final int Widget_AppCompat_Light_ListView_DropDown = 2131755327;

        public static final int Widget_AppCompat_Light_PopupMenu = 2131755328;

        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131755329;

        public static final int Widget_AppCompat_ListView_DropDown = 2131755330;

        public static final int Widget_AppCompat_ListView_Menu = 2131755331;

        public static final int Widget_AppCompat_PopupMenu = 2131755332;

        public static final int Widget_AppCompat_ProgressBar = 2131755333;

        public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131755334;

        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131755335;

        static {
            Holo_TextAppearance_Medium = 2131755126;
            Holo_TextAppearance_Medium_Inverse = 2131755127;
            Holo_Theme_Slider = 2131755191;
            Holo_Theme_Slider_Light = 2131755192;
            Holo_Theme_Slider_Light_DarkActionBar = 2131755193;
        }

        private style() {
        }
    }

    public static final class styleable {
        public static int AbsListView_android_choiceMode = 0;

        public static int AbsListView_android_fastScrollAlwaysVisible = 2;

        public static int AbsListView_android_fastScrollEnabled = 1;

        public static int AbsSpinner_android_entries = 0;

        public static int ActionBarLayout_android_layout_gravity = 0;

        public static int ActionBarWindow_windowActionBar = 0;

        public static int ActionBarWindow_windowActionBarOverlay = 1;

        public static int ActionBarWindow_windowSplitActionBar = 2;

        public static int ActionBar_background = 0;

        public static int ActionBar_backgroundSplit = 1;

        public static int ActionBar_backgroundStacked = 2;

        public static int ActionBar_customNavigationLayout = 3;

        public static int ActionBar_displayOptions = 4;

        public static int ActionBar_height = 5;

        public static int ActionBar_homeLayout = 6;

        public static int ActionBar_icon = 7;

        public static int ActionBar_indeterminateProgressStyle = 8;

        public static int ActionBar_itemPadding = 9;

        public static int ActionBar_logo = 10;

        public static int ActionBar_navigationMode = 11;

        public static int ActionBar_progressBarPadding = 12;

        public static int ActionBar_progressBarStyle = 13;

        public static int ActionBar_subtitle = 14;

        public static int ActionBar_subtitleTextStyle = 15;

        public static int ActionBar_title = 16;

        public static int ActionBar_titleTextStyle = 17;

        public static int ActionMenuItemView_android_minWidth = 0;

        public static int ActionMode_background = 0;

        public static int ActionMode_backgroundSplit = 1;

        public static int ActionMode_height = 2;

        public static int ActionMode_subtitleTextStyle = 3;

        public static int ActionMode_titleTextStyle = 4;

        public static int ActivityChooserView_expandActivityOverflowButtonDrawable = 0;

        public static int ActivityChooserView_initialActivityCount = 1;

        public static int AlertDialog_android_gravity = 0;

        public static int AlertDialog_bottomBright = 1;

        public static int AlertDialog_bottomDark = 2;

        public static int AlertDialog_bottomMedium = 3;

        public static int AlertDialog_centerBright = 4;

        public static int AlertDialog_centerDark = 5;

        public static int AlertDialog_centerMedium = 6;

        public static int AlertDialog_fullBright = 7;

        public static int AlertDialog_fullDark = 8;

        public static int AlertDialog_horizontalProgressLayout = 9;

        public static int AlertDialog_layout = 10;

        public static int AlertDialog_listItemLayout = 11;

        public static int AlertDialog_listLayout = 12;

        public static int AlertDialog_multiChoiceItemLayout = 13;

        public static int AlertDialog_progressLayout = 14;

        public static int AlertDialog_singleChoiceItemLayout = 15;

        public static int AlertDialog_topBright = 16;

        public static int AlertDialog_topDark = 17;

        public static int AutoCompleteTextView_android_completionHint = 1;

        public static int AutoCompleteTextView_android_completionHintView = 2;

        public static int AutoCompleteTextView_android_completionThreshold = 3;

        public static int AutoCompleteTextView_android_dropDownAnchor = 7;

        public static int AutoCompleteTextView_android_dropDownHeight = 8;

        public static int AutoCompleteTextView_android_dropDownSelector = 4;

        public static int AutoCompleteTextView_android_dropDownWidth = 6;

        public static int AutoCompleteTextView_android_entries = 0;

        public static int AutoCompleteTextView_android_inputType = 5;

        public static int AutoCompleteTextView_dropDownHorizontalOffset = 9;

        public static int AutoCompleteTextView_dropDownVerticalOffset = 10;

        public static int ColorDrawable_android_color = 0;

        public static int DateTimePicker_dateCircleColor = 0;

        public static int DateTimePicker_dateDayTextColor = 1;

        public static int DateTimePicker_dateMonthTitleColor = 2;

        public static int DateTimePicker_dateTodayColor = 3;

        public static int DateTimePicker_dateYearSelectorColor = 4;

        public static int DateTimePicker_timeAmPmPicker = 5;

        public static int DateTimePicker_timeAmPmPickerBackground = 6;

        public static int DateTimePicker_timeAmPmPickerTextColor = 7;

        public static int DateTimePicker_timeCenterPointerColor = 8;

        public static int DateTimePicker_timeCenterPointerRadius = 9;

        public static int DateTimePicker_timeCircleColor = 10;

        public static int DateTimePicker_timePickerSelectorColor = 11;

        public static int DateTimePicker_timeRadialTextColor = 12;

        public static int Divider_android_orientation = 0;

        public static int ExpandableListView_android_childDivider = 6;

        public static int ExpandableListView_android_childIndicator = 1;

        public static int ExpandableListView_android_childIndicatorLeft = 4;

        public static int ExpandableListView_android_childIndicatorRight = 5;

        public static int ExpandableListView_android_groupIndicator = 0;

        public static int ExpandableListView_android_indicatorLeft = 2;

        public static int ExpandableListView_android_indicatorRight = 3;

        public static int FastScroll_fastScrollOverlayPosition = 0;

        public static int FastScroll_fastScrollPreviewBackgroundLeft = 1;

        public static int FastScroll_fastScrollPreviewBackgroundRight = 2;

        public static int FastScroll_fastScrollTextColor = 3;

        public static int FastScroll_fastScrollThumbDrawable = 4;

        public static int FastScroll_fastScrollTrackDrawable = 5;

        public static int IconMenuView_android_maxItemsPerRow = 2;

        public static int IconMenuView_android_maxRows = 1;

        public static int IconMenuView_android_moreIcon = 3;

        public static int IconMenuView_android_rowHeight = 0;

        public static int LayerDrawableItem_android_bottom = 5;

        public static int LayerDrawableItem_android_drawable = 1;

        public static int LayerDrawableItem_android_id = 0;

        public static int LayerDrawableItem_android_left = 2;

        public static int LayerDrawableItem_android_right = 4;

        public static int LayerDrawableItem_android_top = 3;

        public static int LayerDrawable_android_opacity = 0;

        public static int LinearLayout_android_baselineAligned = 2;

        public static int LinearLayout_android_baselineAlignedChildIndex = 3;

        public static int LinearLayout_android_divider = 5;

        public static int LinearLayout_android_dividerPadding = 8;

        public static int LinearLayout_android_gravity = 0;

        public static int LinearLayout_android_measureWithLargestChild = 6;

        public static int LinearLayout_android_orientation = 1;

        public static int LinearLayout_android_showDividers = 7;

        public static int LinearLayout_android_weightSum = 4;

        public static int MenuGroup_android_checkableBehavior = 5;

        public static int MenuGroup_android_enabled = 0;

        public static int MenuGroup_android_id = 1;

        public static int MenuGroup_android_menuCategory = 3;

        public static int MenuGroup_android_orderInCategory = 4;

        public static int MenuGroup_android_visible = 2;

        public static int MenuItem_android_actionLayout = 14;

        public static int MenuItem_android_actionProviderClass = 16;

        public static int MenuItem_android_actionViewClass = 15;

        public static int MenuItem_android_alphabeticShortcut = 9;

        public static int MenuItem_android_checkable = 11;

        public static int MenuItem_android_checked = 3;

        public static int MenuItem_android_enabled = 1;

        public static int MenuItem_android_icon = 0;

        public static int MenuItem_android_id = 2;

        public static int MenuItem_android_menuCategory = 5;

        public static int MenuItem_android_numericShortcut = 10;

        public static int MenuItem_android_onClick = 12;

        public static int MenuItem_android_orderInCategory = 6;

        public static int MenuItem_android_showAsAction = 13;

        public static int MenuItem_android_title = 7;

        public static int MenuItem_android_titleCondensed = 8;

        public static int MenuItem_android_visible = 4;

        public static int MenuView_android_headerBackground = 4;

        public static int MenuView_android_horizontalDivider = 2;

        public static int MenuView_android_itemBackground = 5;

        public static int MenuView_android_itemIconDisabledAlpha = 6;

        public static int MenuView_android_itemTextAppearance = 1;

        public static int MenuView_android_verticalDivider = 3;

        public static int MenuView_android_windowAnimationStyle = 0;

        public static int NumberPicker_android_fadingEdgeLength = 1;

        public static int NumberPicker_android_layout = 2;

        public static int NumberPicker_android_maxHeight = 4;

        public static int NumberPicker_android_maxWidth = 3;

        public static int NumberPicker_android_minHeight = 6;

        public static int NumberPicker_android_minWidth = 5;

        public static int NumberPicker_android_orientation = 0;

        public static int NumberPicker_flingable = 7;

        public static int NumberPicker_selectionDivider = 8;

        public static int NumberPicker_selectionDividerHeight = 9;

        public static int NumberPicker_selectionDividersDistance = 10;

        public static int NumberPicker_solidColor = 11;

        public static int NumberPicker_virtualButtonPressedDrawable = 12;

        public static int PopupWindow_android_popupAnimationStyle = 1;

        public static int PopupWindow_android_popupBackground = 0;

        public static int ProgressBar_android_indeterminate = 5;

        public static int ProgressBar_android_indeterminateBehavior = 10;

        public static int ProgressBar_android_indeterminateDrawable = 7;

        public static int ProgressBar_android_indeterminateDuration = 9;

        public static int ProgressBar_android_indeterminateOnly = 6;

        public static int ProgressBar_android_interpolator = 13;

        public static int ProgressBar_android_max = 2;

        public static int ProgressBar_android_maxHeight = 1;

        public static int ProgressBar_android_maxWidth = 0;

        public static int ProgressBar_android_minHeight = 12;

        public static int ProgressBar_android_minWidth = 11;

        public static int ProgressBar_android_progress = 3;

        public static int ProgressBar_android_progressDrawable = 8;

        public static int ProgressBar_android_secondaryProgress = 4;

        public static int RotateDrawable_android_drawable = 1;

        public static int RotateDrawable_android_fromDegrees = 2;

        public static int RotateDrawable_android_pivotX = 4;

        public static int RotateDrawable_android_pivotY = 5;

        public static int RotateDrawable_android_toDegrees = 3;

        public static int RotateDrawable_android_visible = 0;

        public static int SearchView_android_imeOptions = 2;

        public static int SearchView_android_inputType = 1;

        public static int SearchView_android_maxWidth = 0;

        public static int SearchView_iconifiedByDefault = 3;

        public static int SearchView_queryHint = 4;

        public static int SeekBar_android_disabledAlpha = 0;

        public static int SeekBar_android_thumb = 1;

        public static int SeekBar_android_thumbOffset = 2;

        public static int SliderMenu_textAppearanceSliderItem = 0;

        public static int SliderMenu_textAppearanceSliderItemInverse = 1;

        public static int Spinner_android_dropDownSelector = 1;

        public static int Spinner_android_dropDownWidth = 4;

        public static int Spinner_android_gravity = 0;

        public static int Spinner_android_popupBackground = 2;

        public static int Spinner_android_prompt = 3;

        public static int Spinner_disableChildrenWhenDisabled = 5;

        public static int Spinner_dropDownHorizontalOffset = 6;

        public static int Spinner_dropDownVerticalOffset = 7;

        public static int Spinner_popupPromptView = 8;

        public static int Spinner_spinnerMode = 9;

        public static int StateListDrawable_android_constantSize = 3;

        public static int StateListDrawable_android_dither = 0;

        public static int StateListDrawable_android_enterFadeDuration = 4;

        public static int StateListDrawable_android_exitFadeDuration = 5;

        public static int StateListDrawable_android_variablePadding = 2;

        public static int StateListDrawable_android_visible = 1;

        public static int Switch_switchMinWidth = 0;

        public static int Switch_switchPadding = 1;

        public static int Switch_switchTextAppearance = 2;

        public static int Switch_textOff = 3;

        public static int Switch_textOn = 4;

        public static int Switch_thumb = 5;

        public static int Switch_thumbTextPadding = 6;

        public static int Switch_toggleWhenClick = 7;

        public static int Switch_track = 8;

        public static int TextAppearance_android_fontFamily = 8;

        public static int TextAppearance_android_textAllCaps = 7;

        public static int TextAppearance_android_textColor = 3;

        public static int TextAppearance_android_textColorHighlight = 4;

        public static int TextAppearance_android_textColorHint = 5;

        public static int TextAppearance_android_textColorLink = 6;

        public static int TextAppearance_android_textSize = 0;

        public static int TextAppearance_android_textStyle = 2;

        public static int TextAppearance_android_typeface = 1;

        public static int TextView_android_textAppearance = 0;

        public static int Theme_actionDropDownStyle = 0;

        public static int Theme_dropdownListPreferredItemHeight = 1;

        public static int Theme_listChoiceBackgroundIndicator = 2;

        public static int Theme_panelMenuListTheme = 3;

        public static int Theme_panelMenuListWidth = 4;

        public static int Theme_popupMenuStyle = 5;

        public static int View_android_focusable = 0;

        public static int View_paddingEnd = 1;

        public static int View_paddingStart = 2;

        public static int WindowSizes_windowFixedHeightMajor = 0;

        public static int WindowSizes_windowFixedHeightMinor = 1;

        public static int WindowSizes_windowFixedWidthMajor = 2;

        public static int WindowSizes_windowFixedWidthMinor = 3;

        public static int WindowSizes_windowMinHeightMajor = 4;

        public static int WindowSizes_windowMinHeightMinor = 5;

        public static int WindowSizes_windowMinWidthMajor = 6;

        public static int WindowSizes_windowMinWidthMinor = 7;

        public static final int[] AbsListView = {
                16843051, 16843302, 16843573
        };

        public static final int[] AbsSpinner = {
                16842930
        };

        public static final int[] ActionBar = {
                2130903078, 2130903079, 2130903080, 2130903092, 2130903108, 2130903136, 2130903139, 2130903141,
                2130903143, 2130903147, 2130903166, 2130903170, 2130903192, 2130903193, 2130903223, 2130903224,
                2130903255, 2130903256
        };

        public static final int[] ActionBarLayout = {
                16842931
        };

        public static final int[] ActionBarWindow = {
                2130903264, 2130903265, 2130903278
        };

        public static final int[] ActionMenuItemView = {
                16843071
        };

        public static final int[] ActionMenuView = new int[]{};

        public static final int[] ActionMode = {
                2130903078, 2130903079, 2130903136, 2130903224, 2130903256
        };

        public static final int[] ActivityChooserView = {
                2130903116, 2130903144
        };

        public static final int[] AlertDialog = {
                16842927, 2130903082, 2130903083, 2130903084, 2130903087, 2130903088, 2130903089, 2130903134, 2130903135,
                2130903140, 2130903149, 2130903158, 2130903159, 2130903169, 2130903194, 2130903215, 2130903259,
                2130903260
        };

        public static final int[] AutoCompleteTextView = {
                16842930, 16843122, 16843123, 16843124, 16843125, 16843296, 16843362, 16843363, 16843395, 2130903111,
                2130903113
        };

        public static final int[] ColorDrawable = {
                16843173
        };

        public static final int[] DateTimePicker = {
                2130903093, 2130903094, 2130903095, 2130903101, 2130903102, 2130903246, 2130903247, 2130903248,
                2130903249, 2130903250, 2130903251, 2130903252, 2130903254
        };

        public static final int[] Divider = {
                16842948
        };

        public static final int[] ExpandableListView = {
                16843019, 16843020, 16843021, 16843022, 16843023, 16843024, 16843025
        };

        public static final int[] FastScroll = {
                2130903117, 2130903118, 2130903119, 2130903120, 2130903121, 2130903122
        };

        public static final int[] IconMenuView = {
                16843058, 16843059, 16843060, 16843061
        };

        public static final int[] LayerDrawable = {
                16843550
        };

        public static final int[] LayerDrawableItem = {
                16842960, 16843161, 16843181, 16843182, 16843183, 16843184
        };

        public static final int[] LinearLayout = {
                16842927, 16842948, 16843046, 16843047, 16843048, 16843049, 16843476, 16843561, 16843562
        };

        public static final int[] MenuGroup = {
                16842766, 16842960, 16843156, 16843230, 16843231, 16843232
        };

        public static final int[] MenuItem = {
                16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235,
                16843236, 16843237, 16843375, 16843481, 16843515, 16843516, 16843657
        };

        public static final int[] MenuView = {
                16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057
        };

        public static final int[] NumberPicker = {
                16842948, 16842976, 16842994, 16843039, 16843040, 16843071, 16843072, 2130903123, 2130903212,
                2130903213, 2130903214, 2130903217, 2130903263
        };

        public static final int[] PopupWindow = {
                16843126, 16843465
        };

        public static final int[] ProgressBar = {
                16843039, 16843040, 16843062, 16843063, 16843064, 16843065, 16843066, 16843067, 16843068, 16843069,
                16843070, 16843071, 16843072, 16843073
        };

        public static final int[] RotateDrawable = {
                16843156, 16843161, 16843187, 16843188, 16843189, 16843190
        };

        public static final int[] SearchView = {
                16843039, 16843296, 16843364, 2130903142, 2130903195
        };

        public static final int[] SeekBar = {
                16842803, 16843074, 16843075
        };

        public static final int[] SliderMenu = {
                2130903237, 2130903238
        };

        public static final int[] Spinner = {
                16842927, 16843125, 16843126, 16843131, 16843362, 2130903107, 2130903111, 2130903113, 2130903181,
                2130903220
        };

        public static final int[] StateListDrawable = {
                16843036, 16843156, 16843157, 16843158, 16843532, 16843533
        };

        public static final int[] Switch = {
                2130903225, 2130903226, 2130903231, 2130903242, 2130903243, 2130903244, 2130903245, 2130903258,
                2130903261
        };

        public static final int[] TextAppearance = {
                16842901, 16842902, 16842903, 16842904, 16842905, 16842906, 16842907, 16843660, 16843692
        };

        public static final int[] TextView = {
                16842804
        };

        public static final int[] Theme = {
                2130903050, 2130903114, 2130903156, 2130903178, 2130903179, 2130903180
        };

        public static final int[] View = {
                16842970, 2130903176, 2130903177
        };

        public static final int[] WindowSizes = {
                2130903269, 2130903270, 2130903271, 2130903272, 2130903273, 2130903274, 2130903275, 2130903276
        };

        private styleable() {
        }
    }

}
