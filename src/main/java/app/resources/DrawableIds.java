/*
 * Holds a flat table of named int identifiers, one public static field per name, with no methods
 * and no logic. The fields are declared in alphabetical order of their names, and their values
 * rise in that same order, in consecutive runs broken by jumps. Callers read a value by naming its
 * field, and nothing here looks values up, checks them or maps them back to names.
 */
package app.resources;

/**
 * None of the fields is final, so none is a compile-time constant. The compiler cannot inline them
 * into callers, every read goes through the field at runtime, and an assignment anywhere changes
 * what all later readers see. For the same reason they cannot be used as case labels in a switch.
 */
public final class DrawableIds {
    /**
     * The abc_ fields form one unbroken run from 2131230760 to 2131230838, each field one above
     * the one before. That gives 2131230838 - 2131230760 + 1 = 79 fields, which matches the 79
     * abc_ names declared here.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230760;
    public static int abc_action_bar_item_background_material = 2131230761;
    public static int abc_btn_borderless_material = 2131230762;
    public static int abc_btn_check_material = 2131230763;
    public static int abc_btn_check_material_anim = 2131230764;
    public static int abc_btn_check_to_on_mtrl_000 = 2131230765;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230766;
    public static int abc_btn_colored_material = 2131230767;
    public static int abc_btn_default_mtrl_shape = 2131230768;
    public static int abc_btn_radio_material = 2131230769;
    public static int abc_btn_radio_material_anim = 2131230770;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230771;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230772;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230773;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230774;
    public static int abc_cab_background_internal_bg = 2131230775;
    public static int abc_cab_background_top_material = 2131230776;
    public static int abc_cab_background_top_mtrl_alpha = 2131230777;
    public static int abc_control_background_material = 2131230778;
    public static int abc_dialog_material_background = 2131230779;
    public static int abc_edit_text_material = 2131230780;
    public static int abc_ic_ab_back_material = 2131230781;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230782;
    public static int abc_ic_clear_material = 2131230783;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230784;
    public static int abc_ic_go_search_api_material = 2131230785;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230786;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230787;
    public static int abc_ic_menu_overflow_material = 2131230788;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230789;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230790;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230791;
    public static int abc_ic_search_api_material = 2131230792;
    public static int abc_ic_voice_search_api_material = 2131230793;
    public static int abc_item_background_holo_dark = 2131230794;
    public static int abc_item_background_holo_light = 2131230795;
    public static int abc_list_divider_material = 2131230796;
    public static int abc_list_divider_mtrl_alpha = 2131230797;
    public static int abc_list_focused_holo = 2131230798;
    public static int abc_list_longpressed_holo = 2131230799;
    public static int abc_list_pressed_holo_dark = 2131230800;
    public static int abc_list_pressed_holo_light = 2131230801;
    public static int abc_list_selector_background_transition_holo_dark = 2131230802;
    public static int abc_list_selector_background_transition_holo_light = 2131230803;
    public static int abc_list_selector_disabled_holo_dark = 2131230804;
    public static int abc_list_selector_disabled_holo_light = 2131230805;
    public static int abc_list_selector_holo_dark = 2131230806;
    public static int abc_list_selector_holo_light = 2131230807;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230808;
    public static int abc_popup_background_mtrl_mult = 2131230809;
    public static int abc_ratingbar_indicator_material = 2131230810;
    public static int abc_ratingbar_material = 2131230811;
    public static int abc_ratingbar_small_material = 2131230812;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230813;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230814;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230815;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230816;
    public static int abc_scrubber_track_mtrl_alpha = 2131230817;
    public static int abc_seekbar_thumb_material = 2131230818;
    public static int abc_seekbar_tick_mark_material = 2131230819;
    public static int abc_seekbar_track_material = 2131230820;
    public static int abc_spinner_mtrl_am_alpha = 2131230821;
    public static int abc_spinner_textfield_background_material = 2131230822;
    public static int abc_star_black_48dp = 2131230823;
    public static int abc_star_half_black_48dp = 2131230824;
    public static int abc_switch_thumb_material = 2131230825;
    public static int abc_switch_track_mtrl_alpha = 2131230826;
    public static int abc_tab_indicator_material = 2131230827;
    public static int abc_tab_indicator_mtrl_alpha = 2131230828;
    public static int abc_text_cursor_material = 2131230829;
    public static int abc_text_select_handle_left_mtrl = 2131230830;
    public static int abc_text_select_handle_middle_mtrl = 2131230831;
    public static int abc_text_select_handle_right_mtrl = 2131230832;
    public static int abc_textfield_activated_mtrl_alpha = 2131230833;
    public static int abc_textfield_default_mtrl_alpha = 2131230834;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230835;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230836;
    public static int abc_textfield_search_material = 2131230837;
    public static int abc_vector_test = 2131230838;
    /**
     * The value jumps from 2131230838 to 2131230866, a step of 28, so the 27 values in between
     * have no field in this class. A caller must use the field name and cannot derive a value by
     * adding an offset to a neighbour.
     */
    public static int avd_hide_password = 2131230866;
    public static int avd_show_password = 2131230867;
    /**
     * The eight btn_ fields run consecutively from 2131230882 to 2131230889. They form two groups
     * of four, a checkbox set and a radio set, and each group has two steady states and the two
     * transitions between them.
     */
    public static int btn_checkbox_checked_mtrl = 2131230882;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230883;
    public static int btn_checkbox_unchecked_mtrl = 2131230884;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230885;
    public static int btn_radio_off_mtrl = 2131230886;
    public static int btn_radio_off_to_on_mtrl_animation = 2131230887;
    public static int btn_radio_on_mtrl = 2131230888;
    public static int btn_radio_on_to_off_mtrl_animation = 2131230889;
    /**
     * check and crop_rotate stand alone, far from their neighbours on both sides. Their values,
     * 2131230955 and 2131231038, differ by 83.
     */
    public static int check = 2131230955;
    public static int crop_rotate = 2131231038;
    /**
     * The five design_ fields are consecutive, from 2131231053 to 2131231057.
     */
    public static int design_fab_background = 2131231053;
    public static int design_ic_visibility = 2131231054;
    public static int design_ic_visibility_off = 2131231055;
    public static int design_password_eye = 2131231056;
    public static int design_snackbar_background = 2131231057;
    /**
     * The exo_ fields make the longest unbroken run, from 2131231093 up to 2131231167. That is
     * 2131231167 - 2131231093 + 1 = 75 fields, and the run covers the ic, icon, legacy_controls,
     * notification, rounded_rectangle and most of the styled_controls names.
     */
    public static int exo_edit_mode_logo = 2131231093;
    public static int exo_ic_audiotrack = 2131231094;
    public static int exo_ic_check = 2131231095;
    public static int exo_ic_chevron_left = 2131231096;
    public static int exo_ic_chevron_right = 2131231097;
    public static int exo_ic_default_album_image = 2131231098;
    public static int exo_ic_forward = 2131231099;
    public static int exo_ic_fullscreen_enter = 2131231100;
    public static int exo_ic_fullscreen_exit = 2131231101;
    public static int exo_ic_pause_circle_filled = 2131231102;
    public static int exo_ic_play_circle_filled = 2131231103;
    public static int exo_ic_rewind = 2131231104;
    public static int exo_ic_settings = 2131231105;
    public static int exo_ic_skip_next = 2131231106;
    public static int exo_ic_skip_previous = 2131231107;
    public static int exo_ic_speed = 2131231108;
    public static int exo_ic_subtitle_off = 2131231109;
    public static int exo_ic_subtitle_on = 2131231110;
    public static int exo_icon_circular_play = 2131231111;
    public static int exo_icon_fastforward = 2131231112;
    public static int exo_icon_fullscreen_enter = 2131231113;
    public static int exo_icon_fullscreen_exit = 2131231114;
    public static int exo_icon_next = 2131231115;
    public static int exo_icon_pause = 2131231116;
    public static int exo_icon_play = 2131231117;
    public static int exo_icon_previous = 2131231118;
    public static int exo_icon_repeat_all = 2131231119;
    public static int exo_icon_repeat_off = 2131231120;
    public static int exo_icon_repeat_one = 2131231121;
    public static int exo_icon_rewind = 2131231122;
    public static int exo_icon_shuffle_off = 2131231123;
    public static int exo_icon_shuffle_on = 2131231124;
    public static int exo_icon_stop = 2131231125;
    public static int exo_icon_vr = 2131231126;
    public static int exo_legacy_controls_fastforward = 2131231127;
    public static int exo_legacy_controls_fullscreen_enter = 2131231128;
    public static int exo_legacy_controls_fullscreen_exit = 2131231129;
    public static int exo_legacy_controls_next = 2131231130;
    public static int exo_legacy_controls_pause = 2131231131;
    public static int exo_legacy_controls_play = 2131231132;
    public static int exo_legacy_controls_previous = 2131231133;
    public static int exo_legacy_controls_repeat_all = 2131231134;
    public static int exo_legacy_controls_repeat_off = 2131231135;
    public static int exo_legacy_controls_repeat_one = 2131231136;
    public static int exo_legacy_controls_rewind = 2131231137;
    public static int exo_legacy_controls_shuffle_off = 2131231138;
    public static int exo_legacy_controls_shuffle_on = 2131231139;
    public static int exo_legacy_controls_vr = 2131231140;
    public static int exo_notification_fastforward = 2131231141;
    public static int exo_notification_next = 2131231142;
    public static int exo_notification_pause = 2131231143;
    public static int exo_notification_play = 2131231144;
    public static int exo_notification_previous = 2131231145;
    public static int exo_notification_rewind = 2131231146;
    public static int exo_notification_small_icon = 2131231147;
    public static int exo_notification_stop = 2131231148;
    public static int exo_rounded_rectangle = 2131231149;
    public static int exo_styled_controls_audiotrack = 2131231150;
    public static int exo_styled_controls_check = 2131231151;
    public static int exo_styled_controls_fastforward = 2131231152;
    public static int exo_styled_controls_fullscreen_enter = 2131231153;
    public static int exo_styled_controls_fullscreen_exit = 2131231154;
    public static int exo_styled_controls_next = 2131231155;
    public static int exo_styled_controls_overflow_hide = 2131231156;
    public static int exo_styled_controls_overflow_show = 2131231157;
    public static int exo_styled_controls_pause = 2131231158;
    public static int exo_styled_controls_play = 2131231159;
    public static int exo_styled_controls_previous = 2131231160;
    public static int exo_styled_controls_repeat_all = 2131231161;
    public static int exo_styled_controls_repeat_off = 2131231162;
    public static int exo_styled_controls_repeat_one = 2131231163;
    public static int exo_styled_controls_rewind = 2131231164;
    public static int exo_styled_controls_settings = 2131231165;
    public static int exo_styled_controls_shuffle_off = 2131231166;
    public static int exo_styled_controls_shuffle_on = 2131231167;
    /**
     * The run breaks here: exo_styled_controls_shuffle_on is 2131231167 and this field is
     * 2131231170, so two values are skipped. The last four exo_styled_controls fields then
     * continue consecutively up to 2131231173.
     */
    public static int exo_styled_controls_speed = 2131231170;
    public static int exo_styled_controls_subtitle_off = 2131231171;
    public static int exo_styled_controls_subtitle_on = 2131231172;
    public static int exo_styled_controls_vr = 2131231173;
    /**
     * The ic_ values are scattered: 2131231488, then 2131231529 (41 higher), then a consecutive
     * block of four from 2131231547 to 2131231550.
     */
    public static int ic_clock_black_24dp = 2131231488;
    public static int ic_keyboard_black_24dp = 2131231529;
    public static int ic_mtrl_checked_circle = 2131231547;
    public static int ic_mtrl_chip_checked_black = 2131231548;
    public static int ic_mtrl_chip_checked_circle = 2131231549;
    public static int ic_mtrl_chip_close_circle = 2131231550;
    /**
     * lock is isolated at 2131231854, 304 above the last ic_ field.
     */
    public static int lock = 2131231854;
    /**
     * The ten material_ fields run consecutively from 2131231870 to 2131231879.
     */
    public static int material_cursor_drawable = 2131231870;
    public static int material_ic_calendar_black_24dp = 2131231871;
    public static int material_ic_clear_black_24dp = 2131231872;
    public static int material_ic_edit_black_24dp = 2131231873;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231874;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231875;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231876;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231877;
    public static int material_ic_menu_arrow_down_black_24dp = 2131231878;
    public static int material_ic_menu_arrow_up_black_24dp = 2131231879;
    /**
     * The mtrl_ values are only partly consecutive. 2131231897 to 2131231901 is a run of five,
     * then the values jump to 2131231905, 2131231907, 2131231908 and 2131231922.
     */
    public static int mtrl_dialog_background = 2131231897;
    public static int mtrl_dropdown_arrow = 2131231898;
    public static int mtrl_ic_arrow_drop_down = 2131231899;
    public static int mtrl_ic_arrow_drop_up = 2131231900;
    public static int mtrl_ic_cancel = 2131231901;
    public static int mtrl_ic_error = 2131231905;
    public static int mtrl_navigation_bar_item_background = 2131231907;
    public static int mtrl_popupmenu_background = 2131231908;
    public static int mtrl_tabs_default_indicator = 2131231922;
    public static int navigation_empty_icon = 2131231925;
    /**
     * The notification values rise with small holes: 2131231944 to 2131231950 is a run of seven,
     * then 2131231952, then 2131231954 to 2131231956, and notify_panel_notification_icon_bg
     * follows at 2131231958.
     */
    public static int notification_action_background = 2131231944;
    public static int notification_bg = 2131231945;
    public static int notification_bg_low = 2131231946;
    public static int notification_bg_low_normal = 2131231947;
    public static int notification_bg_low_pressed = 2131231948;
    public static int notification_bg_normal = 2131231949;
    public static int notification_bg_normal_pressed = 2131231950;
    public static int notification_icon_background = 2131231952;
    public static int notification_template_icon_bg = 2131231954;
    public static int notification_template_icon_low_bg = 2131231955;
    public static int notification_tile_bg = 2131231956;
    public static int notify_panel_notification_icon_bg = 2131231958;
    /**
     * play and play_overlay are adjacent values, 2131231995 and 2131231996.
     */
    public static int play = 2131231995;
    public static int play_overlay = 2131231996;
    public static int rotate_90 = 2131232030;
    public static int selected_thumbnail_border = 2131232125;
    /**
     * The two tooltip_frame fields are adjacent, 2131232250 and 2131232251, with a dark and a
     * light variant.
     */
    public static int tooltip_frame_dark = 2131232250;
    public static int tooltip_frame_light = 2131232251;
    public static int unlock = 2131232284;
    /**
     * This is the largest value in the table, and it is still below Integer.MAX_VALUE
     * (2147483647). Every value here is therefore a positive int with no overflow.
     */
    public static int video = 2131232320;

    /**
     * The private constructor, together with the final class, means the type is never instantiated
     * or subclassed, so the static fields are its only use.
     */
    private DrawableIds() {}
}
