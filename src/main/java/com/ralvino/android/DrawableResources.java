/*
 * Holds a flat table of named int values, one public static field per name, with nothing else but
 * a private constructor, so callers read a field by name to get its number. No code here computes,
 * checks or changes the values. Checked down the whole list, every value is larger than the one
 * above it, and the names run in character-code order, with '_' sorting after digits and before
 * letters, so no two fields share a number. The fields are static but not final, so they are not
 * compile-time constants: other classes read the current value at run time, and a switch case
 * label cannot name them.
 */
package com.ralvino.android;

/**
 * Declaring the class final stops subclassing. With the private constructor and only static
 * members, the class works purely as a namespace: callers write DrawableResources.name and never
 * hold an instance.
 */
public final class DrawableResources {

  /**
   * This empty private constructor is the only one, so code outside this class cannot create an
   * instance, and nothing inside calls it. Without it the compiler would add a public no-argument
   * constructor.
   */
  private DrawableResources() {
  }

  /**
   * This is the smallest value in the list. The last field, women_exercising, holds 2131232349, so
   * the 683 fields are spread over a span of 2131232349 - 2131230839 = 1510, and most numbers in
   * that span belong to no field here.
   */
  public static int active_course_completed_new = 2131230839;

  /**
   * This value is one above the field before it (2131230839 + 1), but the step between neighbours
   * is not fixed. No value should be derived from another by adding an offset; read each field by
   * its own name.
   */
  public static int active_course_unlocked_new = 2131230840;

  public static int activity_image = 2131230841;

  public static int activity_knee_extension = 2131230842;

  public static int activity_no_result = 2131230843;

  public static int activity_reco_icon = 2131230844;

  public static int activity_reco_permission_settings = 2131230845;

  public static int activity_recognition_banner = 2131230846;

  public static int activity_recognition_permission = 2131230847;

  public static int activity_recognition_smplified = 2131230848;

  public static int activity_rom_hip_abduction = 2131230849;

  public static int activity_rom_hip_adduction = 2131230850;

  public static int activity_rom_hip_extension = 2131230851;

  public static int activity_rom_hip_flexion = 2131230852;

  public static int activity_rom_knee_flexion = 2131230853;

  public static int activity_rom_prone_knee_flexion = 2131230854;

  public static int activity_sit_to_stand = 2131230855;

  public static int activity_timed_up_and_go = 2131230856;

  public static int add_patient_guide_arrow = 2131230857;

  public static int add_patient_icon = 2131230858;

  public static int alert = 2131230859;

  public static int alternative_summary = 2131230860;

  public static int analysis_complete = 2131230861;

  public static int analysisfailed1 = 2131230862;

  /**
   * apos_shoes_tag and tags_apos_shoes_icon further down (2131232216) are separate fields with
   * different values, so swapping one name for the other changes the number a caller gets.
   */
  public static int apos_shoes_tag = 2131230863;

  /**
   * assessment_retry is 2131230864 and the next field, badge_backgroud, is 2131230868, a step of
   * 4. The three numbers between belong to no field here, which shows that neighbouring names do
   * not imply neighbouring values.
   */
  public static int assessment_retry = 2131230864;

  public static int badge_backgroud = 2131230868;

  public static int base_width = 2131230869;

  public static int battery_3 = 2131230870;

  public static int bell1 = 2131230871;

  public static int bottom_sheet_bg = 2131230872;

  public static int breakdown_icon = 2131230873;

  public static int btn_audio_off = 2131230874;

  /**
   * btn_audio_off is 2131230874 and btn_audio_off_selected is 2131230875: the selected name sorts
   * straight after its plain one, so it lands one higher.
   */
  public static int btn_audio_off_selected = 2131230875;

  public static int btn_bluetooth = 2131230876;

  public static int btn_bluetooth_disabled = 2131230877;

  /**
   * btn_bluetooth_selected is 2131230878, two above btn_bluetooth at 2131230876, because
   * btn_bluetooth_disabled sorts between them. The plus-one pattern seen for the audio pair is
   * only a side effect of name order.
   */
  public static int btn_bluetooth_selected = 2131230878;

  public static int btn_call_decline = 2131230879;

  public static int btn_call_end = 2131230880;

  public static int btn_camera_flip_and = 2131230881;

  /**
   * btn_camera_flip_and holds 2131230881 and btn_video_off holds 2131230890, a step of 9, so the
   * numbers in between are held by no field in this class.
   */
  public static int btn_video_off = 2131230890;

  public static int btn_video_off_selected = 2131230891;

  public static int button_background_selector = 2131230892;

  public static int button_selected_shape = 2131230897;

  public static int button_text_color_selector = 2131230898;

  public static int button_unselected_shape = 2131230899;

  public static int calendar = 2131230900;

  public static int calender_ic = 2131230901;

  public static int calls_connecting_video_view_fullscreen_fg = 2131230902;

  public static int camera1 = 2131230903;

  public static int care_log_6_min_walk_ic = 2131230904;

  /**
   * care_log_active_days_cycle_ended (2131230905) comes before ..._started (2131230906) only
   * because "ended" sorts before "started". The value order says nothing about which one happens
   * first.
   */
  public static int care_log_active_days_cycle_ended = 2131230905;

  public static int care_log_active_days_cycle_started = 2131230906;

  public static int care_log_adjustment_ic = 2131230907;

  public static int care_log_administrative_ic = 2131230908;

  public static int care_log_ampro_ic = 2131230909;

