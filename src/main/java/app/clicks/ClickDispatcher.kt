/*
 * Routes a view click to one of 24 handler calls. Each instance holds a kind code and three
 * captured objects, fixed at construction. On a click, onClick uses the kind to pick a branch,
 * casts the three objects to the types that branch needs, and passes them on with the clicked
 * view. What host, extra and value mean changes from branch to branch. So whoever builds an
 * instance must match both the kind and the argument order of the target branch.
 */
package app.clicks

import android.view.View
import android.webkit.WebView
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog as t_2
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorvorix.account.ClinicCodeActivity
import com.lorvorix.clinician.addPatient.SurgeryAdapter
import com.lorvorix.clinician.addPatient.SurgeryBindClick
import com.lorvorix.clinician.patientProfile.PatientProfileEpisodeOfCarelFragment
import com.lorvorix.clinician.patientProfile.adapters.FallsProfileEditAdapter
import com.lorvorix.clinician.patientProfile.adapters.MedicalProfileEditAdapter
import com.lorvorix.clinician.patientProfile.adapters.SurgeryProfileEditAdapter
import com.lorvorix.clinician.patientProfile.editData.ProfileEditTherapeutic
import com.lorvorix.clinician.tags.fragment.ClinicianTagSummaryFragment
import com.lorvorix.courses.exercise.ExercisesActivity
import com.lorvorix.data.VasSymptomOption
import com.lorvorix.data.entities.PartnershipCode
import com.lorvorix.data2.domain.Therapist
import com.lorvorix.data2.entities.ClinicianTagsQuestionType
import com.lorvorix.data2.entities.Fall
import com.lorvorix.data2.entities.MedicalDeviceEditUI
import com.lorvorix.data2.entities.PatientClinicalData
import com.lorvorix.data2.entities.Surgeries
import com.lorvorix.data2.entities.Surgery
import com.lorvorix.main.MainActivity
import com.lorvorix.main.journey.JourneyCardsActivity
import com.lorvorix.main.menu.reminders.ReminderDialog
import com.lorvorix.questionnaires.painQuestinnaire.PainSingleChoiceAdapter
import com.lorvorix.questionnaires.vasCard.VasSymptomsAdapter
import com.lorvorix.recorderFlow.DurationAdapter
import com.lorvorix.recorderFlow.DurationDataItem
import com.lorvorix.recorderFlow.RecordingViewModel
import com.lorvorix.recorderFlow.dualTaskQuestionnaire.DualTaskQuestionnaireAdapter
import com.google.android.material.chip.Chip
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.FileMessage
import com.sendbird.uikit.activities.adapter.BaseMessageListAdapter
import com.sendbird.uikit.activities.adapter.OpenChannelMessageListAdapter
import com.sendbird.uikit.activities.viewholder.MessageViewHolder
import com.sendbird.uikit.interfaces.OnNotificationTemplateActionHandler
import com.sendbird.uikit.internal.model.Form
import com.sendbird.uikit.internal.model.template_messages.ActionData
import com.sendbird.uikit.internal.ui.messages.VoiceMessageView
import com.sendbird.uikit.internal.ui.viewholders.FormMessageViewHolder
import com.ralvino.android.databinding.DeviceAdjustmentProfileItemEditBinding
import com.ralvino.android.databinding.FallItemBinding
import com.ralvino.android.databinding.ProfileEditTherapeuticInfoBinding
import com.ralvino.android.databinding.SurgeryItemBinding
import io.intercom.android.sdk.blocks.VideoFile
import java.time.LocalDate
import kotlin.jvm.internal.b0_2

/*
 * Click listener that forwards to one of several handlers, chosen by kind.
 */
