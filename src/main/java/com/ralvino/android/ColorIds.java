/*
 * Maps names to int values through public static fields of a holder class that cannot be
 * instantiated. Other code reads a value by name, such as ColorIds.white, and nothing here
 * computes or checks one. The fields are not final, so each is assigned during class
 * initialization. Callers read the current value rather than a copy compiled into their own code,
 * and any code may overwrite a value.
 */
package com.ralvino.android;

public final class ColorIds {
    /**
     * Private, so the class is used only for its static fields.
     */
    private ColorIds() {}

    /**
     * Fields are listed in ASCII name order, and their values rise with that order, with gaps
     * between them: active_days_init is 2131099675 and the next field, app_update_banner_bg_color,
     * is 2131099678.
     */
    public static int active_days_init = 2131099675;
    public static int app_update_banner_bg_color = 2131099678;
    public static int article_chip_state_list = 2131099679;
    public static int baj_op = 2131099692;
    public static int bgr = 2131099693;
    public static int black_op_60 = 2131099694;
    public static int blue = 2131099695;
    public static int card_background = 2131099711;
    public static int category_chip_state_list = 2131099716;
    public static int cello_black = 2131099717;
    public static int colorAccent = 2131099718;
    public static int colorPrimary = 2131099719;
    public static int colorPrimaryDark = 2131099720;
    public static int dark_baj = 2131099732;
    public static int dark_green = 2131099733;
    public static int dark_purple = 2131099734;
    public static int dark_red = 2131099735;
    public static int error = 2131099780;
    public static int fine = 2131099796;
    public static int gray = 2131099799;
    public static int green = 2131099800;
    public static int ic_launcher_background = 2131099804;
    public static int light_baj = 2131099898;
    public static int light_blue = 2131099899;
    public static int light_blue_1 = 2131099900;
    public static int light_green = 2131099901;
    public static int light_green_op = 2131099902;
    public static int light_purple = 2131099903;
    public static int light_yellow = 2131099904;
    public static int lines_and_disabled = 2131099905;
    /**
     * The gap before this field is wide: lines_and_disabled holds 2131099905, while medium_purple
     * holds 2131100505, which is 600 higher.
     */
    public static int medium_purple = 2131100505;
    public static int no_start_label = 2131100561;
    public static int norm_legend_color = 2131100562;
    public static int onestep_taptostart_primary_background = 2131100570;
    public static int patient_info_category = 2131100577;
    public static int pink = 2131100578;
    public static int primary_100 = 2131100581;
    public static int primary_200 = 2131100582;
    public static int primary_300 = 2131100583;
    public static int primary_400 = 2131100584;
    public static int primary_500 = 2131100585;
    public static int red = 2131100594;
    public static int report_fall = 2131100595;
    public static int scale_red = 2131100639;
    public static int scope_chip_state_list = 2131100640;
    public static int scope_chip_text_color_state = 2131100641;
    public static int session_chips_background = 2131100652;
    public static int switch_thumb = 2131100653;
    public static int switch_truck = 2131100660;
    public static int text_disabled = 2131100662;
    public static int transparent = 2131100665;
    public static int transparent_dark_background = 2131100666;
    public static int unit_achived = 2131100667;
    public static int unit_lost = 2131100668;
    public static int vas_text_color_selector = 2131100669;
    public static int very_dark_green = 2131100672;
    public static int welcome_background = 2131100673;
    /**
     * As with every field here, reassigning white changes what all later readers see, because no
     * final modifier fixes the value.
     */
    public static int white = 2131100674;
    public static int yellow = 2131100675;
}
