/*
 * Defines a flat table of named int values, one public static field per name, for other code to
 * read through the class name. The names are those of views, navigation actions, fragments and
 * graphs. The class has no logic and no methods, only a private constructor, so the numbers are
 * only ever read from here. As listed, the names run in character-code order: uppercase before '_'
 * and '_' before lowercase. The values rise with the names but skip numbers, e.g. DOB 2131361806,
 * DOBTV 2131361807, then above_line 2131361882. The fields are static and not final, so any
 * assignment is seen by every later read, and Java will not accept them as switch case labels.
 */
package com.ralvino.android;

/**
 * Declared final with only a private constructor, so there are no subclasses and no instances.
 * Every use is a static read such as ViewIds.title, which yields whatever number the field holds
 * at that moment.
 */
public final class ViewIds {

    /**
     * DOB and DOBTV come first because uppercase letters sort before lowercase ones. They are
     * separate from the lowercase dob field at 2131362488, which is 682 higher than DOB. Java
     * names are case-sensitive, so DOB and dob read different numbers.
     */
    public static int DOB = 2131361806;

    public static int DOBTV = 2131361807;

    /**
     * The jump from DOBTV at 2131361807 to above_line at 2131361882 is 75. Neighbouring names
     * therefore cannot be reached by adding a fixed offset. Within this pair, though,
     * above_line_row is above_line + 1 (2131361883), and bottom_line and bottom_line_row further
     * down follow the same +1 pairing at 2131362135 and 2131362136.
     */
    public static int above_line = 2131361882;

    public static int above_line_row = 2131361883;

    /**
     * achievementIcon through achievementIcon5 take the six consecutive values 2131361918 to
     * 2131361923. For k from 1 to 5, achievementIcon + k equals achievementIconk; for example,
     * 2131361918 + 3 = 2131361921, the value of achievementIcon3. The arithmetic holds only while
     * none of these non-final fields has been reassigned.
     */
    public static int achievementIcon = 2131361918;

    public static int achievementIcon1 = 2131361919;

    public static int achievementIcon2 = 2131361920;

    public static int achievementIcon3 = 2131361921;

    public static int achievementIcon4 = 2131361922;

    public static int achievementIcon5 = 2131361923;

    /**
     * The action_ fields hold numbers different from the fragment-named fields their names
     * contain. action_global_chatFragment is 2131361940 and chatFragment is 2131362223, 283 apart.
     * Both are plain int, so passing one where the other is expected compiles and simply hands
     * over a different number.
     */
    public static int action_global_chatFragment = 2131361940;

    public static int action_global_chooseExerciseFragment = 2131361941;

    public static int action_global_detailsFragment = 2131361942;

    public static int action_global_menuFragment = 2131361943;

    public static int action_settings = 2131361950;

    /**
     * action_signIn_to_signUp (2131361951) and action_signUp_to_signIn (2131361952) differ only in
     * direction and sit one apart. Swapping them is not caught by the compiler.
     * action_welcoming_to_signIn at 2131361954 skips 2131361953, which belongs to no field here.
     */
    public static int action_signIn_to_signUp = 2131361951;

    public static int action_signUp_to_signIn = 2131361952;

    public static int action_welcoming_to_signIn = 2131361954;

    public static int action_welcoming_to_signUp = 2131361955;

    public static int actionaButton = 2131361956;

    public static int activeDays = 2131361958;

    public static int activeDaysLayout = 2131361959;

    public static int activeDaysProgress = 2131361960;

    public static int activeDaysRoot = 2131361961;

    public static int activeDaysText = 2131361962;

    public static int activeStatusView = 2131361963;

    public static int active_course_desc = 2131361964;

    public static int active_course_title = 2131361965;

    public static int activityIcon = 2131361966;

    public static int activityRecognitionBanner = 2131361967;

    public static int activityText = 2131361968;

    /**
     * activityTitle (2131361969) and activity_title (2131361974) are two fields five apart. Code
     * that uses one spelling gets a different number from code that uses the other, so the
     * spelling alone decides which value is read.
     */
    public static int activityTitle = 2131361969;

    public static int activity_body = 2131361970;

    public static int activity_card = 2131361971;

    public static int activity_progress = 2131361973;

    public static int activity_title = 2131361974;

    public static int activity_view_all = 2131361975;

    public static int addArrow = 2131361977;

    public static int addDeviceBtn = 2131361978;

    public static int addEvent = 2131361979;

    public static int addFallButton = 2131361980;

    public static int addPatientBtn = 2131361981;

    public static int addPatientLayoutTutorial = 2131361982;

    /**
     * addSurgeryBtn (2131361983) and addSurgeryButton (2131361984) are adjacent but distinct. The
     * Btn and Button suffixes recur throughout this table, always as separate fields, so each
     * suffix selects its own number.
     */
    public static int addSurgeryBtn = 2131361983;

    public static int addSurgeryButton = 2131361984;

    public static int add_patient = 2131361985;

    public static int addbubbleData = 2131361986;

    public static int additionalEmail = 2131361987;

    public static int additionalEmailTV = 2131361988;

    public static int additionalMetaDataContainer = 2131361989;

    public static int address = 2131361990;

    public static int addressInput = 2131361991;

    public static int addressTV = 2131361992;

    /**
     * adjusmentDate (2131361993) and adjustmentDate (2131361997) differ by 4, and adjusmentTime
     * (2131361994) and adjustmentTime (2131362004) differ by 10. The two spellings are unrelated
     * fields, and reading one gives no access to the other's value.
     */
    public static int adjusmentDate = 2131361993;

    public static int adjusmentTime = 2131361994;

    public static int adjustmentDate = 2131361997;

    public static int adjustmentDateTV = 2131361998;

    public static int adjustmentDeviceDescription = 2131361999;

    public static int adjustmentDeviceDescriptionTV = 2131362000;

    /**
     * adjustmentDeviceDescriptionTVEmpty is adjustmentDeviceDescriptionTV + 1 (2131362001 after
     * 2131362000). The same TV/TVEmpty step of one appears for fallCommentsTV and
     * fallCommentsTVEmpty (2131362681, 2131362682) and for profileDiagnosisTV and
     * profileDiagnosisTVEmpty (2131363649, 2131363650).
     */
    public static int adjustmentDeviceDescriptionTVEmpty = 2131362001;

    public static int adjustmentDeviceType = 2131362002;

    public static int adjustmentDeviceTypeTV = 2131362003;

    public static int adjustmentTime = 2131362004;

    public static int adjustmentTimeTV = 2131362005;

    public static int administrationLayout = 2131362007;

    public static int administrationLayoutTxt = 2131362008;

    /**
     * age, ageTV and age_item take 2131362009, 2131362010 and 2131362011. ageTV precedes age_item
     * because 'T' (84) sorts before '_' (95), and that sort order is what fixes the numbers.
     */
    public static int age = 2131362009;

    public static int ageTV = 2131362010;

    public static int age_item = 2131362011;

    public static int alert = 2131362012;

    public static int all = 2131362016;

    public static int alreadyLoginLayout = 2131362018;

    public static int already_login = 2131362019;

    public static int ambulatory = 2131362021;

    public static int ambulatoryTV = 2131362022;

    /**
     * ambulatory (2131362021) and ambulatoryTV (2131362022) precede ambulaturyList (2131362023)
     * because 'o' sorts before 'u'. The three are separate fields, so ambulaturyList is not
     * derived from the ambulatory pair.
     */
    public static int ambulaturyList = 2131362023;

    public static int analysisDescription = 2131362024;

    public static int analysisText = 2131362025;

    public static int ansTextTv = 2131362030;

    public static int answer = 2131362031;

    public static int answerSubtitle = 2131362032;

    public static int answerText = 2131362033;

    public static int answerTitle = 2131362034;

    public static int answersLs = 2131362036;

    public static int appTitle = 2131362039;

    /**
     * app_bar is 2131362040 and appbar is 2131362042. The underscore version comes first because
     * '_' (95) sorts before 'b' (98). They are not aliases: each reads its own number.
     */
    public static int app_bar = 2131362040;

    public static int appbar = 2131362042;

    public static int applyBtn = 2131362043;

    public static int approveBtn = 2131362044;

    public static int arrow = 2131362046;

    public static int arrowChat = 2131362047;

    public static int arrowIcon = 2131362048;

    public static int assignPtCheck = 2131362070;

    public static int assistanceLevel = 2131362071;

    public static int assistanceLevelTV = 2131362072;

    public static int assistanceView = 2131362073;

    public static int assistiveDevice = 2131362074;

    public static int assistiveDeviceTV = 2131362075;

    public static int assistiveDeviceView = 2131362076;

    public static int audio_container = 2131362083;

    public static int audio_counter = 2131362084;

    public static int audio_frames = 2131362085;

    public static int audio_root = 2131362086;

    public static int average = 2131362096;

    public static int averageText = 2131362097;

    /**
     * average, averageText, avg_text and avg_value hold 2131362096 to 2131362099. Two naming
     * styles share this block, and each name is still its own int.
     */
    public static int avg_text = 2131362098;

    public static int avg_value = 2131362099;

    /**
     * backBtn, backButton, backLayout, back_arrow_button and back_button take five consecutive
     * values from 2131362100 to 2131362104. None equals another, so a lookup made with one of them
     * will not match anything registered under a sibling.
     */
    public static int backBtn = 2131362100;

    public static int backButton = 2131362101;

    public static int backLayout = 2131362102;

    public static int back_arrow_button = 2131362103;

    public static int back_button = 2131362104;

    public static int background = 2131362105;

    public static int backward_compat_image = 2131362106;

    public static int badge = 2131362107;

    public static int badgeTV = 2131362108;

    public static int bannerRoot = 2131362109;

    public static int bar = 2131362110;

    public static int basicInfoLayout = 2131362114;

    public static int basicMonitorLayout = 2131362115;

    public static int basicRtmLayout = 2131362116;

    public static int batterGif = 2131362117;

    /**
     * battery_popup_desc_1 and battery_popup_desc_2 (2131362118, 2131362119) precede
     * battery_popup_title (2131362120) because digits sort before letters. The trailing digit is
     * part of the name and is not used as an index.
     */
    public static int battery_popup_desc_1 = 2131362118;

