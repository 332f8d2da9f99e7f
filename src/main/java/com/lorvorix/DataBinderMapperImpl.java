/*
 * Turns an inflated root view into its binding object by way of a dense numeric code for each
 * layout. A static block fills a SparseIntArray that maps each layout id to a code from 1 to 177.
 * getDataBinder looks up that code and requires the root view to carry a tag. It then picks a
 * block with (code - 1) / 50, handling blocks 0 and 1 inline and passing blocks 2 and 3 to
 * createBindingPartTwo and createBindingPartThree. Each case accepts only the exact tag string for
 * its layout and throws IllegalArgumentException otherwise, while an unknown layout id yields
 * null.
 */
package com.lorvorix;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvino.android.R;

import g9.AchievementCategoryItemViewBinding;
import g9.AchievementCategoryViewBinding;
import g9.AchievementItemBinding;
import com.ralvino.android.databinding.SessionDayBinding;
import com.ralvino.android.databinding.AboutScreenBinding;
import com.ralvino.android.databinding.CourseOverviewBinding;
import g9.ActivityExerciseBinding;
import g9.ActivityExerciseOverviewBinding;
import g9.ActivityExercisesBinding;
import com.ralvino.android.databinding.SimplifiedFeedbackBinding;
import g9.ActivityInstructedWalkBinding;
import g9.ActivityJoinClinicBinding;
import g9.ActivityJourneyAchievementsBinding;
import com.ralvino.android.databinding.JourneyDetailBinding;
import com.ralvino.android.databinding.WalkHistoryBindingImpl;
import com.ralvino.android.databinding.ScrollDetailBinding;
import com.ralvino.android.databinding.LefsScreenBinding;
import com.ralvino.android.databinding.QuestionsPagerBinding;
import g9.ActivityMeasurementFlowBinding;
import g9.ActivityMeasurementSummaryBinding;
import com.ralvino.android.databinding.WelcomeWebViewBinding;
import g9.ActivityPaymentBinding;
import com.ralvino.android.databinding.RegistrationBinding;
import g9.ActivityPreparingExperienceBinding;
import g9.ActivityProfileQuestionnaireBinding;
import com.ralvino.android.databinding.ViewPagerTabsBinding;
import com.ralvino.android.databinding.ToolbarDateBinding;
import com.ralvino.android.databinding.SessionFragmentBinding;
import g9.ActivitySummaryBinding;
import com.ralvino.android.databinding.FragmentFrameBinding;
import g9.ActivityVasBinding;
import g9.ActivityWalkSummaryBinding;
import g9.AposActivitySummaryBinding;
import g9.AposActivityWrapperBinding;
import g9.AposFragmentMyActivityBinding;
import g9.AposMainActivityBinding;
import g9.AposRecordingItemBinding;
import g9.ArticleHomeItemViewBinding;
import g9.ArticleHomeLayoutBinding;
import g9.ArticleItemViewBinding;
import com.ralvino.android.databinding.AudioRecordingControlsBinding;
import g9.BatteryOptimizeBinding;
import g9.BookMeetingPopupBinding;
import com.ralvino.android.databinding.CommentSheetBinding;
import g9.BottomNoteSheetBinding;
import com.ralvino.android.databinding.ExitWorkoutBindingImpl;
import g9.BottomTagsSheetBinding;
import g9.CalibrationSummaryCardBinding;
import com.ralvino.android.databinding.RecordableExerciseItemBinding;
import g9.ChooseActivitySciButtonBinding;
import g9.ContinuousAnalysisItemBinding;
import g9.CustomSelectableOptionViewBinding;
import com.ralvino.android.databinding.InsightCardBindingImpl;
import g9.EditGoalsLayoutBinding;
import com.ralvino.android.databinding.EmojiItemBinding;
import com.ralvino.android.databinding.EmojiViewBindingImpl;
import g9.EnrichmentMapCardBinding;
import com.ralvino.android.databinding.ImageTitleRowBinding;
import com.ralvino.android.databinding.EmojiRatingBinding;
import com.ralvino.android.databinding.ExerciseActivityBinding;
import com.ralvino.android.databinding.ExerciseCompletionBinding;
import com.ralvino.android.databinding.InstructionCardBinding;
import com.ralvino.android.databinding.InstructionHintBinding;
import com.ralvino.android.databinding.ExerciseOverviewNonRoundedHeaderBindingImpl;
import com.ralvino.android.databinding.PatientPhotoBinding;
import com.ralvino.android.databinding.ExercisePrepareBindingImpl;
import g9.FragmentAprilHomeBinding;
import g9.FragmentArticleDetailsBinding;
import com.ralvino.android.databinding.ChooseExerciseBinding;
import g9.FragmentChooseMeasurementBinding;
import com.ralvino.android.databinding.EditProfileBindingImpl;
import g9.FragmentEnableLocationPermissionsBinding;
import com.ralvino.android.databinding.ExerciseOverviewFragmentBinding;
import com.ralvino.android.databinding.FeedbackMoreInfoFragmentBindingImpl;
import com.ralvino.android.databinding.RecordingBinding;
import g9.FragmentGoalsBinding;
import g9.FragmentInsightHomeCardBinding;
import com.ralvino.android.databinding.IntroVideoBinding;
import com.ralvino.android.databinding.JourneyReportsBinding;
import com.ralvino.android.databinding.ProgressCardBinding;
import g9.FragmentMeasurementAnalysisCompleteBinding;
import g9.FragmentMeasurementContinuousAnalysisBinding;
import g9.FragmentMeasurementFlowInstructionBinding;
import g9.FragmentMeasurementFlowOnMeasuringBinding;
import g9.FragmentMeasurementFlowResponseBinding;
import g9.FragmentMeasurementNoAnalysisBinding;
import g9.FragmentMyPartnerBinding;
import g9.FragmentMyPtBinding;
import com.ralvino.android.databinding.CorrectionRedoBinding;
import com.ralvino.android.databinding.WalkRecorderBinding;
import g9.FragmentProfileBinding;
import g9.FragmentQuestionnaireQuestionsBinding;
import com.ralvino.android.databinding.ScoreChartBinding;
import g9.FragmentSubscriptionCancelBinding;
import g9.FragmentTimeOutBinding;
import g9.FragmentVasCardBinding;
import g9.FullAnalysisLongWalkGraphCardBinding;
import g9.GoalsCardItemBinding;
import g9.HomeDailyCardBinding;
import g9.HomeDailyViewBinding;
import g9.HomePartnershipExactViewBinding;
import g9.HomePaywallViewBinding;
import g9.HomeWeeklyCardBinding;
import g9.HomeWeeklyCompletionViewBinding;
import g9.HomeWeeklyViewBinding;
import com.ralvino.android.databinding.AlreadyLoginErrorBinding;
import g9.JourneyAchievementItemBinding;
import com.ralvino.android.databinding.SeparatorLayoutBinding;
import com.ralvino.android.databinding.ActivityCardListBindingImpl;
import com.ralvino.android.databinding.RecordingCardBinding;
import g9.JourneyGoalsItemBinding;
import com.ralvino.android.databinding.WalkStatsBinding;
import g9.JourneyQuestionnairesItemBinding;
import com.ralvino.android.databinding.WeeklyProgressBinding;
import g9.LatestAchievementsItemBinding;
import g9.LatestAchievementsViewBinding;
import com.ralvino.android.databinding.TermsConsentBinding;
import g9.LefsOptionViewBinding;
import com.ralvino.android.databinding.RecyclerScreenBinding;
import com.ralvino.android.databinding.TitleSubtitleBinding;
import g9.MatchPtBinding;
import g9.MeasurementSummaryScoreBinding;
import com.ralvino.android.databinding.MessageItemBinding;
import g9.MessageSenderViewBinding;
import g9.MetGoalsPopUpBinding;
import g9.MetadataLayoutBinding;
import g9.MotionMeasurementExtraCardBinding;
import g9.MotionMeasurementInterpretationBinding;
import com.ralvino.android.databinding.SplashBinding;
import g9.NovaWalkCardBinding;
import g9.NovacarePatientInfoPopupBinding;
import g9.OnboardingBirthDatePickerBinding;
import g9.OnboardingBodyPartsBinding;
import g9.OnboardingCountryFragmentBinding;
import g9.OnboardingDatePickerBinding;
import g9.OnboardingEmojiChoiceBinding;
import g9.OnboardingFreeTextBinding;
import g9.OnboardingGridViewChoisesBinding;
import g9.OnboardingGridViewItemBinding;
import g9.OnboardingMultipleChoiceBinding;
import g9.OnboardingNameFragmentBinding;
import g9.OnboardingPhoneNumberFragmentBinding;
import g9.OnboardingSelectableChoiceBinding;
import g9.OopsServerConnectionLayoutBinding;
import g9.PaywallUpsellActivityBinding2;
import com.ralvino.android.databinding.ProfileInfoBindingImpl;
import com.ralvino.android.databinding.TagsSheetBinding;
import com.ralvino.android.databinding.EditableItemBinding;
import com.ralvino.android.databinding.JourneyStatsBinding;
import g9.ProgressHomeCardBinding;
import com.ralvino.android.databinding.IconImageBinding;
import com.ralvino.android.databinding.SummaryCardBinding;
import com.ralvino.android.databinding.QuestionTextBinding;
import g9.QuestionnaireResultRowBinding;
import com.ralvino.android.databinding.IconSubtitleButtonBinding;
import g9.RealTimeFeedbackAudioSettingsItemBinding;
import g9.RealTimeFeedbackAudioSettingsLayoutBinding;
import g9.RealTimeFeedbackFrequencySettingsLayoutBinding;
import g9.RecordingDayDividerBinding;
import g9.RegistrationCodeViewBinding;
import com.ralvino.android.databinding.PhoneSignInBinding;
import com.ralvino.android.databinding.SessionItemBinding;
import com.ralvino.android.databinding.StartWalkBindingImpl;
import g9.SummaryContactPtViewBinding;
import g9.SummaryMetadataViewBinding;
import g9.SummaryNotesTagsViewBinding;
import g9.SummaryScoreViewBinding;
import g9.SummaryWalkAnalysisViewBinding;
import g9.SummaryWalkFeedbackViewBinding;
import g9.TagViewBinding;
import com.ralvino.android.databinding.ChildTitleBinding;
import g9.ValuePropositionItemBinding;
import com.ralvino.android.databinding.SymptomItemBinding;
import g9.WalkInsightPerceptionCardBinding;
import g9.WelcomeQuestionierBinding;
import com.ralvino.android.databinding.WhatsNewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends DataBinderMapper, so the data binding runtime calls these overrides to get the binding
 * for a layout. The class keeps no instance state, and every method reads only the static
 * layoutIdToCode table and its own arguments, so separate instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Lookup table from layout id to code, with an initial capacity of 177, one slot per put call
   * below. Codes run from 1 to 177 without gaps, each used once, and none is 0. getDataBinder
   * relies on that to read a 0 from get as "not a layout of this mapper". The field is public,
   * static and not final in content, so any entry added or changed elsewhere changes dispatch. A
   * code with no matching case label ends in a null result.
   */
  public static final SparseIntArray layoutIdToCode = new SparseIntArray(177);

  static {
    // Each code here must equal the case label that builds the same layout's binding further down,
    // because the code is the only link between this table and the switches. Renumbering one side
    // alone would send a layout to another case, where the tag check would then throw. For
    // example, code 1 gives block (1 - 1) / 50 = 0 and then case 1 in the first inline switch.
    layoutIdToCode.put(R.layout.achievement_category_item_view, 1);
    layoutIdToCode.put(R.layout.achievement_category_view, 2);
    layoutIdToCode.put(R.layout.achievement_item, 3);
    layoutIdToCode.put(R.layout.active_course_day_button, 4);
    layoutIdToCode.put(R.layout.activity_about_layout, 5);
    layoutIdToCode.put(R.layout.activity_active_course, 6);
    layoutIdToCode.put(R.layout.activity_exercise, 7);
    layoutIdToCode.put(R.layout.activity_exercise_overview, 8);
    layoutIdToCode.put(R.layout.activity_exercises, 9);
    layoutIdToCode.put(R.layout.activity_feedback_questionare, 10);
    layoutIdToCode.put(R.layout.activity_instructed_walk, 11);
    layoutIdToCode.put(R.layout.activity_join_clinic, 12);
    layoutIdToCode.put(R.layout.activity_journey_achievements, 13);
    layoutIdToCode.put(R.layout.activity_journey_cards, 14);
    layoutIdToCode.put(R.layout.activity_journey_progress, 15);
    layoutIdToCode.put(R.layout.activity_lefs_finished_questionnaire, 16);
    layoutIdToCode.put(R.layout.activity_lefs_intro, 17);
    layoutIdToCode.put(R.layout.activity_lefs_questions, 18);
    layoutIdToCode.put(R.layout.activity_measurement_flow, 19);
    layoutIdToCode.put(R.layout.activity_measurement_summary, 20);
    layoutIdToCode.put(R.layout.activity_partnership_questions, 21);
    layoutIdToCode.put(R.layout.activity_payment, 22);
    layoutIdToCode.put(R.layout.activity_phone_registration, 23);
    layoutIdToCode.put(R.layout.activity_preparing_experience, 24);
    layoutIdToCode.put(R.layout.activity_profile_questionnaire, 25);
    layoutIdToCode.put(R.layout.activity_questionnaire, 26);
    layoutIdToCode.put(R.layout.activity_questionnaire_details, 27);
    layoutIdToCode.put(R.layout.activity_session, 28);
    layoutIdToCode.put(R.layout.activity_summary, 29);
    layoutIdToCode.put(R.layout.activity_upload_task, 30);
    layoutIdToCode.put(R.layout.activity_vas, 31);
    layoutIdToCode.put(R.layout.activity_walk_summary, 32);
    layoutIdToCode.put(R.layout.apos_activity_summary, 33);
    layoutIdToCode.put(R.layout.apos_activity_wrapper, 34);
    layoutIdToCode.put(R.layout.apos_fragment_my_activity, 35);
    layoutIdToCode.put(R.layout.apos_main_activity, 36);
    layoutIdToCode.put(R.layout.apos_recording_item, 37);
    layoutIdToCode.put(R.layout.article_home_item_view, 38);
    layoutIdToCode.put(R.layout.article_home_layout, 39);
    layoutIdToCode.put(R.layout.article_item_view, 40);
    layoutIdToCode.put(R.layout.audio_recording_view, 41);
    // Code 43's binding type comes from g9. Code 130 uses a type with the same simple name from
    // another package, which is why that case spells out its package.
    layoutIdToCode.put(R.layout.battery_optimize, 42);
    layoutIdToCode.put(R.layout.book_meeting_popup, 43);
    layoutIdToCode.put(R.layout.bottom_feedback_sheet, 44);
    layoutIdToCode.put(R.layout.bottom_note_sheet, 45);
    layoutIdToCode.put(R.layout.bottom_sheet_pause_menu, 46);
    layoutIdToCode.put(R.layout.bottom_tags_sheet, 47);
    layoutIdToCode.put(R.layout.calibration_summary_card, 48);
    layoutIdToCode.put(R.layout.choose_activity_button, 49);
    // Code 50 is the last code of block 0, since (50 - 1) / 50 = 0 under integer division.
    layoutIdToCode.put(R.layout.choose_activity_sci_button, 50);
    // Code 51 opens block 1, since (51 - 1) / 50 = 1, and is handled by the second inline switch.
    layoutIdToCode.put(R.layout.continuous_analysis_item, 51);
    layoutIdToCode.put(R.layout.custom_selectable_option_view, 52);
    layoutIdToCode.put(R.layout.default_card_view, 53);
    layoutIdToCode.put(R.layout.edit_goals_layout, 54);
    layoutIdToCode.put(R.layout.emoji_choice_view, 55);
    layoutIdToCode.put(R.layout.emoji_item, 56);
    layoutIdToCode.put(R.layout.enrichment_map_card, 57);
    layoutIdToCode.put(R.layout.equipment_item, 58);
    layoutIdToCode.put(R.layout.exercise_checkbox_view, 59);
    layoutIdToCode.put(R.layout.exercise_during, 60);
    layoutIdToCode.put(R.layout.exercise_finish, 61);
    layoutIdToCode.put(R.layout.exercise_overview_header, 62);
    layoutIdToCode.put(R.layout.exercise_overview_instructions, 63);
    layoutIdToCode.put(R.layout.exercise_overview_non_rounded_header, 64);
    layoutIdToCode.put(R.layout.exercise_overview_note, 65);
    layoutIdToCode.put(R.layout.exercise_prepare, 66);
    layoutIdToCode.put(R.layout.fragment_april_home, 67);
    layoutIdToCode.put(R.layout.fragment_article_details, 68);
    layoutIdToCode.put(R.layout.fragment_choose_exercise, 69);
    layoutIdToCode.put(R.layout.fragment_choose_measurement, 70);
    layoutIdToCode.put(R.layout.fragment_edit_profile, 71);
    layoutIdToCode.put(R.layout.fragment_enable_location_permissions, 72);
    layoutIdToCode.put(R.layout.fragment_exercise_overview, 73);
    layoutIdToCode.put(R.layout.fragment_feedback_more_info, 74);
    layoutIdToCode.put(R.layout.fragment_free_walk, 75);
    layoutIdToCode.put(R.layout.fragment_goals, 76);
    layoutIdToCode.put(R.layout.fragment_insight_home_card, 77);
    layoutIdToCode.put(R.layout.fragment_intro_video, 78);
    layoutIdToCode.put(R.layout.fragment_journey, 79);
    layoutIdToCode.put(R.layout.fragment_loading_card, 80);
    layoutIdToCode.put(R.layout.fragment_measurement_analysis_complete, 81);
    layoutIdToCode.put(R.layout.fragment_measurement_continuous_analysis, 82);
    layoutIdToCode.put(R.layout.fragment_measurement_flow_instruction, 83);
    layoutIdToCode.put(R.layout.fragment_measurement_flow_on_measuring, 84);
    layoutIdToCode.put(R.layout.fragment_measurement_flow_response, 85);
    layoutIdToCode.put(R.layout.fragment_measurement_no_analysis, 86);
    layoutIdToCode.put(R.layout.fragment_my_partner, 87);
    layoutIdToCode.put(R.layout.fragment_my_pt, 88);
    layoutIdToCode.put(R.layout.fragment_no_analysis, 89);
    layoutIdToCode.put(R.layout.fragment_pocket_walk, 90);
    layoutIdToCode.put(R.layout.fragment_profile, 91);
    layoutIdToCode.put(R.layout.fragment_questionnaire_questions, 92);
    layoutIdToCode.put(R.layout.fragment_questionnaire_result, 93);
    layoutIdToCode.put(R.layout.fragment_subscription_cancel, 94);
    layoutIdToCode.put(R.layout.fragment_time_out, 95);
    layoutIdToCode.put(R.layout.fragment_vas_card, 96);
    layoutIdToCode.put(R.layout.full_analysis_long_walk_graph_card, 97);
    layoutIdToCode.put(R.layout.goals_card_item, 98);
    layoutIdToCode.put(R.layout.home_daily_card, 99);
    // Code 100 still falls in block 1: (100 - 1) / 50 = 99 / 50 = 1.
    layoutIdToCode.put(R.layout.home_daily_view, 100);
    // Code 101 is the first code passed on to createBindingPartTwo: (101 - 1) / 50 = 2.
    layoutIdToCode.put(R.layout.home_partnership_exact_view, 101);
    layoutIdToCode.put(R.layout.home_paywall_view, 102);
    layoutIdToCode.put(R.layout.home_weekly_card, 103);
    layoutIdToCode.put(R.layout.home_weekly_completion_view, 104);
    layoutIdToCode.put(R.layout.home_weekly_view, 105);
    layoutIdToCode.put(R.layout.invitation_signin_activity, 106);
    layoutIdToCode.put(R.layout.journey_achievement_item, 107);
    layoutIdToCode.put(R.layout.journey_activity_divider_item, 108);
    layoutIdToCode.put(R.layout.journey_activity_item, 109);
    layoutIdToCode.put(R.layout.journey_card_row, 110);
    layoutIdToCode.put(R.layout.journey_goals_item, 111);
    layoutIdToCode.put(R.layout.journey_graph_view, 112);
    layoutIdToCode.put(R.layout.journey_questionnaires_item, 113);
    layoutIdToCode.put(R.layout.journey_weekly_item, 114);
    layoutIdToCode.put(R.layout.latest_achievements_item, 115);
    layoutIdToCode.put(R.layout.latest_achievements_view, 116);
    layoutIdToCode.put(R.layout.layout_clinic_code, 117);
    layoutIdToCode.put(R.layout.lefs_option_view, 118);
    layoutIdToCode.put(R.layout.lefs_questions_fragment, 119);
    layoutIdToCode.put(R.layout.lefs_title_view, 120);
    layoutIdToCode.put(R.layout.match_pt, 121);
    layoutIdToCode.put(R.layout.measurement_summary_score, 122);
    layoutIdToCode.put(R.layout.message_receiver_view, 123);
    layoutIdToCode.put(R.layout.message_sender_view, 124);
    layoutIdToCode.put(R.layout.met_goals_pop_up, 125);
    layoutIdToCode.put(R.layout.metadata_layout, 126);
    layoutIdToCode.put(R.layout.motion_measurement_extra_card, 127);
    layoutIdToCode.put(R.layout.motion_measurement_interpretation, 128);
    layoutIdToCode.put(R.layout.navigation_activity, 129);
    // Code 130 maps to a com.ralvino.android.databinding type whose simple name clashes with the
    // imported g9 type for code 43.
    layoutIdToCode.put(R.layout.new_message_popup, 130);
    layoutIdToCode.put(R.layout.nova_walk_card, 131);
    layoutIdToCode.put(R.layout.novacare_patient_info_popup, 132);
    layoutIdToCode.put(R.layout.onboarding_birth_date_picker, 133);
    layoutIdToCode.put(R.layout.onboarding_body_parts, 134);
    layoutIdToCode.put(R.layout.onboarding_country_fragment, 135);
    layoutIdToCode.put(R.layout.onboarding_date_picker, 136);
    layoutIdToCode.put(R.layout.onboarding_emoji_choice, 137);
    layoutIdToCode.put(R.layout.onboarding_free_text, 138);
    layoutIdToCode.put(R.layout.onboarding_grid_view_choises, 139);
    layoutIdToCode.put(R.layout.onboarding_grid_view_item, 140);
    layoutIdToCode.put(R.layout.onboarding_multiple_choice, 141);
    layoutIdToCode.put(R.layout.onboarding_name_fragment, 142);
    layoutIdToCode.put(R.layout.onboarding_phone_number_fragment, 143);
    layoutIdToCode.put(R.layout.onboarding_selectable_choice, 144);
    layoutIdToCode.put(R.layout.oops_server_connection_layout, 145);
    layoutIdToCode.put(R.layout.paywall_upsell_activity, 146);
    layoutIdToCode.put(R.layout.personal_info_activity, 147);
    layoutIdToCode.put(R.layout.pre_tags_popup, 148);
    layoutIdToCode.put(R.layout.profile_view_item, 149);
    // Code 150 closes block 2: (150 - 1) / 50 = 2.
    layoutIdToCode.put(R.layout.progress_card_view, 150);
    // Code 151 opens block 3: (151 - 1) / 50 = 3, handled by createBindingPartThree.
    layoutIdToCode.put(R.layout.progress_home_card, 151);
    layoutIdToCode.put(R.layout.promo_card, 152);
    layoutIdToCode.put(R.layout.questionnaire_item, 153);
    layoutIdToCode.put(R.layout.questionnaire_ques_row, 154);
    layoutIdToCode.put(R.layout.questionnaire_result_row, 155);
    layoutIdToCode.put(R.layout.ready_walk_note_view, 156);
    layoutIdToCode.put(R.layout.real_time_feedback_audio_settings_item, 157);
    layoutIdToCode.put(R.layout.real_time_feedback_audio_settings_layout, 158);
    layoutIdToCode.put(R.layout.real_time_feedback_frequency_settings_layout, 159);
    layoutIdToCode.put(R.layout.recording_day_divider, 160);
    layoutIdToCode.put(R.layout.registration_code_view, 161);
    layoutIdToCode.put(R.layout.registration_phone_view, 162);
    layoutIdToCode.put(R.layout.session_item_view_default, 163);
    layoutIdToCode.put(R.layout.start_recorder_button, 164);
    layoutIdToCode.put(R.layout.summary_contact_pt_view, 165);
    layoutIdToCode.put(R.layout.summary_metadata_view, 166);
    layoutIdToCode.put(R.layout.summary_notes_tags_view, 167);
    layoutIdToCode.put(R.layout.summary_score_view, 168);
    layoutIdToCode.put(R.layout.summary_walk_analysis_view, 169);
    layoutIdToCode.put(R.layout.summary_walk_feedback_view, 170);
    layoutIdToCode.put(R.layout.tag_view, 171);
    layoutIdToCode.put(R.layout.tags_section_item_view, 172);
    layoutIdToCode.put(R.layout.value_proposition_item, 173);
    layoutIdToCode.put(R.layout.vas_category_item, 174);
    layoutIdToCode.put(R.layout.walk_insight_perception_card, 175);
    layoutIdToCode.put(R.layout.welcome_questionier, 176);
    // Code 177 is the highest, so block 3 holds only the 27 codes from 151 to 177. Codes 178 to
    // 200 would still compute block 3 and then return null inside createBindingPartThree.
    layoutIdToCode.put(R.layout.whats_new_item, 177);
  }

  /**
   * Lists further mappers that the data binding runtime can consult next to this one, for layouts
   * that are not in layoutIdToCode.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a fresh list sized for exactly the two entries added below, so a caller can
    // change the returned list without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // First entry, in the order of addition: the base adapters mapper from the androidx data
    // binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Second entry: the mapper that ships with the Sendbird UIKit library.
    result.add(new com.sendbird.uikit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. The layout id becomes a code, an untagged view is
   * rejected, the block of 50 and then the exact case are chosen, and the view tag is compared
   * with the one string that case expects. A layout in the table therefore either yields a newly
   * constructed binding or throws. Null comes back when the layout id is not in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and no entry stores 0, so 0 means this
    // mapper does not know the layout. For example, a layout id that was never put gives 0, skips
    // everything below and reaches the final return null.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    // All stored codes are positive, so this test is the only gate. An unknown layout never
    // reaches the tag check and therefore never throws here.
    if(localizedLayoutId > 0) {
      // The tag is read once from the root view passed in and shared by every case below,
      // including the ones in the two helper methods.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails at once with a RuntimeException. Because
      // of this, each case's equals check only ever sees a non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50
      switch((localizedLayoutId-1) / 50) {
        // Block 0 covers codes 1 to 50. For example, code 7 gives (7 - 1) / 50 = 0 by integer
        // division, so it is matched in this switch.
        case 0: {
          // The inner switch works on the code itself. The outer block number only selects which
          // switch holds the case.
          switch(localizedLayoutId) {
            // Every case follows one pattern: the tag must equal the exact string formed as
            // "layout/" plus the layout name plus "_0", or an IllegalArgumentException is thrown.
            // equals is called on the literal, so a tag of another type, such as an Integer, is
            // simply unequal and leads to the same exception.
            case  1: {
              if ("layout/achievement_category_item_view_0".equals(tag)) {
                // On a match a new object is constructed on every call with nothing cached, so two
                // calls for the same view build two separate bindings.
                return new AchievementCategoryItemViewBinding(bindingComponent, view);
              }
              // The message joins the layout name and the received tag by string concatenation, so
              // a wrong tag appears word for word in the error. For example, a view tagged
              // "layout/achievement_item_0" that reaches this case is reported with that text.
              throw new IllegalArgumentException("The tag for achievement_category_item_view is invalid. Received: " + tag);
            }
            // Code 2 builds a g9 type. Its tag must name achievement_category_view exactly, so the
            // longer tag of code 1 does not match here.
            case  2: {
              if ("layout/achievement_category_view_0".equals(tag)) {
                return new AchievementCategoryViewBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for achievement_category_view is invalid. Received: " + tag);
            }
            // Code 3 builds a g9 type. A tag that names another valid layout throws here instead
            // of being tried against other cases.
            case  3: {
              if ("layout/achievement_item_0".equals(tag)) {
                return new AchievementItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for achievement_item is invalid. Received: " + tag);
            }
            // Code 4 builds a type from com.ralvino.android.databinding rather than g9. The tag
            // still carries the layout name active_course_day_button, not the class name.
            case  4: {
              if ("layout/active_course_day_button_0".equals(tag)) {
                return new SessionDayBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for active_course_day_button is invalid. Received: " + tag);
            }
            // Code 5: (5 - 1) / 50 = 0. The binding type comes from
            // com.ralvino.android.databinding.
            case  5: {
              if ("layout/activity_about_layout_0".equals(tag)) {
                return new AboutScreenBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_about_layout is invalid. Received: " + tag);
            }
            // Code 6 also takes its type from com.ralvino.android.databinding, and its tag is
            // checked against activity_active_course.
            case  6: {
              if ("layout/activity_active_course_0".equals(tag)) {
                return new CourseOverviewBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_active_course is invalid. Received: " + tag);
            }
            // Code 7 returns a g9 type. A view tagged for activity_exercise_overview (code 8) is
            // rejected here because the comparison is whole-string equality, not a prefix match.
            case  7: {
              if ("layout/activity_exercise_0".equals(tag)) {
                return new ActivityExerciseBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_exercise is invalid. Received: " + tag);
            }
            // Code 8, a g9 type. Its tag differs from code 7's only by the _overview part, and
            // exact equality keeps the two apart.
            case  8: {
              if ("layout/activity_exercise_overview_0".equals(tag)) {
                return new ActivityExerciseOverviewBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_exercise_overview is invalid. Received: " + tag);
            }
            // Code 9, a g9 type. activity_exercises and activity_exercise (code 7) differ by one
            // letter, which equality still tells apart.
            case  9: {
              if ("layout/activity_exercises_0".equals(tag)) {
                return new ActivityExercisesBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_exercises is invalid. Received: " + tag);
            }
            // Code 10 builds a com.ralvino.android.databinding type. The tag must keep the
            // spelling activity_feedback_questionare exactly as written.
            case  10: {
              if ("layout/activity_feedback_questionare_0".equals(tag)) {
                return new SimplifiedFeedbackBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_feedback_questionare is invalid. Received: " + tag);
            }
            // Code 11 is in block 0 and builds a g9 type.
            case  11: {
              if ("layout/activity_instructed_walk_0".equals(tag)) {
                return new ActivityInstructedWalkBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_instructed_walk is invalid. Received: " + tag);
            }
            // Code 12 builds a g9 type; its tag names activity_join_clinic.
            case  12: {
              if ("layout/activity_join_clinic_0".equals(tag)) {
                return new ActivityJoinClinicBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_join_clinic is invalid. Received: " + tag);
            }
            // Code 13 builds a g9 type: (13 - 1) / 50 = 0.
            case  13: {
              if ("layout/activity_journey_achievements_0".equals(tag)) {
                return new ActivityJourneyAchievementsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_journey_achievements is invalid. Received: " + tag);
            }
            // Code 14 builds a com.ralvino.android.databinding type for the activity_journey_cards
            // layout.
            case  14: {
              if ("layout/activity_journey_cards_0".equals(tag)) {
                return new JourneyDetailBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_journey_cards is invalid. Received: " + tag);
            }
            // Code 15 constructs a class whose name ends in Impl, from
            // com.ralvino.android.databinding, so the concrete class itself is created and
            // returned as a ViewDataBinding.
            case  15: {
              if ("layout/activity_journey_progress_0".equals(tag)) {
                return new WalkHistoryBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_journey_progress is invalid. Received: " + tag);
            }
            // Code 16 builds a com.ralvino.android.databinding type; the tag is
            // activity_lefs_finished_questionnaire.
            case  16: {
              if ("layout/activity_lefs_finished_questionnaire_0".equals(tag)) {
                return new ScrollDetailBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_lefs_finished_questionnaire is invalid. Received: " + tag);
            }
            // Code 17 builds a com.ralvino.android.databinding type. Codes 16 and 18 share the
            // activity_lefs prefix but not the full tag, so none of the three accepts another's
            // view.
            case  17: {
              if ("layout/activity_lefs_intro_0".equals(tag)) {
                return new LefsScreenBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_lefs_intro is invalid. Received: " + tag);
            }
            // Code 18 builds a com.ralvino.android.databinding type.
            case  18: {
              if ("layout/activity_lefs_questions_0".equals(tag)) {
                return new QuestionsPagerBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_lefs_questions is invalid. Received: " + tag);
            }
            // Code 19 builds a g9 type: (19 - 1) / 50 = 0.
            case  19: {
              if ("layout/activity_measurement_flow_0".equals(tag)) {
                return new ActivityMeasurementFlowBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_measurement_flow is invalid. Received: " + tag);
            }
            // Code 20 builds a g9 type; it shares the activity_measurement prefix with code 19
            // only.
            case  20: {
              if ("layout/activity_measurement_summary_0".equals(tag)) {
                return new ActivityMeasurementSummaryBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_measurement_summary is invalid. Received: " + tag);
            }
            // Code 21 builds a com.ralvino.android.databinding type for
            // activity_partnership_questions.
            case  21: {
              if ("layout/activity_partnership_questions_0".equals(tag)) {
                return new WelcomeWebViewBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_partnership_questions is invalid. Received: " + tag);
            }
            // Code 22 builds a g9 type.
            case  22: {
              if ("layout/activity_payment_0".equals(tag)) {
                return new ActivityPaymentBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
            }
            // Code 23 builds a com.ralvino.android.databinding type for
            // activity_phone_registration.
            case  23: {
              if ("layout/activity_phone_registration_0".equals(tag)) {
                return new RegistrationBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_phone_registration is invalid. Received: " + tag);
            }
            // Code 24 builds a g9 type.
            case  24: {
              if ("layout/activity_preparing_experience_0".equals(tag)) {
                return new ActivityPreparingExperienceBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_preparing_experience is invalid. Received: " + tag);
            }
            // Code 25 builds a g9 type. Its tag is distinct from activity_questionnaire, which
            // belongs to code 26.
            case  25: {
              if ("layout/activity_profile_questionnaire_0".equals(tag)) {
                return new ActivityProfileQuestionnaireBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_profile_questionnaire is invalid. Received: " + tag);
            }
            // Code 26 builds a com.ralvino.android.databinding type.
            // activity_questionnaire_details is code 27 and would throw here.
            case  26: {
              if ("layout/activity_questionnaire_0".equals(tag)) {
                return new ViewPagerTabsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_questionnaire is invalid. Received: " + tag);
            }
            // Code 27 builds a com.ralvino.android.databinding type.
            case  27: {
              if ("layout/activity_questionnaire_details_0".equals(tag)) {
                return new ToolbarDateBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_questionnaire_details is invalid. Received: " + tag);
            }
            // Code 28 builds a com.ralvino.android.databinding type for activity_session.
            case  28: {
              if ("layout/activity_session_0".equals(tag)) {
                return new SessionFragmentBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_session is invalid. Received: " + tag);
            }
            // Code 29 builds a g9 type.
            case  29: {
              if ("layout/activity_summary_0".equals(tag)) {
                return new ActivitySummaryBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_summary is invalid. Received: " + tag);
            }
            // Code 30 builds a com.ralvino.android.databinding type for activity_upload_task.
            case  30: {
              if ("layout/activity_upload_task_0".equals(tag)) {
                return new FragmentFrameBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_upload_task is invalid. Received: " + tag);
            }
            // Code 31 builds a g9 type: (31 - 1) / 50 = 0.
            case  31: {
              if ("layout/activity_vas_0".equals(tag)) {
                return new ActivityVasBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_vas is invalid. Received: " + tag);
            }
            // Code 32 builds a g9 type.
            case  32: {
              if ("layout/activity_walk_summary_0".equals(tag)) {
                return new ActivityWalkSummaryBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_walk_summary is invalid. Received: " + tag);
            }
            // Codes 33 to 37 share the apos_ prefix, and each builds its own g9 type; this is code
            // 33.
            case  33: {
              if ("layout/apos_activity_summary_0".equals(tag)) {
                return new AposActivitySummaryBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for apos_activity_summary is invalid. Received: " + tag);
            }
            // Code 34, the second of the apos_ group.
            case  34: {
              if ("layout/apos_activity_wrapper_0".equals(tag)) {
                return new AposActivityWrapperBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for apos_activity_wrapper is invalid. Received: " + tag);
            }
            // Code 35 in the apos_ group, a g9 type.
            case  35: {
              if ("layout/apos_fragment_my_activity_0".equals(tag)) {
                return new AposFragmentMyActivityBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for apos_fragment_my_activity is invalid. Received: " + tag);
            }
            // Code 36 in the apos_ group, a g9 type.
            case  36: {
              if ("layout/apos_main_activity_0".equals(tag)) {
                return new AposMainActivityBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for apos_main_activity is invalid. Received: " + tag);
            }
            // Code 37 closes the apos_ group.
            case  37: {
              if ("layout/apos_recording_item_0".equals(tag)) {
                return new AposRecordingItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for apos_recording_item is invalid. Received: " + tag);
            }
            // Codes 38 to 40 share the article_ prefix, each with a separate g9 type; this is code
            // 38.
            case  38: {
              if ("layout/article_home_item_view_0".equals(tag)) {
                return new ArticleHomeItemViewBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for article_home_item_view is invalid. Received: " + tag);
            }
            // Code 39; its tag differs from code 38's in the last word only.
            case  39: {
              if ("layout/article_home_layout_0".equals(tag)) {
                return new ArticleHomeLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for article_home_layout is invalid. Received: " + tag);
            }
            // Code 40, the last article_ entry.
            case  40: {
              if ("layout/article_item_view_0".equals(tag)) {
                return new ArticleItemViewBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for article_item_view is invalid. Received: " + tag);
            }
            // Code 41 builds a com.ralvino.android.databinding type for audio_recording_view.
            case  41: {
              if ("layout/audio_recording_view_0".equals(tag)) {
                return new AudioRecordingControlsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for audio_recording_view is invalid. Received: " + tag);
            }
            // Code 42 builds a g9 type.
            case  42: {
              if ("layout/battery_optimize_0".equals(tag)) {
                return new BatteryOptimizeBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for battery_optimize is invalid. Received: " + tag);
            }
            // Code 43 builds the imported g9 type. The same simple name from
            // com.ralvino.android.databinding is used for code 130.
            case  43: {
              if ("layout/book_meeting_popup_0".equals(tag)) {
                return new BookMeetingPopupBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for book_meeting_popup is invalid. Received: " + tag);
            }
            // Code 44 builds a com.ralvino.android.databinding type for bottom_feedback_sheet.
            case  44: {
              if ("layout/bottom_feedback_sheet_0".equals(tag)) {
                return new CommentSheetBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for bottom_feedback_sheet is invalid. Received: " + tag);
            }
            // Code 45 builds a g9 type.
            case  45: {
              if ("layout/bottom_note_sheet_0".equals(tag)) {
                return new BottomNoteSheetBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for bottom_note_sheet is invalid. Received: " + tag);
            }
            // Code 46 constructs a com.ralvino.android.databinding class ending in Impl, for
            // bottom_sheet_pause_menu.
            case  46: {
              if ("layout/bottom_sheet_pause_menu_0".equals(tag)) {
                return new ExitWorkoutBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for bottom_sheet_pause_menu is invalid. Received: " + tag);
            }
            // Code 47 builds a g9 type.
            case  47: {
              if ("layout/bottom_tags_sheet_0".equals(tag)) {
                return new BottomTagsSheetBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for bottom_tags_sheet is invalid. Received: " + tag);
            }
            // Code 48 builds a g9 type: (48 - 1) / 50 = 0.
            case  48: {
              if ("layout/calibration_summary_card_0".equals(tag)) {
                return new CalibrationSummaryCardBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for calibration_summary_card is invalid. Received: " + tag);
            }
            // Code 49 builds a com.ralvino.android.databinding type. Its tag
            // choose_activity_button is not the same as code 50's choose_activity_sci_button.
            case  49: {
              if ("layout/choose_activity_button_0".equals(tag)) {
                return new RecordableExerciseItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for choose_activity_button is invalid. Received: " + tag);
            }
            // Code 50, the last case of block 0, builds a g9 type.
            case  50: {
              if ("layout/choose_activity_sci_button_0".equals(tag)) {
                return new ChooseActivitySciButtonBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for choose_activity_sci_button is invalid. Received: " + tag);
            }
          }
          // Reached only if a code from 1 to 50 had no case. Each of those codes has one, so a
          // tagged view in this block returns or throws before this point.
          break;
        }
        // Block 1 covers codes 51 to 100. For example, code 75 gives (75 - 1) / 50 = 1.
        case 1: {
          // Same tag pattern and the same exceptions as block 0.
          switch(localizedLayoutId) {
            // Code 51 builds a g9 type and opens block 1.
            case  51: {
              if ("layout/continuous_analysis_item_0".equals(tag)) {
                return new ContinuousAnalysisItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for continuous_analysis_item is invalid. Received: " + tag);
            }
            // Code 52 builds a g9 type.
            case  52: {
              if ("layout/custom_selectable_option_view_0".equals(tag)) {
                return new CustomSelectableOptionViewBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for custom_selectable_option_view is invalid. Received: " + tag);
            }
            // Code 53 constructs a com.ralvino.android.databinding class ending in Impl, for
            // default_card_view.
            case  53: {
              if ("layout/default_card_view_0".equals(tag)) {
                return new InsightCardBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for default_card_view is invalid. Received: " + tag);
            }
            // Code 54 builds a g9 type.
            case  54: {
              if ("layout/edit_goals_layout_0".equals(tag)) {
                return new EditGoalsLayoutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for edit_goals_layout is invalid. Received: " + tag);
            }
            // Code 55 builds the com.ralvino.android.databinding type EmojiItemBinding for the
            // emoji_choice_view layout. The emoji_item layout is code 56 and builds a different
            // type.
            case  55: {
              if ("layout/emoji_choice_view_0".equals(tag)) {
                return new EmojiItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for emoji_choice_view is invalid. Received: " + tag);
            }
            // Code 56: the emoji_item layout builds EmojiViewBindingImpl, not EmojiItemBinding.
            // The tag decides, so a view from one layout can never get the other's type.
            case  56: {
              if ("layout/emoji_item_0".equals(tag)) {
                return new EmojiViewBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for emoji_item is invalid. Received: " + tag);
            }
            // Code 57 builds a g9 type.
            case  57: {
              if ("layout/enrichment_map_card_0".equals(tag)) {
                return new EnrichmentMapCardBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for enrichment_map_card is invalid. Received: " + tag);
            }
            // Code 58 builds a com.ralvino.android.databinding type for equipment_item.
            case  58: {
              if ("layout/equipment_item_0".equals(tag)) {
                return new ImageTitleRowBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for equipment_item is invalid. Received: " + tag);
            }
            // Code 59 builds a com.ralvino.android.databinding type for exercise_checkbox_view.
            case  59: {
              if ("layout/exercise_checkbox_view_0".equals(tag)) {
                return new EmojiRatingBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for exercise_checkbox_view is invalid. Received: " + tag);
            }
            // Codes 59 to 66 all build com.ralvino.android.databinding types; this is code 60,
            // exercise_during.
            case  60: {
              if ("layout/exercise_during_0".equals(tag)) {
                return new ExerciseActivityBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for exercise_during is invalid. Received: " + tag);
            }
            // Code 61, exercise_finish.
            case  61: {
              if ("layout/exercise_finish_0".equals(tag)) {
                return new ExerciseCompletionBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for exercise_finish is invalid. Received: " + tag);
            }
            // Code 62, exercise_overview_header. Codes 63 to 65 share the exercise_overview
            // prefix, but the full tags differ.
            case  62: {
              if ("layout/exercise_overview_header_0".equals(tag)) {
                return new InstructionCardBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for exercise_overview_header is invalid. Received: " + tag);
            }
            // Code 63, exercise_overview_instructions.
            case  63: {
              if ("layout/exercise_overview_instructions_0".equals(tag)) {
                return new InstructionHintBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for exercise_overview_instructions is invalid. Received: " + tag);
            }
            // Code 64 constructs a class ending in Impl for exercise_overview_non_rounded_header.
            case  64: {
              if ("layout/exercise_overview_non_rounded_header_0".equals(tag)) {
                return new ExerciseOverviewNonRoundedHeaderBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for exercise_overview_non_rounded_header is invalid. Received: " + tag);
            }
            // Code 65, exercise_overview_note.
            case  65: {
              if ("layout/exercise_overview_note_0".equals(tag)) {
                return new PatientPhotoBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for exercise_overview_note is invalid. Received: " + tag);
            }
            // Code 66 constructs a class ending in Impl for exercise_prepare.
            case  66: {
              if ("layout/exercise_prepare_0".equals(tag)) {
                return new ExercisePrepareBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for exercise_prepare is invalid. Received: " + tag);
            }
            // Code 67 builds a g9 type: (67 - 1) / 50 = 1.
            case  67: {
              if ("layout/fragment_april_home_0".equals(tag)) {
                return new FragmentAprilHomeBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_april_home is invalid. Received: " + tag);
            }
            // Code 68 builds a g9 type.
            case  68: {
              if ("layout/fragment_article_details_0".equals(tag)) {
                return new FragmentArticleDetailsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_article_details is invalid. Received: " + tag);
            }
            // Code 69 builds a com.ralvino.android.databinding type. The tag
            // fragment_choose_exercise is not the same as code 70's fragment_choose_measurement.
            case  69: {
              if ("layout/fragment_choose_exercise_0".equals(tag)) {
                return new ChooseExerciseBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_choose_exercise is invalid. Received: " + tag);
            }
            // Code 70 builds a g9 type.
            case  70: {
              if ("layout/fragment_choose_measurement_0".equals(tag)) {
                return new FragmentChooseMeasurementBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_choose_measurement is invalid. Received: " + tag);
            }
            // Code 71 constructs a com.ralvino.android.databinding class ending in Impl, for
            // fragment_edit_profile.
            case  71: {
              if ("layout/fragment_edit_profile_0".equals(tag)) {
                return new EditProfileBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
            }
            // Code 72 builds a g9 type.
            case  72: {
              if ("layout/fragment_enable_location_permissions_0".equals(tag)) {
                return new FragmentEnableLocationPermissionsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_enable_location_permissions is invalid. Received: " + tag);
            }
            // Code 73 builds a com.ralvino.android.databinding type for
            // fragment_exercise_overview.
            case  73: {
              if ("layout/fragment_exercise_overview_0".equals(tag)) {
                return new ExerciseOverviewFragmentBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_exercise_overview is invalid. Received: " + tag);
            }
            // Code 74 constructs a com.ralvino.android.databinding class ending in Impl.
            case  74: {
              if ("layout/fragment_feedback_more_info_0".equals(tag)) {
                return new FeedbackMoreInfoFragmentBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_feedback_more_info is invalid. Received: " + tag);
            }
            // Code 75 builds a com.ralvino.android.databinding type for fragment_free_walk.
            case  75: {
              if ("layout/fragment_free_walk_0".equals(tag)) {
                return new RecordingBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_free_walk is invalid. Received: " + tag);
            }
            // Code 76 builds a g9 type.
            case  76: {
              if ("layout/fragment_goals_0".equals(tag)) {
                return new FragmentGoalsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_goals is invalid. Received: " + tag);
            }
            // Code 77 builds a g9 type.
            case  77: {
              if ("layout/fragment_insight_home_card_0".equals(tag)) {
                return new FragmentInsightHomeCardBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_insight_home_card is invalid. Received: " + tag);
            }
            // Code 78 builds a com.ralvino.android.databinding type for fragment_intro_video.
            case  78: {
              if ("layout/fragment_intro_video_0".equals(tag)) {
                return new IntroVideoBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_intro_video is invalid. Received: " + tag);
            }
            // Code 79 builds a com.ralvino.android.databinding type for fragment_journey.
            case  79: {
              if ("layout/fragment_journey_0".equals(tag)) {
                return new JourneyReportsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_journey is invalid. Received: " + tag);
            }
            // Code 80 builds a com.ralvino.android.databinding type for fragment_loading_card.
            case  80: {
              if ("layout/fragment_loading_card_0".equals(tag)) {
                return new ProgressCardBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_loading_card is invalid. Received: " + tag);
            }
            // Codes 81 to 86 share the fragment_measurement prefix, each with its own g9 type;
            // this is code 81.
            case  81: {
              if ("layout/fragment_measurement_analysis_complete_0".equals(tag)) {
                return new FragmentMeasurementAnalysisCompleteBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_measurement_analysis_complete is invalid. Received: " + tag);
            }
            // Code 82 in the fragment_measurement group.
            case  82: {
              if ("layout/fragment_measurement_continuous_analysis_0".equals(tag)) {
                return new FragmentMeasurementContinuousAnalysisBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_measurement_continuous_analysis is invalid. Received: " + tag);
            }
            // Code 83. Codes 83 to 85 share fragment_measurement_flow_, so only the final word
            // tells them apart.
            case  83: {
              if ("layout/fragment_measurement_flow_instruction_0".equals(tag)) {
                return new FragmentMeasurementFlowInstructionBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_measurement_flow_instruction is invalid. Received: " + tag);
            }
            // Code 84 in the fragment_measurement_flow_ group.
            case  84: {
              if ("layout/fragment_measurement_flow_on_measuring_0".equals(tag)) {
                return new FragmentMeasurementFlowOnMeasuringBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_measurement_flow_on_measuring is invalid. Received: " + tag);
            }
            // Code 85, the last of the fragment_measurement_flow_ group.
            case  85: {
              if ("layout/fragment_measurement_flow_response_0".equals(tag)) {
                return new FragmentMeasurementFlowResponseBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_measurement_flow_response is invalid. Received: " + tag);
            }
            // Code 86. The tag fragment_measurement_no_analysis is not the same as code 89's
            // fragment_no_analysis.
            case  86: {
              if ("layout/fragment_measurement_no_analysis_0".equals(tag)) {
                return new FragmentMeasurementNoAnalysisBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_measurement_no_analysis is invalid. Received: " + tag);
            }
            // Code 87 builds a g9 type.
            case  87: {
              if ("layout/fragment_my_partner_0".equals(tag)) {
                return new FragmentMyPartnerBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_my_partner is invalid. Received: " + tag);
            }
            // Code 88 builds a g9 type.
            case  88: {
              if ("layout/fragment_my_pt_0".equals(tag)) {
                return new FragmentMyPtBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_my_pt is invalid. Received: " + tag);
            }
            // Code 89 builds a com.ralvino.android.databinding type for fragment_no_analysis. A
            // view tagged for code 86 throws here.
            case  89: {
              if ("layout/fragment_no_analysis_0".equals(tag)) {
                return new CorrectionRedoBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_no_analysis is invalid. Received: " + tag);
            }
            // Code 90 builds a com.ralvino.android.databinding type for fragment_pocket_walk.
            case  90: {
              if ("layout/fragment_pocket_walk_0".equals(tag)) {
                return new WalkRecorderBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_pocket_walk is invalid. Received: " + tag);
            }
            // Code 91 builds a g9 type.
            case  91: {
              if ("layout/fragment_profile_0".equals(tag)) {
                return new FragmentProfileBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
            }
            // Code 92 builds a g9 type.
            case  92: {
              if ("layout/fragment_questionnaire_questions_0".equals(tag)) {
                return new FragmentQuestionnaireQuestionsBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_questionnaire_questions is invalid. Received: " + tag);
            }
            // Code 93 builds a com.ralvino.android.databinding type for
            // fragment_questionnaire_result.
            case  93: {
              if ("layout/fragment_questionnaire_result_0".equals(tag)) {
                return new ScoreChartBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_questionnaire_result is invalid. Received: " + tag);
            }
            // Code 94 builds a g9 type.
            case  94: {
              if ("layout/fragment_subscription_cancel_0".equals(tag)) {
                return new FragmentSubscriptionCancelBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_subscription_cancel is invalid. Received: " + tag);
            }
            // Code 95 builds a g9 type.
            case  95: {
              if ("layout/fragment_time_out_0".equals(tag)) {
                return new FragmentTimeOutBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_time_out is invalid. Received: " + tag);
            }
            // Code 96 builds a g9 type.
            case  96: {
              if ("layout/fragment_vas_card_0".equals(tag)) {
                return new FragmentVasCardBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_vas_card is invalid. Received: " + tag);
            }
            // Code 97 builds a g9 type.
            case  97: {
              if ("layout/full_analysis_long_walk_graph_card_0".equals(tag)) {
                return new FullAnalysisLongWalkGraphCardBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for full_analysis_long_walk_graph_card is invalid. Received: " + tag);
            }
            // Code 98 builds a g9 type.
            case  98: {
              if ("layout/goals_card_item_0".equals(tag)) {
                return new GoalsCardItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for goals_card_item is invalid. Received: " + tag);
            }
            // Code 99 builds a g9 type: (99 - 1) / 50 = 1.
            case  99: {
              if ("layout/home_daily_card_0".equals(tag)) {
                return new HomeDailyCardBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for home_daily_card is invalid. Received: " + tag);
            }
            // Code 100 closes block 1. The next code, 101, goes to createBindingPartTwo.
            case  100: {
              if ("layout/home_daily_view_0".equals(tag)) {
                return new HomeDailyViewBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for home_daily_view is invalid. Received: " + tag);
            }
          }
          // Reached only if a code from 51 to 100 had no case. Each has one, so in practice this
          // only leads to the final return null.
          break;
        }
        // Block 2 covers codes 101 to 150 and is delegated with the tag already read and checked
        // for null. The helper's result, including null, is returned unchanged.
        case 2: {
          return createBindingPartTwo(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 3 starts at code 151. The table stops at 177, but codes up to 200 would also land
        // here.
        case 3: {
          return createBindingPartThree(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids missing from the table, which give code 0. It would also be reached
    // for codes of 201 and above, since for example (201 - 1) / 50 = 4 matches no block.
    return null;
  }

  /**
   * Overload that receives several root views for one layout id. It applies the same lookup and
   * tag rule, but only to the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as the single-view overload, where 0 means the layout is unknown.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not looked at.
      final Object tag = views[0].getTag();
      // A known layout with an untagged first view throws, as in the single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for every input and
    // builds no binding.
    return null;
  }

  /**
   * Handles codes 101 to 150 for getDataBinder, which has already checked that the tag is not
   * null. This method checks nothing of its own, so if called directly with a null tag, each
   * equals is false and a known code throws IllegalArgumentException. It is public and final, so
   * outside callers can pass any code, and codes outside 101 to 150 return null.
   */
  public final ViewDataBinding createBindingPartTwo(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
        // A single switch on the code, with no further split into blocks.
        switch (localizedLayoutId) {
          // Codes 101 to 105 share the home_ prefix, each with its own g9 type; this is code 101.
          case  101: {
            if ("layout/home_partnership_exact_view_0".equals(tag)) {
              return new HomePartnershipExactViewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for home_partnership_exact_view is invalid. Received: " + tag);
          }
          // Code 102 in the home_ group.
          case  102: {
            if ("layout/home_paywall_view_0".equals(tag)) {
              return new HomePaywallViewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for home_paywall_view is invalid. Received: " + tag);
          }
          // Code 103. The tag home_weekly_card is not the same as code 105's home_weekly_view.
          case  103: {
            if ("layout/home_weekly_card_0".equals(tag)) {
              return new HomeWeeklyCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for home_weekly_card is invalid. Received: " + tag);
          }
          // Code 104, home_weekly_completion_view.
          case  104: {
            if ("layout/home_weekly_completion_view_0".equals(tag)) {
              return new HomeWeeklyCompletionViewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for home_weekly_completion_view is invalid. Received: " + tag);
          }
          // Code 105, the last of the home_ group.
          case  105: {
            if ("layout/home_weekly_view_0".equals(tag)) {
              return new HomeWeeklyViewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for home_weekly_view is invalid. Received: " + tag);
          }
          // Code 106 builds a com.ralvino.android.databinding type for invitation_signin_activity.
          case  106: {
            if ("layout/invitation_signin_activity_0".equals(tag)) {
              return new AlreadyLoginErrorBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for invitation_signin_activity is invalid. Received: " + tag);
          }
          // Code 107 builds a g9 type. Codes 107 to 114 share the journey_ prefix but mix g9 and
          // com.ralvino.android.databinding types.
          case  107: {
            if ("layout/journey_achievement_item_0".equals(tag)) {
              return new JourneyAchievementItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for journey_achievement_item is invalid. Received: " + tag);
          }
          // Code 108 builds a com.ralvino.android.databinding type for
          // journey_activity_divider_item.
          case  108: {
            if ("layout/journey_activity_divider_item_0".equals(tag)) {
              return new SeparatorLayoutBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for journey_activity_divider_item is invalid. Received: " + tag);
          }
          // Code 109 constructs a com.ralvino.android.databinding class ending in Impl. The tag
          // journey_activity_item is not the same as code 108's divider tag.
          case  109: {
            if ("layout/journey_activity_item_0".equals(tag)) {
              return new ActivityCardListBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for journey_activity_item is invalid. Received: " + tag);
          }
          // Code 110 builds a com.ralvino.android.databinding type for journey_card_row.
          case  110: {
            if ("layout/journey_card_row_0".equals(tag)) {
              return new RecordingCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for journey_card_row is invalid. Received: " + tag);
          }
          // Code 111 builds a g9 type.
          case  111: {
            if ("layout/journey_goals_item_0".equals(tag)) {
              return new JourneyGoalsItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for journey_goals_item is invalid. Received: " + tag);
          }
          // Code 112 builds a com.ralvino.android.databinding type for journey_graph_view.
          case  112: {
            if ("layout/journey_graph_view_0".equals(tag)) {
              return new WalkStatsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for journey_graph_view is invalid. Received: " + tag);
          }
          // Code 113 builds a g9 type.
          case  113: {
            if ("layout/journey_questionnaires_item_0".equals(tag)) {
              return new JourneyQuestionnairesItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for journey_questionnaires_item is invalid. Received: " + tag);
          }
          // Code 114 builds a com.ralvino.android.databinding type for journey_weekly_item.
          case  114: {
            if ("layout/journey_weekly_item_0".equals(tag)) {
              return new WeeklyProgressBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for journey_weekly_item is invalid. Received: " + tag);
          }
          // Code 115 builds a g9 type. The tag latest_achievements_item is not the same as code
          // 116's latest_achievements_view.
          case  115: {
            if ("layout/latest_achievements_item_0".equals(tag)) {
              return new LatestAchievementsItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for latest_achievements_item is invalid. Received: " + tag);
          }
          // Code 116 builds a g9 type.
          case  116: {
            if ("layout/latest_achievements_view_0".equals(tag)) {
              return new LatestAchievementsViewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for latest_achievements_view is invalid. Received: " + tag);
          }
          // Code 117 builds a com.ralvino.android.databinding type for layout_clinic_code.
          case  117: {
            if ("layout/layout_clinic_code_0".equals(tag)) {
              return new TermsConsentBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for layout_clinic_code is invalid. Received: " + tag);
          }
          // Code 118 builds a g9 type. Codes 118 to 120 share the lefs_ prefix but come from both
          // packages.
          case  118: {
            if ("layout/lefs_option_view_0".equals(tag)) {
              return new LefsOptionViewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for lefs_option_view is invalid. Received: " + tag);
          }
          // Code 119 builds a com.ralvino.android.databinding type for lefs_questions_fragment.
          // This tag is distinct from code 18's activity_lefs_questions.
          case  119: {
            if ("layout/lefs_questions_fragment_0".equals(tag)) {
              return new RecyclerScreenBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for lefs_questions_fragment is invalid. Received: " + tag);
          }
          // Code 120 builds a com.ralvino.android.databinding type for lefs_title_view.
          case  120: {
            if ("layout/lefs_title_view_0".equals(tag)) {
              return new TitleSubtitleBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for lefs_title_view is invalid. Received: " + tag);
          }
          // Code 121 builds a g9 type.
          case  121: {
            if ("layout/match_pt_0".equals(tag)) {
              return new MatchPtBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for match_pt is invalid. Received: " + tag);
          }
          // Code 122 builds a g9 type.
          case  122: {
            if ("layout/measurement_summary_score_0".equals(tag)) {
              return new MeasurementSummaryScoreBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for measurement_summary_score is invalid. Received: " + tag);
          }
          // Code 123 builds a com.ralvino.android.databinding type for message_receiver_view.
          case  123: {
            if ("layout/message_receiver_view_0".equals(tag)) {
              return new MessageItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for message_receiver_view is invalid. Received: " + tag);
          }
          // Code 124 builds a g9 type for message_sender_view; code 123's receiver tag throws
          // here.
          case  124: {
            if ("layout/message_sender_view_0".equals(tag)) {
              return new MessageSenderViewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for message_sender_view is invalid. Received: " + tag);
          }
          // Code 125 builds a g9 type.
          case  125: {
            if ("layout/met_goals_pop_up_0".equals(tag)) {
              return new MetGoalsPopUpBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for met_goals_pop_up is invalid. Received: " + tag);
          }
          // Code 126 builds a g9 type.
          case  126: {
            if ("layout/metadata_layout_0".equals(tag)) {
              return new MetadataLayoutBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for metadata_layout is invalid. Received: " + tag);
          }
          // Code 127 builds a g9 type. Codes 127 and 128 share the motion_measurement_ prefix.
          case  127: {
            if ("layout/motion_measurement_extra_card_0".equals(tag)) {
              return new MotionMeasurementExtraCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for motion_measurement_extra_card is invalid. Received: " + tag);
          }
          // Code 128 builds a g9 type.
          case  128: {
            if ("layout/motion_measurement_interpretation_0".equals(tag)) {
              return new MotionMeasurementInterpretationBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for motion_measurement_interpretation is invalid. Received: " + tag);
          }
          // Code 129 builds a com.ralvino.android.databinding type for navigation_activity.
          case  129: {
            if ("layout/navigation_activity_0".equals(tag)) {
              return new SplashBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for navigation_activity is invalid. Received: " + tag);
          }
          // Code 130 names its class with the full package, because the simple name
          // BookMeetingPopupBinding already refers to the imported g9 type used by code 43.
          // Without the package, this case would construct the g9 class.
          case  130: {
            if ("layout/new_message_popup_0".equals(tag)) {
              return new com.ralvino.android.databinding.BookMeetingPopupBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for new_message_popup is invalid. Received: " + tag);
          }
          // Code 131 builds a g9 type.
          case  131: {
            if ("layout/nova_walk_card_0".equals(tag)) {
              return new NovaWalkCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for nova_walk_card is invalid. Received: " + tag);
          }
          // Code 132 builds a g9 type.
          case  132: {
            if ("layout/novacare_patient_info_popup_0".equals(tag)) {
              return new NovacarePatientInfoPopupBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for novacare_patient_info_popup is invalid. Received: " + tag);
          }
          // Codes 133 to 144 share the onboarding_ prefix, each with its own g9 type; this is code
          // 133.
          case  133: {
            if ("layout/onboarding_birth_date_picker_0".equals(tag)) {
              return new OnboardingBirthDatePickerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for onboarding_birth_date_picker is invalid. Received: " + tag);
          }
          // Code 134 in the onboarding_ group.
          case  134: {
            if ("layout/onboarding_body_parts_0".equals(tag)) {
              return new OnboardingBodyPartsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for onboarding_body_parts is invalid. Received: " + tag);
          }
          // Code 135 in the onboarding_ group.
          case  135: {
            if ("layout/onboarding_country_fragment_0".equals(tag)) {
              return new OnboardingCountryFragmentBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for onboarding_country_fragment is invalid. Received: " + tag);
          }
          // Code 136. The tag onboarding_date_picker is not the same as code 133's
          // onboarding_birth_date_picker.
          case  136: {
            if ("layout/onboarding_date_picker_0".equals(tag)) {
              return new OnboardingDatePickerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for onboarding_date_picker is invalid. Received: " + tag);
          }
          // Code 137 in the onboarding_ group.
          case  137: {
            if ("layout/onboarding_emoji_choice_0".equals(tag)) {
              return new OnboardingEmojiChoiceBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for onboarding_emoji_choice is invalid. Received: " + tag);
          }
          // Code 138 in the onboarding_ group.
          case  138: {
            if ("layout/onboarding_free_text_0".equals(tag)) {
              return new OnboardingFreeTextBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for onboarding_free_text is invalid. Received: " + tag);
          }
          // Code 139. The tag must keep the spelling onboarding_grid_view_choises as written.
          case  139: {
            if ("layout/onboarding_grid_view_choises_0".equals(tag)) {
              return new OnboardingGridViewChoisesBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for onboarding_grid_view_choises is invalid. Received: " + tag);
          }
          // Code 140. The tag onboarding_grid_view_item is not the same as code 139's.
          case  140: {
            if ("layout/onboarding_grid_view_item_0".equals(tag)) {
              return new OnboardingGridViewItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for onboarding_grid_view_item is invalid. Received: " + tag);
          }
          // Code 141 in the onboarding_ group.
          case  141: {
            if ("layout/onboarding_multiple_choice_0".equals(tag)) {
              return new OnboardingMultipleChoiceBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for onboarding_multiple_choice is invalid. Received: " + tag);
          }
          // Code 142 in the onboarding_ group.
          case  142: {
            if ("layout/onboarding_name_fragment_0".equals(tag)) {
              return new OnboardingNameFragmentBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for onboarding_name_fragment is invalid. Received: " + tag);
          }
          // Code 143 in the onboarding_ group.
          case  143: {
            if ("layout/onboarding_phone_number_fragment_0".equals(tag)) {
              return new OnboardingPhoneNumberFragmentBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for onboarding_phone_number_fragment is invalid. Received: " + tag);
          }
          // Code 144, the last of the onboarding_ group.
          case  144: {
            if ("layout/onboarding_selectable_choice_0".equals(tag)) {
              return new OnboardingSelectableChoiceBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for onboarding_selectable_choice is invalid. Received: " + tag);
          }
          // Code 145 builds a g9 type.
          case  145: {
            if ("layout/oops_server_connection_layout_0".equals(tag)) {
              return new OopsServerConnectionLayoutBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for oops_server_connection_layout is invalid. Received: " + tag);
          }
          // Code 146 builds the g9 type PaywallUpsellActivityBinding2, whose name ends in a digit.
          case  146: {
            if ("layout/paywall_upsell_activity_0".equals(tag)) {
              return new PaywallUpsellActivityBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for paywall_upsell_activity is invalid. Received: " + tag);
          }
          // Code 147 constructs a com.ralvino.android.databinding class ending in Impl, for
          // personal_info_activity.
          case  147: {
            if ("layout/personal_info_activity_0".equals(tag)) {
              return new ProfileInfoBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for personal_info_activity is invalid. Received: " + tag);
          }
          // Code 148 builds a com.ralvino.android.databinding type for pre_tags_popup.
          case  148: {
            if ("layout/pre_tags_popup_0".equals(tag)) {
              return new TagsSheetBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for pre_tags_popup is invalid. Received: " + tag);
          }
          // Code 149 builds a com.ralvino.android.databinding type for profile_view_item.
          case  149: {
            if ("layout/profile_view_item_0".equals(tag)) {
              return new EditableItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for profile_view_item is invalid. Received: " + tag);
          }
          // Code 150, the last case here, builds a com.ralvino.android.databinding type for
          // progress_card_view.
          case  150: {
            if ("layout/progress_card_view_0".equals(tag)) {
              return new JourneyStatsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for progress_card_view is invalid. Received: " + tag);
          }
        }
        // Reached for any code outside 101 to 150, for example 151 if this method is called
        // directly instead of through getDataBinder.
        return null;
  }

  /**
   * Handles codes 151 to 177 under the same rules as createBindingPartTwo, again without a null
   * check of its own. The block arithmetic in getDataBinder also sends codes 178 to 200 here, and
   * those reach the final return null.
   */
  public final ViewDataBinding createBindingPartThree(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
        // A single switch on the code, with 27 cases.
        switch (localizedLayoutId) {
          // Code 151 builds a g9 type. Its tag progress_home_card is not the same as code 150's
          // progress_card_view.
          case  151: {
            if ("layout/progress_home_card_0".equals(tag)) {
              return new ProgressHomeCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for progress_home_card is invalid. Received: " + tag);
          }
          // Code 152 builds a com.ralvino.android.databinding type for promo_card.
          case  152: {
            if ("layout/promo_card_0".equals(tag)) {
              return new IconImageBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for promo_card is invalid. Received: " + tag);
          }
          // Code 153 builds a com.ralvino.android.databinding type for questionnaire_item.
          case  153: {
            if ("layout/questionnaire_item_0".equals(tag)) {
              return new SummaryCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for questionnaire_item is invalid. Received: " + tag);
          }
          // Code 154 builds a com.ralvino.android.databinding type for questionnaire_ques_row.
          case  154: {
            if ("layout/questionnaire_ques_row_0".equals(tag)) {
              return new QuestionTextBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for questionnaire_ques_row is invalid. Received: " + tag);
          }
          // Code 155 builds a g9 type. The tag questionnaire_result_row is not the same as code
          // 154's questionnaire_ques_row.
          case  155: {
            if ("layout/questionnaire_result_row_0".equals(tag)) {
              return new QuestionnaireResultRowBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for questionnaire_result_row is invalid. Received: " + tag);
          }
          // Code 156 builds a com.ralvino.android.databinding type for ready_walk_note_view.
          case  156: {
            if ("layout/ready_walk_note_view_0".equals(tag)) {
              return new IconSubtitleButtonBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for ready_walk_note_view is invalid. Received: " + tag);
          }
          // Codes 157 to 159 share the real_time_feedback_ prefix, each with its own g9 type; this
          // is code 157.
          case  157: {
            if ("layout/real_time_feedback_audio_settings_item_0".equals(tag)) {
              return new RealTimeFeedbackAudioSettingsItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for real_time_feedback_audio_settings_item is invalid. Received: " + tag);
          }
          // Code 158. Its tag ends in _layout where code 157's ends in _item.
          case  158: {
            if ("layout/real_time_feedback_audio_settings_layout_0".equals(tag)) {
              return new RealTimeFeedbackAudioSettingsLayoutBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for real_time_feedback_audio_settings_layout is invalid. Received: " + tag);
          }
          // Code 159, the last of the real_time_feedback_ group.
          case  159: {
            if ("layout/real_time_feedback_frequency_settings_layout_0".equals(tag)) {
              return new RealTimeFeedbackFrequencySettingsLayoutBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for real_time_feedback_frequency_settings_layout is invalid. Received: " + tag);
          }
          // Code 160 builds a g9 type.
          case  160: {
            if ("layout/recording_day_divider_0".equals(tag)) {
              return new RecordingDayDividerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for recording_day_divider is invalid. Received: " + tag);
          }
          // Code 161 builds a g9 type. The tag registration_code_view is not the same as code
          // 162's registration_phone_view.
          case  161: {
            if ("layout/registration_code_view_0".equals(tag)) {
              return new RegistrationCodeViewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for registration_code_view is invalid. Received: " + tag);
          }
          // Code 162 builds a com.ralvino.android.databinding type for registration_phone_view.
          case  162: {
            if ("layout/registration_phone_view_0".equals(tag)) {
              return new PhoneSignInBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for registration_phone_view is invalid. Received: " + tag);
          }
          // Code 163 builds a com.ralvino.android.databinding type for session_item_view_default.
          case  163: {
            if ("layout/session_item_view_default_0".equals(tag)) {
              return new SessionItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for session_item_view_default is invalid. Received: " + tag);
          }
          // Code 164 constructs a com.ralvino.android.databinding class ending in Impl, for
          // start_recorder_button.
          case  164: {
            if ("layout/start_recorder_button_0".equals(tag)) {
              return new StartWalkBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for start_recorder_button is invalid. Received: " + tag);
          }
          // Codes 165 to 170 share the summary_ prefix, each with its own g9 type; this is code
          // 165.
          case  165: {
            if ("layout/summary_contact_pt_view_0".equals(tag)) {
              return new SummaryContactPtViewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for summary_contact_pt_view is invalid. Received: " + tag);
          }
          // Code 166 in the summary_ group.
          case  166: {
            if ("layout/summary_metadata_view_0".equals(tag)) {
              return new SummaryMetadataViewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for summary_metadata_view is invalid. Received: " + tag);
          }
          // Code 167 in the summary_ group.
          case  167: {
            if ("layout/summary_notes_tags_view_0".equals(tag)) {
              return new SummaryNotesTagsViewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for summary_notes_tags_view is invalid. Received: " + tag);
          }
          // Code 168 in the summary_ group.
          case  168: {
            if ("layout/summary_score_view_0".equals(tag)) {
              return new SummaryScoreViewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for summary_score_view is invalid. Received: " + tag);
          }
          // Code 169. Codes 169 and 170 share summary_walk_ and differ only in the word before
          // _view.
          case  169: {
            if ("layout/summary_walk_analysis_view_0".equals(tag)) {
              return new SummaryWalkAnalysisViewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for summary_walk_analysis_view is invalid. Received: " + tag);
          }
          // Code 170, the last of the summary_ group.
          case  170: {
            if ("layout/summary_walk_feedback_view_0".equals(tag)) {
              return new SummaryWalkFeedbackViewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for summary_walk_feedback_view is invalid. Received: " + tag);
          }
          // Code 171 builds a g9 type. The tag tag_view is not the same as code 172's
          // tags_section_item_view.
          case  171: {
            if ("layout/tag_view_0".equals(tag)) {
              return new TagViewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for tag_view is invalid. Received: " + tag);
          }
          // Code 172 builds a com.ralvino.android.databinding type for tags_section_item_view.
          case  172: {
            if ("layout/tags_section_item_view_0".equals(tag)) {
              return new ChildTitleBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for tags_section_item_view is invalid. Received: " + tag);
          }
          // Code 173 builds a g9 type.
          case  173: {
            if ("layout/value_proposition_item_0".equals(tag)) {
              return new ValuePropositionItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for value_proposition_item is invalid. Received: " + tag);
          }
          // Code 174 builds a com.ralvino.android.databinding type for vas_category_item.
          case  174: {
            if ("layout/vas_category_item_0".equals(tag)) {
              return new SymptomItemBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for vas_category_item is invalid. Received: " + tag);
          }
          // Code 175 builds a g9 type.
          case  175: {
            if ("layout/walk_insight_perception_card_0".equals(tag)) {
              return new WalkInsightPerceptionCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for walk_insight_perception_card is invalid. Received: " + tag);
          }
          // Code 176 builds a g9 type. The tag must keep the spelling welcome_questionier as
          // written.
          case  176: {
            if ("layout/welcome_questionier_0".equals(tag)) {
              return new WelcomeQuestionierBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for welcome_questionier is invalid. Received: " + tag);
          }
          // Code 177, the highest code in the table, builds a com.ralvino.android.databinding type
          // for whats_new_item.
          case  177: {
            if ("layout/whats_new_item_0".equals(tag)) {
              return new WhatsNewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for whats_new_item is invalid. Received: " + tag);
          }
        }
        // Codes 178 to 200 coming from getDataBinder, or any other code passed in directly, return
        // null here.
        return null;
  }
}
