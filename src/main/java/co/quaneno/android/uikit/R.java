package co.quaneno.android.uikit;

/**
 * Wrapper class for attr, drawable, string, id reference.
 */
public final class R {

    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static int animate_completion =
                0x7F04004A;
        public static int animation_duration =
                0x7F04004C;
        public static int area_margin =
                0x7F040051;
        public static int border_radius =
                0x7F040097;
        public static int bounce_duration =
                0x7F04009F;
        public static int bounce_on_start =
                0x7F0400A0;
        public static int bounce_repeat =
                0x7F0400A1;
        public static int bump_vibration =
                0x7F0400AF;
        public static int complete_icon =
                0x7F04018F;
        public static int icon_margin =
                0x7F0402BA;
        public static int inner_color =
                0x7F0402D1;
        public static int outer_color =
                0x7F040430;
        public static int rotate_icon =
                0x7F04049C;
        public static int slideToActViewStyle =
                0x7F04069A;
        public static int slider_height =
                0x7F04069C;
        public static int slider_icon =
                0x7F04069D;
        public static int slider_icon_color =
                0x7F04069E;
        public static int slider_locked =
                0x7F04069F;
        public static int slider_reversed =
                0x7F0406A0;
        public static int state_complete =
                0x7F0406C1;
        public static int text =
                0x7F04070E;
        public static int text_appearance =
                0x7F04074C;
        public static int text_color =
                0x7F04074D;
        public static int text_size =
                0x7F04074E;
        public static int text_style =
                0x7F04074F;
    }

    public static final class color {
        private color() {
        }

        public static int active_days_init =
                0x7F06001B;
        public static int app_update_banner_bg_color =
                0x7F06001E;
        public static int baj_op =
                0x7F06002C;
        public static int bgr =
                0x7F06002D;
        public static int blue =
                0x7F06002F;
        public static int card_background =
                0x7F06003F;
        public static int cello_black =
                0x7F060045;
        public static int colorAccent =
                0x7F060046;
        public static int colorPrimary =
                0x7F060047;
        public static int colorPrimaryDark =
                0x7F060048;
        public static int dark_baj =
                0x7F060054;
        public static int dark_green =
                0x7F060055;
        public static int dark_purple =
                0x7F060056;
        public static int dark_red =
                0x7F060057;
        public static int error =
                0x7F060084;
        public static int fine =
                0x7F060094;
        public static int gray =
                0x7F060097;
        public static int green =
                0x7F060098;
        public static int light_baj =
                0x7F0600FA;
        public static int light_blue =
                0x7F0600FB;
        public static int light_blue_1 =
                0x7F0600FC;
        public static int light_green =
                0x7F0600FD;
        public static int light_purple =
                0x7F0600FF;
        public static int light_yellow =
                0x7F060100;
        public static int lines_and_disabled =
                0x7F060101;
        public static int medium_purple =
                0x7F060359;
        public static int no_start_label =
                0x7F060391;
        public static int pink =
                0x7F0603A2;
        public static int primary_100 =
                0x7F0603A5;
        public static int primary_200 =
                0x7F0603A6;
        public static int primary_300 =
                0x7F0603A7;
        public static int primary_400 =
                0x7F0603A8;
        public static int primary_500 =
                0x7F0603A9;
        public static int red =
                0x7F0603B2;
        public static int transparent =
                0x7F0603F9;
        public static int transparent_dark_background =
                0x7F0603FA;
        public static int unit_achived =
                0x7F0603FB;
        public static int unit_lost =
                0x7F0603FC;
        public static int very_dark_green =
                0x7F060400;
        public static int welcome_background =
                0x7F060401;
        public static int white =
                0x7F060402;
        public static int yellow =
                0x7F060403;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int border_thickness =
                0x7F070054;
        public static int slidetoact_default_area_margin =
                0x7F070489;
        public static int slidetoact_default_icon_margin =
                0x7F07048A;
        public static int slidetoact_default_text_size =
                0x7F07048B;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int attention =
                0x7F080091;
        public static int default_insight =
                0x7F08014B;
        public static int edit =
                0x7F080156;
        public static int education =
                0x7F080159;
        public static int exerceise =
                0x7F080165;
        public static int gait_lab =
                0x7F0802D0;
        public static int ic_back_arrow =
                0x7F0802E9;
        public static int ic_barefoot =
                0x7F0802ED;
        public static int ic_brace =
                0x7F0802F0;
        public static int ic_cane =
                0x7F0802F8;
        public static int ic_carelog_walk =
                0x7F0802F9;
        public static int ic_empty_carlog =
                0x7F08030B;
        public static int ic_gait_lab_tab =
                0x7F080310;
        public static int ic_highlights =
                0x7F080318;
        public static int ic_info_black =
                0x7F080322;
        public static int ic_info_transparent =
                0x7F080324;
        public static int ic_non_skid_socks =
                0x7F080340;
        public static int ic_none =
                0x7F080341;
        public static int ic_note =
                0x7F080342;
        public static int ic_one_crutch =
                0x7F080346;
        public static int ic_one_insoles =
                0x7F080347;
        public static int ic_parameter_icon =
                0x7F08034A;
        public static int ic_rollator =
                0x7F080360;
        public static int ic_shoe_adjustment =
                0x7F080364;
        public static int ic_slidetoact_arrow =
                0x7F08036B;
        public static int ic_slippers =
                0x7F08036C;
        public static int ic_smo_brace =
                0x7F080370;
        public static int ic_start =
                0x7F080372;
        public static int ic_trash =
                0x7F08037B;
        public static int ic_two_crutches =
                0x7F08037C;
        public static int ic_ucbl_brace =
                0x7F08037D;
        public static int ic_walker =
                0x7F080386;
        public static int ic_wheelchair =
                0x7F080387;
        public static int ic_with_shoes =
                0x7F080388;
        public static int ic_x =
                0x7F08038B;
        public static int image_clock =
                0x7F0803CA;
        public static int image_error_wifi =
                0x7F0803CB;
        public static int image_in_pocket =
                0x7F0803CC;
        public static int image_in_thigh =
                0x7F0803CD;
        public static int image_movment =
                0x7F0803CE;
        public static int image_on_pocket =
                0x7F0803CF;
        public static int image_on_thigh =
                0x7F0803D0;
        public static int image_redo =
                0x7F0803D1;
        public static int image_straight_line =
                0x7F0803D2;
        public static int image_timer_five =
                0x7F0803D3;
        public static int image_timer_one =
                0x7F0803D4;
        public static int image_timer_ten =
                0x7F0803D5;
        public static int image_timer_thirty =
                0x7F0803D6;
        public static int image_timer_three =
                0x7F0803D7;
        public static int image_timer_twenty =
                0x7F0803D8;
        public static int image_turns =
                0x7F0803D9;
        public static int insight =
                0x7F0803E2;
        public static int loader =
                0x7F08046D;
        public static int microphone =
                0x7F08048C;
        public static int notifications =
                0x7F0804D5;
        public static int photos =
                0x7F0804F6;
        public static int server_error =
                0x7F080599;
        public static int shoe_prints =
                0x7F08059E;
        public static int slidetoact_ic_check =
                0x7F0805AB;
        public static int sound_on =
                0x7F0805AE;
        public static int trend_down_green =
                0x7F080601;
        public static int trend_down_red =
                0x7F080602;
        public static int trend_steady_red =
                0x7F080604;
        public static int trend_up_green =
                0x7F080605;
        public static int webcam =
                0x7F080651;
    }

    public static final class font {
        private font() {
        }

        public static int noir_no1 =
                0x7F090006;
        public static int noir_no1_bold =
                0x7F090007;
        public static int noir_no1_demibold =
                0x7F090008;
        public static int nunito =
                0x7F09000D;
    }

    public static final class id {
        private id() {
        }

        public static int bold =
                0x7F0A0150;
        public static int fragment_container =
                0x7F0A03E9;
        public static int italic =
                0x7F0A0525;
        public static int normal =
                0x7F0A0686;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_car_log =
                0x7F0D0020;
        public static int activity_record_flow =
                0x7F0D003D;
        public static int activity_summary =
                0x7F0D0041;
        public static int fragment_car_log =
                0x7F0D00BD;
    }

    public static final class raw {
        private raw() {
        }

        public static int countdown_from_10 =
                0x7F13002F;
        public static int countdown_from_5 =
                0x7F130030;
        public static int recording_stopped =
                0x7F13004C;
        public static int tap_the_start_button_vo =
                0x7F13004F;
        public static int walk_instruction =
                0x7F130059;
        public static int walk_instruction_audio =
                0x7F13005A;
    }

    public static final class string {
        private string() {
        }

        public static int a_connection_issue =
                0x7F140003;
        public static int abnormal_results =
                0x7F140021;
        public static int add_a_note_about_the_measurement =
                0x7F14003B;
        public static int against_the_thigh =
                0x7F140046;
        public static int allow =
                0x7F140048;
        public static int analysis_in_progress =
                0x7F140052;
        public static int analyzing =
                0x7F140053;
        public static int analyzing_in_progress =
                0x7F140054;
        public static int analyzing_your_measurement_is_taking_a_while =
                0x7F140056;
        public static int app =
                0x7F140059;
        public static int assistive_device =
                0x7F140079;
        public static int assistive_device_key_display =
                0x7F14007D;
        public static int background_recordings_are_measurements_taken_automatically_without_actively_accessing_the_onestep_app_and_only_after_permissions_are_approved =
                0x7F14008A;
        public static int cancel =
                0x7F1400BD;
        public static int continue_camel_case =
                0x7F140126;
        public static int discard =
                0x7F140167;
        public static int discard_measurement =
                0x7F140168;
        public static int discard_measurement_text =
                0x7F140169;
        public static int distance_default_unit =
                0x7F140170;
        public static int duration_key_display =
                0x7F14017F;
        public static int edit =
                0x7F140181;
        public static int edit_assistive_device =
                0x7F140182;
        public static int empty_analyis_recommendation_1 =
                0x7F14018E;
        public static int empty_analysis_recomendation_2 =
                0x7F14018F;
        public static int enable_background_monitoring =
                0x7F140192;
        public static int enable_permissions =
                0x7F140193;
        public static int error_summary_screen =
                0x7F14019E;
        public static int finish =
                0x7F140209;
        public static int five_minutes =
                0x7F140213;
        public static int footwear =
                0x7F140214;
        public static int for_a_complete_gait_analysis =
                0x7F140216;
        public static int for_a_successful_analysis_you_need_to_walk_at_least_20_steps =
                0x7F140217;
        public static int for_a_successful_analysis_you_need_to_walk_in_a_straight_line =
                0x7F140218;
        public static int gait_lab =
                0x7F14022A;
        public static int generating_report =
                0x7F140234;
        public static int get_ready =
                0x7F14023A;
        public static int go =
                0x7F14023D;
        public static int go_to_settings =
                0x7F14023E;
        public static int grant_physical_activity_permission =
                0x7F140245;
        public static int great_job_on_completing_a_walk =
                0x7F140247;
        public static int great_job_on_completing_a_walk_however_we_were_unable_to_capture_your_steps =
                0x7F140248;
        public static int hello_blank_fragment =
                0x7F14024C;
        public static int highlights =
                0x7F14024E;
        public static int hints =
                0x7F140253;
        public static int how_long_do_you_want_to_walk_today =
                0x7F140257;
        public static int in_order_to_analyze_your_motion_grant_access_to_your_physical_activity_sensor =
                0x7F140260;
        public static int in_order_to_analyze_your_motion_grant_access_to_your_physical_activity_sensor_tap_the_green_continue_button_and_when_prompted_select_allow =
                0x7F140261;
        public static int in_order_to_receive_a_full_analysis_be_sure_to =
                0x7F140262;
        public static int in_position =
                0x7F140263;
        public static int in_the_pocket =
                0x7F140267;
        public static int in_the_strap =
                0x7F140268;
        public static int instructions =
                0x7F140275;
        public static int it_seems_you_have_internet_connection_issues_check_your_internet_connection_and_press_reload_the_measurement_will_be_uploaded_and_analyzed_once_we_get_internet_connection =
                0x7F1403D9;
        public static int let_s_try_this_again =
                0x7F1403FB;
        public static int loading =
                0x7F140409;
        public static int long_cta_icon =
                0x7F14041A;
        public static int make_sure_the_phone_is_placed_in_the_strap =
                0x7F14046A;
        public static int make_sure_your_phone_is_not_on_silent_mode_and_the_volume_is_set_to_maximum =
                0x7F14046B;
        public static int next =
                0x7F1404EE;
        public static int no =
                0x7F1404F1;
        public static int no_background_data_collected =
                0x7F1404F7;
        public static int no_insights_found =
                0x7F1404FC;
        public static int no_norms_found =
                0x7F1404FE;
        public static int no_recorded_walks =
                0x7F1404FF;
        public static int norm_category_title_postfix =
                0x7F14050B;
        public static int norms_could_not_be_retrieved_due_to_connectivity_issues_try_again_later =
                0x7F14050C;
        public static int not_available =
                0x7F14050D;
        public static int note_hint_text =
                0x7F140513;
        public static int notes =
                0x7F140514;
        public static int ok =
                0x7F14051C;
        public static int once_a_walk_is_recorded_you_can_view_it_here =
                0x7F14051F;
        public static int one_minute =
                0x7F140521;
        public static int oops =
                0x7F140523;
        public static int outside_range =
                0x7F14052B;
        public static int parameters =
                0x7F140536;
        public static int place_the_phone_against_the_thigh =
                0x7F14055A;
        public static int place_the_phone_in_position =
                0x7F14055B;
        public static int place_the_phone_in_the_pocket =
                0x7F14055C;
        public static int place_the_phone_snug_against_the_thigh_in_a_pocket_or_phone_strap_or_hold_against_the_thigh_during_the_entire_duration_of_the_walk =
                0x7F14055D;
        public static int preparing_results =
                0x7F140575;
        public static int record_a_walk =
                0x7F1405BE;
        public static int recording_in_progress =
                0x7F1405C2;
        public static int remember_to_try_to_walk_at_least_20_steps =
                0x7F1405CD;
        public static int remember_to_try_to_walk_in_a_straight_line =
                0x7F1405CE;
        public static int review_the_following_tags =
                0x7F1405E7;
        public static int score_key_display =
                0x7F1406A9;
        public static int score_unavailable =
                0x7F1406AB;
        public static int slide_to_stop =
                0x7F1406E1;
        public static int some_measurement_take_more_time_to_analyze_we_ll_let_you_know_when_your_walk_analysis_is_ready =
                0x7F1406E4;
        public static int start =
                0x7F1406E8;
        public static int start_immediately =
                0x7F1406EA;
        public static int status =
                0x7F1406F8;
        public static int steps_measured =
                0x7F140702;
        public static int stop_recording_dialog_text =
                0x7F140704;
        public static int tags_key_display =
                0x7F140715;
        public static int there_was_a_problem_connecting_to_the_server_please_try_again_later =
                0x7F140731;
        public static int three_minutes =
                0x7F140735;
        public static int title_activity_car_log =
                0x7F14073A;
        public static int title_activity_care_log =
                0x7F14073B;
        public static int title_activity_carlog =
                0x7F14073C;
        public static int title_activity_measurement =
                0x7F14073D;
        public static int title_activity_permission_wizard =
                0x7F14073E;
        public static int title_activity_record_flow =
                0x7F14073F;
        public static int title_activity_summary =
                0x7F140741;
        public static int title_activity_walk_summary =
                0x7F140742;
        public static int to_access_physical_activity_on_your_device =
                0x7F140744;
        public static int try_again =
                0x7F140753;
        public static int uncategorized =
                0x7F140765;
        public static int view_instructions =
                0x7F14077F;
        public static int walk_at_least_20_steps =
                0x7F140785;
        public static int walk_camel_case =
                0x7F140786;
        public static int walk_duration_unit =
                0x7F140792;
        public static int walk_in_a_straight_line =
                0x7F140794;
        public static int walk_instruction_media =
                0x7F140795;
        public static int walk_score_daily_average =
                0x7F140797;
        public static int walk_summary =
                0x7F14079B;
        public static int we_didn_t_detect_any_movement =
                0x7F14079D;
        public static int we_managed_to_capture_the_number_of_steps_but_not_a_full_gait_analysis =
                0x7F1407A0;
        public static int what_assistive_device_did_you_use =
                0x7F1407B0;
        public static int where_will_the_phone_be_placed =
                0x7F1407B9;
        public static int which_type_of_footwear_was_worn_during_the_test =
                0x7F1407BA;
        public static int within_normal_range =
                0x7F1407BC;
        public static int yes =
                0x7F1407C2;
        public static int your_background_monitoring_is_currently_off =
                0x7F1407CC;
        public static int your_walk_had_too_many_turns =
                0x7F1407D3;
    }

    public static final class style {
        private style() {
        }

        public static int SlideToActView =
                0x7F1503AA;
        public static int Theme_OneStepTheme =
                0x7F150493;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int SlideToActViewTheme_slideToActViewStyle =
                0;
        public static int[] SlideToActViewTheme =
                {
                        0x7F04069A
                };
        public static int SlideToActView_animate_completion =
                0;
        public static int SlideToActView_animation_duration =
                1;
        public static int SlideToActView_area_margin =
                2;
        public static int SlideToActView_border_radius =
                3;
        public static int SlideToActView_bounce_duration =
                4;
        public static int SlideToActView_bounce_on_start =
                5;
        public static int SlideToActView_bounce_repeat =
                6;
        public static int SlideToActView_bump_vibration =
                7;
        public static int SlideToActView_complete_icon =
                8;
        public static int SlideToActView_icon_margin =
                9;
        public static int SlideToActView_inner_color =
                10;
        public static int SlideToActView_outer_color =
                11;
        public static int SlideToActView_rotate_icon =
                12;
        public static int SlideToActView_slider_height =
                13;
        public static int SlideToActView_slider_icon =
                14;
        public static int SlideToActView_slider_icon_color =
                15;
        public static int SlideToActView_slider_locked =
                16;
        public static int SlideToActView_slider_reversed =
                17;
        public static int SlideToActView_state_complete =
                18;
        public static int SlideToActView_text =
                19;
        public static int SlideToActView_text_appearance =
                20;
        public static int SlideToActView_text_color =
                21;
        public static int SlideToActView_text_size =
                22;
        public static int SlideToActView_text_style =
                23;
        public static int[] SlideToActView =
                {
                        0x7F04004A, 0x7F04004C, 0x7F040051, 0x7F040097,
                        0x7F04009F, 0x7F0400A0, 0x7F0400A1, 0x7F0400AF,
                        0x7F04018F, 0x7F0402BA, 0x7F0402D1, 0x7F040430,
                        0x7F04049C, 0x7F04069C, 0x7F04069D, 0x7F04069E,
                        0x7F04069F, 0x7F0406A0, 0x7F0406C1, 0x7F04070E,
                        0x7F04074C, 0x7F04074D, 0x7F04074E, 0x7F04074F
                };
    }
}
