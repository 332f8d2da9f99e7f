/*
 * Holds 373 named int values as public static fields of a class that cannot be instantiated, so
 * callers read each one as LayoutIds followed by the field name. Field names run in alphabetical
 * order and their values rise strictly in that same order, from 2131558428 to 2131559167, so no
 * two fields share a value. The values are not contiguous: each break in the sequence is noted at
 * the field that follows it. Because the fields are static but not final, any code can reassign
 * one, and every reader gets whatever value was last stored rather than a copy fixed when the
 * reader was compiled.
 */
package com.ralvino.android;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated and serves only as a namespace for its fields. Since no field is final, none is a
 * compile-time constant: they cannot be used as case labels in a switch statement, and callers
 * must compare against them with == inside if chains instead.
 */
public final class LayoutIds {
  /**
   * Holds the smallest value in the class, 2131558428; the next three fields follow it at one step
   * each, up to activity_amppro at 2131558431.
   */
  public static int active_course_day_button = 2131558428;

  public static int activity_about_layout = 2131558429;

  public static int activity_active_course = 2131558430;

  public static int activity_amppro = 2131558431;

  /**
   * Jumps by two from activity_amppro (2131558431) to 2131558433, so 2131558432 belongs to no
   * field here; from this field the values climb by one without a break through
   * activity_recognition_simplified_banner at 2131558460.
   */
  public static int activity_clinician_login_error = 2131558433;

  public static int activity_clinician_main = 2131558434;

  public static int activity_clinician_patient = 2131558435;

  public static int activity_clinician_summary = 2131558436;

  public static int activity_clinician_tags = 2131558437;

  public static int activity_create_patient = 2131558438;

  public static int activity_deep_dive = 2131558439;

  public static int activity_dual_task_questionnaire = 2131558440;

  public static int activity_exercise = 2131558441;

  public static int activity_fall_questionnaire = 2131558442;

  public static int activity_feedback_questionare = 2131558443;

  public static int activity_instructed_walk = 2131558444;

  public static int activity_invite_patient_app = 2131558445;

  public static int activity_join_clinic = 2131558446;

  public static int activity_journey_cards = 2131558447;

  public static int activity_journey_progress = 2131558448;

  public static int activity_lefs_finished_questionnaire = 2131558449;

  public static int activity_lefs_intro = 2131558450;

  public static int activity_lefs_questions = 2131558451;

  public static int activity_main = 2131558452;

  public static int activity_pain_questionnaire = 2131558453;

  public static int activity_partnership_questions = 2131558454;

  public static int activity_phone_registration = 2131558455;

  public static int activity_phone_verification = 2131558456;

  public static int activity_questionnaire = 2131558457;

  public static int activity_questionnaire_details = 2131558458;

  public static int activity_recognition_banner_view = 2131558459;

  public static int activity_recognition_simplified_banner = 2131558460;

  /**
   * Skips 2131558461: the previous field holds 2131558460 and this one 2131558462.
   */
  public static int activity_session = 2131558462;

  public static int activity_settings = 2131558463;

  public static int activity_simplified = 2131558464;

  public static int activity_summary = 2131558465;

  public static int activity_upload_task = 2131558466;

  /**
   * The value 2131558467 lies between activity_upload_task (2131558466) and this field's
   * 2131558468 and is held by no field in the class.
   */
  public static int activity_video_call = 2131558468;

  public static int activity_web_page = 2131558469;

  public static int administration_information_old_view = 2131558470;

  public static int administration_information_view = 2131558471;

  public static int alert_popup_view = 2131558472;

  public static int allow_camera_for_scan = 2131558473;

  public static int alraedy_login_scan = 2131558474;

  public static int amppo_group_answers_row = 2131558475;

  public static int amppro_summary_item = 2131558476;

  public static int apos_pre_walk = 2131558477;

  /**
   * 2131558478 is skipped here, since apos_pre_walk holds 2131558477 and this field 2131558479.
   */
  public static int audio_recording_view = 2131558479;

  public static int audio_video_pop_up = 2131558480;

  public static int battery_optimize = 2131558481;

  public static int bottom_bar_menu_item = 2131558482;

  public static int bottom_feedback_sheet = 2131558483;

  public static int bottom_sheet_pause_menu = 2131558484;

