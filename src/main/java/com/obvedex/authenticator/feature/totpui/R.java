package com.obvedex.authenticator.feature.totpui;

public final class R {
  private R() {}

  public static final class color {
    public static int account_card_colour_selector = 2131034140;

    public static int blueProgressIndicator = 2131034148;

    public static int blueProgressTrack = 2131034149;

    public static int deleteAccountModalText = 2131034186;

    public static int grapeProgressIndicator = 2131034237;

    public static int grapeProgressTrack = 2131034238;

    public static int greenProgressIndicator = 2131034239;

    public static int greenProgressTrack = 2131034240;

    public static int mintProgressIndicator = 2131034814;

    public static int mintProgressTrack = 2131034815;

    public static int orangeProgressIndicator = 2131034874;

    public static int orangeProgressTrack = 2131034875;

    public static int pinkProgressIndicator = 2131034878;

    public static int pinkProgressTrack = 2131034879;

    public static int totpCardEmailText = 2131034916;

    public static int turquoiseProgressIndicator = 2131034917;

    public static int turquoiseProgressTrack = 2131034918;

    public static int violetProgressIndicator = 2131034921;

    public static int violetProgressTrack = 2131034922;

    public static int yellowProgressIndicator = 2131034923;

    public static int yellowProgressTrack = 2131034924;

    private color() {}
  }

  public static final class dimen {
    public static int progressBarCorners = 2131100435;

    private dimen() {}
  }

  public static final class drawable {
    public static int account_card = 2131165304;

    public static int camera = 2131165317;

    public static int code_digit_illustration = 2131165318;

    public static int dialog_add_account_background = 2131165343;

    public static int dialog_delete_account_background = 2131165344;

    public static int ic_baseline_add_24 = 2131165350;

    public static int ic_camera_16 = 2131165359;

    public static int ic_hash_16 = 2131165365;

    public static int ic_trash_24 = 2131165382;

    public static int infoicon = 2131165383;

    public static int number_hash = 2131165457;

    public static int progress_bar_blue = 2131165458;

    public static int progress_bar_grape = 2131165459;

    public static int progress_bar_green = 2131165460;

    public static int progress_bar_mint = 2131165461;

    public static int progress_bar_orange = 2131165462;

    public static int progress_bar_pink = 2131165463;

    public static int progress_bar_violet = 2131165464;

    public static int progress_bar_yellow = 2131165465;

    private drawable() {}
  }

  public static final class id {
    public static int account_passcode_recycler = 2131230774;

    public static int add_another_account = 2131230832;

    public static int code_progress_container = 2131230898;

    public static int code_refresh = 2131230899;

    public static int confirm = 2131230903;

    public static int delete_account_button = 2131230928;

    public static int delete_account_cancel = 2131230929;

    public static int delete_account_confirm = 2131230930;

    public static int delete_account_text = 2131230931;

    public static int description = 2131230935;

    public static int email = 2131230975;

    public static int enter_key = 2131230984;

    public static int heading = 2131231038;

    public static int icon = 2131231046;

    public static int more_info = 2131231120;

    public static int overflow_authentication_methods = 2131231208;

    public static int overflow_help = 2131231209;

    public static int overflow_terms_of_use = 2131231210;

    public static int passcode = 2131231219;

    public static int progress_bar = 2131231232;

    public static int scan_qr_code = 2131231257;

    public static int sync_time = 2131231320;

    public static int tool_bar = 2131231358;

    public static int totp_account_card = 2131231361;

    public static int totp_container = 2131231362;

    public static int vertical_guideline = 2131231379;

    private id() {}
  }

  public static final class layout {
    public static int fragment_add_account_bottom_sheet = 2131427376;

    public static int fragment_authentication_code_info = 2131427377;

    public static int fragment_delete_account = 2131427379;

    public static int totp_fragment = 2131427458;

    public static int totp_list_item = 2131427459;

    private layout() {}
  }

  public static final class menu {
    public static int account_list_menu = 2131558400;

    public static int delete_menu = 2131558401;

    private menu() {}
  }

  public static final class string {
    public static int account_deleted = 2131886107;

    public static int account_passcode_clipboard_label = 2131886108;

    public static int add_another_account_button = 2131886109;

    public static int authentication_codes_info_description = 2131886114;

    public static int authentication_codes_info_title = 2131886115;

    public static int code_copied = 2131886145;

    public static int confirm_button = 2131886165;

    public static int delete_account_body = 2131886168;

    public static int delete_account_cancel_button = 2131886169;

    public static int delete_account_confirm_button = 2131886170;

    public static int delete_account_menu_item_title = 2131886171;

    public static int delete_account_title = 2131886172;

    public static int enter_key = 2131886183;

    public static int error_no_web_browser = 2131886190;

    public static int more_information = 2131886255;

    public static int overflow_authentication_methods = 2131886345;

    public static int overflow_help = 2131886346;

    public static int overflow_terms_of_use = 2131886347;

    public static int progress_bar_description = 2131886354;

    public static int scan_qr_code = 2131886364;

    public static int sync_error_modal_button = 2131886374;

    public static int sync_error_modal_title = 2131886375;

    public static int sync_network_error_modal_description = 2131886376;

    public static int sync_no_change_modal_title = 2131886377;

    public static int sync_server_error_modal_description = 2131886378;

    public static int sync_success_modal_button = 2131886379;

    public static int sync_success_modal_description = 2131886380;

    public static int sync_success_modal_title = 2131886381;

    public static int sync_time = 2131886382;

    public static int top_app_bar_title = 2131886385;

    private string() {}
  }
}
