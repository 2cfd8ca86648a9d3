package com.pritevio.smart.remote;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int photo_dialog_in_anim = 2130772016;

    public static int photo_dialog_out_anim = 2130772017;

    public static int tranlate_dialog_in = 2130772034;

    public static int tranlate_dialog_out = 2130772035;
  }

  public static final class array {
    private array() {}

    public static int aj_ac_mf_scan = 2130903040;
  }

  public static final class attr {
    private attr() {}

    public static int backgroundDimAmount = 2130968657;

    public static int codes = 2130968817;

    public static int horizontalGap = 2130969148;

    public static int iconPreview = 2130969156;

    public static int isModifier = 2130969182;

    public static int isRepeatable = 2130969183;

    public static int isSticky = 2130969184;

    public static int keyBackground = 2130969216;

    public static int keyEdgeFlags = 2130969217;

    public static int keyHeight = 2130969218;

    public static int keyIcon = 2130969219;

    public static int keyLabel = 2130969220;

    public static int keyOutputText = 2130969221;

    public static int keyPreviewHeight = 2130969223;

    public static int keyPreviewLayout = 2130969224;

    public static int keyPreviewOffset = 2130969225;

    public static int keyTextColor = 2130969226;

    public static int keyTextSize = 2130969227;

    public static int keyWidth = 2130969228;

    public static int keyboardMode = 2130969230;

    public static int keyboardType = 2130969231;

    public static int keyboardViewStyle = 2130969232;

    public static int kkbCancelDrawable = 2130969234;

    public static int kkbCapitalDrawable = 2130969235;

    public static int kkbCapitalLockDrawable = 2130969236;

    public static int kkbDeleteDrawable = 2130969237;

    public static int kkbDoneKeyBackground = 2130969238;

    public static int kkbKeyDoneText = 2130969239;

    public static int kkbKeyDoneTextColor = 2130969240;

    public static int kkbKeyDoneTextSize = 2130969241;

    public static int kkbKeyIconColor = 2130969242;

    public static int kkbKeyNoneTextColor = 2130969243;

    public static int kkbKeySelectedTextColor = 2130969244;

    public static int kkbKeySpecialTextColor = 2130969245;

    public static int kkbNoneKeyBackground = 2130969246;

    public static int kkbSpaceDrawable = 2130969247;

    public static int kkbSpecialKeyBackground = 2130969248;

    public static int kv_borderColor = 2130969249;

    public static int kv_circleColor = 2130969250;

    public static int kv_circleNum = 2130969251;

    public static int kv_flicker = 2130969252;

    public static int kv_raindropColor = 2130969253;

    public static int kv_raindropNum = 2130969254;

    public static int kv_showCrossLine = 2130969255;

    public static int kv_showRaindrop = 2130969256;

    public static int kv_speed = 2130969257;

    public static int kv_sweepColor = 2130969258;

    public static int labelTextSize = 2130969262;

    public static int lineViewOrientation = 2130969357;

    public static int popupCharacters = 2130969564;

    public static int popupKeyboard = 2130969565;

    public static int popupLayout = 2130969566;

    public static int rowEdgeFlags = 2130969611;

    public static int sb_blockColor = 2130969613;

    public static int sb_blockShadowLayer = 2130969614;

    public static int sb_block_bg = 2130969615;

    public static int sb_circleSize = 2130969616;

    public static int sb_proColor = 2130969617;

    public static int sb_recColor = 2130969618;

    public static int shadowColor = 2130969635;

    public static int shadowRadius = 2130969636;

    public static int state_long_pressable = 2130969710;

    public static int tbm_backgroundColor = 2130969769;

    public static int tbm_buttonMarginLeft = 2130969770;

    public static int tbm_buttonMarginRight = 2130969771;

    public static int tbm_buttonPosition = 2130969772;

    public static int tbm_buttonSize = 2130969773;

    public static int tbm_iconClosed = 2130969774;

    public static int tbm_iconOpened = 2130969775;

    public static int tbm_menuAnchor = 2130969776;

    public static int tbm_showItems = 2130969777;

    public static int tip_background = 2130969873;

    public static int tip_corner_position = 2130969874;

    public static int tip_start_dis_x = 2130969875;

    public static int tip_text = 2130969876;

    public static int tip_text_color = 2130969877;

    public static int tip_text_size = 2130969878;

    public static int tip_text_v_padding = 2130969879;

    public static int verticalCorrection = 2130969936;

    public static int verticalGap = 2130969937;
  }

  public static final class color {
    private color() {}

    public static int apl_color_half_grey = 2131099677;

    public static int apl_color_transparent = 2131099678;

    public static int app_color_e0ff6100 = 2131099679;

    public static int app_color_f6 = 2131099680;

    public static int black = 2131099685;

    public static int blue = 2131099686;

    public static int king_keyboard_done_key_bg_normal = 2131099749;

    public static int king_keyboard_done_key_bg_pressed = 2131099750;

    public static int king_keyboard_key_bg_normal = 2131099751;

    public static int king_keyboard_key_bg_pressed = 2131099752;

    public static int king_keyboard_key_done_text_color = 2131099753;

    public static int king_keyboard_key_icon_color = 2131099754;

    public static int king_keyboard_key_none_text_color = 2131099755;

    public static int king_keyboard_key_select_text_color = 2131099756;

    public static int king_keyboard_key_special_text_color = 2131099757;

    public static int king_keyboard_key_text_color = 2131099758;

    public static int king_keyboard_none_key_bg_normal = 2131099759;

    public static int king_keyboard_none_key_bg_pressed = 2131099760;

    public static int king_keyboard_special_key_bg_normal = 2131099761;

    public static int king_keyboard_special_key_bg_pressed = 2131099762;

    public static int pressed_color = 2131100416;

    public static int purple_700 = 2131100468;

    public static int teal_200 = 2131100481;

    public static int tipcolor = 2131100482;

    public static int white = 2131100485;
  }

  public static final class dimen {
    private dimen() {}

    public static int king_keyboard_done_text_size = 2131165341;

    public static int king_keyboard_horizontal_gap = 2131165342;

    public static int king_keyboard_key_height = 2131165343;

    public static int king_keyboard_key_height2 = 2131165344;

    public static int king_keyboard_label_text_size = 2131165345;

    public static int king_keyboard_text_size = 2131165346;

    public static int king_keyboard_vertical_gap = 2131165347;

    public static int king_keyboard_view_padding_bottom = 2131165348;

    public static int king_keyboard_view_padding_top = 2131165349;

    public static int line_view_size = 2131165350;
  }

  public static final class drawable {
    private drawable() {}

    public static int act_cam = 2131230839;

    public static int aj_ac_brand_item = 2131230840;

    public static int aj_ac_brand_item_selected = 2131230841;

    public static int apl_normal_btn = 2131230842;

    public static int badge = 2131230845;

    public static int box_back_bg = 2131230846;

    public static int box_vol_down_bg = 2131230847;

    public static int box_vol_up_bg = 2131230848;

    public static int brand_searchview_bg = 2131230849;

    public static int bt_devices = 2131230850;

    public static int btn_bg_ai_btn = 2131230851;

    public static int btn_bg_home = 2131230852;

    public static int btn_bg_more_btn = 2131230853;

    public static int btn_bg_normal = 2131230854;

    public static int camera_controller = 2131230863;

    public static int connect_btn_bg = 2131230864;

    public static int connect_btn_light_down = 2131230865;

    public static int connect_btn_light_up = 2131230866;

    public static int connect_btn_simple = 2131230867;

    public static int dialog_item_bg_only = 2131230873;

    public static int edit_remote_name_bg = 2131230874;

    public static int editbox_simple_style_edit = 2131230875;

    public static int empty_control_tip = 2131230876;

    public static int feedback = 2131230877;

    public static int function_switch = 2131230878;

    public static int ic_add_image = 2131230879;

    public static int ic_aj_mouse = 2131230880;

    public static int ic_backspace_black_24dp = 2131230882;

    public static int ic_divide_24dp = 2131230891;

    public static int ic_eqal_24dp = 2131230892;

    public static int ic_item_delete = 2131230893;

    public static int ic_kb_arrow_down = 2131230894;

    public static int ic_kb_arrow_left = 2131230895;

    public static int ic_kb_arrow_right = 2131230896;

    public static int ic_kb_arrow_up = 2131230897;

    public static int ic_kb_finance = 2131230898;

    public static int ic_kb_finance_selected = 2131230899;

    public static int ic_kb_numb = 2131230900;

    public static int ic_kb_numb_selected = 2131230901;

    public static int ic_keyboard_key = 2131230903;

    public static int ic_keyboard_return_white_24dp = 2131230904;

    public static int ic_laser_down = 2131230905;

    public static int ic_laser_up = 2131230906;

    public static int ic_minus_24dp = 2131230910;

    public static int ic_percent_24dp = 2131230915;

    public static int ic_plus_24dp = 2131230916;

    public static int ic_space_bar_black_24dp = 2131230918;

    public static int ic_timer_24dp = 2131230919;

    public static int icon_ac_fast = 2131230920;

    public static int icon_air_conditioner = 2131230921;

    public static int icon_air_purifier = 2131230922;

    public static int icon_aircleaner_fast = 2131230923;

    public static int icon_airman_ac_fast = 2131230924;

    public static int icon_airman_fast = 2131230925;

    public static int icon_aj_keyboard = 2131230926;

    public static int icon_amplifier = 2131230927;

    public static int icon_back = 2131230928;

    public static int icon_back_svg = 2131230929;

    public static int icon_blind_fast = 2131230930;

    public static int icon_box_fast = 2131230931;

    public static int icon_camera = 2131230932;

    public static int icon_clotheshorse = 2131230933;

    public static int icon_color_up_arrow = 2131230934;

    public static int icon_dvd_back = 2131230935;

    public static int icon_dvd_fast = 2131230936;

    public static int icon_dvd_forward = 2131230937;

    public static int icon_dvd_next = 2131230938;

    public static int icon_dvd_pause = 2131230939;

    public static int icon_dvd_play = 2131230940;

    public static int icon_dvd_player = 2131230941;

    public static int icon_dvd_pre = 2131230942;

    public static int icon_dvd_stop = 2131230943;

    public static int icon_dvd_up = 2131230944;

    public static int icon_electricheater_black = 2131230945;

    public static int icon_electricheater_fast = 2131230946;

    public static int icon_fan = 2131230947;

    public static int icon_fan_fast = 2131230948;

    public static int icon_foottub = 2131230949;

    public static int icon_forward = 2131230950;

    public static int icon_home_fast = 2131230951;

    public static int icon_home_svg = 2131230952;

    public static int icon_hotheat_fast = 2131230953;

    public static int icon_humidifier = 2131230954;

    public static int icon_kb_calc = 2131230955;

    public static int icon_light_bulb = 2131230956;

    public static int icon_light_fast = 2131230957;

    public static int icon_menu = 2131230958;

    public static int icon_mobile_ac_24 = 2131230959;

    public static int icon_mobileac_big = 2131230960;

    public static int icon_mouse_left = 2131230961;

    public static int icon_mouse_right = 2131230962;

    public static int icon_mute_ver3 = 2131230963;

    public static int icon_next_function = 2131230964;

    public static int icon_pa_fast = 2131230965;

    public static int icon_personal = 2131230966;

    public static int icon_personal_products = 2131230967;

    public static int icon_plus = 2131230968;

    public static int icon_power = 2131230969;

    public static int icon_pre_function = 2131230970;

    public static int icon_pro_fast = 2131230971;

    public static int icon_projector = 2131230972;

    public static int icon_right_arrow = 2131230973;

    public static int icon_robotvacuum_black = 2131230974;

    public static int icon_robotvacuum_fast = 2131230975;

    public static int icon_running_machine = 2131230976;

    public static int icon_sad = 2131230977;

    public static int icon_sat_fast = 2131230978;

    public static int icon_search = 2131230979;

    public static int icon_set_top_box = 2131230980;

    public static int icon_slr_fast = 2131230981;

    public static int icon_smart_box = 2131230982;

    public static int icon_soundcard = 2131230983;

    public static int icon_stb_fast = 2131230984;

    public static int icon_tv = 2131230985;

    public static int icon_tv_1 = 2131230986;

    public static int icon_tv_ch_down = 2131230987;

    public static int icon_tv_ch_up = 2131230988;

    public static int icon_tv_fast = 2131230989;

    public static int icon_tv_menu = 2131230990;

    public static int icon_tv_stb = 2131230991;

    public static int icon_tv_stb_fast = 2131230992;

    public static int icon_tv_up_arrow = 2131230993;

    public static int icon_vol_minus_mini = 2131230994;

    public static int icon_vol_plus_mini = 2131230995;

    public static int icon_vol_vol_minus_v4 = 2131230996;

    public static int icon_vol_vol_plus_v4 = 2131230997;

    public static int icon_volup = 2131230998;

    public static int icon_water_heater = 2131230999;

    public static int icon_waterheater_black = 2131231000;

    public static int icon_waterheater_fast = 2131231001;

    public static int item_selector_f6f5f9 = 2131231002;

    public static int king_keyboard_done_key_bg = 2131231003;

    public static int king_keyboard_key_all_caps = 2131231004;

    public static int king_keyboard_key_bg = 2131231005;

    public static int king_keyboard_key_cancel = 2131231006;

    public static int king_keyboard_key_cap = 2131231007;

    public static int king_keyboard_key_delete = 2131231008;

    public static int king_keyboard_key_license_plate = 2131231009;

    public static int king_keyboard_key_license_plate_number = 2131231010;

    public static int king_keyboard_key_lower = 2131231011;

    public static int king_keyboard_key_space = 2131231012;

    public static int king_keyboard_none_key_bg = 2131231013;

    public static int king_keyboard_special_key_bg = 2131231014;

    public static int king_keyboard_view_bg = 2131231015;

    public static int laser_bg = 2131231016;

    public static int layout_bg_noborders = 2131231017;

    public static int layout_borders = 2131231018;

    public static int layout_borders_tiny = 2131231019;

    public static int layout_laser_noborders = 2131231020;

    public static int light_off = 2131231021;

    public static int light_on = 2131231022;

    public static int no_bt_device = 2131231082;

    public static int normal_item_selector = 2131231083;

    public static int num_ = 2131231097;

    public static int num_0 = 2131231098;

    public static int num_1 = 2131231099;

    public static int num_2 = 2131231100;

    public static int num_3 = 2131231101;

    public static int num_4 = 2131231102;

    public static int num_5 = 2131231103;

    public static int num_6 = 2131231104;

    public static int num_7 = 2131231105;

    public static int num_8 = 2131231106;

    public static int num_9 = 2131231107;

    public static int ok_btn_bg = 2131231108;

    public static int personal_center_list_bg = 2131231109;

    public static int personal_header = 2131231110;

    public static int personal_setting2 = 2131231111;

    public static int personal_using_help2 = 2131231112;

    public static int popular_brand_item_bg = 2131231113;

    public static int pptbg = 2131231114;

    public static int ps_ic_audio = 2131231133;

    public static int ps_ic_audio_placeholder = 2131231134;

    public static int ps_ic_audio_play = 2131231135;

    public static int ps_ic_audio_play_cover = 2131231136;

    public static int ps_ic_audio_stop = 2131231137;

    public static int ps_ic_back = 2131231138;

    public static int ps_ic_black_back = 2131231139;

    public static int ps_ic_camera = 2131231140;

    public static int ps_ic_default_arrow = 2131231141;

    public static int ps_ic_delete = 2131231142;

    public static int ps_ic_editor = 2131231143;

    public static int ps_ic_fast_play = 2131231144;

    public static int ps_ic_grey_arrow = 2131231145;

    public static int ps_ic_no_data = 2131231146;

    public static int ps_ic_normal = 2131231147;

    public static int ps_ic_normal_back = 2131231148;

    public static int ps_ic_placeholder = 2131231149;

    public static int ps_ic_preview_selected = 2131231150;

    public static int ps_ic_progress = 2131231151;

    public static int ps_ic_seek_bar_thumb = 2131231152;

    public static int ps_ic_selected = 2131231153;

    public static int ps_ic_shadow_bg = 2131231154;

    public static int ps_ic_slow_audio = 2131231155;

    public static int ps_ic_trans_1px = 2131231156;

    public static int ps_ic_video = 2131231157;

    public static int ps_ic_video_play = 2131231158;

    public static int quick_naming_item_bg = 2131231177;

    public static int radius30_pressed = 2131231178;

    public static int radius30_white = 2131231179;

    public static int round_btn_bg = 2131231180;

    public static int round_panel_bg = 2131231181;

    public static int round_panel_down_bg = 2131231182;

    public static int round_panel_left_bg = 2131231183;

    public static int round_panel_right_bg = 2131231184;

    public static int round_panel_up_bg = 2131231185;

    public static int search_brand_bg = 2131231186;

    public static int select_dialog_item_bg_buttom = 2131231187;

    public static int select_dialog_item_bg_center = 2131231188;

    public static int select_dialog_item_bg_top = 2131231189;

    public static int table_row_style_bottom_with_corner = 2131231190;

    public static int table_row_style_edit = 2131231191;

    public static int table_row_style_edit_noborder = 2131231192;

    public static int table_row_style_input = 2131231193;

    public static int table_row_style_top_with_corner = 2131231194;

    public static int table_row_style_without_corner = 2131231195;

    public static int table_style_bottom_with_corner = 2131231196;

    public static int table_style_no_corner = 2131231197;

    public static int table_style_top_with_corner = 2131231198;

    public static int text_underline = 2131231200;

    public static int tv_vol_bg = 2131231203;

    public static int vol_down_bg = 2131231204;

    public static int vol_up_bg = 2131231205;
  }

  public static final class id {
    private id() {}

    public static int apl_laser_fullpage = 2131296337;

    public static int apl_laser_pg_down = 2131296338;

    public static int apl_laser_pg_up = 2131296339;

    public static int aplhid_ed = 2131296340;

    public static int aplhid_ed_alp = 2131296341;

    public static int aplhid_ed_finance = 2131296342;

    public static int app_cert_id = 2131296343;

    public static int bottom = 2131296357;

    public static int bottom_dialog_btn_timer_cancel = 2131296358;

    public static int bottom_dialog_btn_timer_ok = 2131296359;

    public static int bottom_dialog_btn_timer_spinner = 2131296360;

    public static int bottom_left = 2131296361;

    public static int bottom_right = 2131296364;

    public static int bt_layout_title = 2131296369;

    public static int bt_recycler_remote = 2131296370;

    public static int bt_title = 2131296371;

    public static int btn_ac_aj_auto_scan = 2131296374;

    public static int btn_ac_aj_mf_scan = 2131296375;

    public static int btn_ac_extra_opt = 2131296376;

    public static int btn_ac_mode = 2131296377;

    public static int btn_ac_power = 2131296378;

    public static int btn_ac_temp_minus = 2131296379;

    public static int btn_ac_temp_plus = 2131296380;

    public static int btn_ac_wind_direction = 2131296381;

    public static int btn_ac_wind_level = 2131296382;

    public static int btn_add_bt_device = 2131296383;

    public static int btn_add_feedback = 2131296384;

    public static int btn_add_remote_control = 2131296385;

    public static int btn_agree_privacy = 2131296386;

    public static int btn_aj_ac_mf_cancel = 2131296387;

    public static int btn_aj_ac_mf_ok = 2131296388;

    public static int btn_aj_ac_sleep = 2131296389;

    public static int btn_aj_ac_timer = 2131296390;

    public static int btn_anion = 2131296391;

    public static int btn_auto_search = 2131296392;

    public static int btn_auto_search_retest = 2131296393;

    public static int btn_cancel_reconnect = 2131296395;

    public static int btn_ch_clean = 2131296396;

    public static int btn_ch_down = 2131296397;

    public static int btn_ch_stop = 2131296398;

    public static int btn_ch_up = 2131296399;

    public static int btn_disagree_privacy = 2131296401;

    public static int btn_edit_remote_controller_finish = 2131296402;

    public static int btn_floating_light = 2131296403;

    public static int btn_ft_auto = 2131296404;

    public static int btn_kb_alpha = 2131296405;

    public static int btn_kb_finance = 2131296406;

    public static int btn_kb_numbers = 2131296407;

    public static int btn_manual = 2131296408;

    public static int btn_mic_vol_minus = 2131296409;

    public static int btn_mic_vol_mute = 2131296410;

    public static int btn_mic_vol_plus = 2131296411;

    public static int btn_mouse_left = 2131296412;

    public static int btn_mouse_right = 2131296413;

    public static int btn_night_lighter = 2131296414;

    public static int btn_no = 2131296415;

    public static int btn_phone_vol_minus = 2131296416;

    public static int btn_phone_vol_plus = 2131296417;

    public static int btn_privacy_agreements = 2131296418;

    public static int btn_privacy_privacy = 2131296419;

    public static int btn_reconnect = 2131296420;

    public static int btn_remoteviews_light_plus = 2131296421;

    public static int btn_remoteviews_power = 2131296422;

    public static int btn_search_device_again = 2131296423;

    public static int btn_shock = 2131296424;

    public static int btn_sleep = 2131296425;

    public static int btn_speed_minus = 2131296426;

    public static int btn_speed_plus = 2131296427;

    public static int btn_time_minus = 2131296428;

    public static int btn_time_plus = 2131296429;

    public static int btn_timing = 2131296430;

    public static int btn_touch_pad = 2131296431;

    public static int btn_yes = 2131296432;

    public static int button_name = 2131296434;

    public static int center = 2131296440;

    public static int cl_nameplate_cl_container = 2131296452;

    public static int confirm_after_number = 2131296462;

    public static int connect_status = 2131296464;

    public static int ctv_tip_cornner = 2131296475;

    public static int device_name_frame = 2131296492;

    public static int dialog_item_bt = 2131296494;

    public static int dialog_list = 2131296495;

    public static int download_label = 2131296503;

    public static int download_progress = 2131296504;

    public static int et_remote_controller_name = 2131296527;

    public static int et_search_brand = 2131296528;

    public static int fb_msg = 2131296533;

    public static int feed_back_brand = 2131296534;

    public static int feed_back_type = 2131296535;

    public static int feedback_info = 2131296536;

    public static int feedback_phone = 2131296537;

    public static int feedback_remote_image_back_container = 2131296538;

    public static int feedback_remote_image_front_container = 2131296539;

    public static int feedback_remote_image_nameplate_container = 2131296540;

    public static int feedback_table_layout = 2131296541;

    public static int fiv = 2131296552;

    public static int fr_remote_item = 2131296560;

    public static int function_name = 2131296565;

    public static int guide_line = 2131296575;

    public static int guide_line_25 = 2131296576;

    public static int guide_line_25_1 = 2131296577;

    public static int guide_line_25_2 = 2131296578;

    public static int guide_line_4_1 = 2131296579;

    public static int guide_line_4_3 = 2131296580;

    public static int guide_line_75 = 2131296581;

    public static int guide_line_75_1 = 2131296582;

    public static int guide_line_75_2 = 2131296583;

    public static int guide_line_menu_botton = 2131296584;

    public static int horizontal = 2131296591;

    public static int icon_personal = 2131296595;

    public static int indexLayout = 2131296603;

    public static int iv_ac_running_mode = 2131296613;

    public static int iv_ac_wind_direction = 2131296614;

    public static int iv_ac_wind_level = 2131296615;

    public static int iv_ac_wind_plus = 2131296616;

    public static int iv_ac_wind_reduce = 2131296617;

    public static int iv_add_remote_control = 2131296618;

    public static int iv_back = 2131296619;

    public static int iv_bt_empty_control = 2131296620;

    public static int iv_camera = 2131296621;

    public static int iv_ch_down = 2131296622;

    public static int iv_ch_up = 2131296623;

    public static int iv_cool = 2131296624;

    public static int iv_del = 2131296625;

    public static int iv_device = 2131296626;

    public static int iv_empty_control = 2131296627;

    public static int iv_func_menu = 2131296628;

    public static int iv_function = 2131296629;

    public static int iv_header = 2131296630;

    public static int iv_home = 2131296631;

    public static int iv_hot = 2131296632;

    public static int iv_keyboard = 2131296633;

    public static int iv_light = 2131296634;

    public static int iv_menu = 2131296635;

    public static int iv_menu_1 = 2131296636;

    public static int iv_mute = 2131296637;

    public static int iv_next_function = 2131296638;

    public static int iv_power = 2131296642;

    public static int iv_pre_function = 2131296643;

    public static int iv_remote = 2131296644;

    public static int iv_remote_img_back = 2131296645;

    public static int iv_remote_img_front = 2131296646;

    public static int iv_remote_img_nameplate = 2131296647;

    public static int iv_source = 2131296648;

    public static int iv_temperature_plus = 2131296649;

    public static int iv_temperature_reduce = 2131296650;

    public static int iv_time = 2131296651;

    public static int iv_tv = 2131296652;

    public static int iv_tv_back = 2131296653;

    public static int iv_tv_exit = 2131296654;

    public static int iv_tv_menu = 2131296655;

    public static int iv_type = 2131296656;

    public static int iv_volume_plus = 2131296657;

    public static int iv_volume_reduce = 2131296658;

    public static int keyboardParent = 2131296661;

    public static int keyboardView = 2131296662;

    public static int keyboard_english = 2131296663;

    public static int keyboard_number = 2131296664;

    public static int keyboard_test_a = 2131296665;

    public static int laser_area = 2131296667;

    public static int layout_back = 2131296669;

    public static int layout_body = 2131296670;

    public static int layout_bottom = 2131296671;

    public static int layout_bt_devices = 2131296672;

    public static int layout_buy_devices = 2131296673;

    public static int layout_ch = 2131296674;

    public static int layout_eject = 2131296675;

    public static int layout_empty = 2131296676;

    public static int layout_fast_forward = 2131296677;

    public static int layout_feed_back_info = 2131296678;

    public static int layout_help = 2131296679;

    public static int layout_home = 2131296680;

    public static int layout_menu = 2131296681;

    public static int layout_mid = 2131296682;

    public static int layout_next = 2131296683;

    public static int layout_not_empty = 2131296684;

    public static int layout_page = 2131296685;

    public static int layout_pause = 2131296686;

    public static int layout_permission_ble = 2131296687;

    public static int layout_permission_cam = 2131296688;

    public static int layout_permission_location = 2131296689;

    public static int layout_play = 2131296690;

    public static int layout_power = 2131296691;

    public static int layout_previous = 2131296692;

    public static int layout_quick_naming_row_1 = 2131296693;

    public static int layout_quick_naming_row_2 = 2131296694;

    public static int layout_rewind = 2131296695;

    public static int layout_search_brand = 2131296696;

    public static int layout_setting = 2131296697;

    public static int layout_stop = 2131296698;

    public static int layout_switch = 2131296699;

    public static int layout_title = 2131296700;

    public static int layout_top = 2131296701;

    public static int layout_tv_menu = 2131296702;

    public static int layout_unknown = 2131296703;

    public static int layout_vol = 2131296704;

    public static int layout_volume_down = 2131296705;

    public static int layout_volume_plus = 2131296706;

    public static int layout_volume_reduce = 2131296707;

    public static int layout_volume_up = 2131296708;

    public static int left = 2131296709;

    public static int light_ac_mode = 2131296712;

    public static int light_ac_on = 2131296713;

    public static int light_ac_temp_down = 2131296714;

    public static int light_ac_temp_up = 2131296715;

    public static int light_down = 2131296716;

    public static int light_status = 2131296717;

    public static int light_toggle = 2131296718;

    public static int light_up = 2131296719;

    public static int line_bottom = 2131296722;

    public static int line_right = 2131296723;

    public static int ll_ac_running_mode = 2131296727;

    public static int ll_ac_templine = 2131296728;

    public static int ll_ac_wind_mode = 2131296729;

    public static int ll_aj_ac_mf_list = 2131296730;

    public static int ll_aj_kb_mainll = 2131296731;

    public static int ll_as_retest_code = 2131296732;

    public static int ll_withoutaj = 2131296734;

    public static int mBtn_Cancel = 2131296739;

    public static int mTv_Title = 2131296740;

    public static int main = 2131296742;

    public static int main_laser_area = 2131296743;

    public static int more_button_list = 2131296778;

    public static int mouse_area = 2131296780;

    public static int mouse_holder = 2131296781;

    public static int num = 2131296828;

    public static int num_ = 2131296829;

    public static int num_0 = 2131296830;

    public static int num_1 = 2131296831;

    public static int num_2 = 2131296832;

    public static int num_3 = 2131296833;

    public static int num_4 = 2131296834;

    public static int num_5 = 2131296835;

    public static int num_6 = 2131296836;

    public static int num_7 = 2131296837;

    public static int num_8 = 2131296838;

    public static int num_9 = 2131296839;

    public static int permission_feedback = 2131296871;

    public static int permission_setting = 2131296872;

    public static int radarView = 2131296897;

    public static int recycler_all_brands = 2131296902;

    public static int recycler_all_bt_devices = 2131296903;

    public static int recycler_device = 2131296904;

    public static int recycler_remote = 2131296905;

    public static int recycler_search_result = 2131296906;

    public static int right = 2131296909;

    public static int round_panel = 2131296917;

    public static int round_panel_down = 2131296918;

    public static int round_panel_left = 2131296919;

    public static int round_panel_ok = 2131296920;

    public static int round_panel_right = 2131296921;

    public static int round_panel_tv = 2131296922;

    public static int round_panel_up = 2131296923;

    public static int search_bar_container = 2131296941;

    public static int seekbar_lightly = 2131296950;

    public static int show_more = 2131296961;

    public static int show_on_lockscreen = 2131296962;

    public static int space_down = 2131296976;

    public static int space_left = 2131296978;

    public static int space_right = 2131296979;

    public static int space_up = 2131296980;

    public static int title = 2131297037;

    public static int title_content = 2131297041;

    public static int tl_aj_ac_mf_list = 2131297043;

    public static int top = 2131297045;

    public static int top_area_first_line = 2131297047;

    public static int top_left = 2131297048;

    public static int top_right = 2131297050;

    public static int tv_ac_running_mode = 2131297064;

    public static int tv_ac_temp = 2131297065;

    public static int tv_ac_wind_direction = 2131297066;

    public static int tv_ac_wind_level = 2131297067;

    public static int tv_auto = 2131297069;

    public static int tv_badge = 2131297070;

    public static int tv_brand_name = 2131297071;

    public static int tv_bt_empty_control = 2131297072;

    public static int tv_cancel = 2131297073;

    public static int tv_close = 2131297074;

    public static int tv_delete = 2131297079;

    public static int tv_device_name = 2131297080;

    public static int tv_device_name_nameplate_unused_front = 2131297081;

    public static int tv_device_name_unused_back = 2131297082;

    public static int tv_device_name_unused_front = 2131297083;

    public static int tv_disconnect = 2131297084;

    public static int tv_download = 2131297085;

    public static int tv_edit = 2131297087;

    public static int tv_empty_control = 2131297088;

    public static int tv_extend = 2131297089;

    public static int tv_function_description = 2131297091;

    public static int tv_function_progress = 2131297092;

    public static int tv_function_tip = 2131297093;

    public static int tv_group_ch = 2131297094;

    public static int tv_group_vol = 2131297095;

    public static int tv_hover_time_left = 2131297096;

    public static int tv_light_breath = 2131297097;

    public static int tv_lights_off = 2131297098;

    public static int tv_main_privacy = 2131297099;

    public static int tv_msg = 2131297101;

    public static int tv_open = 2131297102;

    public static int tv_permission_ble = 2131297103;

    public static int tv_permission_cam = 2131297104;

    public static int tv_permission_location = 2131297105;

    public static int tv_pin_to_top = 2131297106;

    public static int tv_privacy = 2131297107;

    public static int tv_quick_naming_bedroom = 2131297108;

    public static int tv_quick_naming_default = 2131297109;

    public static int tv_quick_naming_diningroom = 2131297110;

    public static int tv_quick_naming_label = 2131297111;

    public static int tv_quick_naming_livingroom = 2131297112;

    public static int tv_quick_naming_office = 2131297113;

    public static int tv_quick_naming_study = 2131297114;

    public static int tv_remote_name = 2131297115;

    public static int tv_set_as_default = 2131297117;

    public static int tv_shake_head = 2131297118;

    public static int tv_share = 2131297119;

    public static int tv_sleep = 2131297120;

    public static int tv_stop = 2131297121;

    public static int tv_term = 2131297122;

    public static int tv_timing = 2131297123;

    public static int tv_title = 2131297124;

    public static int tv_title_bottom = 2131297125;

    public static int tv_tv_nameplate_desc = 2131297127;

    public static int tv_usename = 2131297128;

    public static int tv_version = 2131297129;

    public static int tv_warm_light = 2131297130;

    public static int tv_wind_speed = 2131297131;

    public static int tv_wind_type = 2131297132;

    public static int use_online_data = 2131297138;

    public static int vertical = 2131297139;

    public static int wv_product = 2131297159;
  }

  public static final class layout {
    private layout() {}

    public static int activity_air_conditioner_controller = 2131492892;

    public static int activity_air_conditioner_controller_aj = 2131492893;

    public static int activity_air_purifier_controller = 2131492894;

    public static int activity_amplifier_controller = 2131492895;

    public static int activity_aplpptactivity = 2131492896;

    public static int activity_auto_search = 2131492897;

    public static int activity_bt_devices = 2131492898;

    public static int activity_camera_controller = 2131492899;

    public static int activity_clotheshorse_controller = 2131492900;

    public static int activity_curtain_controller = 2131492901;

    public static int activity_dvd_player_controller = 2131492902;

    public static int activity_edit_bt_controller = 2131492903;

    public static int activity_edit_remote_controller = 2131492904;

    public static int activity_fan_controller = 2131492905;

    public static int activity_feed_back = 2131492906;

    public static int activity_feedback_msg = 2131492907;

    public static int activity_foottub_controller = 2131492908;

    public static int activity_help = 2131492909;

    public static int activity_hidactivity = 2131492910;

    public static int activity_hidmouse = 2131492911;

    public static int activity_humidifier_controller = 2131492912;

    public static int activity_light_bulb_controller = 2131492913;

    public static int activity_light_bulb_controller_aj = 2131492914;

    public static int activity_main = 2131492915;

    public static int activity_mobile_accontroller = 2131492916;

    public static int activity_permission_setting = 2131492917;

    public static int activity_personal = 2131492918;

    public static int activity_privacy = 2131492919;

    public static int activity_product = 2131492920;

    public static int activity_projector_controller = 2131492921;

    public static int activity_radiator_controller = 2131492922;

    public static int activity_remote_controller_type = 2131492923;

    public static int activity_remote_feed_back = 2131492924;

    public static int activity_robotvacuumcontroller = 2131492925;

    public static int activity_search_brand = 2131492926;

    public static int activity_search_bt_device = 2131492927;

    public static int activity_select_brand = 2131492928;

    public static int activity_set_top_box_controller = 2131492929;

    public static int activity_setting = 2131492930;

    public static int activity_smart_box_controller = 2131492931;

    public static int activity_soundcard_controller = 2131492932;

    public static int activity_term = 2131492933;

    public static int activity_test_match = 2131492934;

    public static int activity_tv_controller = 2131492935;

    public static int activity_water_heater_controller = 2131492936;

    public static int bottom_dialog_add_remote_controller = 2131492937;

    public static int bottom_dialog_aj_ac_mf_list = 2131492938;

    public static int bottom_dialog_aj_ac_scan = 2131492939;

    public static int bottom_dialog_aj_ac_timer = 2131492940;

    public static int bottom_dialog_bt_device_menu = 2131492941;

    public static int bottom_dialog_main_menu = 2131492942;

    public static int bottom_dialog_main_privacy = 2131492943;

    public static int bottom_dialog_main_reconnect = 2131492944;

    public static int bottom_dialog_main_remoteviews = 2131492945;

    public static int bottom_dialog_more_button = 2131492946;

    public static int dialog_content_nums = 2131492963;

    public static int gv_filter_image = 2131492964;

    public static int item_all_brands = 2131492967;

    public static int item_brand_title = 2131492968;

    public static int item_device_type = 2131492969;

    public static int item_devicemanager = 2131492970;

    public static int item_list_brands = 2131492971;

    public static int item_list_brands_title = 2131492972;

    public static int item_popular_brands = 2131492973;

    public static int item_remote = 2131492974;

    public static int king_keyboard_container = 2131492975;

    public static int layout_item_more_btn = 2131492976;

    public static int round_mouse_panel = 2131493056;

    public static int round_panel = 2131493057;

    public static int title_with_light = 2131493062;

    public static int view_dialog_item = 2131493063;

    public static int view_dialog_select = 2131493064;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int app_logo = 2131623936;

    public static int round = 2131623937;
  }

  public static final class string {
    private string() {}

    public static int ac_running_mode_auto = 2131820571;

    public static int ac_running_mode_cold = 2131820572;

    public static int ac_running_mode_dry = 2131820573;

    public static int ac_running_mode_hot = 2131820574;

    public static int ac_running_mode_wind = 2131820575;

    public static int ac_wind_direction_off = 2131820576;

    public static int ac_wind_direction_on = 2131820577;

    public static int ac_wind_level_auto = 2131820578;

    public static int ac_wind_level_high = 2131820579;

    public static int ac_wind_level_low = 2131820580;

    public static int ac_wind_level_middle = 2131820581;

    public static int add_a_confirmation_key_after_changing_channels_with_the_numeric_keys = 2131820582;

    public static int add_bt_device = 2131820583;

    public static int add_desktop_shortcut = 2131820584;

    public static int add_remote_control = 2131820585;

    public static int add_remote_control_label = 2131820586;

    public static int agree_pri_device = 2131820587;

    public static int agree_privacy = 2131820588;

    public static int air_conditioner = 2131820589;

    public static int air_purifier = 2131820590;

    public static int airman_ac = 2131820591;

    public static int airman_light = 2131820592;

    public static int all_brands = 2131820593;

    public static int amplifier = 2131820594;

    public static int aplkb_finance_calc = 2131820596;

    public static int app_cert_id = 2131820597;

    public static int app_name = 2131820598;

    public static int appversion_name = 2131820601;

    public static int auto = 2131820602;

    public static int auto_search_btn_continue = 2131820603;

    public static int auto_search_btn_start_title = 2131820604;

    public static int auto_search_btn_test_label = 2131820605;

    public static int auto_search_btn_title = 2131820606;

    public static int auto_search_device_notice = 2131820607;

    public static int auto_search_entry_btn_label = 2131820608;

    public static int auto_search_retest = 2131820609;

    public static int auto_search_retest_failed = 2131820610;

    public static int auto_search_title = 2131820611;

    public static int bedroom = 2131820612;

    public static int ble_not_support = 2131820613;

    public static int breath_light = 2131820620;

    public static int bt_buy_devices = 2131820621;

    public static int bt_device_name = 2131820622;

    public static int bt_device_setdefault = 2131820623;

    public static int bt_devices_manager = 2131820624;

    public static int btn_aj_ac_auto_scan = 2131820625;

    public static int btn_aj_ac_mf_scan = 2131820626;

    public static int btn_aj_ac_mf_select_title = 2131820627;

    public static int btn_aj_ac_timer_cancel = 2131820628;

    public static int btn_aj_ac_timer_close = 2131820629;

    public static int btn_aj_ac_timer_label = 2131820630;

    public static int btn_aj_ac_timer_left = 2131820631;

    public static int btn_aj_ac_timer_timeunit = 2131820632;

    public static int btn_aj_ac_timer_title = 2131820633;

    public static int btn_ch_clean = 2131820634;

    public static int btn_ch_down = 2131820635;

    public static int btn_ch_stop = 2131820636;

    public static int btn_ch_up = 2131820637;

    public static int btn_label_anion = 2131820638;

    public static int btn_label_night_lighter = 2131820639;

    public static int btn_manual = 2131820640;

    public static int btn_mic_vol_minus = 2131820641;

    public static int btn_mic_vol_mute = 2131820642;

    public static int btn_mic_vol_plus = 2131820643;

    public static int btn_phone_vol_minus = 2131820644;

    public static int btn_phone_vol_plus = 2131820645;

    public static int btn_speed_minus = 2131820646;

    public static int btn_speed_plus = 2131820647;

    public static int btn_time_minus = 2131820648;

    public static int btn_time_plus = 2131820649;

    public static int camera = 2131820657;

    public static int cancel = 2131820658;

    public static int cancel_pin_to_top = 2131820659;

    public static int ch = 2131820660;

    public static int channel_changing_speed_can_be_increased_on_some_set_top_boxes = 2131820661;

    public static int cold_light = 2131820666;

    public static int command_notify_failed = 2131820667;

    public static int company = 2131820668;

    public static int config_failed = 2131820669;

    public static int config_filename = 2131820670;

    public static int connect_device = 2131820671;

    public static int controller_curtain_close = 2131820672;

    public static int controller_curtain_open = 2131820673;

    public static int controller_curtain_stop = 2131820674;

    public static int controller_mobileac_wind_down = 2131820675;

    public static int controller_mobileac_wind_up = 2131820676;

    public static int default_ = 2131820677;

    public static int delete = 2131820679;

    public static int device_connected = 2131820681;

    public static int device_connecting = 2131820682;

    public static int device_default_label = 2131820683;

    public static int device_disconnected = 2131820684;

    public static int device_disconnected_label = 2131820685;

    public static int device_disconnecting = 2131820686;

    public static int device_power_off = 2131820687;

    public static int device_power_on = 2131820688;

    public static int devivce_scaning = 2131820689;

    public static int dining_room = 2131820690;

    public static int disconnect = 2131820691;

    public static int download_failed = 2131820692;

    public static int download_label = 2131820693;

    public static int download_success = 2131820694;

    public static int downloading_label = 2131820695;

    public static int dvd_player = 2131820696;

    public static int edit = 2131820697;

    public static int edit_bt_device = 2131820698;

    public static int edit_remote = 2131820699;

    public static int empty_bt_devices = 2131820700;

    public static int empty_control_tip = 2131820701;

    public static int error_device = 2131820703;

    public static int extend = 2131820706;

    public static int fan = 2131820709;

    public static int feedback = 2131820710;

    public static int feedback_device_altmsg = 2131820711;

    public static int feedback_device_brand = 2131820712;

    public static int feedback_device_pics = 2131820713;

    public static int feedback_device_type = 2131820714;

    public static int feedback_loading_msg = 2131820715;

    public static int feedback_name_altmsg = 2131820716;

    public static int feedback_name_questions = 2131820717;

    public static int feedback_notice_msg = 2131820718;

    public static int feedback_notice_title = 2131820719;

    public static int feedback_phone_altmsg = 2131820720;

    public static int feedback_questions_altmsg = 2131820721;

    public static int feedback_remote_img_back = 2131820722;

    public static int feedback_remote_img_front = 2131820723;

    public static int feedback_remote_img_label = 2131820724;

    public static int feedback_remote_nameplate_desc = 2131820725;

    public static int feedback_remote_nameplate_image_card = 2131820726;

    public static int feedback_remote_nameplate_label = 2131820727;

    public static int feedback_success = 2131820728;

    public static int feedback_wrong_phone = 2131820729;

    public static int finish = 2131820730;

    public static int float_ac_power = 2131820731;

    public static int float_ac_temp_down = 2131820732;

    public static int float_ac_temp_up = 2131820733;

    public static int float_light_up = 2131820734;

    public static int floatlight_down = 2131820735;

    public static int infrared_remote_controller = 2131820738;

    public static int input_can_not_be_empty = 2131820739;

    public static int ir_on_device = 2131820740;

    public static int is_device_power_on = 2131820741;

    public static int key_vibration = 2131820743;

    public static int king_keyboard_key_back_text = 2131820744;

    public static int king_keyboard_key_done_text = 2131820745;

    public static int king_keyboard_key_more_text = 2131820746;

    public static int label_name_BLIND = 2131820747;

    public static int label_name_Clotheshorse = 2131820748;

    public static int label_name_FOOTTUB = 2131820749;

    public static int label_name_MOBILEAC = 2131820750;

    public static int label_name_NEWHUMIDIFIER = 2131820751;

    public static int label_name_ROBOT_VACUUM = 2131820752;

    public static int label_name_Radiator = 2131820753;

    public static int label_name_SoundCard = 2131820754;

    public static int label_name_tv_exit = 2131820755;

    public static int last_aj_ac_timer_start_ts = 2131820756;

    public static int last_brand_ts = 2131820757;

    public static int last_device_ts = 2131820758;

    public static int last_ts = 2131820759;

    public static int lb_search_device_bt_off = 2131820760;

    public static int legal_privacy = 2131820761;

    public static int legal_terms = 2131820762;

    public static int light_bulb = 2131820772;

    public static int living_room = 2131820773;

    public static int loading_msg = 2131820774;

    public static int loading_title = 2131820775;

    public static int main_label_hid = 2131820792;

    public static int main_label_hid_kb = 2131820793;

    public static int main_label_hid_mouse = 2131820794;

    public static int main_label_hid_ppt = 2131820795;

    public static int main_label_hid_st = 2131820796;

    public static int main_label_hid_tv = 2131820797;

    public static int main_msg_reconnect = 2131820798;

    public static int mode = 2131820821;

    public static int msg_agree = 2131820822;

    public static int msg_disagree = 2131820823;

    public static int msg_privacy = 2131820824;

    public static int msg_privacy_msg = 2131820825;

    public static int network_error_msg = 2131820890;

    public static int network_error_title = 2131820891;

    public static int no = 2131820892;

    public static int no_device_available = 2131820893;

    public static int no_device_try_again = 2131820894;

    public static int no_remotes = 2131820895;

    public static int not_supported_device = 2131820896;

    public static int office = 2131820897;

    public static int permission_ble_desc = 2131820903;

    public static int permission_ble_title = 2131820904;

    public static int permission_cam_desc = 2131820905;

    public static int permission_cam_title = 2131820906;

    public static int permission_deny = 2131820907;

    public static int permission_desc = 2131820908;

    public static int permission_files_failed = 2131820909;

    public static int permission_granted = 2131820910;

    public static int permission_location_desc = 2131820911;

    public static int permission_location_title = 2131820912;

    public static int personal_center = 2131820913;

    public static int pin_to_top = 2131820914;

    public static int popular_brands = 2131820915;

    public static int projector = 2131820916;

    public static int quick_naming = 2131820993;

    public static int remote_controller_name = 2131820994;

    public static int remote_controller_sharing = 2131820995;

    public static int request_alert_OK = 2131820996;

    public static int request_alert_cancel = 2131820997;

    public static int request_alert_msg = 2131820998;

    public static int request_alert_msg_ble = 2131820999;

    public static int request_alert_msg_file = 2131821000;

    public static int request_alert_msg_phone_state = 2131821001;

    public static int request_alert_msg_phone_state_failed = 2131821002;

    public static int request_alert_title = 2131821003;

    public static int search_brand = 2131821004;

    public static int search_bt_device = 2131821005;

    public static int select_brand = 2131821010;

    public static int set_top_box = 2131821011;

    public static int setting = 2131821012;

    public static int shake_head = 2131821013;

    public static int share = 2131821014;

    public static int share_with_others = 2131821015;

    public static int show_the_remote_control_panel_when_the_screen_is_locked = 2131821016;

    public static int sleep = 2131821019;

    public static int smart_box = 2131821020;

    public static int study = 2131821022;

    public static int submit = 2131821023;

    public static int sure_to_delete = 2131821024;

    public static int sure_to_delete_label = 2131821025;

    public static int sweep_the_wind = 2131821026;

    public static int system_permission_management = 2131821027;

    public static int television = 2131821028;

    public static int temperature = 2131821029;

    public static int test_device_notice = 2131821030;

    public static int timing = 2131821031;

    public static int try_to_use_online_data_to_add_remote_controller = 2131821032;

    public static int trying_remote_control_label = 2131821033;

    public static int trying_remote_control_model = 2131821034;

    public static int tv_photo = 2131821035;

    public static int tv_power = 2131821036;

    public static int tv_volumn = 2131821037;

    public static int universal_remote_control = 2131821038;

    public static int using_help = 2131821039;

    public static int vol = 2131821040;

    public static int warm_light = 2131821041;

    public static int water_heater = 2131821042;

    public static int wind_speed = 2131821043;

    public static int wind_type = 2131821044;

    public static int yes = 2131821045;
  }

  public static final class style {
    private style() {}

    public static int BottomDialog = 2131886368;

    public static int BottomDialog_Animation = 2131886369;

    public static int Picture_Theme_Dialog = 2131886394;

    public static int Theme_Remote = 2131886715;

    public static int main_menu_animstyle = 2131887207;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] APLKeyboard = {2130969148, 2130969218, 2130969228, 2130969937};

    public static int APLKeyboard_horizontalGap = 0;

    public static int APLKeyboard_keyHeight = 1;

    public static int APLKeyboard_keyWidth = 2;

    public static int APLKeyboard_verticalGap = 3;

    public static int[] APLKeyboardView = {2130968657, 2130969216, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969232, 2130969262, 2130969566, 2130969635, 2130969636, 2130969936};

    public static int APLKeyboardView_backgroundDimAmount = 0;

    public static int APLKeyboardView_keyBackground = 1;

    public static int APLKeyboardView_keyPreviewHeight = 2;

    public static int APLKeyboardView_keyPreviewLayout = 3;

    public static int APLKeyboardView_keyPreviewOffset = 4;

    public static int APLKeyboardView_keyTextColor = 5;

    public static int APLKeyboardView_keyTextSize = 6;

    public static int APLKeyboardView_keyboardViewStyle = 7;

    public static int APLKeyboardView_labelTextSize = 8;

    public static int APLKeyboardView_popupLayout = 9;

    public static int APLKeyboardView_shadowColor = 10;

    public static int APLKeyboardView_shadowRadius = 11;

    public static int APLKeyboardView_verticalCorrection = 12;

    public static int[] APLKeyboardViewPreviewState = {2130969710};

    public static int APLKeyboardViewPreviewState_state_long_pressable = 0;

    public static int[] APLKeyboard_Key = {2130968817, 2130969156, 2130969182, 2130969183, 2130969184, 2130969216, 2130969217, 2130969219, 2130969220, 2130969221, 2130969226, 2130969230, 2130969564, 2130969565};

    public static int APLKeyboard_Key_codes = 0;

    public static int APLKeyboard_Key_iconPreview = 1;

    public static int APLKeyboard_Key_isModifier = 2;

    public static int APLKeyboard_Key_isRepeatable = 3;

    public static int APLKeyboard_Key_isSticky = 4;

    public static int APLKeyboard_Key_keyBackground = 5;

    public static int APLKeyboard_Key_keyEdgeFlags = 6;

    public static int APLKeyboard_Key_keyIcon = 7;

    public static int APLKeyboard_Key_keyLabel = 8;

    public static int APLKeyboard_Key_keyOutputText = 9;

    public static int APLKeyboard_Key_keyTextColor = 10;

    public static int APLKeyboard_Key_keyboardMode = 11;

    public static int APLKeyboard_Key_popupCharacters = 12;

    public static int APLKeyboard_Key_popupKeyboard = 13;

    public static int[] APLKeyboard_Row = {2130969230, 2130969611};

    public static int APLKeyboard_Row_keyboardMode = 0;

    public static int APLKeyboard_Row_rowEdgeFlags = 1;

    public static int[] CornerTipView = {2130969873, 2130969874, 2130969875, 2130969876, 2130969877, 2130969878, 2130969879};

    public static int CornerTipView_tip_background = 0;

    public static int CornerTipView_tip_corner_position = 1;

    public static int CornerTipView_tip_start_dis_x = 2;

    public static int CornerTipView_tip_text = 3;

    public static int CornerTipView_tip_text_color = 4;

    public static int CornerTipView_tip_text_size = 5;

    public static int CornerTipView_tip_text_v_padding = 6;

    public static int[] KeyboardEditText = {2130969231};

    public static int KeyboardEditText_keyboardType = 0;

    public static int[] KingKeyboardView = {16843315, 16843316, 16843317, 16843318, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248};

    public static int KingKeyboardView_android_keyBackground = 0;

    public static int KingKeyboardView_android_keyTextColor = 3;

    public static int KingKeyboardView_android_keyTextSize = 1;

    public static int KingKeyboardView_android_labelTextSize = 2;

    public static int KingKeyboardView_kkbCancelDrawable = 4;

    public static int KingKeyboardView_kkbCapitalDrawable = 5;

    public static int KingKeyboardView_kkbCapitalLockDrawable = 6;

    public static int KingKeyboardView_kkbDeleteDrawable = 7;

    public static int KingKeyboardView_kkbDoneKeyBackground = 8;

    public static int KingKeyboardView_kkbKeyDoneText = 9;

    public static int KingKeyboardView_kkbKeyDoneTextColor = 10;

    public static int KingKeyboardView_kkbKeyDoneTextSize = 11;

    public static int KingKeyboardView_kkbKeyIconColor = 12;

    public static int KingKeyboardView_kkbKeyNoneTextColor = 13;

    public static int KingKeyboardView_kkbKeySelectedTextColor = 14;

    public static int KingKeyboardView_kkbKeySpecialTextColor = 15;

    public static int KingKeyboardView_kkbNoneKeyBackground = 16;

    public static int KingKeyboardView_kkbSpaceDrawable = 17;

    public static int KingKeyboardView_kkbSpecialKeyBackground = 18;

    public static int[] King_Keyboard = {16843325, 16843326, 16843327, 16843328};

    public static int King_Keyboard_android_horizontalGap = 2;

    public static int King_Keyboard_android_keyHeight = 1;

    public static int King_Keyboard_android_keyWidth = 0;

    public static int King_Keyboard_android_verticalGap = 3;

    public static int[] King_KeyboardView = {16843105, 16843108, 16843315, 16843316, 16843317, 16843318, 16843319, 16843320, 16843321, 16843322, 16843323};

    public static int King_KeyboardView_android_keyBackground = 2;

    public static int King_KeyboardView_android_keyPreviewHeight = 8;

    public static int King_KeyboardView_android_keyPreviewLayout = 6;

    public static int King_KeyboardView_android_keyPreviewOffset = 7;

    public static int King_KeyboardView_android_keyTextColor = 5;

    public static int King_KeyboardView_android_keyTextSize = 3;

    public static int King_KeyboardView_android_labelTextSize = 4;

    public static int King_KeyboardView_android_popupLayout = 10;

    public static int King_KeyboardView_android_shadowColor = 0;

    public static int King_KeyboardView_android_shadowRadius = 1;

    public static int King_KeyboardView_android_verticalCorrection = 9;

    public static int[] King_KeyboardViewPreviewState = {16843324};

    public static int King_KeyboardViewPreviewState_android_state_long_pressable = 0;

    public static int[] King_Keyboard_Key = {16843330, 16843331, 16843332, 16843333, 16843334, 16843335, 16843336, 16843337, 16843338, 16843339, 16843340, 16843341};

    public static int King_Keyboard_Key_android_codes = 0;

    public static int King_Keyboard_Key_android_iconPreview = 7;

    public static int King_Keyboard_Key_android_isModifier = 4;

    public static int King_Keyboard_Key_android_isRepeatable = 6;

    public static int King_Keyboard_Key_android_isSticky = 5;

    public static int King_Keyboard_Key_android_keyEdgeFlags = 3;

    public static int King_Keyboard_Key_android_keyIcon = 10;

    public static int King_Keyboard_Key_android_keyLabel = 9;

    public static int King_Keyboard_Key_android_keyOutputText = 8;

    public static int King_Keyboard_Key_android_keyboardMode = 11;

    public static int King_Keyboard_Key_android_popupCharacters = 2;

    public static int King_Keyboard_Key_android_popupKeyboard = 1;

    public static int[] King_Keyboard_Row = {16843329, 16843341};

    public static int King_Keyboard_Row_android_keyboardMode = 1;

    public static int King_Keyboard_Row_android_rowEdgeFlags = 0;

    public static int[] LineView = {2130969357};

    public static int LineView_lineViewOrientation = 0;

    public static int[] RadarView = {2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258};

    public static int RadarView_kv_borderColor = 0;

    public static int RadarView_kv_circleColor = 1;

    public static int RadarView_kv_circleNum = 2;

    public static int RadarView_kv_flicker = 3;

    public static int RadarView_kv_raindropColor = 4;

    public static int RadarView_kv_raindropNum = 5;

    public static int RadarView_kv_showCrossLine = 6;

    public static int RadarView_kv_showRaindrop = 7;

    public static int RadarView_kv_speed = 8;

    public static int RadarView_kv_sweepColor = 9;

    public static int[] TapBarMenu = {2130969769, 2130969770, 2130969771, 2130969772, 2130969773, 2130969774, 2130969775, 2130969776, 2130969777};

    public static int TapBarMenu_tbm_backgroundColor = 0;

    public static int TapBarMenu_tbm_buttonMarginLeft = 1;

    public static int TapBarMenu_tbm_buttonMarginRight = 2;

    public static int TapBarMenu_tbm_buttonPosition = 3;

    public static int TapBarMenu_tbm_buttonSize = 4;

    public static int TapBarMenu_tbm_iconClosed = 5;

    public static int TapBarMenu_tbm_iconOpened = 6;

    public static int TapBarMenu_tbm_menuAnchor = 7;

    public static int TapBarMenu_tbm_showItems = 8;

    public static int[] aj_light_seekbar = {2130969613, 2130969614, 2130969615, 2130969616, 2130969617, 2130969618};

    public static int aj_light_seekbar_sb_blockColor = 0;

    public static int aj_light_seekbar_sb_blockShadowLayer = 1;

    public static int aj_light_seekbar_sb_block_bg = 2;

    public static int aj_light_seekbar_sb_circleSize = 3;

    public static int aj_light_seekbar_sb_proColor = 4;

    public static int aj_light_seekbar_sb_recColor = 5;
  }

  public static final class xml {
    private xml() {}

    public static int apl_keyboard_finance_number = 2132017152;

    public static int apl_keyboard_letter_number = 2132017153;

    public static int backup_rules = 2132017154;

    public static int data_extraction_rules = 2132017155;

    public static int file_path = 2132017156;

    public static int king_keyboard_id_card = 2132017157;

    public static int king_keyboard_letter = 2132017158;

    public static int king_keyboard_letter_number = 2132017159;

    public static int king_keyboard_license_plate = 2132017160;

    public static int king_keyboard_license_plate_more = 2132017161;

    public static int king_keyboard_license_plate_number = 2132017162;

    public static int king_keyboard_license_plate_province = 2132017163;

    public static int king_keyboard_lowercase_letter_only = 2132017164;

    public static int king_keyboard_normal = 2132017165;

    public static int king_keyboard_normal_mode_change = 2132017166;

    public static int king_keyboard_normal_more_symbol = 2132017167;

    public static int king_keyboard_number = 2132017168;

    public static int king_keyboard_number_decimal = 2132017169;

    public static int king_keyboard_phone = 2132017170;

    public static int king_keyboard_uppercase_letter_only = 2132017171;

    public static int network_security_config = 2132017172;
  }
}
