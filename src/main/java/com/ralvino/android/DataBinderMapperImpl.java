/*
 * Maps a layout's generated resource id and its inflated root view to the binding object for that
 * layout, answering the DataBinderMapper calls this class overrides. A static block fills one
 * SparseIntArray when the class is initialized. After that, every call only reads it, so all
 * callers share the same table. getDataBinder turns the resource id into a small index, reads the
 * root view's tag, and passes both to one of five private helpers, whose switch checks the tag
 * text and constructs the binding. getLayoutId and convertBrIdToString read LayoutKeys.sKeys and
 * DataBindingKeys.sKeys, and collectDependencies names one further mapper from the library's base
 * adapters.
 */
package com.ralvino.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.databinding.AboutScreenBinding;
import com.ralvino.android.databinding.ActionCardsBinding;
import com.ralvino.android.databinding.ActiveDaysBinding;
import com.ralvino.android.databinding.ActivityCardBinding;
import com.ralvino.android.databinding.SimplifiedItemBindingImpl;
import com.ralvino.android.databinding.ActivityItemBinding;
import com.ralvino.android.databinding.PatientCompletionViewBindingImpl;
import com.ralvino.android.databinding.AddPatientTutorialBinding;
import com.ralvino.android.databinding.AdherenceStatusBinding;
import com.ralvino.android.databinding.AdjustmentFormBinding;
import com.ralvino.android.databinding.AlreadyLoginErrorBinding;
import com.ralvino.android.databinding.AnswerCardBinding;
import com.ralvino.android.databinding.DualTaskLabelItemBindingImpl;
import com.ralvino.android.databinding.PainQuestionnaireOptionRowBindingImpl;
import com.ralvino.android.databinding.ClinicianTagAnswerItemBindingImpl;
import com.ralvino.android.databinding.DualTaskAnswerRowBindingImpl;
import com.ralvino.android.databinding.ArticlesBinding;
import com.ralvino.android.databinding.AudioRecordingControlsBinding;
import com.ralvino.android.databinding.BasicMonitorBinding;
import com.ralvino.android.databinding.BatteryPopupBinding;
import com.ralvino.android.databinding.BookMeetingPopupBinding;
import com.ralvino.android.databinding.CardImageItemBinding;
import com.ralvino.android.databinding.ChatInputBinding;
import com.ralvino.android.databinding.ChatListBinding;
import com.ralvino.android.databinding.FragmentClinicianChatBindingImpl;
import com.ralvino.android.databinding.ChatRowBinding;
import com.ralvino.android.databinding.ChannelGroupBindingImpl;
import com.ralvino.android.databinding.ChildTitleBinding;
import com.ralvino.android.databinding.ChooseExerciseBinding;
import com.ralvino.android.databinding.ClinicCodeContainerBinding;
import com.ralvino.android.databinding.ClinicianProfileBinding;
import com.ralvino.android.databinding.CommentSheetBinding;
import com.ralvino.android.databinding.CompletionViewsBinding;
import com.ralvino.android.databinding.ConfigurationBinding;
import com.ralvino.android.databinding.ContinueCardBinding;
import com.ralvino.android.databinding.ContinueImageBinding;
import com.ralvino.android.databinding.CorrectionRedoBinding;
import com.ralvino.android.databinding.CorrectionRedoLayoutBinding;
import com.ralvino.android.databinding.CorrectionRtmBinding;
import com.ralvino.android.databinding.CourseOverviewBinding;
import com.ralvino.android.databinding.DateScoreItemBinding;
import com.ralvino.android.databinding.DayLockedPopupBindingImpl;
import com.ralvino.android.databinding.DeviceAdjustmentBinding;
import com.ralvino.android.databinding.AdjustmentItemBinding;
import com.ralvino.android.databinding.DeviceSubmitBinding;
import com.ralvino.android.databinding.ExitWorkoutBinding;
import com.ralvino.android.databinding.DurationItemBinding;
import com.ralvino.android.databinding.DurationListBinding;
import com.ralvino.android.databinding.EditProfileBindingImpl;
import com.ralvino.android.databinding.EditableItemBinding;
import com.ralvino.android.databinding.EmojiItemBinding;
import com.ralvino.android.databinding.EmojiRatingBinding;
import com.ralvino.android.databinding.EquipmentScreenBinding;
import com.ralvino.android.databinding.ExerciseActivityBinding;
import com.ralvino.android.databinding.ExercisePrepareBindingImpl;
import com.ralvino.android.databinding.ExerciseCompletionBinding;
import com.ralvino.android.databinding.ExerciseOverviewFragmentBinding;
import com.ralvino.android.databinding.ExerciseStartBinding;
import com.ralvino.android.databinding.FallDetailsBinding;
import com.ralvino.android.databinding.FallProfileItemBindingImpl;
import com.ralvino.android.databinding.FallQuestionnaireBindingImpl;
import com.ralvino.android.databinding.FallRiskBinding;
import com.ralvino.android.databinding.FallRiskChartBindingImpl;
import com.ralvino.android.databinding.FallRiskDetailBinding;
import com.ralvino.android.databinding.FeedbackDialogBinding;
import com.ralvino.android.databinding.FeedbackSessionBindingImpl;
import com.ralvino.android.databinding.FeedbackMoreInfoFragmentBindingImpl;
import com.ralvino.android.databinding.FragmentFrameBinding;
import com.ralvino.android.databinding.FragmentSignUpBinding;
import com.ralvino.android.databinding.FrameTitleBinding;
import com.ralvino.android.databinding.GaitParamItemBinding;
import com.ralvino.android.databinding.GeneralEditFormBinding;
import com.ralvino.android.databinding.GeneralEditLayoutBinding;
import com.ralvino.android.databinding.GotItCardBinding;
import com.ralvino.android.databinding.HeightWeightBinding;
import com.ralvino.android.databinding.HomeNavigationBindingImpl;
import com.ralvino.android.databinding.HomeScreenBinding;
import com.ralvino.android.databinding.IconImageBinding;
import com.ralvino.android.databinding.IconSubtitleButtonBinding;
import com.ralvino.android.databinding.ExerciseOverviewNonRoundedHeaderBindingImpl;
import com.ralvino.android.databinding.ImageTitleRowBinding;
import com.ralvino.android.databinding.InfoSheetBinding;
import com.ralvino.android.databinding.InsightCardBindingImpl;
import com.ralvino.android.databinding.InstructionCardBinding;
import com.ralvino.android.databinding.InstructionHintBinding;
import com.ralvino.android.databinding.IntroVideoBinding;
import com.ralvino.android.databinding.InviteBinding;
import com.ralvino.android.databinding.InviteScreenBinding;
import com.ralvino.android.databinding.JourneyDetailBinding;
import com.ralvino.android.databinding.JourneyReportsBinding;
import com.ralvino.android.databinding.JourneyStatsBinding;
import com.ralvino.android.databinding.LefsScreenBinding;
import com.ralvino.android.databinding.ListDialogBinding;
import com.ralvino.android.databinding.MessageItemBinding;
import com.ralvino.android.databinding.MonitorLayoutBinding;
import com.ralvino.android.databinding.NavigationDrawerBinding;
import com.ralvino.android.databinding.NetworkErrorBinding;
import com.ralvino.android.databinding.OopsServerConnectionBindingImpl;
import com.ralvino.android.databinding.ObjectiveItemBinding;
import com.ralvino.android.databinding.TodayObjectiveViewBindingImpl;
import com.ralvino.android.databinding.OtpVerificationBinding;
import com.ralvino.android.databinding.CloseContinueBinding;
import com.ralvino.android.databinding.OverviewFallRiskBinding;
import com.ralvino.android.databinding.PatientPhotoBinding;
import com.ralvino.android.databinding.PatientQuestionnaireBinding;
import com.ralvino.android.databinding.PermissionBannerBinding;
import com.ralvino.android.databinding.PermissionWizardBinding;
import com.ralvino.android.databinding.PersonalInfoBinding;
import com.ralvino.android.databinding.PhoneSignInBinding;
import com.ralvino.android.databinding.VerificationPhoneViewBindingImpl;
import com.ralvino.android.databinding.PhysiologicalProfileBinding;
import com.ralvino.android.databinding.PickerDialogBinding;
import com.ralvino.android.databinding.PocketDiagramBinding;
import com.ralvino.android.databinding.PopupDialogBinding;
import com.ralvino.android.databinding.PreTagsItemBinding;
import com.ralvino.android.databinding.ProgressCardBinding;
import com.ralvino.android.databinding.ProgressCardItemBinding;
import com.ralvino.android.databinding.PromotionItemBinding;
import com.ralvino.android.databinding.ProtocolCardBinding;
import com.ralvino.android.databinding.ProtocolCompletionBinding;
import com.ralvino.android.databinding.PtCountdownBinding;
import com.ralvino.android.databinding.QuestionCardBinding;
import com.ralvino.android.databinding.QuestionLayoutBinding;
import com.ralvino.android.databinding.QuestionRadioBinding;
import com.ralvino.android.databinding.QuestionScoreBinding;
import com.ralvino.android.databinding.QuestionTextBinding;
import com.ralvino.android.databinding.ProgressRecyclerBinding;
import com.ralvino.android.databinding.QuestionsPagerBinding;
import com.ralvino.android.databinding.RecordableExerciseItemBinding;
import com.ralvino.android.databinding.RecorderFlowBindingImpl;
import com.ralvino.android.databinding.RecordingBinding;
import com.ralvino.android.databinding.RecordingCardBinding;
import com.ralvino.android.databinding.RecyclerListBinding;
import com.ralvino.android.databinding.RecyclerScreenBinding;
import com.ralvino.android.databinding.RegistrationBinding;
import com.ralvino.android.databinding.ReloadBinding;
import com.ralvino.android.databinding.ReminderBinding;
import com.ralvino.android.databinding.SummaryToolbarScoreViewBindingImpl;
import com.ralvino.android.databinding.ScoreChartBinding;
import com.ralvino.android.databinding.ScrollDetailBinding;
import com.ralvino.android.databinding.SectionTextBinding;
import com.ralvino.android.databinding.SelectableChoiceBinding;
import com.ralvino.android.databinding.SeparatorBinding;
import com.ralvino.android.databinding.SeparatorLayoutBinding;
import com.ralvino.android.databinding.SessionDayBinding;
import com.ralvino.android.databinding.SessionFragmentBinding;
import com.ralvino.android.databinding.SessionItemBinding;
import com.ralvino.android.databinding.SettingsNavBinding;
import com.ralvino.android.databinding.SignInBinding;
import com.ralvino.android.databinding.SignInJoinBinding;
import com.ralvino.android.databinding.SimplifiedFeedbackBinding;
import com.ralvino.android.databinding.SimplifiedStepCountBinding;
import com.ralvino.android.databinding.SingleQuestionBinding;
import com.ralvino.android.databinding.SmsLoginBinding;
import com.ralvino.android.databinding.SmsVerificationBinding;
import com.ralvino.android.databinding.AlreadyLoginScanBindingImpl;
import com.ralvino.android.databinding.SplashBinding;
import com.ralvino.android.databinding.StepCountCardBinding;
import com.ralvino.android.databinding.StepCounterBinding;
import com.ralvino.android.databinding.StepCounterCardBinding;
import com.ralvino.android.databinding.StopWalkButtonBinding;
import com.ralvino.android.databinding.SubQuestionItemBinding;
import com.ralvino.android.databinding.SummaryCardBinding;
import com.ralvino.android.databinding.SurgeryFormBinding;
import com.ralvino.android.databinding.SurgeryInfoBinding;
import com.ralvino.android.databinding.SymptomItemBinding;
import com.ralvino.android.databinding.TabItemBinding;
import com.ralvino.android.databinding.TagsSheetBinding;
import com.ralvino.android.databinding.TermsConsentBinding;
import com.ralvino.android.databinding.TitleLearnMoreBinding;
import com.ralvino.android.databinding.TitleSubtitleBinding;
import com.ralvino.android.databinding.PatientMetaDataViewBindingImpl;
import com.ralvino.android.databinding.ToggleOffBinding;
import com.ralvino.android.databinding.ToolbarBinding;
import com.ralvino.android.databinding.ToolbarDateBinding;
import com.ralvino.android.databinding.TutorialBubbleBinding;
import com.ralvino.android.databinding.TypingToolbarBinding;
import com.ralvino.android.databinding.UserCardBinding;
import com.ralvino.android.databinding.ValueUnitBinding;
import com.ralvino.android.databinding.VideoPlayerBinding;
import com.ralvino.android.databinding.ViewPagerTabsBinding;
import com.ralvino.android.databinding.WalkHistoryBindingImpl;
import com.ralvino.android.databinding.WalkIntroBinding;
import com.ralvino.android.databinding.WalkRecorderBinding;
import com.ralvino.android.databinding.WalkScoreBinding;
import com.ralvino.android.databinding.WalkStatsBinding;
import com.ralvino.android.databinding.ScopeParamItemBinding;
import com.ralvino.android.databinding.WebIntroBinding;
import com.ralvino.android.databinding.WebFlowLayoutBindingImpl;
import com.ralvino.android.databinding.WeeklyProgressBinding;
import com.ralvino.android.databinding.WelcomeBinding;
import com.ralvino.android.databinding.WelcomeWebViewBinding;
import com.ralvino.android.databinding.WhatsNewBinding;
import com.ralvino.android.databinding.YesNoDialogBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Resolves a layout resource id plus its inflated root view to a ViewDataBinding. The lookup first
 * turns the R.layout id into an index from 1 to 223. The index picks one of five helpers by blocks
 * of 50, and the helper's switch checks the view's tag before constructing the binding class. Ids
 * it does not know give null. Tag strings map back to layout ids through LayoutKeys, and ids map
 * to names through DataBindingKeys.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1, not 0, because SparseIntArray.get answers 0 for a key it does not hold,
   * and getDataBinder treats any value above 0 as a registered layout. Indices 1 to 220 follow the
   * alphabetical order of the layout file names. Each index both picks a helper, through (index -
   * 1) / 50, and names the case inside that helper, so a constant's value and the location of its
   * case must always change together.
   */
  private static final int LAYOUT_ACTIVECOURSEDAYBUTTON = 1;

  private static final int LAYOUT_ACTIVITYABOUTLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYACTIVECOURSE = 3;

  private static final int LAYOUT_ACTIVITYCLINICIANPATIENT = 4;

  private static final int LAYOUT_ACTIVITYEXERCISE = 5;

  private static final int LAYOUT_ACTIVITYFALLQUESTIONNAIRE = 6;

  private static final int LAYOUT_ACTIVITYFEEDBACKQUESTIONARE = 7;

  private static final int LAYOUT_ACTIVITYINSTRUCTEDWALK = 8;

  private static final int LAYOUT_ACTIVITYINVITEPATIENTAPP = 9;

  private static final int LAYOUT_ACTIVITYJOINCLINIC = 10;

  private static final int LAYOUT_ACTIVITYJOURNEYCARDS = 11;

  private static final int LAYOUT_ACTIVITYJOURNEYPROGRESS = 12;

  private static final int LAYOUT_ACTIVITYLEFSFINISHEDQUESTIONNAIRE = 13;

  private static final int LAYOUT_ACTIVITYLEFSINTRO = 14;

  private static final int LAYOUT_ACTIVITYLEFSQUESTIONS = 15;

  private static final int LAYOUT_ACTIVITYPARTNERSHIPQUESTIONS = 16;

  private static final int LAYOUT_ACTIVITYPHONEREGISTRATION = 17;

  private static final int LAYOUT_ACTIVITYPHONEVERIFICATION = 18;

  private static final int LAYOUT_ACTIVITYQUESTIONNAIRE = 19;

  private static final int LAYOUT_ACTIVITYQUESTIONNAIREDETAILS = 20;

  private static final int LAYOUT_ACTIVITYRECOGNITIONBANNERVIEW = 21;

  private static final int LAYOUT_ACTIVITYRECOGNITIONSIMPLIFIEDBANNER = 22;

  private static final int LAYOUT_ACTIVITYSESSION = 23;

  private static final int LAYOUT_ACTIVITYSIMPLIFIED = 24;

  private static final int LAYOUT_ACTIVITYUPLOADTASK = 25;

  private static final int LAYOUT_ALLOWCAMERAFORSCAN = 26;

  private static final int LAYOUT_ALRAEDYLOGINSCAN = 27;

  private static final int LAYOUT_AMPPOGROUPANSWERSROW = 28;

  private static final int LAYOUT_AMPPROSUMMARYITEM = 29;

  private static final int LAYOUT_APOSPREWALK = 30;

  private static final int LAYOUT_AUDIORECORDINGVIEW = 31;

  private static final int LAYOUT_AUDIOVIDEOPOPUP = 32;

  private static final int LAYOUT_BATTERYOPTIMIZE = 33;

  private static final int LAYOUT_BOTTOMFEEDBACKSHEET = 34;

  private static final int LAYOUT_BOTTOMSHEETPAUSEMENU = 35;

  private static final int LAYOUT_CHANNELCLINICIANGROUPVIEW = 36;

  private static final int LAYOUT_CHANNELGROUPVIEW = 37;

  private static final int LAYOUT_CHOOSEACTIVITYBUTTON = 38;

  private static final int LAYOUT_CLINICIANMEASUREMENTROW = 39;

  private static final int LAYOUT_CLINICIANMOREMEASUREMENTROW = 40;

  /**
   * Indices 41 to 47 cover the clinician_overview_* layouts. The two _empty variants, 43 and 47,
   * are separate layouts with their own constants, puts and cases, not flags on the non-empty
   * ones, and each builds a class of its own.
   */
  private static final int LAYOUT_CLINICIANOVERVIEWACTIVEDAYS = 41;

  private static final int LAYOUT_CLINICIANOVERVIEWFALLRISK = 42;

  private static final int LAYOUT_CLINICIANOVERVIEWFALLRISKEMPTY = 43;

  private static final int LAYOUT_CLINICIANOVERVIEWMONITORTIME = 44;

  private static final int LAYOUT_CLINICIANOVERVIEWPROTOCOL = 45;

  private static final int LAYOUT_CLINICIANOVERVIEWWALKSCORE = 46;

  private static final int LAYOUT_CLINICIANOVERVIEWWALKSCOREEMPTY = 47;

  private static final int LAYOUT_CLINICIANPATIENTROW = 48;

  private static final int LAYOUT_CLINICIANSUMMARYFALLRISKWIDGET = 49;

  /**
   * As the last index of the first block, 50 gives (50 - 1) / 50 = 0 and goes to
   * internalGetViewDataBinding0. The next index, 51, already gives 50 / 50 = 1. Subtracting 1
   * before dividing keeps each multiple of 50 in the block that it closes rather than pushing it
   * into the next one.
   */
  private static final int LAYOUT_CUSTOMTABHEADER = 50;

  private static final int LAYOUT_DAYLOCKEDPOPUP = 51;

  private static final int LAYOUT_DEFAULTCARDVIEW = 52;

  private static final int LAYOUT_DEVICEADJUSMENTPROFILEITEM = 53;

  private static final int LAYOUT_DUALTASKANSWERROW = 54;

  private static final int LAYOUT_DUALTASKFEEDBACKITEM = 55;

  private static final int LAYOUT_DUALTASKLABELITEM = 56;

  private static final int LAYOUT_EMOJICHOICEVIEW = 57;

  private static final int LAYOUT_EMOJIITEM = 58;

  private static final int LAYOUT_EQUIPMENTITEM = 59;

  private static final int LAYOUT_EXERCISECHECKBOXVIEW = 60;

  private static final int LAYOUT_EXERCISEDURING = 61;

  private static final int LAYOUT_EXERCISEFINISH = 62;

  private static final int LAYOUT_EXERCISEOVERVIEWHEADER = 63;

  private static final int LAYOUT_EXERCISEOVERVIEWINSTRUCTIONS = 64;

  private static final int LAYOUT_EXERCISEOVERVIEWNONROUNDEDHEADER = 65;

  private static final int LAYOUT_EXERCISEOVERVIEWNOTE = 66;

  private static final int LAYOUT_EXERCISEPREPARE = 67;

  private static final int LAYOUT_FALLINDICATORROW = 68;

  private static final int LAYOUT_FALLITEM = 69;

  private static final int LAYOUT_FALLPASTQUESTIONNAIRE = 70;

  private static final int LAYOUT_FALLPROBABILITYQUESTIONNAIRE = 71;

  private static final int LAYOUT_FALLPROFILEITEM = 72;

  private static final int LAYOUT_FALLRISKCHART = 73;

  private static final int LAYOUT_FALLRISKCOMPONENT = 74;

  private static final int LAYOUT_FEEDBACKPOPUP = 75;

  private static final int LAYOUT_FRAGMENTACTIVITYRECOGNITIONANDROID14 = 76;

  private static final int LAYOUT_FRAGMENTACTIVITYRECOGNITIONGOSETTINGS = 77;

  private static final int LAYOUT_FRAGMENTBACKBUTTONHIGHLIGHT = 78;

  private static final int LAYOUT_FRAGMENTCHAT = 79;

  private static final int LAYOUT_FRAGMENTCHATPERMISSIONDIALOG = 80;

  private static final int LAYOUT_FRAGMENTCHOOSEEXERCISE = 81;

  private static final int LAYOUT_FRAGMENTCLINICIANCHAT = 82;

  private static final int LAYOUT_FRAGMENTCLINICIANGENERALINFO = 83;

  private static final int LAYOUT_FRAGMENTCLINICIANPATIENTCLINICAL = 84;

  private static final int LAYOUT_FRAGMENTCLINICIANPATIENTEPISODEOFCARE = 85;

  private static final int LAYOUT_FRAGMENTCLINICIANPATIENTPERSONAL = 86;

  private static final int LAYOUT_FRAGMENTCLINICIANPATIENTSETTINGS = 87;

  private static final int LAYOUT_FRAGMENTDEVICEADJUSTMENT = 88;

  private static final int LAYOUT_FRAGMENTDIALOGFORGETPASSWORD = 89;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 90;

  private static final int LAYOUT_FRAGMENTEXERCISEOVERVIEW = 91;

  private static final int LAYOUT_FRAGMENTFEEDBACKMOREINFO = 92;

  private static final int LAYOUT_FRAGMENTFREEWALK = 93;

  private static final int LAYOUT_FRAGMENTINTROVIDEO = 94;

  private static final int LAYOUT_FRAGMENTJOURNEY = 95;

  private static final int LAYOUT_FRAGMENTLOADINGCARD = 96;

  private static final int LAYOUT_FRAGMENTMENU = 97;

  private static final int LAYOUT_FRAGMENTNAME = 98;

  private static final int LAYOUT_FRAGMENTNOANALYSIS = 99;

  /**
   * 100 closes the second block: (100 - 1) / 50 = 1, so its case sits at the end of
   * internalGetViewDataBinding1. 101 gives 100 / 50 = 2 and opens internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTNONREPETITIVEANALYSIS = 100;

  private static final int LAYOUT_FRAGMENTOVERLAYPERMISSIONDIALOG = 101;

  private static final int LAYOUT_FRAGMENTPOCKETWALK = 102;

  private static final int LAYOUT_FRAGMENTQUESTIONNAIREQUESTIONS = 103;

  private static final int LAYOUT_FRAGMENTQUESTIONNAIRERESULT = 104;

  private static final int LAYOUT_FRAGMENTSELECTABLECHOICE = 105;

  private static final int LAYOUT_FRAGMENTSIGNIN = 106;

  private static final int LAYOUT_FRAGMENTSIGNUP = 107;

  private static final int LAYOUT_FRAGMENTSIMPLIFIEDCOURSEINTRODUCTION = 108;

  private static final int LAYOUT_FRAGMENTSIMPLIFIEDHISTORY = 109;

  private static final int LAYOUT_FRAGMENTSIMPLIFIEDHOME = 110;

  private static final int LAYOUT_FRAGMENTSIMPLIFIEDSETTINGS = 111;

  private static final int LAYOUT_FRAGMENTTODAY = 112;

  private static final int LAYOUT_FRAGMENTTUTORIALBEFOREWALK = 113;

  private static final int LAYOUT_FRAGMENTVASCARD = 114;

  private static final int LAYOUT_FRAGMENTVIDEOPOPUP = 115;

  private static final int LAYOUT_FRAGMENTWELCOMING = 116;

  private static final int LAYOUT_GAITLABPATIENTINFOPOPUP = 117;

  private static final int LAYOUT_GENERICPOPUPDIALOG = 118;

  private static final int LAYOUT_HEIGHTPICKER = 119;

  private static final int LAYOUT_INVITATIONSIGNINACTIVITY = 120;

  private static final int LAYOUT_ITEMCLINICIANTAGANSWER = 121;

  private static final int LAYOUT_JOURNEYACTIVITYDIVIDERITEM = 122;

  private static final int LAYOUT_JOURNEYACTIVITYITEM = 123;

  private static final int LAYOUT_JOURNEYCARDROW = 124;

  private static final int LAYOUT_JOURNEYGRAPHVIEW = 125;

  private static final int LAYOUT_JOURNEYWEEKLYITEM = 126;

  /**
   * Constant names join LAYOUT_ to the layout name upper-cased with its underscores removed. For
   * layout_clinic_code that gives the doubled LAYOUTLAYOUT seen here, and
   * fragment_activity_recognition_android_14 gives the trailing ANDROID14 above. The name carries
   * no routing meaning: only the integer value decides the helper and case.
   */
  private static final int LAYOUT_LAYOUTCLINICCODE = 127;

  private static final int LAYOUT_LAYOUTFEEDBACKSESSION = 128;

  private static final int LAYOUT_LEFSOPTIONVIEW = 129;

  private static final int LAYOUT_LEFSQUESTIONSFRAGMENT = 130;

  private static final int LAYOUT_LEFSTITLEVIEW = 131;

  private static final int LAYOUT_LOGININVITATIONMANUALCODE = 132;

  private static final int LAYOUT_MAININVITATIONACTIVITY = 133;

  private static final int LAYOUT_MEDICALDEVICEINFOITEM = 134;

  private static final int LAYOUT_MESSAGERECEIVERVIEW = 135;

  private static final int LAYOUT_NAVIGATIONACTIVITY = 136;

  private static final int LAYOUT_NEWMESSAGEPOPUP = 137;

  private static final int LAYOUT_NOCONNECTIONDIALOG = 138;

  private static final int LAYOUT_OOPSSERVERCONNECTIONLAYOUT = 139;

  private static final int LAYOUT_PAINQUESTIONNAIREOPTIONROW = 140;

  private static final int LAYOUT_PATIENTCOMPLETIONVIEW = 141;

  private static final int LAYOUT_PATIENTMETADATAVIEW = 142;

  private static final int LAYOUT_PATIENTPROTOCOLVIEW = 143;

  private static final int LAYOUT_PERSONALINFOACTIVITY = 144;

  private static final int LAYOUT_PERSONALIZEDDECISIONLAYOUT = 145;

  private static final int LAYOUT_PHONELOCATIONFRAGMENT = 146;

  private static final int LAYOUT_POPUPMANUALWALK = 147;

  private static final int LAYOUT_POPUPSESSIONSTARTWALK = 148;

  private static final int LAYOUT_POPUPWEBINTRO = 149;

  /**
   * 150 gives 149 / 50 = 2 and is the last case of internalGetViewDataBinding2. The next index,
   * 151, gives 150 / 50 = 3 and opens internalGetViewDataBinding3.
   */
  private static final int LAYOUT_PRERECORDERTAGSFRAGMENT = 150;

  private static final int LAYOUT_PRETAGSPOPUP = 151;

  private static final int LAYOUT_PROFILEEDITCLINICIAN = 152;

  private static final int LAYOUT_PROFILEEDITCONTACTINFO = 153;

  private static final int LAYOUT_PROFILEEDITFALLS = 154;

  private static final int LAYOUT_PROFILEEDITGENERALINFO = 155;

  private static final int LAYOUT_PROFILEEDITMEDICAL = 156;

  private static final int LAYOUT_PROFILEEDITPHYSIOLOGICALINFO = 157;

  private static final int LAYOUT_PROFILEEDITSURGERIES = 158;

  private static final int LAYOUT_PROFILEEDITTHERAPEUTICINFO = 159;

  private static final int LAYOUT_PROFILEFRAGMENTDISCHARGEFORM = 160;

  private static final int LAYOUT_PROFILEVIEWITEM = 161;

  private static final int LAYOUT_PROGRESSCARDVIEW = 162;

  private static final int LAYOUT_PROMOCARD = 163;

  private static final int LAYOUT_PTMESSAGEDIALOG = 164;

  private static final int LAYOUT_QUESTIONNAIREITEM = 165;

  private static final int LAYOUT_QUESTIONNAIREQUESROW = 166;

  private static final int LAYOUT_QUESTIONNAIRERESULTROW = 167;

  private static final int LAYOUT_READYWALKNOTEVIEW = 168;

  private static final int LAYOUT_REGISTRATIONCODEVIEW = 169;

  private static final int LAYOUT_REGISTRATIONPHONEVIEW = 170;

  private static final int LAYOUT_REMINDERDIALOG = 171;

  private static final int LAYOUT_REPORTFALL = 172;

  private static final int LAYOUT_SENDBIRDCUSTOMTOOLBAR = 173;

  private static final int LAYOUT_SENDBIRDLISTCUSTOMTOOLBAR = 174;

  private static final int LAYOUT_SESSIONITEMVIEWDEFAULT = 175;

  private static final int LAYOUT_SIMPLIFIEDHISTORYDIVIDERROW = 176;

  private static final int LAYOUT_SIMPLIFIEDHISTORYROW = 177;

  private static final int LAYOUT_SIMPLIFIEDITEM = 178;

  private static final int LAYOUT_SIMPLIFIEDPREPAREVIEW = 179;

  private static final int LAYOUT_SIMPLIFIEDSETTINGSITEM = 180;

  private static final int LAYOUT_SIMPLIFIEDSTEPCOUNTER = 181;

  private static final int LAYOUT_SIMPLIFIEDSTEPCOUNTEREMPTY = 182;

  private static final int LAYOUT_STARTRECORDERBUTTON = 183;

  private static final int LAYOUT_STEPCOUNTERVIEW = 184;

  private static final int LAYOUT_STEPCOUNTERVIEWEMPTY = 185;

  private static final int LAYOUT_STOPRECORDERBUTTON = 186;

  private static final int LAYOUT_SUMMARYADDITIONALMETADATAROW = 187;

  private static final int LAYOUT_SUMMARYHEADERVIEW = 188;

  private static final int LAYOUT_SUMMARYPARAMNORMROW = 189;

  private static final int LAYOUT_SUMMARYPARAMNORMROWFORINSIGHT = 190;

  private static final int LAYOUT_SUMMARYPARAMSECTIONROW = 191;

  private static final int LAYOUT_SUMMARYTOOLBARSCOREVIEW = 192;

  private static final int LAYOUT_SURGERYITEM = 193;

  private static final int LAYOUT_SURGERYPROFILEITEM = 194;

  private static final int LAYOUT_TAGSSECTIONITEMVIEW = 195;

  private static final int LAYOUT_TODAYADHERENCESTATUSVIEW = 196;

  private static final int LAYOUT_TODAYCOURSEOBJECTIVEVIEW = 197;

  private static final int LAYOUT_TODAYCTAVIEW = 198;

  private static final int LAYOUT_TODAYOBJECTIVEVIEW = 199;

  /**
   * 200 is the last index served by internalGetViewDataBinding3, since 199 / 50 = 3. With it, the
   * first four blocks each hold exactly 50 cases, and everything above 200 belongs to the fifth
   * helper.
   */
  private static final int LAYOUT_TODAYPROMOTIONVIEW = 200;

  /**
   * Index 201 starts the fifth block, handled by internalGetViewDataBinding4. It holds only 201 to
   * 223, so 27 slots remain before a sixth helper would be needed.
   */
  private static final int LAYOUT_TODAYQUESTIONSFRAGMENT = 201;

  private static final int LAYOUT_TODAYQUESTIONSVIEW = 202;

  private static final int LAYOUT_TUTORIALADDPATIENTPROTOCOL = 203;

  private static final int LAYOUT_TUTORIALBASICMONITOR = 204;

  private static final int LAYOUT_TUTORIALBASICRTM = 205;

  private static final int LAYOUT_TUTORIALWALKPROTOCOL = 206;

  private static final int LAYOUT_UPLOADLOADERLAYOUT = 207;

  private static final int LAYOUT_VALIDATEPHONEREMINDER = 208;

  private static final int LAYOUT_VALIDATEPHONEWELCOME = 209;

  private static final int LAYOUT_VASCATEGORYITEM = 210;

  private static final int LAYOUT_VERIFICATIONCODEVIEW = 211;

  private static final int LAYOUT_VERIFICATIONPHONEVIEW = 212;

  private static final int LAYOUT_VIEWCUSTOMCHANNELINPUT = 213;

  private static final int LAYOUT_VOLUMEPOPUP = 214;

  private static final int LAYOUT_WALKDURATIONITEM = 215;

  private static final int LAYOUT_WALKDURATIONSCREEN = 216;

  private static final int LAYOUT_WALKTRENDROW = 217;

  private static final int LAYOUT_WEBFLOWLAYOUT = 218;

  private static final int LAYOUT_WELCOMEQUESTIONIER = 219;

  /**
   * 220 is the last index of the alphabetical run and the lookup's initial capacity.
   * Renumbering any constant means moving its case into the helper for
   * its new block.
   */
  private static final int LAYOUT_WHATSNEWITEM = 220;

  /**
   * activity_payment, fragment_subscription_cancel and activity_course_library joined after the
   * alphabetical run, so they take the next free indices, 221 to 223, in the fifth block.
   */
  private static final int LAYOUT_ACTIVITYPAYMENT = 221;

  /**
   * 222 gives 221 / 50 = 4, the same helper as 201 to 221. Appending entries after the
   * alphabetical run therefore only adds cases to internalGetViewDataBinding4, and that stays true
   * up to index 250.
   */
  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONCANCEL = 222;

  /**
   * 223 is the highest index in use and the largest value INTERNAL_LAYOUT_ID_LOOKUP can return.
   * getDataBinder's switch has method indices 0 to 4, which would reach any index up to 250.
   */
  private static final int LAYOUT_ACTIVITYCOURSELIBRARY = 223;

  /**
   * Maps R.layout resource ids to this class's own indices 1 to 223. The initial capacity of 220
   * is three short of the entries put in the static block. SparseIntArray grows past its starting
   * size, so the number does not cap how many layouts can be added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(220);

  static {
    // Runs once, when the class is first initialized, so the map is complete before any overridden
    // method reads it. Each put pairs a generated R.layout id with the index constant declared
    // above. SparseIntArray keeps its keys sorted by integer value and finds them by binary
    // search, so the order of these calls has no effect on lookups. Putting the same id a second
    // time would replace its earlier index rather than add a second entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.active_course_day_button, LAYOUT_ACTIVECOURSEDAYBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_layout, LAYOUT_ACTIVITYABOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_active_course, LAYOUT_ACTIVITYACTIVECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clinician_patient, LAYOUT_ACTIVITYCLINICIANPATIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exercise, LAYOUT_ACTIVITYEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fall_questionnaire, LAYOUT_ACTIVITYFALLQUESTIONNAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_questionare, LAYOUT_ACTIVITYFEEDBACKQUESTIONARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instructed_walk, LAYOUT_ACTIVITYINSTRUCTEDWALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_patient_app, LAYOUT_ACTIVITYINVITEPATIENTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join_clinic, LAYOUT_ACTIVITYJOINCLINIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_journey_cards, LAYOUT_ACTIVITYJOURNEYCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_journey_progress, LAYOUT_ACTIVITYJOURNEYPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lefs_finished_questionnaire, LAYOUT_ACTIVITYLEFSFINISHEDQUESTIONNAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lefs_intro, LAYOUT_ACTIVITYLEFSINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lefs_questions, LAYOUT_ACTIVITYLEFSQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_partnership_questions, LAYOUT_ACTIVITYPARTNERSHIPQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_registration, LAYOUT_ACTIVITYPHONEREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_verification, LAYOUT_ACTIVITYPHONEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_questionnaire, LAYOUT_ACTIVITYQUESTIONNAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_questionnaire_details, LAYOUT_ACTIVITYQUESTIONNAIREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recognition_banner_view, LAYOUT_ACTIVITYRECOGNITIONBANNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recognition_simplified_banner, LAYOUT_ACTIVITYRECOGNITIONSIMPLIFIEDBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_session, LAYOUT_ACTIVITYSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simplified, LAYOUT_ACTIVITYSIMPLIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_task, LAYOUT_ACTIVITYUPLOADTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.allow_camera_for_scan, LAYOUT_ALLOWCAMERAFORSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alraedy_login_scan, LAYOUT_ALRAEDYLOGINSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amppo_group_answers_row, LAYOUT_AMPPOGROUPANSWERSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.amppro_summary_item, LAYOUT_AMPPROSUMMARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apos_pre_walk, LAYOUT_APOSPREWALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_recording_view, LAYOUT_AUDIORECORDINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_video_pop_up, LAYOUT_AUDIOVIDEOPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.battery_optimize, LAYOUT_BATTERYOPTIMIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_feedback_sheet, LAYOUT_BOTTOMFEEDBACKSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_pause_menu, LAYOUT_BOTTOMSHEETPAUSEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.channel_clinician_group_view, LAYOUT_CHANNELCLINICIANGROUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.channel_group_view, LAYOUT_CHANNELGROUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_activity_button, LAYOUT_CHOOSEACTIVITYBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clinician_measurement_row, LAYOUT_CLINICIANMEASUREMENTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clinician_more_measurement_row, LAYOUT_CLINICIANMOREMEASUREMENTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clinician_overview_active_days, LAYOUT_CLINICIANOVERVIEWACTIVEDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clinician_overview_fall_risk, LAYOUT_CLINICIANOVERVIEWFALLRISK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clinician_overview_fall_risk_empty, LAYOUT_CLINICIANOVERVIEWFALLRISKEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clinician_overview_monitor_time, LAYOUT_CLINICIANOVERVIEWMONITORTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clinician_overview_protocol, LAYOUT_CLINICIANOVERVIEWPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clinician_overview_walk_score, LAYOUT_CLINICIANOVERVIEWWALKSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clinician_overview_walk_score_empty, LAYOUT_CLINICIANOVERVIEWWALKSCOREEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clinician_patient_row, LAYOUT_CLINICIANPATIENTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clinician_summary_fall_risk_widget, LAYOUT_CLINICIANSUMMARYFALLRISKWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_tab_header, LAYOUT_CUSTOMTABHEADER);
    // From day_locked_popup on, the values go into the second block. Nothing in the put itself
    // names the block: it follows only from the index number through the division in
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.day_locked_popup, LAYOUT_DAYLOCKEDPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.default_card_view, LAYOUT_DEFAULTCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_adjusment_profile_item, LAYOUT_DEVICEADJUSMENTPROFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dual_task_answer_row, LAYOUT_DUALTASKANSWERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dual_task_feedback_item, LAYOUT_DUALTASKFEEDBACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dual_task_label_item, LAYOUT_DUALTASKLABELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emoji_choice_view, LAYOUT_EMOJICHOICEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emoji_item, LAYOUT_EMOJIITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.equipment_item, LAYOUT_EQUIPMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_checkbox_view, LAYOUT_EXERCISECHECKBOXVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_during, LAYOUT_EXERCISEDURING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_finish, LAYOUT_EXERCISEFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_overview_header, LAYOUT_EXERCISEOVERVIEWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_overview_instructions, LAYOUT_EXERCISEOVERVIEWINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_overview_non_rounded_header, LAYOUT_EXERCISEOVERVIEWNONROUNDEDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_overview_note, LAYOUT_EXERCISEOVERVIEWNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exercise_prepare, LAYOUT_EXERCISEPREPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fall_indicator_row, LAYOUT_FALLINDICATORROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fall_item, LAYOUT_FALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fall_past_questionnaire, LAYOUT_FALLPASTQUESTIONNAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fall_probability_questionnaire, LAYOUT_FALLPROBABILITYQUESTIONNAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fall_profile_item, LAYOUT_FALLPROFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fall_risk_chart, LAYOUT_FALLRISKCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fall_risk_component, LAYOUT_FALLRISKCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_pop_up, LAYOUT_FEEDBACKPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity_recognition_android_14, LAYOUT_FRAGMENTACTIVITYRECOGNITIONANDROID14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity_recognition_go_settings, LAYOUT_FRAGMENTACTIVITYRECOGNITIONGOSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_back_button_highlight, LAYOUT_FRAGMENTBACKBUTTONHIGHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_permission_dialog, LAYOUT_FRAGMENTCHATPERMISSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_exercise, LAYOUT_FRAGMENTCHOOSEEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clinician_chat, LAYOUT_FRAGMENTCLINICIANCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clinician_general_info, LAYOUT_FRAGMENTCLINICIANGENERALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clinician_patient_clinical, LAYOUT_FRAGMENTCLINICIANPATIENTCLINICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clinician_patient_episode_of_care, LAYOUT_FRAGMENTCLINICIANPATIENTEPISODEOFCARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clinician_patient_personal, LAYOUT_FRAGMENTCLINICIANPATIENTPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clinician_patient_settings, LAYOUT_FRAGMENTCLINICIANPATIENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_device_adjustment, LAYOUT_FRAGMENTDEVICEADJUSTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_forget_password, LAYOUT_FRAGMENTDIALOGFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exercise_overview, LAYOUT_FRAGMENTEXERCISEOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback_more_info, LAYOUT_FRAGMENTFEEDBACKMOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_free_walk, LAYOUT_FRAGMENTFREEWALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro_video, LAYOUT_FRAGMENTINTROVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_journey, LAYOUT_FRAGMENTJOURNEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loading_card, LAYOUT_FRAGMENTLOADINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_name, LAYOUT_FRAGMENTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_analysis, LAYOUT_FRAGMENTNOANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_non_repetitive_analysis, LAYOUT_FRAGMENTNONREPETITIVEANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_overlay_permission_dialog, LAYOUT_FRAGMENTOVERLAYPERMISSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pocket_walk, LAYOUT_FRAGMENTPOCKETWALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_questionnaire_questions, LAYOUT_FRAGMENTQUESTIONNAIREQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_questionnaire_result, LAYOUT_FRAGMENTQUESTIONNAIRERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_selectable_choice, LAYOUT_FRAGMENTSELECTABLECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simplified_course_introduction, LAYOUT_FRAGMENTSIMPLIFIEDCOURSEINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simplified_history, LAYOUT_FRAGMENTSIMPLIFIEDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simplified_home, LAYOUT_FRAGMENTSIMPLIFIEDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simplified_settings, LAYOUT_FRAGMENTSIMPLIFIEDSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_today, LAYOUT_FRAGMENTTODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial_before_walk, LAYOUT_FRAGMENTTUTORIALBEFOREWALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vas_card, LAYOUT_FRAGMENTVASCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_popup, LAYOUT_FRAGMENTVIDEOPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcoming, LAYOUT_FRAGMENTWELCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gait_lab_patient_info_popup, LAYOUT_GAITLABPATIENTINFOPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.generic_popup_dialog, LAYOUT_GENERICPOPUPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.height_picker, LAYOUT_HEIGHTPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invitation_signin_activity, LAYOUT_INVITATIONSIGNINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clinician_tag_answer, LAYOUT_ITEMCLINICIANTAGANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.journey_activity_divider_item, LAYOUT_JOURNEYACTIVITYDIVIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.journey_activity_item, LAYOUT_JOURNEYACTIVITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.journey_card_row, LAYOUT_JOURNEYCARDROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.journey_graph_view, LAYOUT_JOURNEYGRAPHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.journey_weekly_item, LAYOUT_JOURNEYWEEKLYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_clinic_code, LAYOUT_LAYOUTCLINICCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feedback_session, LAYOUT_LAYOUTFEEDBACKSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lefs_option_view, LAYOUT_LEFSOPTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lefs_questions_fragment, LAYOUT_LEFSQUESTIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lefs_title_view, LAYOUT_LEFSTITLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_invitation_manual_code, LAYOUT_LOGININVITATIONMANUALCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_invitation_activity, LAYOUT_MAININVITATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.medical_device_info_item, LAYOUT_MEDICALDEVICEINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_receiver_view, LAYOUT_MESSAGERECEIVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_activity, LAYOUT_NAVIGATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_message_popup, LAYOUT_NEWMESSAGEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_connection_dialog, LAYOUT_NOCONNECTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oops_server_connection_layout, LAYOUT_OOPSSERVERCONNECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pain_questionnaire_option_row, LAYOUT_PAINQUESTIONNAIREOPTIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patient_completion_view, LAYOUT_PATIENTCOMPLETIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patient_meta_data_view, LAYOUT_PATIENTMETADATAVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.patient_protocol_view, LAYOUT_PATIENTPROTOCOLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_info_activity, LAYOUT_PERSONALINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personalized_decision_layout, LAYOUT_PERSONALIZEDDECISIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_location_fragment, LAYOUT_PHONELOCATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_manual_walk, LAYOUT_POPUPMANUALWALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_session_start_walk, LAYOUT_POPUPSESSIONSTARTWALK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_web_intro, LAYOUT_POPUPWEBINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pre_recorder_tags_fragment, LAYOUT_PRERECORDERTAGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pre_tags_popup, LAYOUT_PRETAGSPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_edit_clinician, LAYOUT_PROFILEEDITCLINICIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_edit_contact_info, LAYOUT_PROFILEEDITCONTACTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_edit_falls, LAYOUT_PROFILEEDITFALLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_edit_general_info, LAYOUT_PROFILEEDITGENERALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_edit_medical, LAYOUT_PROFILEEDITMEDICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_edit_physiological_info, LAYOUT_PROFILEEDITPHYSIOLOGICALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_edit_surgeries, LAYOUT_PROFILEEDITSURGERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_edit_therapeutic_info, LAYOUT_PROFILEEDITTHERAPEUTICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_fragment_discharge_form, LAYOUT_PROFILEFRAGMENTDISCHARGEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_view_item, LAYOUT_PROFILEVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_card_view, LAYOUT_PROGRESSCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promo_card, LAYOUT_PROMOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pt_message_dialog, LAYOUT_PTMESSAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.questionnaire_item, LAYOUT_QUESTIONNAIREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.questionnaire_ques_row, LAYOUT_QUESTIONNAIREQUESROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.questionnaire_result_row, LAYOUT_QUESTIONNAIRERESULTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ready_walk_note_view, LAYOUT_READYWALKNOTEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registration_code_view, LAYOUT_REGISTRATIONCODEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registration_phone_view, LAYOUT_REGISTRATIONPHONEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reminder_dialog, LAYOUT_REMINDERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_fall, LAYOUT_REPORTFALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sendbird_custom_toolbar, LAYOUT_SENDBIRDCUSTOMTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sendbird_list_custom_toolbar, LAYOUT_SENDBIRDLISTCUSTOMTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_item_view_default, LAYOUT_SESSIONITEMVIEWDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simplified_history_divider_row, LAYOUT_SIMPLIFIEDHISTORYDIVIDERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simplified_history_row, LAYOUT_SIMPLIFIEDHISTORYROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simplified_item, LAYOUT_SIMPLIFIEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simplified_prepare_view, LAYOUT_SIMPLIFIEDPREPAREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simplified_settings_item, LAYOUT_SIMPLIFIEDSETTINGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simplified_step_counter, LAYOUT_SIMPLIFIEDSTEPCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simplified_step_counter_empty, LAYOUT_SIMPLIFIEDSTEPCOUNTEREMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.start_recorder_button, LAYOUT_STARTRECORDERBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_counter_view, LAYOUT_STEPCOUNTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_counter_view_empty, LAYOUT_STEPCOUNTERVIEWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stop_recorder_button, LAYOUT_STOPRECORDERBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.summary_additional_meta_data_row, LAYOUT_SUMMARYADDITIONALMETADATAROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.summary_header_view, LAYOUT_SUMMARYHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.summary_param_norm_row, LAYOUT_SUMMARYPARAMNORMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.summary_param_norm_row_for_insight, LAYOUT_SUMMARYPARAMNORMROWFORINSIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.summary_param_section_row, LAYOUT_SUMMARYPARAMSECTIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.summary_toolbar_score_view, LAYOUT_SUMMARYTOOLBARSCOREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.surgery_item, LAYOUT_SURGERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.surgery_profile_item, LAYOUT_SURGERYPROFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tags_section_item_view, LAYOUT_TAGSSECTIONITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.today_adherence_status_view, LAYOUT_TODAYADHERENCESTATUSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.today_course_objective_view, LAYOUT_TODAYCOURSEOBJECTIVEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.today_cta_view, LAYOUT_TODAYCTAVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.today_objective_view, LAYOUT_TODAYOBJECTIVEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.today_promotion_view, LAYOUT_TODAYPROMOTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.today_questions_fragment, LAYOUT_TODAYQUESTIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.today_questions_view, LAYOUT_TODAYQUESTIONSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutorial_add_patient_protocol, LAYOUT_TUTORIALADDPATIENTPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutorial_basic_monitor, LAYOUT_TUTORIALBASICMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutorial_basic_rtm, LAYOUT_TUTORIALBASICRTM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutorial_walk_protocol, LAYOUT_TUTORIALWALKPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upload_loader_layout, LAYOUT_UPLOADLOADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.validate_phone_reminder, LAYOUT_VALIDATEPHONEREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.validate_phone_welcome, LAYOUT_VALIDATEPHONEWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vas_category_item, LAYOUT_VASCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verification_code_view, LAYOUT_VERIFICATIONCODEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verification_phone_view, LAYOUT_VERIFICATIONPHONEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_custom_channel_input, LAYOUT_VIEWCUSTOMCHANNELINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.volume_pop_up, LAYOUT_VOLUMEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.walk_duration_item, LAYOUT_WALKDURATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.walk_duration_screen, LAYOUT_WALKDURATIONSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.walk_trend_row, LAYOUT_WALKTRENDROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.web_flow_layout, LAYOUT_WEBFLOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.welcome_questionier, LAYOUT_WELCOMEQUESTIONIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.whats_new_item, LAYOUT_WHATSNEWITEM);
    // These last three puts break the alphabetical order of the names above. SparseIntArray orders
    // by the integer id and ignores insertion order, and only the stored value decides the helper
    // and case. A further layout takes the same three steps: a new constant at 224, a put here,
    // and a case in internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription_cancel, LAYOUT_FRAGMENTSUBSCRIPTIONCANCEL);
    // With this put, the map holds 223 entries whose values are exactly 1 to 223, each used once.
    // Because of this, every helper's switch finds a case for any value the lookup can return.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_library, LAYOUT_ACTIVITYCOURSELIBRARY);
  }

  /**
   * Returns the binding for a root view inflated from layoutId, or null when layoutId is not one
   * of this mapper's layouts. The steps run in a fixed order: translate the id, read the tag,
   * choose the helper, then let the helper match the tag and construct the class. A registered
   * layout with a bad tag does not yield null. A missing tag raises RuntimeException here, and
   * wrong tag text raises IllegalArgumentException from the helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that was never put, so localizedLayoutId is 0 for any
    // layout outside the 223 registered in the static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Testing > 0 rather than != 0 also turns away any negative value, though the static block
    // stores only 1 to 223. For an unregistered id this branch is skipped entirely: the view is
    // never read, and the method reaches the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read once here and handed to the helper, so the null check below and the
      // helper's string comparison see the same object. For example, a root whose tag is
      // "layout/fragment_menu_0", passed together with R.layout.fragment_menu, gets past both
      // checks and yields NavigationDrawerBinding.
      final Object tag = view.getTag();
      // A null tag is rejected before dispatch with a plain RuntimeException, which keeps null out
      // of every helper. Inside the helpers, a non-null tag that differs from the expected text
      // raises IllegalArgumentException instead, so the exception type tells which of the two
      // checks failed.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 layout ids, starting at 1
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: a view inflated from fragment_chat has index 79, and (79 - 1) / 50 = 1
      // picks internalGetViewDataBinding1. The highest index, 223, gives 222 / 50 = 4. A
      // constant's case must sit in the helper its block selects. If index 120 had its case
      // written anywhere but internalGetViewDataBinding2, the switch there would fall through and
      // the caller would get null instead of a binding.
      switch(methodIndex) {
        // Cases 0 to 4 match the five helpers one to one. There is no default branch. A method
        // index of 5 or more would need a localized index of 251 or higher, which the lookup never
        // returns, and such a value would fall through to the final return null.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null here means only that layoutId is not registered in INTERNAL_LAYOUT_ID_LOOKUP. Every
    // registered id either returns a binding or throws before this line, because every index from
    // 1 to 223 has a case whose body ends in return or throw.
    return null;
  }

  /**
   * Overload for a layout whose root is given as several views. Only the first element's tag is
   * examined, and only so that a null tag throws for a registered layout. No helper is called and
   * no binding is constructed, so the result is null for every input that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: the 0 that SparseIntArray.get gives for an
    // unregistered id skips the tag check, and the views are not inspected at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read. The tags of any further views in the array play no part in the
      // outcome.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Converts a tag string back into a layout id through LayoutKeys.sKeys. 0 stands for no match,
   * and is returned both for a null tag and for a tag that has no entry.
   */
  @Override
  public int getLayoutId(String tag) {
    // Guards the lookup so that a null tag never reaches sKeys.get and gets the same 0 answer as
    // an unknown tag.
    if (tag == null) {
      return 0;
    }
    // tmpVal is a boxed Integer. Returning it directly when get yields null would auto-unbox null
    // and throw NullPointerException, so the ternary on the next line turns that case into 0
    // first.
    Integer tmpVal = LayoutKeys.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name that DataBindingKeys.sKeys gives for localId. Unlike getLayoutId, there is no
   * null check and no default value: whatever get yields goes back to the caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = DataBindingKeys.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding exactly one mapper from
   * androidx.databinding.library.baseAdapters. The capacity of 1 matches that single element, so
   * the list never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The package is written out in full because that mapper's simple name, DataBinderMapperImpl,
    // is the same as this class's own. The short name here would refer to this class instead of
    // the library's mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles indices 1 to 50. Each case compares the tag with one exact string of the form
   * "layout/<layout name>_0" and constructs that layout's binding class with the shared component
   * and the root view. Any other tag text, including a different prefix or suffix, throws. The
   * literal is the receiver of equals, so a tag object that is not a String compares unequal and
   * also ends in the exception.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      android.view.View view,
      int localizedLayoutId,
      Object tag) {
    // tag is non-null here, since getDataBinder rejects null before calling. Every case body ends
    // in return or throw, and that is what stops Java's switch from falling into the next case,
    // because the bodies carry no break of their own. A body without its throw would run on and
    // test the tag against the next layout's literal.
    switch(localizedLayoutId) {
      // The class built for a layout does not follow from the layout's name:
      // active_course_day_button yields SessionDayBinding. When changing a layout, find its class
      // through its case here rather than by searching for a matching name.
      case  LAYOUT_ACTIVECOURSEDAYBUTTON: {
        if ("layout/active_course_day_button_0".equals(tag)) {
          return new SessionDayBinding(component, view);
        }
        // The message is built by string concatenation, so a non-String tag appears through its
        // toString. For example, a view tagged "layout/activity_about_layout_0" passed with
        // R.layout.active_course_day_button reaches index 1 and throws "The tag for
        // active_course_day_button is invalid. Received: layout/activity_about_layout_0".
        throw new IllegalArgumentException("The tag for active_course_day_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYABOUTLAYOUT: {
        if ("layout/activity_about_layout_0".equals(tag)) {
          return new AboutScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_layout is invalid. Received: " + tag);
      }
      // activity_active_course yields CourseOverviewBinding, and activity_clinician_patient on the
      // next case yields HomeScreenBinding. Renaming either a layout or its class means editing
      // the tag literal, the message and the constructor call in this same case.
      case  LAYOUT_ACTIVITYACTIVECOURSE: {
        if ("layout/activity_active_course_0".equals(tag)) {
          return new CourseOverviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_active_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLINICIANPATIENT: {
        if ("layout/activity_clinician_patient_0".equals(tag)) {
          return new HomeScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clinician_patient is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXERCISE: {
        if ("layout/activity_exercise_0".equals(tag)) {
          // activity_exercise builds ExerciseActivityBindingImpl, while exercise_during and
          // exercise_prepare build ExerciseActivityBinding and ExercisePrepareBindingImpl. The three
          // are not interchangeable.
          return new com.ralvino.android.databinding.ExerciseActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exercise is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFALLQUESTIONNAIRE: {
        if ("layout/activity_fall_questionnaire_0".equals(tag)) {
          return new FallQuestionnaireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fall_questionnaire is invalid. Received: " + tag);
      }
      // activity_feedback_questionare builds SimplifiedFeedbackBinding. The tag literal copies the
      // layout's spelling letter for letter, so the comparison succeeds only for a tag with those
      // same letters.
      case  LAYOUT_ACTIVITYFEEDBACKQUESTIONARE: {
        if ("layout/activity_feedback_questionare_0".equals(tag)) {
          return new SimplifiedFeedbackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_questionare is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINSTRUCTEDWALK: {
        if ("layout/activity_instructed_walk_0".equals(tag)) {
          return new RecorderFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_instructed_walk is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITEPATIENTAPP: {
        if ("layout/activity_invite_patient_app_0".equals(tag)) {
          return new InviteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_patient_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOINCLINIC: {
        if ("layout/activity_join_clinic_0".equals(tag)) {
          return new ClinicCodeContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_clinic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOURNEYCARDS: {
        if ("layout/activity_journey_cards_0".equals(tag)) {
          return new JourneyDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_journey_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOURNEYPROGRESS: {
        if ("layout/activity_journey_progress_0".equals(tag)) {
          return new WalkHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_journey_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEFSFINISHEDQUESTIONNAIRE: {
        if ("layout/activity_lefs_finished_questionnaire_0".equals(tag)) {
          return new ScrollDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lefs_finished_questionnaire is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEFSINTRO: {
        if ("layout/activity_lefs_intro_0".equals(tag)) {
          return new LefsScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lefs_intro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEFSQUESTIONS: {
        if ("layout/activity_lefs_questions_0".equals(tag)) {
          return new QuestionsPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lefs_questions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARTNERSHIPQUESTIONS: {
        if ("layout/activity_partnership_questions_0".equals(tag)) {
          return new WelcomeWebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_partnership_questions is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONEREGISTRATION: {
        if ("layout/activity_phone_registration_0".equals(tag)) {
          return new RegistrationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_registration is invalid. Received: " + tag);
      }
      // VerificationBinding is not among the imports, so it is named with its full package here.
      // The full name resolves to the same class an import would.
      case  LAYOUT_ACTIVITYPHONEVERIFICATION: {
        if ("layout/activity_phone_verification_0".equals(tag)) {
          return new com.ralvino.android.databinding.VerificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTIONNAIRE: {
        if ("layout/activity_questionnaire_0".equals(tag)) {
          return new ViewPagerTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_questionnaire is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTIONNAIREDETAILS: {
        if ("layout/activity_questionnaire_details_0".equals(tag)) {
          return new ToolbarDateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_questionnaire_details is invalid. Received: " + tag);
      }
      // ActivityRecognitionBannerBindingImpl is likewise written with its package, because only
      // some binding classes are imported at the top of the file and this is not one of them.
      case  LAYOUT_ACTIVITYRECOGNITIONBANNERVIEW: {
        if ("layout/activity_recognition_banner_view_0".equals(tag)) {
          return new com.ralvino.android.databinding.ActivityRecognitionBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recognition_banner_view is invalid. Received: " + tag);
      }
      // activity_recognition_simplified_banner builds PermissionBannerBinding, a different class
      // from the ActivityRecognitionBannerBindingImpl built for index 21 just above, although the
      // two layout names share a stem.
      case  LAYOUT_ACTIVITYRECOGNITIONSIMPLIFIEDBANNER: {
        if ("layout/activity_recognition_simplified_banner_0".equals(tag)) {
          return new PermissionBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recognition_simplified_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSESSION: {
        if ("layout/activity_session_0".equals(tag)) {
          return new SessionFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_session is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIMPLIFIED: {
        if ("layout/activity_simplified_0".equals(tag)) {
          return new HomeNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_simplified is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADTASK: {
        if ("layout/activity_upload_task_0".equals(tag)) {
          return new FragmentFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_task is invalid. Received: " + tag);
      }
      // allow_camera_for_scan yields SmsLoginBinding. The binding class shares no words with the
      // layout, so searching the binding classes for the layout's name will not find it.
      case  LAYOUT_ALLOWCAMERAFORSCAN: {
        if ("layout/allow_camera_for_scan_0".equals(tag)) {
          return new SmsLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for allow_camera_for_scan is invalid. Received: " + tag);
      }
      // Index 27 uses the alraedy_login_scan spelling in its constant, put, tag literal and
      // message, while the class it builds is AlreadyLoginScanBindingImpl. Each spelling must stay
      // as it is in its own place for the tag to match.
      case  LAYOUT_ALRAEDYLOGINSCAN: {
        if ("layout/alraedy_login_scan_0".equals(tag)) {
          return new AlreadyLoginScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alraedy_login_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_AMPPOGROUPANSWERSROW: {
        if ("layout/amppo_group_answers_row_0".equals(tag)) {
          return new SubQuestionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for amppo_group_answers_row is invalid. Received: " + tag);
      }
      case  LAYOUT_AMPPROSUMMARYITEM: {
        if ("layout/amppro_summary_item_0".equals(tag)) {
          return new QuestionScoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for amppro_summary_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APOSPREWALK: {
        if ("layout/apos_pre_walk_0".equals(tag)) {
          return new ListDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for apos_pre_walk is invalid. Received: " + tag);
      }
      case  LAYOUT_AUDIORECORDINGVIEW: {
        if ("layout/audio_recording_view_0".equals(tag)) {
          return new AudioRecordingControlsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for audio_recording_view is invalid. Received: " + tag);
      }
      case  LAYOUT_AUDIOVIDEOPOPUP: {
        if ("layout/audio_video_pop_up_0".equals(tag)) {
          return new InfoSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for audio_video_pop_up is invalid. Received: " + tag);
      }
      case  LAYOUT_BATTERYOPTIMIZE: {
        if ("layout/battery_optimize_0".equals(tag)) {
          return new BatteryPopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for battery_optimize is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMFEEDBACKSHEET: {
        if ("layout/bottom_feedback_sheet_0".equals(tag)) {
          return new CommentSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_feedback_sheet is invalid. Received: " + tag);
      }
      // bottom_sheet_pause_menu builds ExitWorkoutBindingImpl, while
      // profile_fragment_discharge_form at index 160 builds ExitWorkoutBinding. The two names
      // differ only by the suffix, and each belongs to its own layout. Swapping them would give
      // each constructor a root from the other layout.
      case  LAYOUT_BOTTOMSHEETPAUSEMENU: {
        if ("layout/bottom_sheet_pause_menu_0".equals(tag)) {
          return new com.ralvino.android.databinding.ExitWorkoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_pause_menu is invalid. Received: " + tag);
      }
      // channel_clinician_group_view builds ChatRowBinding, and channel_group_view on the next
      // case builds ChannelGroupBindingImpl, so two neighbouring layouts map to unrelated class
      // names.
      case  LAYOUT_CHANNELCLINICIANGROUPVIEW: {
        if ("layout/channel_clinician_group_view_0".equals(tag)) {
          return new ChatRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_clinician_group_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANNELGROUPVIEW: {
        if ("layout/channel_group_view_0".equals(tag)) {
          return new ChannelGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_group_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOOSEACTIVITYBUTTON: {
        if ("layout/choose_activity_button_0".equals(tag)) {
          return new RecordableExerciseItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_activity_button is invalid. Received: " + tag);
      }
      case  LAYOUT_CLINICIANMEASUREMENTROW: {
        if ("layout/clinician_measurement_row_0".equals(tag)) {
          return new ProtocolCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for clinician_measurement_row is invalid. Received: " + tag);
      }
      case  LAYOUT_CLINICIANMOREMEASUREMENTROW: {
        if ("layout/clinician_more_measurement_row_0".equals(tag)) {
          return new CardImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for clinician_more_measurement_row is invalid. Received: " + tag);
      }
      case  LAYOUT_CLINICIANOVERVIEWACTIVEDAYS: {
        if ("layout/clinician_overview_active_days_0".equals(tag)) {
          return new ActiveDaysBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for clinician_overview_active_days is invalid. Received: " + tag);
      }
      // clinician_overview_fall_risk builds OverviewFallRiskBinding. Its empty variant at index 43
      // builds FallRiskBinding, and fall_risk_component at index 74 builds FallRiskBindingImpl, so
      // three separate classes serve the three fall risk layouts.
      case  LAYOUT_CLINICIANOVERVIEWFALLRISK: {
        if ("layout/clinician_overview_fall_risk_0".equals(tag)) {
          return new OverviewFallRiskBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for clinician_overview_fall_risk is invalid. Received: " + tag);
      }
      case  LAYOUT_CLINICIANOVERVIEWFALLRISKEMPTY: {
        if ("layout/clinician_overview_fall_risk_empty_0".equals(tag)) {
          return new FallRiskBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for clinician_overview_fall_risk_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_CLINICIANOVERVIEWMONITORTIME: {
        if ("layout/clinician_overview_monitor_time_0".equals(tag)) {
          return new MonitorLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for clinician_overview_monitor_time is invalid. Received: " + tag);
      }
      case  LAYOUT_CLINICIANOVERVIEWPROTOCOL: {
        if ("layout/clinician_overview_protocol_0".equals(tag)) {
          return new ProtocolCompletionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for clinician_overview_protocol is invalid. Received: " + tag);
      }
      // clinician_overview_walk_score builds WalkScoreBinding, and its empty variant at index 47
      // builds WalkScoreBindingImpl. The two names differ only by the Impl suffix, but each is
      // tied to a different layout.
      case  LAYOUT_CLINICIANOVERVIEWWALKSCORE: {
        if ("layout/clinician_overview_walk_score_0".equals(tag)) {
          return new WalkScoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for clinician_overview_walk_score is invalid. Received: " + tag);
      }
      case  LAYOUT_CLINICIANOVERVIEWWALKSCOREEMPTY: {
        if ("layout/clinician_overview_walk_score_empty_0".equals(tag)) {
          return new com.ralvino.android.databinding.WalkScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clinician_overview_walk_score_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_CLINICIANPATIENTROW: {
        if ("layout/clinician_patient_row_0".equals(tag)) {
          return new UserCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for clinician_patient_row is invalid. Received: " + tag);
      }
      case  LAYOUT_CLINICIANSUMMARYFALLRISKWIDGET: {
        if ("layout/clinician_summary_fall_risk_widget_0".equals(tag)) {
          return new FallRiskDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for clinician_summary_fall_risk_widget is invalid. Received: " + tag);
      }
      // custom_tab_header is index 50, the last case this helper holds, and builds TabItemBinding.
      case  LAYOUT_CUSTOMTABHEADER: {
        if ("layout/custom_tab_header_0".equals(tag)) {
          return new TabItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_tab_header is invalid. Received: " + tag);
      }
    }
    // The lookup only yields 1 to 223, and every index from 1 to 50 has a case here. This return
    // is therefore reached only if a constant is added to this block without a matching case.
    return null;
  }

  /**
   * Handles indices 51 to 100, the second block, with the same exact-text tag test as the first
   * helper. Its cases run from day_locked_popup to fragment_non_repetitive_analysis in index
   * order.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      android.view.View view,
      int localizedLayoutId,
      Object tag) {
    // Every index from 51 to 100 has a case below, and each case returns or throws. For values
    // that getDataBinder sends here, the switch never completes normally.
    switch(localizedLayoutId) {
      // DayLockedPopupBindingImpl is imported, so unlike some Impl classes in this file it appears
      // by its simple name.
      case  LAYOUT_DAYLOCKEDPOPUP: {
        if ("layout/day_locked_popup_0".equals(tag)) {
          return new DayLockedPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for day_locked_popup is invalid. Received: " + tag);
      }
      // default_card_view builds InsightCardBindingImpl, whose name does not match the layout's.
      case  LAYOUT_DEFAULTCARDVIEW: {
        if ("layout/default_card_view_0".equals(tag)) {
          return new InsightCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for default_card_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVICEADJUSMENTPROFILEITEM: {
        if ("layout/device_adjusment_profile_item_0".equals(tag)) {
          return new AdjustmentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for device_adjusment_profile_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DUALTASKANSWERROW: {
        if ("layout/dual_task_answer_row_0".equals(tag)) {
          return new DualTaskAnswerRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dual_task_answer_row is invalid. Received: " + tag);
      }
      case  LAYOUT_DUALTASKFEEDBACKITEM: {
        if ("layout/dual_task_feedback_item_0".equals(tag)) {
          return new AnswerCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dual_task_feedback_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DUALTASKLABELITEM: {
        if ("layout/dual_task_label_item_0".equals(tag)) {
          return new DualTaskLabelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dual_task_label_item is invalid. Received: " + tag);
      }
      // emoji_choice_view builds EmojiItemBinding, while emoji_item on the next case builds
      // EmojiViewBindingImpl. The word Item in the first class name does not point at the
      // emoji_item layout.
      case  LAYOUT_EMOJICHOICEVIEW: {
        if ("layout/emoji_choice_view_0".equals(tag)) {
          return new EmojiItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for emoji_choice_view is invalid. Received: " + tag);
      }
      case  LAYOUT_EMOJIITEM: {
        if ("layout/emoji_item_0".equals(tag)) {
          return new com.ralvino.android.databinding.EmojiViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for emoji_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EQUIPMENTITEM: {
        if ("layout/equipment_item_0".equals(tag)) {
          return new ImageTitleRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for equipment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EXERCISECHECKBOXVIEW: {
        if ("layout/exercise_checkbox_view_0".equals(tag)) {
          return new EmojiRatingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exercise_checkbox_view is invalid. Received: " + tag);
      }
      case  LAYOUT_EXERCISEDURING: {
        if ("layout/exercise_during_0".equals(tag)) {
          return new ExerciseActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exercise_during is invalid. Received: " + tag);
      }
      case  LAYOUT_EXERCISEFINISH: {
        if ("layout/exercise_finish_0".equals(tag)) {
          return new ExerciseCompletionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exercise_finish is invalid. Received: " + tag);
      }
      // The header layout builds InstructionCardBinding and the instructions layout on the next
      // case builds InstructionHintBinding. Neither class name carries the word overview.
      case  LAYOUT_EXERCISEOVERVIEWHEADER: {
        if ("layout/exercise_overview_header_0".equals(tag)) {
          return new InstructionCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exercise_overview_header is invalid. Received: " + tag);
      }
      case  LAYOUT_EXERCISEOVERVIEWINSTRUCTIONS: {
        if ("layout/exercise_overview_instructions_0".equals(tag)) {
          return new InstructionHintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exercise_overview_instructions is invalid. Received: " + tag);
      }
      case  LAYOUT_EXERCISEOVERVIEWNONROUNDEDHEADER: {
        if ("layout/exercise_overview_non_rounded_header_0".equals(tag)) {
          return new ExerciseOverviewNonRoundedHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exercise_overview_non_rounded_header is invalid. Received: " + tag);
      }
      // exercise_overview_note builds PatientPhotoBinding, another case where only this switch
      // ties the layout to its class.
      case  LAYOUT_EXERCISEOVERVIEWNOTE: {
        if ("layout/exercise_overview_note_0".equals(tag)) {
          return new PatientPhotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for exercise_overview_note is invalid. Received: " + tag);
      }
      case  LAYOUT_EXERCISEPREPARE: {
        if ("layout/exercise_prepare_0".equals(tag)) {
          return new ExercisePrepareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for exercise_prepare is invalid. Received: " + tag);
      }
      // fall_indicator_row builds FallCommentBindingImpl, named in full because no import covers
      // it.
      case  LAYOUT_FALLINDICATORROW: {
        if ("layout/fall_indicator_row_0".equals(tag)) {
          return new com.ralvino.android.databinding.FallCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fall_indicator_row is invalid. Received: " + tag);
      }
      case  LAYOUT_FALLITEM: {
        if ("layout/fall_item_0".equals(tag)) {
          return new FallDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fall_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FALLPASTQUESTIONNAIRE: {
        if ("layout/fall_past_questionnaire_0".equals(tag)) {
          return new SingleQuestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fall_past_questionnaire is invalid. Received: " + tag);
      }
      case  LAYOUT_FALLPROBABILITYQUESTIONNAIRE: {
        if ("layout/fall_probability_questionnaire_0".equals(tag)) {
          return new QuestionRadioBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fall_probability_questionnaire is invalid. Received: " + tag);
      }
      case  LAYOUT_FALLPROFILEITEM: {
        if ("layout/fall_profile_item_0".equals(tag)) {
          return new FallProfileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fall_profile_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FALLRISKCHART: {
        if ("layout/fall_risk_chart_0".equals(tag)) {
          return new FallRiskChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fall_risk_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_FALLRISKCOMPONENT: {
        if ("layout/fall_risk_component_0".equals(tag)) {
          return new com.ralvino.android.databinding.FallRiskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fall_risk_component is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDBACKPOPUP: {
        if ("layout/feedback_pop_up_0".equals(tag)) {
          return new FeedbackDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_pop_up is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTIVITYRECOGNITIONANDROID14: {
        if ("layout/fragment_activity_recognition_android_14_0".equals(tag)) {
          return new ContinueImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activity_recognition_android_14 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTIVITYRECOGNITIONGOSETTINGS: {
        if ("layout/fragment_activity_recognition_go_settings_0".equals(tag)) {
          return new ContinueCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activity_recognition_go_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBACKBUTTONHIGHLIGHT: {
        if ("layout/fragment_back_button_highlight_0".equals(tag)) {
          return new ToggleOffBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_back_button_highlight is invalid. Received: " + tag);
      }
      // fragment_chat, index 79, builds ChatListBinding. This is the case reached by the block
      // arithmetic worked through in getDataBinder.
      case  LAYOUT_FRAGMENTCHAT: {
        if ("layout/fragment_chat_0".equals(tag)) {
          return new ChatListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATPERMISSIONDIALOG: {
        if ("layout/fragment_chat_permission_dialog_0".equals(tag)) {
          return new PermissionWizardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_permission_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSEEXERCISE: {
        if ("layout/fragment_choose_exercise_0".equals(tag)) {
          return new ChooseExerciseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_exercise is invalid. Received: " + tag);
      }
      // fragment_clinician_chat builds FragmentClinicianChatBindingImpl, one of the few classes
      // whose name follows its layout name.
      case  LAYOUT_FRAGMENTCLINICIANCHAT: {
        if ("layout/fragment_clinician_chat_0".equals(tag)) {
          return new FragmentClinicianChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clinician_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLINICIANGENERALINFO: {
        if ("layout/fragment_clinician_general_info_0".equals(tag)) {
          return new ArticlesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clinician_general_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLINICIANPATIENTCLINICAL: {
        if ("layout/fragment_clinician_patient_clinical_0".equals(tag)) {
          return new PhysiologicalProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clinician_patient_clinical is invalid. Received: " + tag);
      }
      // fragment_clinician_patient_episode_of_care builds DeviceAdjustmentBindingImpl.
      // medical_device_info_item at index 134 builds DeviceAdjustmentBinding, and
      // fragment_device_adjustment at index 88 builds AdjustmentFormBinding.
      case  LAYOUT_FRAGMENTCLINICIANPATIENTEPISODEOFCARE: {
        if ("layout/fragment_clinician_patient_episode_of_care_0".equals(tag)) {
          return new com.ralvino.android.databinding.DeviceAdjustmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clinician_patient_episode_of_care is invalid. Received: " + tag);
      }
      // fragment_clinician_patient_personal builds PersonalInfoBinding. fragment_name at index 98
      // builds PersonalInfoBindingImpl, and personal_info_activity at index 144 builds
      // ProfileInfoBindingImpl.
      case  LAYOUT_FRAGMENTCLINICIANPATIENTPERSONAL: {
        if ("layout/fragment_clinician_patient_personal_0".equals(tag)) {
          return new PersonalInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clinician_patient_personal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLINICIANPATIENTSETTINGS: {
        if ("layout/fragment_clinician_patient_settings_0".equals(tag)) {
          return new ConfigurationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clinician_patient_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEVICEADJUSTMENT: {
        if ("layout/fragment_device_adjustment_0".equals(tag)) {
          return new AdjustmentFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_adjustment is invalid. Received: " + tag);
      }
      // The layout name fragment_dialog_forget_password and the class ForgotPasswordBindingImpl
      // spell the idea differently. The tag must match the layout's spelling, not the class's.
      case  LAYOUT_FRAGMENTDIALOGFORGETPASSWORD: {
        if ("layout/fragment_dialog_forget_password_0".equals(tag)) {
          return new com.ralvino.android.databinding.ForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_forget_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITPROFILE: {
        if ("layout/fragment_edit_profile_0".equals(tag)) {
          return new EditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXERCISEOVERVIEW: {
        if ("layout/fragment_exercise_overview_0".equals(tag)) {
          return new ExerciseOverviewFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exercise_overview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACKMOREINFO: {
        if ("layout/fragment_feedback_more_info_0".equals(tag)) {
          return new FeedbackMoreInfoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback_more_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFREEWALK: {
        if ("layout/fragment_free_walk_0".equals(tag)) {
          return new RecordingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_free_walk is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTROVIDEO: {
        if ("layout/fragment_intro_video_0".equals(tag)) {
          return new IntroVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_intro_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJOURNEY: {
        if ("layout/fragment_journey_0".equals(tag)) {
          return new JourneyReportsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_journey is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOADINGCARD: {
        if ("layout/fragment_loading_card_0".equals(tag)) {
          return new ProgressCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loading_card is invalid. Received: " + tag);
      }
      // fragment_menu builds NavigationDrawerBinding. For example, passing R.layout.fragment_menu
      // with a root tagged "layout/fragment_chat_0" routes to index 97, fails this test and throws
      // "The tag for fragment_menu is invalid. Received: layout/fragment_chat_0". The layout id,
      // not the tag, selects the case.
      case  LAYOUT_FRAGMENTMENU: {
        if ("layout/fragment_menu_0".equals(tag)) {
          return new NavigationDrawerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNAME: {
        if ("layout/fragment_name_0".equals(tag)) {
          return new com.ralvino.android.databinding.PersonalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_name is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOANALYSIS: {
        if ("layout/fragment_no_analysis_0".equals(tag)) {
          return new CorrectionRedoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_no_analysis is invalid. Received: " + tag);
      }
      // fragment_non_repetitive_analysis, index 100, closes this helper. Its neighbour
      // fragment_no_analysis builds CorrectionRedoBinding, and this one builds
      // CorrectionRedoLayoutBinding.
      case  LAYOUT_FRAGMENTNONREPETITIVEANALYSIS: {
        if ("layout/fragment_non_repetitive_analysis_0".equals(tag)) {
          return new CorrectionRedoLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_non_repetitive_analysis is invalid. Received: " + tag);
      }
    }
    // Every index from 51 to 100 has a case above, so the lookup cannot bring a value here that
    // misses them all.
    return null;
  }

  /**
   * Handles indices 101 to 150, from fragment_overlay_permission_dialog to
   * pre_recorder_tags_fragment, with the same exact tag comparison, throwing
   * IllegalArgumentException on a mismatch.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      android.view.View view,
      int localizedLayoutId,
      Object tag) {
    // tag is the object getDataBinder has already checked for null. As in the other helpers, a
    // case body that neither returned nor threw would run on into the next case's body.
    switch(localizedLayoutId) {
      // fragment_overlay_permission_dialog builds CloseContinueBinding, whose name is unrelated to
      // the layout's.
      case  LAYOUT_FRAGMENTOVERLAYPERMISSIONDIALOG: {
        if ("layout/fragment_overlay_permission_dialog_0".equals(tag)) {
          return new CloseContinueBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_overlay_permission_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOCKETWALK: {
        if ("layout/fragment_pocket_walk_0".equals(tag)) {
          return new WalkRecorderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pocket_walk is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTIONNAIREQUESTIONS: {
        if ("layout/fragment_questionnaire_questions_0".equals(tag)) {
          return new ProgressRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_questionnaire_questions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTIONNAIRERESULT: {
        if ("layout/fragment_questionnaire_result_0".equals(tag)) {
          return new ScoreChartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_questionnaire_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTABLECHOICE: {
        if ("layout/fragment_selectable_choice_0".equals(tag)) {
          return new SelectableChoiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_selectable_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNIN: {
        if ("layout/fragment_sign_in_0".equals(tag)) {
          return new SignInBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUP: {
        if ("layout/fragment_sign_up_0".equals(tag)) {
          return new FragmentSignUpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIMPLIFIEDCOURSEINTRODUCTION: {
        if ("layout/fragment_simplified_course_introduction_0".equals(tag)) {
          return new EquipmentScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simplified_course_introduction is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIMPLIFIEDHISTORY: {
        if ("layout/fragment_simplified_history_0".equals(tag)) {
          return new RecyclerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simplified_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIMPLIFIEDHOME: {
        if ("layout/fragment_simplified_home_0".equals(tag)) {
          return new SimplifiedStepCountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simplified_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIMPLIFIEDSETTINGS: {
        if ("layout/fragment_simplified_settings_0".equals(tag)) {
          return new SettingsNavBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simplified_settings is invalid. Received: " + tag);
      }
      // fragment_today builds NetworkErrorBinding. The binding for this layout is found here by
      // the layout name, not by the class name.
      case  LAYOUT_FRAGMENTTODAY: {
        if ("layout/fragment_today_0".equals(tag)) {
          return new NetworkErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_today is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTUTORIALBEFOREWALK: {
        if ("layout/fragment_tutorial_before_walk_0".equals(tag)) {
          return new CorrectionRtmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial_before_walk is invalid. Received: " + tag);
      }
      // fragment_vas_card builds VasScaleBindingImpl, referenced with its full package because no
      // import covers it.
      case  LAYOUT_FRAGMENTVASCARD: {
        if ("layout/fragment_vas_card_0".equals(tag)) {
          return new com.ralvino.android.databinding.VasScaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vas_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOPOPUP: {
        if ("layout/fragment_video_popup_0".equals(tag)) {
          return new VideoPlayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWELCOMING: {
        if ("layout/fragment_welcoming_0".equals(tag)) {
          return new SignInJoinBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcoming is invalid. Received: " + tag);
      }
      case  LAYOUT_GAITLABPATIENTINFOPOPUP: {
        if ("layout/gait_lab_patient_info_popup_0".equals(tag)) {
          return new PatientQuestionnaireBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for gait_lab_patient_info_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_GENERICPOPUPDIALOG: {
        if ("layout/generic_popup_dialog_0".equals(tag)) {
          return new PopupDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for generic_popup_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_HEIGHTPICKER: {
        if ("layout/height_picker_0".equals(tag)) {
          return new PickerDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for height_picker is invalid. Received: " + tag);
      }
      // invitation_signin_activity builds AlreadyLoginErrorBinding. The layout name and the class
      // name share no words.
      case  LAYOUT_INVITATIONSIGNINACTIVITY: {
        if ("layout/invitation_signin_activity_0".equals(tag)) {
          return new AlreadyLoginErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for invitation_signin_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLINICIANTAGANSWER: {
        if ("layout/item_clinician_tag_answer_0".equals(tag)) {
          return new ClinicianTagAnswerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_clinician_tag_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_JOURNEYACTIVITYDIVIDERITEM: {
        if ("layout/journey_activity_divider_item_0".equals(tag)) {
          return new SeparatorLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for journey_activity_divider_item is invalid. Received: " + tag);
      }
      // journey_activity_item builds ActivityCardListBindingImpl, a different class from the
      // ActivityCardBinding built for simplified_history_row at index 177.
      case  LAYOUT_JOURNEYACTIVITYITEM: {
        if ("layout/journey_activity_item_0".equals(tag)) {
          return new com.ralvino.android.databinding.ActivityCardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for journey_activity_item is invalid. Received: " + tag);
      }
      case  LAYOUT_JOURNEYCARDROW: {
        if ("layout/journey_card_row_0".equals(tag)) {
          return new RecordingCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for journey_card_row is invalid. Received: " + tag);
      }
      case  LAYOUT_JOURNEYGRAPHVIEW: {
        if ("layout/journey_graph_view_0".equals(tag)) {
          return new WalkStatsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for journey_graph_view is invalid. Received: " + tag);
      }
      case  LAYOUT_JOURNEYWEEKLYITEM: {
        if ("layout/journey_weekly_item_0".equals(tag)) {
          return new WeeklyProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for journey_weekly_item is invalid. Received: " + tag);
      }
      // layout_clinic_code builds TermsConsentBinding, while activity_join_clinic at index 10
      // builds ClinicCodeContainerBinding.
      case  LAYOUT_LAYOUTCLINICCODE: {
        if ("layout/layout_clinic_code_0".equals(tag)) {
          return new TermsConsentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_clinic_code is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFEEDBACKSESSION: {
        if ("layout/layout_feedback_session_0".equals(tag)) {
          return new FeedbackSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_feedback_session is invalid. Received: " + tag);
      }
      case  LAYOUT_LEFSOPTIONVIEW: {
        if ("layout/lefs_option_view_0".equals(tag)) {
          return new ProgressCardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lefs_option_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LEFSQUESTIONSFRAGMENT: {
        if ("layout/lefs_questions_fragment_0".equals(tag)) {
          return new RecyclerScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lefs_questions_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LEFSTITLEVIEW: {
        if ("layout/lefs_title_view_0".equals(tag)) {
          return new TitleSubtitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for lefs_title_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGININVITATIONMANUALCODE: {
        if ("layout/login_invitation_manual_code_0".equals(tag)) {
          return new SmsVerificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for login_invitation_manual_code is invalid. Received: " + tag);
      }
      case  LAYOUT_MAININVITATIONACTIVITY: {
        if ("layout/main_invitation_activity_0".equals(tag)) {
          return new InviteScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for main_invitation_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDICALDEVICEINFOITEM: {
        if ("layout/medical_device_info_item_0".equals(tag)) {
          return new DeviceAdjustmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for medical_device_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGERECEIVERVIEW: {
        if ("layout/message_receiver_view_0".equals(tag)) {
          return new MessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for message_receiver_view is invalid. Received: " + tag);
      }
      // navigation_activity builds SplashBinding.
      case  LAYOUT_NAVIGATIONACTIVITY: {
        if ("layout/navigation_activity_0".equals(tag)) {
          return new SplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWMESSAGEPOPUP: {
        if ("layout/new_message_popup_0".equals(tag)) {
          return new BookMeetingPopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for new_message_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_NOCONNECTIONDIALOG: {
        if ("layout/no_connection_dialog_0".equals(tag)) {
          return new ReloadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for no_connection_dialog is invalid. Received: " + tag);
      }
      // oops_server_connection_layout builds OopsServerConnectionBindingImpl, which is imported
      // and so written by its simple name.
      case  LAYOUT_OOPSSERVERCONNECTIONLAYOUT: {
        if ("layout/oops_server_connection_layout_0".equals(tag)) {
          return new OopsServerConnectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for oops_server_connection_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PAINQUESTIONNAIREOPTIONROW: {
        if ("layout/pain_questionnaire_option_row_0".equals(tag)) {
          return new PainQuestionnaireOptionRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pain_questionnaire_option_row is invalid. Received: " + tag);
      }
      case  LAYOUT_PATIENTCOMPLETIONVIEW: {
        if ("layout/patient_completion_view_0".equals(tag)) {
          return new PatientCompletionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for patient_completion_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PATIENTMETADATAVIEW: {
        if ("layout/patient_meta_data_view_0".equals(tag)) {
          return new PatientMetaDataViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for patient_meta_data_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PATIENTPROTOCOLVIEW: {
        if ("layout/patient_protocol_view_0".equals(tag)) {
          return new CompletionViewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for patient_protocol_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALINFOACTIVITY: {
        if ("layout/personal_info_activity_0".equals(tag)) {
          return new com.ralvino.android.databinding.ProfileInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_info_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALIZEDDECISIONLAYOUT: {
        if ("layout/personalized_decision_layout_0".equals(tag)) {
          return new YesNoDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for personalized_decision_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PHONELOCATIONFRAGMENT: {
        if ("layout/phone_location_fragment_0".equals(tag)) {
          return new PocketDiagramBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for phone_location_fragment is invalid. Received: " + tag);
      }
      // popup_manual_walk builds ToggleTipBindingImpl, named in full because it is not imported.
      case  LAYOUT_POPUPMANUALWALK: {
        if ("layout/popup_manual_walk_0".equals(tag)) {
          return new com.ralvino.android.databinding.ToggleTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_manual_walk is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSESSIONSTARTWALK: {
        if ("layout/popup_session_start_walk_0".equals(tag)) {
          return new WalkIntroBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_session_start_walk is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWEBINTRO: {
        if ("layout/popup_web_intro_0".equals(tag)) {
          return new WebIntroBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_web_intro is invalid. Received: " + tag);
      }
      // pre_recorder_tags_fragment, index 150, is the final case of this helper and builds
      // PreTagsItemBinding. pre_tags_popup at 151 continues in the next helper with
      // TagsSheetBinding.
      case  LAYOUT_PRERECORDERTAGSFRAGMENT: {
        if ("layout/pre_recorder_tags_fragment_0".equals(tag)) {
          return new PreTagsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pre_recorder_tags_fragment is invalid. Received: " + tag);
      }
    }
    // With indices 101 to 150 each matched above, this null could come only from a value outside
    // the block, and getDataBinder does not pass such a value here.
    return null;
  }

  /**
   * Handles indices 151 to 200, from pre_tags_popup to today_promotion_view, with the same exact
   * tag test. Like the other helpers, it keeps no state and only reads its arguments.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      android.view.View view,
      int localizedLayoutId,
      Object tag) {
    // Cases follow index order, which for this block is also the alphabetical order of the layout
    // names. The order of cases inside a switch has no effect on which one runs.
    switch(localizedLayoutId) {
      case  LAYOUT_PRETAGSPOPUP: {
        if ("layout/pre_tags_popup_0".equals(tag)) {
          return new TagsSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pre_tags_popup is invalid. Received: " + tag);
      }
      // The profile_edit_* layouts at 152 to 159 each build a differently named class, such as
      // ClinicianProfileBinding here and GeneralEditFormBinding for contact info, so none of them
      // can be found by the profile_edit prefix alone.
      case  LAYOUT_PROFILEEDITCLINICIAN: {
        if ("layout/profile_edit_clinician_0".equals(tag)) {
          return new ClinicianProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_edit_clinician is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEEDITCONTACTINFO: {
        if ("layout/profile_edit_contact_info_0".equals(tag)) {
          return new GeneralEditFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_edit_contact_info is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEEDITFALLS: {
        if ("layout/profile_edit_falls_0".equals(tag)) {
          return new GeneralEditLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_edit_falls is invalid. Received: " + tag);
      }
      // profile_edit_general_info builds GeneralEditBindingImpl, while profile_edit_falls builds
      // GeneralEditLayoutBinding and profile_edit_contact_info builds GeneralEditFormBinding:
      // three related class names for three layouts.
      case  LAYOUT_PROFILEEDITGENERALINFO: {
        if ("layout/profile_edit_general_info_0".equals(tag)) {
          return new com.ralvino.android.databinding.GeneralEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_edit_general_info is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEEDITMEDICAL: {
        if ("layout/profile_edit_medical_0".equals(tag)) {
          return new DeviceSubmitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_edit_medical is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEEDITPHYSIOLOGICALINFO: {
        if ("layout/profile_edit_physiological_info_0".equals(tag)) {
          return new HeightWeightBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_edit_physiological_info is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEEDITSURGERIES: {
        if ("layout/profile_edit_surgeries_0".equals(tag)) {
          return new SurgeryFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_edit_surgeries is invalid. Received: " + tag);
      }
      // profile_edit_therapeutic_info builds AssessmentFormBindingImpl, named in full because it
      // is not imported.
      case  LAYOUT_PROFILEEDITTHERAPEUTICINFO: {
        if ("layout/profile_edit_therapeutic_info_0".equals(tag)) {
          return new com.ralvino.android.databinding.AssessmentFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_edit_therapeutic_info is invalid. Received: " + tag);
      }
      // profile_fragment_discharge_form builds ExitWorkoutBinding, the class without the Impl
      // suffix, paired by name with the class built at index 35.
      case  LAYOUT_PROFILEFRAGMENTDISCHARGEFORM: {
        if ("layout/profile_fragment_discharge_form_0".equals(tag)) {
          return new ExitWorkoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_fragment_discharge_form is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEVIEWITEM: {
        if ("layout/profile_view_item_0".equals(tag)) {
          return new EditableItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_view_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRESSCARDVIEW: {
        if ("layout/progress_card_view_0".equals(tag)) {
          return new JourneyStatsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_card_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOCARD: {
        if ("layout/promo_card_0".equals(tag)) {
          return new IconImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for promo_card is invalid. Received: " + tag);
      }
      case  LAYOUT_PTMESSAGEDIALOG: {
        if ("layout/pt_message_dialog_0".equals(tag)) {
          return new PtCountdownBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pt_message_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_QUESTIONNAIREITEM: {
        if ("layout/questionnaire_item_0".equals(tag)) {
          return new SummaryCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for questionnaire_item is invalid. Received: " + tag);
      }
      case  LAYOUT_QUESTIONNAIREQUESROW: {
        if ("layout/questionnaire_ques_row_0".equals(tag)) {
          return new QuestionTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for questionnaire_ques_row is invalid. Received: " + tag);
      }
      case  LAYOUT_QUESTIONNAIRERESULTROW: {
        if ("layout/questionnaire_result_row_0".equals(tag)) {
          return new DateScoreItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for questionnaire_result_row is invalid. Received: " + tag);
      }
      case  LAYOUT_READYWALKNOTEVIEW: {
        if ("layout/ready_walk_note_view_0".equals(tag)) {
          return new IconSubtitleButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ready_walk_note_view is invalid. Received: " + tag);
      }
      // registration_code_view builds OtpVerificationBindingImpl, while verification_code_view at
      // index 211 builds OtpVerificationBinding. The two layouts get classes that differ only by
      // the suffix.
      case  LAYOUT_REGISTRATIONCODEVIEW: {
        if ("layout/registration_code_view_0".equals(tag)) {
          return new com.ralvino.android.databinding.OtpVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for registration_code_view is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTRATIONPHONEVIEW: {
        if ("layout/registration_phone_view_0".equals(tag)) {
          return new PhoneSignInBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for registration_phone_view is invalid. Received: " + tag);
      }
      case  LAYOUT_REMINDERDIALOG: {
        if ("layout/reminder_dialog_0".equals(tag)) {
          return new ReminderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for reminder_dialog is invalid. Received: " + tag);
      }
      // report_fall builds ReportFallCardBindingImpl, written with its package.
      case  LAYOUT_REPORTFALL: {
        if ("layout/report_fall_0".equals(tag)) {
          return new com.ralvino.android.databinding.ReportFallCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_fall is invalid. Received: " + tag);
      }
      // The two toolbar layouts at 173 and 174 build TypingToolbarBinding and ToolbarBinding
      // respectively.
      case  LAYOUT_SENDBIRDCUSTOMTOOLBAR: {
        if ("layout/sendbird_custom_toolbar_0".equals(tag)) {
          return new TypingToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sendbird_custom_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_SENDBIRDLISTCUSTOMTOOLBAR: {
        if ("layout/sendbird_list_custom_toolbar_0".equals(tag)) {
          return new ToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sendbird_list_custom_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_SESSIONITEMVIEWDEFAULT: {
        if ("layout/session_item_view_default_0".equals(tag)) {
          return new SessionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for session_item_view_default is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMPLIFIEDHISTORYDIVIDERROW: {
        if ("layout/simplified_history_divider_row_0".equals(tag)) {
          return new SeparatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for simplified_history_divider_row is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMPLIFIEDHISTORYROW: {
        if ("layout/simplified_history_row_0".equals(tag)) {
          return new ActivityCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for simplified_history_row is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMPLIFIEDITEM: {
        if ("layout/simplified_item_0".equals(tag)) {
          return new SimplifiedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simplified_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMPLIFIEDPREPAREVIEW: {
        if ("layout/simplified_prepare_view_0".equals(tag)) {
          return new ExerciseStartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for simplified_prepare_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMPLIFIEDSETTINGSITEM: {
        if ("layout/simplified_settings_item_0".equals(tag)) {
          return new ActivityItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for simplified_settings_item is invalid. Received: " + tag);
      }
      // simplified_step_counter builds StepCounterCardBinding, and its empty variant builds
      // StepCounterBinding. step_counter_view and step_counter_view_empty at 184 and 185 build
      // StepScoreBindingImpl and StepCountCardBinding: four similar names for four layouts.
      case  LAYOUT_SIMPLIFIEDSTEPCOUNTER: {
        if ("layout/simplified_step_counter_0".equals(tag)) {
          return new StepCounterCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for simplified_step_counter is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMPLIFIEDSTEPCOUNTEREMPTY: {
        if ("layout/simplified_step_counter_empty_0".equals(tag)) {
          return new StepCounterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for simplified_step_counter_empty is invalid. Received: " + tag);
      }
      // start_recorder_button builds StartWalkBindingImpl, while stop_recorder_button at 186
      // builds StopWalkButtonBinding.
      case  LAYOUT_STARTRECORDERBUTTON: {
        if ("layout/start_recorder_button_0".equals(tag)) {
          return new com.ralvino.android.databinding.StartWalkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for start_recorder_button is invalid. Received: " + tag);
      }
      case  LAYOUT_STEPCOUNTERVIEW: {
        if ("layout/step_counter_view_0".equals(tag)) {
          return new com.ralvino.android.databinding.StepScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_counter_view is invalid. Received: " + tag);
      }
      case  LAYOUT_STEPCOUNTERVIEWEMPTY: {
        if ("layout/step_counter_view_empty_0".equals(tag)) {
          return new StepCountCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for step_counter_view_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_STOPRECORDERBUTTON: {
        if ("layout/stop_recorder_button_0".equals(tag)) {
          return new StopWalkButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for stop_recorder_button is invalid. Received: " + tag);
      }
      case  LAYOUT_SUMMARYADDITIONALMETADATAROW: {
        if ("layout/summary_additional_meta_data_row_0".equals(tag)) {
          return new ValueUnitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_additional_meta_data_row is invalid. Received: " + tag);
      }
      case  LAYOUT_SUMMARYHEADERVIEW: {
        if ("layout/summary_header_view_0".equals(tag)) {
          return new TitleLearnMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_header_view is invalid. Received: " + tag);
      }
      // summary_param_norm_row builds GaitParamItemBinding, and its _for_insight variant on the
      // next case builds GaitParamCardBindingImpl.
      case  LAYOUT_SUMMARYPARAMNORMROW: {
        if ("layout/summary_param_norm_row_0".equals(tag)) {
          return new GaitParamItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_param_norm_row is invalid. Received: " + tag);
      }
      case  LAYOUT_SUMMARYPARAMNORMROWFORINSIGHT: {
        if ("layout/summary_param_norm_row_for_insight_0".equals(tag)) {
          return new com.ralvino.android.databinding.GaitParamCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_param_norm_row_for_insight is invalid. Received: " + tag);
      }
      case  LAYOUT_SUMMARYPARAMSECTIONROW: {
        if ("layout/summary_param_section_row_0".equals(tag)) {
          return new SectionTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_param_section_row is invalid. Received: " + tag);
      }
      case  LAYOUT_SUMMARYTOOLBARSCOREVIEW: {
        if ("layout/summary_toolbar_score_view_0".equals(tag)) {
          return new SummaryToolbarScoreViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_toolbar_score_view is invalid. Received: " + tag);
      }
      // surgery_item builds SurgeryListBindingImpl and surgery_profile_item builds
      // SurgeryInfoBinding, while profile_edit_surgeries at 158 builds SurgeryFormBinding.
      case  LAYOUT_SURGERYITEM: {
        if ("layout/surgery_item_0".equals(tag)) {
          return new com.ralvino.android.databinding.SurgeryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for surgery_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SURGERYPROFILEITEM: {
        if ("layout/surgery_profile_item_0".equals(tag)) {
          return new SurgeryInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for surgery_profile_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TAGSSECTIONITEMVIEW: {
        if ("layout/tags_section_item_view_0".equals(tag)) {
          return new ChildTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tags_section_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TODAYADHERENCESTATUSVIEW: {
        if ("layout/today_adherence_status_view_0".equals(tag)) {
          return new AdherenceStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for today_adherence_status_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TODAYCOURSEOBJECTIVEVIEW: {
        if ("layout/today_course_objective_view_0".equals(tag)) {
          // today_course_objective_view builds ObjectiveItemBindingImpl, while today_cta_view
          // builds ObjectiveItemBinding and today_objective_view builds TodayObjectiveViewBindingImpl.
          // These are three separate classes for three layouts.
          return new com.ralvino.android.databinding.ObjectiveItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for today_course_objective_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TODAYCTAVIEW: {
        if ("layout/today_cta_view_0".equals(tag)) {
          return new ObjectiveItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for today_cta_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TODAYOBJECTIVEVIEW: {
        if ("layout/today_objective_view_0".equals(tag)) {
          return new TodayObjectiveViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for today_objective_view is invalid. Received: " + tag);
      }
      // today_promotion_view, index 200, is the last case of this helper and of the four full
      // blocks.
      case  LAYOUT_TODAYPROMOTIONVIEW: {
        if ("layout/today_promotion_view_0".equals(tag)) {
          return new PromotionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for today_promotion_view is invalid. Received: " + tag);
      }
    }
    // Indices 151 to 200 all have cases above, so getDataBinder never receives null from this line
    // for a value it routes here.
    return null;
  }

  /**
   * Handles indices 201 to 223, the last, partly filled block.
   */
  private ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      android.view.View view,
      int localizedLayoutId,
      Object tag) {
    // Only indices 201 to 223 have cases. The rest of this block, 224 to 250, is never produced by
    // the lookup, so it cannot reach this switch.
    switch(localizedLayoutId) {
      // today_questions_fragment builds ActionCardsBinding, and today_questions_view on the next
      // case builds QuestionCardBinding.
      case  LAYOUT_TODAYQUESTIONSFRAGMENT: {
        if ("layout/today_questions_fragment_0".equals(tag)) {
          return new ActionCardsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for today_questions_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TODAYQUESTIONSVIEW: {
        if ("layout/today_questions_view_0".equals(tag)) {
          return new QuestionCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for today_questions_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TUTORIALADDPATIENTPROTOCOL: {
        if ("layout/tutorial_add_patient_protocol_0".equals(tag)) {
          return new AddPatientTutorialBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tutorial_add_patient_protocol is invalid. Received: " + tag);
      }
      case  LAYOUT_TUTORIALBASICMONITOR: {
        if ("layout/tutorial_basic_monitor_0".equals(tag)) {
          return new TutorialBubbleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tutorial_basic_monitor is invalid. Received: " + tag);
      }
      // tutorial_basic_rtm builds RtmTutorialBindingImpl. Nearby, tutorial_walk_protocol builds
      // BasicMonitorBinding while tutorial_basic_monitor builds TutorialBubbleBinding, so the
      // monitor names do not line up across layout and class.
      case  LAYOUT_TUTORIALBASICRTM: {
        if ("layout/tutorial_basic_rtm_0".equals(tag)) {
          return new com.ralvino.android.databinding.RtmTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tutorial_basic_rtm is invalid. Received: " + tag);
      }
      case  LAYOUT_TUTORIALWALKPROTOCOL: {
        if ("layout/tutorial_walk_protocol_0".equals(tag)) {
          return new BasicMonitorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tutorial_walk_protocol is invalid. Received: " + tag);
      }
      case  LAYOUT_UPLOADLOADERLAYOUT: {
        if ("layout/upload_loader_layout_0".equals(tag)) {
          return new FrameTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for upload_loader_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VALIDATEPHONEREMINDER: {
        if ("layout/validate_phone_reminder_0".equals(tag)) {
          return new WelcomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for validate_phone_reminder is invalid. Received: " + tag);
      }
      // validate_phone_welcome builds WelcomeVerifyBindingImpl, while validate_phone_reminder just
      // above builds WelcomeBinding.
      case  LAYOUT_VALIDATEPHONEWELCOME: {
        if ("layout/validate_phone_welcome_0".equals(tag)) {
          return new com.ralvino.android.databinding.WelcomeVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for validate_phone_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_VASCATEGORYITEM: {
        if ("layout/vas_category_item_0".equals(tag)) {
          return new SymptomItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for vas_category_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VERIFICATIONCODEVIEW: {
        if ("layout/verification_code_view_0".equals(tag)) {
          return new OtpVerificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for verification_code_view is invalid. Received: " + tag);
      }
      // verification_phone_view builds the imported VerificationPhoneViewBindingImpl. The
      // activity_phone_verification layout at index 18 uses VerificationBinding instead.
      case  LAYOUT_VERIFICATIONPHONEVIEW: {
        if ("layout/verification_phone_view_0".equals(tag)) {
          return new VerificationPhoneViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for verification_phone_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCUSTOMCHANNELINPUT: {
        if ("layout/view_custom_channel_input_0".equals(tag)) {
          return new ChatInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_custom_channel_input is invalid. Received: " + tag);
      }
      // volume_pop_up builds GotItCardBinding.
      case  LAYOUT_VOLUMEPOPUP: {
        if ("layout/volume_pop_up_0".equals(tag)) {
          return new GotItCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for volume_pop_up is invalid. Received: " + tag);
      }
      case  LAYOUT_WALKDURATIONITEM: {
        if ("layout/walk_duration_item_0".equals(tag)) {
          return new DurationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for walk_duration_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WALKDURATIONSCREEN: {
        if ("layout/walk_duration_screen_0".equals(tag)) {
          return new DurationListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for walk_duration_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_WALKTRENDROW: {
        if ("layout/walk_trend_row_0".equals(tag)) {
          return new ScopeParamItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for walk_trend_row is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBFLOWLAYOUT: {
        if ("layout/web_flow_layout_0".equals(tag)) {
          return new WebFlowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_flow_layout is invalid. Received: " + tag);
      }
      // The tag literal repeats the layout name welcome_questionier exactly, and the class it
      // builds is QuestionLayoutBinding.
      case  LAYOUT_WELCOMEQUESTIONIER: {
        if ("layout/welcome_questionier_0".equals(tag)) {
          return new QuestionLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for welcome_questionier is invalid. Received: " + tag);
      }
      // Index 220 gives 219 / 50 = 4 and is the last of the alphabetical run.
      case  LAYOUT_WHATSNEWITEM: {
        if ("layout/whats_new_item_0".equals(tag)) {
          return new WhatsNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for whats_new_item is invalid. Received: " + tag);
      }
      // ActivityPaymentBindingImpl comes from a package named databinding, outside
      // com.ralvino.android, so its full name is needed here. Moving that class to another package
      // means editing this line, since no import resolves it.
      case  LAYOUT_ACTIVITYPAYMENT: {
        if ("layout/activity_payment_0".equals(tag)) {
          return new databinding.ActivityPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
      }
      // CancelSubscriptionBindingImpl lives in a package named bindings. The tag still has the
      // same "layout/<name>_0" form as every other case, so only the class's package differs.
      case  LAYOUT_FRAGMENTSUBSCRIPTIONCANCEL: {
        if ("layout/fragment_subscription_cancel_0".equals(tag)) {
          return new bindings.CancelSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_cancel is invalid. Received: " + tag);
      }
      // ActivityCourseLibraryBindingImpl is taken from core.app.databinding. This case holds the
      // highest index, and it is the last case in the file.
      case  LAYOUT_ACTIVITYCOURSELIBRARY: {
        if ("layout/activity_course_library_0".equals(tag)) {
          return new core.app.databinding.ActivityCourseLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_library is invalid. Received: " + tag);
      }
    }
    // Reached only if an index from 201 to 250 arrives without a case. With the lookup capped at
    // 223, that requires a new constant added without its case.
    return null;
  }
}
