/*
 * Declares the component that Dagger implements for each activity instance. Its inject methods
 * fill the @Inject members of the listed types, and its other methods hand out child builders and
 * view-model plumbing. Hilt gets this component from ActivityRetainedC.activityComponentBuilder(),
 * binds the Activity through Builder.activity and then calls build(). From here,
 * fragmentComponentBuilder leads to FragmentC, viewComponentBuilder to ViewC and
 * getViewModelComponentBuilder to ViewModelC. Objects built by those children can draw on this
 * component's bindings and on its ancestors'. Activity-scoped objects belong to one component, so
 * they are not shared between activity instances.
 */
package com.lorvorix;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import android.app.Activity;

import com.lorvorix.account.ClinicCodeActivity;
import com.lorvorix.account.ClinicCodeActivity_GeneratedInjector;
import com.lorvorix.account.InvitationSignInActivity;
import com.lorvorix.account.InvitationSignInActivity_GeneratedInjector;
import com.lorvorix.account.MainInvitationActivity;
import com.lorvorix.account.MainInvitationActivity_GeneratedInjector;
import com.lorvorix.account.NameActivity;
import com.lorvorix.account.NameActivity_GeneratedInjector;
import com.lorvorix.account.NavigatorActivity;
import com.lorvorix.account.NavigatorActivity_GeneratedInjector;
import com.lorvorix.account.VerifyPhoneActivity;
import com.lorvorix.account.VerifyPhoneActivity_GeneratedInjector;
import com.lorvorix.account.WelcomingActivity;
import com.lorvorix.account.WelcomingActivity_GeneratedInjector;
import com.lorvorix.account.registration.PhoneRegistrationActivity;
import com.lorvorix.account.registration.PhoneRegistrationActivity_GeneratedInjector;
import com.lorvorix.account.registration.RegistrationActivity;
import com.lorvorix.account.registration.RegistrationActivity_GeneratedInjector;
import com.lorvorix.clinician.ClinicianMainActivity;
import com.lorvorix.clinician.ClinicianMainActivity_GeneratedInjector;
import com.lorvorix.clinician.CreatePatientActivity;
import com.lorvorix.clinician.CreatePatientActivity_GeneratedInjector;
import com.lorvorix.clinician.InvitePatientAppActivity;
import com.lorvorix.clinician.InvitePatientAppActivity_GeneratedInjector;
import com.lorvorix.clinician.fragment.ClinicianDeepDiveActivity;
import com.lorvorix.clinician.fragment.ClinicianDeepDiveActivity_GeneratedInjector;
import com.lorvorix.clinician.patientOverview.ClinicianPatientActivity;
import com.lorvorix.clinician.patientOverview.ClinicianPatientActivity_GeneratedInjector;
import com.lorvorix.clinician.tags.ClinicianTagsActivity;
import com.lorvorix.clinician.tags.ClinicianTagsActivity_GeneratedInjector;
import com.lorvorix.courses.exercise.ExercisesActivity;
import com.lorvorix.courses.exercise.ExercisesActivity_GeneratedInjector;
import com.lorvorix.courses.feedbackQuestionare.FeedbackQuestionnaireActivity;
import com.lorvorix.courses.feedbackQuestionare.FeedbackQuestionnaireActivity_GeneratedInjector;
import com.lorvorix.courses.overView.CourseOverviewActivity;
import com.lorvorix.courses.overView.CourseOverviewActivity_GeneratedInjector;
import com.lorvorix.courses.session.SessionActivity;
import com.lorvorix.courses.session.SessionActivity_GeneratedInjector;
import com.lorvorix.dbg.RTMTestActivity;
import com.lorvorix.dbg.RTMTestActivity_GeneratedInjector;
import com.lorvorix.main.MainActivity;
import com.lorvorix.main.MainActivity_GeneratedInjector;
import com.lorvorix.main.journey.JourneyCardsActivity;
import com.lorvorix.main.journey.JourneyCardsActivity_GeneratedInjector;
import com.lorvorix.main.journey.progress.JourneyProgressActivity;
import com.lorvorix.main.journey.progress.JourneyProgressActivity_GeneratedInjector;
import com.lorvorix.main.journey.questionnaire.QuestionnaireActivity;
import com.lorvorix.main.journey.questionnaire.QuestionnaireActivity_GeneratedInjector;
import com.lorvorix.main.journey.questionnaire.QuestionnaireDetailsActivity;
import com.lorvorix.main.journey.questionnaire.QuestionnaireDetailsActivity_GeneratedInjector;
import com.lorvorix.main.menu.AboutActivity;
import com.lorvorix.main.menu.AboutActivity_GeneratedInjector;
import com.lorvorix.main.menu.profileInfo.PersonalInfoActivity;
import com.lorvorix.main.menu.profileInfo.PersonalInfoActivity_GeneratedInjector;
import com.lorvorix.main.menu.settings.SettingActivity;
import com.lorvorix.main.menu.settings.SettingActivity_GeneratedInjector;
import com.lorvorix.questionnaires.ampproQuestionnaire.AmproActivity;
import com.lorvorix.questionnaires.ampproQuestionnaire.AmproActivity_GeneratedInjector;
import com.lorvorix.questionnaires.fallConfidence.FallQuestionnaireActivity;
import com.lorvorix.questionnaires.fallConfidence.FallQuestionnaireActivity_GeneratedInjector;
import com.lorvorix.questionnaires.lefsQuestionnaire.LEFSIntroActivity;
import com.lorvorix.questionnaires.lefsQuestionnaire.LEFSIntroActivity_GeneratedInjector;
import com.lorvorix.questionnaires.lefsQuestionnaire.LEFSQuestionsActivity;
import com.lorvorix.questionnaires.lefsQuestionnaire.LEFSQuestionsActivity_GeneratedInjector;
import com.lorvorix.questionnaires.painQuestinnaire.PainQuestionnaireActivity;
import com.lorvorix.questionnaires.painQuestinnaire.PainQuestionnaireActivity_GeneratedInjector;
import com.lorvorix.recorderFlow.RecordingActivity;
import com.lorvorix.recorderFlow.RecordingActivity_GeneratedInjector;
import com.lorvorix.recorderFlow.dualTaskQuestionnaire.DualTaskQuestionnaireActivity;
import com.lorvorix.recorderFlow.dualTaskQuestionnaire.DualTaskQuestionnaireActivity_GeneratedInjector;
import com.lorvorix.sendBird.CustomChannelActivity;
import com.lorvorix.sendBird.CustomChannelActivity_GeneratedInjector;
import com.lorvorix.sendBird.SendBirdWrapper;
import com.lorvorix.sendBird.SendBirdWrapper_GeneratedInjector;
import com.lorvorix.simplifiedApp.SimplifiedActivity;
import com.lorvorix.simplifiedApp.SimplifiedActivity_GeneratedInjector;
import com.lorvorix.summary.newSummary.SummaryActivity;
import com.lorvorix.summary.newSummary.SummaryActivity_GeneratedInjector;
import com.lorvorix.summary.newSummary.clinicianSummary.ClinicianSummaryActivity;
import com.lorvorix.summary.newSummary.clinicianSummary.ClinicianSummaryActivity_GeneratedInjector;
import com.lorvorix.upload.UploadActivity;
import com.lorvorix.upload.UploadActivity_GeneratedInjector;
import com.lorvorix.webview.WebPageActivity;
import com.lorvorix.webview.WebPageActivity_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.util.Map;