  public static int care_log_changed_therapist_ic = 2131230910;

  public static int care_log_collapse_arrow_ic = 2131230911;

  public static int care_log_discharged_ic = 2131230912;

  public static int care_log_downloaded_app_ic = 2131230913;

  public static int care_log_dual_task_ic = 2131230914;

  public static int care_log_education_event_ic = 2131230915;

  public static int care_log_empty_state_img = 2131230916;

  public static int care_log_ended_episode_of_care = 2131230917;

  public static int care_log_fabq_ic = 2131230918;

  public static int care_log_fall_ic = 2131230919;

  public static int care_log_finished_exercise_course = 2131230920;

  public static int care_log_finished_exercise_session = 2131230921;

  public static int care_log_functional_reach_ic = 2131230922;

  public static int care_log_functional_test_questionnaire = 2131230923;

  public static int care_log_injury_ic = 2131230924;

  public static int care_log_lower_extremity_functional_scale = 2131230925;

  public static int care_log_monitoring_ic = 2131230926;

  public static int care_log_ndi_ic = 2131230927;

  public static int care_log_oswestry_ic = 2131230928;

  public static int care_log_pain_rating_ic = 2131230929;

  public static int care_log_plus_m_ic = 2131230930;

  public static int care_log_progress_note_ic = 2131230931;

  public static int care_log_quickdash_ic = 2131230932;

  public static int care_log_rom_ic = 2131230933;

  public static int care_log_running_ic = 2131230934;

  public static int care_log_stairs_ic = 2131230935;

  public static int care_log_start_exercise_course = 2131230936;

  public static int care_log_started_episod_of_care = 2131230937;

  public static int care_log_started_rtm_ic = 2131230938;

  public static int care_log_sts_ic = 2131230939;

  public static int care_log_surgery_ic = 2131230940;

  /**
   * care_log_tug_ic and clinician_tug_ic (2131231003) are distinct fields with distinct values.
   * The care_log_* and clinician_* families share topic words in their names but never share a
   * number.
   */
  public static int care_log_tug_ic = 2131230941;

  public static int care_log_walk_ic = 2131230942;

  public static int cello_back = 2131230944;

  public static int cello_close = 2131230945;

  public static int cello_discard = 2131230946;

  public static int cello_forward = 2131230947;

  public static int cello_forward_bold = 2131230948;

  public static int cello_menu_icon = 2131230949;

  public static int cello_new_right_arrow = 2131230950;

  public static int cello_right_arrow = 2131230951;

  public static int cello_vector_close = 2131230952;

  public static int chart_confidence_legend_icon = 2131230953;

  public static int chat_image = 2131230954;

  public static int check = 2131230955;

  public static int check_circle_icon = 2131230956;

  public static int checkbox_custom_shape = 2131230957;

  public static int checkbox_selected_shape = 2131230958;

  public static int checkbox_shape = 2131230959;

  public static int circular_background_shape = 2131230960;

  public static int circular_background_with_border = 2131230961;

  public static int circular_progress = 2131230962;

  public static int cl_chat_ic = 2131230963;

  /**
   * cl_chat_selected_ic is cl_chat_ic + 1 (2131230963 to 2131230964). The same holds for the
   * notification, patient and support pairs below, since each selected name sorts straight after
   * its plain one.
   */
  public static int cl_chat_selected_ic = 2131230964;

  public static int cl_notification_ic = 2131230965;

  public static int cl_notification_selected_ic = 2131230966;

  public static int cl_patient_ic = 2131230967;

  public static int cl_patient_selected_ic = 2131230968;

  public static int cl_support_ic = 2131230969;

  public static int cl_support_selected_ic = 2131230970;

  public static int clinician_6_min_walk_ic = 2131230971;

  public static int clinician_ampro_ic = 2131230972;

  public static int clinician_ampro_img = 2131230973;

  public static int clinician_dash_cta_img = 2131230974;

  public static int clinician_dual_task_ic = 2131230975;

  public static int clinician_dual_task_img = 2131230976;

  public static int clinician_fab_cta_img = 2131230977;

  public static int clinician_fear_cta_img = 2131230978;

  public static int clinician_fear_of_falls_ic = 2131230979;

  public static int clinician_functional_test_cta_img = 2131230980;

  public static int clinician_functional_test_questionnaire = 2131230981;

  public static int clinician_hamburger = 2131230982;

  public static int clinician_lefs_cta_img = 2131230983;

  public static int clinician_lefs_img_xml = 2131230984;

  public static int clinician_login_img = 2131230985;

  public static int clinician_lower_extremity_functional_scale = 2131230986;

  public static int clinician_ndi_cta_img = 2131230987;

  public static int clinician_ndi_ic = 2131230988;

  public static int clinician_olbd_cta_img = 2131230989;

  public static int clinician_oswestry_ic = 2131230990;

  public static int clinician_pain_cta_img = 2131230991;

  public static int clinician_pain_rating_ic = 2131230992;

  public static int clinician_plus_m_ic = 2131230993;

  public static int clinician_plus_m_image = 2131230994;

  public static int clinician_quickdash_ic = 2131230995;

  public static int clinician_six_min_cta_img = 2131230996;

  public static int clinician_stairs_cta_img = 2131230997;

  public static int clinician_stairs_ic = 2131230998;

  public static int clinician_sts_cta_img = 2131230999;

  public static int clinician_sts_ic = 2131231000;

  public static int clinician_timeout_walk = 2131231001;

