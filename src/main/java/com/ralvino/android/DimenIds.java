/*
 * Gives names to int values through public static, non-final fields on a class that cannot be
 * instantiated. Readers therefore get the value current at access time rather than a constant
 * compiled into their code.
 */
package com.ralvino.android;

public final class DimenIds {
    /**
     * The private constructor means the class exists only for its static fields.
     */
    private DimenIds() {}

    public static int activity_horizontal_margin = 2131165265;
    public static int activity_vertical_margin = 2131165266;
    public static int bottom_sheet_corner = 2131165269;
    public static int challenge_card_height = 2131165278;
    public static int choose_activity_left_margin = 2131165279;
    public static int choose_phone_pos_margin = 2131165280;
    public static int completed_session_star_padding = 2131165289;
    public static int daily_exercise_item_radius = 2131165290;
    public static int input_field_height = 2131165400;
    public static int insight_popup_textView_horizontal_margin = 2131165401;
    /**
     * Values rise with declaration order, and here they jump from 2131165401 to 2131166163.
     */
    public static int onestep_button_height = 2131166163;
    public static int onestep_button_large_height = 2131166164;
    public static int onestep_button_large_radius = 2131166165;
    public static int popup_margin = 2131166166;
    public static int slidetoact_default_area_margin = 2131166345;
    public static int slidetoact_default_icon_margin = 2131166346;
    public static int slidetoact_default_text_size = 2131166347;
}
