/*
 * Describes attribute sets for several views. Each int[] field lists the values of one set, and
 * the int fields named after it are positions in that array, so a lookup always pairs an array
 * with its own index constants. No field has an initializer: the static block assigns every array
 * and index once, when the class is initialized, and the fields stay public and non-final
 * afterwards. Within each array the index constants run from 0 upward without gaps, one per entry.
 */
package com.ralvino.android;

// @formatter:off
/** Styleable.
 */
public final class Styleable {
    /**
     * Private, so the class is never instantiated and everything is reached statically.
     */
    private Styleable() {
    }
    /**
     * Has seven entries once the static block has run, and CustomProgressBar_achievedValue through
     * CustomProgressBar_targetValue are its indices 0 to 6.
     */
    public static int[] CustomProgressBar;
    public static int CustomProgressBar_achievedValue;
    public static int CustomProgressBar_activeDotColor;
    public static int CustomProgressBar_dotSize;
    public static int CustomProgressBar_inactiveDotColor;
    public static int CustomProgressBar_isDashed;
    public static int CustomProgressBar_spacing;
    public static int CustomProgressBar_targetValue;
    /**
     * Shares two values with CustomProgressBar at other positions. 0x7f04002b is index 1 there but
     * index 0 here, and 0x7f0406a4 is index 5 there but 2 here. CustomProgressBar_spacing (5)
     * would therefore overrun this three-entry array.
     */
    public static int[] CustomVerticalProgressBar;
    public static int CustomVerticalProgressBar_activeDotColor;
    public static int CustomVerticalProgressBar_dotHeight;
    public static int CustomVerticalProgressBar_spacing;
    public static int[] PatientActivityCustomView;
    public static int PatientActivityCustomView_activeDays;
    public static int PatientActivityCustomView_lineCount;
    public static int PatientActivityCustomView_lostDays;
    public static int[] ReadMoreTextView;
    public static int ReadMoreTextView_colorClickableText;
    public static int ReadMoreTextView_trimCollapsedText;
    public static int ReadMoreTextView_trimExpandedText;
    public static int ReadMoreTextView_trimLines;
    public static int[] SlideToActView;
    /**
     * Declared among the SlideToActView constants, but it indexes the one-entry
     * SlideToActViewTheme array. Its value 0 belongs to that array only.
     */
    public static int SlideToActViewTheme_slideToActViewStyle;
    /**
     * Declared before animate_completion, yet assigned index 1 while animate_completion gets 0.
     * The assigned values follow the array, not the declaration order.
     */
    public static int SlideToActView_animation_duration;
    public static int SlideToActView_animate_completion;
    public static int SlideToActView_area_margin;
    public static int SlideToActView_border_radius;
    public static int SlideToActView_bounce_duration;
    public static int SlideToActView_bounce_on_start;
    public static int SlideToActView_bounce_repeat;
    public static int SlideToActView_bump_vibration;
    public static int SlideToActView_complete_icon;
    public static int SlideToActView_icon_margin;
    public static int SlideToActView_inner_color;
    public static int SlideToActView_outer_color;
    public static int SlideToActView_rotate_icon;
    public static int SlideToActView_slider_height;
    public static int SlideToActView_slider_icon;
    public static int SlideToActView_slider_icon_color;
    public static int SlideToActView_slider_locked;
    public static int SlideToActView_slider_reversed;
    public static int SlideToActView_state_complete;
    public static int SlideToActView_text;
    public static int SlideToActView_text_appearance;
    public static int SlideToActView_text_color;
    public static int SlideToActView_text_size;
    public static int SlideToActView_text_style;
    /**
     * The brackets after the name give the same int[] type as the other array fields.
     */
    public static int SlideToActViewTheme[];
    public static int[] WeekdayPickerView;
    public static int WeekdayPickerView_WeekdayPickerCheckedBackground;
    public static int WeekdayPickerView_WeekdayPickerTextColor;
    static {
        // Each array is assigned before its index constants. Reordering entries here means
        // reassigning the matching indices below, or lookups read the wrong entry.
        CustomProgressBar = new int[] {
                0x7f040004, 0x7f04002b, 0x7f0401f5, 0x7f0402c6,
                0x7f0402df, 0x7f0406a4, 0x7f04070a
        };
        CustomProgressBar_achievedValue = 0;
        CustomProgressBar_activeDotColor = 1;
        CustomProgressBar_dotSize = 2;
        CustomProgressBar_inactiveDotColor = 3;
        CustomProgressBar_isDashed = 4;
        CustomProgressBar_spacing = 5;
        CustomProgressBar_targetValue = 6;
        CustomVerticalProgressBar = new int[] {
                0x7f04002b, 0x7f0401f4, 0x7f0406a4
        };
        CustomVerticalProgressBar_activeDotColor = 0;
        CustomVerticalProgressBar_dotHeight = 1;
        CustomVerticalProgressBar_spacing = 2;
        PatientActivityCustomView = new int[] {
                0x7f04002a, 0x7f040368, 0x7f04037f
        };
        PatientActivityCustomView_activeDays = 0;
        PatientActivityCustomView_lineCount = 1;
        PatientActivityCustomView_lostDays = 2;
        ReadMoreTextView = new int[] {
                0x7f040152, 0x7f0407a6, 0x7f0407a7, 0x7f0407a8
        };
        ReadMoreTextView_colorClickableText = 0;
        ReadMoreTextView_trimCollapsedText = 1;
        ReadMoreTextView_trimExpandedText = 2;
        ReadMoreTextView_trimLines = 3;
        // Has twenty-four entries, covered by indices 0 (animate_completion) to 23 (text_style);
        // 23 is the largest valid index, one less than the length.
        SlideToActView = new int[] {
                0x7f04004a, 0x7f04004c, 0x7f040051, 0x7f040097,
                0x7f04009f, 0x7f0400a0, 0x7f0400a1, 0x7f0400af,
                0x7f04018f, 0x7f0402ba, 0x7f0402d1, 0x7f040430,
                0x7f04049c, 0x7f04069c, 0x7f04069d, 0x7f04069e,
                0x7f04069f, 0x7f0406a0, 0x7f0406c1, 0x7f04070e,
                0x7f04074c, 0x7f04074d, 0x7f04074e, 0x7f04074f
        };
        SlideToActView_animate_completion = 0;
        SlideToActView_animation_duration = 1;
        SlideToActView_area_margin = 2;
        SlideToActView_border_radius = 3;
        SlideToActView_bounce_duration = 4;
        SlideToActView_bounce_on_start = 5;
        SlideToActView_bounce_repeat = 6;
        SlideToActView_bump_vibration = 7;
        SlideToActView_complete_icon = 8;
        SlideToActView_icon_margin = 9;
        SlideToActView_inner_color = 10;
        SlideToActView_outer_color = 11;
        SlideToActView_rotate_icon = 12;
        SlideToActView_slider_height = 13;
        SlideToActView_slider_icon = 14;
        SlideToActView_slider_icon_color = 15;
        SlideToActView_slider_locked = 16;
        SlideToActView_slider_reversed = 17;
        SlideToActView_state_complete = 18;
        SlideToActView_text = 19;
        SlideToActView_text_appearance = 20;
        SlideToActView_text_color = 21;
        SlideToActView_text_size = 22;
        SlideToActView_text_style = 23;
        // A one-entry array, so 0 is its only valid index.
        SlideToActViewTheme = new int[] {
                0x7f04069a
        };
        SlideToActViewTheme_slideToActViewStyle = 0;
        // Two entries: index 0 is WeekdayPickerCheckedBackground and index 1 is
        // WeekdayPickerTextColor.
        WeekdayPickerView = new int[] {
                0x7f040002, 0x7f040003
        };
        WeekdayPickerView_WeekdayPickerCheckedBackground = 0;
        WeekdayPickerView_WeekdayPickerTextColor = 1;
    }
}
