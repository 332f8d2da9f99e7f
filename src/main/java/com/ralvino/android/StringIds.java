/*
 * Holds 36 named int values in a final class with a private constructor, names in alphabetical
 * order and values rising with them from 2131951617 to 2131951704. The fields are static but not
 * final, so any code may reassign them, and they cannot serve as switch case labels.
 */
package com.ralvino.android;

public final class StringIds {
  public static int assessment_success = 2131951617;

  public static int battery_gif = 2131951618;

  /**
   * Jumps from battery_gif's 2131951618 to 2131951663, so the 44 values in between belong to no
   * field here.
   */
  public static int countdown_from_10 = 2131951663;

  public static int countdown_from_5 = 2131951664;

  public static int data_is_ready_for_analysis = 2131951665;

  public static int dialing = 2131951666;

  public static int dual_task_instructions = 2131951667;

  public static int fiftheen_mins_vo = 2131951668;

  public static int fiftheen_secs_to_go = 2131951669;

  public static int five_mins_vo = 2131951672;

  public static int five_sec_until_go = 2131951673;

  public static int forty_five_mins_vo = 2131951674;

  public static int forty_five_seconds_vo = 2131951675;

  public static int forty_mins_vo = 2131951676;

  /**
   * Shares its name with LayoutIds.get_into_position (2131558682); the class qualifier alone
   * selects which value is read.
   */
  public static int get_into_position = 2131951677;

  public static int gif_uploader = 2131951678;

  public static int hand_up = 2131951679;

  public static int one_min_vo = 2131951686;

  public static int prepare_end_exercise = 2131951687;

  public static int pt_dialog = 2131951688;

  public static int pulsing_animation = 2131951689;

  public static int reconnected = 2131951690;

  public static int reconnecting = 2131951691;

  public static int recording_stopped = 2131951692;

  public static int ringing = 2131951693;

  public static int splash = 2131951694;

  public static int tap_the_start_button_vo = 2131951695;

  public static int ten_mins_vo = 2131951696;

  public static int ten_secs_to_go = 2131951697;

  public static int thirty_five_mins_vo = 2131951698;

  public static int thirty_mins_vo = 2131951699;

  public static int twenty_five_mins_vo = 2131951700;

  public static int twenty_mins_vo = 2131951701;

  public static int twenty_secs_to_go = 2131951702;

  public static int two_mins_vo = 2131951703;

  public static int walk_big_card = 2131951704;

  private StringIds() {
  }
}