    public static int battery_popup_desc_2 = 2131362119;

    public static int battery_popup_title = 2131362120;

    public static int begin_button = 2131362122;

    public static int body = 2131362126;

    public static int bodyText = 2131362127;

    public static int bold = 2131362128;

    public static int book_meeting_popup_container = 2131362129;

    public static int bottomBox = 2131362132;

    public static int bottomDashed = 2131362133;

    public static int bottomNavigation = 2131362134;

    public static int bottom_line = 2131362135;

    public static int bottom_line_row = 2131362136;

    public static int brBottom = 2131362143;

    public static int breakdownImg = 2131362145;

    public static int bubbleData = 2131362157;

    public static int buttom_view = 2131362158;

    public static int button = 2131362159;

    public static int button_icon = 2131362162;

    public static int buttonsLayout = 2131362164;

    public static int buttons_layout = 2131362165;

    /**
     * The cancel fields run from cancel at 2131362169 to cancel_button at 2131362176. No field
     * here holds 2131362171 or 2131362175, so counting upward from cancel does not land on each
     * cancel field in turn.
     */
    public static int camera = 2131362168;

    public static int cancel = 2131362169;

    public static int cancelBtn = 2131362170;

    public static int cancelConfiguration = 2131362172;

    public static int cancelDischarge = 2131362173;

    public static int cancelVerify = 2131362174;

    public static int cancel_button = 2131362176;

    public static int cardDate = 2131362177;

    public static int cardImg = 2131362178;

    public static int cardScore = 2131362179;

    public static int cardTitle = 2131362180;

    /**
     * cardView (2131362181) and card_view (2131362185) are four apart. The numbers between them
     * belong to card_view's neighbours in sort order and not to either card field.
     */
    public static int cardView = 2131362181;

    public static int card_view = 2131362185;

    public static int careLocationLayout = 2131362186;

    public static int careLogStatusView = 2131362187;

    public static int caseNumber = 2131362189;

    public static int caseNumberLayout = 2131362190;

    public static int caseNumberTV = 2131362191;

    public static int categories_box = 2131362192;

    /**
     * cdImage, cdSubtitle and cdTitle (2131362196 to 2131362198) each sit six below their
     * underscore twins cd_image, cd_sub_title and cd_title (2131362202 to 2131362204). The offset
     * of six comes from the cd_approve, cd_cancel and cd_code entries between them, and it would
     * move if those entries changed.
     */
    public static int cdImage = 2131362196;

    public static int cdSubtitle = 2131362197;

    public static int cdTitle = 2131362198;

    public static int cd_approve = 2131362199;

    public static int cd_cancel = 2131362200;

    public static int cd_code = 2131362201;

    public static int cd_image = 2131362202;

    public static int cd_sub_title = 2131362203;

    public static int cd_title = 2131362204;

    public static int celloBack = 2131362207;

    public static int celloClose = 2131362208;

    public static int change = 2131362217;

    public static int changeNumber = 2131362218;

    public static int channelsCount = 2131362220;

    public static int chat = 2131362221;

    public static int chatBubbleData = 2131362222;

    public static int chatFragment = 2131362223;

    public static int chatIcon = 2131362224;

    public static int chatListContainer = 2131362225;

    public static int chatListView = 2131362226;

    public static int chatRow = 2131362228;

    /**
     * checkImage (2131362237) precedes checkbox (2131362238) because 'I' is uppercase and so sorts
     * before 'b'. Sort order, not meaning, sets adjacency in this table.
     */
    public static int checkImage = 2131362237;

    public static int checkbox = 2131362238;

    public static int checkin_card = 2131362240;

    public static int checkin_image = 2131362241;

    /**
     * chipGroup (2131362242) and chip_group (2131362243) are distinct, and journey_chip_group at
     * 2131363173 is a third field. Code that reads one of these never sees the others' values.
     */
    public static int chipGroup = 2131362242;

    public static int chip_group = 2131362243;

    public static int chooseExerciseFragment = 2131362244;

    public static int choose_act_title = 2131362245;

    public static int choose_activity_button_layout = 2131362246;

    public static int clinicCodeLayout = 2131362252;

    public static int clinicName = 2131362253;

    public static int clinicalInfoLayout = 2131362254;

    public static int clinicianChatFragment = 2131362255;

    public static int clinicianDetailsFragment = 2131362256;

    public static int clinicianLayout = 2131362257;

    public static int clinicianName = 2131362258;

    public static int clinicianPatientFragment = 2131362259;

    public static int clinicianSupportFragment = 2131362260;

    public static int clinician_input = 2131362261;

    public static int clinician_name_edittext = 2131362262;

    /**
     * The fourteen names from close to close_x_button take the fourteen consecutive values
     * 2131362266 to 2131362279. That includes close, closeBtn, closeButton and close_button, four
     * separate numbers with similar names.
     */
    public static int close = 2131362266;

    public static int closeBtn = 2131362267;

    public static int closeButton = 2131362268;

    public static int closeCode = 2131362269;

    public static int closeConnection = 2131362270;

    public static int closeDialog = 2131362271;

    public static int closeError = 2131362272;

    public static int closeExclude = 2131362273;

    public static int closeFlow = 2131362274;

    public static int closeIcon = 2131362275;

    public static int close_button = 2131362276;

    public static int close_button_popup = 2131362277;

    public static int close_web_intro = 2131362278;

    public static int close_x_button = 2131362279;

    public static int code = 2131362281;

    public static int code_picker = 2131362282;

    public static int code_text = 2131362283;

    public static int code_view = 2131362284;

    public static int collapsing_toolbar = 2131362287;

    /**
     * columnFour, columnOne, columnThree and columnTwo hold 2131362297 to 2131362300 in
     * alphabetical order, not in counting order. columnOne is columnFour + 1, so indexing from
     * columnOne by position 1 to 4 would pick the wrong fields.
     */
    public static int columnFour = 2131362297;

    public static int columnOne = 2131362298;

    public static int columnThree = 2131362299;

    public static int columnTwo = 2131362300;

    public static int comment_box = 2131362302;

    public static int comment_edit_text = 2131362303;

    public static int comment_text = 2131362304;

    public static int completeMeasurements = 2131362305;

    public static int completed_stars = 2131362306;

    public static int completionViewsContainer = 2131362307;

    public static int compose_splash = 2131362308;

    public static int connect_pt = 2131362321;

    public static int connect_to_clinic_seperator = 2131362322;

    public static int connectingText = 2131362323;

    public static int consent_layout = 2131362324;

    public static int constraintLayout2 = 2131362326;

    public static int constraint_layout = 2131362327;

    public static int cont_button = 2131362329;

    public static int contact = 2131362330;

    public static int contactAppConfigurationButton = 2131362331;

    public static int contactBtn = 2131362332;

    public static int contactInfoEditButton = 2131362333;

    public static int contactPersonalConfigurationButton = 2131362334;

    public static int contactSupport = 2131362335;

    public static int contactTitle = 2131362336;

    public static int contactUsBtn = 2131362337;

    public static int contact_support = 2131362338;

    public static int container = 2131362339;

    public static int contentView = 2131362347;

    /**
     * continueBtn through continue_button take seven consecutive values from 2131362349 to
     * 2131362355. continueButton and continue_button are five apart, so changing a reference from
     * one style to the other changes the number read.
     */
    public static int continueBtn = 2131362349;

    public static int continueButton = 2131362350;

    public static int continueForceSend = 2131362351;

    public static int continueVerify = 2131362352;

    public static int continueWithGoogle = 2131362353;

    public static int continue_btn = 2131362354;

    public static int continue_button = 2131362355;

    public static int cool_got_it = 2131362363;

    /**
     * The nine correction_ fields take the unbroken run 2131362365 to 2131362373, from
     * correction_back_arrow_button to correction_skip. Adding or renaming a correction_ entry in
     * this style would shift every later number.
     */
    public static int correction_back_arrow_button = 2131362365;

    public static int correction_close_arrow_button = 2131362366;

    public static int correction_error_desc = 2131362367;

    public static int correction_error_image = 2131362368;

    public static int correction_error_title = 2131362369;

    public static int correction_error_warning = 2131362370;

    public static int correction_layout = 2131362371;

    public static int correction_next = 2131362372;

    public static int correction_skip = 2131362373;

    public static int count = 2131362375;

    public static int countDown = 2131362376;

    public static int countNumber = 2131362377;

    public static int counterText = 2131362378;

    public static int counter_text = 2131362379;

    public static int counter_view = 2131362380;

    public static int course_container = 2131362383;

    public static int course_reminders_time_picker = 2131362384;

    public static int cover_image = 2131362385;

    public static int csmBtn = 2131362389;

    public static int csmIcon = 2131362390;

    public static int csmTitle = 2131362391;

    public static int cta = 2131362392;

    /**
     * currentScopeValue is currentScope + 1 (2131362394 after 2131362393). The same +1 step holds
     * for pastScope and pastScopeValue at 2131363562 and 2131363563, and for timeZone and
     * timeZoneTV at 2131364243 and 2131364244.
     */
    public static int currentScope = 2131362393;

    public static int currentScopeValue = 2131362394;

    public static int currentScoreLayout = 2131362395;

    public static int currentScoreText = 2131362396;

    public static int current_date = 2131362398;

    public static int custombar = 2131362401;

    public static int data = 2131362405;

    public static int dataContainer = 2131362407;

    public static int dataLayout = 2131362408;

    public static int dataText = 2131362409;

    /**
     * The date fields run from date at 2131362410 to date_view at 2131362418, with no field at
     * 2131362417. Every other number in that range belongs to exactly one date field.
     */
    public static int date = 2131362410;

    public static int dateInterval = 2131362411;

    public static int dateRange = 2131362412;

    public static int dateRangeActive = 2131362413;

    public static int dateText = 2131362414;

    public static int dateTitle = 2131362415;

    public static int date_picker = 2131362416;

    public static int date_view = 2131362418;

