/*
 * Displays a clinic's patients as a searchable list and starts tutorial pop-ups when the list
 * contains the clinician's own patient record. Patient data arrives through the shared view
 * model's `patientsList` LiveData. Entries without any name are dropped, and the rest are sorted
 * by fall-risk score and stored in `patientList`. A working copy, `patientFilteredList`, is
 * narrowed by the search text and handed to the adapter. Each keystroke in the search bar re-runs
 * the filter on the stored list, and tapping a row opens the patient screen. `onViewCreated`
 * creates the adapter before registering observers, so the first emission already has an adapter
 * to update.
 */
package com.lorvorix.clinician.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvorix.base.HomeDataEventProvider
import com.lorvorix.clinician.ClinicianMainActivity
import com.lorvorix.clinician.ClinicianUtil
import com.lorvorix.clinician.CreatePatientActivity
import com.lorvorix.clinician.adapter.ClinicianPatientsAdapter
import com.lorvorix.clinician.patientOverview.ClinicianPatientActivity
import com.lorvorix.clinician.tutorial.BasicMonitorAddPatientPopUp
import com.lorvorix.clinician.tutorial.BasicMonitorPopUp
import com.lorvorix.clinician.tutorial.BasicRtmPopUp
import com.lorvorix.clinician.viewmodel.ClinicianMainViewModel
import com.lorvorix.data.ActivityName
import com.lorvorix.data2.entities.PatientInfo
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.data2.repository.ClinicianRepository
import com.lorvorix.data2.repository.ConfigClinicianRepository
import com.lorvorix.recorderFlow.RecordingActivity
import com.lorvorix.retrofit.ResponseResource
import com.lorvorix.retrofit.Status
import com.lorvorix.services.AnalyticsService
import com.lorvorix.utils.Event
import com.lorvorix.utils.MixpanelUtils
import com.lorvorix.utils.TutorialClass
import com.ralvino.android.databinding.FragmentClinicianPatientBinding
import java.util.Locale
import javax.inject.Inject

/**
 * Implements the basic-monitor pop-up callback so that the first tutorial pop-up can send the
 * clinician to their own patient record.
 */