  public static int clinician_tug_cta_img = 2131231002;

  public static int clinician_tug_ic = 2131231003;

  public static int clinician_walk_cta_img = 2131231004;

  public static int clinician_walk_ic = 2131231005;

  public static int clinician_walk_img = 2131231006;

  public static int close = 2131231007;

  /**
   * close holds 2131231007 and compare_empty_state_img holds 2131231027, a step of 20 with no
   * field between.
   */
  public static int compare_empty_state_img = 2131231027;

  public static int compare_ic = 2131231028;

  public static int compare_ic_selected = 2131231029;

  /**
   * completed_star, completed_star_click and completed_star_new hold three consecutive values,
   * 2131231030 to 2131231032. uncompleted_star and uncompleted_star_new further down are also
   * consecutive (2131232276, 2131232277) but sit far from these, because names beginning with "u"
   * sort late.
   */
  public static int completed_star = 2131231030;

  public static int completed_star_click = 2131231031;

  public static int completed_star_new = 2131231032;

  public static int confirm_v = 2131231033;

  public static int consistency = 2131231034;

  public static int course_item_divider = 2131231037;

  public static int csm_icon = 2131231039;

  public static int cta_daily_ques_img = 2131231040;

  public static int cta_ndi_img = 2131231041;

  public static int current_score_ic = 2131231042;

  public static int custom_eye = 2131231043;

  public static int custom_rating_star = 2131231044;

  public static int customized_button_secondary = 2131231045;

  public static int daily_walk_img = 2131231046;

  public static int dashed_circle_background = 2131231047;

  public static int dashed_line_ic = 2131231048;

  public static int date_confirm = 2131231049;

  public static int day_lock_popup_new = 2131231050;

  public static int description_text_shape = 2131231052;

  public static int double_support = 2131231058;

  public static int dual_task_img = 2131231059;

  public static int duration_icon = 2131231060;

  public static int dynamic_suspension_orthotics = 2131231061;

  public static int edit_profile = 2131231063;

  public static int edit_text_black_border = 2131231064;

  public static int empty_clinic_chat = 2131231066;

  public static int empty_graph = 2131231067;

  public static int empty_icon = 2131231068;

  public static int end_course_image = 2131231069;

  public static int error_8 = 2131231070;

  public static int error_six_min = 2131231071;

  public static int error_step = 2131231072;

  public static int error_stright = 2131231073;

  public static int error_sts = 2131231074;

  public static int error_warning = 2131231075;

  public static int exact_step_img = 2131231076;

  public static int exercise_item_view_background = 2131231078;

  /**
   * fabq_img at 2131231174 follows exercise_item_view_background at 2131231078, a step of 96.
   */
  public static int fabq_img = 2131231174;

  public static int fall_risk_dot = 2131231175;

  /**
   * fall_risk_empty (2131231176), fall_risk_empty_state_img (2131231177) and
   * fallrisk_empty_state_img (2131231185) are three separate fields. The last one sorts after
   * every fall_risk_ name because '_' comes before 'r' in character order.
   */
  public static int fall_risk_empty = 2131231176;

  public static int fall_risk_empty_state_img = 2131231177;

  public static int fall_risk_ic = 2131231178;

  public static int fall_risk_ic_selected = 2131231179;

  public static int fall_risk_icon = 2131231180;

  /**
   * fall_risk_low, fall_risk_me_high, fall_risk_no_data and fall_risk_very_high run in name order
   * with values 2131231181 to 2131231184. Code that picks one from a computed level must map each
   * case to a field name, because adding an offset to fall_risk_low only follows alphabetical
   * order.
   */
  public static int fall_risk_low = 2131231181;

  public static int fall_risk_me_high = 2131231182;

  public static int fall_risk_no_data = 2131231183;

  public static int fall_risk_very_high = 2131231184;

  public static int fallrisk_empty_state_img = 2131231185;

  public static int feedback = 2131231188;

  public static int feedback_pop_up = 2131231189;

  public static int fes = 2131231190;

  public static int filters_ic = 2131231191;

  public static int finish_walk_image = 2131231192;

  /**
   * finish_walk_image holds 2131231192 and gait_lab_ic holds 2131231441, a step of 249, the widest
   * gap between neighbouring fields in this class.
   */
  public static int gait_lab_ic = 2131231441;

  public static int gait_lab_ic_selected = 2131231442;

  public static int generic = 2131231443;

  public static int get_into_position = 2131231444;

  public static int goal_star = 2131231445;

  public static int google_button_wrapper = 2131231446;

  public static int gradient_white_background = 2131231449;

  public static int graph_x = 2131231450;

  public static int green_play_button = 2131231451;

  public static int green_trending_down_icon = 2131231452;

  public static int green_trending_up_icon = 2131231453;

  public static int greeting = 2131231454;

  public static int hamburger = 2131231455;

  public static int highlight_ic = 2131231456;

  public static int highlights_ic_selected = 2131231457;

  public static int home_walk_img = 2131231458;

  public static int ic_activity_button = 2131231459;

  public static int ic_arrow_down_grey = 2131231462;

  public static int ic_awful = 2131231463;

  /**
   * ic_awful_selected is ic_awful + 1, and the same holds for bad, fine, good and great. The steps
   * between the pairs vary, though: ic_awful_selected is 2131231464 while ic_bad is 2131231467.
   */
  public static int ic_awful_selected = 2131231464;

  public static int ic_bad = 2131231467;

