package com.gartetro.customswitchwidget;

public final class R {
	
	public static final class styleable {
		private styleable() {}

		public static final int[] AbsListView = { 0x0101012b, 0x01010226, 0x01010335 };
		public static final int[] AbsSpinner = { 0x010100b2 };
		public static final int[] ActionBar = { 0x7f030026, 0x7f030027, 0x7f030028, 0x7f030034, 0x7f030044, 0x7f030060, 0x7f030063, 0x7f030065, 0x7f030067, 0x7f03006b, 0x7f03007e, 0x7f030082, 0x7f030098, 0x7f030099, 0x7f0300b7, 0x7f0300b8, 0x7f0300d7, 0x7f0300d8 };
		public static final int[] ActionBarLayout = { 0x010100b3 };
		public static final int[] ActionBarWindow = { 0x7f0300e0, 0x7f0300e1, 0x7f0300ee };
		public static final int[] ActionMenuItemView = { 0x0101013f };
		public static final int[] ActionMenuView = {  };
		public static final int[] ActionMode = { 0x7f030026, 0x7f030027, 0x7f030060, 0x7f0300b8, 0x7f0300d8 };
		public static final int[] ActivityChooserView = { 0x7f03004c, 0x7f030068 };
		public static final int[] AdsAttrs = { 0x7f03001d, 0x7f03001e, 0x7f03001f };
		public static final int[] AlertDialog = { 0x010100af, 0x7f03002a, 0x7f03002b, 0x7f03002c, 0x7f03002f, 0x7f030030, 0x7f030031, 0x7f03005e, 0x7f03005f, 0x7f030064, 0x7f03006d, 0x7f030076, 0x7f030077, 0x7f030081, 0x7f03009a, 0x7f0300af, 0x7f0300db, 0x7f0300dc };
		public static final int[] AutoCompleteTextView = { 0x010100b2, 0x01010172, 0x01010173, 0x01010174, 0x01010175, 0x01010220, 0x01010262, 0x01010263, 0x01010283, 0x7f030047, 0x7f030049 };
		public static final int[] ColorDrawable = { 0x010101a5 };
		public static final int[] ColorStateListItem = { 0x010101a5, 0x0101031f, 0x7f030024 };
		public static final int[] CoordinatorLayout = { 0x7f03006c, 0x7f0300b6 };
		public static final int[] CoordinatorLayout_Layout = { 0x010100b3, 0x7f03006e, 0x7f03006f, 0x7f030070, 0x7f030071, 0x7f030072, 0x7f030073 };
		public static final int[] DateTimePicker = { 0x7f030035, 0x7f030036, 0x7f030037, 0x7f03003d, 0x7f03003e, 0x7f0300ce, 0x7f0300cf, 0x7f0300d0, 0x7f0300d1, 0x7f0300d2, 0x7f0300d3, 0x7f0300d4, 0x7f0300d6 };
		public static final int[] DialogPreference = { 0x010101f2, 0x010101f3, 0x010101f4, 0x010101f5, 0x010101f6, 0x010101f7 };
		public static final int[] Divider = { 0x010100c4 };
		public static final int[] ExpandableListView = { 0x0101010b, 0x0101010c, 0x0101010d, 0x0101010e, 0x0101010f, 0x01010110, 0x01010111 };
		public static final int[] Extra = { 0x01010003, 0x01010024 };
		public static final int[] FastScroll = { 0x7f03004d, 0x7f03004e, 0x7f03004f, 0x7f030050, 0x7f030051, 0x7f030052 };
		public static final int[] FontFamily = { 0x7f030055, 0x7f030056, 0x7f030057, 0x7f030058, 0x7f030059, 0x7f03005a };
		public static final int[] FontFamilyFont = { 0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f030054, 0x7f03005b, 0x7f03005c, 0x7f03005d, 0x7f0300de };
		public static final int[] GradientColor = { 0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513 };
		public static final int[] GradientColorItem = { 0x010101a5, 0x01010514 };
		public static final int[] IconMenuView = { 0x01010132, 0x01010133, 0x01010134, 0x01010135 };
		public static final int[] Intent = { 0x01010021, 0x01010026, 0x0101002d, 0x0101002e, 0x0101002f };
		public static final int[] IntentCategory = { 0x01010003 };
		public static final int[] LayerDrawable = { 0x0101031e };
		public static final int[] LayerDrawableItem = { 0x010100d0, 0x01010199, 0x010101ad, 0x010101ae, 0x010101af, 0x010101b0 };
		public static final int[] LinearLayout = { 0x010100af, 0x010100c4, 0x01010126, 0x01010127, 0x01010128, 0x01010129, 0x010102d4, 0x01010329, 0x0101032a };
		public static final int[] ListPreference = { 0x010100b2, 0x010101f8 };
		public static final int[] MenuGroup = { 0x0101000e, 0x010100d0, 0x01010194, 0x010101de, 0x010101df, 0x010101e0 };
		public static final int[] MenuItem = { 0x01010002, 0x0101000e, 0x010100d0, 0x01010106, 0x01010194, 0x010101de, 0x010101df, 0x010101e1, 0x010101e2, 0x010101e3, 0x010101e4, 0x010101e5, 0x0101026f, 0x010102d9, 0x010102fb, 0x010102fc, 0x01010389 };
		public static final int[] MenuView = { 0x010100ae, 0x0101012c, 0x0101012d, 0x0101012e, 0x0101012f, 0x01010130, 0x01010131 };
		public static final int[] NumberPicker = { 0x010100c4, 0x010100e0, 0x010100f2, 0x0101011f, 0x01010120, 0x0101013f, 0x01010140, 0x7f030053, 0x7f0300ac, 0x7f0300ad, 0x7f0300ae, 0x7f0300b1, 0x7f0300df };
		public static final int[] NumberPickerPreference = { 0x7f03007f, 0x7f030080, 0x7f0300ef };
		public static final int[] PopupWindow = { 0x01010176, 0x010102c9 };
		public static final int[] Preference = { 0x01010002, 0x0101000d, 0x0101000e, 0x010100d0, 0x010100f2, 0x010101e1, 0x010101e6, 0x010101e8, 0x010101e9, 0x010101ea, 0x010101eb, 0x010101ec, 0x010101ed, 0x010101ee, 0x010102e3, 0x7f03003f };
		public static final int[] PreferenceFrameLayout = { 0x010100d6, 0x010100d7, 0x010100d8, 0x010100d9 };
		public static final int[] PreferenceFrameLayout_Layout = {  };
		public static final int[] PreferenceGroup = { 0x010101e7 };
		public static final int[] PreferenceHeader = { 0x01010002, 0x010100d0, 0x010101e1, 0x010101e9, 0x010102e3, 0x01010303, 0x01010304 };
		public static final int[] ProgressBar = { 0x0101011f, 0x01010120, 0x01010136, 0x01010137, 0x01010138, 0x01010139, 0x0101013a, 0x0101013b, 0x0101013c, 0x0101013d, 0x0101013e, 0x0101013f, 0x01010140, 0x01010141 };
		public static final int[] RingtonePreference = { 0x010101f9, 0x010101fa, 0x010101fb };
		public static final int[] RotateDrawable = { 0x01010194, 0x01010199, 0x010101b3, 0x010101b4, 0x010101b5, 0x010101b6 };
		public static final int[] SearchView = { 0x0101011f, 0x01010220, 0x01010264, 0x7f030066, 0x7f03009b };
		public static final int[] SeekBar = { 0x01010033, 0x01010142, 0x01010143 };
		public static final int[] SeekBarPreference = { 0x01010136 };
		public static final int[] SliderMenu = { 0x7f0300c5, 0x7f0300c6 };
		public static final int[] Spinner = { 0x010100af, 0x01010175, 0x01010176, 0x0101017b, 0x01010262, 0x7f030043, 0x7f030047, 0x7f030049, 0x7f03008d, 0x7f0300b4 };
		public static final int[] StateListDrawable = { 0x0101011c, 0x01010194, 0x01010195, 0x01010196, 0x0101030c, 0x0101030d };
		public static final int[] Switch = { 0x7f0300b9, 0x7f0300ba, 0x7f0300bf, 0x7f0300ca, 0x7f0300cb, 0x7f0300cc, 0x7f0300cd, 0x7f0300da, 0x7f0300dd };
		public static final int[] SwitchPreference = { 0x0101036b, 0x0101036c };
		public static final int[] TextAppearance = { 0x01010095, 0x01010096, 0x01010097, 0x01010098, 0x01010099, 0x0101009a, 0x0101009b, 0x0101038c, 0x010103ac };
		public static final int[] TextView = { 0x01010034 };
		public static final int[] Theme = { 0x7f03000a, 0x7f03004a, 0x7f030074, 0x7f03008a, 0x7f03008b, 0x7f03008c };
		public static final int[] TimePreference = { 0x7f030069 };
		public static final int[] TwoStatePreference = { 0x010101ef, 0x010101f0, 0x010101f1 };
		public static final int[] View = { 0x010100da, 0x7f030088, 0x7f030089 };
		public static final int[] WindowSizes = { 0x7f0300e5, 0x7f0300e6, 0x7f0300e7, 0x7f0300e8, 0x7f0300e9, 0x7f0300ea, 0x7f0300eb, 0x7f0300ec };
		public static int WindowSizes_windowMinWidthMinor = 7;
	}