class ClinicianActivePatientsFragment :
    Hilt_ClinicianActivePatientsFragment<FragmentClinicianPatientBinding>(FragmentClinicianPatientBinding::inflate),
    BasicMonitorPopUp.BasicMonitorPopUpClickEvent {

    /**
     * Scoped to the host activity, so `clinicUuid` and the patient and intake LiveData are shared
     * with the activity rather than owned by this fragment.
     */
    private val viewModel: ClinicianMainViewModel by activityViewModels()

    @Inject
    lateinit var clinicianRepository: ClinicianRepository

    @Inject
    lateinit var clinicianConfig: ConfigClinicianRepository

    @Inject
    lateinit var analyticsService: AnalyticsService

    private var patientsAdapter: ClinicianPatientsAdapter? = null
    /**
     * Holds the full sorted list from the last successful load and is never modified by filtering.
     */
    private var patientList: List<PatientInfo>? = null
    /**
     * Stays null until the first list arrives, so filtering before then changes nothing and sends
     * nothing to the adapter.
     */
    private var patientFilteredList: MutableList<PatientInfo>? = null
    /**
     * Updated on every search keystroke and reset to "" on each successful load before the list is
     * passed on, so a reloaded list is shown unfiltered.
     */
    var latestSearch: String = ""

    private var basicMonitorPopUp: BasicMonitorPopUp? = null
    private var basicMonitorAddPatientPopUp: BasicMonitorAddPatientPopUp? = null
    private var basicRtmPopUp: BasicRtmPopUp? = null
    val searchView: SearchView get() = binding.searchBar

    @SuppressLint("NotifyDataSetChanged")
    private fun filterItems(query: String) {
        patientFilteredList?.clear()
        if (query.isEmpty()) {
            patientList?.let { list ->
                patientFilteredList?.addAll(list)
            }
        } else {
            val query = query.lowercase(Locale.getDefault())
            patientList?.let { list ->
                for (patient in list) {
                    // Null names become empty and surrounding spaces are trimmed, so the joined
                    // forms below contain no stray gaps.
                    val firstName = patient.generalInfo?.patient?.firstName?.trim().orEmpty().lowercase(Locale.getDefault())
                    val lastName = patient.generalInfo?.patient?.lastName?.trim().orEmpty().lowercase(Locale.getDefault())
                    val fullName1 = "$lastName $firstName"
                    val fullName2 = "$firstName $lastName"
                    val joinedName1 = "$lastName$firstName"
                    val joinedName2 = "$firstName$lastName"

                    // A patient matches if the lowercased query is a substring of any of four name
                    // forms. For first "Ana" and last "Li", the query "lia" fails "li ana" and
                    // "ana li" but matches "liana". The else-if chain adds each patient at most
                    // once.
                    if (fullName1.contains(query.lowercase(Locale.getDefault()))) {
                        patientFilteredList?.add(patient)
                    } else if (fullName2.contains(query.lowercase(Locale.getDefault()))) {
                        patientFilteredList?.add(patient)
                    } else if (joinedName1.contains(query.lowercase(Locale.getDefault()))) {
                        patientFilteredList?.add(patient)
                    } else if (joinedName2.contains(query.lowercase(Locale.getDefault()))) {
                        patientFilteredList?.add(patient)
                    }
                }
            }
        }
        patientFilteredList?.let { list ->
            patientsAdapter?.updateList(list)
        }
    }

    private fun patientListAdapterInit() {
        val clinicianMainActivity = requireActivity() as ClinicianMainActivity
        clinicianMainActivity.showToolbar()
        patientsAdapter = ClinicianPatientsAdapter(requireActivity())
        val recycleView = binding.recycleView
        recycleView.setHasFixedSize(true)
        recycleView.layoutManager = LinearLayoutManager(requireActivity())
        // Removing the item animator turns off change animations when the list is replaced. The
        // cache size keeps up to 200 off-screen rows bound for quick scrolling.
        recycleView.itemAnimator = null
        recycleView.setItemViewCacheSize(200)
        recycleView.adapter = patientsAdapter
        // Opens the patient screen with the names built by the companion helpers, so a present
        // last name is passed with a trailing space.
        patientsAdapter?.onItemClick = { patientInfo ->
            startActivity(
                ClinicianPatientActivity.buildIntent(
                    recycleView.context,
                    patientInfo.patientUuid,
                    viewModel.clinicUuid,
                    getFirstName(patientInfo),
                    getLastName(patientInfo),
                    false
                )
            )
        }
    }

    private fun patientListHandler(patientsInfo: List<PatientInfo>) {
        // Decides visibility from the list after nameless patients were removed, so a clinic with
        // only nameless records still shows the empty view.
        if (patientsInfo.isNullOrEmpty()) {
            binding.emptyView.visibility = View.VISIBLE

        } else {
            binding.emptyView.visibility = View.GONE
        }
        patientList = patientsInfo
        // A separate copy, so the clear and addAll calls in `filterItems` never alter
        // `patientList`.
        patientFilteredList = patientsInfo.toMutableList()
        if (latestSearch.isNotEmpty()) {
            filterItems(latestSearch)
        } else {
            patientFilteredList?.let { list ->
                patientsAdapter?.updateList(list)
            }
        }


    }

    private fun patientListObservation() {
        viewModel.patientsList.observe(viewLifecycleOwner) {
            onPatientListResourceChanged(it)
        }
        viewModel.intakeData.observe(viewLifecycleOwner) {
            onAddPatientStateChanged(it)
        }
        // Observed with the activity as lifecycle owner rather than the view, so it stays active
        // while the activity lives.
        HomeDataEventProvider.singleLiveData.observe(requireActivity()) {
            onHomeEventReceived(it)
        }


    }

    private fun onPatientListResourceChanged(it: ResponseResource<List<PatientInfo>>) {
        when (it.status) {
            Status.SUCCESS -> {
                binding.noClinicErrorLayout.visibility = View.GONE
                // When a success carries no data, nothing in the list changes and only the loading
                // bar is hidden.
                it.data?.let {
                    latestSearch = ""
                    if (it.isNotEmpty()) {
                        // Keeps patients with at least one non-empty name, then sorts by latest
                        // fall-risk score from highest to lowest. Null scores count as smallest
                        // and go last: scores 3, null and 7 become 7, 3, null.
                        patientListHandler(it.filter { patientInfo ->
                            patientInfo.generalInfo?.patient?.firstName.orEmpty()
                                .isNotEmpty() || patientInfo.generalInfo?.patient?.lastName.orEmpty()
                                .isNotEmpty()
                        }.sortedByDescending {
                            it.medicalInformation?.fallRisk?.latestScore
                        })

                    } else {
                        patientListHandler(
                            listOf()
                        )
                    }

                    // Taken from the unfiltered data, so the clinician's own record starts the
                    // tutorial even if it has no name.
                    val mySelf = it.filter { it.myself == true }
                    if (mySelf.isNotEmpty()) showTutorialIfNeeded(mySelf)
                }
                binding.loadingBar.visibility = View.GONE
            }
            Status.LOADING -> {
                binding.loadingBar.visibility = View.VISIBLE
            }
            Status.ERROR -> {
                binding.loadingBar.visibility = View.GONE
                // Any error gives the same fixed message and leaves the current list shown.
                showSnackbarMessage("Something went wrong")
            }
        }
    }

    private fun onHomeEventReceived(it: Event<*>) {
        (it.contact as HomeDataEventProvider.HomeEvent?)?.let {
            // Only home events whose contact is a `HomeEvent` with code 126 reload the patient
            // list. Null contacts and other codes are ignored.
            if (it.code == 126) {
                viewModel.getClinicPatientsList()
            }
        }
    }

    private fun onAddPatientStateChanged(it: ResponseResource<*>) {
        when (it.status) {
            Status.SUCCESS -> {
                // The add-patient button appears only after intake data loads successfully. Other
                // states leave its visibility unchanged.
                binding.addPatientBtn.visibility = View.VISIBLE
            }
            else -> {}
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val screenAttrs = mutableMapOf<String, Any?>("clinicUuid" to viewModel.clinicUuid)
        // Records the screen view with both analytics paths, tagged with the current clinic.
        analyticsService.screen(MIXPANEL_SCREEN_NAME, screenAttrs)
        MixpanelUtils.trackScreen(MIXPANEL_SCREEN_NAME)
        binding.searchBar.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit handling to the SearchView, because filtering already
            // happens on each change.
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                latestSearch = newText
                filterItems(newText)
                return true
            }

        })
        binding.addPatientBtn.setOnClickListener {
            analyticsService.click(
                "add_patient",
                "patient_registration_flow",
                mutableMapOf(
                    "clinicUuid" to viewModel.clinicUuid,
                    "organization" to ClinicianUtil.organization,
                )
            )
            startActivity(CreatePatientActivity.buildIntent(requireActivity(), viewModel.clinicUuid))
        }
        patientListAdapterInit()
        patientListObservation()

        // With no clinics, the error layout replaces the spinner. Otherwise the spinner stays
        // visible until the list observer reports success or error.
        if (clinicianConfig.clinicList.isNullOrEmpty()) {
            binding.noClinicErrorLayout.visibility = View.VISIBLE
            binding.loadingBar.visibility = View.GONE

        } else {
            binding.noClinicErrorLayout.visibility = View.GONE
            binding.loadingBar.visibility = View.VISIBLE

        }
    }

    companion object {
        const val MIXPANEL_SCREEN_NAME = "clinic_overview"

        /**
         * Returns "" when the patient details or the first name are missing or empty.
         */
        fun getFirstName(patient: PatientInfo): String {
            var name = ""
            patient.generalInfo?.patient?.let {
                if (!it.firstName.isNullOrEmpty()) {
                    name = it.firstName.toString()
                }
            }
            return name
        }

        fun getLastName(patient: PatientInfo): String {
            var name = ""
            patient.generalInfo?.patient?.let {
                if (!it.lastName.isNullOrEmpty()) {
                    // Returns the last name followed by a space, e.g. "Li ", or "" when it is
                    // missing or empty.
                    name = "${it.lastName} "
                }
            }
            return name
        }
    }

    private fun showTutorialIfNeeded(mySelf: List<PatientInfo>) {
        // Loads the tutorial state for the signed-in clinician, creating it if absent.
        val tutorialUser =
            TutorialClass.getTutorialUserByUUIDAndCreateIfMissing(AuthRepository.clinicianUUID)


        if (tutorialUser.isTutorialTypeSet == true) {
            if (mySelf.isNotEmpty()) {

                // The tutorial continues only when skip is explicitly false, so a null skip flag
                // stops it too. The started flag is set and saved on every list load that reaches
                // here.
                if (tutorialUser.tutorialSkipClicked == false) {
                    tutorialUser.isTutorialFlowStarts = true
                    TutorialClass.saveTutorialUserByUUID(tutorialUser)
                    if (tutorialUser.isRtmTutorial == true) {
                        // For the RTM tutorial in module 0 or 1, the walk banner is shown. Both it
                        // and the "let go" control start a walk recording for the first
                        // own-patient record.
                        if (tutorialUser.tutorialModuleNumber == 0 || tutorialUser.tutorialModuleNumber == 1) {
                            binding.rtmTutorialWalk.visibility = View.VISIBLE
                            binding.rtmTutorialWalk.setOnClickListener {
                                startWalk(mySelf.get(0).patientUuid)
                            }

                            binding.letGo.setOnClickListener {
                                startWalk(mySelf.get(0).patientUuid)
                            }


                        } else {
                            binding.rtmTutorialWalk.visibility = View.GONE
                        }
                    }

                    when (tutorialUser.tutorialModuleNumber) {
                        0 -> {
                            // The null checks keep each pop-up to one showing per fragment
                            // instance, even though every successful list load calls this method
                            // again. Module 0 picks the basic-monitor or RTM pop-up by tutorial
                            // type.
                            if (basicMonitorPopUp == null && tutorialUser.isRtmTutorial == false) {
                                basicMonitorPopUp = BasicMonitorPopUp.newInstance(mySelf)
                                basicMonitorPopUp?.setListener(this)
                                basicMonitorPopUp?.show(
                                    requireActivity().supportFragmentManager,
                                    ""
                                );
                            } else if (basicRtmPopUp == null && tutorialUser.isRtmTutorial == true) {
                                basicRtmPopUp = BasicRtmPopUp.newInstance(mySelf)
                                basicRtmPopUp?.show(
                                    requireActivity().supportFragmentManager,
                                    ""
                                );
                            }
                        }

                        2 -> {
                            // Module 2 shows the add-patient pop-up, and only for the non-RTM
                            // tutorial. Other module numbers show no pop-up.
                            if (basicMonitorAddPatientPopUp == null && tutorialUser.isRtmTutorial == false) {
                                basicMonitorAddPatientPopUp =
                                    BasicMonitorAddPatientPopUp.newInstance()
                                basicMonitorAddPatientPopUp?.show(
                                    requireActivity().supportFragmentManager,
                                    ""
                                );
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Called back by the basic-monitor pop-up. It ignores `isRTM` and opens the first own-patient
     * record, using the same name helpers as a list tap.
     */
    override fun userClickOnBasicInfoTutorial(isRTM: Boolean, mySelf: List<PatientInfo>) {
        startActivity(
            ClinicianPatientActivity.buildIntent(
                requireActivity(),
                mySelf.first().patientUuid,
                viewModel.clinicUuid,
                getFirstName(mySelf.first()),
                getLastName(mySelf.first()),
                false
            ))
    }

    /**
     * Opens the recorder for the walk activity on the given patient, passing false and nulls for
     * the remaining arguments.
     */
    private fun startWalk(patientUUID : String){
        startActivity(
            RecordingActivity.buildIntent(
                requireActivity(),
                false,
                ActivityName.WALK.key,
                null,
                patientUUID,
                null
            )
        );
    }

}
