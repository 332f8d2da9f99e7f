/*
 * Forwards a click to one static helper by casting the single stored recv to the type that kind's
 * helper expects and passing it with the clicked view. It is the one-argument counterpart of
 * ClickDispatcher. Kinds 0 to 28 have their own cases, and any other value runs
 * ExercisesActivity.onBackClick. Both fields are final, so a listener's target is fixed when it is
 * built, and a recv of the wrong type fails only when the view is clicked.
 */
package app.listeners;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.media3.ui.A_2;
import androidx.media3.ui.M_2;
import androidx.media3.ui.m_2;
import androidx.media3.ui.s_2;
import androidx.media3.ui.v_2;

import callbacks.Action;

import com.lorvorix.account.registration.fragment.ForgetPasswordDialogFragment;
import com.lorvorix.base.BaseCelloActivity;
import com.lorvorix.base.NoConnectionFragment;
import com.lorvorix.clinician.ClinicianMainActivity;
import com.lorvorix.clinician.CreatePatientActivity;
import com.lorvorix.clinician.addPatient.CreateNewPatientFragment;
import com.lorvorix.clinician.addPatient.SurgeryAdapter;
import com.lorvorix.clinician.addPatient.SurgeryAdapter$ViewHolder$bind$1$1;
import com.lorvorix.clinician.fragment.ClinicianActivePatientsFragment;
import com.lorvorix.clinician.patientProfile.PatientProfileEpisodeOfCarelFragment;
import com.lorvorix.clinician.patientProfile.adapters.FallsProfileEditAdapter;
import com.lorvorix.clinician.patientProfile.adapters.MedicalProfileEditAdapter;
import com.lorvorix.clinician.patientProfile.adapters.SurgeryProfileEditAdapter;
import com.lorvorix.clinician.patientProfile.editData.ProfileEditTherapeutic;
import com.lorvorix.clinician.rtmDialogFragment.RtmInfoFragment;
import com.lorvorix.clinician.tags.fragment.ClinicianTagEditFragment;
import com.lorvorix.clinician.tags.fragment.MedicalNewDeviceFragment;
import com.lorvorix.courses.ActiveCourseAdapter;
import com.lorvorix.courses.DayLockedPopup;
import com.lorvorix.courses.IntroVideoActivity;
import com.lorvorix.courses.exercise.ExercisesActivity;
import com.sendbird.uikit.internal.ui.reactions.EmojiReactionUserView;
import com.ralvino.android.databinding.ClinicianNavigationDrawerBinding;
import com.ralvino.android.databinding.ProfileEditTherapeuticInfoBinding;
import com.ralvino.android.databinding.FallItemBinding;
import com.ralvino.android.databinding.PatientBasicInformationBinding;
import com.ralvino.android.databinding.DeviceAdjustmentProfileItemEditBinding;
import com.ralvino.android.databinding.SurgeryItemBinding;

import io.intercom.android.sdk.helpcenter.component.HelpCenterUiComponentsKt;
import io.intercom.android.sdk.helpcenter.sections.FullHelpCenterViewHolder;

/** Routes a click to one of several single-argument handlers, chosen by {@code kind}. */
public final class ClickRouter implements View.OnClickListener {
    /**
     * Picks the case. It is never range-checked, so out-of-range values reach the default branch
     * instead of doing nothing.
     */
    public final int kind;
    public final Object recv;