    /**
     * day16's digits are part of its name. No arithmetic links it to day_description at
     * 2131362420, the next value up.
     */
    public static int day16 = 2131362419;

    public static int day_description = 2131362420;

    public static int day_number_text = 2131362421;

    public static int day_rv = 2131362422;

    public static int day_text = 2131362423;

    public static int day_title = 2131362424;

    public static int defaultText = 2131362428;

    public static int degreeView = 2131362430;

    public static int deleteItemLayout = 2131362432;

    public static int delete_recorded_video = 2131362433;

    public static int desc = 2131362436;

    public static int desc_text = 2131362437;

    public static int description = 2131362438;

    public static int descriptionLayout = 2131362439;

    public static int descriptionTV = 2131362440;

    public static int descriptionText = 2131362441;

    /**
     * The six deviceAdjustment fields, from deviceAdjustmentAddLayout to deviceAdjustmentTitle,
     * hold 2131362447 to 2131362452 without gaps. The nearby adjustmentDevice fields (2131361999
     * to 2131362003) are a separate block.
     */
    public static int deviceAdjustmentAddLayout = 2131362447;

    public static int deviceAdjustmentEditButton = 2131362448;

    public static int deviceAdjustmentEditLayout = 2131362449;

    public static int deviceAdjustmentLayout = 2131362450;

    public static int deviceAdjustmentList = 2131362451;

    public static int deviceAdjustmentTitle = 2131362452;

    public static int deviceDescription = 2131362453;

    public static int deviceDescriptionTV = 2131362454;

    public static int deviceLayout = 2131362455;

    public static int deviceReportBtn = 2131362456;

    public static int deviceReportView = 2131362457;

    public static int deviceType = 2131362458;

    public static int deviceTypeInput = 2131362459;

    public static int deviceTypeLayout = 2131362460;

    public static int deviceTypeTV = 2131362461;

    public static int diagnosis = 2131362462;

    public static int diagnosisGroup = 2131362463;

    public static int diagnosisTV = 2131362464;

    public static int differText = 2131362466;

    public static int discard = 2131362475;

    public static int discard_button = 2131362476;

    public static int discargePatient = 2131362477;

    /**
     * discargePatient (2131362477) sorts just before discharge (2131362478) because 'g' comes
     * before 'h'. The two are unrelated fields even though their names look close.
     */
    public static int discharge = 2131362478;

    public static int dischargeDate = 2131362479;

    public static int dismiss_update_button = 2131362481;

    public static int divider = 2131362482;

    public static int dividerTitle = 2131362486;

    public static int dividerView = 2131362487;

    /**
     * dob, dobInput, dobText and dob_layout hold 2131362488 to 2131362491. They are distinct from
     * the uppercase DOB and DOBTV at the top and from generalEditDobInput at 2131362821.
     */
    public static int dob = 2131362488;

    public static int dobInput = 2131362489;

    public static int dobText = 2131362490;

    public static int dob_layout = 2131362491;

    public static int done = 2131362492;

    public static int drag_up_from_here = 2131362505;

    public static int drawer_layout = 2131362506;

    public static int dropDownLayout = 2131362507;

    public static int dropdownInput = 2131362508;

    public static int dualTextLayout = 2131362510;

    public static int durationList = 2131362511;

    public static int duration_card = 2131362512;

    public static int duration_day_text = 2131362513;

    public static int duration_text = 2131362514;

    public static int during_view_root = 2131362515;

    /**
     * easy (2131362520), hard (2131362862), just_right (2131363180), too_easy (2131364269) and
     * too_hard (2131364270) follow the alphabet, not a difficulty scale. Comparing two of these
     * values says nothing about which is harder.
     */
    public static int easy = 2131362520;

    public static int edit = 2131362522;

    public static int editBtn = 2131362523;

    public static int edit_profile_progressbar = 2131362526;

    /**
     * The number-word fields hold eight 2131362529, five 2131362767, four 2131362787, nine
     * 2131363453, one 2131363502, seven 2131363957, six 2131364017, ten 2131364188, three
     * 2131364238, two 2131364376 and zero 2131364525. These are alphabetical, not numeric, so a
     * field's value does not follow from the word: two - one = 874, while three is 138 below two.
     */
    public static int eight = 2131362529;

    public static int elaborate = 2131362530;

    public static int email = 2131362533;

    public static int emailTV = 2131362534;

    public static int emojiButton = 2131362536;

    public static int emojiPanel = 2131362537;

    public static int emoji_icon = 2131362541;

    public static int emoji_radio_group = 2131362542;

    public static int emoji_radio_group_scroll = 2131362543;

    public static int emoji_score = 2131362544;

    public static int emoji_text = 2131362545;

    public static int emoji_view = 2131362546;

    /**
     * The empty fields run from emptyIcon at 2131362548 to empty_status at 2131362562, skipping
     * 2131362557. emptyState (2131362551) and empty_state_title (2131362561) are ten apart and do
     * not share a prefix value.
     */
    public static int emptyIcon = 2131362548;

    public static int emptyLayout = 2131362549;

    public static int emptyPtState = 2131362550;

    public static int emptyState = 2131362551;

    public static int emptyStateDate = 2131362552;

    public static int emptyStateText = 2131362553;

    public static int emptyStepRoot = 2131362554;

    public static int emptyText = 2131362555;

    public static int emptyView = 2131362556;

    public static int empty_box = 2131362558;

    public static int empty_chart = 2131362559;

    public static int empty_state_linear = 2131362560;

    public static int empty_state_title = 2131362561;

    public static int empty_status = 2131362562;

    /**
     * emrID, emrIDLayout, emrIDTV and emrRoot take 2131362566 to 2131362569. emrIDTV precedes
     * emrRoot because uppercase 'I' sorts before 'R'.
     */
    public static int emrID = 2131362566;

    public static int emrIDLayout = 2131362567;

    public static int emrIDTV = 2131362568;

    public static int emrRoot = 2131362569;

    public static int enablePermission = 2131362570;

    /**
     * Each episodeOfCare TV field is its base + 1: End at 2131362577 and EndTV at 2131362578,
     * Start at 2131362579 and StartTV at 2131362580. End comes before Start only because 'E' sorts
     * before 'S'.
     */
    public static int episodeOfCareEnd = 2131362577;

    public static int episodeOfCareEndTV = 2131362578;

    public static int episodeOfCareStart = 2131362579;

    public static int episodeOfCareStartTV = 2131362580;

    public static int equipmentLayout = 2131362581;

    public static int equipmentList = 2131362582;

    /**
     * errorText (2131362586) and error_text (2131362592) are six apart. They are not
     * interchangeable, and each reads its own number.
     */
    public static int error = 2131362583;

    public static int errorLayout = 2131362584;

    public static int errorRoot = 2131362585;

    public static int errorText = 2131362586;

    public static int error_text = 2131362592;

    public static int eventWebView = 2131362597;

    public static int eventWebViewLoading = 2131362598;

    public static int exactStepSwitch = 2131362600;

    public static int exerciseCard = 2131362601;

    public static int exercise_overview_main_container = 2131362602;

    public static int exercise_title = 2131362603;

    public static int exercises_title = 2131362604;

    public static int exitBtn = 2131362605;

    public static int exitWorkoutContainer = 2131362607;

    public static int exit_divider_1 = 2131362608;

    public static int exit_divider_2 = 2131362609;

    public static int exit_title = 2131362610;

    public static int expText = 2131362661;

    public static int expView = 2131362662;

    public static int explain = 2131362668;

    public static int explainer_layout = 2131362669;

    public static int explainer_play = 2131362670;

    public static int explainer_text = 2131362671;

    public static int explainer_thumbnail = 2131362672;

    public static int explanationText = 2131362673;

    public static int extra_layout = 2131362674;

    public static int extra_text = 2131362675;

    public static int fallChartDescription = 2131362677;

    public static int fallChartTitle = 2131362678;

    public static int fallComment = 2131362679;

    public static int fallComments = 2131362680;

    public static int fallCommentsTV = 2131362681;

    public static int fallCommentsTVEmpty = 2131362682;

    /**
     * fallDate (2131362683) and fallRiskDate (2131362697) are separate fields 14 apart. The fall
     * and fallRisk groups interleave by spelling, not by grouping.
     */
    public static int fallDate = 2131362683;

    public static int fallDateType = 2131362684;

    public static int fallDateTypeTV = 2131362685;

    public static int fallLayout = 2131362686;

    public static int fallLocation = 2131362687;

    public static int fallLocationTV = 2131362688;

    public static int fallRiskChart = 2131362689;

    public static int fallRiskChartEmptyView = 2131362690;

    public static int fallRiskChartView = 2131362691;

    public static int fallRiskCheck = 2131362692;

    public static int fallRiskComponent = 2131362693;

    public static int fallRiskComponentEmptyView = 2131362694;

    public static int fallRiskComponentView = 2131362695;

    public static int fallRiskContentLayout = 2131362696;

    public static int fallRiskDate = 2131362697;

    public static int fallRiskDateTitle = 2131362698;

    public static int fallRiskDeepDive = 2131362699;

    public static int fallRiskDeepDiveLayout = 2131362700;

    public static int fallRiskEmptyLayout = 2131362701;

    public static int fallRiskInput = 2131362702;

    public static int fallRiskLayout = 2131362703;

    public static int fallRiskLearn = 2131362704;

    public static int fallRiskList = 2131362705;

    public static int fallRiskProgressBar = 2131362706;

    public static int fallRiskTitle = 2131362707;

    public static int fallRiskView = 2131362708;

    public static int fallRiskWidget = 2131362709;

    public static int fallTitle = 2131362710;

    public static int fallTitleEditButton = 2131362711;

    public static int fall_past = 2131362712;

    public static int fall_probability = 2131362713;

    /**
     * The fall_risk_ levels come in pairs where each _text field is its level + 1: high 2131362714
     * and 2131362715, low 2131362716 and 2131362717, medium 2131362718 and 2131362719, very_high
     * 2131362720 and 2131362721. The levels are in alphabetical order, so low is higher than high.
     */
    public static int fall_risk_high = 2131362714;

