package sqip.googlepay;

public final class R {
  private R() {}

  public static final class attr {
    public static final int sqipActivityTitle = 0x7f04036a;

    public static final int sqipCustomParentTheme = 0x7f04036b;

    public static final int sqipErrorColor = 0x7f04036c;

    public static final int sqipSaveButtonText = 0x7f04036d;

    private attr() {}
  }

  public static final class color {
    public static final int sqip_black_14p = 0x7f060113;
    public static final int sqip_black_25p = 0x7f060114;
    public static final int sqip_black_7p = 0x7f060115;
    public static final int sqip_button_disabled = 0x7f060116;
    public static final int sqip_cutty_sark = 0x7f060117;
    public static final int sqip_cvv_dot_paint = 0x7f060118;
    public static final int sqip_cvv_focus_dot_paint = 0x7f060119;
    public static final int sqip_cvv_focus_paint = 0x7f06011a;
    public static final int sqip_cvv_focus_shadow_paint = 0x7f06011b;
    public static final int sqip_cvv_front_dot_paint = 0x7f06011c;
    public static final int sqip_default_dark_grey = 0x7f06011d;
    public static final int sqip_default_disabled_button_text_color = 0x7f06011e;
    public static final int sqip_default_grey = 0x7f06011f;
    public static final int sqip_error_color_red = 0x7f060120;
    public static final int sqip_french_gray = 0x7f060121;
    public static final int sqip_hint_color = 0x7f060122;
    public static final int sqip_iron_25p = 0x7f060123;
    public static final int sqip_mine_shaft = 0x7f060124;
    public static final int sqip_non_white_card_digit_paint = 0x7f060125;
    public static final int sqip_non_white_card_focused_paint = 0x7f060126;
    public static final int sqip_red_orange = 0x7f060127;
    public static final int sqip_regent_gray = 0x7f060128;
    public static final int sqip_silver_chalice = 0x7f060129;
    public static final int sqip_silver_chalice_50p = 0x7f06012a;
    public static final int sqip_white = 0x7f06012b;
    public static final int sqip_white_50p = 0x7f06012c;
    public static final int sqip_white_90p = 0x7f06012d;
    public static final int sqip_white_card_digit_paint = 0x7f06012e;
    public static final int sqip_white_card_focused_paint = 0x7f06012f;

    private color() {}
  }

  public static final class drawable {
    public static final int sqip_button_text_color = 0x7f080198;
    public static final int sqip_edit_text_background = 0x7f080199;
    public static final int sqip_edit_text_bg_selected = 0x7f08019a;
    public static final int sqip_edit_text_bg_unselected = 0x7f08019b;
    public static final int sqip_loader_background = 0x7f08019d;
    public static final int sqip_loader_check = 0x7f08019e;
    public static final int sqip_loader_circle = 0x7f08019f;
    public static final int sqip_loader_circle_done = 0x7f0801a0;
    public static final int sqip_loader_lock_icon = 0x7f0801a1;
    public static final int sqip_loader_progress = 0x7f0801a2;
    public static final int sqip_loader_spinner = 0x7f0801a3;
    public static final int sqip_rectangle = 0x7f0801a4;
    public static final int sqip_save_button = 0x7f0801a5;

    private drawable() {}
  }

  public static final class string {
    public static final int sqip_debug_message_unexpected = 0x7f130183;
    public static final int sqip_debug_message_unsupported_client_version = 0x7f130184;
    public static final int sqip_developer_error_message = 0x7f130185;
    public static final int sqip_error_message_no_network = 0x7f130188;
    public static final int sqip_error_message_unsupported_client_version = 0x7f13018a;

    private string() {}
  }
}
