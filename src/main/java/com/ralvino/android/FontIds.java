/*
 * Names sixteen int values held in public static, non-final fields of a class that cannot be
 * instantiated, and callers read them by field name.
 */
package com.ralvino.android;

public final class FontIds {
    private FontIds() {}

    /**
     * The values run without gaps from 2131296256 here to 2131296271 for nunito_semibold, each one
     * more than the field before it.
     */
    public static int five_serif_text_bold = 2131296256;
    public static int five_serif_text_demi_bold = 2131296257;
    public static int five_serif_text_display_bold = 2131296258;
    public static int five_serif_text_display_demi_bold = 2131296259;
    public static int five_serif_text_display_regular = 2131296260;
    public static int five_serif_text_regular = 2131296261;
    public static int noir_no1 = 2131296262;
    public static int noir_no1_bold = 2131296263;
    public static int noir_no1_demibold = 2131296264;
    public static int ns_hebrew_bold = 2131296265;
    public static int ns_hebrew_medium = 2131296266;
    public static int ns_hebrew_regular = 2131296267;
    public static int ns_hebrew_semibold = 2131296268;
    public static int nunito = 2131296269;
    public static int nunito_light = 2131296270;
    public static int nunito_semibold = 2131296271;
}