  /**
   * Two values, 2131558485 and 2131558486, fall between bottom_sheet_pause_menu and this field and
   * belong to none; from here a run of 23 fields, this one included, climbs by one to
   * consent_dialog at 2131558509.
   */
  public static int change_workspace_verify = 2131558487;

  public static int channel_clinician_group_view = 2131558488;

  public static int channel_group_view = 2131558489;

  public static int choose_activity_button = 2131558490;

  public static int clinic_code_approve_dialog = 2131558491;

  public static int clinic_code_error = 2131558492;

  public static int clinician_measurement_row = 2131558493;

  public static int clinician_more_measurement_divider_row = 2131558494;

  public static int clinician_more_measurement_row = 2131558495;

  public static int clinician_navigation_drawer = 2131558496;

  public static int clinician_overview_active_days = 2131558497;

  public static int clinician_overview_fall_risk = 2131558498;

  public static int clinician_overview_fall_risk_empty = 2131558499;

  public static int clinician_overview_monitor_time = 2131558500;

  public static int clinician_overview_protocol = 2131558501;

  public static int clinician_overview_walk_score = 2131558502;

  public static int clinician_overview_walk_score_deep_dive = 2131558503;

  public static int clinician_overview_walk_score_empty = 2131558504;

  public static int clinician_patient_emr_view = 2131558505;

  public static int clinician_patient_medical_view = 2131558506;

  public static int clinician_patient_row = 2131558507;

  public static int clinician_summary_fall_risk_widget = 2131558508;

  public static int consent_dialog = 2131558509;

  /**
   * Picks up at 2131558512 after consent_dialog's 2131558509, leaving 2131558510 and 2131558511
   * unheld.
   */
  public static int custom_preference_gray_view = 2131558512;

  public static int custom_preference_line_view = 2131558513;

  public static int custom_sendbird_info_layout = 2131558514;

  public static int custom_tab_header = 2131558515;

  public static int day_locked_popup = 2131558516;

  public static int default_card_view = 2131558517;

  public static int default_youtube_player_ui = 2131558518;

  /**
   * default_youtube_player_ui holds 2131558518 and this field 2131558534, so the 15 values from
   * 2131558519 through 2131558533 belong to no field in this class.
   */
  public static int device_adjusment_profile_item = 2131558534;

  /**
   * Sorts directly after device_adjusment_profile_item because at the first letter where the two
   * names differ, "m" comes before "t"; its value, 2131558535, is one higher, keeping name order
   * and value order in step.
   */
  public static int device_adjustment_profile_item_edit = 2131558535;

  public static int disable_verify_flow = 2131558536;

  public static int discharge_patient_dialog = 2131558537;

  public static int divider = 2131558538;

  public static int dropdown_item = 2131558539;

  public static int dual_task_answer_row = 2131558540;

  public static int dual_task_feedback_item = 2131558541;

  public static int dual_task_label_item = 2131558542;

  public static int emoji_choice_view = 2131558543;

  public static int emoji_item = 2131558544;

  public static int equipment_item = 2131558545;

  public static int exclude_rtm_dialog = 2131558546;

  public static int exercise_checkbox_view = 2131558547;

  public static int exercise_during = 2131558548;

  public static int exercise_finish = 2131558549;

  public static int exercise_overview_header = 2131558550;

  public static int exercise_overview_instructions = 2131558551;

  public static int exercise_overview_non_rounded_header = 2131558552;

  public static int exercise_overview_note = 2131558553;

  public static int exercise_prepare = 2131558554;

  /**
   * After exercise_prepare at 2131558554 the sequence resumes here at 2131558570, leaving the 15
   * values from 2131558555 to 2131558569 unheld.
   */
  public static int fall_indicator_row = 2131558570;

  public static int fall_item = 2131558571;

  public static int fall_past_questionnaire = 2131558572;

  public static int fall_probability_questionnaire = 2131558573;

  public static int fall_profile_item = 2131558574;

  public static int fall_risk_chart = 2131558575;

  public static int fall_risk_component = 2131558576;

  /**
   * 2131558577 is skipped between fall_risk_component (2131558576) and this field (2131558578).
   */
  public static int feedback_pop_up = 2131558578;

  public static int force_send_invite = 2131558579;

