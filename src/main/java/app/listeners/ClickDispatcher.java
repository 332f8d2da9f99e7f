/*
 * Turns a click on a view into a call to one static helper. onClick casts the stored recv and
 * payload to the types that kind's helper expects and passes them with the clicked view last. The
 * fields are final and set once, so each listener instance serves a single helper for its
 * lifetime. Which field holds the screen and which holds the data differs by kind, so building a
 * listener with the wrong order or kind fails with a ClassCastException on the first click, not at
 * construction.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lorvorix.account.ClinicCodeActivity;
import com.lorvorix.account.ClinicJoinCodeDialogFragment;
import com.lorvorix.account.VerifyPhoneActivity;
import com.lorvorix.account.registration.PhoneRegistrationActivity;
import com.lorvorix.account.registration.fragment.SignUpFragment;
import com.lorvorix.base.BaseCelloActivity;
import com.lorvorix.clinician.adapter.ClinicianPatientsAdapter;
import com.lorvorix.clinician.addPatient.CreateNewPatientFragment;
import com.lorvorix.clinician.addPatient.CreatingPatientResultFragment;
import com.lorvorix.clinician.fragment.ChatItemAdapter;
import com.lorvorix.clinician.fragment.ClinicianMeasurementAdapter;
import com.lorvorix.clinician.moreMeasurements.ClinicianMoreMeasurementsAdapter;
import com.lorvorix.clinician.patientOverview.ClinicianOverviewFragment;
import com.lorvorix.clinician.patientProfile.PatientProfileEpisodeOfCarelFragment;
import com.lorvorix.clinician.patientProfile.editData.ProfileEditPhysiological;
import com.lorvorix.clinician.patientProfile.editData.ProfileEditTherapeutic;
import com.lorvorix.clinician.patientProfile.editData.ProfileEditWorkspace;
import com.lorvorix.clinician.tags.ClinicianTagsOptionsAdapter;
import com.lorvorix.clinician.tags.fragment.ClinicianMedicalDeviceFragment;
import com.lorvorix.courses.exercise.ExercisesActivity;
import com.lorvorix.courses.feedbackQuestionare.FeedbackMoreInfoPopUp;
import com.lorvorix.courses.feedbackQuestionare.FeedbackQuestionnaireActivity;
import com.lorvorix.data.domain.JourneyCard;
import com.lorvorix.main.MainActivity;
import com.lorvorix.main.journey.JourneyCardsAdapter;
import com.lorvorix.main.journey.JourneyFragment;
import com.sendbird.uikit.internal.ui.reactions.DialogView;

import io.intercom.android.sdk.helpcenter.component.TeammateHelpKt;
import io.intercom.android.sdk.helpcenter.sections.ArticleViewHolder;

import java.util.ArrayList;
import java.util.List;

/** Routes a click to one of several handlers, chosen by {@code kind}. */
public final class ClickDispatcher implements View.OnClickListener {
  /**
   * Chooses the helper. Values 0 to 28 have their own cases, and any other value, negatives
   * included, goes to the JourneyFragment default.
   */
  public final int kind;
  /**
   * Usually the screen, adapter or activity that owns the handler. For kinds 1, 4, 15, 25, 27, 28
   * and the default it is instead data, a dialog or a view.
   */
  public final Object recv;
  /**
   * Extra value the helper needs: a dialog, binding, entity, list, intent or view depending on
   * kind; for kind 0 it is another click listener.
   */
  public final Object payload;

  /**
   * Kind comes last. No argument is checked, so a null recv or payload passes the later cast and
   * reaches the helper as null.
   */
  public ClickDispatcher(Object recv, Object payload, int kind) {
    this.kind = kind;
    this.recv = recv;
    this.payload = payload;
  }