    public static int fall_risk_high_text = 2131362715;

    public static int fall_risk_low = 2131362716;

    public static int fall_risk_low_text = 2131362717;

    public static int fall_risk_medium = 2131362718;

    public static int fall_risk_medium_text = 2131362719;

    public static int fall_risk_very_high = 2131362720;

    public static int fall_risk_very_high_text = 2131362721;

    public static int fallsLayout = 2131362722;

    public static int feedback_input = 2131362725;

    public static int feedback_root = 2131362726;

    public static int feedback_session_submit = 2131362727;

    public static int feedback_sub_title = 2131362728;

    public static int feedback_tasks_submit = 2131362729;

    public static int file = 2131362730;

    public static int filledCircle = 2131362737;

    public static int film_text = 2131362738;

    public static int filming_frame = 2131362739;

    public static int filter_container = 2131362740;

    public static int filtersBtn = 2131362741;

    public static int filtersComposeView = 2131362742;

    public static int finishBtn = 2131362743;

    public static int finishSubtitle = 2131362744;

    public static int finishTitle = 2131362745;

    public static int finish_feedback = 2131362746;

    public static int finish_session = 2131362747;

    public static int finish_view = 2131362748;

    public static int finish_view_root = 2131362749;

    public static int finish_workout_button = 2131362750;

    /**
     * firstName (2131362751) and first_name (2131362757) are six apart. lastName (2131363194) and
     * last_name (2131363197) are three apart. The gap differs for each pair, so no single offset
     * converts one style to the other.
     */
    public static int firstName = 2131362751;

    public static int firstNameInput = 2131362752;

    public static int firstNameTV = 2131362753;

    public static int firstProgressBar = 2131362754;

    public static int firstRtmLayout = 2131362755;

    public static int first_block_time = 2131362756;

    public static int first_name = 2131362757;

    public static int first_name_layout = 2131362758;

    public static int first_text = 2131362759;

    public static int five = 2131362767;

    public static int footwearView = 2131362777;

    public static int forgot_pw_email = 2131362779;

    public static int forgot_pw_subtitle = 2131362780;

    public static int forgot_pw_tabLayout = 2131362781;

    public static int forgot_pw_title = 2131362782;

    /**
     * first_text (2131362759), second_text (2131363908), third_text (2131364233) and forth_text
     * (2131362786) take numbers by spelling. As a result, forth_text is lower than second_text.
     */
    public static int forth_text = 2131362786;

    public static int four = 2131362787;

    public static int fragIndex = 2131362788;

    public static int frag_index = 2131362789;

    public static int fragmentContainer = 2131362791;

    public static int fragmentContainerAllMessure = 2131362792;

    public static int fragment_frame = 2131362795;

    public static int fragment_frame_intro = 2131362796;

    public static int frameLayout = 2131362797;

    public static int free_walk_timer = 2131362799;

    public static int frequent_spinner = 2131362800;

    public static int frequent_spinner_arrow = 2131362801;

    public static int fullPhoneNumberLayout = 2131362803;

    public static int gaitRecycleView = 2131362807;

    public static int gaitlabButton = 2131362808;

    public static int gender_item = 2131362814;

    public static int gender_view = 2131362815;

    /**
     * The fifteen general fields, from generalCard to generalTitle, take the unbroken run
     * 2131362816 to 2131362830. The Card, Category, Headline and Title quartets of spatial
     * (2131364045 to 2131364048), temporal (2131364184 to 2131364187) and rangeOfMotion
     * (2131363728 to 2131363731) are each consecutive in that same order.
     */
    public static int generalCard = 2131362816;

    public static int generalCategory = 2131362817;

    public static int generalEditAddressInput = 2131362818;

    public static int generalEditAge = 2131362819;

    public static int generalEditBack = 2131362820;

    public static int generalEditDobInput = 2131362821;

    public static int generalEditEmail = 2131362822;

    public static int generalEditEmailExtra = 2131362823;

    public static int generalEditFirstNameInput = 2131362824;

    public static int generalEditLastNameInput = 2131362825;

    public static int generalEditPhoneNumberInput = 2131362826;

    public static int generalEditTimeZoneInput = 2131362827;

    public static int generalHeadline = 2131362828;

    public static int generalInfoEditButton = 2131362829;

    public static int generalTitle = 2131362830;

    public static int getIntoPositionContinue = 2131362831;

    public static int goText = 2131362835;

    public static int goals_view = 2131362836;

    /**
     * gotItBtn, gotItButton and got_it are 2131362838, 2131362839 and 2131362840. Three similar
     * names give three different numbers, and the names alone do not say which one a caller
     * expects.
     */
    public static int gotItBtn = 2131362838;

    public static int gotItButton = 2131362839;

    public static int got_it = 2131362840;

    public static int gq_frag_index = 2131362841;

    public static int greeting_continue_button = 2131362844;

    public static int greeting_image = 2131362845;

    public static int greeting_subtitle = 2131362846;

    public static int greeting_title = 2131362847;

    public static int groupedAnswersContainer = 2131362849;

    public static int guide = 2131362852;

    public static int guideArrow = 2131362853;

    public static int guideText = 2131362854;

    public static int guideline = 2131362855;

    public static int handsSupportView = 2131362860;

    public static int hard = 2131362862;

    public static int header = 2131362864;

    public static int headerContainer = 2131362865;

    public static int headerFrame = 2131362866;

    public static int headerText = 2131362867;

    public static int headerTitle = 2131362868;

    public static int headerView = 2131362869;

    public static int header_line = 2131362870;

    public static int headersFrame = 2131362872;

    public static int headlineRoot = 2131362873;

    public static int height = 2131362874;

    public static int heightTV = 2131362875;

    public static int highlightSwitch = 2131362888;

    public static int hint_desc = 2131362889;

    public static int hint_title = 2131362890;

    public static int hints_text = 2131362891;

    public static int hints_title = 2131362892;

    public static int hollowCircle = 2131362893;

    public static int homeToolbar = 2131362896;

    public static int horizontal_divider = 2131362899;

    /**
     * horizontal_sep through horizontal_sep3 run 2131362901 to 2131362904. horizontal_sep + n
     * equals horizontal_sepn for n from 1 to 3. imageView through imageView4 (2131362933 to
     * 2131362936) and textView through textView3 (2131364199 to 2131364201) follow the same
     * pattern.
     */
    public static int horizontal_sep = 2131362901;

    public static int horizontal_sep1 = 2131362902;

    public static int horizontal_sep2 = 2131362903;

    public static int horizontal_sep3 = 2131362904;

    public static int iamgeTop = 2131362905;

    public static int icBack = 2131362913;

    public static int ic_close = 2131362914;

    public static int ic_discard = 2131362915;

    public static int icon = 2131362916;

    public static int iconLayout = 2131362918;

    public static int iconOfOrg = 2131362920;

    public static int idleStatusView = 2131362926;

    public static int image = 2131362930;

    public static int imageView = 2131362933;

    public static int imageView2 = 2131362934;

    public static int imageView3 = 2131362935;

    public static int imageView4 = 2131362936;

    public static int imageViewShowCase = 2131362937;

    public static int imageViewShowCaseClose = 2131362938;

    public static int image_container = 2131362940;

    public static int image_icon = 2131362943;

    /**
     * The seven image_view_ fields hold 2131362944 to 2131362950 consecutively. They are separate
     * from imageView and image_icon just above them.
     */
    public static int image_view_audio_off = 2131362944;

    public static int image_view_bluetooth = 2131362945;

    public static int image_view_camera_switch = 2131362946;

    public static int image_view_decline = 2131362947;

    public static int image_view_end = 2131362948;

    public static int image_view_profile = 2131362949;

    public static int image_view_video_off = 2131362950;

    /**
     * inLeft through inThigh (2131362955 to 2131362959) sort before inactiveDaysProgress
     * (2131362960) because the uppercase letters after "in" come before 'a'.
     */
    public static int inLeft = 2131362955;

    public static int inPocket = 2131362956;

    public static int inRight = 2131362957;

    public static int inStrap = 2131362958;

    public static int inThigh = 2131362959;

    public static int inactiveDaysProgress = 2131362960;

    public static int inactiveStatusView = 2131362961;

    public static int index = 2131362967;

    public static int info = 2131362968;

    public static int infoBody = 2131362969;

    public static int infoIcon = 2131362970;

    public static int infoLayout = 2131362971;

    public static int infoTitle = 2131362972;

    public static int input = 2131362973;

    public static int inputLayout = 2131362975;

    public static int inputText = 2131362977;

    public static int insightCard = 2131362980;

    public static int insightDynamicText = 2131362981;

    public static int insightIcon = 2131362982;

    public static int insightStaticText = 2131362983;

    public static int insightText = 2131362984;

    public static int insightTextContainer = 2131362985;

    public static int insightTrendContainer = 2131362986;

    public static int insight_card_view = 2131362987;

    public static int insightsRecycleView = 2131362988;

    /**
     * insruction_player (2131362990) sorts before instr_1 (2131362991) because 'r' precedes 't'.
     * instructionBody and the other instruction fields follow from 2131362992.
     */
    public static int insruction_player = 2131362990;

    public static int instr_1 = 2131362991;

    public static int instructionBody = 2131362992;

    public static int instructionBtn = 2131362993;

    public static int instructionTitle = 2131362994;

    public static int instruction_button = 2131362995;

    public static int instruction_desc = 2131362996;

    public static int instruction_title = 2131362997;

    /**
     * internet_error_imageview (2131363094) sits 97 above instruction_title (2131362997), the
     * widest jump around here. No field in this class takes any number in between.
     */
    public static int internet_error_imageview = 2131363094;

    public static int interventionsView = 2131363095;

    public static int intro_video_player = 2131363096;

    public static int inviteBack = 2131363098;

    public static int inviteCodeLayout = 2131363099;

    public static int inviteLayout = 2131363100;

    public static int inviteSuccess = 2131363101;

    public static int inviteSuccessSubTitle = 2131363102;

    public static int invite_screen_code = 2131363103;

    public static int invite_screen_scan = 2131363104;