/** Hilt component scoped to a single activity. */
public abstract class CelloApplication_HiltComponents$ActivityC implements ClinicCodeActivity_GeneratedInjector,
        InvitationSignInActivity_GeneratedInjector, MainInvitationActivity_GeneratedInjector,
        NameActivity_GeneratedInjector, NavigatorActivity_GeneratedInjector, VerifyPhoneActivity_GeneratedInjector,
        WelcomingActivity_GeneratedInjector, PhoneRegistrationActivity_GeneratedInjector,
        RegistrationActivity_GeneratedInjector, ClinicianMainActivity_GeneratedInjector,
        CreatePatientActivity_GeneratedInjector, InvitePatientAppActivity_GeneratedInjector,
        ClinicianDeepDiveActivity_GeneratedInjector, ClinicianPatientActivity_GeneratedInjector,
        ClinicianTagsActivity_GeneratedInjector, ExercisesActivity_GeneratedInjector,
        FeedbackQuestionnaireActivity_GeneratedInjector, CourseOverviewActivity_GeneratedInjector,
        SessionActivity_GeneratedInjector, RTMTestActivity_GeneratedInjector, MainActivity_GeneratedInjector,
        JourneyCardsActivity_GeneratedInjector, JourneyProgressActivity_GeneratedInjector,
        QuestionnaireActivity_GeneratedInjector, QuestionnaireDetailsActivity_GeneratedInjector,
        AboutActivity_GeneratedInjector, PersonalInfoActivity_GeneratedInjector, SettingActivity_GeneratedInjector,
        AmproActivity_GeneratedInjector, FallQuestionnaireActivity_GeneratedInjector,
        LEFSIntroActivity_GeneratedInjector, LEFSQuestionsActivity_GeneratedInjector,
        PainQuestionnaireActivity_GeneratedInjector, RecordingActivity_GeneratedInjector,
        DualTaskQuestionnaireActivity_GeneratedInjector, CustomChannelActivity_GeneratedInjector,
        SendBirdWrapper_GeneratedInjector, SimplifiedActivity_GeneratedInjector, SummaryActivity_GeneratedInjector,
        ClinicianSummaryActivity_GeneratedInjector, UploadActivity_GeneratedInjector, WebPageActivity_GeneratedInjector,
        dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
    // Hilt's fragment component manager reaches this through FragmentComponentBuilderEntryPoint.
    // Each call returns a fresh builder, which must receive the fragment before build(). The
    // FragmentC it yields has this activity component as its parent, so a fragment's members can
    // use activity bindings.
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    // Backs Hilt's default view-model factory for the activity. The returned object wraps the
    // activity's standard factory: view models that Hilt knows about are created through
    // ViewModelC, and any other class falls through to the wrapped factory.
    @Override
    public abstract dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    // The Hilt view-model factory calls this whenever it must create a view model. The builder
    // needs a SavedStateHandle and a ViewModelLifecycle (see ViewModelC.Builder) before build(),
    // and each build gives that view model its own component.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // The view-model factory checks these keys to decide whether a requested view-model class is
    // one Hilt should build. The map is raw, so callers cast it.
    @Override
    public abstract Map getViewModelKeys();

    // Dagger assigns the activity's @Inject fields first and then runs its @Inject methods.
    // Members declared in superclasses of the parameter type are included; members declared only
    // in a subclass of the passed object are not.
    @Override
    public abstract void injectAboutActivity(AboutActivity aboutActivity);

    // Bindings resolve first in this component, then in ActivityRetainedC and SingletonC. An
    // activity-scoped type injected here is therefore shared only with other objects built by the
    // same activity's component.
    @Override
    public abstract void injectAmproActivity(AmproActivity amproActivity);

    // Hilt calls this while the activity is being created, inside super.onCreate. @Inject fields
    // are still unset in the constructor and in any code that runs before that call.
    @Override
    public abstract void injectClinicCodeActivity(ClinicCodeActivity clinicCodeActivity);

    // Unscoped bindings yield a new object on every call. Invoking this twice on the same activity
    // replaces each unscoped field with a fresh instance, while scoped fields get the same object
    // again.
    @Override
    public abstract void injectClinicianDeepDiveActivity(ClinicianDeepDiveActivity clinicianDeepDiveActivity);

    // The Activity bound through Builder.activity is available to these members. A dependency that
    // needs the activity or its context can therefore be satisfied without the activity passing
    // itself in.
    @Override
    public abstract void injectClinicianMainActivity(ClinicianMainActivity clinicianMainActivity);

    // After a configuration change the recreated activity gets a new ActivityC, so activity-scoped
    // fields are rebuilt. Objects scoped to ActivityRetainedC carry over to the new instance.
    @Override
    public abstract void injectClinicianPatientActivity(ClinicianPatientActivity clinicianPatientActivity);

    @Override
    public abstract void injectClinicianSummaryActivity(ClinicianSummaryActivity clinicianSummaryActivity);

    @Override
    public abstract void injectClinicianTagsActivity(ClinicianTagsActivity clinicianTagsActivity);

    @Override
    public abstract void injectCourseOverviewActivity(CourseOverviewActivity courseOverviewActivity);

    @Override
    public abstract void injectCreatePatientActivity(CreatePatientActivity createPatientActivity);

    // This activity's members may also request objects that singleton or retained scopes already
    // hold. Those objects outlive the activity, so they should not keep references back to it.
    @Override
    public abstract void injectCustomChannelActivity(CustomChannelActivity customChannelActivity);

    @Override
    public abstract void injectDualTaskQuestionnaireActivity(DualTaskQuestionnaireActivity dualTaskQuestionnaireActivity);

    @Override
    public abstract void injectExercisesActivity(ExercisesActivity exercisesActivity);

    @Override
    public abstract void injectFallQuestionnaireActivity(FallQuestionnaireActivity fallQuestionnaireActivity);

    @Override
    public abstract void injectFeedbackQuestionnaireActivity(FeedbackQuestionnaireActivity feedbackQuestionnaireActivity);

    @Override
    public abstract void injectInvitationSignInActivity(InvitationSignInActivity invitationSignInActivity);

    @Override
    public abstract void injectInvitePatientAppActivity(InvitePatientAppActivity invitePatientAppActivity);

    @Override
    public abstract void injectJourneyCardsActivity(JourneyCardsActivity journeyCardsActivity);

    @Override
    public abstract void injectJourneyProgressActivity(JourneyProgressActivity journeyProgressActivity);

    @Override
    public abstract void injectLEFSIntroActivity(LEFSIntroActivity lefsIntroActivity);

    @Override
    public abstract void injectLEFSQuestionsActivity(LEFSQuestionsActivity lefsQuestionsActivity);

    // The parameter's declared type decides which members Dagger fills. Passing an instance
    // through a method typed for one of its superclasses would leave the subclass's own @Inject
    // members empty.
    @Override
    public abstract void injectMainActivity(MainActivity mainActivity);

    @Override
    public abstract void injectMainInvitationActivity(MainInvitationActivity mainInvitationActivity);

    @Override
    public abstract void injectNameActivity(NameActivity nameActivity);

    @Override
    public abstract void injectNavigatorActivity(NavigatorActivity navigatorActivity);

    @Override
    public abstract void injectPainQuestionnaireActivity(PainQuestionnaireActivity painQuestionnaireActivity);

    @Override
    public abstract void injectPersonalInfoActivity(PersonalInfoActivity personalInfoActivity);

    @Override
    public abstract void injectPhoneRegistrationActivity(PhoneRegistrationActivity phoneRegistrationActivity);

    @Override
    public abstract void injectQuestionnaireActivity(QuestionnaireActivity questionnaireActivity);

    @Override
    public abstract void injectQuestionnaireDetailsActivity(QuestionnaireDetailsActivity questionnaireDetailsActivity);

    @Override
    public abstract void injectRTMTestActivity(RTMTestActivity rtmTestActivity);

    @Override
    public abstract void injectRecordingActivity(RecordingActivity recordingActivity);

    @Override
    public abstract void injectRegistrationActivity(RegistrationActivity registrationActivity);

    // SendBirdWrapper is injected through this activity component in the same way as the
    // activities listed here, so its members may use activity-scoped bindings.
    @Override
    public abstract void injectSendBirdWrapper(SendBirdWrapper sendBirdWrapper);

    @Override
    public abstract void injectSessionActivity(SessionActivity sessionActivity);

    @Override
    public abstract void injectSettingActivity(SettingActivity settingActivity);

    @Override
    public abstract void injectSimplifiedActivity(SimplifiedActivity simplifiedActivity);

    @Override
    public abstract void injectSummaryActivity(SummaryActivity summaryActivity);

    @Override
    public abstract void injectUploadActivity(UploadActivity uploadActivity);

    @Override
    public abstract void injectVerifyPhoneActivity(VerifyPhoneActivity verifyPhoneActivity);

    @Override
    public abstract void injectWebPageActivity(WebPageActivity webPageActivity);

    @Override
    public abstract void injectWelcomingActivity(WelcomingActivity welcomingActivity);

    // Reached through ViewComponentBuilderEntryPoint for views hosted directly by the activity.
    // The ViewC built from it sees activity bindings but no fragment bindings, unlike
    // ViewWithFragmentC, which is built under FragmentC.
    @Override
    public abstract ViewComponentBuilder viewComponentBuilder();

    // Dagger implements this builder. Hilt calls activity(...) with the activity instance and then
    // build().
    public interface Builder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
        /**
         * Binds the given Activity into the component so that members can request it. It returns
         * the builder for chaining, and build() fails if this was never called because the bound
         * instance is required.
         */
        @Override
        dagger.hilt.android.internal.builders.ActivityComponentBuilder activity(Activity activity);

        /**
         * Each call creates a separate component. A second build() would produce a second set of
         * activity-scoped objects, so callers keep the component they first obtained.
         */
        @Override
        dagger.hilt.android.components.ActivityComponent build();
    }
}