	public static final class xml {
		private xml() {}

		public static final int preferences_fragment_advanced = 0x7f120000;
		public static final int preferences_fragment_designs = 0x7f120001;
		public static final int preferences_fragment_switchback = 0x7f120002;
		public static final int preferences_fragment_switchdesign = 0x7f120003;
		public static final int preferences_fragment_switches = 0x7f120004;
		public static final int preferences_fragment_widgetdesign = 0x7f120005;
		public static final int preferences_options_battery = 0x7f120006;
		public static final int preferences_options_bluetooth = 0x7f120007;
		public static final int preferences_options_brightness = 0x7f120008;
		public static final int preferences_options_mobiledata = 0x7f120009;
		public static final int preferences_options_volume = 0x7f12000a;
		public static final int preferences_options_wifi = 0x7f12000b;
		public static final int preferences_options_wifitethering = 0x7f12000c;
		public static final int widget_info_10x1 = 0x7f12000d;
		public static final int widget_info_1x1 = 0x7f12000e;
		public static final int widget_info_2x1 = 0x7f12000f;
		public static final int widget_info_3x1 = 0x7f120010;
		public static final int widget_info_4x1 = 0x7f120011;
		public static final int widget_info_6x1 = 0x7f120012;
		public static final int widget_info_8x1 = 0x7f120013;
	}
}