  public static int ic_bad_selected = 2131231468;

  public static int ic_baseline_content_copy_24 = 2131231470;

  public static int ic_baseline_settings = 2131231471;

  public static int ic_calendar = 2131231473;

  public static int ic_chat_button = 2131231482;

  public static int ic_clinician_add_patient = 2131231485;

  public static int ic_clinician_chat = 2131231486;

  public static int ic_clinician_walk_start = 2131231487;

  public static int ic_closed_eye = 2131231489;

  public static int ic_complete_all_items = 2131231490;

  public static int ic_course_day_disabled = 2131231491;

  public static int ic_course_replay = 2131231492;

  public static int ic_dev_lunch = 2131231493;

  public static int ic_didnt_start = 2131231494;

  public static int ic_dislike_new = 2131231495;

  public static int ic_down_arrow = 2131231496;

  public static int ic_edit_note = 2131231497;

  public static int ic_email = 2131231498;

  public static int ic_exit_workout = 2131231500;

  public static int ic_fill_1 = 2131231501;

  public static int ic_fine = 2131231502;

  public static int ic_fine_selected = 2131231503;

  public static int ic_good = 2131231505;

  public static int ic_good_selected = 2131231506;

  public static int ic_google_signin = 2131231507;

  public static int ic_great = 2131231508;

  public static int ic_great_selected = 2131231509;

  /**
   * Here the selected name sorts first: ic_help_selected (2131231510) is one below
   * ic_help_unselected (2131231511). The history, home and settings pairs follow the same order,
   * so "selected" is not always the higher value of a pair.
   */
  public static int ic_help_selected = 2131231510;

  public static int ic_help_unselected = 2131231511;

  public static int ic_history_questionnaire = 2131231513;

  public static int ic_history_selected = 2131231514;

  public static int ic_history_unselected = 2131231515;

  public static int ic_history_walk = 2131231516;

  public static int ic_home_button = 2131231517;

  public static int ic_home_selected = 2131231518;

  public static int ic_home_unselected = 2131231519;

  public static int ic_i = 2131231520;

  public static int ic_info = 2131231521;

  public static int ic_info_prepare = 2131231523;

  public static int ic_intro_muted = 2131231525;

  public static int ic_intro_video_volume = 2131231526;

  public static int ic_journey = 2131231527;

  public static int ic_journey_selected = 2131231528;

  public static int ic_launcher_foreground = 2131231530;

  public static int ic_learn = 2131231531;

  public static int ic_learn_button = 2131231532;

  /**
   * ic_learn_selected is 2131231533, two above ic_learn at 2131231531, because ic_learn_button
   * sorts between them. ic_pt_chat (2131231577) and ic_pt_chat_selected (2131231579) show the same
   * gap of two around ic_pt_chat_button.
   */
  public static int ic_learn_selected = 2131231533;

  public static int ic_like_new = 2131231534;

  public static int ic_measure = 2131231538;

  public static int ic_measure_selected = 2131231539;

  public static int ic_menu_about = 2131231540;

  public static int ic_menu_data_and_sync = 2131231541;

  public static int ic_menu_logout = 2131231542;

  public static int ic_menu_patient = 2131231543;

  public static int ic_menu_settings = 2131231544;

  public static int ic_menu_sync = 2131231545;

  public static int ic_mini_camera = 2131231546;

  public static int ic_next = 2131231551;

  public static int ic_notification_button = 2131231555;

  public static int ic_objective_achieved = 2131231556;

  public static int ic_objective_unachieved = 2131231557;

  public static int ic_opened_eye = 2131231560;

  public static int ic_outdate_item = 2131231561;

  public static int ic_patient_button = 2131231563;

  public static int ic_pause = 2131231564;

  public static int ic_pause_mark_complete = 2131231565;

  public static int ic_pause_record = 2131231566;

  public static int ic_permission_camera = 2131231567;

  public static int ic_permission_chat = 2131231568;

  public static int ic_permission_volume = 2131231569;

  public static int ic_phone = 2131231570;

  public static int ic_placholder = 2131231571;

  /**
   * ic_play (2131231572), ic_play_icon (2131231573), ic_play_record (2131231574) and play
   * (2131231995) are four different fields. A name that differs only by a suffix or prefix still
   * gives a different number.
   */
  public static int ic_play = 2131231572;

  public static int ic_play_icon = 2131231573;

  public static int ic_play_record = 2131231574;

  public static int ic_pplay_course = 2131231575;

  public static int ic_prev = 2131231576;

  public static int ic_pt_chat = 2131231577;

  public static int ic_pt_chat_button = 2131231578;

  public static int ic_pt_chat_selected = 2131231579;

  public static int ic_pt_note_bubble = 2131231580;

  public static int ic_record_icon = 2131231581;

  public static int ic_recording_icon = 2131231582;

  public static int ic_restart = 2131231583;

  public static int ic_settings_selected = 2131231586;

  public static int ic_settings_unselected = 2131231587;

  public static int ic_simplified_help = 2131231589;

  public static int ic_simplified_history = 2131231590;

  public static int ic_simplified_home = 2131231591;

  public static int ic_simplified_location = 2131231592;

  public static int ic_simplified_logout = 2131231593;

  public static int ic_simplified_settings = 2131231594;

  /**
   * ic_slidetoact_arrow (2131231595) and slidetoact_ic_arrow (2131232170) use the same words in a
   * different order and hold different values.
   */
  public static int ic_slidetoact_arrow = 2131231595;