  /**
   * Sorts ahead of fragment_add_fall because "ac" precedes "ad", and its value 2131558580 sits one
   * below that field's 2131558582 minus one, that is, at 2131558580 against 2131558581, so the
   * digits in the name do not disturb the ordering.
   */
  public static int fragment_activity_recognition_android_14 = 2131558580;

  public static int fragment_activity_recognition_go_settings = 2131558581;

  public static int fragment_add_fall = 2131558582;

  public static int fragment_add_surgery = 2131558583;

  public static int fragment_amppro_intro = 2131558584;

  public static int fragment_amppro_questionnaire = 2131558585;

  public static int fragment_amppro_summary = 2131558586;

  /**
   * Comes after fragment_amppro_summary because, after the shared "amp", "p" precedes "r"; the
   * values follow suit at 2131558586 and 2131558587.
   */
  public static int fragment_ampro_table_bottom_sheet = 2131558587;

  public static int fragment_back_button_highlight = 2131558588;

  /**
   * 2131558589 sits between fragment_back_button_highlight (2131558588) and this field
   * (2131558590) and is held by no field.
   */
  public static int fragment_chat = 2131558590;

  public static int fragment_chat_permission_dialog = 2131558591;

  public static int fragment_choose_exercise = 2131558592;

  public static int fragment_clinic_join_code_dialog = 2131558593;

  public static int fragment_clinician_chat = 2131558594;

  public static int fragment_clinician_details = 2131558595;

  public static int fragment_clinician_general_info = 2131558596;

  public static int fragment_clinician_learn_more_dialog = 2131558597;

  public static int fragment_clinician_measurements_dialog = 2131558598;

  public static int fragment_clinician_medical_device = 2131558599;

  public static int fragment_clinician_medical_device_edit = 2131558600;

  public static int fragment_clinician_note = 2131558601;

  public static int fragment_clinician_notification = 2131558602;

  public static int fragment_clinician_overview = 2131558603;

  public static int fragment_clinician_patient = 2131558604;

  public static int fragment_clinician_patient_clinical = 2131558605;

  public static int fragment_clinician_patient_episode_of_care = 2131558606;

  public static int fragment_clinician_patient_personal = 2131558607;

  public static int fragment_clinician_patient_settings = 2131558608;

  public static int fragment_clinician_report_event = 2131558609;

  public static int fragment_clinician_tag = 2131558610;

  public static int fragment_clinician_tag_edit = 2131558611;

  public static int fragment_clinician_tags_summary = 2131558612;

  public static int fragment_create_patient = 2131558613;

  public static int fragment_creating_patient_result = 2131558614;

  /**
   * Resumes at 2131558616 after fragment_creating_patient_result's 2131558614, so 2131558615 goes
   * unheld; the run that starts here is the longest unbroken one in the class, 59 fields ending at
   * fragment_tutorial_skipping_bottom_sheet with 2131558674.
   */
  public static int fragment_device_adjustment = 2131558616;

  public static int fragment_device_adjustment_dialog = 2131558617;

  public static int fragment_dialog_forget_password = 2131558618;

  public static int fragment_dual_task_feedback = 2131558619;

  public static int fragment_dual_task_label = 2131558620;

  public static int fragment_dual_task_questionnaire = 2131558621;

  public static int fragment_edit_profile = 2131558622;

  public static int fragment_exercise_overview = 2131558623;

  public static int fragment_fall_indicator = 2131558624;

  public static int fragment_fall_risk_info_bottom_sheet = 2131558625;

  public static int fragment_feedback_completed = 2131558626;

  public static int fragment_feedback_more_info = 2131558627;

  public static int fragment_free_walk = 2131558628;

  public static int fragment_gaitlab_report = 2131558629;

  public static int fragment_instructions_dialog = 2131558630;

  public static int fragment_intro_video = 2131558631;

  public static int fragment_journey = 2131558632;

  public static int fragment_key_findings = 2131558633;

  public static int fragment_loading_card = 2131558634;

  public static int fragment_medical_new_device = 2131558635;

  public static int fragment_menu = 2131558636;

  public static int fragment_microphone_permission_dialog = 2131558637;

  public static int fragment_name = 2131558638;

  public static int fragment_no_analysis = 2131558639;

  public static int fragment_non_repetitive_analysis = 2131558640;

  public static int fragment_overlay_permission_dialog = 2131558641;

  public static int fragment_overview_info = 2131558642;

  public static int fragment_pain_choice = 2131558643;

