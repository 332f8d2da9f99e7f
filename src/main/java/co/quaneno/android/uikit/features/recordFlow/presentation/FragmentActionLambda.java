/*
 * Collects thirty no-argument callbacks from across the app behind one Function0, each a static
 * helper that takes one captured object. The selector set at construction picks the helper, and
 * invoke casts the untyped target to that helper's parameter type. The selector and target must
 * therefore be chosen together: a target of the wrong class is caught only as ClassCastException
 * when invoke runs. The helpers cover record flow and button data, clinician and patient profile
 * screens, feedback, menu and settings screens, ApiSuccessResponse, and four Ktor and coroutine
 * classes; invoke returns each helper's result as Object.
 */
package co.quaneno.android.uikit.features.recordFlow.presentation;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import co.quaneno.android.uikit.features.recordFlow.screensData.BorderBrandButtonData;
import co.quaneno.android.uikit.features.recordFlow.screensData.BrandButtonData;
import co.quaneno.android.uikit.ui.components.BorderBrandButtonKt;
import co.quaneno.android.uikit.ui.components.BrandButtonKt;

import com.lorvorix.clinician.ClinicianMainActivity;
import com.lorvorix.clinician.addPatient.CreateNewPatientFragment;
import com.lorvorix.clinician.patientOverview.ClinicianCareLogFragment;
import com.lorvorix.clinician.patientOverview.ClinicianOverviewFragment;
import com.lorvorix.clinician.patientProfile.PatientProfileClinicalFragment;
import com.lorvorix.clinician.patientProfile.PatientProfileEpisodeOfCarelFragment;
import com.lorvorix.clinician.patientProfile.PatientProfilePersonalFragment;
import com.lorvorix.clinician.patientProfile.PatientProfileSettingsFragment;
import com.lorvorix.clinician.patientProfile.addData.AddDeviceAdjustmentDialogFragment;
import com.lorvorix.clinician.patientProfile.addData.AddFallFragment;
import com.lorvorix.clinician.patientProfile.addData.AddSurgeryFragment;
import com.lorvorix.clinician.patientProfile.editData.ProfileEditFalls;
import com.lorvorix.clinician.patientProfile.editData.ProfileEditMedical;
import com.lorvorix.clinician.patientProfile.editData.ProfileEditPhysiological;
import com.lorvorix.clinician.patientProfile.editData.ProfileEditSurgeries;
import com.lorvorix.clinician.patientProfile.editData.ProfileEditTherapeutic;
import com.lorvorix.clinician.rtmDialogFragment.RtmMissingEventInfoFragment;
import com.lorvorix.courses.feedbackQuestionare.FeedbackMoreInfoPopUp;
import com.lorvorix.courses.feedbackQuestionare.FeedbackQuestionnaireActivity;
import com.lorvorix.main.menu.MenuFragment;
import com.lorvorix.main.menu.settings.onestepSdk.SDKDevScreenKt;
import com.lorvorix.retrofit.ApiSuccessResponse;
import com.lorvorix.simplifiedApp.SimplifiedSettingsFragment;

import io.ktor.client.engine.okhttp.o_2;
import io.ktor.client.plugins.internal.d_2;
import io.ktor.client.plugins.s_2;
import io.ktor.client.plugins.z_2;
import io.ktor.http.content.j_2;

import kotlinx.coroutines.G_2;
import kotlinx.coroutines.test.f_2;

// Runs the action chosen by selector on the captured target.
public final class FragmentActionLambda implements Function0 {
    /**
     * Values 0 to 28 each pick a named branch, and every other value, negative included, runs the
     * default. The numbering is positional, so inserting a case shifts every later one.
     */
    public final int selector;
    /**
     * Held as Object because its class depends on the selector. For most branches target is an
     * instance of the same class that declares the helper; for 1 and 2 it is a button data object.
     */
    public final Object target;