    public static int invite_screen_sms_link = 2131363105;

    public static int irritabilityScore = 2131363107;

    public static int italic = 2131363109;

    public static int itemView = 2131363110;

    public static int itemsView = 2131363112;

    public static int ivProfileView = 2131363145;

    public static int joinBtn = 2131363168;

    public static int joinLinear = 2131363169;

    public static int journeyFragment = 2131363170;

    public static int journey_activity_view = 2131363171;

    public static int journey_chart = 2131363172;

    public static int journey_chip_group = 2131363173;

    public static int journey_graph_view = 2131363174;

    public static int journey_progress_view = 2131363175;

    public static int journey_reports_view = 2131363176;

    public static int journey_weekly_view = 2131363177;

    public static int just_right = 2131363180;

    /**
     * kLevel, kLevelTV and kLevelTv are 2131363181, 2131363182 and 2131363183. kLevelTV and
     * kLevelTv differ only in the case of one letter, and the uppercase one sorts first.
     */
    public static int kLevel = 2131363181;

    public static int kLevelTV = 2131363182;

    public static int kLevelTv = 2131363183;

    public static int keep_going_button = 2131363184;

    public static int keyFindingsView = 2131363185;

    public static int keyIndicators = 2131363186;

    public static int label = 2131363187;

    public static int labelActive = 2131363188;

    public static int labelIcon = 2131363189;

    public static int labelTxt = 2131363190;

    public static int labelTxtActive = 2131363191;

    public static int lastMessage = 2131363193;

    public static int lastName = 2131363194;

    public static int lastNameInput = 2131363195;

    public static int lastNameTV = 2131363196;

    public static int last_name = 2131363197;

    public static int last_name_layout = 2131363198;

    public static int last_walks_tab = 2131363199;

    public static int layoutTexts = 2131363204;

    public static int learnMore = 2131363205;

    public static int lefs_back_button = 2131363207;

    public static int lefs_close_button = 2131363208;

    public static int lefs_cont_button = 2131363209;

    public static int lefs_score_divider = 2131363210;

    public static int left = 2131363211;

    /**
     * rightArrow (2131363794) and right_arrow (2131363800) are six apart. The left side has only
     * leftArrow at 2131363212, so left and right names do not pair at a fixed distance.
     */
    public static int leftArrow = 2131363212;

    public static int leftButton = 2131363213;

    public static int leftImage = 2131363215;

    public static int leftSideRadio = 2131363216;

    public static int letGo = 2131363220;

    /**
     * linar_layout (2131363226) sorts before lineView (2131363229) because 'a' precedes 'e'.
     * linearLayout follows at 2131363232.
     */
    public static int linar_layout = 2131363226;

    public static int lineView = 2131363229;

    public static int linear = 2131363230;

    public static int linearContainer = 2131363231;

    public static int linearLayout = 2131363232;

    public static int linear_layout_connecting_buttons = 2131363235;

    public static int linear_layout_info = 2131363236;

    public static int linear_layout_remote_mute = 2131363237;

    public static int linear_view = 2131363238;

    public static int list = 2131363240;

    public static int loadingBar = 2131363244;

    public static int locationTitle = 2131363248;

    public static int location_input = 2131363249;

    public static int location_name_edittext = 2131363250;

    /**
     * logInBtn and logOutBtn are adjacent (2131363251, 2131363252), while logoutNav at 2131363255
     * and nav_logout at 2131363416 are further fields. Code that reads one of these four does not
     * see the values of the others.
     */
    public static int logInBtn = 2131363251;

    public static int logOutBtn = 2131363252;

    public static int logo = 2131363253;

    public static int logo_image = 2131363254;

    public static int logoutNav = 2131363255;

    public static int longWalkTimeOutButton = 2131363256;

    public static int lostDays = 2131363257;

    public static int lowest = 2131363259;

    public static int lowestText = 2131363260;

    public static int ls = 2131363261;

    public static int main = 2131363264;

    public static int mainPicker = 2131363265;

    public static int mainText = 2131363266;

    public static int mainTitle = 2131363267;

    public static int mainToolbar = 2131363268;

    public static int main_activity_content_id = 2131363269;

    public static int main_clinician_graph = 2131363270;

    public static int main_containerr = 2131363271;

    public static int main_content = 2131363272;

    public static int main_graph = 2131363273;

    public static int mandatoryRoot = 2131363274;

    public static int mandatoryUpdateLayout = 2131363275;

    public static int manualAutoSwitcher = 2131363276;

    public static int manual_auto_switcher = 2131363277;

    public static int mark_complete_button = 2131363279;

    public static int materialCardView1 = 2131363284;

    public static int materialCardView2 = 2131363285;

    public static int materialCardView3 = 2131363286;

    public static int materialCardView4 = 2131363287;

    public static int materialCardView5 = 2131363288;

    /**
     * max (2131363310), maxScoreText (2131363311), max_text (2131363312) and max_value
     * (2131363313) mirror min, minMaxContainer, min_text and min_value at 2131363348 to
     * 2131363351. The difference between min and max is 38, an artifact of sorting.
     */
    public static int max = 2131363310;

    public static int maxScoreText = 2131363311;

    public static int max_text = 2131363312;

    public static int max_value = 2131363313;

    public static int measured_side = 2131363314;

    public static int measurementStatusView = 2131363315;

    public static int measurementTitle = 2131363316;

    public static int measurementType = 2131363317;

    public static int medicalDeviceView = 2131363321;

    public static int medicalRoot = 2131363322;

    public static int menuButton = 2131363325;

    public static int menuFragment = 2131363326;

    public static int menuItemLayout = 2131363327;

    public static int menuPanel = 2131363328;

    public static int menu_layout = 2131363329;

    public static int message = 2131363331;

    public static int messageCount = 2131363332;

    public static int messageCountContainer = 2131363333;

    public static int metaData = 2131363340;

    public static int metaDataContainer = 2131363341;

    public static int metaDataView = 2131363342;

    public static int meter = 2131363344;

    public static int min = 2131363348;

    public static int minMaxContainer = 2131363349;

    public static int min_text = 2131363350;

    public static int min_value = 2131363351;

    public static int missingEventLearnMoreBtn = 2131363353;

    public static int missingEventView = 2131363354;

    public static int missingStatusView = 2131363355;

    public static int monitorLayout = 2131363357;

    public static int monitorLayoutRoot = 2131363358;

    public static int monitorTimeRoot = 2131363359;

    public static int monitorTimeText = 2131363360;

    public static int month_tab = 2131363366;

    public static int moreBtn = 2131363368;

    public static int more_details = 2131363369;

    public static int muteIcon = 2131363400;

    public static int my_activity_view = 2131363407;

    public static int my_progress_bar = 2131363408;

    public static int name = 2131363409;

    public static int name_item = 2131363410;

    public static int name_view = 2131363411;

    /**
     * nav_about and nav_connect_clinic are 2131363412 and 2131363413, then nav_logout jumps to
     * 2131363416. Nothing here holds 2131363414 or 2131363415.
     */
    public static int nav_about = 2131363412;

    public static int nav_connect_clinic = 2131363413;

    public static int nav_logout = 2131363416;

    public static int nav_profile = 2131363417;

    public static int nav_settings = 2131363418;

    public static int navigationDrawer = 2131363419;

    public static int navigation_container = 2131363426;

    public static int navigation_layout = 2131363428;

    public static int networkErrorView = 2131363429;

    public static int newDeviceBtn = 2131363434;

    public static int nextBtn = 2131363447;

    public static int next_arrow = 2131363448;

    public static int next_button = 2131363449;

    public static int next_icon = 2131363450;

    public static int next_text = 2131363451;

    public static int nine = 2131363453;

    public static int no = 2131363454;

    public static int noClinicErrorLayout = 2131363455;

    public static int non_rounded_image = 2131363458;

    /**
     * normView (2131363461) comes before normal (2131363462) because uppercase 'V' sorts before
     * 'a'.
     */
    public static int normBar = 2131363460;

    public static int normView = 2131363461;

    public static int normal = 2131363462;

    public static int not_now = 2131363464;

    public static int not_now_btn = 2131363465;

    /**
     * noteIcon (2131363468) and note_icon (2131363473) are five apart, and note_view is at
     * 2131363476. Within the note fields, the camelCase names take the lower numbers.
     */
    public static int note = 2131363466;

    public static int noteBody = 2131363467;

    public static int noteIcon = 2131363468;

    public static int noteInput = 2131363469;

    public static int noteText = 2131363470;

    public static int noteTitle = 2131363471;

    public static int note_icon = 2131363473;

    public static int note_view = 2131363476;

    public static int notes = 2131363477;

    public static int notesView = 2131363478;

    public static int notes_input = 2131363479;

    public static int notificationView = 2131363481;

    public static int numberData = 2131363488;

    public static int numberLayout = 2131363489;

    public static int numberPicker = 2131363490;

    public static int ok = 2131363494;

    public static int okBtn = 2131363495;

    public static int okButton = 2131363496;

    public static int okInviteLater = 2131363497;

    public static int one = 2131363502;

    public static int one_time_pw_button = 2131363503;

    public static int oops_server_description = 2131363504;

    public static int oops_title = 2131363505;

    public static int open_settings = 2131363524;

    public static int or = 2131363525;

    public static int org_display_name = 2131363526;

    public static int org_layout = 2131363527;

    public static int organizationalLearn = 2131363528;

    public static int organizationalTitle = 2131363529;

    public static int otp_text_field = 2131363536;

    public static int outdatedCard = 2131363537;

    public static int outdatedDescription = 2131363538;

    public static int oval = 2131363542;

    public static int overviewFallLoadingBar = 2131363544;

    public static int overviewLayoutTutorial = 2131363545;

    public static int overviewStatusView = 2131363546;

    public static int pageNumber = 2131363548;

    public static int pager = 2131363549;

    public static int paramName = 2131363551;

    public static int paramNameAndUnit = 2131363552;

    public static int parent_item = 2131363557;

    public static int partial_learn_why = 2131363559;

    public static int pastScope = 2131363562;

    public static int pastScopeValue = 2131363563;