class ClickDispatcher(
    @JvmField val host: Any,
    @JvmField val kind: Int,
    @JvmField val extra: Any,
    @JvmField val value: Any,
) : View.OnClickListener {

    /**
     * Builds the kind 1 listener with the form in extra and the message in value, the same slots
     * branch 1 reads them from; swapping them through the primary constructor would only fail at
     * click time.
     */
    constructor(viewHolder: FormMessageViewHolder, message: BaseMessage, form: Form) : this(viewHolder, 1, form, message)

    /**
     * Every branch casts with as, so an object that does not match its branch's expected type
     * throws ClassCastException on the click, not when the listener is built. Any kind outside 0
     * to 22, negatives included, falls to the else branch.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> ActionData.a(host as OnNotificationTemplateActionHandler, extra as ActionData, value as BaseMessage, view)
            1 -> FormMessageViewHolder.a(host as FormMessageViewHolder, value as BaseMessage, extra as Form, view)
            // Branches 2 and 14 both expect value to be an AlertDialog, reached through the import
            // alias t_2.
            2 -> ClinicCodeActivity.onDialogYesClick(host as ClinicCodeActivity, extra as PartnershipCode, value as t_2, view)
            3 -> SurgeryBindClick.handle(host as SurgeryAdapter, extra as SurgeryAdapter.ViewHolder, value as Surgery, view)
            // Here host is the text field and extra the fragment, the reverse of branches such as
            // 2 and 3; branches 5, 6, 8, 9 and 13 likewise put a binding or chip in host.
            4 -> PatientProfileEpisodeOfCarelFragment.showDatePicker(host as AutoCompleteTextView, extra as PatientProfileEpisodeOfCarelFragment, value as LocalDate, view)
            5 -> FallsProfileEditAdapter.ViewHolder.onDatePickerOpened(host as FallItemBinding, extra as FallsProfileEditAdapter, value as Fall, view)
            6 -> MedicalProfileEditAdapter.ViewHolder.showDatePicker(host as DeviceAdjustmentProfileItemEditBinding, extra as MedicalProfileEditAdapter, value as MedicalDeviceEditUI, view)
            7 -> MedicalProfileEditAdapter.ViewHolder.showTimePicker(host as MedicalProfileEditAdapter.ViewHolder, extra as MedicalProfileEditAdapter, value as MedicalDeviceEditUI, view)
            8 -> SurgeryProfileEditAdapter.ViewHolder.onDateFieldClick(host as SurgeryItemBinding, extra as SurgeryProfileEditAdapter, value as Surgeries, view)
            9 -> ProfileEditTherapeutic.submitClinicalInfo(host as ProfileEditTherapeuticInfoBinding, extra as ProfileEditTherapeutic, value as PatientClinicalData, view)
            10 -> ClinicianTagSummaryFragment.handleEditTagClick(host as ClinicianTagSummaryFragment, extra as ClinicianTagsQuestionType, value as b0_2, view)
            11 -> ExercisesActivity.onPtMessageClick(host as ExercisesActivity, extra as String, value as Therapist, view)
            12 -> MainActivity.onConsentApproved(host as MainActivity, extra as ConstraintLayout, value as RelativeLayout, view)
            13 -> JourneyCardsActivity.onCategoryChipClick(host as Chip, extra as JourneyCardsActivity, value as JourneyCardsActivity.JourneyCategories, view)
            14 -> ReminderDialog.onTimePicked(host as ReminderDialog, extra as TimePicker, value as t_2, view)
            // kotlin.t_2 is the type from package kotlin, not the AlertDialog alias t_2; with star
            // projections the cast checks only the raw type.
            15 -> PainSingleChoiceAdapter.ViewHolder.onItemClick(host as PainSingleChoiceAdapter, extra as PainSingleChoiceAdapter.ViewHolder, value as kotlin.t_2<*, *>, view)
            // Branch 16 puts the option in host and the view holder in value, whereas branches 15,
            // 17 and 18 put the adapter in host and the view holder in extra.
            16 -> VasSymptomsAdapter.ViewHolder.onItemClicked(host as VasSymptomOption, extra as VasSymptomsAdapter, value as VasSymptomsAdapter.ViewHolder, view)
            17 -> DurationAdapter.ViewHolder.onItemClick(host as DurationAdapter, extra as DurationAdapter.ViewHolder, value as DurationDataItem, view)
            18 -> DualTaskQuestionnaireAdapter.ViewHolder.onItemClick(host as DualTaskQuestionnaireAdapter, extra as DualTaskQuestionnaireAdapter.ViewHolder, value as RecordingViewModel.Companion.DualTaskAnswer, view)
            // Branches 19 and 20 share one shape (adapter, message view holder, string) but call
            // different adapters' functions.
            19 -> BaseMessageListAdapter.e(host as BaseMessageListAdapter, extra as MessageViewHolder, value as String, view)
            20 -> OpenChannelMessageListAdapter.d(host as OpenChannelMessageListAdapter, extra as MessageViewHolder, value as String, view)
            21 -> VoiceMessageView.b(host as VoiceMessageView, extra as String, value as FileMessage, view)
            // Branch 22 passes the VideoFile itself as host; the else branch, reached by kind 23
            // or higher, instead takes an ImageView and a WebView.
            22 -> VideoFile.b(host as VideoFile, extra as ImageView, value as String, view)
            else -> VideoFile.a(host as ImageView, extra as WebView, value as String, view)
        }
    }
}
