/*
 * Declares the component that Dagger implements for each fragment instance. A fragment's inject
 * method fills its @Inject members from this component, then from ActivityC, ActivityRetainedC and
 * SingletonC above it. Hilt creates the component from the host activity's
 * fragmentComponentBuilder, binding the Fragment through Builder.fragment before build(), so the
 * host activity must itself be one that Hilt injects. The fragment casts its component to its own
 * injector interface, and that cast works because this class implements every one of those
 * interfaces. viewWithFragmentComponentBuilder leads on to ViewWithFragmentC for views inside the
 * fragment.
 */
package com.lorvorix;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import androidx.fragment.app.Fragment;

import com.lorvorix.account.AllowCameraForScanDialog;
import com.lorvorix.account.AllowCameraForScanDialog_GeneratedInjector;
import com.lorvorix.account.ClinicJoinCodeDialogFragment;
import com.lorvorix.account.ClinicJoinCodeDialogFragment_GeneratedInjector;
import com.lorvorix.account.PatientManualLogin;
import com.lorvorix.account.PatientManualLogin_GeneratedInjector;
import com.lorvorix.account.VerifyPhoneBottomSheetFragment;
import com.lorvorix.account.VerifyPhoneBottomSheetFragment_GeneratedInjector;
import com.lorvorix.account.registration.fragment.ForgetPasswordDialogFragment;
import com.lorvorix.account.registration.fragment.ForgetPasswordDialogFragment_GeneratedInjector;
import com.lorvorix.account.registration.fragment.SignInFragment;
import com.lorvorix.account.registration.fragment.SignInFragment_GeneratedInjector;
import com.lorvorix.account.registration.fragment.SignUpFragment;
import com.lorvorix.account.registration.fragment.SignUpFragment_GeneratedInjector;
import com.lorvorix.account.registration.fragment.WelcomingFragment;
import com.lorvorix.account.registration.fragment.WelcomingFragment_GeneratedInjector;
import com.lorvorix.clinician.InviteByCodeBottomSheetFragment;
import com.lorvorix.clinician.InviteByCodeBottomSheetFragment_GeneratedInjector;
import com.lorvorix.clinician.InviteByQRBottomSheetFragment;
import com.lorvorix.clinician.InviteByQRBottomSheetFragment_GeneratedInjector;
import com.lorvorix.clinician.activityComparison.CareLogCompareFragment;
import com.lorvorix.clinician.activityComparison.CareLogCompareFragment_GeneratedInjector;
import com.lorvorix.clinician.activityComparison.SummaryComparisonFragment;
import com.lorvorix.clinician.activityComparison.SummaryComparisonFragment_GeneratedInjector;
import com.lorvorix.clinician.addPatient.CreateNewPatientFragment;
import com.lorvorix.clinician.addPatient.CreateNewPatientFragment_GeneratedInjector;
import com.lorvorix.clinician.addPatient.CreatingPatientResultFragment;
import com.lorvorix.clinician.addPatient.CreatingPatientResultFragment_GeneratedInjector;
import com.lorvorix.clinician.fragment.ClinicialLearnMoreDialogFragment;
import com.lorvorix.clinician.fragment.ClinicialLearnMoreDialogFragment_GeneratedInjector;
import com.lorvorix.clinician.fragment.ClinicianActivePatientsFragment;
import com.lorvorix.clinician.fragment.ClinicianActivePatientsFragment_GeneratedInjector;
import com.lorvorix.clinician.moreMeasurements.ClinicianMeasurementsDialogFragment;
import com.lorvorix.clinician.moreMeasurements.ClinicianMeasurementsDialogFragment_GeneratedInjector;
import com.lorvorix.clinician.patientOverview.ClinicianCareLogFragment;
import com.lorvorix.clinician.patientOverview.ClinicianCareLogFragment_GeneratedInjector;
import com.lorvorix.clinician.patientOverview.ClinicianDetailsFragment;
import com.lorvorix.clinician.patientOverview.ClinicianDetailsFragment_GeneratedInjector;
import com.lorvorix.clinician.patientOverview.ClinicianGeneralInfoFragment;
import com.lorvorix.clinician.patientOverview.ClinicianGeneralInfoFragment_GeneratedInjector;
import com.lorvorix.clinician.patientOverview.ClinicianOverviewFragment;
import com.lorvorix.clinician.patientOverview.ClinicianOverviewFragment_GeneratedInjector;
import com.lorvorix.clinician.patientOverview.ClinicianReportEventFragment;
import com.lorvorix.clinician.patientOverview.ClinicianReportEventFragment_GeneratedInjector;
import com.lorvorix.clinician.patientProfile.PatientProfileClinicalFragment;
import com.lorvorix.clinician.patientProfile.PatientProfileClinicalFragment_GeneratedInjector;
import com.lorvorix.clinician.patientProfile.PatientProfileEpisodeOfCarelFragment;
import com.lorvorix.clinician.patientProfile.PatientProfileEpisodeOfCarelFragment_GeneratedInjector;
import com.lorvorix.clinician.patientProfile.PatientProfilePersonalFragment;
import com.lorvorix.clinician.patientProfile.PatientProfilePersonalFragment_GeneratedInjector;
import com.lorvorix.clinician.patientProfile.PatientProfileSettingsFragment;
import com.lorvorix.clinician.patientProfile.PatientProfileSettingsFragment_GeneratedInjector;
import com.lorvorix.clinician.patientProfile.addData.AddDeviceAdjustmentDialogFragment;
import com.lorvorix.clinician.patientProfile.addData.AddDeviceAdjustmentDialogFragment_GeneratedInjector;
import com.lorvorix.clinician.patientProfile.addData.AddFallFragment;
import com.lorvorix.clinician.patientProfile.addData.AddFallFragment_GeneratedInjector;
import com.lorvorix.clinician.patientProfile.addData.AddSurgeryFragment;
import com.lorvorix.clinician.patientProfile.addData.AddSurgeryFragment_GeneratedInjector;
import com.lorvorix.clinician.patientProfile.editData.ProfileEditClinician;
import com.lorvorix.clinician.patientProfile.editData.ProfileEditClinician_GeneratedInjector;
import com.lorvorix.clinician.patientProfile.editData.ProfileEditContactProfile;
import com.lorvorix.clinician.patientProfile.editData.ProfileEditContactProfile_GeneratedInjector;
import com.lorvorix.clinician.patientProfile.editData.ProfileEditFalls;
import com.lorvorix.clinician.patientProfile.editData.ProfileEditFalls_GeneratedInjector;
import com.lorvorix.clinician.patientProfile.editData.ProfileEditGeneralProfile;
import com.lorvorix.clinician.patientProfile.editData.ProfileEditGeneralProfile_GeneratedInjector;
import com.lorvorix.clinician.patientProfile.editData.ProfileEditMedical;
import com.lorvorix.clinician.patientProfile.editData.ProfileEditMedical_GeneratedInjector;
import com.lorvorix.clinician.patientProfile.editData.ProfileEditPhysiological;
import com.lorvorix.clinician.patientProfile.editData.ProfileEditPhysiological_GeneratedInjector;
import com.lorvorix.clinician.patientProfile.editData.ProfileEditSurgeries;
import com.lorvorix.clinician.patientProfile.editData.ProfileEditSurgeries_GeneratedInjector;
import com.lorvorix.clinician.patientProfile.editData.ProfileEditTherapeutic;
import com.lorvorix.clinician.patientProfile.editData.ProfileEditTherapeutic_GeneratedInjector;
import com.lorvorix.clinician.patientProfile.editData.ProfileEditWorkspace;
import com.lorvorix.clinician.patientProfile.editData.ProfileEditWorkspace_GeneratedInjector;
import com.lorvorix.clinician.rtmDialogFragment.RtmEligiblePagesFragment;
import com.lorvorix.clinician.rtmDialogFragment.RtmEligiblePagesFragment_GeneratedInjector;
import com.lorvorix.clinician.rtmDialogFragment.RtmInfoFragment;
import com.lorvorix.clinician.rtmDialogFragment.RtmInfoFragment_GeneratedInjector;
import com.lorvorix.clinician.rtmDialogFragment.RtmMissingEventInfoFragment;
import com.lorvorix.clinician.rtmDialogFragment.RtmMissingEventInfoFragment_GeneratedInjector;
import com.lorvorix.clinician.tags.fragment.ClinicianMedicalDeviceEditFragment;
import com.lorvorix.clinician.tags.fragment.ClinicianMedicalDeviceEditFragment_GeneratedInjector;
import com.lorvorix.clinician.tags.fragment.ClinicianMedicalDeviceFragment;
import com.lorvorix.clinician.tags.fragment.ClinicianMedicalDeviceFragment_GeneratedInjector;
import com.lorvorix.clinician.tags.fragment.ClinicianNoteFragment;
import com.lorvorix.clinician.tags.fragment.ClinicianNoteFragment_GeneratedInjector;
import com.lorvorix.clinician.tags.fragment.ClinicianTagFragment;
import com.lorvorix.clinician.tags.fragment.ClinicianTagFragment_GeneratedInjector;
import com.lorvorix.clinician.tags.fragment.MedicalNewDeviceFragment;
import com.lorvorix.clinician.tags.fragment.MedicalNewDeviceFragment_GeneratedInjector;
import com.lorvorix.courses.exercise.ExerciseDetailsPopUp;
import com.lorvorix.courses.exercise.ExerciseDetailsPopUp_GeneratedInjector;
import com.lorvorix.courses.feedbackQuestionare.FeedbackMoreInfoPopUp;
import com.lorvorix.courses.feedbackQuestionare.FeedbackMoreInfoPopUp_GeneratedInjector;
import com.lorvorix.main.dialogs.BatteryOptimizeDialogFragment;
import com.lorvorix.main.dialogs.BatteryOptimizeDialogFragment_GeneratedInjector;
import com.lorvorix.main.journey.JourneyFragment;
import com.lorvorix.main.journey.JourneyFragment_GeneratedInjector;
import com.lorvorix.main.journey.questionnaire.QuestionsFragment;
import com.lorvorix.main.journey.questionnaire.QuestionsFragment_GeneratedInjector;
import com.lorvorix.main.journey.questionnaire.ResultFragment;
import com.lorvorix.main.journey.questionnaire.ResultFragment_GeneratedInjector;
import com.lorvorix.main.menu.MenuFragment;
import com.lorvorix.main.menu.MenuFragment_GeneratedInjector;
import com.lorvorix.main.menu.profileInfo.EditProfileDialogFragment;
import com.lorvorix.main.menu.profileInfo.EditProfileDialogFragment_GeneratedInjector;
import com.lorvorix.main.menu.settings.SettingsFragment;
import com.lorvorix.main.menu.settings.SettingsFragment_GeneratedInjector;
import com.lorvorix.main.messureTab.ChooseExerciseFragment;
import com.lorvorix.main.messureTab.ChooseExerciseFragment_GeneratedInjector;
import com.lorvorix.main.today.HaveQuestionDialogFragment;
import com.lorvorix.main.today.HaveQuestionDialogFragment_GeneratedInjector;
import com.lorvorix.main.today.TodayFragment;
import com.lorvorix.main.today.TodayFragment_GeneratedInjector;
import com.lorvorix.questionnaires.ampproQuestionnaire.AmpproIntroFragment;
import com.lorvorix.questionnaires.ampproQuestionnaire.AmpproIntroFragment_GeneratedInjector;
import com.lorvorix.questionnaires.ampproQuestionnaire.AmpproQuestionnaireFragment;
import com.lorvorix.questionnaires.ampproQuestionnaire.AmpproQuestionnaireFragment_GeneratedInjector;
import com.lorvorix.questionnaires.ampproQuestionnaire.summary.AmpproSummaryFragment;
import com.lorvorix.questionnaires.ampproQuestionnaire.summary.AmpproSummaryFragment_GeneratedInjector;
import com.lorvorix.questionnaires.lefsQuestionnaire.LEFSQuestionFragment;
import com.lorvorix.questionnaires.lefsQuestionnaire.LEFSQuestionFragment_GeneratedInjector;
import com.lorvorix.questionnaires.painQuestinnaire.PainChoiceFragment;
import com.lorvorix.questionnaires.painQuestinnaire.PainChoiceFragment_GeneratedInjector;
import com.lorvorix.questionnaires.painQuestinnaire.PainPickerFragment;
import com.lorvorix.questionnaires.painQuestinnaire.PainPickerFragment_GeneratedInjector;
import com.lorvorix.questionnaires.painQuestinnaire.PainScoreFragment;
import com.lorvorix.questionnaires.painQuestinnaire.PainScoreFragment_GeneratedInjector;
import com.lorvorix.questionnaires.vasCard.VasCardPopUp;
import com.lorvorix.questionnaires.vasCard.VasCardPopUp_GeneratedInjector;
import com.lorvorix.recorderFlow.ActivityRecognitionSettingsDialogFragment;
import com.lorvorix.recorderFlow.ActivityRecognitionSettingsDialogFragment_GeneratedInjector;
import com.lorvorix.recorderFlow.AddDeviceAdjusmentFragment;
import com.lorvorix.recorderFlow.AddDeviceAdjusmentFragment_GeneratedInjector;
import com.lorvorix.recorderFlow.Android14ActivityRecognitionDialogFragment;
import com.lorvorix.recorderFlow.Android14ActivityRecognitionDialogFragment_GeneratedInjector;
import com.lorvorix.recorderFlow.ChooseDurationFragment;
import com.lorvorix.recorderFlow.ChooseDurationFragment_GeneratedInjector;
import com.lorvorix.recorderFlow.InstructionsDialogFragment;
import com.lorvorix.recorderFlow.InstructionsDialogFragment_GeneratedInjector;
import com.lorvorix.recorderFlow.MicrophonePermissionDialogFragment;
import com.lorvorix.recorderFlow.MicrophonePermissionDialogFragment_GeneratedInjector;
import com.lorvorix.recorderFlow.OverlayPermissionDialogFragment;
import com.lorvorix.recorderFlow.OverlayPermissionDialogFragment_GeneratedInjector;
import com.lorvorix.recorderFlow.PhoneLocationFragment;
import com.lorvorix.recorderFlow.PhoneLocationFragment_GeneratedInjector;
import com.lorvorix.recorderFlow.PhoneVolumeFragment;
import com.lorvorix.recorderFlow.PhoneVolumeFragment_GeneratedInjector;
import com.lorvorix.recorderFlow.PreRecorderTagFragment;
import com.lorvorix.recorderFlow.PreRecorderTagFragment_GeneratedInjector;
import com.lorvorix.recorderFlow.RecordingFragment;
import com.lorvorix.recorderFlow.RecordingFragment_GeneratedInjector;
import com.lorvorix.recorderFlow.TapToStartFragment;
import com.lorvorix.recorderFlow.TapToStartFragment_GeneratedInjector;
import com.lorvorix.recorderFlow.TapToStartTutorialFragment;
import com.lorvorix.recorderFlow.TapToStartTutorialFragment_GeneratedInjector;
import com.lorvorix.recorderFlow.dualTaskQuestionnaire.DualTaskFeedbackFragment;
import com.lorvorix.recorderFlow.dualTaskQuestionnaire.DualTaskFeedbackFragment_GeneratedInjector;
import com.lorvorix.recorderFlow.dualTaskQuestionnaire.DualTaskLabelFragment;
import com.lorvorix.recorderFlow.dualTaskQuestionnaire.DualTaskLabelFragment_GeneratedInjector;
import com.lorvorix.recorderFlow.dualTaskQuestionnaire.DualTaskQuestionnaireFragment;
import com.lorvorix.recorderFlow.dualTaskQuestionnaire.DualTaskQuestionnaireFragment_GeneratedInjector;
import com.lorvorix.sendBird.chat.ChatFragment;
import com.lorvorix.sendBird.chat.ChatFragment_GeneratedInjector;
import com.lorvorix.sendBird.fragment.CustomChannelFragment;
import com.lorvorix.sendBird.fragment.CustomChannelFragment_GeneratedInjector;
import com.lorvorix.sendBird.fragment.CustomChannelListFragment;
import com.lorvorix.sendBird.fragment.CustomChannelListFragment_GeneratedInjector;
import com.lorvorix.simplifiedApp.DayOverviewDialogFragment;
import com.lorvorix.simplifiedApp.DayOverviewDialogFragment_GeneratedInjector;
import com.lorvorix.simplifiedApp.SimplifiedHistoryFragment;
import com.lorvorix.simplifiedApp.SimplifiedHistoryFragment_GeneratedInjector;
import com.lorvorix.simplifiedApp.SimplifiedHomeFragment;
import com.lorvorix.simplifiedApp.SimplifiedHomeFragment_GeneratedInjector;
import com.lorvorix.simplifiedApp.SimplifiedSettingsFragment;
import com.lorvorix.simplifiedApp.SimplifiedSettingsFragment_GeneratedInjector;
import com.lorvorix.summary.AlternativeSummaryFragment;
import com.lorvorix.summary.AlternativeSummaryFragment_GeneratedInjector;
import com.lorvorix.summary.PedometerWalkSummaryFragment;
import com.lorvorix.summary.PedometerWalkSummaryFragment_GeneratedInjector;
import com.lorvorix.summary.newSummary.SpeculatedTugFragment;
import com.lorvorix.summary.newSummary.SpeculatedTugFragment_GeneratedInjector;
import com.lorvorix.summary.newSummary.clinicianSummary.ScopeSelectionBottomSheetFragment;
import com.lorvorix.summary.newSummary.clinicianSummary.ScopeSelectionBottomSheetFragment_GeneratedInjector;
import com.lorvorix.summary.newSummary.clinicianSummary.SummaryCompareFragment;
import com.lorvorix.summary.newSummary.clinicianSummary.SummaryCompareFragment_GeneratedInjector;
import com.lorvorix.summary.newSummary.clinicianSummary.SummaryFallRiskFragment;
import com.lorvorix.summary.newSummary.clinicianSummary.SummaryFallRiskFragment_GeneratedInjector;
import com.lorvorix.summary.newSummary.clinicianSummary.SummaryHighlightFragment;
import com.lorvorix.summary.newSummary.clinicianSummary.SummaryHighlightFragment_GeneratedInjector;
import com.lorvorix.summary.newSummary.gaitParam.GaitLabReportFragment;
import com.lorvorix.summary.newSummary.gaitParam.GaitLabReportFragment_GeneratedInjector;
import com.lorvorix.summary.newSummary.insight.KeyFindingsFragment;
import com.lorvorix.summary.newSummary.insight.KeyFindingsFragment_GeneratedInjector;
import com.lorvorix.summary.noSummary.TimeOutFragment;
import com.lorvorix.summary.noSummary.TimeOutFragment_GeneratedInjector;
import com.lorvorix.utils.TitleSubTitleGenericBottomSheet;
import com.lorvorix.utils.TitleSubTitleGenericBottomSheet_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/** Hilt component scoped to a single fragment. */
public abstract class CelloApplication_HiltComponents$FragmentC implements AllowCameraForScanDialog_GeneratedInjector,
        ClinicJoinCodeDialogFragment_GeneratedInjector, PatientManualLogin_GeneratedInjector,
        VerifyPhoneBottomSheetFragment_GeneratedInjector, ForgetPasswordDialogFragment_GeneratedInjector,
        SignInFragment_GeneratedInjector, SignUpFragment_GeneratedInjector, WelcomingFragment_GeneratedInjector,
        InviteByCodeBottomSheetFragment_GeneratedInjector, InviteByQRBottomSheetFragment_GeneratedInjector,
        CareLogCompareFragment_GeneratedInjector, SummaryComparisonFragment_GeneratedInjector,
        CreateNewPatientFragment_GeneratedInjector, CreatingPatientResultFragment_GeneratedInjector,
        ClinicialLearnMoreDialogFragment_GeneratedInjector, ClinicianActivePatientsFragment_GeneratedInjector,
        ClinicianMeasurementsDialogFragment_GeneratedInjector, ClinicianCareLogFragment_GeneratedInjector,
        ClinicianDetailsFragment_GeneratedInjector, ClinicianGeneralInfoFragment_GeneratedInjector,
        ClinicianOverviewFragment_GeneratedInjector, ClinicianReportEventFragment_GeneratedInjector,
        PatientProfileClinicalFragment_GeneratedInjector, PatientProfileEpisodeOfCarelFragment_GeneratedInjector,
        PatientProfilePersonalFragment_GeneratedInjector, PatientProfileSettingsFragment_GeneratedInjector,
        AddDeviceAdjustmentDialogFragment_GeneratedInjector, AddFallFragment_GeneratedInjector,
        AddSurgeryFragment_GeneratedInjector, ProfileEditClinician_GeneratedInjector,
        ProfileEditContactProfile_GeneratedInjector, ProfileEditFalls_GeneratedInjector,
        ProfileEditGeneralProfile_GeneratedInjector, ProfileEditMedical_GeneratedInjector,
        ProfileEditPhysiological_GeneratedInjector, ProfileEditSurgeries_GeneratedInjector,
        ProfileEditTherapeutic_GeneratedInjector, ProfileEditWorkspace_GeneratedInjector,
        RtmEligiblePagesFragment_GeneratedInjector, RtmInfoFragment_GeneratedInjector,
        RtmMissingEventInfoFragment_GeneratedInjector, ClinicianMedicalDeviceEditFragment_GeneratedInjector,
        ClinicianMedicalDeviceFragment_GeneratedInjector, ClinicianNoteFragment_GeneratedInjector,
        ClinicianTagFragment_GeneratedInjector, MedicalNewDeviceFragment_GeneratedInjector,
        ExerciseDetailsPopUp_GeneratedInjector, FeedbackMoreInfoPopUp_GeneratedInjector,
        BatteryOptimizeDialogFragment_GeneratedInjector, JourneyFragment_GeneratedInjector,
        QuestionsFragment_GeneratedInjector, ResultFragment_GeneratedInjector, MenuFragment_GeneratedInjector,
        EditProfileDialogFragment_GeneratedInjector, SettingsFragment_GeneratedInjector,
        ChooseExerciseFragment_GeneratedInjector, HaveQuestionDialogFragment_GeneratedInjector,
        TodayFragment_GeneratedInjector, AmpproIntroFragment_GeneratedInjector,
        AmpproQuestionnaireFragment_GeneratedInjector, AmpproSummaryFragment_GeneratedInjector,
        LEFSQuestionFragment_GeneratedInjector, PainChoiceFragment_GeneratedInjector,
        PainPickerFragment_GeneratedInjector, PainScoreFragment_GeneratedInjector, VasCardPopUp_GeneratedInjector,
        ActivityRecognitionSettingsDialogFragment_GeneratedInjector, AddDeviceAdjusmentFragment_GeneratedInjector,
        Android14ActivityRecognitionDialogFragment_GeneratedInjector, ChooseDurationFragment_GeneratedInjector,
        InstructionsDialogFragment_GeneratedInjector, MicrophonePermissionDialogFragment_GeneratedInjector,
        OverlayPermissionDialogFragment_GeneratedInjector, PhoneLocationFragment_GeneratedInjector,
        PhoneVolumeFragment_GeneratedInjector, PreRecorderTagFragment_GeneratedInjector,
        RecordingFragment_GeneratedInjector, TapToStartFragment_GeneratedInjector,
        TapToStartTutorialFragment_GeneratedInjector, DualTaskFeedbackFragment_GeneratedInjector,
        DualTaskLabelFragment_GeneratedInjector, DualTaskQuestionnaireFragment_GeneratedInjector,
        ChatFragment_GeneratedInjector, CustomChannelFragment_GeneratedInjector,
        CustomChannelListFragment_GeneratedInjector, DayOverviewDialogFragment_GeneratedInjector,
        SimplifiedHistoryFragment_GeneratedInjector, SimplifiedHomeFragment_GeneratedInjector,
        SimplifiedSettingsFragment_GeneratedInjector, AlternativeSummaryFragment_GeneratedInjector,
        PedometerWalkSummaryFragment_GeneratedInjector, SpeculatedTugFragment_GeneratedInjector,
        ScopeSelectionBottomSheetFragment_GeneratedInjector, SummaryCompareFragment_GeneratedInjector,
        SummaryFallRiskFragment_GeneratedInjector, SummaryHighlightFragment_GeneratedInjector,
        GaitLabReportFragment_GeneratedInjector, KeyFindingsFragment_GeneratedInjector,
        TimeOutFragment_GeneratedInjector, TitleSubTitleGenericBottomSheet_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
    // Serves the same role as ActivityC's method of the same name, but for the fragment's default
    // view-model factory. View models requested with the fragment as owner go through ViewModelC
    // when Hilt knows their class, and through the wrapped factory otherwise.
    @Override
    public abstract dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // Hilt calls this when the fragment attaches to its host. @Inject fields are still unset in
    // the constructor and in any code that runs before attachment.
    @Override
    public abstract void injectActivityRecognitionSettingsDialogFragment(ActivityRecognitionSettingsDialogFragment activityRecognitionSettingsDialogFragment);

    // Fields are assigned before @Inject methods run, and supertypes come before subtypes. An
    // @Inject method here can therefore rely on every injected field of the fragment, including
    // inherited ones.
    @Override
    public abstract void injectAddDeviceAdjusmentFragment(AddDeviceAdjusmentFragment addDeviceAdjusmentFragment);

    @Override
    public abstract void injectAddDeviceAdjustmentDialogFragment(AddDeviceAdjustmentDialogFragment addDeviceAdjustmentDialogFragment);

    // Two instances of the same fragment class each get their own FragmentC, so fragment-scoped
    // objects are not shared between them. State they must share has to come from activity-scoped
    // or retained bindings.
    @Override
    public abstract void injectAddFallFragment(AddFallFragment addFallFragment);

    @Override
    public abstract void injectAddSurgeryFragment(AddSurgeryFragment addSurgeryFragment);

    // Unscoped dependencies are created anew on each call, so a second injection of the same
    // fragment would replace those fields with new objects. Hilt's fragment base injects only once
    // per instance.
    @Override
    public abstract void injectAllowCameraForScanDialog(AllowCameraForScanDialog allowCameraForScanDialog);

    // The Fragment bound through Builder.fragment can be injected here, and the host Activity is
    // also available from the parent ActivityC. A member therefore needs neither passed in by
    // hand.
    @Override
    public abstract void injectAlternativeSummaryFragment(AlternativeSummaryFragment alternativeSummaryFragment);

    @Override
    public abstract void injectAmpproIntroFragment(AmpproIntroFragment ampproIntroFragment);

    @Override
    public abstract void injectAmpproQuestionnaireFragment(AmpproQuestionnaireFragment ampproQuestionnaireFragment);

    @Override
    public abstract void injectAmpproSummaryFragment(AmpproSummaryFragment ampproSummaryFragment);

    // A fragment-scoped object may hold the fragment. Keeping such an object inside an
    // activity-scoped or singleton-scoped object would keep a detached fragment reachable after
    // its view and host are gone.
    @Override
    public abstract void injectAndroid14ActivityRecognitionDialogFragment(Android14ActivityRecognitionDialogFragment android14ActivityRecognitionDialogFragment);

    @Override
    public abstract void injectBatteryOptimizeDialogFragment(BatteryOptimizeDialogFragment batteryOptimizeDialogFragment);

    // Only members declared on this type and its superclasses are filled. A subclass passed in
    // keeps its own extra @Inject members empty unless it has an inject method of its own.
    @Override
    public abstract void injectCareLogCompareFragment(CareLogCompareFragment careLogCompareFragment);

    // If a type that this fragment requests has no binding in this component or any ancestor,
    // Dagger reports the missing binding when the app is built, not at run time.
    @Override
    public abstract void injectChatFragment(ChatFragment chatFragment);

    @Override
    public abstract void injectChooseDurationFragment(ChooseDurationFragment chooseDurationFragment);

    @Override
    public abstract void injectChooseExerciseFragment(ChooseExerciseFragment chooseExerciseFragment);

    @Override
    public abstract void injectClinicJoinCodeDialogFragment(ClinicJoinCodeDialogFragment clinicJoinCodeDialogFragment);

    @Override
    public abstract void injectClinicialLearnMoreDialogFragment(ClinicialLearnMoreDialogFragment clinicialLearnMoreDialogFragment);

    // After a configuration change the recreated fragment gets a fresh FragmentC, so
    // fragment-scoped and activity-scoped members are rebuilt. Objects scoped to ActivityRetainedC
    // stay the same.
    @Override
    public abstract void injectClinicianActivePatientsFragment(ClinicianActivePatientsFragment clinicianActivePatientsFragment);

    @Override
    public abstract void injectClinicianCareLogFragment(ClinicianCareLogFragment clinicianCareLogFragment);

    @Override
    public abstract void injectClinicianDetailsFragment(ClinicianDetailsFragment clinicianDetailsFragment);

    @Override
    public abstract void injectClinicianGeneralInfoFragment(ClinicianGeneralInfoFragment clinicianGeneralInfoFragment);

    @Override
    public abstract void injectClinicianMeasurementsDialogFragment(ClinicianMeasurementsDialogFragment clinicianMeasurementsDialogFragment);

    @Override
    public abstract void injectClinicianMedicalDeviceEditFragment(ClinicianMedicalDeviceEditFragment clinicianMedicalDeviceEditFragment);

    @Override
    public abstract void injectClinicianMedicalDeviceFragment(ClinicianMedicalDeviceFragment clinicianMedicalDeviceFragment);

    @Override
    public abstract void injectClinicianNoteFragment(ClinicianNoteFragment clinicianNoteFragment);

    // A fragment nested inside another fragment still gets a FragmentC whose parent is the
    // activity's component. It cannot see the outer fragment's fragment-scoped objects; share them
    // through the activity instead.
    @Override
    public abstract void injectClinicianOverviewFragment(ClinicianOverviewFragment clinicianOverviewFragment);

    @Override
    public abstract void injectClinicianReportEventFragment(ClinicianReportEventFragment clinicianReportEventFragment);

    @Override
    public abstract void injectClinicianTagFragment(ClinicianTagFragment clinicianTagFragment);

    @Override
    public abstract void injectCreateNewPatientFragment(CreateNewPatientFragment createNewPatientFragment);

    @Override
    public abstract void injectCreatingPatientResultFragment(CreatingPatientResultFragment creatingPatientResultFragment);

    // The components above this one resolve singleton and retained bindings. An object injected
    // both here and into the host activity is one shared instance only if it is scoped at activity
    // level or higher.
    @Override
    public abstract void injectCustomChannelFragment(CustomChannelFragment customChannelFragment);

    @Override
    public abstract void injectCustomChannelListFragment(CustomChannelListFragment customChannelListFragment);

    // Injection happens once the fragment has a host, so the fragment's context is available to
    // any binding that needs it, such as one taking the activity or fragment context.
    @Override
    public abstract void injectDayOverviewDialogFragment(DayOverviewDialogFragment dayOverviewDialogFragment);

    @Override
    public abstract void injectDualTaskFeedbackFragment(DualTaskFeedbackFragment dualTaskFeedbackFragment);

    @Override
    public abstract void injectDualTaskLabelFragment(DualTaskLabelFragment dualTaskLabelFragment);

    @Override
    public abstract void injectDualTaskQuestionnaireFragment(DualTaskQuestionnaireFragment dualTaskQuestionnaireFragment);

    @Override
    public abstract void injectEditProfileDialogFragment(EditProfileDialogFragment editProfileDialogFragment);

    @Override
    public abstract void injectExerciseDetailsPopUp(ExerciseDetailsPopUp exerciseDetailsPopUp);

    @Override
    public abstract void injectFeedbackMoreInfoPopUp(FeedbackMoreInfoPopUp feedbackMoreInfoPopUp);

    @Override
    public abstract void injectForgetPasswordDialogFragment(ForgetPasswordDialogFragment forgetPasswordDialogFragment);

    @Override
    public abstract void injectGaitLabReportFragment(GaitLabReportFragment gaitLabReportFragment);

    @Override
    public abstract void injectHaveQuestionDialogFragment(HaveQuestionDialogFragment haveQuestionDialogFragment);

    @Override
    public abstract void injectInstructionsDialogFragment(InstructionsDialogFragment instructionsDialogFragment);

    @Override
    public abstract void injectInviteByCodeBottomSheetFragment(InviteByCodeBottomSheetFragment inviteByCodeBottomSheetFragment);

    @Override
    public abstract void injectInviteByQRBottomSheetFragment(InviteByQRBottomSheetFragment inviteByQRBottomSheetFragment);

    // View models are not injected through this method. They come from the fragment's default
    // view-model factory, which getHiltInternalFactoryFactory supplies.
    @Override
    public abstract void injectJourneyFragment(JourneyFragment journeyFragment);

    @Override
    public abstract void injectKeyFindingsFragment(KeyFindingsFragment keyFindingsFragment);

    @Override
    public abstract void injectLEFSQuestionFragment(LEFSQuestionFragment lefsQuestionFragment);

    @Override
    public abstract void injectMedicalNewDeviceFragment(MedicalNewDeviceFragment medicalNewDeviceFragment);

    // Members that need the fragment's arguments must read them after injection. Dagger fills
    // fields only from bindings and never from the fragment's arguments bundle.
    @Override
    public abstract void injectMenuFragment(MenuFragment menuFragment);

    @Override
    public abstract void injectMicrophonePermissionDialogFragment(MicrophonePermissionDialogFragment microphonePermissionDialogFragment);

    @Override
    public abstract void injectOverlayPermissionDialogFragment(OverlayPermissionDialogFragment overlayPermissionDialogFragment);

    @Override
    public abstract void injectPainChoiceFragment(PainChoiceFragment painChoiceFragment);

    @Override
    public abstract void injectPainPickerFragment(PainPickerFragment painPickerFragment);

    @Override
    public abstract void injectPainScoreFragment(PainScoreFragment painScoreFragment);

    @Override
    public abstract void injectPatientManualLogin(PatientManualLogin patientManualLogin);

    @Override
    public abstract void injectPatientProfileClinicalFragment(PatientProfileClinicalFragment patientProfileClinicalFragment);

    @Override
    public abstract void injectPatientProfileEpisodeOfCarelFragment(PatientProfileEpisodeOfCarelFragment patientProfileEpisodeOfCarelFragment);

    @Override
    public abstract void injectPatientProfilePersonalFragment(PatientProfilePersonalFragment patientProfilePersonalFragment);

    @Override
    public abstract void injectPatientProfileSettingsFragment(PatientProfileSettingsFragment patientProfileSettingsFragment);

    @Override
    public abstract void injectPedometerWalkSummaryFragment(PedometerWalkSummaryFragment pedometerWalkSummaryFragment);

    // Each injected field is set from the bindings visible at this level. A value bound only in
    // ViewWithFragmentC or ViewModelC is not reachable from here, because those components are
    // children and not parents.
    @Override
    public abstract void injectPhoneLocationFragment(PhoneLocationFragment phoneLocationFragment);

    @Override
    public abstract void injectPhoneVolumeFragment(PhoneVolumeFragment phoneVolumeFragment);

    @Override
    public abstract void injectPreRecorderTagFragment(PreRecorderTagFragment preRecorderTagFragment);

    @Override
    public abstract void injectProfileEditClinician(ProfileEditClinician profileEditClinician);

    @Override
    public abstract void injectProfileEditContactProfile(ProfileEditContactProfile profileEditContactProfile);

    @Override
    public abstract void injectProfileEditFalls(ProfileEditFalls profileEditFalls);

    @Override
    public abstract void injectProfileEditGeneralProfile(ProfileEditGeneralProfile profileEditGeneralProfile);

    @Override
    public abstract void injectProfileEditMedical(ProfileEditMedical profileEditMedical);

    @Override
    public abstract void injectProfileEditPhysiological(ProfileEditPhysiological profileEditPhysiological);

    @Override
    public abstract void injectProfileEditSurgeries(ProfileEditSurgeries profileEditSurgeries);

    @Override
    public abstract void injectProfileEditTherapeutic(ProfileEditTherapeutic profileEditTherapeutic);

    @Override
    public abstract void injectProfileEditWorkspace(ProfileEditWorkspace profileEditWorkspace);

    @Override
    public abstract void injectQuestionsFragment(QuestionsFragment questionsFragment);

    // Scoped bindings here hand out the same object for as long as this fragment's component
    // lives. That lets several members of the fragment share state without passing it around.
    @Override
    public abstract void injectRecordingFragment(RecordingFragment recordingFragment);

    @Override
    public abstract void injectResultFragment(ResultFragment resultFragment);

    @Override
    public abstract void injectRtmEligiblePagesFragment(RtmEligiblePagesFragment rtmEligiblePagesFragment);

    @Override
    public abstract void injectRtmInfoFragment(RtmInfoFragment rtmInfoFragment);

    @Override
    public abstract void injectRtmMissingEventInfoFragment(RtmMissingEventInfoFragment rtmMissingEventInfoFragment);

    @Override
    public abstract void injectScopeSelectionBottomSheetFragment(ScopeSelectionBottomSheetFragment scopeSelectionBottomSheetFragment);

    @Override
    public abstract void injectSettingsFragment(SettingsFragment settingsFragment);

    // Like every inject method in this class, this must receive the fragment instance this
    // component was built for, because the bound Fragment and the fragment-scoped objects refer to
    // that instance.
    @Override
    public abstract void injectSignInFragment(SignInFragment signInFragment);

    @Override
    public abstract void injectSignUpFragment(SignUpFragment signUpFragment);

    @Override
    public abstract void injectSimplifiedHistoryFragment(SimplifiedHistoryFragment simplifiedHistoryFragment);

    @Override
    public abstract void injectSimplifiedHomeFragment(SimplifiedHomeFragment simplifiedHomeFragment);

    @Override
    public abstract void injectSimplifiedSettingsFragment(SimplifiedSettingsFragment simplifiedSettingsFragment);

    @Override
    public abstract void injectSpeculatedTugFragment(SpeculatedTugFragment speculatedTugFragment);

    @Override
    public abstract void injectSummaryCompareFragment(SummaryCompareFragment summaryCompareFragment);

    @Override
    public abstract void injectSummaryComparisonFragment(SummaryComparisonFragment summaryComparisonFragment);

    @Override
    public abstract void injectSummaryFallRiskFragment(SummaryFallRiskFragment summaryFallRiskFragment);

    @Override
    public abstract void injectSummaryHighlightFragment(SummaryHighlightFragment summaryHighlightFragment);

    @Override
    public abstract void injectTapToStartFragment(TapToStartFragment tapToStartFragment);

    @Override
    public abstract void injectTapToStartTutorialFragment(TapToStartTutorialFragment tapToStartTutorialFragment);

    @Override
    public abstract void injectTimeOutFragment(TimeOutFragment timeOutFragment);

    @Override
    public abstract void injectTitleSubTitleGenericBottomSheet(TitleSubTitleGenericBottomSheet titleSubTitleGenericBottomSheet);

    // Code in the fragment that runs before attachment, including field initialisers, cannot use
    // injected members. Move such use to onAttach after super, or to a later callback.
    @Override
    public abstract void injectTodayFragment(TodayFragment todayFragment);

    @Override
    public abstract void injectVasCardPopUp(VasCardPopUp vasCardPopUp);

    @Override
    public abstract void injectVerifyPhoneBottomSheetFragment(VerifyPhoneBottomSheetFragment verifyPhoneBottomSheetFragment);

    @Override
    public abstract void injectWelcomingFragment(WelcomingFragment welcomingFragment);

    // Reached through ViewWithFragmentComponentBuilderEntryPoint. Views inside the fragment get a
    // ViewWithFragmentC whose bindings include this fragment's as well as the activity's.
    @Override
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    // Dagger implements this builder. Hilt creates the component only after the fragment is
    // attached to its host.
    public interface Builder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        @Override
        FragmentComponent build();

        /**
         * Binds the Fragment into the component so that members can request it, and returns the
         * builder for chaining. build() fails if the fragment was never set, because the bound
         * instance is required.
         */
        @Override
        dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(Fragment fragment);
    }
}