    /**
     * target is neither null-checked nor type-checked here; the only check is the cast in invoke.
     */
    public FragmentActionLambda(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                // 0 to 2 are the record flow and shared button helpers; only 0 receives an
                // instance of its declaring class.
                return RecordFlowFragment.closeHostActivity((RecordFlowFragment) target);
            case 1:
                return BorderBrandButtonKt.invokeBorderBrandAction((BorderBrandButtonData) target);
            case 2:
                return BrandButtonKt.invokeBrandButtonAction((BrandButtonData) target);
            case 3:
                // 3 to 19 are clinician screens: the main activity, new patient creation, care log
                // and overview, the patient profile tabs, the add and edit dialogs, and
                // RtmMissingEventInfoFragment.
                return ClinicianMainActivity.redirectToLogin((ClinicianMainActivity) target);
            case 4:
                return CreateNewPatientFragment.onSurgeryListChanged((CreateNewPatientFragment) target);
            case 5:
                return ClinicianCareLogFragment.resetNavigationDestination((ClinicianCareLogFragment) target);
            case 6:
                return ClinicianOverviewFragment.createRtmHandler((ClinicianOverviewFragment) target);
            case 7:
                return PatientProfileClinicalFragment.reloadPersonalClinicalInfo((PatientProfileClinicalFragment) target);
            case 8:
                return PatientProfileEpisodeOfCarelFragment.dischargeAsOfToday((PatientProfileEpisodeOfCarelFragment) target);
            case 9:
                return PatientProfilePersonalFragment.refreshPersonalInfo((PatientProfilePersonalFragment) target);
            case 10:
                return PatientProfileSettingsFragment.onConfigurationRetry((PatientProfileSettingsFragment) target);
            case 11:
                return AddDeviceAdjustmentDialogFragment.onSubmitRequested((AddDeviceAdjustmentDialogFragment) target);
            case 12:
                return AddFallFragment.submitFall((AddFallFragment) target);
            case 13:
                return AddSurgeryFragment.retrySurgery((AddSurgeryFragment) target);
            case 14:
                return ProfileEditFalls.onDismissConfirmed((ProfileEditFalls) target);
            case 15:
                return ProfileEditMedical.dismissDialog((ProfileEditMedical) target);
            case 16:
                return ProfileEditPhysiological.dismissFromBack((ProfileEditPhysiological) target);
            case 17:
                return ProfileEditSurgeries.dismissDialog((ProfileEditSurgeries) target);
            case 18:
                return ProfileEditTherapeutic.dismissOnBack((ProfileEditTherapeutic) target);
            case 19:
                return RtmMissingEventInfoFragment.openReportEventScreen((RtmMissingEventInfoFragment) target);
            case 20:
                // 20 to 25 cover the feedback popup and activity, the menu, the SDK developer
                // screen, ApiSuccessResponse and simplified settings.
                return FeedbackMoreInfoPopUp.popUpAction((FeedbackMoreInfoPopUp) target);
            case 21:
                return FeedbackQuestionnaireActivity.onRecordingWaves((FeedbackQuestionnaireActivity) target);
            case 22:
                return MenuFragment.logoutAndRedirectToLogin((MenuFragment) target);
            case 23:
                // Here target is a MutableState value, not an instance of SDKDevScreenKt.
                return SDKDevScreenKt.hideBottomSheet((MutableState) target);
            case 24:
                return ApiSuccessResponse.responseLambda((ApiSuccessResponse) target);
            case 25:
                return SimplifiedSettingsFragment.confirmLogout((SimplifiedSettingsFragment) target);
            case 26:
                // 26 to 29 call helpers on the Ktor and coroutine classes o_2, s_2, z_2 and f_2.
                // Each casts target to the class named in its branch.
                return o_2.c((j_2) target);
            case 27:
                return s_2.a((G_2) target);
            case 28:
                return z_2.a((d_2) target);
            // Any selector outside 0 to 28 ends up here, so a wrong selector throws
            // ClassCastException unless its target happens to be an f_2.
            default:
                return f_2.a((f_2) target);
        }
    }
}
