package com.obvedex.authenticator.feature.devicetimeincorrect;

public final class R {
  private R() {
  }

  public static final class id {
    public static int device_time_incorrect = 0x7f0800de;

    private id() {
    }
  }

  public static final class layout {
    public static int fragment_device_time_incorrect = 0x7f0b0034;

    private layout() {
    }
  }

  public static final class string {
    public static int device_time_error_description = 0x7f12005e;

    public static int device_time_error_title = 0x7f12005f;

    public static int open_settings = 0x7f120108;

    private string() {
    }
  }
}