  public static int fragment_pain_picker = 2131558644;

  public static int fragment_pain_score = 2131558645;

  public static int fragment_parameter_deep_dive = 2131558646;

  public static int fragment_part_walk = 2131558647;

  public static int fragment_pocket_walk = 2131558648;

  public static int fragment_pre_recorder = 2131558649;

  public static int fragment_questionnaire_questions = 2131558650;

  public static int fragment_questionnaire_result = 2131558651;

  public static int fragment_rtm_eligible_pages = 2131558652;

  public static int fragment_rtm_info_dialog = 2131558653;

  public static int fragment_rtm_missing_event_info_dialog = 2131558654;

  public static int fragment_scope_selection_bottom_sheet = 2131558655;

  public static int fragment_selectable_choice = 2131558656;

  public static int fragment_session_completed = 2131558657;

  public static int fragment_sign_in = 2131558658;

  public static int fragment_sign_up = 2131558659;

  public static int fragment_simplified_course_introduction = 2131558660;

  public static int fragment_simplified_history = 2131558661;

  public static int fragment_simplified_home = 2131558662;

  public static int fragment_simplified_settings = 2131558663;

  public static int fragment_speculated_tug = 2131558664;

  public static int fragment_summary_compare = 2131558665;

  public static int fragment_summary_fall_risk = 2131558666;

  public static int fragment_summary_highlight = 2131558667;

  public static int fragment_tap_to_start = 2131558668;

  public static int fragment_tap_to_start_tutorial = 2131558669;

  public static int fragment_task_learn_more = 2131558670;

  public static int fragment_today = 2131558671;

  public static int fragment_tutorial_before_walk = 2131558672;

  public static int fragment_tutorial_overview = 2131558673;

  public static int fragment_tutorial_skipping_bottom_sheet = 2131558674;

  /**
   * 2131558675 is skipped; the previous field holds 2131558674 and this one 2131558676.
   */
  public static int fragment_vas_card = 2131558676;

  public static int fragment_video_popup = 2131558677;

  public static int fragment_welcoming = 2131558678;

  public static int gait_lab_patient_info_popup = 2131558679;

  public static int generic_bootm_sheet = 2131558680;

  public static int generic_popup_dialog = 2131558681;

  /**
   * StringIds also declares a field named get_into_position, holding 2131951677 rather than this
   * field's 2131558682; only the class name written by the caller decides which of the two values
   * is read.
   */
  public static int get_into_position = 2131558682;

  public static int height_picker = 2131558683;

  public static int height_weight = 2131558684;

  public static int home_placeholder = 2131558685;

  /**
   * home_placeholder ends the previous run at 2131558685 and this field starts the next at
   * 2131558803, so the 117 values from 2131558686 through 2131558802 belong to no field here.
   */
  public static int invitation_signin_activity = 2131558803;

  public static int invite_by_code = 2131558804;

  public static int invite_by_qr = 2131558805;

  public static int invite_by_sms_success = 2131558806;

  public static int invite_general_error = 2131558807;

  public static int item_clinician_tag_answer = 2131558808;

  public static int journey_activity_divider_item = 2131558809;

  public static int journey_activity_item = 2131558810;

  public static int journey_card_row = 2131558811;

  public static int journey_extra_view = 2131558812;

  public static int journey_graph_view = 2131558813;

  public static int journey_progress_report_item = 2131558814;

  public static int journey_weekly_item = 2131558815;

  public static int layout_clinic_code = 2131558816;

  /**
   * 2131558817 is unheld, since layout_clinic_code holds 2131558816 and this field 2131558818.
   */
  public static int layout_deep_link_join_partnership = 2131558818;

  public static int layout_feedback_session = 2131558819;

  public static int layout_feedback_tasks = 2131558820;

  /**
   * 2131558821 is skipped between layout_feedback_tasks (2131558820) and this field (2131558822).
   */
  public static int layout_greeting = 2131558822;

  /**
   * Two values, 2131558823 and 2131558824, lie between layout_greeting and this field and are held
   * by no field.
   */
  public static int lefs_option_view = 2131558825;

  public static int lefs_questions_fragment = 2131558826;

  public static int lefs_title_view = 2131558827;

  public static int login_invitation_manual_code = 2131558828;

  public static int logout_pop_up = 2131558829;