  public static int ic_small_card_goals_icon_new = 2131231597;

  public static int ic_small_card_lefs_icon_new = 2131231598;

  public static int ic_small_plus = 2131231599;

  public static int ic_spinner_arrow = 2131231601;

  public static int ic_start_walk = 2131231603;

  public static int ic_support_button = 2131231604;

  public static int ic_tag = 2131231605;

  public static int ic_tags = 2131231606;

  public static int ic_time = 2131231607;

  public static int ic_today = 2131231608;

  public static int ic_today_selected = 2131231609;

  public static int ic_toggle_on = 2131231610;

  public static int ic_up_arrow = 2131231614;

  public static int ic_uptodate_item = 2131231615;

  public static int ic_vector = 2131231616;

  public static int ic_video_call = 2131231617;

  public static int ic_video_icon = 2131231618;

  public static int ic_video_play_icon = 2131231619;

  public static int ic_view_more = 2131231620;

  public static int ic_walk_checkin_new = 2131231621;

  public static int ic_workspace_icon = 2131231625;

  public static int ic_workspace_selected = 2131231626;

  /**
   * Every icon_ field follows every ic_ field because '_' sorts before 'o'. That is why
   * icon_audio_off at 2131231630 sits far from btn_audio_off at 2131230874.
   */
  public static int icon_audio_off = 2131231630;

  public static int icon_avatar = 2131231631;

  public static int icon_custom_background = 2131231642;

  public static int icon_history_button = 2131231655;

  public static int icon_settings_menu = 2131231680;

  public static int ignore = 2131231688;

  public static int ignore_pop_up = 2131231689;

  public static int immediate_course = 2131231706;

  public static int in_pocket = 2131231707;

  public static int in_strap = 2131231708;

  public static int in_thigh = 2131231709;

  public static int indoors_img = 2131231711;

  public static int info = 2131231712;

  public static int info_icon = 2131231713;

  public static int insight_blub_new = 2131231715;

  public static int insight_default = 2131231716;

  public static int insight_education = 2131231717;

  public static int instructions_icon = 2131231718;

  public static int intake_clock = 2131231719;

  public static int intake_date = 2131231720;

  /**
   * intake_date holds 2131231720 and invite holds 2131231835, a step of 115 with no field between.
   */
  public static int invite = 2131231835;

  public static int invite_example = 2131231836;

  /**
   * invite_example (2131231836) and invite_exemple (2131231837) are separate fields one apart. A
   * caller that names either one gets only that field's value.
   */
  public static int invite_exemple = 2131231837;

  public static int invite_main = 2131231838;

  public static int join_code = 2131231839;

  public static int journey_progress_image = 2131231840;

  /**
   * The six lefs_ level fields run awful, bad, empty, fine, good, great in name order, with
   * consecutive values from 2131231843 to 2131231848. One step past lefs_great lands on
   * lefs_intro_new (2131231849), not on another level.
   */
  public static int lefs_awful = 2131231843;

  public static int lefs_bad = 2131231844;

  public static int lefs_empty = 2131231845;

  public static int lefs_fine = 2131231846;

  public static int lefs_good = 2131231847;

  public static int lefs_great = 2131231848;

  public static int lefs_intro_new = 2131231849;

  public static int left_side = 2131231850;

  public static int light_bomb = 2131231851;

  public static int light_green_shape = 2131231852;

  public static int login_error = 2131231855;

  public static int logo = 2131231856;

  public static int loose_pants = 2131231857;

  public static int mandatory_update = 2131231869;

  public static int measurement_score_circle_bg = 2131231880;

  public static int medical_button_selector = 2131231881;

  public static int medical_item_selector = 2131231882;

  public static int medium_pants = 2131231883;

  public static int monitor_time_stroke = 2131231885;

  public static int mute_icon = 2131231923;

  public static int name_screen = 2131231924;

  public static int ndi_img = 2131231926;

  public static int new_journey_image = 2131231927;

  public static int no_clinic = 2131231928;

  public static int no_connection = 2131231929;

  public static int no_connection_img = 2131231930;

  public static int no_history = 2131231931;

  public static int no_pocket = 2131231932;

  public static int no_pt_img = 2131231933;

  public static int no_pt_question = 2131231934;

  public static int no_score_img = 2131231935;

  /**
   * The non_repetitive_ fields sort as fifth, first, forth, second, third, zero, so their values
   * (2131231936 to 2131231941) do not follow the ordinal in each name. non_repetitive_zero is the
   * highest and non_repetitive_first is 2131231937, so mapping a count to one of them needs an
   * explicit case per name rather than base plus index.
   */
  public static int non_repetitive_fifth = 2131231936;

  public static int non_repetitive_first = 2131231937;

  public static int non_repetitive_forth = 2131231938;

  public static int non_repetitive_second = 2131231939;

  public static int non_repetitive_third = 2131231940;

  public static int non_repetitive_zero = 2131231941;

  public static int note_icon = 2131231942;

  public static int note_text_shape = 2131231943;

  public static int notification_icon = 2131231951;

  public static int on_error_default_image = 2131231959;

  /**
   * one_step_invite (2131231960) sorts before every onestep_ field because '_' comes before 's'.
   */
  public static int one_step_invite = 2131231960;

  public static int onestep_active_days_badge = 2131231961;

  public static int onestep_button_disabled = 2131231962;

  public static int onestep_button_edit = 2131231963;

