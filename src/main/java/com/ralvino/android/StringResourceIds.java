/*
 * Maps string names to int identifiers through 1140 public static int fields on a final class
 * whose only constructor is private, so code reads each value as StringResourceIds.name and never
 * creates an instance. The class holds numbers and no text; whatever turns an identifier into a
 * string works only from the int it is handed. Field names run in ASCII order: the uppercase
 * CHANNEL_ID comes first, then the names that start with an underscore, then the lowercase ones.
 * The numbers climb strictly from one field to the next, from 2132017152 on the first field to
 * 2132019156 on the last, so no two fields share a value. That span has 2005 possible values, of
 * which 1140 are used here, so 865 numbers inside the range match no field in this class.
 */
package com.ralvino.android;

/**
 * String resource identifiers.
 */
public final class StringResourceIds {
    /**
     * This name sorts first because ASCII puts uppercase 'C' (67) ahead of '_' (95) and of
     * lowercase 'a' (97). Like every field here it is static but not final, so it is not a Java
     * constant expression. It cannot be a case label in a switch, and it is not inlined into
     * callers at compile time. Each read fetches the current value of the one shared static slot,
     * so an assignment to it anywhere would change what every later reader sees.
     */
    public static int CHANNEL_ID = 2132017152;
    /**
     * Java identifiers may not begin with a digit, so references must spell this field with its
     * underscore, as _10. A lone underscore is a reserved keyword since Java 9, but an underscore
     * followed by digits is still a legal name.
     */
    public static int _10 = 2132017153;
    /**
     * _other sorts after _10 because '1' (49) precedes 'o' (111). Its value, 2132017154, is one
     * above _10, but the next field jumps to 2132017156. No field in this class holds 2132017155,
     * so consecutive fields cannot be reached by adding a running index to a base number.
     */
    public static int _other = 2132017154;
    public static int a_message_from_your_pt = 2132017156;
    public static int a_new_version_of_onestep_is_available = 2132017157;
    /**
     * Another break in the sequence appears here. a_new_version_of_onestep_is_available holds
     * 2132017157 and this field holds 2132017186, a jump of 29. Lookups should name the field
     * rather than derive its number from a neighbour's.
     */
    public static int about_privacy_policy = 2132017186;
    public static int about_terms_of_use = 2132017187;
    public static int access_to_notifications = 2132017188;
    public static int access_to_your_camera = 2132017189;
    public static int access_to_your_your_microphone = 2132017190;
    public static int account_type = 2132017191;
    /**
     * The _status_text variant sorts ahead of the plain _text one because 's' precedes 't'. So
     * achieved_unit_status_text is 2132017192 and achieved_unit_text is 2132017193. The same
     * pairing, with the status variant first, recurs for attention_unit (2132017284/285),
     * in_progress_unit (2132017765/766), lost_unit (2132018207/208) and no_activity_unit
     * (2132018418/419).
     */
    public static int achieved_unit_status_text = 2132017192;
    public static int achieved_unit_text = 2132017193;
    /**
     * active_days_days_to_complete (2132017194) and active_days_to_complete (2132017195) differ
     * only by a repeated word, but they are separate identifiers. Both are plain ints, so using
     * one in place of the other compiles without complaint and selects a different resource.
     */
    public static int active_days_days_to_complete = 2132017194;
    public static int active_days_to_complete = 2132017195;
    public static int active_monitoring_time = 2132017196;
    public static int activity = 2132017197;
    public static int activity_days_learn_more_sub_title = 2132017198;
    public static int activity_days_learn_more_title = 2132017199;
    /**
     * banner_title and banner_title_with_name hold 2132017200 and 2132017201. A name that extends
     * another sorts directly after it, which is also why activity_recognition_sub_title_settings
     * (2132017203) follows activity_recognition_sub_title (2132017202) immediately.
     */
    public static int activity_recognition_banner_title = 2132017200;
    public static int activity_recognition_banner_title_with_name = 2132017201;
    public static int activity_recognition_sub_title = 2132017202;
    public static int activity_recognition_sub_title_settings = 2132017203;
    public static int activity_recognition_title = 2132017204;
    public static int activity_steps_preview_text = 2132017205;
    public static int add = 2132017206;
    public static int add_a_description = 2132017207;
    public static int add_a_new_device = 2132017208;
    public static int add_a_new_medical_device = 2132017209;
    public static int add_a_new_surgery = 2132017210;
    /**
     * The value here, 2132017212, is two above add_a_new_surgery at 2132017210. A literal such as
     * 2132017212 copied into other code, instead of a reference to
     * add_a_note_about_this_recording, would not follow this field if it were ever assigned a
     * different number.
     */
    public static int add_a_note_about_this_recording = 2132017212;
    public static int add_a_patient = 2132017213;
    public static int add_event = 2132017214;
    public static int add_feedback = 2132017215;
    public static int add_feedback_sub_title = 2132017216;
    public static int add_feedback_title = 2132017217;
    public static int add_patient = 2132017218;
    public static int add_patient_phone_number_title = 2132017219;
    public static int adjustment_date = 2132017220;
    public static int administrative_information = 2132017221;
    public static int all_time = 2132017223;
    public static int allow_camera_for_scan_sub_title = 2132017225;
    public static int allow_camera_for_scan_title = 2132017226;
    public static int allow_onestep_continue_analyzing_in_the_background = 2132017227;
    public static int already_a_member = 2132017228;
    public static int alternative_summary_title = 2132017229;
    public static int amppro = 2132017230;
    public static int ampro_summary = 2132017231;
    public static int amputee_mobility_predictor_assessment_tool_amp = 2132017232;
    public static int an_exercise_plan = 2132017233;
    public static int analyzing = 2132017235;
    public static int analyzing_in_progress = 2132017236;
    public static int analyzing_your_data = 2132017237;
    public static int apos_shoes = 2132017240;
    public static int app_configuration = 2132017242;
    public static int app_link_login_error = 2132017243;
    public static int app_name = 2132017244;
    public static int app_version = 2132017245;
    public static int apply = 2132017247;
    public static int approve = 2132017248;
    public static int are_you_sure_you_d_like_to_exit_this_tutorial = 2132017249;
    public static int article_capital = 2132017250;
    /**
     * assessment_description_title through assessment_value_title hold 2132017251 to 2132017271,
     * which is 21 consecutive values with no gap. Within each topic, _sub_title precedes _title.
     * The value_first, value_second and value_third trio is split by assessment_value_sub_title
     * (2132017269), because "second" sorts before "sub" and "sub" sorts before "third".
     */
    public static int assessment_description_title = 2132017251;
    public static int assessment_empathy_sub_title = 2132017252;
    public static int assessment_empathy_title = 2132017253;
    public static int assessment_equipments_list_sub_title = 2132017254;
    public static int assessment_equipments_list_title = 2132017255;
    public static int assessment_prepare_sub_title = 2132017256;
    public static int assessment_prepare_title = 2132017257;
    public static int assessment_prepare_unable = 2132017258;
    public static int assessment_retry_first_sub_title = 2132017259;
    public static int assessment_retry_first_title = 2132017260;
    public static int assessment_retry_sub_title = 2132017261;
    public static int assessment_retry_title = 2132017262;
    public static int assessment_success_sub_title = 2132017263;
    public static int assessment_success_title = 2132017264;
    public static int assessment_task_list_sub_title = 2132017265;
    public static int assessment_task_list_title = 2132017266;
    public static int assessment_value_first = 2132017267;
    public static int assessment_value_second = 2132017268;
    public static int assessment_value_sub_title = 2132017269;
    public static int assessment_value_third = 2132017270;
    public static int assessment_value_title = 2132017271;
    public static int assign_myself_as_the_patient_s_therapist = 2132017272;
    /**
     * The seven assistive_device_ fields sit in alphabetical order: 1_crutch 2132017274,
     * 2_crutches 275, cane 276, none 278, rollator 279, walker 280 and wheelchair 281. No field
     * here holds 2132017277, and none comes fourth. An option list built by walking these numbers
     * would therefore skip a value and list none in the middle rather than first or last.
     */
    public static int assistive_device_1_crutch = 2132017274;
    public static int assistive_device_2_crutches = 2132017275;
    public static int assistive_device_cane = 2132017276;
    public static int assistive_device_none = 2132017278;
    public static int assistive_device_rollator = 2132017279;
    public static int assistive_device_walker = 2132017280;
    public static int assistive_device_wheelchair = 2132017281;
    public static int asymmetry_title = 2132017282;
    public static int at_least_10_characters = 2132017283;
    public static int attention_unit_status_text = 2132017284;
    public static int attention_unit_text = 2132017285;
    public static int auto_play = 2132017286;
    /**
     * avg, max and min hold 2132017287, 2132018311 and 2132018321. Each sits where its name falls
     * alphabetically among all the fields rather than next to the others, so code that needs all
     * three must name each field.
     */
    public static int avg = 2132017287;
    public static int back_to_main_page = 2132017288;
    public static int background = 2132017289;
    public static int basic_contact = 2132017291;
    public static int basic_information = 2132017292;
    public static int basic_information_edit = 2132017293;
    public static int begin = 2132017294;
    public static int begin_a_new_measurement = 2132017295;
    public static int begin_now = 2132017296;
    public static int breakdown = 2132017303;
    public static int by_default_a_walk_recording_is_stopped_automatically = 2132017304;
    public static int by_focusing_on_these_pages = 2132017305;
    public static int by_scanning_a_qr_code = 2132017306;
    public static int cadence = 2132017307;
    public static int cadence_and_velocity = 2132017308;
    public static int calendly_parameters = 2132017309;
    /**
     * calls_app_name at 2132017317 opens a run of calls_ fields that ends with calls_video_calling
     * at 2132017340. That is 24 consecutive numbers, because every name in the run shares the
     * calls_ prefix and nothing else sorts between them.
     */
    public static int calls_app_name = 2132017317;
    public static int calls_calling = 2132017318;
    public static int calls_connecting_call = 2132017319;
    /**
     * The ten calls_end_result_ fields hold 2132017320 to 2132017329 in alphabetical order, from
     * accept_failed through canceled, completed, connection_lost, declined, dial_failed,
     * no_answer, other_device_accepted and timed_out to unknown. If another list of outcomes is in
     * a different order, an index into it does not line up with these numbers. For example,
     * position 1 here is canceled at 2132017321.
     */
    public static int calls_end_result_accept_failed = 2132017320;
    public static int calls_end_result_canceled = 2132017321;
    public static int calls_end_result_completed = 2132017322;
    public static int calls_end_result_connection_lost = 2132017323;
    public static int calls_end_result_declined = 2132017324;
    public static int calls_end_result_dial_failed = 2132017325;
    public static int calls_end_result_no_answer = 2132017326;
    public static int calls_end_result_other_device_accepted = 2132017327;
    public static int calls_end_result_timed_out = 2132017328;
    public static int calls_end_result_unknown = 2132017329;
    /**
     * video sorts ahead of voice because 'd' precedes 'o'. So each ending and incoming pair puts
     * the video field first: calls_ending_video_call is 2132017330, calls_ending_voice_call
     * 2132017331, calls_incoming_video_call 2132017332 and calls_incoming_voice_call 2132017333.
     */
    public static int calls_ending_video_call = 2132017330;
    public static int calls_ending_voice_call = 2132017331;
    public static int calls_incoming_video_call = 2132017332;
    public static int calls_incoming_voice_call = 2132017333;
    public static int calls_muted_this_call = 2132017334;
    public static int calls_notification_accept = 2132017335;
    public static int calls_notification_decline = 2132017336;
    public static int calls_notification_end = 2132017337;
    public static int calls_notification_video_calling_content = 2132017338;
    public static int calls_notification_voice_calling_content = 2132017339;
    public static int calls_video_calling = 2132017340;
    public static int cancel = 2132017341;
    public static int cancel_validate_phone = 2132017342;
    public static int cancel_validate_phone_desc = 2132017343;
    public static int care_log_results_count = 2132017344;
    public static int change_workspace_error = 2132017345;
    public static int change_workspace_verify_btn = 2132017346;
    public static int change_workspace_verify_sub_title = 2132017347;
    public static int change_workspace_verify_title = 2132017348;
    public static int chat = 2132017352;
    public static int chat_basic_subtitle = 2132017353;
    public static int chat_basic_title = 2132017354;
    public static int chat_case = 2132017355;
    public static int chat_empty_sub_title = 2132017356;
    public static int chat_empty_sub_title_dis = 2132017357;
    public static int chat_empty_title = 2132017358;
    public static int chat_empty_title_dis = 2132017359;
    public static int chat_view_all = 2132017360;
    public static int chat_with_pt = 2132017361;
    /**
     * The cl_cta_ fields are a separate group from the cta_ fields that begin at cta_ampro_title.
     * They hold different numbers even where the rest of the name matches: cl_cta_tug_title is
     * 2132017373 and cta_tug_title is 2132017483, 110 apart. Choosing the wrong prefix compiles
     * but selects another resource.
     */
    public static int cl_cta_dash_title = 2132017362;
    public static int cl_cta_fabq_title = 2132017363;
    public static int cl_cta_fall_title = 2132017364;
    public static int cl_cta_lefs_title = 2132017365;
    public static int cl_cta_ndi_title = 2132017366;
    public static int cl_cta_oswestry_title = 2132017367;
    public static int cl_cta_plus_m_title = 2132017368;
    public static int cl_cta_psfs_title = 2132017369;
    public static int cl_cta_six_min_title = 2132017370;
    public static int cl_cta_stairs_title = 2132017371;
    public static int cl_cta_sts_title = 2132017372;
    public static int cl_cta_tug_title = 2132017373;
    public static int cl_cta_vas_title = 2132017374;
    public static int cl_cta_walk_title = 2132017375;
    public static int click_on_the_plus_button = 2132017378;
    public static int clicking_the_button_should_lead_back_to_the_app = 2132017379;
    public static int clinic_code_error_sub_title = 2132017380;
    public static int clinic_code_error_title = 2132017381;
    public static int clinic_code_sub_title = 2132017382;
    public static int clinic_code_terms = 2132017383;
    public static int clinic_code_title = 2132017384;
    public static int clinic_code_title_hint = 2132017385;
    public static int clinical_info = 2132017386;
    public static int clinical_information = 2132017387;
    public static int clinician = 2132017388;
    public static int clinician_login = 2132017389;
    public static int clinician_monitoring_time = 2132017390;
    public static int clinician_name_title = 2132017391;
    public static int close = 2132017392;
    public static int code_sent = 2132017395;
    /**
     * This field, like default_web_client_id, google_api_key, google_app_id and project_id, holds
     * only an int identifier, here 2132017396. Reading it yields that number, not the value its
     * name describes, which has to be fetched through the identifier.
     */
    public static int com_google_firebase_crashlytics_mapping_file_id = 2132017396;
    public static int comment = 2132017397;
    public static int comments = 2132017398;
    public static int compare = 2132017417;
    public static int compare_activities = 2132017418;
    public static int compare_info_dialog_subtitle = 2132017419;
    public static int compare_info_dialog_title = 2132017420;
    public static int compare_tab_description = 2132017421;
    public static int compare_tab_title = 2132017422;
    public static int compare_text = 2132017423;
    public static int complete_all_tasks_for_full_a_assessment = 2132017424;
    public static int complete_measurements = 2132017425;
    public static int complete_your_fall_questionnaire = 2132017426;
    public static int complete_your_questionnaire = 2132017427;
    public static int complete_your_sf_36 = 2132017428;
    public static int complete_your_womac = 2132017429;
    public static int congratulations = 2132017430;
    public static int connect = 2132017431;
    public static int connection_error_title = 2132017432;
    public static int consent_check = 2132017433;
    public static int consent_sub = 2132017434;
    public static int consent_title = 2132017435;
    public static int consistency_extra_data = 2132017436;
    public static int consistency_title = 2132017437;
    public static int contact_information = 2132017438;
    public static int contact_information_edit = 2132017439;
    public static int contact_onestep_team = 2132017440;
    public static int contact_pt_button_text = 2132017441;
    public static int contact_support = 2132017442;
    public static int contact_support_404 = 2132017443;
    public static int contact_us = 2132017444;
    public static int continue_as = 2132017445;
    public static int continue_next = 2132017447;
    public static int continue_text = 2132017448;
    public static int continue_tutorial = 2132017449;
    public static int continue_with_phone_number = 2132017450;
    public static int course_easy = 2132017453;
    public static int course_hard = 2132017454;
    public static int course_just_right = 2132017455;
    public static int course_lock_popup_desc = 2132017456;
    public static int course_lock_popup_title = 2132017457;
    public static int course_too_easy = 2132017458;
    public static int course_too_hard = 2132017459;
    /**
     * Digits inside a name are part of the identifier only and carry no numeric meaning in Java.
     * The field's value is 2132017460, and cpt_98980_81 has no arithmetic link to
     * understanding_cpt_codes_98980_81 at 2132019047.
     */
    public static int cpt_98980_81 = 2132017460;
    public static int create_your_account = 2132017461;
    public static int cta_ampro_title = 2132017462;
    public static int cta_dash_title = 2132017463;
    public static int cta_dual_task_title = 2132017464;
    public static int cta_fabq_title = 2132017465;
    public static int cta_functional_reach_title = 2132017466;
    public static int cta_lefs_title = 2132017467;
    public static int cta_ndi_title = 2132017468;
    public static int cta_oswe_title = 2132017469;
    public static int cta_partner_title = 2132017470;
    public static int cta_plus_m_title = 2132017471;
    public static int cta_psfs_title = 2132017472;
    public static int cta_rhab_title = 2132017473;
    public static int cta_rhad_title = 2132017474;
    public static int cta_rhe_title = 2132017475;
    public static int cta_rhf_title = 2132017476;
    public static int cta_rke_title = 2132017477;
    public static int cta_rkf_title = 2132017478;
    public static int cta_rkfp_title = 2132017479;
    public static int cta_running_title = 2132017480;
    public static int cta_stairs_title = 2132017481;
    public static int cta_sts_title = 2132017482;
    public static int cta_tug_title = 2132017483;
    public static int cta_vas_title = 2132017484;
    public static int cta_walk_title = 2132017485;
    public static int current = 2132017486;
    public static int current_eoc = 2132017487;
    public static int current_episode = 2132017488;
    public static int currently_turned_off = 2132017489;
    public static int currently_turned_on = 2132017490;
    public static int daily_walk_check_in = 2132017491;
    public static int data_is_ready_for_analysis = 2132017492;
    public static int date = 2132017493;
    public static int date_of_birth = 2132017494;
    public static int date_of_birth_on_boarding = 2132017495;
    public static int date_title = 2132017496;
    public static int days_to_expired = 2132017497;
    public static int deep_link_dialog_text = 2132017498;
    public static int default_pt_name = 2132017501;
    public static int default_web_client_id = 2132017502;
    public static int degree_symbol = 2132017503;
    public static int description = 2132017504;
    public static int device_name = 2132017506;
    public static int device_type = 2132017507;
    public static int diagnosis = 2132017508;
    public static int did_patient_fall = 2132017509;
    public static int difference = 2132017510;
    public static int discard = 2132017511;
    public static int discharge_form_continue_button = 2132017514;
    public static int discharge_form_discharge_button = 2132017515;
    public static int discharge_form_sub_title = 2132017516;
    public static int discharge_form_title = 2132017517;
    public static int dismiss = 2132017518;
    public static int do_you_want_to_turn_it_off = 2132017521;
    public static int do_you_want_to_turn_it_on = 2132017522;
    public static int do_your_workout = 2132017523;
    /**
     * dob sorts directly before dobTitle because a name sorts ahead of any longer name it begins.
     * Birth-date-related names in this class include date_of_birth 2132017494,
     * date_of_birth_on_boarding 2132017495, dob 2132017524, dobTitle 2132017525, intake_dob
     * 2132017808 and intake_dob_new 2132017809. These are six distinct identifiers, and none can
     * stand in for another.
     */
    public static int dob = 2132017524;
    public static int dobTitle = 2132017525;
    public static int done_session_text = 2132017527;
    public static int dont_allow_camera_for_btm = 2132017528;
    public static int dont_allow_camera_for_scan_sub = 2132017529;
    public static int dop = 2132017530;
    public static int dual_task = 2132017532;
    public static int dual_task_questionnaire = 2132017533;
    public static int dummy_title = 2132017534;
    public static int easy = 2132017536;
    public static int edit = 2132017537;
    public static int edit_dop = 2132017539;
    public static int edit_full_name = 2132017540;
    public static int edit_gender = 2132017541;
    public static int edit_info = 2132017542;
    public static int edit_patient_configuration = 2132017543;
    public static int elaborate = 2132017544;
    public static int elaborate_video = 2132017545;
    public static int eligible_patient_pages = 2132017546;
    public static int eligible_patient_pages_body = 2132017547;
    public static int email = 2132017548;
    public static int email_validation = 2132017549;
    public static int empty_inapp_text = 2132017552;
    public static int empty_string = 2132017553;
    public static int end_course_sub_title = 2132017556;
    public static int end_course_title = 2132017557;
    public static int enter_4_digit_code = 2132017558;
    public static int enter_patient_id = 2132017559;
    public static int episode_of_care = 2132017560;
    public static int error = 2132017561;
    public static int error_clinician_login_sub_title = 2132017563;
    public static int error_clinician_login_title = 2132017564;
    public static int every_day = 2132017567;
    public static int example_i_want_to_take_my_dog_for_a_walk = 2132017568;
    public static int excellent = 2132017569;
    public static int exclude_rtm_measure_sub_title = 2132017570;
    public static int exclude_rtm_measure_title = 2132017571;
    public static int exclude_rtm_questionnair_sub_title = 2132017572;
    public static int exclude_rtm_questionnair_title = 2132017573;
    public static int exercise_count = 2132017574;
    public static int exercise_total = 2132017575;
    public static int exertion = 2132017576;
    public static int exit_tutorial = 2132017577;
    public static int exit_workout = 2132017578;
    /**
     * expired_title holds 2132017634, 56 above exit_workout at 2132017578. This is one of the
     * wider breaks in the sequence, so a range check between two neighbouring fields would also
     * admit numbers that belong to no field here.
     */
    public static int expired_title = 2132017634;
    public static int expires_tomorrow = 2132017635;
    public static int explainer_video = 2132017636;
    public static int extreme_difficulty_status = 2132017638;
    public static int facebook_app_id = 2132017641;
    public static int fall_past_title = 2132017642;
    public static int fall_probability_title = 2132017643;
    public static int fall_risk = 2132017644;
    public static int fall_risk_check_box_title = 2132017645;
    public static int fall_risk_indicators = 2132017646;
    public static int fall_risk_learn_task_sec_title = 2132017647;
    public static int fall_risk_learn_task_text = 2132017648;
    public static int fall_risk_learn_task_title = 2132017649;
    public static int fall_risk_overview_info_sub_title = 2132017650;
    public static int fall_risk_overview_info_title = 2132017651;
    public static int fall_risk_tab_description = 2132017652;
    public static int fall_risk_tab_title = 2132017653;
    public static int fall_risk_unavailable = 2132017654;
    public static int fall_witnessed = 2132017655;
    public static int feedback_button_negative_button = 2132017660;
    public static int feedback_button_positive_button = 2132017661;
    public static int feedback_sent_successfully = 2132017662;
    public static int feedback_session_sub_title = 2132017663;
    public static int feedback_session_title = 2132017664;
    public static int feedback_sheet_button_text = 2132017665;
    public static int feedback_sheet_hint = 2132017666;
    public static int feedback_tasks_title = 2132017667;
    /**
     * female, male and other hold 2132017668, 2132018284 and 2132018473. Alphabetical order
     * scatters them across the class, so a set of these options has to list the three fields by
     * name rather than take a numeric range.
     */
    public static int female = 2132017668;
    public static int fes_home_card = 2132017669;
    public static int film_yourself = 2132017670;
    public static int filter_produced_no_results = 2132017671;
    public static int filters = 2132017672;
    public static int firebase_database_url = 2132017674;
    public static int first_name = 2132017675;
    public static int first_walk_feature_card = 2132017676;
    public static int first_walk_finish_button = 2132017677;
    public static int first_walk_how_sub_sub_title = 2132017678;
    public static int first_walk_how_sub_title = 2132017679;
    public static int first_walk_how_title = 2132017680;
    public static int first_walk_intro_second_sub_title = 2132017681;
    public static int first_walk_intro_title = 2132017682;
    public static int for_a_complete_analysis = 2132017685;
    public static int for_a_complete_gait_analysis = 2132017686;
    public static int for_example_mention = 2132017689;
    public static int for_security_reasons = 2132017690;
    public static int forget_password_onetime_button = 2132017691;
    public static int forget_password_reset_link_button = 2132017692;
    public static int forgot_password = 2132017693;
    public static int forgot_password_email = 2132017694;
    public static int forgot_password_text = 2132017695;
    public static int forgot_password_title = 2132017696;
    public static int forgot_pw_need_help = 2132017697;
    public static int forgot_pw_subtitle = 2132017698;
    /**
     * forgot_pw_tab_1 and forgot_pw_tab_2 hold 2132017699 and 2132017700, adjacent because their
     * names differ only in the final digit. That adjacency holds for the values written here and
     * no further. lefs_option_5 at 2132018167, for instance, has no numbered siblings beside it.
     */
    public static int forgot_pw_tab_1 = 2132017699;
    public static int forgot_pw_tab_2 = 2132017700;
    public static int found_in_this_measurement = 2132017701;
    public static int from_your_first_evaluation = 2132017702;
    public static int full_name = 2132017703;
    public static int functional_evaluation = 2132017704;
    public static int gait = 2132017705;
    public static int gait_lab_report = 2132017707;
    public static int gait_lab_tab_description = 2132017708;
    public static int gait_lab_tab_title = 2132017709;
    public static int gait_left = 2132017710;
    public static int gait_right = 2132017711;
    /**
     * gcm_defaultSenderId lands between gait_right and gender because its second letter 'c' (99)
     * falls between 'a' and 'e'. The uppercase letters later in the name do not move it, since the
     * comparison is settled at the second character.
     */
    public static int gcm_defaultSenderId = 2132017712;
    public static int gender = 2132017713;
    public static int general_information = 2132017714;
    public static int general_settings = 2132017715;
    public static int get_a_detailed_breakdown_of_your_recovery = 2132017717;
    public static int get_an_overview_of_your_activities = 2132017718;
    public static int get_into_position = 2132017719;
    public static int get_into_position_sub_title = 2132017720;
    public static int get_into_position_title = 2132017721;
    public static int get_ready = 2132017722;
    public static int get_support = 2132017723;
    public static int get_to_know_your_nexercise_experience = 2132017724;
    public static int go = 2132017725;
    public static int google_api_key = 2132017727;
    public static int google_app_id = 2132017728;
    public static int google_crash_reporting_api_key = 2132017729;
    public static int google_maps_key = 2132017730;
    public static int google_storage_bucket = 2132017731;
    public static int got_it = 2132017732;
    public static int great_job = 2132017734;
    public static int great_job_on_completing_a_walk = 2132017735;
    public static int hard = 2132017737;
    public static int have_account = 2132017738;
    public static int having_trouble = 2132017739;
    public static int hello_blank_fragment = 2132017740;
    public static int highlights_tab_description = 2132017743;
    public static int highlights_tab_title = 2132017744;
    public static int hint_text = 2132017745;
    public static int hint_title = 2132017746;
    public static int hmm = 2132017748;
    public static int hmm_you_don_t_seem_to_have_a_personalized_plan_yet = 2132017749;
    public static int home = 2132017750;
    public static int how_to_record_a_monitoring_event = 2132017752;
    public static int how_to_record_a_monitoring_event_body = 2132017753;
    public static int how_would_you_describe_your_symptoms = 2132017754;
    public static int i_m_done = 2132017755;
    public static int ignore_button = 2132017757;
    public static int ignore_sub_title = 2132017758;
    public static int ignore_title = 2132017759;
    public static int in_progress_unit_status_text = 2132017765;
    public static int in_progress_unit_text = 2132017766;
    public static int incorrect_code = 2132017769;
    public static int incorrect_phone = 2132017770;
    public static int info_active_body = 2132017772;
    public static int info_active_title = 2132017773;
    public static int info_idle_body = 2132017774;
    public static int info_idle_title = 2132017775;
    public static int info_inactive_body = 2132017776;
    public static int info_inactive_title = 2132017777;
    public static int info_missing_body = 2132017778;
    public static int info_missing_title = 2132017779;
    public static int insight_feedback_text = 2132017780;
    public static int instructions = 2132017781;
    public static int instructions_title = 2132017782;
    /**
     * The intake_address group ends in _required_new (2132017785), while other intake_ groups use
     * _mandatory and _mandatory_new. A name built by appending _mandatory_new to intake_address
     * therefore matches no field in this class.
     */
    public static int intake_address = 2132017783;
    public static int intake_address_new = 2132017784;
    public static int intake_address_required_new = 2132017785;
    public static int intake_ambulatory = 2132017786;
    public static int intake_ambulatory_mandatory = 2132017787;
    public static int intake_ambulatory_mandatory_new = 2132017788;
    public static int intake_ambulatory_new = 2132017789;
    public static int intake_assign_pt_sub_title = 2132017790;
    public static int intake_assign_pt_sub_title_new = 2132017791;
    public static int intake_assign_pt_switch = 2132017792;
    public static int intake_assign_pt_switch_mandatory_new = 2132017793;
    public static int intake_assign_pt_switch_new = 2132017794;
    public static int intake_assistive_mandatory_new = 2132017795;
    public static int intake_assistive_new = 2132017796;
    public static int intake_care_location_mandatory_new = 2132017797;
    public static int intake_care_location_new = 2132017798;
    /**
     * intake_case_number shows the four-field pattern used by several intake_ groups: the plain
     * name 2132017799, _mandatory 2132017800, _mandatory_new 2132017801 and _new 2132017802.
     * Because "mandatory" sorts before "new", the _new variant comes last rather than right after
     * the plain name.
     */
    public static int intake_case_number = 2132017799;
    public static int intake_case_number_mandatory = 2132017800;
    public static int intake_case_number_mandatory_new = 2132017801;
    public static int intake_case_number_new = 2132017802;
    public static int intake_diagnosis = 2132017803;
    public static int intake_diagnosis_new = 2132017804;
    public static int intake_diagnosis_title = 2132017805;
    public static int intake_diagnosis_title_new = 2132017806;
    public static int intake_discharge_date = 2132017807;
    public static int intake_dob = 2132017808;
    public static int intake_dob_new = 2132017809;
    public static int intake_emr = 2132017810;
    public static int intake_emr_mandatory = 2132017811;
    public static int intake_emr_mandatory_new = 2132017812;
    public static int intake_emr_new = 2132017813;
    public static int intake_error_409 = 2132017814;
    public static int intake_error_general = 2132017815;
    public static int intake_exact_step_sub_title = 2132017816;
    public static int intake_exact_step_sub_title_new = 2132017817;
    public static int intake_exact_step_switch = 2132017818;
    public static int intake_exact_step_switch_mandatory_new = 2132017819;
    public static int intake_exact_step_switch_new = 2132017820;
    public static int intake_fall_date = 2132017821;
    public static int intake_fall_date_new = 2132017822;
    public static int intake_fall_hint = 2132017823;
    public static int intake_first_name = 2132017824;
    public static int intake_first_name_new = 2132017825;
    /**
     * intake_height follows the same four-way order, from 2132017826 for the plain name through
     * _mandatory and _mandatory_new to 2132017829 for _new. intake_weight repeats it at 2132017865
     * to 2132017868, so matching variants of the two groups are 39 apart.
     */
    public static int intake_height = 2132017826;
    public static int intake_height_mandatory = 2132017827;
    public static int intake_height_mandatory_new = 2132017828;
    public static int intake_height_new = 2132017829;
    public static int intake_invite_later = 2132017830;
    public static int intake_k_level = 2132017831;
    public static int intake_last_name = 2132017832;
    public static int intake_last_name_new = 2132017833;
    /**
     * intake_no (2132017834) and intake_yes (2132017869) are 35 apart, each followed by its _new
     * variant. Paired answers in this class do not sit next to each other unless their names also
     * sort together.
     */
    public static int intake_no = 2132017834;
    public static int intake_no_new = 2132017835;
    public static int intake_payor = 2132017836;
    public static int intake_payor_mandatory = 2132017837;
    public static int intake_payor_mandatory_new = 2132017838;
    public static int intake_payor_new = 2132017839;
    public static int intake_poa_subtitle = 2132017840;
    public static int intake_poa_subtitle_new = 2132017841;
    public static int intake_poa_switch = 2132017842;
    public static int intake_poa_switch_mandatory_new = 2132017843;
    public static int intake_poa_switch_new = 2132017844;
    public static int intake_profile_empty = 2132017845;
    public static int intake_registration_finish = 2132017846;
    public static int intake_registration_invite = 2132017847;
    public static int intake_rtm = 2132017848;
    public static int intake_rtm_mandatory = 2132017849;
    public static int intake_rtm_mandatory_new = 2132017850;
    public static int intake_rtm_new = 2132017851;
    public static int intake_rtm_sub_title_new = 2132017852;
    public static int intake_sex = 2132017853;
    public static int intake_sex_new = 2132017854;
    public static int intake_simplified_app = 2132017855;
    public static int intake_simplified_app_mandatory_new = 2132017856;
    public static int intake_simplified_app_new = 2132017857;
    public static int intake_simplified_app_sub_title_new = 2132017858;
    public static int intake_surgery_date = 2132017859;
    public static int intake_surgery_new = 2132017860;
    public static int intake_type_of_care = 2132017861;
    public static int intake_type_of_care_mandatory = 2132017862;
    public static int intake_type_of_care_mandatory_new = 2132017863;
    public static int intake_type_of_care_new = 2132017864;
    public static int intake_weight = 2132017865;
    public static int intake_weight_mandatory = 2132017866;
    public static int intake_weight_mandatory_new = 2132017867;
    public static int intake_weight_new = 2132017868;
    public static int intake_yes = 2132017869;
    public static int intake_yes_new = 2132017870;
    /**
     * invalid_number holds 2132018110, 240 above intake_yes_new at 2132017870. This is the largest
     * jump between neighbouring fields in the listing, so a reverse lookup that scans every number
     * between the first and last field would mostly find values that no field holds.
     */
    public static int invalid_number = 2132018110;
    public static int invalid_phone_number = 2132018111;
    public static int invitation_404_error_sub_title = 2132018112;
    public static int invitation_404_error_title = 2132018113;
    public static int invitation_general_error_sub_title = 2132018114;
    public static int invitation_general_error_title = 2132018115;
    public static int invite_by_qr_title = 2132018116;
    public static int invite_code_hint = 2132018117;
    public static int invite_code_sub_title = 2132018118;
    public static int invite_code_submit = 2132018119;
    public static int invite_code_title = 2132018120;
    public static int invite_error = 2132018121;
    public static int invite_for_already_login_user_sub_button = 2132018122;
    public static int invite_for_already_login_user_sub_logout = 2132018123;
    public static int invite_for_already_login_user_sub_title = 2132018124;
    public static int invite_for_already_login_user_title = 2132018125;
    public static int invite_main_title = 2132018126;
    public static int invite_patient = 2132018127;
    public static int invite_patient_sub = 2132018128;
    public static int invite_patient_to_download_the_app = 2132018129;
    public static int invite_screen_code = 2132018130;
    public static int invite_screen_scan = 2132018131;
    public static int invite_screen_sms_link = 2132018132;
    public static int invite_screen_title = 2132018133;
    public static int invite_sucess_description = 2132018134;
    public static int invited_patient = 2132018135;
    public static int it_might_take_a_moment = 2132018136;
    public static int join_clinic = 2132018139;
    public static int journey = 2132018140;
    public static int journey_case = 2132018141;
    public static int journey_progress_r78eports = 2132018142;
    public static int just_right = 2132018143;
    public static int keep_going = 2132018144;
    public static int key_findings = 2132018145;
    public static int label = 2132018146;
    public static int large_card_goals_button_text = 2132018147;
    public static int large_card_monitoring_button_text = 2132018148;
    public static int large_card_monitoring_subtitle_second = 2132018149;
    public static int large_card_monitoring_subtitle_third = 2132018150;
    public static int large_card_monitoring_title = 2132018151;
    public static int last_14_walks = 2132018152;
    public static int last_name = 2132018153;
    public static int learn = 2132018154;
    public static int learn_case = 2132018155;
    public static int learn_how_under = 2132018156;
    public static int learn_more = 2132018157;
    public static int learn_more_under = 2132018158;
    public static int learn_why = 2132018159;
    public static int learn_why_score_unavailable = 2132018160;
    public static int lefs_finished_text_2 = 2132018161;
    public static int lefs_finished_text_3 = 2132018162;
    public static int lefs_intro_first_text = 2132018163;
    public static int lefs_intro_forth_text = 2132018164;
    public static int lefs_intro_second_text = 2132018165;
    public static int lefs_intro_third_text = 2132018166;
    public static int lefs_option_5 = 2132018167;
    public static int lefs_title = 2132018168;
    public static int left = 2132018169;
    public static int left_side_title = 2132018170;
    public static int lets_start = 2132018172;
    public static int lets_start_daily_walk = 2132018173;
    public static int lets_start_daily_walk_sub = 2132018174;
    /**
     * The eight level_assistance_ fields hold 2132018175 to 2132018182 in alphabetical order:
     * independent, maximum_assistance, minimal_assistance, moderate_assistance,
     * modified_independent, standby_assistance, total_assistance and
     * unable_to_perform_at_this_time. Numeric order here does not follow the order of the level
     * names; for example, maximum sits at 2132018176, below minimal at 2132018177.
     */
    public static int level_assistance_independent = 2132018175;
    public static int level_assistance_maximum_assistance = 2132018176;
    public static int level_assistance_minimal_assistance = 2132018177;
    public static int level_assistance_moderate_assistance = 2132018178;
    public static int level_assistance_modified_independent = 2132018179;
    public static int level_assistance_standby_assistance = 2132018180;
    public static int level_assistance_total_assistance = 2132018181;
    public static int level_assistance_unable_to_perform_at_this_time = 2132018182;
    public static int list_of_eligible_pages = 2132018183;
    public static int little_bit_difficulty_status = 2132018184;
    /**
     * location_left (2132018186) and location_right (2132018191) are five apart.
     * location_permission_button_text2, location_permission_description, location_permission_title
     * and location_pocket all sort between them, so the location_ fields do not form a block that
     * holds only one kind of name.
     */
    public static int location_left = 2132018186;
    public static int location_permission_button_text2 = 2132018187;
    public static int location_permission_description = 2132018188;
    public static int location_permission_title = 2132018189;
    public static int location_pocket = 2132018190;
    public static int location_right = 2132018191;
    public static int location_services = 2132018192;
    public static int location_strap = 2132018193;
    public static int location_thigh = 2132018194;
    public static int log_in = 2132018195;
    public static int log_into_your_account = 2132018196;
    public static int log_out = 2132018197;
    public static int log_out_of_your_user = 2132018198;
    public static int login_fail_msg = 2132018199;
    public static int logout_anyway = 2132018200;
    public static int logout_popup_title = 2132018201;
    public static int long_walk_time_out_sub_title_clinician = 2132018203;
    public static int long_walk_time_out_sub_title_patient = 2132018204;
    public static int long_walk_time_out_sub_title_simplified = 2132018205;
    public static int long_walk_time_out_title = 2132018206;
    public static int lost_unit_status_text = 2132018207;
    public static int lost_unit_text = 2132018208;
    public static int male = 2132018284;
    public static int manual_dialog_description = 2132018285;
    public static int manual_dialog_title = 2132018286;
    public static int manually_reported = 2132018287;
    public static int mark_today_complete = 2132018288;
    public static int max = 2132018311;
    public static int measure = 2132018312;
    public static int measure_lower_extremity_conditions = 2132018313;
    public static int measured_side = 2132018314;
    public static int measurement_feedback = 2132018315;
    public static int measurement_test_title = 2132018316;
    public static int measurements_case = 2132018317;
    public static int min = 2132018321;
    public static int minimal_analysis = 2132018322;
    public static int missing_instructions = 2132018323;
    public static int missing_monitoring_event = 2132018324;
    public static int missing_title = 2132018325;
    public static int moderate_difficulty_status = 2132018326;
    public static int monitor_event_documented = 2132018327;
    public static int monitor_time_learn_how_sub_title = 2132018328;
    public static int monitor_time_learn_how_title = 2132018329;
    public static int monitor_time_learn_more_sub_title = 2132018330;
    public static int monitor_time_learn_more_title = 2132018331;
    public static int monitor_your_symptoms_over_time = 2132018332;
    public static int monitoring_notification_title = 2132018333;
    public static int month = 2132018334;
    /**
     * my_notes holds 2132018397, 63 above month at 2132018334. Neighbouring names in the listing
     * can therefore still have widely separated values.
     */
    public static int my_notes = 2132018397;
    public static int name = 2132018398;
    public static int name_screen = 2132018399;
    public static int nav_about = 2132018400;
    public static int nav_logout = 2132018403;
    public static int nav_profile = 2132018404;
    public static int nav_set_appointment = 2132018405;
    public static int nav_settings = 2132018406;
    public static int nav_unsubscribe = 2132018407;
    public static int need_any_help_with_the_app_our_customer_success_team_is_here_for_you = 2132018409;
    public static int new_message_button = 2132018410;
    public static int new_message_sub_title = 2132018411;
    public static int new_message_title = 2132018412;
    public static int new_to_onestep = 2132018413;
    public static int next_button = 2132018415;
    public static int next_exercises = 2132018416;
    public static int no = 2132018417;
    public static int no_activity_unit_status_text = 2132018418;
    public static int no_activity_unit_text = 2132018419;
    public static int no_analysis_default_6_min = 2132018420;
    public static int no_analysis_walk_sub_title = 2132018421;
    public static int no_available_data_to_compare_to_for_the_selected_time_period = 2132018422;
    public static int no_connection_title = 2132018424;
    public static int no_data = 2132018425;
    public static int no_difficulty_status = 2132018426;
    public static int no_fall_risk_trend_available = 2132018427;
    public static int no_internet_connection = 2132018429;
    /**
     * The six non_repetitive_title_ fields hold 2132018437 to 2132018442 in the order fifth,
     * first, fourth, second, third, zero. Showing them in counting order needs an explicit
     * mapping. For example, zero maps to the last number, 2132018442, and first maps to
     * 2132018438.
     */
    public static int non_repetitive_desc = 2132018433;
    public static int non_repetitive_page_number = 2132018434;
    public static int non_repetitive_redo_text = 2132018435;
    public static int non_repetitive_redo_text_walk = 2132018436;
    public static int non_repetitive_title_fifth = 2132018437;
    public static int non_repetitive_title_first = 2132018438;
    public static int non_repetitive_title_fourth = 2132018439;
    public static int non_repetitive_title_second = 2132018440;
    public static int non_repetitive_title_third = 2132018441;
    public static int non_repetitive_title_zero = 2132018442;
    public static int not_have_account = 2132018446;
    public static int not_now = 2132018447;
    public static int not_unavailable_data = 2132018450;
    public static int notes = 2132018452;
    public static int notes_view_desc = 2132018453;
    public static int notificationRecorderTitle = 2132018454;
    public static int notifications = 2132018455;
    public static int now_let_s_personalize_your_experience = 2132018456;
    public static int number_in_the_system = 2132018457;
    public static int number_in_the_system_sub = 2132018458;
    public static int number_of_exercises_text = 2132018459;
    /**
     * ok (2132018460) and ok_button (2132018461) are distinct. Because every field holds a
     * different number, a map keyed by these ints never has two fields landing on the same key.
     * Each field still needs its own entry.
     */
    public static int ok = 2132018460;
    public static int ok_button = 2132018461;
    public static int on_patient_verified_text = 2132018462;
    public static int once_the_countdown_ends_start_counting_out_loud_by_subtracting_3_from = 2132018464;
    public static int one_step_version = 2132018466;
    public static int or = 2132018468;
    public static int or_send_him_a_link_to_his_email_phone = 2132018469;
    public static int org_learn_task_sec_title = 2132018470;
    public static int org_learn_task_text = 2132018471;
    public static int org_learn_task_title = 2132018472;
    public static int other = 2132018473;
    public static int outdated_card_subtitle_text = 2132018474;
    public static int page_care_log_body = 2132018476;
    public static int page_care_log_title = 2132018477;
    public static int page_measurement_body = 2132018478;
    public static int page_measurement_title = 2132018479;
    public static int page_overview_body = 2132018480;
    public static int page_overview_title = 2132018481;
    public static int page_profile_body = 2132018482;
    public static int page_profile_title = 2132018483;
    public static int pain_function_limitation_questionnaire_title = 2132018484;
    public static int painful = 2132018485;
    public static int partial_analysis = 2132018487;
    public static int partnership_welcome_question_sub_title = 2132018488;
    public static int partnership_welcome_question_title = 2132018489;
    public static int patient = 2132018495;
    public static int patient_adding_title_fail = 2132018496;
    public static int patient_adding_title_success = 2132018497;
    public static int patient_clinician = 2132018498;
    public static int patient_configuration = 2132018499;
    public static int patient_id_hint = 2132018500;
    public static int patient_info = 2132018501;
    public static int patient_information = 2132018502;
    public static int patient_invite_welcome = 2132018503;
    public static int patient_invite_welcome_reminder = 2132018504;
    public static int patient_login = 2132018505;
    public static int patient_workspace = 2132018506;
    public static int patients = 2132018507;
    public static int paywall_bell_desc = 2132018508;
    public static int paywall_bell_title = 2132018509;
    public static int paywall_check_desc = 2132018510;
    public static int paywall_check_title = 2132018511;
    public static int paywall_lock_desc = 2132018512;
    public static int paywall_lock_title = 2132018513;
    public static int paywall_upsell_title = 2132018514;
    public static int permission_dialog_cancel_btn_text = 2132018515;
    public static int personal_information = 2132018516;
    public static int phone_number = 2132018517;
    public static int phone_number_mandatory = 2132018518;
    public static int phone_number_title = 2132018519;
    public static int physiological_information = 2132018520;
    public static int physiological_information_edit = 2132018521;
    public static int place_the_phone_sung_against_the_thigh = 2132018526;
    public static int please_confirm_new_patient_info = 2132018527;
    /**
     * The three please_enable_ permission fields run audio 2132018528, camera 2132018529 and
     * notification 2132018530 in alphabetical order. please_enable_the_following_permissions
     * follows at 2132018531 because "the" sorts after "notification".
     */
    public static int please_enable_audio_permission = 2132018528;
    public static int please_enable_camera_permission = 2132018529;
    public static int please_enable_notification_permission = 2132018530;
    public static int please_enable_the_following_permissions = 2132018531;
    public static int please_make_sure_your_volume = 2132018532;
    public static int please_note = 2132018533;
    public static int please_reach_out_to_your_organizational_admin = 2132018534;
    public static int pocket_screen = 2132018535;
    public static int possible_interventions = 2132018536;
    public static int pre_recorder_dual = 2132018537;
    public static int pre_tags_save = 2132018538;
    public static int pref_features = 2132018539;
    public static int pref_header_data_sync = 2132018540;
    public static int pref_header_developers = 2132018541;
    public static int pref_monitor = 2132018542;
    public static int pref_recorder = 2132018543;
    public static int pref_sync_now_button = 2132018544;
    public static int pref_sync_now_summary = 2132018545;
    public static int pref_title_monitoring_location = 2132018546;
    public static int prepare_for = 2132018548;
    public static int previous = 2132018550;
    public static int previous_date = 2132018551;
    /**
     * The profile_ fields fill 2132018552 through 2132018599 without a gap: 48 names on 48
     * consecutive numbers, ending at profile_weight. The run holds only because no other name
     * sorts among them.
     */
    public static int profile_add_surgery = 2132018552;
    public static int profile_additional_email = 2132018553;
    public static int profile_address = 2132018554;
    public static int profile_adjustment_date = 2132018555;
    public static int profile_adjustment_date_add = 2132018556;
    public static int profile_adjustment_description = 2132018557;
    public static int profile_adjustment_device_type = 2132018558;
    public static int profile_adjustment_time = 2132018559;
    public static int profile_adjustment_time_add = 2132018560;
    public static int profile_adjustment_title = 2132018561;
    public static int profile_age = 2132018562;
    public static int profile_ambulatory = 2132018563;
    public static int profile_assistance_level = 2132018564;
    public static int profile_assistive_device = 2132018565;
    public static int profile_clinic_name = 2132018566;
    public static int profile_clinician_name = 2132018567;
    public static int profile_diagnosis = 2132018568;
    public static int profile_discharge_confirm = 2132018569;
    public static int profile_discharge_patient = 2132018570;
    public static int profile_discharge_patient_btn = 2132018571;
    public static int profile_discharge_sub = 2132018572;
    public static int profile_discharge_sub_title = 2132018573;
    public static int profile_discharge_title = 2132018574;
    public static int profile_edit_device = 2132018575;
    public static int profile_edit_falls = 2132018576;
    public static int profile_edit_surgeries = 2132018577;
    public static int profile_email = 2132018578;
    public static int profile_empty = 2132018579;
    public static int profile_error_code = 2132018580;
    /**
     * profile_exactstep_disable and profile_exactstep_disable_title (2132018581 and 2132018582)
     * come before profile_exactstep_enable (2132018583), because "disable" sorts ahead of
     * "enable". The same order puts _disable before _enable for profile_poa (591/592) and
     * profile_simplified (594/595).
     */
    public static int profile_exactstep_disable = 2132018581;
    public static int profile_exactstep_disable_title = 2132018582;
    public static int profile_exactstep_enable = 2132018583;
    public static int profile_fall_date = 2132018584;
    public static int profile_falls_layout = 2132018585;
    public static int profile_first_name = 2132018586;
    public static int profile_height = 2132018587;
    public static int profile_last_name = 2132018588;
    public static int profile_phone_number = 2132018589;
    public static int profile_poa = 2132018590;
    public static int profile_poa_disable = 2132018591;
    public static int profile_poa_enable = 2132018592;
    public static int profile_sex = 2132018593;
    public static int profile_simplified_disable = 2132018594;
    public static int profile_simplified_enable = 2132018595;
    public static int profile_surgery_date = 2132018596;
    public static int profile_surgery_new = 2132018597;
    public static int profile_time_zone = 2132018598;
    public static int profile_weight = 2132018599;
    public static int progress = 2132018600;
    public static int progress_capital = 2132018601;
    public static int project_id = 2132018602;
    public static int protocol_completion = 2132018603;
    public static int pt_chat = 2132018604;
    public static int pt_default_description = 2132018605;
    public static int pt_message_dialog_button = 2132018606;
    public static int pt_message_dialog_countdown = 2132018607;
    public static int question_number = 2132018608;
    public static int questionnaires_small = 2132018609;
    public static int questions_dialog_clinical_btn = 2132018610;
    public static int questions_dialog_clinical_title = 2132018611;
    public static int questions_dialog_non_clinical_btn = 2132018612;
    public static int questions_dialog_non_clinical_title = 2132018613;
    public static int quite_bit_difficulty_status = 2132018614;
    public static int quot_allow_quot = 2132018615;
    public static int rate_the_intensity_of_your_symptoms_today = 2132018618;
    public static int read_less = 2132018619;
    public static int read_more = 2132018620;
    public static int recent_activity = 2132018621;
    public static int record_another_measurement = 2132018623;
    public static int record_at_least_two_measurements = 2132018624;
    public static int recorder_add_note = 2132018625;
    public static int registration_google_wrong = 2132018627;
    public static int registration_join = 2132018628;
    public static int registration_join_onestep = 2132018629;
    public static int registration_login = 2132018630;
    public static int registration_or = 2132018631;
    public static int registration_password = 2132018632;
    public static int registration_password_email = 2132018633;
    public static int registration_password_wrong = 2132018634;
    public static int registration_phone_wrong = 2132018635;
    public static int reload = 2132018636;
    public static int remind_me = 2132018639;
    public static int remind_me_to_walk_everyday = 2132018640;
    public static int reminder_change_in_settings = 2132018641;
    public static int reminder_notification_option = 2132018642;
    public static int reminder_notification_text = 2132018643;
    public static int reminder_sub_title = 2132018644;
    public static int reminder_title = 2132018645;
    public static int replay = 2132018646;
    public static int replay_exercise = 2132018647;
    public static int report_device_adjustment = 2132018648;
    public static int report_fall = 2132018649;
    public static int report_fall_cta = 2132018650;
    public static int report_fall_sub_title = 2132018651;
    public static int report_fall_sub_title_in_an_hour = 2132018652;
    public static int report_fall_title = 2132018653;
    public static int report_messure_device_adjustment = 2132018654;
    public static int reported_fall = 2132018655;
    public static int reporting_a_monitoring_event_is_required_for_rtm_code_98980_1 = 2132018656;
    public static int required_equipment = 2132018657;
    public static int resend_code = 2132018658;
    public static int resend_invite = 2132018659;
    public static int resume_lesson = 2132018660;
    public static int retry = 2132018661;
    public static int return_to_validation = 2132018662;
    public static int review_the_following_tags = 2132018663;
    public static int right = 2132018664;
    public static int right_side_title = 2132018665;
    public static int rtm_timer_states = 2132018666;
    public static int rtm_timer_states_with_dots = 2132018667;
    public static int save = 2132018668;
    public static int save_adjustment = 2132018669;
    public static int save_changes = 2132018670;
    public static int save_result = 2132018671;
    /**
     * scan_code holds 2132018852, 181 above save_result at 2132018671. Together with the 240-value
     * break at invalid_number, this shows that the numbering has long empty stretches between
     * neighbouring fields.
     */
    public static int scan_code = 2132018852;
    public static int scan_qr_button = 2132018853;
    public static int scan_step_1 = 2132018854;
    public static int scan_step_2 = 2132018855;
    public static int score = 2132018856;
    public static int score_text = 2132018858;
    public static int score_unavailable = 2132018859;
    public static int score_unavailable_title = 2132018860;
    public static int sec = 2132018866;
    public static int see_a_timeline = 2132018867;
    public static int see_score_to_k_level_table = 2132018868;
    public static int select = 2132018869;
    public static int select_activity = 2132018870;
    public static int select_an_activity = 2132018871;
    public static int select_scope = 2132018873;
    public static int send_code = 2132018875;
    public static int send_invitation_link = 2132018876;
    public static int send_to_apos = 2132018877;
    /**
     * The ten session_ fields hold 2132018878 to 2132018887 alphabetically, from good_variety to
     * wrong_order. Opposite pairs such as session_too_long (2132018884) and session_too_short
     * (2132018886) are separated by session_too_much_time.
     */
    public static int session_good_variety = 2132018878;
    public static int session_just_right = 2132018879;
    public static int session_not_challenging_enough = 2132018880;
    public static int session_not_enough_time = 2132018881;
    public static int session_perfect_length = 2132018882;
    public static int session_too_challenging = 2132018883;
    public static int session_too_long = 2132018884;
    public static int session_too_much_time = 2132018885;
    public static int session_too_short = 2132018886;
    public static int session_wrong_order = 2132018887;
    public static int settings_general = 2132018888;
    public static int settings_simplified_step_sub_title = 2132018889;
    public static int settings_simplified_step_title = 2132018890;
    public static int show_on_desktop = 2132018891;
    public static int sides_title = 2132018894;
    public static int sign_in_without_invitation = 2132018895;
    public static int simplified_exercise_text = 2132018896;
    public static int simplified_functional_evaluation = 2132018897;
    public static int simplified_goals = 2132018898;
    public static int simplified_history_no_results = 2132018899;
    public static int simplified_message_text = 2132018900;
    /**
     * The four simplified_nav_ fields run help 2132018901, history 2132018902, home 2132018903 and
     * settings 2132018904. A bottom bar built in any other order has to pair each position with
     * its field explicitly, not by offset from the first.
     */
    public static int simplified_nav_help = 2132018901;
    public static int simplified_nav_history = 2132018902;
    public static int simplified_nav_home = 2132018903;
    public static int simplified_nav_settings = 2132018904;
    public static int simplified_new_message_text = 2132018905;
    public static int simplified_psfs_text = 2132018906;
    public static int simplified_step = 2132018907;
    public static int simplified_walk_text = 2132018908;
    public static int simplified_your_settings = 2132018909;
    public static int single_limb_support_title = 2132018910;
    public static int skip_button = 2132018911;
    public static int skip_for_now = 2132018912;
    public static int sms_invite_send_sub_title = 2132018914;
    public static int sms_invite_sent_title = 2132018915;
    public static int something_wrong = 2132018917;
    public static int standard_pt_tests = 2132018918;
    public static int standing_up_sitting_down = 2132018919;
    public static int start = 2132018920;
    public static int start_exercise = 2132018921;
    public static int start_lesson = 2132018923;
    public static int start_measuring = 2132018924;
    public static int start_now = 2132018925;
    public static int start_over = 2132018926;
    public static int start_questionnaire_button_text = 2132018927;
    public static int start_recorder_instructions_title = 2132018928;
    public static int start_recorder_title_text = 2132018929;
    public static int start_walk = 2132018930;
    public static int start_workout = 2132018931;
    public static int start_your_first_day_of_exercise = 2132018932;
    /**
     * step_1 and step_2 hold 2132018938 and 2132018939, separate from scan_step_1 and scan_step_2
     * at 2132018854 and 2132018855. The shared step_ suffix does not group them, since sorting
     * goes by the start of the name.
     */
    public static int step_1 = 2132018938;
    public static int step_2 = 2132018939;
    public static int step_count_view_title = 2132018940;
    public static int step_count_view_title_simplified = 2132018941;
    public static int step_length = 2132018942;
    public static int step_minute = 2132018943;
    public static int step_simplified_settings = 2132018944;
    public static int steps = 2132018945;
    public static int stop_recorder_title_text = 2132018947;
    public static int stop_timer = 2132018949;
    public static int stop_uploading_confirm_message = 2132018950;
    public static int styled_learn_more = 2132018951;
    public static int submit = 2132018952;
    public static int support = 2132018954;
    public static int surgeries_information = 2132018955;
    public static int surgery_date = 2132018956;
    public static int symmetry = 2132018958;
    public static int symptom_check_in = 2132018959;
    public static int symptom_intensity_scale = 2132018960;
    public static int symptoms_intensity = 2132018961;
    public static int tag_note_hint_clinician = 2132018963;
    public static int tag_note_hint_patient = 2132018964;
    public static int take_5_walks_to_get_your_progress_report = 2132018966;
    public static int take_counter_walks_to_get_your_progress_report = 2132018967;
    public static int take_from_camera = 2132018968;
    public static int take_from_gallery = 2132018969;
    public static int tap_the_green_continue_button_and_when_prompted = 2132018970;
    public static int tap_to_start = 2132018971;
    public static int tap_to_start_dual_v2 = 2132018972;
    public static int task = 2132018973;
    public static int task_name = 2132018974;
    public static int tell_us_more_sub_title = 2132018975;
    public static int tell_us_more_title = 2132018976;
    public static int thank_you_feedback = 2132018980;
    public static int thank_you_feedback_subtitle = 2132018981;
    public static int thanks_for_sharing = 2132018982;
    public static int that_are_new_and_especially_designed_for_you = 2132018983;
    public static int the_fall_risk_score_changes_daily_because = 2132018984;
    public static int the_update_is_available = 2132018985;
    public static int therapeutic_information = 2132018986;
    public static int therapeutic_information_edit = 2132018987;
    public static int there_are_currently_no_tasks_to_perform_for_your_patient = 2132018988;
    public static int there_are_no_patients_assigned_to_you = 2132018989;
    public static int there_has_only_been_one_measurement = 2132018990;
    public static int there_is_no_recorded_activities = 2132018991;
    public static int there_was_a_problem_connecting = 2132018992;
    public static int this_fall_risk_is_based_on_outdated_data = 2132018994;
    public static int this_measurement_does_not_have_any_fall_risk_indicators = 2132018995;
    public static int this_score_is_linked_to_the_following_k_levels_k_level = 2132018996;
    public static int time_out_sub_title = 2132018998;
    public static int time_out_title = 2132018999;
    public static int timeout_popup_body = 2132019000;
    public static int timeout_popup_title = 2132019001;
    public static int title_activity_rtmtest = 2132019008;
    public static int title_registration_error = 2132019011;
    public static int to_perform_this_test_grant_onestep_access_to_the_microphone = 2132019013;
    public static int to_view_fall_risk_data_and_trends_for_this_patient_record_this_patient_s_first_walk = 2132019014;
    public static int today_case = 2132019015;
    public static int today_premium_no_pt_title = 2132019016;
    public static int today_questions_title = 2132019017;
    public static int today_s_score = 2132019018;
    public static int today_upgrade_title = 2132019019;
    public static int too_difficult = 2132019020;
    public static int too_easy = 2132019021;
    public static int too_hard = 2132019022;
    public static int top_5_contributors_title = 2132019025;
    public static int trend = 2132019026;
    public static int try_again = 2132019027;
    public static int try_it_now = 2132019028;
    public static int tug_note_static_text = 2132019029;
    public static int turn = 2132019030;
    /**
     * The fourteen tutorial_ fields fill 2132019031 to 2132019044 without a gap. Within each
     * topic, _sub_title sorts just ahead of _title, as with tutorial_add_patient_sub_title at
     * 2132019031 and tutorial_add_patient_title at 2132019032.
     */
    public static int tutorial_add_patient_sub_title = 2132019031;
    public static int tutorial_add_patient_title = 2132019032;
    public static int tutorial_chat_card_sub_title = 2132019033;
    public static int tutorial_chat_card_title = 2132019034;
    public static int tutorial_patient_card_sub_title = 2132019035;
    public static int tutorial_patient_card_title = 2132019036;
    public static int tutorial_rtm_add_patient_sub_title = 2132019037;
    public static int tutorial_rtm_add_patient_title = 2132019038;
    public static int tutorial_summary_rtm_sub_title = 2132019039;
    public static int tutorial_summary_rtm_title = 2132019040;
    public static int tutorial_summary_sub_title = 2132019041;
    public static int tutorial_summary_title = 2132019042;
    public static int tutorial_tap_to_start_sub_title = 2132019043;
    public static int tutorial_tap_to_start_title = 2132019044;
    public static int understand_score = 2132019046;
    public static int understanding_cpt_codes_98980_81 = 2132019047;
    public static int understanding_cpt_codes_98980_81_body = 2132019048;
    public static int unlock_button_coupon = 2132019049;
    public static int up_to_date_title = 2132019050;
    public static int update = 2132019051;
    public static int use_previous_patient_id = 2132019052;
    public static int use_validation_code = 2132019053;
    public static int validate_phone = 2132019056;
    public static int validate_phone_button = 2132019057;
    public static int validate_phone_flow_button = 2132019058;
    public static int validate_phone_sub_title = 2132019059;
    public static int validate_phone_title = 2132019060;
    public static int validate_phone_welcome = 2132019061;
    public static int vas_example_i_ve_had_a_dull_throb_in_my_knee_all_day = 2132019062;
    public static int vas_tell_us_more = 2132019063;
    public static int velocity = 2132019064;
    public static int verify_phone_error = 2132019065;
    public static int view = 2132019066;
    public static int view_all = 2132019067;
    public static int view_break = 2132019068;
    public static int view_data = 2132019069;
    public static int view_gait_lab_report = 2132019070;
    public static int view_instructions = 2132019071;
    public static int view_more = 2132019072;
    public static int view_more_measurements = 2132019073;
    public static int view_pages = 2132019074;
    public static int view_summary = 2132019075;
    public static int walk = 2132019076;
    /**
     * The walk_duration fields sort by text, not by minutes. The order is the plain name
     * 2132019079, then 10_min 080, 15_min 081, 1_min 082, 20_min 083, 25_min 084, 30_min 085,
     * 3_min 086, 5_min 087, open_goal 088 and title 089. Listing durations in ascending minutes
     * means picking 1_min, 3_min, 5_min, 10_min and so on by name, not walking the numbers.
     */
    public static int walk_duration = 2132019079;
    public static int walk_duration_10_min = 2132019080;
    public static int walk_duration_15_min = 2132019081;
    public static int walk_duration_1_min = 2132019082;
    public static int walk_duration_20_min = 2132019083;
    public static int walk_duration_25_min = 2132019084;
    public static int walk_duration_30_min = 2132019085;
    public static int walk_duration_3_min = 2132019086;
    public static int walk_duration_5_min = 2132019087;
    public static int walk_duration_open_goal = 2132019088;
    public static int walk_duration_title = 2132019089;
    public static int walk_feedback = 2132019091;
    public static int walk_score = 2132019094;
    /**
     * walk_score_last_14_walks (2132019096) and last_14_walks (2132018152) are separate
     * identifiers 944 apart. They share a suffix, but that has no bearing on their values.
     */
    public static int walk_score_last_14_walks = 2132019096;
    public static int walk_score_showcase_description = 2132019097;
    public static int walk_score_showcase_title = 2132019098;
    public static int watch_video = 2132019100;
    public static int we_have_send_sms = 2132019102;
    public static int we_managed_to_capture_the_number_of_steps = 2132019103;
    public static int we_will_send_you_an_sms = 2132019105;
    public static int web_flow_layout_code_expires = 2132019106;
    public static int web_flow_layout_code_explain = 2132019107;
    public static int web_flow_layout_sub_title = 2132019108;
    public static int web_flow_layout_title = 2132019109;
    public static int web_flow_layout_url = 2132019110;
    public static int web_intro_sub_title = 2132019111;
    public static int web_intro_title = 2132019112;
    public static int week = 2132019113;
    public static int weekly_overview = 2132019114;
    public static int welcome_to_onestep = 2132019115;
    public static int welcome_to_onestep_text = 2132019116;
    public static int welcome_to_your_home_exercise_plan = 2132019117;
    public static int well_done = 2132019118;
    public static int well_done_text = 2132019119;
    public static int what_can_be_the_cause = 2132019121;
    public static int what_does_this_mean = 2132019122;
    public static int what_should_we_call_you = 2132019123;
    public static int whats_it_mean = 2132019124;
    public static int whats_new_fall_risk_sub_title = 2132019125;
    public static int whats_new_fall_risk_title = 2132019126;
    public static int whats_new_title = 2132019127;
    public static int when_prompted_select_n_display_pop_up_windows = 2132019128;
    /**
     * with_apos_shoes (2132019131) and without_apos_shoes (2132019133) are two apart.
     * without_apos_shoes does not sort directly after with_apos_shoes, so 2132019132 lies between
     * them, and that number belongs to no field here.
     */
    public static int with_apos_shoes = 2132019131;
    public static int without_apos_shoes = 2132019133;
    public static int workspace = 2132019134;
    public static int workspace_name = 2132019135;
    public static int would_you_like_to_connect = 2132019136;
    public static int write_pt_message = 2132019137;
    public static int yes = 2132019138;
    public static int yes_personalize_my_app = 2132019139;
    public static int yes_turn_it_off = 2132019140;
    public static int yes_turn_it_on = 2132019141;
    public static int you_completed_your_session_day = 2132019142;
    public static int you_have_new_messages_from_your_pt_read_them_now = 2132019143;
    public static int you_haven_t_preformed_any_actions_yet = 2132019144;
    public static int you_ll_get = 2132019145;
    public static int you_previously_used_a_tag = 2132019146;
    public static int you_will_need_the_following_equipment = 2132019147;
    public static int your_exercises = 2132019149;
    public static int your_journey = 2132019150;
    public static int your_route = 2132019151;
    public static int your_score = 2132019152;
    public static int your_session_timed_out = 2132019153;
    public static int your_user_is_not_a_member_of_any_clinic_workspace = 2132019154;
    /**
     * This last field holds the highest number, 2132019156. That is 15464491 below
     * Integer.MAX_VALUE (2147483647), and only 2004 above the first field's 2132017152.
     * Subtracting any two identifiers here therefore fits in an int without overflow, so a
     * comparison written as a minus b orders them correctly.
     */
    public static int your_weekly_pt_plan = 2132019156;

    /**
     * The private constructor means no code outside the class can create an instance, and the
     * final modifier blocks subclasses. Since every member is static, nothing needs an instance,
     * and callers always go through the class name.
     */
    private StringResourceIds() {
    }
}
