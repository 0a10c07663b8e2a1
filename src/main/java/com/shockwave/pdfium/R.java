package com.shockwave.pdfium;

public final class R {
    private R() {}
    public static final class attr {
        private attr() {}
        public static final int font = 2130968905;
        public static final int fontProviderAuthority = 2130968908;
        public static final int fontProviderCerts = 2130968909;
        public static final int fontProviderFetchStrategy = 2130968910;
        public static final int fontProviderFetchTimeout = 2130968911;
        public static final int fontProviderPackage = 2130968912;
        public static final int fontProviderQuery = 2130968913;
        public static final int fontStyle = 2130968915;
        public static final int fontWeight = 2130968917;
    }
    public static final class bool {
        private bool() {}
        public static final int abc_action_bar_embed_tabs = 2131034112;
    }
    public static final class color {
        private color() {}
        public static final int notification_action_color_filter = 2131099937;
        public static final int notification_icon_bg_color = 2131099940;
        public static final int notification_material_background_media_default_color = 2131099941;
        public static final int primary_text_default_material_dark = 2131099955;
        public static final int ripple_material_light = 2131099962;
        public static final int secondary_text_default_material_dark = 2131099964;
        public static final int secondary_text_default_material_light = 2131099965;
    }
    public static final class dimen {
        private dimen() {}
        public static final int compat_button_inset_horizontal_material = 2131165312;
        public static final int compat_button_inset_vertical_material = 2131165313;
        public static final int compat_button_padding_horizontal_material = 2131165314;
        public static final int compat_button_padding_vertical_material = 2131165315;
        public static final int compat_control_corner_material = 2131165316;
        public static final int notification_action_icon_size = 2131165645;
        public static final int notification_action_text_size = 2131165646;
        public static final int notification_big_circle_margin = 2131165647;
        public static final int notification_content_margin_start = 2131165648;
        public static final int notification_large_icon_height = 2131165649;
        public static final int notification_large_icon_width = 2131165650;
        public static final int notification_main_column_padding_top = 2131165651;
        public static final int notification_media_narrow_margin = 2131165652;
        public static final int notification_right_icon_size = 2131165653;
        public static final int notification_right_side_padding_top = 2131165654;
        public static final int notification_small_icon_background_padding = 2131165655;
        public static final int notification_small_icon_size_as_large = 2131165656;
        public static final int notification_subtext_size = 2131165657;
        public static final int notification_top_pad = 2131165658;
        public static final int notification_top_pad_large_text = 2131165659;
    }
    public static final class drawable {
        private drawable() {}
        public static final int notification_action_background = 2131231287;
        public static final int notification_bg = 2131231289;
        public static final int notification_bg_low = 2131231290;
        public static final int notification_bg_low_normal = 2131231291;
        public static final int notification_bg_low_pressed = 2131231292;
        public static final int notification_bg_normal = 2131231293;
        public static final int notification_bg_normal_pressed = 2131231294;
        public static final int notification_icon_background = 2131231295;
        public static final int notification_template_icon_bg = 2131231299;
        public static final int notification_template_icon_low_bg = 2131231300;
        public static final int notification_tile_bg = 2131231301;
        public static final int notify_panel_notification_icon_bg = 2131231305;
    }
    public static final class id {
        private id() {}
        public static final int action0 = 2131296313;
        public static final int action_container = 2131296321;
        public static final int action_divider = 2131296324;
        public static final int action_image = 2131296329;
        public static final int action_text = 2131296341;
        public static final int actions = 2131296342;
        public static final int async = 2131296409;
        public static final int blocking = 2131296429;
        public static final int cancel_action = 2131296503;
        public static final int chronometer = 2131296558;
        public static final int end_padder = 2131296802;
        public static final int forever = 2131296911;
        public static final int icon = 2131296982;
        public static final int icon_group = 2131296984;
        public static final int info = 2131297034;
        public static final int italic = 2131297050;
        public static final int line1 = 2131297133;
        public static final int line3 = 2131297134;
        public static final int media_actions = 2131297205;
        public static final int normal = 2131297354;
        public static final int notification_background = 2131297357;
        public static final int notification_main_column = 2131297366;
        public static final int notification_main_column_container = 2131297367;
        public static final int right_icon = 2131297584;
        public static final int right_side = 2131297585;
        public static final int status_bar_latest_event_content = 2131297814;
        public static final int text = 2131297912;
        public static final int text2 = 2131297914;
        public static final int time = 2131298014;
        public static final int title = 2131298017;
    }
    public static final class integer {
        private integer() {}
        public static final int cancel_button_image_alpha = 2131361796;
        public static final int status_bar_notification_info_maxnum = 2131361814;
    }
    public static final class layout {
        private layout() {}
        public static final int notification_action = 2131493204;
        public static final int notification_action_tombstone = 2131493205;
        public static final int notification_media_action = 2131493210;
        public static final int notification_media_cancel_action = 2131493211;
        public static final int notification_template_big_media = 2131493212;
        public static final int notification_template_big_media_custom = 2131493213;
        public static final int notification_template_big_media_narrow = 2131493214;
        public static final int notification_template_big_media_narrow_custom = 2131493215;
        public static final int notification_template_custom_big = 2131493216;
        public static final int notification_template_icon_group = 2131493217;
        public static final int notification_template_lines_media = 2131493218;
        public static final int notification_template_media = 2131493219;
        public static final int notification_template_media_custom = 2131493220;
        public static final int notification_template_part_chronometer = 2131493221;
        public static final int notification_template_part_time = 2131493222;
    }
    public static final class string {
        private string() {}
        public static final int status_bar_notification_info_overflow = 2131756011;
    }
    public static final class style {
        private style() {}
        public static final int TextAppearance_Compat_Notification = 2131820959;
        public static final int TextAppearance_Compat_Notification_Info = 2131820960;
        public static final int TextAppearance_Compat_Notification_Info_Media = 2131820961;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131820962;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 2131820963;
        public static final int TextAppearance_Compat_Notification_Media = 2131820964;
        public static final int TextAppearance_Compat_Notification_Time = 2131820965;
        public static final int TextAppearance_Compat_Notification_Time_Media = 2131820966;
        public static final int TextAppearance_Compat_Notification_Title = 2131820967;
        public static final int TextAppearance_Compat_Notification_Title_Media = 2131820968;
        public static final int Widget_Compat_NotificationActionContainer = 2131821240;
        public static final int Widget_Compat_NotificationActionText = 2131821241;
    }
    public static final class styleable {
        private styleable() {}
        public static final int[] FontFamily = new int[] {
            2130968908, 2130968909, 2130968910, 2130968911, 2130968912, 2130968913, 2130968914 };
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int[] FontFamilyFont = new int[] {
            16844082, 16844083, 16844095, 16844143, 16844144, 2130968905, 2130968915, 2130968916,
            2130968917, 2130969374 };
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int FontFamily_fontProviderSystemFontFamily = 6;
    }
}