  public static int long_walk_timeout = 2131558830;

  /**
   * Starts at 2131558836 after long_walk_timeout's 2131558830, leaving the five values 2131558831
   * through 2131558835 unheld.
   */
  public static int main_container = 2131558836;

  public static int main_invitation_activity = 2131558837;

  public static int mandatory_update = 2131558838;

  /**
   * mandatory_update ends its run at 2131558838 and this field holds 2131558853, so the 14 values
   * in between belong to no field.
   */
  public static int medical_device_info_item = 2131558853;

  public static int message_receiver_view = 2131558854;

  /**
   * message_receiver_view holds 2131558854 and this field 2131558887, a break of 32 unheld values.
   */
  public static int navigation_activity = 2131558887;

  public static int new_message_popup = 2131558888;

  public static int no_connection_dialog = 2131558889;

  /**
   * Follows no_connection_dialog's 2131558889 with 2131558905, skipping 15 values; a run of 28
   * fields, this one included, then climbs by one to pre_tags_popup at 2131558932.
   */
  public static int oops_server_connection_layout = 2131558905;

  public static int pain_questionnaire_header = 2131558906;

  public static int pain_questionnaire_option_row = 2131558907;

  public static int pain_questionnaire_score_card = 2131558908;

  public static int patient_active_days_view = 2131558909;

  public static int patient_basic_information_old_view = 2131558910;

  public static int patient_basic_information_view = 2131558911;

  public static int patient_clinical_information_old_view = 2131558912;

  public static int patient_clinical_information_view = 2131558913;

  public static int patient_completion_view = 2131558914;

  public static int patient_drop_down_item = 2131558915;

  public static int patient_edit_text_item = 2131558916;

  public static int patient_meta_data_view = 2131558917;

  public static int patient_monitoring_view = 2131558918;

  public static int patient_profile_switch_item = 2131558919;

  public static int patient_protocol_view = 2131558920;

  public static int patient_summary_meta_data_view = 2131558921;

  public static int patient_switch_item = 2131558922;

  public static int personal_info_activity = 2131558923;

  public static int personalized_decision_layout = 2131558924;

  public static int phone_location_fragment = 2131558925;

  public static int popup_manual_walk = 2131558926;

  public static int popup_session_start_walk = 2131558927;

  public static int popup_web_intro = 2131558928;

  public static int pre_recorder_dual_task_v2_screen = 2131558929;

  public static int pre_recorder_screen = 2131558930;

  public static int pre_recorder_tags_fragment = 2131558931;

  public static int pre_tags_popup = 2131558932;

  /**
   * Begins at 2131558949 after pre_tags_popup's 2131558932, leaving 16 values unheld; the run that
   * starts here ends at rtm_time_status_view with 2131558975.
   */
  public static int profile_configuration_dialog = 2131558949;

  public static int profile_edit_clinician = 2131558950;

  public static int profile_edit_contact_info = 2131558951;

  public static int profile_edit_falls = 2131558952;

  public static int profile_edit_general_info = 2131558953;

  public static int profile_edit_medical = 2131558954;

  public static int profile_edit_physiological_info = 2131558955;

  public static int profile_edit_surgeries = 2131558956;

  public static int profile_edit_therapeutic_info = 2131558957;

  public static int profile_error = 2131558958;

  public static int profile_fragment_discharge_form = 2131558959;

  public static int profile_view_item = 2131558960;

  public static int progress_card_view = 2131558961;

  public static int promo_card = 2131558962;

  public static int pt_message_dialog = 2131558963;

  public static int questionnaire_item = 2131558964;

  public static int questionnaire_ques_row = 2131558965;

  public static int questionnaire_result_row = 2131558966;

  public static int ready_walk_note_view = 2131558967;

  public static int registration_activity = 2131558968;

  public static int registration_code_view = 2131558969;

  public static int registration_phone_view = 2131558970;

  public static int reminder_dialog = 2131558971;

  public static int report_fall = 2131558972;

  public static int report_fall_dialog = 2131558973;

  public static int rtm_eligible_page_view = 2131558974;

  public static int rtm_time_status_view = 2131558975;

  /**
   * The widest break in the class: rtm_time_status_view holds 2131558975 and this field
   * 2131559096, so the 120 values from 2131558976 through 2131559095 belong to no field.
   */
  public static int send_invite_after_intake = 2131559096;

