package com.obvedex.authenticator.feature.core;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int actionButtonText = 0x7f01000f;

    public static int descriptionText = 0x7f010184;

    public static int headingText = 0x7f010225;

    private attr() {
    }
  }

  public static final class color {
    public static int background = 0x7f05001f;

    public static int bottomSheetDialogBackground = 0x7f050026;

    public static int bottomSheetDialogIconBackgroundColour = 0x7f050027;

    public static int bottomSheetDialogIconColour = 0x7f050028;

    public static int buttonPrimaryBackgroundColor = 0x7f05002f;

    public static int buttonPrimaryDisabledBackgroundColor = 0x7f050030;

    public static int buttonPrimaryTextColor = 0x7f050031;

    public static int buttonSecondaryTextColor = 0x7f050032;

    public static int button_states = 0x7f050035;

    public static int dividerColor = 0x7f050075;

    public static int focusedForeground = 0x7f050078;

    public static int foreground = 0x7f050079;

    public static int foregroundRippleColor = 0x7f05007a;

    public static int interactiveText = 0x7f050083;

    public static int loadingSpinnerColor = 0x7f050084;

    public static int overflowMenuColor = 0x7f0502fc;

    public static int overflowMenuIconColor = 0x7f0502fd;

    public static int primaryRedText = 0x7f050300;

    public static int primaryText = 0x7f050301;

    public static int qrCaptureForeground = 0x7f05030a;

    public static int secondaryText = 0x7f05030d;

    public static int selectedForeground = 0x7f050312;

    public static int switch_color = 0x7f050314;

    public static int switch_track_color = 0x7f05031b;

    public static int systemBackgroundColor = 0x7f05031c;

    public static int tabIndicatorDefaultColor = 0x7f05031d;

    public static int tabIndicatorSelectedColor = 0x7f05031e;

    public static int tertiaryText = 0x7f05031f;

    public static int text_field_states = 0x7f050321;

    private color() {
    }
  }

  public static final class drawable {
    public static int ic_error = 0x7f0700b4;

    private drawable() {
    }
  }

  public static final class id {
    public static int action_accountadded_to_totp = 0x7f08003b;

    public static int action_addaccount_to_manualaccountsetup = 0x7f08003c;

    public static int action_addaccount_to_qrcapture = 0x7f08003d;

    public static int action_authenticationmethods_to_disablenotifications = 0x7f08003e;

    public static int action_authenticationmethods_to_notificationpermission = 0x7f08003f;

    public static int action_deleteaccount_to_totp = 0x7f080049;

    public static int action_devicetimeincorrect_to_manualaccountsetup = 0x7f08004a;

    public static int action_devicetimeincorrect_to_qrcapture = 0x7f08004b;

    public static int action_global_to_verification = 0x7f08004d;

    public static int action_manualaccountsetup_to_devicetimeincorrect = 0x7f080050;

    public static int action_notificationeducation_to_notificationpermission = 0x7f080058;

    public static int action_onboarding_to_manualaccountsetup = 0x7f080059;

    public static int action_onboarding_to_qrcapture = 0x7f08005a;

    public static int action_qrcapture_to_devicetimeincorrect = 0x7f08005c;

    public static int action_totp_to_addaccount = 0x7f080065;

    public static int action_totp_to_authentication_code_info = 0x7f080066;

    public static int action_totp_to_authenticationmethods = 0x7f080067;

    public static int action_totp_to_deleteaccount = 0x7f080068;

    public static int action_totp_to_onboarding = 0x7f080069;

    public static int btn_network_error = 0x7f080094;

    public static int dialog_addaccount = 0x7f0800df;

    public static int dialog_deleteaccount = 0x7f0800e1;

    public static int error = 0x7f080109;

    public static int fragment_accountadded = 0x7f08011e;

    public static int fragment_authentication_code_info = 0x7f08011f;

    public static int fragment_authenticationmethods = 0x7f080120;

    public static int fragment_devicetimeincorrect = 0x7f080122;

    public static int fragment_disablenotifications = 0x7f080123;

    public static int fragment_notificationeducation = 0x7f080126;

    public static int fragment_notificationpermission = 0x7f080127;

    public static int fragment_onboarding = 0x7f080128;

    public static int fragment_totp = 0x7f08012e;

    public static int nav_host_fragment = 0x7f0801ab;

    public static int navgraph_app = 0x7f0801ad;

    public static int navgraph_deleteaccount = 0x7f0801ae;

    public static int navgraph_manualaccountsetup = 0x7f0801af;

    public static int navgraph_qrcapture = 0x7f0801b0;

    public static int navgraph_verification = 0x7f0801b1;

    public static int text_error_description = 0x7f08026e;

    public static int text_error_heading = 0x7f08026f;

    private id() {
    }
  }

  public static final class layout {
    public static int error_layout = 0x7f0b002e;

    private layout() {
    }
  }

  public static final class navigation {
    public static int navigation_graph = 0x7f0f0001;

    private navigation() {
    }
  }

  public static final class string {
    public static int network_error_btn = 0x7f1200f0;

    public static int network_error_description = 0x7f1200f1;

    public static int network_error_heading = 0x7f1200f2;

    private string() {
    }
  }

  public static final class style {
    public static int ButtonBottomSheet = 0x7f130124;

    public static int ButtonPrimary = 0x7f130125;

    public static int ButtonSecondary = 0x7f130126;

    public static int FloatingActionButton = 0x7f13012b;

    public static int OverflowMenu = 0x7f130140;

    public static int SecondaryTextBody = 0x7f130160;

    public static int TextBody = 0x7f130219;

    public static int TextField = 0x7f13021a;

    public static int TextHeading = 0x7f13021b;

    public static int TextHeading_Dialog = 0x7f13021c;

    private style() {
    }
  }

  public static final class styleable {
    public static int[] ErrorView = new int[] {
      0x7f01000f,
      0x7f010184,
      0x7f010225
    };

    public static int ErrorView_actionButtonText = 0;

    public static int ErrorView_descriptionText = 1;

    public static int ErrorView_headingText = 2;

    private styleable() {
    }
  }
}
