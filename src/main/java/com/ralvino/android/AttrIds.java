/*
 * Holds named int constants in one holder class that cannot be instantiated, and other code reads
 * them by field access such as AttrIds.text. Nothing here computes, checks or reads these values.
 * The fields are public static but not final. Their values are therefore set when the class
 * initializes, they are not compile-time constants copied into callers, and any code can reassign
 * them.
 */
package com.ralvino.android;

public final class AttrIds {
    /**
     * The private constructor blocks instantiation, so only the static fields are used.
     */
    private AttrIds() {}

    /**
     * Because these fields are not final, they cannot be case labels in a switch statement. Fields
     * follow ASCII name order, with uppercase first, so this one leads.
     */
    public static int WeekdayPickerCheckedBackground = 2130968578;
    public static int WeekdayPickerTextColor = 2130968579;
    public static int achievedValue = 2130968580;
    public static int activeDays = 2130968618;
    public static int activeDotColor = 2130968619;
    public static int animate_completion = 2130968650;
    public static int animation_duration = 2130968652;
    public static int area_margin = 2130968657;
    public static int border_radius = 2130968727;
    public static int bounce_duration = 2130968735;
    public static int bounce_on_start = 2130968736;
    public static int bounce_repeat = 2130968737;
    public static int bump_vibration = 2130968751;
    public static int colorClickableText = 2130968914;
    public static int complete_icon = 2130968975;
    public static int dotHeight = 2130969076;
    public static int dotSize = 2130969077;
    public static int icon_margin = 2130969274;
    public static int inactiveDotColor = 2130969286;
    public static int inner_color = 2130969297;
    public static int isDashed = 2130969311;
    public static int lineCount = 2130969448;
    public static int lostDays = 2130969471;
    public static int outer_color = 2130969648;
    public static int rotate_icon = 2130969756;
    public static int slideToActViewStyle = 2130970266;
    public static int slider_height = 2130970268;
    public static int slider_icon = 2130970269;
    public static int slider_icon_color = 2130970270;
    public static int slider_locked = 2130970271;
    public static int slider_reversed = 2130970272;
    public static int spacing = 2130970276;
    public static int state_complete = 2130970305;
    public static int targetValue = 2130970378;
    public static int text = 2130970382;
    public static int text_appearance = 2130970444;
    public static int text_color = 2130970445;
    public static int text_size = 2130970446;
    public static int text_style = 2130970447;
    public static int trimCollapsedText = 2130970534;
    /**
     * Values rise with declaration order but skip numbers; for example, achievedValue is
     * 2130968580 and the next field, activeDays, is 2130968618.
     */
    public static int trimExpandedText = 2130970535;
    public static int trimLines = 2130970536;
}
