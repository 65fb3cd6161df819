package com.obvedex.authenticator.feature.accountadded;

public final class R {
  private R() {
  }

  public static final class color {
    public static int accountAddedCardBackground = 2131034139;

    private color() {
    }
  }

  public static final class drawable {
    public static int account_added_card = 2131165303;

    public static int green_tick = 2131165347;

    public static int ic_baseline_close_24 = 2131165351;

    public static int ic_continueonbrowser = 2131165363;

    private drawable() {
    }
  }

  public static final class id {
    public static int account_added = 2131230769;

    public static int account_added_confirmation_card_message = 2131230770;

    public static int account_added_confirmation_card_tick = 2131230771;

    public static int account_added_first_screen_text = 2131230772;

    public static int account_added_first_screen_tick = 2131230773;

    public static int account_setup_confirmation = 2131230775;

    public static int browser = 2131230867;

    public static int close = 2131230896;

    public static int heading = 2131231038;

    public static int return_to_web = 2131231242;

    private id() {
    }
  }

  public static final class layout {
    public static int fragment_account_added = 2131427375;

    private layout() {
    }
  }

  public static final class raw {
    public static int account_added_tick_animation = 2131820544;

    private raw() {
    }
  }

  public static final class string {
    public static int close_content_description = 2131886144;

    public static int done = 2131886179;

    public static int success_account = 2131886372;

    public static int success_heading = 2131886373;

    private string() {
    }
  }
}