  public static int onestep_button_gray_outline = 2131231964;

  public static int onestep_button_outline_blue = 2131231965;

  public static int onestep_button_outline_red = 2131231966;

  public static int onestep_button_primary_large = 2131231967;

  public static int onestep_button_primary_large_black = 2131231968;

  public static int onestep_button_primary_large_blue = 2131231969;

  public static int onestep_button_secondary = 2131231970;

  public static int onestep_dialog_negative_btn = 2131231971;

  public static int onestep_logo_new = 2131231972;

  public static int onestep_rebrand_button_outline = 2131231973;

  public static int onestep_rebrand_button_outline_white = 2131231974;

  public static int oswestry_img = 2131231975;

  public static int outdated_data_ic = 2131231976;

  public static int outdoors_img = 2131231977;

  public static int overlay_location_img = 2131231978;

  public static int overlay_permission_img = 2131231979;

  public static int pain_function_cta_img = 2131231980;

  public static int pain_score_img = 2131231981;

  public static int pants_img = 2131231982;

  public static int patient_addition_fail_img = 2131231983;

  public static int patient_addition_success_img = 2131231984;

  public static int patient_empty_state_icon = 2131231985;

  public static int patient_timeout_walk = 2131231986;

  public static int pedometer_progress_bar_shape = 2131231987;

  public static int personal = 2131231988;

  public static int phone_fields_box_shape = 2131231989;

  public static int plan_exercise = 2131231991;

  public static int plan_preview = 2131231992;

  public static int plan_social = 2131231993;

  public static int plan_walks = 2131231994;

  public static int play = 2131231995;

  public static int plus_m_image = 2131231997;

  public static int pocket = 2131231998;

  public static int previous_score_ic = 2131232000;

  public static int profile_empty = 2131232001;

  /**
   * The progress_bar_ difficulty fields hold five consecutive values, 2131232002 to 2131232006, in
   * the name order extreme, little_bit, moderate, no, quite_bit. Stepping from one field to the
   * next by one therefore follows spelling, not the words' meaning.
   */
  public static int progress_bar_extreme_difficulty = 2131232002;

  public static int progress_bar_little_bit_difficulty = 2131232003;

  public static int progress_bar_moderate_difficulty = 2131232004;

  public static int progress_bar_no_difficulty = 2131232005;

  public static int progress_bar_quite_bit_difficulty = 2131232006;

  public static int progress_exercise_total_new = 2131232007;

  public static int progress_steps_new = 2131232008;

  public static int progress_walk_duration_new = 2131232009;

  public static int protocol_about_to_expired = 2131232010;

  public static int protocol_default = 2131232011;

  public static int protocol_expired = 2131232012;

  public static int protocol_up_to_date = 2131232013;

  public static int psfs_img = 2131232014;

  public static int pt_image = 2131232015;

  public static int question = 2131232016;

  public static int questions_number_border = 2131232017;

  public static int quick_dash_image = 2131232018;

  public static int radio_button_drawable = 2131232019;

  public static int radio_button_selector = 2131232020;

  public static int recent_activity_empty_image = 2131232021;

  public static int red_trending_down_icon = 2131232022;

  public static int red_trending_up_icon = 2131232023;

  public static int reload = 2131232024;

  public static int remider = 2131232025;

  public static int right = 2131232026;

  public static int right_side = 2131232027;

  public static int ripple_medical_item = 2131232028;

  public static int ripple_rounded_border = 2131232029;

  public static int rounded_disable_border = 2131232031;

  public static int rounded_feedback_chip = 2131232032;

  public static int rounded_green = 2131232033;

  public static int rounded_outline_bg = 2131232034;

  public static int rounded_outline_bg_new = 2131232035;

  public static int rounded_outline_red = 2131232036;

  public static int rounded_pink = 2131232037;

  public static int rounded_rectangle = 2131232038;

  public static int rounded_white_bg = 2131232039;

  public static int rtm_add_event_ic = 2131232040;

  public static int rtm_chat_tutorial = 2131232041;

  public static int rtm_info_container_background = 2131232042;

  public static int rtm_info_icon = 2131232043;

  public static int rtm_note_ic = 2131232044;

  public static int rtm_state_icon = 2131232045;

  public static int running = 2131232046;

  public static int sand_clock = 2131232047;

  /**
   * sand_clock holds 2131232047 and score_unavilable holds 2131232122, a step of 75.
   */
  public static int score_unavilable = 2131232122;

  public static int score_unavilable_overview = 2131232123;

  public static int second_intro = 2131232124;

  public static int selector_audio_image_view = 2131232126;

  public static int selector_bluetooth_image_view = 2131232127;

  /**
   * selector_bluetooth_image_view holds 2131232127 and selector_video_image_view holds 2131232152,
   * a step of 25 even though the two names sit side by side here.
   */
  public static int selector_video_image_view = 2131232152;

  public static int settings = 2131232154;

  public static int shape_bottom_line = 2131232155;

  public static int shape_label_corner = 2131232156;

  public static int shape_rounded_bottom_sheet = 2131232157;

  public static int short_img = 2131232159;

  public static int simplified_arrow = 2131232160;

  public static int simplified_back = 2131232161;

  public static int simplified_exercise_icon = 2131232162;

  public static int simplified_message_icon = 2131232163;

  public static int simplified_navigation_item_background = 2131232164;

  public static int simplified_psfs_icon = 2131232165;

  public static int simplified_right = 2131232166;

