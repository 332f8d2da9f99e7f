/*
 * Shows a clinician the protocol tasks for one patient and opens the matching measurement screen
 * when a task is tapped. On each resume the fragment asks the activity-scoped view model for the
 * patient overview. A successful result passes through uiHandler and apiToDomainModel, which keep
 * only activity names found in supportedMap and sort the items by priority. tasksListHandler then
 * shows them as one list, or splits them into fall-risk and organizational lists. When no protocol
 * data comes back, showOrHideEmptyState lists every ClinicianActivity grouped by category, and
 * taps in every list go through handleClick and then startTask.
 */
package com.lorvorix.clinician.patientOverview

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvorix.CelloApplication
import com.lorvorix.base.BaseFragment
import com.lorvorix.base.HomeDataEventProvider
import com.lorvorix.clinician.ClinicianUtil
import com.lorvorix.clinician.fragment.ClinicianMeasurementAdapter
import com.lorvorix.clinician.fragment.TaskLearnMoreBottomSheetFragment
import com.lorvorix.clinician.moreMeasurements.ClinicianMeasurementsDialogFragment
import com.lorvorix.clinician.moreMeasurements.ClinicianMoreMeasurementsAdapter
import com.lorvorix.clinician.tutorial.BasicMonitorWalkPopUp
import com.lorvorix.clinician.viewmodel.ClinicianPatientViewModel
import com.lorvorix.data.ActivityName
import com.lorvorix.data.ClinicianActivity
import com.lorvorix.data.ClinicianTaskItemUi
import com.lorvorix.data2.entities.PatientOverviewResponse
import com.lorvorix.data2.entities.ProtocolCompletion
import com.lorvorix.data2.entities.ProtocolData
import com.lorvorix.data2.entities.ProtocolTasks
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.questionnaires.ampproQuestionnaire.AmproActivity
import com.lorvorix.questionnaires.fallConfidence.FallQuestionnaireActivity
import com.lorvorix.questionnaires.lefsQuestionnaire.LEFSIntroActivity
import com.lorvorix.questionnaires.vasCard.VasCardPopUp
import com.lorvorix.recorderFlow.RecordingActivity
import com.lorvorix.retrofit.Status
import com.lorvorix.services.AnalyticsService
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.DateUtility
import com.lorvorix.utils.NavigationUtil
import com.lorvorix.utils.Persistence
import com.lorvorix.utils.TutorialClass
import com.lorvorix.utils.UiText
import com.ralvino.android.R
import com.ralvino.android.databinding.ClinicianDetailsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects this fragment. It implements the walk-tutorial pop-up callback, so the pop-up shown
 * in onViewCreated can start a walk recording from here.
 */