  public static int sendbird_custom_toolbar = 2131559097;

  public static int sendbird_list_custom_toolbar = 2131559098;

  public static int session_completed_star_layout = 2131559099;

  public static int session_item_view_default = 2131559100;

  public static int simplified_history_divider_row = 2131559101;

  public static int simplified_history_row = 2131559102;

  public static int simplified_item = 2131559103;

  public static int simplified_prepare_view = 2131559104;

  public static int simplified_settings_item = 2131559105;

  public static int simplified_step_counter = 2131559106;

  /**
   * Sorts right after simplified_step_counter because a name that extends another sorts after it,
   * and its value 2131559107 is one above that field's 2131559106.
   */
  public static int simplified_step_counter_empty = 2131559107;

  public static int simplified_toolbar = 2131559108;

  public static int start_recorder_button = 2131559109;

  public static int step_counter_simplified_dialog = 2131559110;

  public static int step_counter_view = 2131559111;

  public static int step_counter_view_empty = 2131559112;

  public static int stop_recorder_button = 2131559113;

  public static int summary_additional_meta_data_row = 2131559114;

  public static int summary_breakdown_view = 2131559115;

  public static int summary_header_view = 2131559116;

  public static int summary_insights_default_item = 2131559117;

  public static int summary_insights_trend_item = 2131559118;

  public static int summary_interventions_view = 2131559119;

  public static int summary_key_findings_view = 2131559120;

  public static int summary_meta_data_view = 2131559121;

  public static int summary_note_view = 2131559122;

  public static int summary_param_norm_row = 2131559123;

  public static int summary_param_norm_row_for_insight = 2131559124;

  public static int summary_param_section_row = 2131559125;

  public static int summary_toolbar_score_view = 2131559126;

  /**
   * 2131559127 is skipped; summary_toolbar_score_view holds 2131559126 and this field 2131559128.
   */
  public static int surgery_item = 2131559128;

  public static int surgery_profile_item = 2131559129;

  public static int tags_edit_row = 2131559130;

  public static int tags_section_item_view = 2131559131;

  /**
   * 2131559132 lies between tags_section_item_view (2131559131) and this field and is held by
   * none; from here the values climb by one without a break through the last field.
   */
  public static int time_picker_pop_up = 2131559133;

  public static int timeout_popup = 2131559134;

  public static int today_adherence_status_view = 2131559135;

  public static int today_course_objective_view = 2131559136;

  public static int today_cta_view = 2131559137;

  public static int today_objective_view = 2131559138;

  public static int today_promotion_view = 2131559139;

  public static int today_questions_fragment = 2131559140;

  public static int today_questions_view = 2131559141;

  public static int toolbar = 2131559142;

  public static int tutorial_add_patient_protocol = 2131559143;

  public static int tutorial_basic_monitor = 2131559144;

  public static int tutorial_basic_rtm = 2131559145;

  public static int tutorial_summary = 2131559146;

  public static int tutorial_walk_protocol = 2131559147;

  public static int upload_loader_layout = 2131559148;

  public static int validate_phone_reminder = 2131559149;

  public static int validate_phone_welcome = 2131559150;

  public static int vas_category_item = 2131559151;

  public static int verification_code_view = 2131559152;

  public static int verification_phone_view = 2131559153;

  public static int verify_flow_error = 2131559154;

  public static int view_bubble_message = 2131559155;

  public static int view_custom_channel_input = 2131559156;

  public static int volume_pop_up = 2131559157;

  public static int walk_duration_item = 2131559158;

  public static int walk_duration_screen = 2131559159;

  public static int walk_trend_row = 2131559160;

  public static int walk_trend_row_headline = 2131559161;

  public static int web_flow_layout = 2131559162;

  public static int welcome_questionier = 2131559163;

  public static int whats_new_dialog = 2131559164;

  public static int whats_new_item = 2131559165;

  public static int white_loading_screen = 2131559166;

  /**
   * Holds the largest value in the class, so the range covers 2131559167 − 2131558428 + 1 = 740
   * values, of which the 373 fields use 373 and 367 are held by none.
   */
  public static int workpace_error = 2131559167;

  /**
   * Private and empty, so no code outside the class can create an instance; with the class also
   * final, the fields are only ever reached statically.
   */
  private LayoutIds() {
  }
}