    /**
     * Kind comes last, matching ClickDispatcher's argument order without the payload. A null recv
     * is accepted and reaches the helper as null.
     */
    public ClickRouter(Object recv, int kind) {
        this.kind = kind;
        this.recv = recv;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            // In kinds 0 and 3 to 8, recv is cast to the same class that declares the called
            // helper; kinds 1 and 2 instead take an Activity and an Action.
            case 0 -> EmojiReactionUserView.a((EmojiReactionUserView) recv, v);
            case 1 -> HelpCenterUiComponentsKt.c((android.app.Activity) recv, v);
            case 2 -> HelpCenterUiComponentsKt.a((Action) recv, v);
            case 3 -> FullHelpCenterViewHolder.a((FullHelpCenterViewHolder) recv, v);
            case 4 -> A_2.b((A_2) recv, v);
            case 5 -> m_2.b((m_2) recv, v);
            case 6 -> s_2.a((s_2) recv, v);
            case 7 -> v_2.b((v_2) recv, v);
            case 8 -> M_2.m((M_2) recv, v);
            case 9 ->
                    ForgetPasswordDialogFragment.onContactSupportClick(
                            (ForgetPasswordDialogFragment) recv, v);
            case 10 -> BaseCelloActivity.finishOnNavigateUp((BaseCelloActivity) recv, v);
            case 11 -> NoConnectionFragment.onReloadClick((NoConnectionFragment) recv, v);
            // Kinds 12, 14, 18, 19, 21 and 22 pass a generated view binding rather than a screen
            // as recv, and kind 17 passes the text field itself.
            case 12 ->
                    ClinicianMainActivity.toggleWorkspaceOptions(
                            (ClinicianNavigationDrawerBinding) recv,
                            v);
            case 13 -> CreatePatientActivity.onBackButtonClicked((CreatePatientActivity) recv, v);
            case 14 ->
                    CreateNewPatientFragment.performDobFieldClick(
                            (PatientBasicInformationBinding) recv,
                            v);
            // Kind 15 expects the SurgeryAdapter.ViewHolder itself as recv.
            case 15 ->
                    SurgeryAdapter$ViewHolder$bind$1$1.onSurgeryItemClick(
                            (SurgeryAdapter.ViewHolder) recv, v);
            case 16 ->
                    ClinicianActivePatientsFragment.onAddPatientClick(
                            (ClinicianActivePatientsFragment) recv, v);
            case 17 ->
                    PatientProfileEpisodeOfCarelFragment.performDateFieldClick(
                            (AutoCompleteTextView) recv, v);
            case 18 -> {
                // Cases 18, 21 and 22 cast through a local variable; the effect is the same as the
                // inline casts in the other cases.
                FallItemBinding binding = (FallItemBinding) recv;
                FallsProfileEditAdapter.ViewHolder.onDropdownClicked(binding, v);
            }
            case 19 ->
                    MedicalProfileEditAdapter.ViewHolder.performDateClick(
                            (DeviceAdjustmentProfileItemEditBinding) recv, v);
            // Kind 20 shares its adapter with kind 19 but takes the ViewHolder itself as recv, not
            // the item binding, so the two kinds cannot be swapped.
            case 20 -> MedicalProfileEditAdapter.ViewHolder.performTimeClick((MedicalProfileEditAdapter.ViewHolder) recv, v);
            case 21 -> {
                SurgeryItemBinding surgeryItemBinding = (SurgeryItemBinding) recv;
                SurgeryProfileEditAdapter.ViewHolder.onDropdownIconClick(surgeryItemBinding, v);
            }
            case 22 -> {
                ProfileEditTherapeuticInfoBinding therapeuticBinding = (ProfileEditTherapeuticInfoBinding) recv;
                ProfileEditTherapeutic.openDiagnosisDropdown(therapeuticBinding, v);
            }
            case 23 -> RtmInfoFragment.onViewPagesClicked((RtmInfoFragment) recv, v);
            case 24 -> ClinicianTagEditFragment.onBackClick((ClinicianTagEditFragment) recv, v);
            case 25 -> MedicalNewDeviceFragment.handleContinueClick((MedicalNewDeviceFragment) recv, v);
            // Kind 26 calls a holder-level helper but passes the ActiveCourseAdapter as recv.
            case 26 -> ActiveCourseAdapter.CourseDayItemViewHolder.onLockedDayClickedView((ActiveCourseAdapter) recv, v);
            case 27 -> DayLockedPopup.onCloseClicked((DayLockedPopup) recv, v);
            case 28 -> IntroVideoActivity.toggleVolume((IntroVideoActivity) recv, v);
            // Every kind outside 0 to 28 ends up here and needs an ExercisesActivity recv; any
            // other type makes the cast throw on click.
            default -> ExercisesActivity.onBackClick((ExercisesActivity) recv, v);
        }
    }
}
