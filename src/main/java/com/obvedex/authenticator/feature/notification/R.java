package com.obvedex.authenticator.feature.notification;

public final class R {
  private R() {
  }

  public static final class color {
    public static int verificationScreen = 2131034919;

    public static int verification_notification_tint = 2131034920;

    private color() {
    }
  }

  public static final class drawable {
    public static int ic_2sa_notification = 2131165348;

    public static int ic_clock = 2131165361;

    public static int ic_notification = 2131165376;

    public static int ic_person_50 = 2131165380;

    public static int push_notification_education_android = 2131165466;

    public static int verification_details_card = 2131165474;

    private drawable() {
    }
  }

  public static final class id {
    public static int account = 2131230768;

    public static int action_verification_to_verificationerror = 2131230826;

    public static int confirmButton = 2131230904;

    public static int continue_with_push_notifications_button = 2131230912;

    public static int denyButton = 2131230933;

    public static int description = 2131230935;

    public static int details = 2131230941;

    public static int disable_notifications_description = 2131230952;

    public static int disable_notifications_heading = 2131230953;

    public static int disable_notifications_icon = 2131230954;

    public static int disable_notifications_settings_button = 2131230955;

    public static int fragment_verification = 2131231023;

    public static int fragment_verificationerror = 2131231024;

    public static int guideline = 2131231035;

    public static int heading = 2131231038;

    public static int loadingIndicator = 2131231080;

    public static int notification_confirmation_container = 2131231170;

    public static int notification_confirmation_description = 2131231171;

    public static int notification_confirmation_heading = 2131231172;

    public static int notification_confirmation_icon = 2131231173;

    public static int notification_confirmation_skip_button = 2131231174;

    public static int notification_confirmation_use_notification_button = 2131231175;

    public static int notification_education_container = 2131231176;

    public static int notification_education_description = 2131231177;

    public static int notification_education_heading = 2131231178;

    public static int notification_education_skip_button = 2131231179;

    public static int notification_education_use_notification_button = 2131231180;

    public static int notification_permission_description = 2131231183;

    public static int notification_permission_heading = 2131231184;

    public static int notification_permission_icon = 2131231185;

    public static int notification_permission_settings_button = 2131231186;

    public static int notification_permissions_container = 2131231187;

    public static int ok = 2131231189;

    public static int title = 2131231354;

    public static int verification_container = 2131231377;

    public static int verification_to_totp = 2131231378;

    private id() {
    }
  }

  public static final class layout {
    public static int fragment_disable_notifications = 2131427381;

    public static int fragment_notification_education = 2131427384;

    public static int fragment_notification_permission = 2131427385;

    public static int fragment_verification = 2131427393;

    public static int fragment_verification_error = 2131427394;

    private layout() {
    }
  }

  public static final class navigation {
    public static int verfication_navigation_graph = 2131689475;

    private navigation() {
    }
  }

  public static final class string {
    public static int continue_with_push_notifications_button = 2131886166;

    public static int disable_notifications_description = 2131886176;

    public static int disable_notifications_heading = 2131886177;

    public static int disable_notifications_settings_button = 2131886178;

    public static int error_body = 2131886185;

    public static int error_button = 2131886186;

    public static int error_content_text = 2131886187;

    public static int error_content_title = 2131886188;

    public static int error_title = 2131886191;

    public static int miscellaneous_channel_name = 2131886254;

    public static int notification_channel_name = 2131886324;

    public static int notification_confirm_button = 2131886325;

    public static int notification_confirmation_description = 2131886326;

    public static int notification_confirmation_heading = 2131886327;

    public static int notification_confirmation_skip_button = 2131886328;

    public static int notification_confirmation_use_notification_button = 2131886329;

    public static int notification_deny_button = 2131886330;

    public static int notification_description = 2131886331;

    public static int notification_education_description = 2131886332;

    public static int notification_education_heading = 2131886333;

    public static int notification_education_image_content_description = 2131886334;

    public static int notification_education_skip_button = 2131886335;

    public static int notification_education_use_notifications_button = 2131886336;

    public static int notification_permission_description = 2131886337;

    public static int notification_permission_heading = 2131886338;

    public static int notification_permission_settings_button = 2131886339;

    public static int notification_title = 2131886340;

    public static int notification_verification_in_progress = 2131886341;

    public static int token_refresh_channel_name = 2131886383;

    public static int token_refresh_title = 2131886384;

    public static int verification_confirm_button = 2131886386;

    public static int verification_deny_button = 2131886387;

    public static int verification_time = 2131886388;

    public static int verification_title = 2131886389;

    private string() {
    }
  }

  public static final class style {
    public static int Theme_AppCompat_Transparent_NoActionBar = 2131952179;

    private style() {
    }
  }
}
