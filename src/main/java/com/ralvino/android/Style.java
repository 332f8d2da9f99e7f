/*
 * Maps each style name to one fixed int value, held in public static fields of a class that cannot
 * be instantiated or subclassed. No two fields share a value, so a value met at run time traces
 * back to exactly one name here. The fields are not final, so they are not compile-time constants
 * and callers do not get a copy of the number: every read goes to the field, and a reassignment by
 * any code is seen by all later readers. Fields are declared in the text sort order of their
 * names, and the values rise with that order at every step except one.
 */
package com.ralvino.android;

// @formatter:off
/** Style.
 */
public final class Style {
    /**
     * Private, so no instance is ever created and all use goes through the static fields.
     */
    private Style() {
    }
    /**
     * The seven entries up to AppTheme_WithActionBar take values from 2132082703 to 2132082712
     * with gaps, for example 2132082705 followed by 2132082708, so neighbouring names need not
     * have consecutive values.
     */
    public static int AppTabLayout = 2132082703;
    public static int AppTabTextAppearance = 2132082704;
    public static int AppTheme = 2132082705;
    public static int AppTheme_Launcher = 2132082708;
    public static int AppTheme_NoActionBar = 2132082709;
    public static int AppTheme_TabLayout = 2132082711;
    public static int AppTheme_WithActionBar = 2132082712;
    public static int BottomNavigationViewTextStyle = 2132082990;
    public static int BottomSheetDialogStyle = 2132082991;
    public static int CustomCardShape = 2132083167;
    public static int DialogTheme = 2132083168;
    /**
     * The sixteen entries from MyActionBar to OnestepButton_Secondary_Large are numbered without
     * gaps, 2132083302 through 2132083317, so any value in that range names exactly one of them.
     */
    public static int MyActionBar = 2132083302;
    public static int MyActionBar_TitleTextStyle = 2132083303;
    public static int NegativeButtonStyle = 2132083304;
    public static int OnestepButton_Edit = 2132083305;
    public static int OnestepButton_Outline_Black = 2132083306;
    public static int OnestepButton_Outline_Black_White = 2132083307;
    public static int OnestepButton_Outline_Blue = 2132083308;
    public static int OnestepButton_Outline_Gray = 2132083309;
    public static int OnestepButton_Outline_Red = 2132083310;
    public static int OnestepButton_Outline_White = 2132083311;
    public static int OnestepButton_Outline_White_Large = 2132083312;
    public static int OnestepButton_Primary = 2132083313;
    public static int OnestepButton_Primary_FirstWalk = 2132083314;
    public static int OnestepButton_Primary_Large = 2132083315;
    public static int OnestepButton_Secondary = 2132083316;
    public static int OnestepButton_Secondary_Large = 2132083317;
    public static int PositiveButtonStyle = 2132083332;
    public static int PreferenceScreen = 2132083360;
    public static int RoundedBottomSheet = 2132083365;
    public static int RoundedBottomSheetDialogStyle = 2132083366;
    public static int RoundedImageView = 2132083367;
    public static int RoundedTabLayoutStyle = 2132083368;
    public static int SelectableItemBackground = 2132083386;
    public static int SelectableItemTheme = 2132083387;
    public static int SimplifiedBottomNavigationViewTextStyle = 2132083625;
    public static int SlideToActView = 2132083626;
    public static int SummaryAppBarLayout = 2132083627;
    /**
     * In text order ThemeOverlay_ sorts before Theme_ because the letter O comes before the
     * underscore, which is why this value, 2132083870, is higher than the next one, 2132083858:
     * the only place the values fall.
     */
    public static int ThemeOverlay_AppTheme_TextInputEditText_Outlined = 2132083870;
    public static int Theme_MySwitchTheme = 2132083858;
    /**
     * From here to Txt70NoirWhiteRegular, the 53 entries run consecutively from 2132083976 to
     * 2132084028. Text order puts Txt114SerifBlackBold ahead of Txt12NoirBlackBold, so it takes
     * the lower value.
     */
    public static int Txt114SerifBlackBold = 2132083976;
    public static int Txt12NoirBlackBold = 2132083977;
    public static int Txt12NoirBlackDemiBold = 2132083978;
    public static int Txt12NoirBlackRegular = 2132083979;
    public static int Txt12NoirWhiteRegular = 2132083980;
    public static int Txt14NoirBlackBold = 2132083981;
    public static int Txt14NoirBlackDemiBold = 2132083982;
    public static int Txt14NoirBlackRegular = 2132083983;
    public static int Txt14NoirDarkGreenRegular = 2132083984;
    public static int Txt14NoirGreenRegular = 2132083985;
    public static int Txt14NoirLightGrayRegular = 2132083986;
    public static int Txt14NoirWhiteBold = 2132083987;
    public static int Txt14NoirWhiteRegular = 2132083988;
    public static int Txt16NoirBlackBold = 2132083989;
    public static int Txt16NoirBlackRegular = 2132083990;
    public static int Txt16NoirDarkGreenBold = 2132083991;
    public static int Txt16NoirDarkGreenDemiBold = 2132083992;
    public static int Txt16NoirGrayRegular = 2132083993;
    public static int Txt16NoirGreenBold = 2132083994;
    public static int Txt16NoirGreenRegular = 2132083995;
    public static int Txt16NoirWhiteBold = 2132083996;
    public static int Txt16NoirWhiteRegular = 2132083997;
    public static int Txt18NoirBlackBold = 2132083998;
    public static int Txt18NoirBlackDeniBold = 2132083999;
    public static int Txt18NoirBlackRegular = 2132084000;
    public static int Txt18NoirBlueRegular = 2132084001;
    public static int Txt18NoirWhiteBold = 2132084002;
    public static int Txt18NoirWhiteRegular = 2132084003;
    public static int Txt20NoirBlackBold = 2132084004;
    public static int Txt20NoirBlackRegular = 2132084005;
    public static int Txt20NoirBlueBold = 2132084006;
    public static int Txt20NoirDarkGreenDemiBold = 2132084007;
    public static int Txt20NoirGreenRegular = 2132084008;
    public static int Txt20NoirWhiteRegular = 2132084009;
    public static int Txt20SerifBlackBold = 2132084010;
    public static int Txt22NoirBlackBold = 2132084011;
    public static int Txt22NoirBlackRegular = 2132084012;
    public static int Txt24NoirBlackBold = 2132084013;
    public static int Txt24NoirBlackRegular = 2132084014;
    public static int Txt24NoirWhiteBold = 2132084015;
    public static int Txt24SerifBlackBold = 2132084016;
    public static int Txt28NoirBlackBold = 2132084017;
    public static int Txt28NoirBlackDemiBold = 2132084018;
    public static int Txt28NoirDarkGreenBold = 2132084019;
    public static int Txt28SerifBlackBold = 2132084020;
    public static int Txt30NoirBlackRegular = 2132084021;
    public static int Txt32NoirBlackRegularBold = 2132084022;
    public static int Txt32NoirWhiteRegular = 2132084023;
    public static int Txt34SerifDarkGreenBold = 2132084024;
    public static int Txt40NoirBlackRegular = 2132084025;
    public static int Txt40SerifBlackBold = 2132084026;
    public static int Txt60SerifBlackBold = 2132084027;
    public static int Txt70NoirWhiteRegular = 2132084028;
    /**
     * Lowercase names sort after all capitalised ones, so these seven come last. They form two
     * unbroken runs, 2132084505 to 2132084507 and 2132084532 to 2132084535.
     */
    public static int diagnosis = 2132084505;
    public static int icons_radio_button_style = 2132084506;
    public static int icons_radio_walk_button_style = 2132084507;
    public static int tabTextNew = 2132084532;
    public static int tabTextNewTxt10 = 2132084533;
    public static int tabTextNewTxt12 = 2132084534;
    public static int tabTextNewTxt16 = 2132084535;
}
