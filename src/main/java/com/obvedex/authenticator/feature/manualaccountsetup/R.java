package com.obvedex.authenticator.feature.manualaccountsetup;

public final class R {
  private R() {}

  public static final class id {
    public static int action_manualaccountsetup_to_accountadded=0x7f08004f;
    public static int action_manualaccountsetup_to_devicetimeincorrect=0x7f080050;
    public static int action_manualaccountsetup_to_networkerror=0x7f080051;
    public static int add_account=0x7f08006e;
    public static int add_account_container=0x7f08006f;
    public static int continue_button=0x7f0800bf;
    public static int description=0x7f0800d7;
    public static int email_entry_field=0x7f080100;
    public static int email_entry_layout=0x7f080101;
    public static int error=0x7f080109;
    public static int fragment_manualaccountsetup=0x7f080124;
    public static int fragment_manualaccountsetupnetworkerror=0x7f080125;
    public static int heading=0x7f08013e;
    public static int help_link=0x7f08013f;
    public static int key_entry_field=0x7f08015a;
    public static int key_entry_layout=0x7f08015b;
    public static int loading_spinner=0x7f080169;

    private id() {}
  }

  public static final class layout {
    public static int add_account=0x7f0b001d;
    public static int fragment_manual_account_setup=0x7f0b0036;
    public static int fragment_manual_account_setup_network_error=0x7f0b0037;

    private layout() {}
  }

  public static final class navigation {
    public static int manual_account_setup_navigation_graph=0x7f0f0000;

    private navigation() {}
  }

  public static final class string {
    public static int email_empty_validation_error_message=0x7f120064;
    public static int email_entry_field_label=0x7f120065;
    public static int email_format_invalid_error_message=0x7f120066;
    public static int key_empty_validation_error_message=0x7f12007e;
    public static int key_entry_field_label=0x7f12007f;
    public static int key_incorrect_validation_error_message=0x7f120080;
    public static int key_invalid_base32_validation_error_message=0x7f120081;
    public static int key_too_short_validation_error_message=0x7f120082;
    public static int manual_account_setup_button_continue=0x7f120094;
    public static int manual_account_setup_description=0x7f120095;
    public static int manual_account_setup_heading=0x7f120096;
    public static int manual_account_setup_help=0x7f120097;

    private string() {}
  }
}