  @Override
  public void onClick(View v) {
    switch (kind) {
      case 0 ->
          DialogView.a(
              (DialogView) recv, (android.view.View.OnClickListener) payload, v);
      case 1 ->
          TeammateHelpKt.a(
              (io.intercom.android.sdk.helpcenter.articles.ArticleViewState.TeamPresenceState) recv,
              (com.google.android.material.button.MaterialButton) payload,
              v);
      case 2 ->
          ArticleViewHolder.a(
              (ArticleViewHolder) recv,
              (io.intercom.android.sdk.helpcenter.collections.ArticleSectionRow.ArticleRow) payload,
              v);
      // Kinds 3, 6, 11, 18 and 21 each pair a screen with an AlertDialog payload. Only kind tells
      // them apart, so two listeners with the same field types but different kinds run different
      // helpers.
      case 3 ->
          ClinicCodeActivity.onDialogNoClick(
              (com.lorvorix.account.ClinicCodeActivity) recv, (AlertDialog) payload, v);
      // The roles are swapped here: recv is the AlertDialog and payload is the fragment.
      case 4 ->
          ClinicJoinCodeDialogFragment.onContactSupportClicked(
              (AlertDialog) recv,
              (com.lorvorix.account.ClinicJoinCodeDialogFragment) payload,
              v);
      case 5 ->
          VerifyPhoneActivity.onContinueVerifiedClick(
              (com.lorvorix.account.VerifyPhoneActivity) recv,
              (android.content.Intent) payload,
              v);
      case 6 ->
          PhoneRegistrationActivity.onStartOverClick(
              (com.lorvorix.account.registration.PhoneRegistrationActivity) recv,
              (AlertDialog) payload,
              v);
      case 7 ->
          SignUpFragment.onSignUpClick(
              (com.lorvorix.account.registration.fragment.SignUpFragment) recv,
              (com.ralvino.android.databinding.SignUpFragmentBinding) payload,
              v);
      case 8 ->
          BaseCelloActivity.dismissUpdateBanner(
              (com.lorvorix.base.BaseCelloActivity) recv,
              (androidx.constraintlayout.widget.ConstraintLayout) payload,
              v);
      // Kinds 9, 12 and 14 call helpers declared on nested ViewHolder classes, yet they pass the
      // enclosing adapter as recv, not the holder.
      case 9 ->
          ClinicianPatientsAdapter.ViewHolder.onPatientClick(
              (com.lorvorix.clinician.adapter.ClinicianPatientsAdapter) recv,
              (com.lorvorix.data2.entities.PatientInfo) payload,
              v);
      // The List payload for kinds 10 and 20 is raw; its element type is not checked here and only
      // matters inside the helper.
      case 10 ->
          CreateNewPatientFragment.onDiagnosisFieldClick(
              (com.lorvorix.clinician.addPatient.CreateNewPatientFragment) recv,
              (List) payload,
              v);
      case 11 ->
          CreatingPatientResultFragment.onViewPatientClick(
              (com.lorvorix.clinician.addPatient.CreatingPatientResultFragment) recv,
              (AlertDialog) payload,
              v);
      case 12 ->
          ChatItemAdapter.ViewHolder.onChannelClick(
              (com.lorvorix.clinician.fragment.ChatItemAdapter) recv,
              (com.sendbird.android.channel.GroupChannel) payload,
              v);
      // Kinds 13 and 14 both carry a ClinicianTaskItemUi but cast recv to different adapters, so
      // the kind must match the adapter that built the listener.
      case 13 ->
          ClinicianMeasurementAdapter.onTaskItemClick(
              (com.lorvorix.clinician.fragment.ClinicianMeasurementAdapter) recv,
              (com.lorvorix.data.ClinicianTaskItemUi) payload,
              v);
      case 14 ->
          ClinicianMoreMeasurementsAdapter.MoreMeasurementRowViewHolder.invokeItemClick(
              (com.lorvorix.clinician.moreMeasurements.ClinicianMoreMeasurementsAdapter) recv,
              (com.lorvorix.data.ClinicianTaskItemUi) payload,
              v);
      // Kind 15 puts a String in recv and the fragment in payload. This is the reverse of kind 16,
      // which uses the same fragment as recv with a Gait payload.
      case 15 ->
          ClinicianOverviewFragment.onWalkNoteClicked(
              (String) recv,
              (com.lorvorix.clinician.patientOverview.ClinicianOverviewFragment) payload,
              v);
      case 16 ->
          ClinicianOverviewFragment.onWalkDeepDiveClicked(
              (com.lorvorix.clinician.patientOverview.ClinicianOverviewFragment) recv,
              (com.lorvorix.data2.entities.Gait) payload,
              v);
      case 17 ->
          PatientProfileEpisodeOfCarelFragment.onDischargeClick(
              (com.lorvorix.clinician.patientProfile
                      .PatientProfileEpisodeOfCarelFragment)
                  recv,
              (com.lorvorix.data2.entities.Episodes) payload,
              v);
      // This is the same fragment as kind 17, but the payload is an AlertDialog in place of Episodes, so
      // the two kinds cannot share a payload.
      case 18 ->
          PatientProfileEpisodeOfCarelFragment.confirmDischarge(
              (com.lorvorix.clinician.patientProfile
                      .PatientProfileEpisodeOfCarelFragment)
                  recv,
              (AlertDialog) payload,
              v);
      case 19 ->
          ProfileEditPhysiological.onSubmitClicked(
              (com.lorvorix.clinician.patientProfile.editData.ProfileEditPhysiological) recv,
              (com.lorvorix.data2.entities.PatientClinicalData) payload,
              v);
      case 20 ->
          ProfileEditTherapeutic.showDiagnosisDialog(
              (com.lorvorix.clinician.patientProfile.editData.ProfileEditTherapeutic) recv,
              (List) payload,
              v);
      case 21 ->
          ProfileEditWorkspace.changeWorkspaceAndDismiss(
              (com.lorvorix.clinician.patientProfile.editData.ProfileEditWorkspace) recv,
              (AlertDialog) payload,
              v);
      case 22 ->
          ClinicianTagsOptionsAdapter.onOptionClick(
              (com.lorvorix.clinician.tags.ClinicianTagsOptionsAdapter) recv,
              (com.lorvorix.data2.entities.ClinicianTagsAnswerObj) payload,
              v);
      // Like kind 7, kind 23 passes a generated view binding as payload rather than an entity or a
      // dialog.
      case 23 ->
          ClinicianMedicalDeviceFragment.onNewDeviceClicked(
              (com.lorvorix.clinician.tags.fragment.ClinicianMedicalDeviceFragment) recv,
              (com.ralvino.android.databinding.ClinicianMedicalDeviceBinding) payload,
              v);
      case 24 ->
          ExercisesActivity.onMuteClick(
              (ExercisesActivity) recv, (android.widget.ImageButton) payload, v);
      case 25 ->
          FeedbackMoreInfoPopUp.onMoreInfoClick(
              (com.lorvorix.data.NewSessionItem) recv,
              (com.lorvorix.courses.feedbackQuestionare.FeedbackMoreInfoPopUp) payload,
              v);
      case 26 ->
          FeedbackQuestionnaireActivity.onSessionSubmitClick(
              (com.lorvorix.courses.feedbackQuestionare.FeedbackQuestionnaireActivity) recv,
              (ArrayList) payload,
              v);
      // For kind 27 neither argument is a screen: recv is a TextView and payload a CheckBox.
      case 27 ->
          MainActivity.onConsentCheckChanged(
              (android.widget.TextView) recv, (android.widget.CheckBox) payload, v);
      // Kind 28 and the default put the data item in recv and the adapter or fragment in payload.
      case 28 ->
          JourneyCardsAdapter.JourneyCardViewHolder.onCardClick(
              (JourneyCard) recv,
              (com.lorvorix.main.journey.JourneyCardsAdapter) payload,
              v);
      // Every kind outside 0 to 28 lands here, so a mistyped kind is not ignored: it throws on the
      // cast unless recv is a JourneyReportApi and payload a JourneyFragment.
      default ->
          JourneyFragment.onReportItemClick(
              (com.lorvorix.data.entities.JourneyReportApi) recv,
              (com.lorvorix.main.journey.JourneyFragment) payload,
              v);
    }
  }
}
