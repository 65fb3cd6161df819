package com.obvedex.authenticator.feature.settings;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int xero_logo = 0x7f070123;

    private drawable() {
    }
  }

  public static final class id {
    public static int authentication_methods_container = 0x7f080081;

    public static int authentication_methods_heading = 0x7f080082;

    public static int push_notification_container = 0x7f080203;

    public static int push_notification_switch = 0x7f080204;

    public static int six_digit_code_container = 0x7f080234;

    public static int six_digit_code_switch = 0x7f080235;

    private id() {
    }
  }

  public static final class layout {
    public static int fragment_authentication_methods = 0x7f0b0032;

    private layout() {
    }
  }

  public static final class string {
    public static int authentication_methods_heading = 0x7f120024;

    public static int authentication_methods_push_notification = 0x7f120025;

    public static int authentication_methods_six_digit_code = 0x7f120026;

    public static int xero_logo_content_description = 0x7f120137;

    private string() {
    }
  }
}
