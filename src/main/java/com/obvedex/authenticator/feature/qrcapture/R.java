package com.obvedex.authenticator.feature.qrcapture;

public final class R {
  private R() {}
  public static final class drawable {
    private drawable() {}

    public static int bg_overlay_help = 2131165307;
    public static int bg_viewfinder_target = 2131165308;
    public static int ic_camera = 2131165358;
  }

  public static final class id {
    private id() {}

    public static int action_networkerror_to_qrcapture = 2131230807;
    public static int action_qrcapture_to_accountadded = 2131230811;
    public static int action_qrcapture_to_devicetimeincorrect = 2131230812;
    public static int action_qrcapture_to_qrcaptureinvalidqrcode = 2131230813;
    public static int action_qrcapture_to_qrcaptureinvalidtotpcode = 2131230814;
    public static int action_qrcapture_to_qrcapturenetworkerror = 2131230815;
    public static int action_qrcapture_to_qrcapturepermissions = 2131230816;
    public static int action_qrcaptureinvalidqrcode_to_qrcapture = 2131230817;
    public static int action_qrcaptureinvalidtotpcode_to_totp = 2131230818;
    public static int action_qrcapturepermissions_to_qrcapture = 2131230819;
    public static int app_permissions_button = 2131230845;
    public static int camera = 2131230873;
    public static int camera_container = 2131230874;
    public static int camera_target = 2131230875;
    public static int description = 2131230935;
    public static int error = 2131230985;
    public static int fragment_qrcapture = 2131231017;
    public static int fragment_qrcaptureinvalidqrcode = 2131231018;
    public static int fragment_qrcaptureinvalidtotpcode = 2131231019;
    public static int fragment_qrcapturenetworkerror = 2131231020;
    public static int fragment_qrcapturepermissions = 2131231021;
    public static int heading = 2131231038;
    public static int instructions = 2131231058;
    public static int learn_more = 2131231070;
    public static int loading_spinner = 2131231081;
    public static int overlay = 2131231211;
    public static int permissions_container = 2131231226;
    public static int viewfinder = 2131231387;
  }

  public static final class layout {
    private layout() {}

    public static int fragment_qr_capture = 2131427388;
    public static int fragment_qr_capture_invalid_qr_code = 2131427389;
    public static int fragment_qr_capture_invalid_totp_code = 2131427390;
    public static int fragment_qr_capture_network_error = 2131427391;
    public static int fragment_qr_capture_permissions = 2131427392;
  }

  public static final class navigation {
    private navigation() {}

    public static int qr_capture_navigation_graph = 2131689474;
  }

  public static final class string {
    private string() {}

    public static int app_permissions_button = 2131886112;
    public static int camera_permission_explanatory_text = 2131886132;
    public static int camera_permission_title = 2131886133;
    public static int qr_capture_invalid_qr_code_btn = 2131886356;
    public static int qr_capture_invalid_qr_code_description = 2131886357;
    public static int qr_capture_invalid_qr_code_heading = 2131886358;
    public static int qr_capture_invalid_totp_code_btn = 2131886359;
    public static int qr_capture_invalid_totp_code_description = 2131886360;
    public static int qr_capture_invalid_totp_code_heading = 2131886361;
    public static int qr_code_instructions = 2131886362;
    public static int qr_code_learn_more = 2131886363;
  }

  public static final class style {
    private style() {}

    public static int camera_overlay_help = 2131952753;
  }
}