  public static int simplified_timeout_walk = 2131232167;

  public static int simplified_walk_icon = 2131232168;

  public static int six_min = 2131232169;

  public static int slidetoact_ic_arrow = 2131232170;

  public static int slidetoact_ic_check = 2131232171;

  public static int sms1 = 2131232172;

  public static int solid_line_ic = 2131232173;

  public static int spinner_backgound_black = 2131232175;

  public static int splash_screen_background = 2131232176;

  public static int stairs = 2131232177;

  /**
   * Each of the stance_asymmetry_ and step_length_asymmetry_ groups holds three consecutive values
   * in the order green, yellow_red_left, yellow_red_right. The two green fields are 6 apart
   * (2131232178 and 2131232184) because start_walk_image, step_counter and step_counter_progress
   * sort between the groups.
   */
  public static int stance_asymmetry_green = 2131232178;

  public static int stance_asymmetry_yellow_red_left = 2131232179;

  public static int stance_asymmetry_yellow_red_right = 2131232180;

  public static int start_walk_image = 2131232181;

  public static int step_counter = 2131232182;

  public static int step_counter_progress = 2131232183;

  public static int step_length_asymmetry_green = 2131232184;

  public static int step_length_asymmetry_yellow_red_left = 2131232185;

  public static int step_length_asymmetry_yellow_red_right = 2131232186;

  public static int step_rate_green = 2131232187;

  public static int step_rate_red = 2131232188;

  public static int step_simplified_settings = 2131232189;

  public static int steps_empty = 2131232190;

  /**
   * The stride_length_ fields run green, red, yellow (2131232191 to 2131232193) by name, while the
   * step_rate_ group above has only green and red.
   */
  public static int stride_length_green = 2131232191;

  public static int stride_length_red = 2131232192;

  public static int stride_length_yellow = 2131232193;

  public static int summary_gait_lab_icon = 2131232194;

  public static int summary_interventions_icon = 2131232195;

  public static int summary_key_findings_icon = 2131232196;

  public static int summary_tug_breakdown_img = 2131232197;

  public static int surgery_experience_img = 2131232198;

  public static int tab_layout_bg = 2131232199;

  public static int tab_patient_care_log = 2131232200;

  public static int tab_patient_care_log_selected = 2131232201;

  /**
   * tab_patient_measure_selected (2131232202) is one below tab_patient_messure (2131232203). This
   * is the reverse of the care_log, overview, profile and report_event tab pairs, where the
   * selected value is one above the plain one, so adding one to this tab's plain value reaches a
   * different field.
   */
  public static int tab_patient_measure_selected = 2131232202;

  public static int tab_patient_messure = 2131232203;

  public static int tab_patient_overview = 2131232204;

  public static int tab_patient_overview_selected = 2131232205;

  public static int tab_patient_profile = 2131232206;

  public static int tab_patient_profile_selected = 2131232207;

  public static int tab_patient_report_event = 2131232208;

  public static int tab_patient_report_event_selected = 2131232209;

  public static int tab_profile = 2131232210;

  public static int tab_selector_whats_new = 2131232211;

  public static int tablayout_shape = 2131232212;

  public static int table_cell_background = 2131232213;

  public static int tabs_selector = 2131232214;

  /**
   * tag_non_skid_socks (2131232215) sorts before every tags_ field because '_' comes before 's'.
   */
  public static int tag_non_skid_socks = 2131232215;

  public static int tags_apos_shoes_icon = 2131232216;

  public static int tags_assistance_icon = 2131232217;

  public static int tags_assistive_icon = 2131232218;

  public static int tags_barefoot_icon = 2131232219;

  public static int tags_brace_icon = 2131232220;

  public static int tags_cane_icon = 2131232221;

  public static int tags_crutch_icon = 2131232222;

  /**
   * tags_crutch_icon and tags_crutches_icon are neighbouring fields with values 2131232222 and
   * 2131232223. tags_no_icon and tags_none_icon (2131232227, 2131232228) and tags_shoe_icon and
   * tags_shoes_icon (2131232231, 2131232232) are likewise distinct pairs.
   */
  public static int tags_crutches_icon = 2131232223;

  public static int tags_footwear_icon = 2131232224;

  public static int tags_insoles_icon = 2131232225;

  public static int tags_medical_device_icon = 2131232226;

  public static int tags_no_icon = 2131232227;

  public static int tags_none_icon = 2131232228;

  public static int tags_note_icon = 2131232229;

  public static int tags_rollator_icon = 2131232230;

  public static int tags_shoe_icon = 2131232231;

  public static int tags_shoes_icon = 2131232232;

  public static int tags_slippers_icon = 2131232233;

  public static int tags_smo_icon = 2131232234;

  public static int tags_ucbl_icon = 2131232235;

  public static int tags_use_hands_icon = 2131232236;

  public static int tags_walker_icon = 2131232237;

  public static int tags_yes_icon = 2131232238;

  public static int task_complete = 2131232239;

  public static int task_not_complete = 2131232240;

  public static int thumbnail_nre_fallback = 2131232242;

  public static int tight_pants = 2131232243;

  public static int time = 2131232244;

  public static int time_outline_shape = 2131232245;

  public static int timeout_img = 2131232246;

  public static int today_course_cover = 2131232247;

  public static int today_empty_image = 2131232248;

  /**
   * today_empty_image holds 2131232248 and transparent_background holds 2131232255, a step of 7.
   */
  public static int transparent_background = 2131232255;

