/*
 * Holds string resource ids as int constants that callers read directly. In this code,
 * NotificationPoster reads the three default_notification_channel entries and passes them to
 * Resources.getString when it creates its channel.
 */
package app.strings;

public final class ResourceStrings {

  /**
   * Each value is passed unchanged to resource lookups such as Resources.getString. A number that
   * matches no string makes that call throw Resources.NotFoundException, and a number that matches
   * another string returns the wrong text without any error.
   */
  public static final int abc_action_bar_home_description = 2131886102;
  public static final int abc_action_bar_up_description = 2131886103;
  public static final int abc_action_menu_overflow_description = 2131886104;
  public static final int abc_action_mode_done = 2131886105;
  public static final int abc_activity_chooser_view_see_all = 2131886106;
  public static final int abc_activitychooserview_choose_application = 2131886107;
  public static final int abc_capital_off = 2131886108;
  public static final int abc_capital_on = 2131886109;
  public static final int abc_menu_alt_shortcut_label = 2131886110;
  public static final int abc_menu_ctrl_shortcut_label = 2131886111;
  public static final int abc_menu_delete_shortcut_label = 2131886112;
  public static final int abc_menu_enter_shortcut_label = 2131886113;
  public static final int abc_menu_function_shortcut_label = 2131886114;
  public static final int abc_menu_meta_shortcut_label = 2131886115;
  public static final int abc_menu_shift_shortcut_label = 2131886116;
  public static final int abc_menu_space_shortcut_label = 2131886117;
  public static final int abc_menu_sym_shortcut_label = 2131886118;
  public static final int abc_prepend_shortcut_label = 2131886119;
  public static final int abc_search_hint = 2131886120;
  public static final int abc_searchview_description_clear = 2131886121;
  public static final int abc_searchview_description_query = 2131886122;
  public static final int abc_searchview_description_search = 2131886123;
  public static final int abc_searchview_description_submit = 2131886124;
  public static final int abc_searchview_description_voice = 2131886125;
  public static final int abc_shareactionprovider_share_with = 2131886126;
  public static final int abc_shareactionprovider_share_with_application = 2131886127;
  public static final int abc_toolbar_collapse_description = 2131886128;
  /**
   * Values rise by one within runs but jump between some neighbours, here from 2131886128 to
   * 2131886143. A new entry therefore cannot take its number from its position in this list.
   */
  public static final int card_content_descriptor = 2131886143;
  public static final int common_google_play_services_enable_button = 2131886152;
  public static final int common_google_play_services_enable_text = 2131886153;
  public static final int common_google_play_services_enable_title = 2131886154;
  public static final int common_google_play_services_install_button = 2131886155;
  public static final int common_google_play_services_install_text = 2131886156;
  public static final int common_google_play_services_install_title = 2131886157;
  public static final int common_google_play_services_notification_channel_name = 2131886158;
  public static final int common_google_play_services_notification_ticker = 2131886159;
  public static final int common_google_play_services_unknown_issue = 2131886160;
  public static final int common_google_play_services_unsupported_text = 2131886161;
  public static final int common_google_play_services_update_button = 2131886162;
  public static final int common_google_play_services_update_text = 2131886163;
  public static final int common_google_play_services_update_title = 2131886164;
  public static final int common_google_play_services_updating_text = 2131886165;
  public static final int common_google_play_services_wear_update_text = 2131886166;
  public static final int common_open_on_phone = 2131886167;
  public static final int common_signin_button_text = 2131886168;
  public static final int common_signin_button_text_long = 2131886169;
  public static final int copy_toast_msg = 2131886170;
  /**
   * Becomes the channel description that NotificationPoster sets, which users see in the system
   * notification settings on Android O and later.
   */
  public static final int default_notification_channel_description = 2131886173;
  /**
   * Declared blank and assigned in the static block below, so unlike its neighbours it is not a
   * compile-time constant. It is read at run time instead of being copied into callers, and it
   * cannot serve as a switch case label or an annotation value.
   */
  public static final int default_notification_channel_id;
  /**
   * Becomes the user-visible channel name. The entry just above supplies the string that the
   * system uses as the channel's id.
   */
  public static final int default_notification_channel_name = 2131886175;
  public static final int fallback_menu_item_copy_link = 2131886186;
  public static final int fallback_menu_item_open_in_browser = 2131886187;
  public static final int fallback_menu_item_share_link = 2131886188;
  public static final int fcm_fallback_notification_channel_label = 2131886189;
  public static final int modal_content_descriptor = 2131886222;
  public static final int modal_inner_content_descriptor = 2131886223;
  public static final int search_menu_title = 2131886280;
  public static final int status_bar_notification_info_overflow = 2131886286;

  static {
    // Runs once during class initialisation, which completes before other classes can read any
    // field here, so they see this value rather than zero.
    default_notification_channel_id = 2131886174;
  }
}
