/*
 * Shows a fully expanded bottom sheet that lists every clinician activity except stairs under
 * category headers, and starts the matching flow when an item is tapped. newInstance puts the
 * patient and clinic UUIDs into the arguments and onCreate reads them back. onViewCreated maps
 * each ClinicianActivity entry through apiToDomainModel, groups the items and passes them to the
 * adapter. A tap may first pass through an exclude-RTM dialog. startTask then opens a
 * questionnaire activity, a web page, the VAS pop-up or the recording screen. Dismissing the sheet
 * posts a home data event.
 */
package com.lorvorix.clinician.moreMeasurements

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvorix.base.HomeDataEventProvider
import com.lorvorix.clinician.ClinicianUtil
import com.lorvorix.data.ActivityName
import com.lorvorix.data.ClinicianActivity
import com.lorvorix.data.ClinicianTaskItemUi
import com.lorvorix.data2.entities.ProtocolStatus
import com.lorvorix.questionnaires.ampproQuestionnaire.AmproActivity
import com.lorvorix.questionnaires.fallConfidence.FallQuestionnaireActivity
import com.lorvorix.questionnaires.lefsQuestionnaire.LEFSIntroActivity
import com.lorvorix.questionnaires.vasCard.VasCardPopUp
import com.lorvorix.recorderFlow.RecordingActivity
import com.lorvorix.utils.NavigationUtil
import com.lorvorix.utils.Persistence
import com.lorvorix.utils.UiText
import com.lorvorix.webview.WebPageActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralvino.android.R
import com.ralvino.android.databinding.ClinicianMeasurementsDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint class ClinicianMeasurementsDialogFragment : Hilt_ClinicianMeasurementsDialogFragment<ClinicianMeasurementsDialogBinding>(ClinicianMeasurementsDialogBinding::inflate){
  /**
   * Set from the arguments in onCreate, and empty when the key is missing. Passed on to every flow
   * that startTask launches.
   */
  private lateinit var patientUUID: String
  private lateinit var clinicUUID: String

  override fun getTheme(): Int {
    return R.style.RoundedBottomSheetDialogStyle
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      patientUUID = it.getString("PATIENT_UUID_FOR_INTENT") ?: ""
      clinicUUID = it.getString("CLINIC_UUID_FOR_INTENT") ?: ""
    }
  }

  /**
   * The sheet opens expanded, and with skipCollapsed a downward drag hides it instead of stopping
   * at the collapsed height.
   */
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = BottomSheetDialog(requireContext(), theme)
    dialog.behavior.state = STATE_EXPANDED
    dialog.behavior.skipCollapsed = true
    return dialog
  }

  /**
   * The event is posted on every dismissal, whether or not a task was started.
   */
  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    HomeDataEventProvider.postSingleEvent(HomeDataEventProvider.HomeEvent(125))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Sorting comes before grouping because groupBy keeps keys in first-seen order. With
    // priorities 1 (category A), 2 (B) and 3 (A), the map is A to [1, 3], then B to [2].
    // Activities with no type fall under an empty category name.
    ClinicianActivity.entries
        .asSequence()
        .filterNot { it == ClinicianActivity.STAIRS }
        .map { apiToDomainModel(it) }
        .sortedBy { it.priority }
        .groupBy { it.activityType?.categoryDisplayName ?: "" }
        .let { tasksMap -> adapterInit(tasksMap) }
  }

  private fun adapterInit(tasksMap: Map<String, List<ClinicianTaskItemUi>>) {
    // Flattens the groups into a list of category headers, each followed by its tasks
    val list = mutableListOf<Any>()
    // mapValues only walks the entries in order, and its result is discarded. For A to [t1, t3]
    // and B to [t2], the list becomes A, t1, t3, B, t2.
    tasksMap.mapValues { entry ->
      list.add(entry.key)
      list.addAll(entry.value)
    }
    binding.ls.apply {
      layoutManager = LinearLayoutManager(requireContext())
      adapter = ClinicianMoreMeasurementsAdapter(list) { item ->
        if (Persistence.loadBoolean("CelloConfig-CelloContext-CLINICAN_EXCLUDE_RTM_DIALOG", false)) {
          ClinicianUtil.showExcludeRTMDialog(
            requireActivity(), item.activityName, { exclude -> startTask(exclude, item) }, {}
          )
        } else {
          startTask(null, item)
        }
      }
    }
  }

  private fun startTask(exclude: Boolean?, item: ClinicianTaskItemUi){
    // Matches on the activity key. Any key not listed opens RecordingActivity.
    when (item.activityName) {
      ActivityName.VAS.key -> launchSymptomsScreen(exclude)
      ActivityName.LEFS.key -> launchScreen(intent = LEFSIntroActivity.getIntentForLEFSIntroActivity(requireActivity(), patientUUID, excludeRtm = exclude))

      ActivityName.FALL_CONFIDENCE.key -> launchScreen(
        intent = FallQuestionnaireActivity.buildIntent(
          context = requireActivity(),
          patientUUID = patientUUID,
          clinicUUID = clinicUUID,
          excludeRtm = exclude
        )
      )

      ActivityName.AMPRO.key -> launchScreen(
        intent = AmproActivity.buildIntent(
          context = requireActivity(),
          patientUUID = patientUUID,
          clinicUUID = clinicUUID,
          excludeRtm = exclude
        )
      )

      // All of these keys open WebPageActivity through launchWebView, with the item title resolved
      // to a plain string.
      ActivityName.PSFS.key, ActivityName.FABQ.key, ActivityName.PLUS_M.key, ActivityName.QUICK_DASH.key, ActivityName.OSWESTRY.key, ActivityName.NDI.key, ActivityName.FES.key, ActivityName.GENERIC_QUESTIONNAIRE.key, ActivityName.WOMAC.key, ActivityName.SF_36.key -> launchWebView(
        requireActivity(),
        item.webViewUrl,
        item.title.asString(context = requireContext()),
        item.activityName,
        clinicUUID,
        patientUUID,
        excludeRTM = exclude
      )

      else -> {
        startActivity(
          RecordingActivity.buildIntent(
            context = requireActivity(),
            activityName = item.activityName,
            patientUuid = patientUUID,
            excludeRTM = exclude
          )
        )
      }
    }
  }

  /**
   * The VAS card is shown as a child dialog of this sheet, not as a new activity.
   */
  private fun launchSymptomsScreen( exclude: Boolean?) {
    val vasCard = VasCardPopUp.newInstance(patientUUID, clinicUUID, exclude = exclude)
    NavigationUtil.showDialogFragment(vasCard, "vasCardPopUp", childFragmentManager)
  }

  companion object {
    /**
     * The UUIDs are stored as serializable values, and onCreate reads them back with getString.
     */
    @JvmStatic fun newInstance(patientUUID: String, clinicUUID: String): ClinicianMeasurementsDialogFragment {
      return ClinicianMeasurementsDialogFragment().apply {
        arguments = Bundle().apply {
          putSerializable("PATIENT_UUID_FOR_INTENT", patientUUID)
          putSerializable("CLINIC_UUID_FOR_INTENT", clinicUUID)
        }
      }
    }

    /**
     * Puts the URL, title, activity name, both UUIDs and the exclude flag into extras, and marks
     * the page as a home questionnaire.
     */
    fun launchWebView(context: Activity, url: String?, title: String, ctaName: String, clinicUUID: String, patientUUID: String, excludeRTM: Boolean?) {
      val intent = Intent(context, WebPageActivity::class.java)
      intent.putExtra("URL_KEY", url)
      intent.putExtra("IS_HOME_QUESTIONNAIRE", true)
      intent.putExtra("TITLE_KEY", title)
      intent.putExtra("CTA_NAME", ctaName)
      intent.putExtra("CLINIC_UUID_FOR_INTENT", clinicUUID)
      intent.putExtra("PATIENT_UUID_FOR_INTENT", patientUUID)
      intent.putExtra("EXCLUDE_RTM_FOR_INTENT ", excludeRTM)
      context.startActivity(intent)
    }

    val TAG: String = ClinicianMeasurementsDialogFragment::class.java.simpleName

    /**
     * Builds an item with no recorded result: status MISSING and a blank date and score. The
     * title, image, priority and type are taken from the activity.
     */
    fun apiToDomainModel(activity: ClinicianActivity) : ClinicianTaskItemUi{
      return ClinicianTaskItemUi(
        activityName = activity.key,
        type = ProtocolStatus.MISSING,
        title = UiText.StringResource(activity.title),
        lastDate = "",
        score = "",
        fraTask = null,
        frequencyText = null,
        shortName = null,
        image = activity.image,
        priority = activity.priority,
        activityType = activity.type
      )
    }
  }
}
