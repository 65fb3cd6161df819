package com.obvedex.authenticator;

public final class R {
  private R() {
  }

  public static final class string {
    public static int app_name = 2131886111;
    public static int default_web_client_id = 2131886167;
    public static int gcm_defaultSenderId = 2131886197;
    public static int google_storage_bucket = 2131886201;
    public static int project_id = 2131886355;
    public static int google_api_key = 2131886198;
    public static int google_crash_reporting_api_key = 2131886200;
    public static int google_app_id = 2131886199;
    public static int firebase_database_url = 2131886196;
    public static int com_google_firebase_crashlytics_mapping_file_id = 2131886146;
    public static int new_relic_token = 2131886323;
    public static int livestage_host = 2131886211;
    public static int production_host = 2131886353;
    private string() {
    }
  }
  public static final class style {
    public static int BottomSheetStyle = 2131951907;
    public static int SnackbarStyle = 2131952031;
    public static int XeroVerifyTheme = 2131952752;
    public static int SnackbarTextViewStyle = 2131952032;
    public static int VersionedDayNightXeroVerifyTheme = 2131952375;
    public static int ActionOverflowButtonStyle = 2131951617;
    public static int ActionModeStyle = 2131951616;
    public static int DayNightXeroVerifyTheme = 2131951914;
    public static int BottomSheetDialogTheme = 2131951905;
    public static int BottomSheetShapeAppearanceOverlay = 2131951906;
    private style() {
    }
  }
  public static final class drawable {
    public static int ic_launcher_background = 2131165367;
    public static int ic_launcher_foreground = 2131165368;
    private drawable() {
    }
  }
  public static final class bool {
    public static int lightNavigationBar = 2130968581;
    public static int lightStatusBar = 2130968582;
    private bool() {
    }
  }
  public static final class xml {
    public static int network_security_config = 2132082688;
    public static int remote_config_defaults = 2132082689;
    private xml() {
    }
  }
  public static final class id {
    public static int dialog_addaccount = 2131230943;
    public static int dialog_deleteaccount = 2131230945;
    public static int root = 2131231249;
    private id() {
    }
  }
  public static final class layout {
    public static int activity_main = 2131427356;
    private layout() {
    }
  }
  public static final class navigation {
    public static int navigation_graph = 2131689473;
    private navigation() {
    }
  }
  public static final class mipmap {
    public static int ic_launcher = 2131623936;
    public static int ic_launcher_round = 2131623937;
    private mipmap() {
    }
  }
  public static final class color {
    public static int colorAccent = 2131034172;
    public static int textColorPrimary = 2131034912;
    public static int colorPrimary = 2131034173;
    public static int colorPrimaryDark = 2131034174;
    public static int navBarColor = 2131034871;
    public static int statusBarColor = 2131034899;
    private color() {
    }
  }
}