    public static int patientClinician = 2131363566;

    public static int patientClinicianName = 2131363567;

    public static int patientClinicianNameTV = 2131363568;

    public static int patientName = 2131363569;

    public static int patientView = 2131363570;

    public static int patientWorkspace = 2131363571;

    public static int patientWorkspaceName = 2131363572;

    public static int patientWorkspaceNameTV = 2131363573;

    public static int patient_id_edittext = 2131363574;

    public static int patient_id_input = 2131363575;

    public static int patient_info_title = 2131363576;

    public static int pause_button = 2131363577;

    public static int payorLayout = 2131363578;

    public static int pedometerBar = 2131363579;

    public static int permissionAllowText = 2131363582;

    public static int permissionContinueBtn = 2131363583;

    public static int permissionIcon = 2131363584;

    public static int permissionSubtitle = 2131363585;

    public static int permissionTitle = 2131363586;

    public static int persnal_video_container = 2131363587;

    public static int personalDataLayout = 2131363588;

    public static int personal_goals = 2131363589;

    public static int personal_message = 2131363590;

    public static int personal_video = 2131363591;

    public static int personal_video_title = 2131363592;

    /**
     * The phone fields run from phone at 2131363595 to phone_view at 2131363603 without gaps.
     * phoneInput (2131363597) and phone_input (2131363602) are five apart.
     */
    public static int phone = 2131363595;

    public static int phoneCodePicker = 2131363596;

    public static int phoneInput = 2131363597;

    public static int phoneInputLayout = 2131363598;

    public static int phoneTV = 2131363599;

    public static int phoneViewLayout = 2131363600;

    public static int phone_back = 2131363601;

    public static int phone_input = 2131363602;

    public static int phone_view = 2131363603;

    public static int photo = 2131363604;

    public static int physiologicalInformationEditButton = 2131363605;

    public static int physiologicalTitle = 2131363606;

    public static int play_audio_button = 2131363609;

    public static int play_button = 2131363610;

    public static int play_icon = 2131363611;

    public static int play_now = 2131363612;

    public static int play_pause_button = 2131363613;

    public static int play_pause_layout = 2131363614;

    public static int play_recorded_video = 2131363615;

    public static int poaCheck = 2131363616;

    public static int pocketImage = 2131363617;

    public static int pocket_walk_container = 2131363618;

    public static int policies = 2131363619;

    public static int policiesText = 2131363620;

    public static int popup_title = 2131363622;

    public static int postRecorder = 2131363625;

    public static int preRecorder = 2131363629;

    public static int preRecorderDualV2 = 2131363630;

    public static int prepare_for = 2131363635;

    public static int prepare_view = 2131363636;

    public static int prepare_view_root = 2131363637;

    public static int prev_button = 2131363639;

    public static int previousScoreLayout = 2131363643;

    public static int previousScoreText = 2131363644;

    public static int previous_arrow = 2131363645;

    public static int privacy_layout = 2131363646;

    /**
     * profileImage (2131363652), profileImg (2131363653) and profile_image (2131363659) are three
     * separate numbers. profileImgContainer at 2131363654 belongs to profileImg only by name.
     */
    public static int profileClinicianEditBack = 2131363647;

    public static int profileDiagnosis = 2131363648;

    public static int profileDiagnosisTV = 2131363649;

    public static int profileDiagnosisTVEmpty = 2131363650;

    public static int profileHeader = 2131363651;

    public static int profileImage = 2131363652;

    public static int profileImg = 2131363653;

    public static int profileImgContainer = 2131363654;

    public static int profileStatusView = 2131363655;

    public static int profileText = 2131363656;

    public static int profile_image = 2131363659;

    public static int profile_separator = 2131363660;

    public static int progress = 2131363663;

    public static int progressContainer = 2131363665;

    public static int progressIndicator = 2131363666;

    public static int progress_bar = 2131363668;

    public static int progress_card_simple_card_view = 2131363669;

    public static int progress_header = 2131363671;

    public static int progress_linear = 2131363673;

    public static int progress_login = 2131363674;

    public static int progress_title = 2131363675;

    public static int progress_view = 2131363676;

    public static int progress_view_all = 2131363677;

    public static int progressbar = 2131363678;

    public static int progressbar_course = 2131363679;

    public static int protocolIcon = 2131363681;

    public static int protocolLayout = 2131363682;

    public static int protocolLayoutRoot = 2131363683;

    public static int protocolLoadingBar = 2131363684;

    public static int protocolTasksLayout = 2131363685;

    public static int protocolText = 2131363686;

    public static int protocolTitle = 2131363687;

    /**
     * ptImage (2131363695) and pt_image (2131363702) are seven apart. The pt fields run
     * consecutively from ptBadgeText at 2131363688 to pt_tests_container at 2131363705.
     */
    public static int ptBadgeText = 2131363688;

    public static int ptBadgeView = 2131363689;

    public static int ptBtn = 2131363690;

    public static int ptCard = 2131363691;

    public static int ptChatBadge = 2131363692;

    public static int ptChatBtn = 2131363693;

    public static int ptIcon = 2131363694;

    public static int ptImage = 2131363695;

    public static int ptState = 2131363696;

    public static int ptStateView = 2131363697;

    public static int ptSubtitle = 2131363698;

    public static int ptTitle = 2131363699;

    public static int ptView = 2131363700;

    public static int pt_count_down = 2131363701;

    public static int pt_image = 2131363702;

    public static int pt_message = 2131363703;

    public static int pt_photo = 2131363704;

    public static int pt_tests_container = 2131363705;

    public static int pulsingBadge = 2131363706;

    public static int qr = 2131363707;

    public static int quesText = 2131363708;

    public static int quesTextTv = 2131363709;

    public static int questionCard = 2131363710;

    public static int questionLayout = 2131363711;

    public static int questionNumberText = 2131363712;

    public static int question_continue_button = 2131363713;

    public static int question_subtitle = 2131363714;

    public static int question_title = 2131363715;

    public static int questionnaireCard = 2131363716;

    public static int questionnaire_begin = 2131363717;

    public static int questionnaire_empty_view = 2131363718;

    public static int questions = 2131363719;

    public static int questions_viewpager = 2131363720;

    public static int radio_group = 2131363727;

    public static int rangeOfMotionCard = 2131363728;

    public static int rangeOfMotionCategory = 2131363729;

    public static int rangeOfMotionHeadline = 2131363730;

    public static int rangeOfMotionTitle = 2131363731;

    public static int rangeText = 2131363732;

    public static int reachOut = 2131363735;

    public static int recentData = 2131363738;

    public static int recommendation_button = 2131363741;

    public static int recorderBack = 2131363742;

    public static int recorderClose = 2131363743;

    public static int recorderToolBar = 2131363744;

    public static int recorder_button = 2131363745;

    public static int recording_button = 2131363747;

    public static int recording_item_layout = 2131363748;

    public static int recording_item_text_layout = 2131363749;

    public static int recording_view = 2131363750;

    /**
     * recycleView (2131363752), recycle_view (2131363755), recyclerView (2131363756) and
     * recycler_view (2131363758) are four distinct numbers. recycleViewFallRisk and
     * recycleViewOrganizational take 2131363753 and 2131363754 between them.
     */
    public static int recycleView = 2131363752;

    public static int recycleViewFallRisk = 2131363753;

    public static int recycleViewOrganizational = 2131363754;

    public static int recycle_view = 2131363755;

    public static int recyclerView = 2131363756;

    public static int recycler_view = 2131363758;

    /**
     * The six redo_ fields take 2131363759 to 2131363764 consecutively. redo_close_arrow_button
     * sits 6 below redo_try_again_button.
     */
    public static int redo_close_arrow_button = 2131363759;

    public static int redo_image = 2131363760;

    public static int redo_layout = 2131363761;

    public static int redo_sub_title = 2131363762;

    public static int redo_title = 2131363763;

    public static int redo_try_again_button = 2131363764;

    public static int referral_text = 2131363765;

    public static int register_google = 2131363766;

    public static int registration_graph = 2131363767;

    public static int registration_host_fragment = 2131363768;

    public static int relative_layout_ringing_buttons = 2131363769;

    public static int relative_layout_video_view_small = 2131363770;

    public static int reload = 2131363771;

    public static int reloadBtn = 2131363772;

    public static int reload_button = 2131363773;

    public static int reminder_subtitle = 2131363774;

    public static int reminder_title = 2131363775;

    public static int remove_audio_button = 2131363776;

    public static int replay = 2131363777;

    public static int replay_button = 2131363778;

    public static int replyPanel = 2131363779;

    public static int reportFall = 2131363781;

    public static int report_progress = 2131363783;

    public static int reports_linear = 2131363784;

    public static int resendCode = 2131363785;

    public static int resend_btn = 2131363786;

    public static int reset_link_button = 2131363787;

    public static int restart_button = 2131363789;

    public static int result_chart = 2131363790;

    public static int rightArrow = 2131363794;

    public static int rightImage = 2131363797;

    public static int rightSideRadio = 2131363798;

    public static int right_arrow = 2131363800;

    public static int right_side = 2131363802;

    public static int rom_tests_container = 2131363807;

    public static int rom_tests_title = 2131363808;

    public static int root = 2131363809;

    public static int rootCard = 2131363810;

    public static int rootView = 2131363811;

    public static int root_view_articles = 2131363813;

    public static int rowOne = 2131363818;

    public static int rowThree = 2131363819;

    public static int rowTwo = 2131363820;

    /**
     * The ten rtm fields, from rtmMetaDataContainer to rtm_title, hold 2131363824 to 2131363833
     * without gaps. Sorting puts the camelCase names before the underscore names.
     */
    public static int rtmMetaDataContainer = 2131363824;

    public static int rtmMonitoringWidget = 2131363825;

    public static int rtmTutorialWalk = 2131363826;

    public static int rtmWidget = 2131363827;

    public static int rtmWidgetContainer = 2131363828;

    public static int rtm_continue = 2131363829;

    public static int rtm_desc = 2131363830;

    public static int rtm_image = 2131363831;

    public static int rtm_layout = 2131363832;

