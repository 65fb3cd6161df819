package com.obvedex.authenticator.feature.onboarding;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int ic_onboardingscreen_1=0x7f0700c1;

    public static int ic_onboardingscreen_2=0x7f0700c2;

    public static int ic_onboardingscreen_3=0x7f0700c3;

    public static int tab_indicator_default=0x7f07011c;

    public static int tab_indicator_selected=0x7f07011d;

    public static int tab_selector=0x7f07011e;

    private drawable() {
    }
  }

  public static final class id {
    public static int button_area=0x7f080096;

    public static int carousel_dots=0x7f08009d;

    public static int carousel_pager=0x7f08009e;

    public static int description=0x7f0800d7;

    public static int enter_key=0x7f080108;

    public static int heading=0x7f08013e;

    public static int illustration=0x7f08014c;

    public static int scan_qr_code=0x7f080219;

    public static int vertical_guideline=0x7f080293;

    private id() {
    }
  }

  public static final class layout {
    public static int fragment_onboarding=0x7f0b003a;

    public static int fragment_onboarding_carousel=0x7f0b003b;

    private layout() {
    }
  }

  public static final class string {
    public static int carousel_1_description=0x7f120036;

    public static int carousel_1_heading=0x7f120037;

    public static int carousel_2_description=0x7f120038;

    public static int carousel_2_heading=0x7f120039;

    public static int carousel_3_description=0x7f12003a;

    public static int carousel_3_heading=0x7f12003b;

    public static int hello_blank_fragment=0x7f12007a;

    public static int onboarding_enter_key_button=0x7f120106;

    public static int onboarding_scan_qr_code_button=0x7f120107;

    public static int xero_illustration_content_description=0x7f120136;

    private string() {
    }
  }
}