  public static int trash_red = 2131232256;

  public static int trend_info_ic = 2131232259;

  public static int trending_flat_icon = 2131232262;

  public static int triangle = 2131232263;

  /**
   * triangle, trianle_down and trianle_up hold 2131232263 to 2131232265 under these exact
   * spellings, so a lookup by the name triangle_down finds no field.
   */
  public static int trianle_down = 2131232264;

  public static int trianle_up = 2131232265;

  public static int ttest = 2131232266;

  public static int tug_insight_ic = 2131232267;

  public static int tutorial_continue_ic = 2131232268;

  public static int tutorial_course_img = 2131232269;

  public static int tutorial_exit_ic = 2131232270;

  public static int tutorial_icon = 2131232271;

  public static int tutorial_protocol_walk = 2131232272;

  public static int tutorial_summary = 2131232273;

  public static int tutorial_summary_rtm = 2131232274;

  public static int unanalyzed_walk_image = 2131232275;

  public static int uncompleted_star = 2131232276;

  public static int uncompleted_star_new = 2131232277;

  public static int unit_achieved = 2131232278;

  public static int unit_attention_background = 2131232279;

  public static int unit_lost_background = 2131232280;

  public static int unit_not_start_background = 2131232281;

  public static int unit_progress = 2131232282;

  public static int unit_progress_background = 2131232283;

  public static int unmute_icon = 2131232285;

  public static int update_banner_bg = 2131232286;

  public static int vas_aching = 2131232287;

  /**
   * Each vas_ name and its vas_*_selected partner hold adjacent values, with the selected one
   * higher; for example, vas_aching is 2131232287 and vas_aching_selected is 2131232288.
   * vas_button and vas_button_click follow the same pattern, while vas_card_img, vas_empty and
   * vas_selector have no partner.
   */
  public static int vas_aching_selected = 2131232288;

  public static int vas_burning = 2131232289;

  public static int vas_burning_selected = 2131232290;

  public static int vas_button = 2131232291;

  public static int vas_button_click = 2131232292;

  public static int vas_card_img = 2131232293;

  public static int vas_cramping = 2131232294;

  public static int vas_cramping_selected = 2131232295;

  public static int vas_dull = 2131232296;

  public static int vas_dull_selected = 2131232297;

  public static int vas_empty = 2131232298;

  public static int vas_fatigue = 2131232299;

  public static int vas_fatigue_selected = 2131232300;

  public static int vas_instability = 2131232301;

  public static int vas_instability_selected = 2131232302;

  public static int vas_no_symptoms = 2131232303;

  public static int vas_no_symptoms_selected = 2131232304;

  public static int vas_selector = 2131232305;

  public static int vas_sharp = 2131232306;

  public static int vas_sharp_selected = 2131232307;

  public static int vas_shooting = 2131232308;

  public static int vas_shooting_selected = 2131232309;

  public static int vas_sore = 2131232310;

  public static int vas_sore_selected = 2131232311;

  public static int vas_thigt = 2131232312;

  public static int vas_thigt_selected = 2131232313;

  public static int vas_throbbing = 2131232314;

  public static int vas_throbbing_selected = 2131232315;

  public static int vas_tingling = 2131232316;

  public static int vas_tingling_selected = 2131232317;

  public static int vas_weakness = 2131232318;

  public static int vas_weakness_selected = 2131232319;

  public static int voice = 2131232321;

  public static int walk_10_min = 2131232322;

  public static int walk_15_min = 2131232323;

  /**
   * walk_1_min holds 2131232324, above walk_10_min (2131232322) and walk_15_min (2131232323),
   * because '_' sorts after digits. Sorting these eight values gives the minute order 10, 15, 1,
   * 20, 25, 30, 3, 5, so code that needs them by duration must map each minute count to its field
   * explicitly.
   */
  public static int walk_1_min = 2131232324;

  public static int walk_20_min = 2131232325;

  public static int walk_25_min = 2131232326;

  public static int walk_30_min = 2131232327;

  /**
   * walk_3_min (2131232328) likewise lands after walk_30_min (2131232327), and walk_5_min is the
   * last of the group at 2131232329.
   */
  public static int walk_3_min = 2131232328;

  public static int walk_5_min = 2131232329;

  public static int walk_cta_img = 2131232330;

  public static int walk_didnt_uploed = 2131232331;

  public static int walk_objective = 2131232332;

  public static int walk_open_goal = 2131232333;

  public static int walk_rtm = 2131232334;

  public static int warning_red = 2131232335;

  public static int watch_web = 2131232336;

  public static int welcome = 2131232338;

  public static int welcoming_img = 2131232339;

  public static int well_done_ic = 2131232340;

  public static int well_done_image = 2131232341;

  /**
   * whats_new_default_dot (2131232342) and whats_new_filled_dot (2131232344) are two apart because
   * whats_new_fall_risk sorts between them.
   */
  public static int whats_new_default_dot = 2131232342;

  public static int whats_new_fall_risk = 2131232343;

  public static int whats_new_filled_dot = 2131232344;

  public static int wheelchair = 2131232345;

  public static int white_background_rounded = 2131232346;

  public static int white_circle = 2131232347;

  public static int woman_window = 2131232348;

  /**
   * This is the last field and holds the largest value. Because no field here is final, an
   * assignment to any of them, this one included, changes the number that every later reader of
   * that field sees for as long as the class stays loaded.
   */
  public static int women_exercising = 2131232349;
}