    public static int rtm_title = 2131363833;

    public static int save = 2131363843;

    public static int saveResult = 2131363844;

    public static int save_button = 2131363845;

    public static int scale_box = 2131363858;

    public static int scanQR = 2131363859;

    public static int scopeSpinner = 2131363860;

    public static int scopeSpinnerLayout = 2131363861;

    /**
     * The fourteen score fields, from score to score_linear, take the unbroken run 2131363862 to
     * 2131363875. scoreUnavailableView and scoreUnavilable are adjacent (2131363871, 2131363872)
     * but hold different numbers.
     */
    public static int score = 2131363862;

    public static int scoreChart = 2131363863;

    public static int scoreContainer = 2131363864;

    public static int scoreImage = 2131363865;

    public static int scoreLayout = 2131363866;

    public static int scoreLayoutWarpper = 2131363867;

    public static int scoreLayoutWithMeta = 2131363868;

    public static int scoreText = 2131363869;

    public static int scoreTv = 2131363870;

    public static int scoreUnavailableView = 2131363871;

    public static int scoreUnavilable = 2131363872;

    public static int scoreValue = 2131363873;

    public static int scoreView = 2131363874;

    public static int score_linear = 2131363875;

    public static int scrollView2 = 2131363881;

    public static int scroll_layout = 2131363882;

    public static int searchBar = 2131363884;

    public static int searchLayout = 2131363886;

    public static int sec = 2131363901;

    public static int secText = 2131363902;

    public static int secTitle = 2131363903;

    public static int second = 2131363904;

    public static int secondProgressBar = 2131363905;

    public static int secondRtmLayout = 2131363906;

    public static int second_block_time = 2131363907;

    public static int second_text = 2131363908;

    public static int sectionText = 2131363909;

    public static int seeScoreTv = 2131363910;

    /**
     * The selection_ fields run from 2131363919 to 2131363932, but selection_tug at 2131363930 is
     * followed by selection_walk at 2131363932. No field here holds 2131363931.
     */
    public static int selection_dual_task = 2131363919;

    public static int selection_rom_hip_abduction = 2131363920;

    public static int selection_rom_hip_adduction = 2131363921;

    public static int selection_rom_hip_extension = 2131363922;

    public static int selection_rom_hip_f = 2131363923;

    public static int selection_rom_knee_e = 2131363924;

    public static int selection_rom_knee_f = 2131363925;

    public static int selection_rom_prone_knee_flextion = 2131363926;

    public static int selection_running = 2131363927;

    public static int selection_six_min = 2131363928;

    public static int selection_sts = 2131363929;

    public static int selection_tug = 2131363930;

    public static int selection_walk = 2131363932;

    public static int sendButton = 2131363933;

    public static int sendInvite = 2131363934;

    public static int sendToServer = 2131363935;

    public static int send_btn = 2131363936;

    public static int send_pt_button = 2131363939;

    /**
     * sep (2131363942), separator (2131363943) and seperator (2131363944) are three consecutive,
     * separate numbers. The spelling used in a reference decides which of them is read.
     */
    public static int sep = 2131363942;

    public static int separator = 2131363943;

    public static int seperator = 2131363944;

    public static int session = 2131363945;

    public static int session_completed_image_overlay = 2131363946;

    public static int session_image = 2131363947;

    public static int session_image_container = 2131363948;

    public static int session_rv = 2131363949;

    public static int session_title = 2131363950;

    public static int setRtmSwitch = 2131363951;

    public static int settingRoot = 2131363952;

    public static int settings = 2131363953;

    public static int settingsTV = 2131363954;

    public static int settingsTitle = 2131363955;

    public static int settings_container = 2131363956;

    public static int seven = 2131363957;

    public static int severityScore = 2131363958;

    public static int sex = 2131363959;

    public static int sexInput = 2131363960;

    public static int sexLayout = 2131363961;

    public static int sexTV = 2131363962;

    public static int sexViewGroup = 2131363963;

    public static int shimmer = 2131363968;

    public static int showCaseMessageViewLayout = 2131363970;

    public static int show_web = 2131363974;

    public static int side_layout = 2131363975;

    public static int side_line = 2131363976;

    /**
     * The fifteen signIn fields hold 2131363978 to 2131363992 and the twelve signUp fields hold
     * 2131363993 to 2131364004. Matching pairs are not a fixed distance apart: signInEmailLayout
     * to signUpEmailLayout is 15, but signInRoot to signUpRoot is 14.
     */
    public static int sign = 2131363977;

    public static int signInContinueWithGoogle = 2131363978;

    public static int signInEmailLayout = 2131363979;

    public static int signInEmailText = 2131363980;

    public static int signInForgotPassword = 2131363981;

    public static int signInFragment = 2131363982;

    public static int signInLinear = 2131363983;

    public static int signInNoAccount = 2131363984;

    public static int signInPasswordLayout = 2131363985;

    public static int signInPasswordText = 2131363986;

    public static int signInPolicies = 2131363987;

    public static int signInRegisterButton = 2131363988;

    public static int signInRoot = 2131363989;

    public static int signInWithEmail = 2131363990;

    public static int signInWithPhone = 2131363991;

    public static int signInWithoutInvitation = 2131363992;

    public static int signUpContinueWithGoogle = 2131363993;

    public static int signUpEmailLayout = 2131363994;

    public static int signUpEmailText = 2131363995;

    public static int signUpFragment = 2131363996;

    public static int signUpHaveAccount = 2131363997;

    public static int signUpPasswordError = 2131363998;

    public static int signUpPasswordLayout = 2131363999;

    public static int signUpPasswordText = 2131364000;

    public static int signUpPolicies = 2131364001;

    public static int signUpRegisterButton = 2131364002;

    public static int signUpRoot = 2131364003;

    public static int signUpWithPhone = 2131364004;

    /**
     * The ten simplified fields, from simplifiedHelpFragment to simplified_prepare_view, take
     * 2131364005 to 2131364014 consecutively.
     */
    public static int simplifiedHelpFragment = 2131364005;

    public static int simplifiedHistoryFragment = 2131364006;

    public static int simplifiedHomeFragment = 2131364007;

    public static int simplifiedLoading = 2131364008;

    public static int simplifiedSettingsFragment = 2131364009;

    public static int simplifiedSwitch = 2131364010;

    public static int simplifiedToolbar = 2131364011;

    public static int simplified_container = 2131364012;

    public static int simplified_graph = 2131364013;

    public static int simplified_prepare_view = 2131364014;

    public static int singlePermissionLayout = 2131364016;

    public static int six = 2131364017;

    public static int skip = 2131364018;

    public static int skipButton = 2131364019;

    public static int skip_active_days = 2131364021;

    public static int skip_tutorial = 2131364022;

    public static int skip_tutorial_first_rtm = 2131364023;

    public static int skip_tutorial_monitor = 2131364024;

    public static int skip_tutorial_second_rtm = 2131364025;

    public static int skip_tutorial_third_rtm = 2131364026;

    public static int smsImage = 2131364031;

    public static int smsSubTitle = 2131364032;

    public static int smsTitle = 2131364033;

    public static int spatialCard = 2131364045;

    public static int spatialCategory = 2131364046;

    public static int spatialHeadline = 2131364047;

    public static int spatialTitle = 2131364048;

    public static int splashLayout = 2131364052;

    public static int standard_pt_title = 2131364063;

    public static int standingText = 2131364064;

    public static int startBtn = 2131364066;

    public static int startMeasuring = 2131364068;

    public static int startOverBtn = 2131364069;

    public static int startRTMLayout = 2131364070;

    public static int startTrialBtn = 2131364072;

    public static int startWalk = 2131364074;

    public static int start_exercise_button = 2131364075;

    public static int start_lesson_button = 2131364076;

    public static int start_root = 2131364077;

    public static int start_walk_button = 2131364078;

    public static int start_walk_container = 2131364079;

    public static int start_walk_text = 2131364080;

    public static int state_linear = 2131364081;

    public static int statusIcon = 2131364084;

    public static int statusImage = 2131364085;

    public static int statusInfoText = 2131364086;

    public static int statusLayout = 2131364087;

    public static int statusTitle = 2131364088;

    public static int step1 = 2131364090;

    public static int step2 = 2131364091;

    public static int stepCountCard = 2131364092;

    public static int stepCountCardEmpty = 2131364093;

    public static int stepCounterCard = 2131364094;

    public static int stepGoals = 2131364095;

    public static int stepProgress = 2131364096;

    public static int stepRoot = 2131364097;

    public static int steps = 2131364098;

    public static int stepsNav = 2131364099;

    public static int stopWalkButton = 2131364101;

    public static int stop_button = 2131364102;

    public static int strapArrow = 2131364103;

    public static int strapImage = 2131364104;

    /**
     * subTitle (2131364107), sub_title (2131364108) and subtitle (2131364115) are three separate
     * numbers. The submit and subitleContainer fields sit between the second and third by sort
     * order.
     */
    public static int subQuestionTitle = 2131364106;

    public static int subTitle = 2131364107;

    public static int sub_title = 2131364108;

    public static int subitleContainer = 2131364109;

    public static int submitBtn = 2131364111;

    public static int submitButton = 2131364112;

    public static int submitPreTags = 2131364113;

    public static int subtitle = 2131364115;

    public static int subtitleText = 2131364116;

    public static int summaryLs = 2131364121;

    public static int summaryProgressBar = 2131364122;

    public static int supportBadgeView = 2131364123;

    public static int supportChatBadge = 2131364124;

    public static int supportLayout = 2131364125;

    public static int surgeryDate = 2131364128;

    public static int surgeryDateTV = 2131364129;

    public static int surgeryEditButton = 2131364130;

    public static int surgeryIcon = 2131364131;

    public static int surgeryLayout = 2131364132;

    public static int surgeryList = 2131364133;

    public static int surgeryTitle = 2131364134;

    public static int surgeryType = 2131364135;

    public static int surgeryTypeTV = 2131364136;

    public static int switchRoot = 2131364138;

    public static int switchToCm = 2131364139;

    public static int switcher = 2131364141;

