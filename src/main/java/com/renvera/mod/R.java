package com.renvera.mod;

public final class R {
  private R() {}

  public static final class array {
    public static final int notifi_messages = 2130903040;

    public static final int times = 2130903041;

    private array() {}
  }

  public static final class attr {
    public static final int fullscreenBackgroundColor = 2130969119;

    public static final int fullscreenTextColor = 2130969120;

    private attr() {}
  }

  public static final class color {
    public static final int accent = 2131099673;

    public static final int active_icon = 2131099676;

    public static final int black = 2131099683;

    public static final int black50 = 2131099684;

    public static final int black_overlay = 2131099685;

    public static final int blue = 2131099686;

    public static final int blue50 = 2131099687;

    public static final int bnv_tab_item_foreground = 2131099688;

    public static final int bottom_menu_back = 2131099689;

    public static final int button_back = 2131099700;

    public static final int ic_launcher_background = 2131099774;

    public static final int not_active_icon = 2131100429;

    public static final int white = 2131100454;

    private color() {}
  }

  public static final class dimen {
    public static final int dp124 = 2131165330;

    public static final int dp16 = 2131165331;

    public static final int dp24 = 2131165332;

    public static final int dp248 = 2131165333;

    public static final int dp32 = 2131165334;

    public static final int dp4 = 2131165335;

    public static final int dp48 = 2131165336;

    public static final int dp8 = 2131165337;

    public static final int fab_margin = 2131165338;

    public static final int sp14 = 2131166001;

    public static final int sp16 = 2131166002;

    public static final int sp18 = 2131166003;

    public static final int sp20 = 2131166004;

    public static final int sp32 = 2131166005;

    public static final int sp64 = 2131166006;

    private dimen() {}
  }

  public static final class drawable {
    public static final int ic_close = 2131230889;

    public static final int ic_error = 2131230890;

    public static final int ic_guns = 2131230891;

    public static final int ic_info = 2131230892;

    public static final int ic_launcher_background = 2131230894;

    public static final int ic_map = 2131230898;

    public static final int ic_placeholder_image = 2131230903;

    public static final int ic_race = 2131230904;

    public static final int ic_toilet = 2131230906;

    public static final int int1 = 2131230908;

    public static final int int2 = 2131230909;

    public static final int int3 = 2131230910;

    public static final int int4 = 2131230911;

    public static final int round_green = 2131230986;

    public static final int round_red = 2131230987;

    public static final int sub_splash_logo = 2131230988;

    private drawable() {}
  }

  public static final class id {
    public static final int ad_banner = 2131296326;

    public static final int ad_native = 2131296327;

    public static final int ads_native = 2131296332;

    public static final int appBarLayout = 2131296343;

    public static final int buttons_container = 2131296370;

    public static final int cancel_btn = 2131296373;

    public static final int cars_mod_cv = 2131296376;

    public static final int cars_mod_iv = 2131296377;

    public static final int close_btn = 2131296394;

    public static final int container = 2131296400;

    public static final int continue_btn = 2131296404;

    public static final int descript = 2131296423;

    public static final int download_addon = 2131296437;

    public static final int download_mod = 2131296438;

    public static final int download_title = 2131296439;

    public static final int error_conn = 2131296462;

    public static final int error_icon = 2131296463;

    public static final int fullscreen_content = 2131296484;

    public static final int img = 2131296509;

    public static final int img_1 = 2131296510;

    public static final int img_3 = 2131296511;

    public static final int img_4 = 2131296512;

    public static final int img_5 = 2131296513;

    public static final int img_7 = 2131296514;

    public static final int img_main = 2131296515;

    public static final int img_mod = 2131296516;

    public static final int img_rec_view = 2131296517;

    public static final int install = 2131296522;

    public static final int mods_rec_view = 2131296572;

    public static final int native_1 = 2131296604;

    public static final int native_2 = 2131296605;

    public static final int nav_host_fragment_activity_main = 2131296608;

    public static final int nav_view = 2131296610;

    public static final int navigation_cars = 2131296617;

    public static final int navigation_info = 2131296619;

    public static final int navigation_skibidi_toilet = 2131296620;

    public static final int navigation_skins = 2131296621;

    public static final int navigation_top = 2131296622;

    public static final int next_page = 2131296626;

    public static final int ok_btn = 2131296639;

    public static final int preview = 2131296674;

    public static final int privacy_policy = 2131296676;

    public static final int progress = 2131296677;

    public static final int progress_bar = 2131296678;

    public static final int progress_circular = 2131296679;

    public static final int rating_bar = 2131296682;

    public static final int share_btn = 2131296719;

    public static final int skins_cv = 2131296727;

    public static final int skins_iv = 2131296728;

    public static final int sub_splash_img = 2131296759;

    public static final int text = 2131296777;

    public static final int title = 2131296794;

    public static final int title_tv = 2131296797;

    public static final int toilet_mod_cv = 2131296799;

    public static final int toilet_mod_iv = 2131296800;

    public static final int toolbar = 2131296801;

    public static final int top_mod_cv = 2131296804;