@AndroidEntryPoint
class ClinicianDetailsFragment : Hilt_ClinicianDetailsFragment<ClinicianDetailsBinding>(ClinicianDetailsBinding::inflate),
    BasicMonitorWalkPopUp.BasicMonitorPopUpClickEvent {
    /**
     * Scoped to the host activity, so patientUuid, clinicUuid and the overview LiveData are shared
     * with the activity and its other fragments.
     */
    private val viewModel: ClinicianPatientViewModel by activityViewModels()
    /**
     * Both lists hold the split from the latest tasksListHandler call. The learn-more click
     * listeners read them when clicked, not when the listeners are set.
     */
    private var fallList = arrayListOf<ClinicianTaskItemUi>()
    private var orgList = arrayListOf<ClinicianTaskItemUi>()

    @Inject
    lateinit var analyticsService: AnalyticsService
    companion object {
        const val MIXPANEL = "patient_overview"
        const val PATIENT_UUID = "patient_uuid"
        /**
         * Keyed by each ClinicianActivity key. Protocol entries whose activityName is missing here
         * are dropped in uiHandler, and the matched entry supplies priority, title and image.
         */
        val supportedMap: Map<String, ClinicianActivity> =
            ClinicianActivity.entries.associateBy { it.key }

        fun newInstance() = ClinicianDetailsFragment()

        /**
         * Needs tasks ordered newest first so that find returns the latest task for the activity.
         * For example, two VAS tasks with timestamps 200 and 100 are reordered to 200 then 100,
         * and the one at 200 is used.
         */
        fun apiToDomainModel(protocol: ProtocolData , task: ArrayList<ProtocolTasks>): ClinicianTaskItemUi {
            if (task.size > 1) {
                // Sorts the caller's list in place, so the shared tasks list stays reordered after
                // the first call.
                task.sortByDescending { t -> t.timestamp }
            }
            val taskItem = task.find { it.activityName == protocol.activityName }
            // The matched task's timestamp is multiplied by 1000 before formatting with the MMM
            // dd, yyyy pattern. With no matching task, the label is an empty string.
            val prevDate = taskItem?.let {
                "Previous: " + DateUtility.getLongDateAsString(
                    it.timestamp * 1000, "MMM dd, yyyy"
                )
            } ?: ""

            // Empty when there is no matching task or when getUiScore returns null.
            val prevScore = taskItem?.getUiScore()?.let {
                "Score: $it"
            } ?: "" //Score: 10
            // uiHandler only passes names present in supportedMap. The -1 priority, dummy title
            // and walk image fallbacks apply only when this is called with an unsupported name.
            val it = supportedMap[protocol.activityName]
            val supportedTask = supportedMap[protocol.activityName]
            val supportedTaskItem = supportedMap[protocol.activityName]
            return ClinicianTaskItemUi(
                activityName = protocol.activityName,
                priority = it?.priority ?: -1,
                title = UiText.StringResource(supportedTask?.title ?: R.string.dummy_title),
                lastDate = prevDate,
                image = supportedTaskItem?.image ?: R.drawable.clinician_walk_cta_img,
                protocolIcon = PatientOverviewResponse.getCompletionIcon(taskItem?.getDate(),protocol.taskDaysFrequency)  ,
                expDaysCount = PatientOverviewResponse.getExpDaysCount(taskItem?.getDate(),protocol.taskDaysFrequency),
                webViewUrl = protocol.webviewUrl,
                score = prevScore,
                type = PatientOverviewResponse.getProtocolCompletionType(taskItem?.getDate(),protocol.taskDaysFrequency),
                fraTask = protocol.fraTask,
                frequencyText = protocol.frequencyText,
                shortName = protocol.shortName


            )
        }
    }

    // Falls back to the activity name when the short name is empty
    private fun createLearnList(list: ArrayList<ClinicianTaskItemUi>) : String {

        // Builds numbered lines starting at 1. For example, items "A" (daily) and "B" (weekly)
        // give "1. A - daily\n2. B - weekly\n". An empty list returns an empty string.
        var p = ""
        var count = 1

        list.forEach{
            val name = if(it.shortName.isNullOrEmpty()){ it.activityName }else{ it.shortName }
            p += "$count. $name - ${it.frequencyText}\n"
            count = count.plus(1)
        }

        return p
    }

    private fun handleClick(item: ClinicianTaskItemUi) {
        // The persisted flag defaults to false. When it is true, the dialog's first callback
        // starts the task with the chosen value and the second does nothing, so no task starts on
        // that path. Otherwise the task starts with a null exclude value.
        if(Persistence.loadBoolean("CelloConfig-CelloContext-CLINICAN_EXCLUDE_RTM_DIALOG",false)){
            ClinicianUtil.showExcludeRTMDialog(requireActivity(), item.activityName,{ excludeRtmData->  startTask( excludeRtmData,item)},{})
        }else{
            startTask( null,item)
        }
    }

    private fun launchSymptomsScreen(excludeRtmData: Boolean?) {
        val vasCardPopUp = VasCardPopUp.newInstance(viewModel.patientUuid, viewModel.clinicUuid,excludeRtmData)
        NavigationUtil.showDialogFragment(vasCardPopUp,"feedbackMoreInfoPopUp",childFragmentManager)
    }

    /**
     * Always hides the protocol layout and shows the full catalog of measurements, whatever the
     * patient has.
     */
    private fun showOrHideEmptyState() {
        binding.protocolTasksLayout.visibility = View.GONE
        binding.fragmentContainerAllMessure.visibility = View.VISIBLE
        // groupBy keeps the priority order inside each group, and groups appear in the order their
        // category is first met. Activities without a type fall under the "" category.
        val list = ClinicianActivity.entries.map { ClinicianMeasurementsDialogFragment.apiToDomainModel(it) }
            .sortedBy { it.priority }
            .groupBy { it.activityType?.categoryDisplayName ?: "" }

        // Mixes String headers and task items in one list, for example [A, a1, a2, B, b1]. The
        // adapter therefore receives both kinds of element.
        val flatItems = mutableListOf<Any>()

        list.forEach { (category, items) ->
            flatItems.add(category)
            flatItems.addAll(items)
        }

        binding.fragmentContainerAllMessure.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = ClinicianMoreMeasurementsAdapter(flatItems) { item -> handleClick(item) }
        }
    }

    private fun startTask(excludeRtmData: Boolean?, clinicianTaskItemUi: ClinicianTaskItemUi) {
        with(clinicianTaskItemUi) {
            // Chooses the screen by activityName. VAS opens a dialog, LEFS, fall confidence and
            // AMPRO open their own activities, and the listed questionnaire keys open webViewUrl
            // in a web view.
            when(activityName){
                ActivityName.VAS.key ->{
                    launchSymptomsScreen(excludeRtmData)
                }
                ActivityName.LEFS.key ->{
                    launchScreen(LEFSIntroActivity.getIntentForLEFSIntroActivity(requireActivity(),viewModel.patientUuid,excludeRtmData))
                }
                ActivityName.FALL_CONFIDENCE.key ->{
                    launchScreen(FallQuestionnaireActivity.buildIntent(requireActivity(),viewModel.patientUuid,viewModel.clinicUuid,excludeRtmData))
                }
                ActivityName.AMPRO.key ->{
                    launchScreen(AmproActivity.buildIntent(requireActivity(),viewModel.patientUuid,viewModel.clinicUuid,excludeRtmData))
                }
                ActivityName.PSFS.key,
                ActivityName.FABQ.key,
                ActivityName.PLUS_M.key,
                ActivityName.QUICK_DASH.key,
                ActivityName.OSWESTRY.key,
                ActivityName.NDI.key,
                ActivityName.FES.key,
                ActivityName.GENERIC_QUESTIONNAIRE.key,
                ActivityName.WOMAC.key,
                ActivityName.SF_36.key ->{
                    ClinicianMeasurementsDialogFragment.launchWebView(
                        context = requireActivity(),
                        url = webViewUrl,
                        title = title.asString(requireContext()),
                        ctaName = activityName,
                        clinicUUID = viewModel.clinicUuid, patientUUID = viewModel.patientUuid,
                        excludeRTM = excludeRtmData
                    )
                }
                else -> {
                    // Any other name, including WALK and names not listed above, starts a
                    // recording for that activity.
                    startActivity(
                        RecordingActivity.buildIntent(
                            requireActivity(),
                            activityName = clinicianTaskItemUi.activityName,
                            patientUuid = viewModel.patientUuid,
                            excludeRTM  = excludeRtmData
                        )
                    )
                }
            }
        }
    }

    private fun tasksListHandler(list: ArrayList<ClinicianTaskItemUi>) {
        binding.protocolTasksLayout.visibility = View.VISIBLE
        binding.fragmentContainerAllMessure.visibility = View.GONE
        // Cleared before refilling, so repeated overview loads on each resume do not pile up
        // duplicate rows.
        orgList.clear()
        fallList.clear()

        // This flag defaults to true. When it is false, the fall-risk section is hidden, orgList
        // becomes the passed list itself, and every task goes into the organizational list.
        if(!Persistence.loadBoolean("CelloConfig-CelloContext-FRA_COMPLETION_WIDGETE_NABLED",true)){
            binding.recycleViewFallRisk.visibility = View.GONE
            binding.fallRiskTitle.visibility = View.GONE
            binding.fallRiskLearn.visibility = View.GONE
            orgList = list
            binding.recycleViewOrganizational.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = ClinicianMeasurementAdapter(list) { clinicianTaskItemUi -> handleClick(clinicianTaskItemUi) }
            }
        }else {

            // A fraTask of true sends an item to the fall-risk list. False or null sends it to the
            // organizational list, so a task with no flag counts as organizational.
            list.forEach {
                it.fraTask?.let{ tValue ->
                    when (tValue) {
                        true -> fallList.add(it)
                        false -> orgList.add(it)
                    }
                } ?: run {
                    orgList.add(it)
                }
            }



            if (orgList.isNotEmpty()) {
                binding.organizationalTitle.visibility = View.VISIBLE
                binding.organizationalLearn.visibility = View.VISIBLE

                binding.recycleViewOrganizational.apply {
                    layoutManager = LinearLayoutManager(requireContext())
                    adapter =
                        ClinicianMeasurementAdapter(orgList) { clinicianTaskItemUi -> handleClick(clinicianTaskItemUi) }
                }
            } else {
                // Removing the adapter clears rows left from an earlier load when this group is
                // now empty.
                binding.recycleViewOrganizational.adapter = null
                binding.organizationalTitle.visibility = View.GONE
                binding.organizationalLearn.visibility = View.GONE
            }

            if (fallList.isNotEmpty()) {
                binding.fallRiskTitle.visibility = View.VISIBLE
                binding.fallRiskLearn.visibility = View.VISIBLE

                binding.recycleViewFallRisk.apply {
                    layoutManager = LinearLayoutManager(requireContext())
                    adapter =
                        ClinicianMeasurementAdapter(fallList) { clinicianTaskItemUi -> handleClick(clinicianTaskItemUi) }
                }
            } else {
                binding.recycleViewFallRisk.adapter = null
                binding.fallRiskTitle.visibility = View.GONE
                binding.fallRiskLearn.visibility = View.GONE
            }


        }

        // Listeners are set again on every call. Only the newest listener stays, and it reads
        // whatever fallList or orgList hold at click time.
        binding.fallRiskLearn.setOnClickListener{
            val learnList = createLearnList(fallList)
            NavigationUtil.showDialogFragment(
                TaskLearnMoreBottomSheetFragment.newInstance(CelloApplication.getString(R.string.fall_risk_learn_task_title),
                    CelloApplication.getString(R.string.fall_risk_learn_task_text), CelloApplication.getString (R.string.fall_risk_learn_task_sec_title),
                    learnList), "TaskLearnMoreBottomSheetFragment", requireActivity().supportFragmentManager)

        }
        binding.organizationalLearn.setOnClickListener{
            val learnList = createLearnList(orgList)
            NavigationUtil.showDialogFragment(
                TaskLearnMoreBottomSheetFragment.newInstance(
                    CelloApplication.getString(R.string.org_learn_task_title),
                    CelloApplication.getString(R.string.org_learn_task_text),
                    CelloApplication.getString(R.string.org_learn_task_sec_title),
                    learnList
                ), "TaskLearnMoreBottomSheetFragment", requireActivity().supportFragmentManager
            )

        }

    }

    private fun uiHandler(protocolCompletion: ProtocolCompletion) {
        // A null protocol list counts as no data and shows the full catalog.
        val it = protocolCompletion.protocol ?: run {
            showOrHideEmptyState()
            return
        }
        val isFilter: Sequence<ProtocolData> = it.asSequence()
            .filter { supportedMap.containsKey(it.activityName) }

        // The same tasks list goes to every apiToDomainModel call, so it is re-sorted in place
        // each time. sortedBy keeps the input order for items with equal priority.
        isFilter.map { apiToDomainModel(it,protocolCompletion.tasks ) }
            .sortedBy { it.priority }
            .toList().let {
                when (it.isNotEmpty()) {
                    // Copied into a new ArrayList because tasksListHandler takes that type. If
                    // filtering leaves nothing, the full catalog is shown instead.
                    true -> tasksListHandler(arrayListOf<ClinicianTaskItemUi>().apply { addAll(it) })
                    false -> showOrHideEmptyState()
                }
            }
    }

    override fun onResume() {
        // Reloads on every resume, including return from a launched task screen, so completion
        // dates and scores shown here update.
        viewModel.getPatientOverview()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var analyticsBundle = mutableMapOf<String, Any>("patientUuid" to viewModel.patientUuid)


        binding.moreBtn.setOnClickListener {
            val clinicianMeasurementsDialogFragment = ClinicianMeasurementsDialogFragment.newInstance(viewModel.patientUuid, viewModel.clinicUuid)
            NavigationUtil.showDialogFragment(
                clinicianMeasurementsDialogFragment, "ClinicianMeasurementsDialogFragment",
                requireActivity().supportFragmentManager)
        }

        // Observed with the view lifecycle owner, so a result arriving after the view is gone is
        // not applied to a stale binding.
        viewModel.patientOverviewResponse.observe(viewLifecycleOwner) { result ->
            result?.let {
                // The loading bar is visible only while the status is LOADING and is hidden for
                // both SUCCESS and ERROR.
                binding.loadingBar.visibility = if (it.status == Status.LOADING) View.VISIBLE else View.GONE
                when (it.status) {
                    Status.SUCCESS -> {
                        // Null data and a null protocolCompletion both lead to the full-catalog
                        // state rather than an empty screen.
                        it.data?.let {
                            val protocolCompletion = it.protocolCompletion
                            if (protocolCompletion != null) {
                                uiHandler(protocolCompletion)
                            } else {
                                showOrHideEmptyState()
                            }
                        } ?: showOrHideEmptyState()
                    }

                    Status.ERROR -> {
                        // On error only a snackbar is shown, and the lists from the previous load
                        // stay on screen.
                        showSnackbarMessage("Something went wrong")
                    }

                    Status.LOADING -> {

                        CelloLog.d(TAG, "get patient config - loading")

                    }
                }
            }
        }

        // Observed with the view as lifecycle owner, so this observer is removed with the
        // fragment's view.
        HomeDataEventProvider.singleLiveData.observe(viewLifecycleOwner) {
            (it.contact as HomeDataEventProvider.HomeEvent?)?.let {
                // Event code asking to reload the patient overview
                if (it.code == 125) {
                    viewModel.getPatientOverview()
                }
            }
        }
            // Creates a tutorial record for the clinician if none exists. The pop-up shows only at
            // module 0, outside the RTM tutorial, and once the tutorial flow has started.
            var tutorialUser = TutorialClass.getTutorialUserByUUIDAndCreateIfMissing(AuthRepository.getClinicianUUID())
            if (tutorialUser.tutorialModuleNumber == 0 && !tutorialUser.isRtmTutorial && tutorialUser.isTutorialFlowStarts) {
                val basicMonitorWalkPopUp = BasicMonitorWalkPopUp.newInstance()
                basicMonitorWalkPopUp.setListener(this)
                basicMonitorWalkPopUp.show(requireActivity().supportFragmentManager, "")
            }
    }

    override fun userClickOnWalkTutorial() {
        // Starts a WALK recording without passing an exclude value, unlike the task taps routed
        // through startTask.
        startActivity(
            RecordingActivity.buildIntent(
                requireActivity(),
                activityName = ActivityName.WALK.key,
                patientUuid = viewModel.patientUuid,
            )
        )
    }
}