    public static int symptom_icon = 2131364142;

    public static int symptom_text = 2131364143;

    public static int tabIcon = 2131364144;

    public static int tabLayout = 2131364145;

    public static int tabLayoutContainer = 2131364146;

    public static int tabText = 2131364149;

    public static int tableLayout = 2131364150;

    public static int tag_position = 2131364158;

    public static int tag_side = 2131364160;

    public static int tags_chips = 2131364166;

    public static int tags_list = 2131364167;

    public static int tags_view = 2131364168;

    public static int take_walk = 2131364169;

    public static int tapBtn = 2131364170;

    public static int tapBtnCard = 2131364171;

    public static int tapToStartTutorial = 2131364172;

    public static int taskTv = 2131364173;

    public static int task_name = 2131364174;

    public static int task_recycle = 2131364175;

    public static int tasks = 2131364176;

    /**
     * temp_rom_group_2 through temp_rom_group_4 hold 2131364180 to 2131364182, and
     * temp_walk_group_1 follows at 2131364183. The trailing digits are part of the names and are
     * not offsets.
     */
    public static int temp_rom_group_2 = 2131364180;

    public static int temp_rom_group_3 = 2131364181;

    public static int temp_rom_group_4 = 2131364182;

    public static int temp_walk_group_1 = 2131364183;

    public static int temporalCard = 2131364184;

    public static int temporalCategory = 2131364185;

    public static int temporalHeadline = 2131364186;

    public static int temporalTitle = 2131364187;

    public static int ten = 2131364188;

    public static int terms = 2131364189;

    public static int terms_layout = 2131364190;

    public static int text = 2131364191;

    public static int textSeperator = 2131364194;

    public static int textView = 2131364199;

    public static int textView2 = 2131364200;

    public static int textView3 = 2131364201;

    public static int textViewShowCaseText = 2131364202;

    public static int textViewShowCaseTitle = 2131364203;

    public static int text_popup = 2131364213;

    public static int text_view_remote_mute = 2131364214;

    public static int text_view_status = 2131364215;

    public static int text_view_user_id = 2131364216;

    public static int thanks_subtitle = 2131364224;

    public static int thanks_title = 2131364225;

    public static int the_main_container = 2131364226;

    public static int the_video_player = 2131364227;

    public static int therapeuticInfoEditButton = 2131364228;

    public static int therapeuticTitle = 2131364229;

    public static int thighArrow = 2131364230;

    public static int thighImage = 2131364231;

    public static int thirdRtmLayout = 2131364232;

    public static int third_text = 2131364233;

    public static int three = 2131364238;

    public static int thumbnail_image = 2131364240;

    public static int timeZone = 2131364243;

    public static int timeZoneTV = 2131364244;

    public static int time_of_day = 2131364245;

    public static int time_spinner = 2131364246;

    public static int time_spinner_arrow = 2131364247;

    public static int time_view = 2131364248;

    /**
     * titleText (2131364255) and title_text (2131364262) are seven apart. The other title_ fields
     * between them mean this distance is not shared by other pairs.
     */
    public static int title = 2131364251;

    public static int titleContainer = 2131364252;

    public static int titleText = 2131364255;

    public static int titleToolBar = 2131364256;

    public static int titleWalk = 2131364257;

    public static int title_divider = 2131364258;

    public static int title_popup = 2131364259;

    public static int title_signUp = 2131364260;

    public static int title_text = 2131364262;

    public static int todayFragment = 2131364264;

    public static int toggle_off_sub_title = 2131364266;

    public static int toggle_on = 2131364267;

    public static int toggle_on_sub_title = 2131364268;

    public static int too_easy = 2131364269;

    public static int too_hard = 2131364270;

    /**
     * toolbarTitle (2131364274) and toolbar_title (2131364281) are seven apart. toolbarr at
     * 2131364282 sorts after toolbar_title because 'r' (114) comes after '_' (95).
     */
    public static int toolbar = 2131364271;

    public static int toolbarMain = 2131364272;

    public static int toolbarScoreView = 2131364273;

    public static int toolbarTitle = 2131364274;

    public static int toolbarView = 2131364275;

    public static int toolbar_text = 2131364280;

    public static int toolbar_title = 2131364281;

    public static int toolbarr = 2131364282;

    public static int topLine = 2131364285;

    public static int top_logo = 2131364288;

    public static int top_separator = 2131364290;

    public static int totalExerciseSeconds = 2131364292;

    public static int totalWalkedSeconds = 2131364293;

    public static int total_steps = 2131364294;

    public static int trendArrow = 2131364306;

    public static int trendImage = 2131364307;

    public static int trendText = 2131364308;

    public static int trendToolBar = 2131364309;

    public static int trendUnit = 2131364310;

    public static int tryAgain = 2131364312;

    public static int try_it = 2131364313;

    /**
     * The seven tug fields, from tugBackward to tugTurningToChair, take 2131364314 to 2131364320
     * in alphabetical order. tugTurning is directly followed by tugTurningToChair.
     */
    public static int tugBackward = 2131364314;

    public static int tugBreakdown = 2131364315;

    public static int tugForward = 2131364316;

    public static int tugSitting = 2131364317;

    public static int tugStanding = 2131364318;

    public static int tugTurning = 2131364319;

    public static int tugTurningToChair = 2131364320;

    public static int tutorialSummaryContinue = 2131364321;

    public static int tutorial_summary = 2131364322;

    public static int tutorial_view = 2131364323;

    public static int tvMessage = 2131364345;

    public static int tvNickname = 2131364348;

    public static int tvSentAt = 2131364359;

    public static int two = 2131364376;

    public static int typeOfCareLayout = 2131364377;

    public static int typing_text = 2131364384;

    public static int unit = 2131364388;

    public static int unit_text = 2131364389;

    public static int up_btn = 2131364392;

    public static int update = 2131364393;

    public static int update_banner = 2131364394;

    public static int update_button = 2131364395;

    public static int uper_layout = 2131364396;

    public static int url = 2131364398;

    public static int useMetric = 2131364400;

    public static int useValidationCode = 2131364401;

    public static int userLabel = 2131364402;

    public static int userSteps = 2131364403;

    public static int validateBtn = 2131364405;

    public static int validate_phone_welcome = 2131364406;

    public static int value = 2131364407;

    public static int vas_begin = 2131364408;

    public static int vas_empty_view = 2131364409;

    public static int vas_header = 2131364410;

    public static int vas_radio_group = 2131364411;

    public static int vas_submit_button = 2131364412;

    public static int version_number = 2131364413;

    public static int version_number_layout = 2131364414;

    public static int vertical_sep = 2131364416;

    public static int videoView = 2131364431;

    public static int video_player = 2131364436;

    public static int video_record_button = 2131364437;

    public static int video_recording_view = 2131364438;

    public static int video_thumbnail = 2131364439;

    public static int video_thumbnail_relative = 2131364440;

    public static int video_thumbnail_view = 2131364441;

    public static int video_view_fullscreen = 2131364443;

    public static int video_view_small = 2131364445;

    /**
     * view2_container (2131364446) precedes viewAll (2131364447) because the digit '2' sorts
     * before uppercase 'A'.
     */
    public static int view2_container = 2131364446;

    public static int viewAll = 2131364447;

    public static int viewAllBtn = 2131364448;

    public static int viewLine = 2131364449;

    public static int viewPager = 2131364450;

    public static int viewPagesBtn = 2131364451;

    public static int view_connecting_video_view_fullscreen_fg = 2131364452;

    public static int view_more_btn = 2131364453;

    public static int volume_button = 2131364464;

    public static int walk = 2131364466;

    public static int walkCard = 2131364467;

    public static int walkDeepDive = 2131364468;

    public static int walkDeepDiveLayout = 2131364469;

    public static int walkScoreEmptyLayout = 2131364470;

    public static int walkScoreLayout = 2131364471;

    public static int walkScoreSubTitle = 2131364472;

    public static int walkScoreTitle = 2131364473;

    public static int walkText = 2131364474;

    public static int walk_btn = 2131364475;

    public static int walk_checkin_title = 2131364476;

    public static int walk_completed_image_overlay = 2131364477;

    public static int walk_group_container = 2131364478;

    public static int walk_image = 2131364479;

    public static int walk_title = 2131364480;

    /**
     * web_view (2131364483) and webview (2131364484) are adjacent but distinct. eventWebView at
     * 2131362597 is a third, unrelated number.
     */
    public static int web_view = 2131364483;

    public static int webview = 2131364484;

    public static int week_tab = 2131364485;

    public static int weekly_empty_status = 2131364486;

    public static int weekly_progress = 2131364487;

    public static int weekly_view = 2131364488;

    public static int weight = 2131364489;

    public static int weightTV = 2131364490;

    public static int welcome = 2131364491;

    public static int welcomeLayout = 2131364492;

    public static int welcomingFragment = 2131364493;

    public static int welcomingText = 2131364494;

    public static int wellDoneView = 2131364495;

    public static int whats_new_image = 2131364497;

    public static int whats_new_sub_title = 2131364498;

    public static int whats_new_tab_layout = 2131364499;

    public static int whats_new_title = 2131364500;

    public static int whats_new_viewpager = 2131364501;

    public static int witnessed = 2131364508;

    public static int witnessedList = 2131364509;

    public static int witnessedTV = 2131364510;

    public static int wizardLayout = 2131364511;

    public static int workspaceArrow = 2131364512;

    public static int workspaceLayout = 2131364513;

    public static int workspaceOptionsLayout = 2131364514;

    public static int workspaceText = 2131364515;

    public static int yes = 2131364523;

    public static int yes_btn = 2131364524;

    /**
     * zero is the last field and holds the highest value listed, 2131364525, not 0.
     * Integer.MAX_VALUE is only 16,119,122 above it, so int arithmetic that adds a larger offset
     * to zero wraps to a negative number. The whole table spans 2719 from DOB to zero.
     */
    public static int zero = 2131364525;

    /**
     * Private and empty, so no code outside the class can create an instance. Because the fields
     * are static, an instance would add nothing.
     */
    private ViewIds() {}
}