    public static final int top_mod_iv = 2131296805;

    public static final int year_picker = 2131296842;

    private id() {}
  }

  public static final class layout {
    public static final int activity_finish = 2131492892;

    public static final int activity_interesting = 2131492893;

    public static final int activity_main = 2131492894;

    public static final int activity_mod = 2131492895;

    public static final int activity_mod_download = 2131492896;

    public static final int activity_privacy_policy = 2131492897;

    public static final int activity_sub_splash = 2131492898;

    public static final int activity_want_to_install = 2131492899;

    public static final int activity_want_to_preview = 2131492900;

    public static final int ads_item = 2131492902;

    public static final int custom_toast = 2131492906;

    public static final int fragment_base_mods = 2131492922;

    public static final int fragment_info = 2131492923;

    public static final int fragment_rating = 2131492924;

    public static final int img_item = 2131492929;

    public static final int item_rating = 2131492930;

    public static final int mod_item = 2131492950;

    private layout() {}
  }

  public static final class menu {
    public static final int bottom_nav_menu = 2131623936;

    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 2131689472;

    public static final int ic_launcher_foreground = 2131689473;

    public static final int ic_launcher_round = 2131689474;

    private mipmap() {}
  }

  public static final class navigation {
    public static final int mobile_navigation = 2131755008;

    private navigation() {}
  }

  public static final class string {
    public static final int app_ads_key = 2131951644;

    public static final int app_name = 2131951645;

    public static final int banner_ads_key = 2131951647;

    public static final int base_ip = 2131951648;

    public static final int base_url = 2131951649;

    public static final int cancel = 2131951663;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951668;

    public static final int default_web_client_id = 2131951688;

    public static final int do_you_like = 2131951690;

    public static final int download = 2131951691;

    public static final int download_addon = 2131951692;

    public static final int download_mod = 2131951693;

    public static final int download_title = 2131951694;

    public static final int error_internet_connection = 2131951697;

    public static final int gcm_defaultSenderId = 2131951704;

    public static final int google_api_key = 2131951705;

    public static final int google_app_id = 2131951706;

    public static final int google_crash_reporting_api_key = 2131951707;

    public static final int google_storage_bucket = 2131951708;

    public static final int how_to_use = 2131951710;

    public static final int i_accept = 2131951711;

    public static final int info_1_3 = 2131951713;

    public static final int info_4 = 2131951714;

    public static final int info_5_6 = 2131951715;

    public static final int info_7 = 2131951716;

    public static final int info_8_end = 2131951717;

    public static final int install = 2131951718;

    public static final int instructions = 2131951719;

    public static final int instructions_2 = 2131951720;

    public static final int instructions_3 = 2131951721;

    public static final int instructions_4 = 2131951722;

    public static final int instructions_5 = 2131951723;

    public static final int instructions_6 = 2131951724;

    public static final int interesting_sections_text = 2131951725;

    public static final int interstitial_ads_key = 2131951726;

    public static final int native_banner_ads_key = 2131951828;

    public static final int next = 2131951834;

    public static final int next_page = 2131951835;

    public static final int notif_message = 2131951836;

    public static final int ok = 2131951848;

    public static final int perm_denied = 2131951854;

    public static final int project_id = 2131951855;

    public static final int rate_app = 2131951856;

    public static final int share_app = 2131951868;

    public static final int stor_perm = 2131951872;

    public static final int sub_splash_text = 2131951873;

    public static final int thank_you = 2131951874;

    public static final int title_cars = 2131951875;

    public static final int title_info = 2131951876;

    public static final int title_skibidi_toilet = 2131951877;

    public static final int title_skins = 2131951878;

    public static final int title_top = 2131951879;

    public static final int want_to_exit = 2131951880;

    public static final int want_to_install = 2131951881;

    public static final int you_year = 2131951883;

    private string() {}
  }

  public static final class style {
    public static final int ActiveButtonDialog = 2132017152;

    public static final int AppTheme_ActivityDialog = 2132017164;

    public static final int BottomNavigation = 2132017441;

    public static final int ButtonDialog = 2132017442;

    public static final int PreviewDialog_App = 2132017480;

    public static final int RatingBar = 2132017481;

    public static final int Theme_MineCraftMods = 2132017787;

    public static final int Theme_MineCraftMods_Fullscreen = 2132017788;

    public static final int Widget_Theme_AccentButton = 2132018288;

    public static final int Widget_Theme_Button = 2132018289;

    public static final int Widget_Theme_GrayButton = 2132018290;

    public static final int Widget_Theme_MineCraftMods_ActionBar_Fullscreen = 2132018291;

    public static final int Widget_Theme_ModsTitleTextView = 2132018292;

    private style() {}
  }

  public static final class styleable {
    public static final int[] FullscreenAttrs = { 2130969119, 2130969120 };

    public static final int FullscreenAttrs_fullscreenBackgroundColor = 0;

    public static final int FullscreenAttrs_fullscreenTextColor = 1;

    private styleable() {}
  }

  public static final class xml {
    public static final int network_security_config = 2132148227;

    private xml() {}
  }
}
