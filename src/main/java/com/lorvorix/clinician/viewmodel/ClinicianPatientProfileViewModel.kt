/*
 * Backs a clinician's patient profile screen. On creation it reads the patient and clinic ids from
 * saved state and starts four fetches: personal, configuration, clinical and administration data.
 * Its public methods send edits, assignments, fall, surgery, device, ICD-10 and discharge requests
 * to ClinicianRepository. Each operation runs as its own coroutine in viewModelScope and reports
 * through a private MutableLiveData holding an Event of a ResponseResource, which the getters at
 * the end of the class expose read-only. Most operations post a loading value first, then a
 * success or an error value, and patientUuid is the only state the calls share.
 */
package com.lorvorix.clinician.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorvorix.data2.entities.AddFall
import com.lorvorix.data2.entities.AddSurgery
import com.lorvorix.data2.entities.AdministrationResponse
import com.lorvorix.data2.entities.DischargeRequest
import com.lorvorix.data2.entities.EditFall
import com.lorvorix.data2.entities.EditType
import com.lorvorix.data2.entities.MedicalDeviceRequest
import com.lorvorix.data2.entities.PatientClinicalData
import com.lorvorix.data2.entities.PatientConfigurationInfo
import com.lorvorix.data2.entities.PatientEditClinicalData
import com.lorvorix.data2.entities.PersonalInfo
import com.lorvorix.data2.repository.ClinicianRepository
import com.lorvorix.data2.repository.ConfigClinicianRepository
import com.lorvorix.retrofit.ResponseResource
import com.lorvorix.utils.Event

import kotlinx.coroutines.launch

class ClinicianPatientProfileViewModel(
    private val clinicianRepository: ClinicianRepository,
    private val configRepository: ConfigClinicianRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Assigned once in init from saved state; when the key is absent it falls back to an empty
     * string, and that value is what every patientUuid-based repository call below then sends.
     */
    val patientUuid: String
    val clinicUuid: String

    /**
     * These private streams are declared above init because init launches coroutines that post to
     * them. viewModelScope starts a launched block on the main thread immediately, and property
     * initializers and init blocks run in textual order, so a stream declared after init could
     * still be null when first posted to.
     */
    private val _personalInfo = MutableLiveData<Event<ResponseResource<PersonalInfo>>>()
    /**
     * Shared by getConfigurationInfo and updateConfigurationInfo, so observers of
     * configurationInfo receive both the loaded and the saved configuration.
     */
    private val _configurationInfo =
        MutableLiveData<Event<ResponseResource<PatientConfigurationInfo>>>()
    private val _administrationInfo = MutableLiveData<Event<ResponseResource<AdministrationResponse>>>()
    /**
     * Any? because this stream, like _assignWorkspace and _unAssignPT, carries the raw body of an
     * HTTP response, which may be null even when the status is successful.
     */
    private val _assignPT = MutableLiveData<Event<ResponseResource<Any?>>>()
    private val _assignWorkspace = MutableLiveData<Event<ResponseResource<Any?>>>()
    private val _updateICD =  MutableLiveData<Event<ResponseResource<Boolean>>>()
    private val _unAssignPT = MutableLiveData<Event<ResponseResource<Any?>>>()
    private val _updatePersonalInfo =
        MutableLiveData<Event<ResponseResource<PersonalInfo>>>()
    private val _addSurgery = MutableLiveData<Event<ResponseResource<AddSurgery>>>()

    private val _addFall = MutableLiveData<Event<ResponseResource<AddFall>>>()
    private val _editSurgery = MutableLiveData<Event<ResponseResource<Boolean>>>()

    /**
     * Receives results from both updateDeleteFall and updateDeleteMedical.
     */
    private val _editFall = MutableLiveData<Event<ResponseResource<Boolean>>>()


    private val _createDeviceAdjustment = MutableLiveData<Event<ResponseResource<Boolean>>>()

    private val _discharge = MutableLiveData<Event<ResponseResource<Boolean>>>()

    private val _clinicalInfo = MutableLiveData<Event<ResponseResource<PatientClinicalData>>>()
    private val _editClinicalInfo =
        MutableLiveData<Event<ResponseResource<PatientEditClinicalData>>>()

    /**
     * The ids are read before the fetches because each fetch reads patientUuid when its coroutine
     * runs. The four launches start in this order, but each waits on its own repository call, so
     * their results can arrive in any order.
     */
    init {
        patientUuid = savedStateHandle.get<String>("PATIENT_UUID_FOR_INTENT") ?: ""
        clinicUuid = savedStateHandle.get<String>("CLINIC_UUID_FOR_INTENT") ?: ""
        getPersonalInfo()
        getConfigurationInfo()
        getPersonalClinicalInfo()
        getAdministration()
    }

    /**
     * Posts loading, then success with the repository's data, or an error with the fixed message
     * when the repository returns null. The other null-checked calls below follow the same
     * three-step pattern.
     */
    fun getPersonalClinicalInfo() {
        viewModelScope.launch {
            _clinicalInfo.postValue(Event(ResponseResource.loading(null)))
            val response = clinicianRepository.getPersonalClinical(patientUuid)
            if (response != null) {
                _clinicalInfo.postValue(Event(ResponseResource.success(response)))
            } else {
                _clinicalInfo.postValue(Event(ResponseResource.error("Network Error", null)))
            }
        }
    }

    /**
     * Sends the edited clinical data for patientUuid; the success value is whatever the repository
     * returns, not the request passed in.
     */
    fun updateClinicalInfo(request: PatientEditClinicalData) {
        viewModelScope.launch {
            _editClinicalInfo.postValue(Event(ResponseResource.loading(null)))
            val response = clinicianRepository.updatePersonalClinical(patientUuid, request)
            if (response != null) {
                _editClinicalInfo.postValue(Event(ResponseResource.success(response)))
            } else {
                _editClinicalInfo.postValue(Event(ResponseResource.error("Network Error", null)))
            }
        }
    }

    /**
     * Public, unlike getAdministration, so the screen can call it again after init to reload
     * personal details.
     */
    fun getPersonalInfo() {
        viewModelScope.launch {
            _personalInfo.postValue(Event(ResponseResource.loading(null)))
            val result = clinicianRepository.getPersonalInfo(patientUuid)
            if (result != null) {
                _personalInfo.postValue(Event(ResponseResource.success(result)))
            } else _personalInfo.postValue(Event(ResponseResource.error("Network Error", null)))
        }
    }

    /**
     * Private, so administration data is loaded only once, from init.
     */
    private fun getAdministration() {
        viewModelScope.launch {
            _administrationInfo.postValue(Event(ResponseResource.loading(null)))
            val response = clinicianRepository.getAdministration(patientUuid)
            if (response != null) {
                _administrationInfo.postValue(Event(ResponseResource.success(response)))
            } else _administrationInfo.postValue(Event(ResponseResource.error("Network Error", null)))
        }
    }

    fun getConfigurationInfo() {
        viewModelScope.launch {
            _configurationInfo.postValue(Event(ResponseResource.loading(null)))
            val result = clinicianRepository.getPersonalConfiguration(patientUuid)
            if (result != null) {
                _configurationInfo.postValue(Event(ResponseResource.success(result)))
            } else _configurationInfo.postValue(Event(ResponseResource.error("Network Error", null)))
        }
    }

    /**
     * The result goes to _updatePersonalInfo, not _personalInfo, so the personalInfo stream keeps
     * the last fetched value until getPersonalInfo is called again.
     */
    fun updatePersonalInfo(personalInfo: PersonalInfo) {
        viewModelScope.launch {
            _updatePersonalInfo.postValue(Event(ResponseResource.loading(null)))
            val result = clinicianRepository.updatePersonalInfo(patientUuid, personalInfo)
            if (result != null) {
                _updatePersonalInfo.postValue(Event(ResponseResource.success(result)))
            } else _updatePersonalInfo.postValue(
                Event(
                    ResponseResource.error(
                        "Network Error", null
                    )
                )
            )
        }
    }

    /**
     * Posts into the same stream as getConfigurationInfo, so observers see a save as loading
     * followed by the configuration the repository returns, or an error.
     */
    fun updateConfigurationInfo(configurationInfo: PatientConfigurationInfo) {
        viewModelScope.launch {
            _configurationInfo.postValue(Event(ResponseResource.loading(null)))
            val result =
                clinicianRepository.updatePersonalConfiguration(patientUuid, configurationInfo)
            if (result != null) {
                _configurationInfo.postValue(Event(ResponseResource.success(result)))
            } else _configurationInfo.postValue(Event(ResponseResource.error("Network Error", null)))
        }
    }

    /**
     * Unlike the null-checked calls, success here is decided by HTTP status: isSuccessful covers
     * codes 200 to 299, and the body posted on success may be null. On failure the error body's
     * text is appended to the fixed prefix. For example, a 404 with body {} gives "Network Error
     * {}", and a missing error body gives "Network Error null".
     */
    fun assignPT(clinicianUUID: String) {
        viewModelScope.launch {
            _assignPT.postValue(Event(ResponseResource.loading(null)))
            val response = clinicianRepository.assignPT(patientUuid, clinicianUUID)
            if (response.isSuccessful) {
                _assignPT.postValue(Event(ResponseResource.success(response.body())))
            } else {
                _assignPT.postValue(
                    Event(
                        ResponseResource.error(
                            "Network Error ${response.errorBody()?.string()}",
                            null
                        )
                    )
                )
            }
        }
    }

    /**
     * Same status-based handling as assignPT, with workspaceUUID sent alongside patientUuid.
     */
    fun assignWorkspace(workspaceUUID: String) {
        viewModelScope.launch {
            _assignWorkspace.postValue(Event(ResponseResource.loading(null)))
            val response = clinicianRepository.assignWorkspace(patientUuid, workspaceUUID)
            if (response.isSuccessful) {
                _assignWorkspace.postValue(Event(ResponseResource.success(response.body())))
            } else {
                _assignWorkspace.postValue(
                    Event(
                        ResponseResource.error(
                            "Network Error ${response.errorBody()?.string()}",
                            null
                        )
                    )
                )
            }
        }
    }

    /**
     * Posts success(true) rather than the repository's result, which only decides between success
     * and error by being non-null. patientUuid is not passed here; the request alone goes to the
     * repository.
     */
    fun createMedicalDeviceAdjustment(
        medicalDeviceRequest: MedicalDeviceRequest,
    ) {
        viewModelScope.launch {
            _createDeviceAdjustment.postValue(Event(ResponseResource.loading(null)))
            val response = clinicianRepository.createMedicalDeviceAdjustment(medicalDeviceRequest)
            if (response != null) {
                _createDeviceAdjustment.postValue(Event(ResponseResource.success(true)))
            } else {
                _createDeviceAdjustment.postValue(
                    Event(
                        ResponseResource.error(
                            "Network Error",
                            null
                        )
                    )
                )
            }
        }
    }

    /**
     * Uses the uuid argument instead of patientUuid. Whatever dischargePatient returns is posted
     * as a success value with no error branch, so observers must read the Boolean inside it to
     * learn the outcome.
     */
    fun discharge(uuid: String, dischargeRequest: DischargeRequest) {
        viewModelScope.launch {
            _discharge.postValue(Event(ResponseResource.loading(null)))
            val response = clinicianRepository.dischargePatient(uuid, dischargeRequest)
            _discharge.postValue(
                Event(
                    ResponseResource.success(response)
                )
            )
        }
    }

    /**
     * Same status-based handling as assignPT; only patientUuid is sent.
     */
    fun unAssignPT() {
        viewModelScope.launch {
            _unAssignPT.postValue(Event(ResponseResource.loading(null)))
            val response = clinicianRepository.unAssignPT(patientUuid)
            if (response.isSuccessful) {
                _unAssignPT.postValue(Event(ResponseResource.success(response.body())))
            } else {
                _unAssignPT.postValue(
                    Event(
                        ResponseResource.error(
                            "Network Error ${response.errorBody()?.string()}",
                            null
                        )
                    )
                )
            }
        }
    }

    /**
     * A null result from the repository means failure; a non-null AddFall is posted unchanged as
     * the success value.
     */
    fun addFall(request: AddFall) {
        viewModelScope.launch {
            _addFall.postValue(Event(ResponseResource.loading(null)))
            val result = clinicianRepository.addFall(request)
            if (result != null) {
                _addFall.postValue(Event(ResponseResource.success(result)))
            } else {
                _addFall.postValue(
                    Event(
                        ResponseResource.error(
                            "Network Error", null
                        )
                    )
                )
            }
        }
    }

    /**
     * Same null-checked pattern as addFall, posting the AddSurgery the repository returns.
     */
    fun addSurgery(request: AddSurgery) {
        viewModelScope.launch {
            _addSurgery.postValue(Event(ResponseResource.loading(null)))
            val result = clinicianRepository.addSurgery(request)
            if (result != null) {
                _addSurgery.postValue(Event(ResponseResource.success(result)))
            } else {
                _addSurgery.postValue(
                    Event(
                        ResponseResource.error(
                            "Network Error", null
                        )
                    )
                )
            }
        }
    }

    /**
     * Sends the whole batch of edits and deletions in one repository call and checks the list of
     * responses it returns. The batch succeeds only if every response is 2xx; for example, three
     * responses with one 500 report an error for the whole batch. An empty list reports success,
     * because all on an empty list is true. No loading value is posted first.
     */
    fun updateDeleteFall(requests: List<Triple<String, EditFall?, EditType>>) {
        viewModelScope.launch {
            val result = clinicianRepository.updateDeleteFall(requests)
            if (result.all { it.isSuccessful }) {
                _editFall.postValue(Event(ResponseResource.success(true)))
            } else _editFall.postValue(Event(ResponseResource.error("Network Error", null)))
        }
    }
    /**
     * Same all-or-nothing rule as updateDeleteFall, but surgeries are keyed by Int instead of
     * String.
     */
    fun updateDeleteSurgeries(requests: List<Triple<Int, AddSurgery?, EditType>>) {
        viewModelScope.launch {
            val result = clinicianRepository.updateDeleteSurgeries(requests)
            if (result.all { it.isSuccessful }) {
                _editSurgery.postValue(Event(ResponseResource.success(true)))
            } else _editSurgery.postValue(Event(ResponseResource.error("Network Error", null)))
        }
    }

    /**
     * Reports into _editFall, the same stream as updateDeleteFall, so an editFall observer
     * receives both results with no way to tell them apart.
     */
    fun updateDeleteMedical(requests:List<Triple<String, MedicalDeviceRequest?, EditType>>){
        viewModelScope.launch {
            val result = clinicianRepository.updateDeleteMedical(requests)
            if (result.all { it.isSuccessful }) {
                _editFall.postValue(Event(ResponseResource.success(true)))
            } else _editFall.postValue(Event(ResponseResource.error("Network Error", null)))
        }
    }

    /**
     * Sends list for patientUuid and posts the repository's Boolean result as a success value;
     * there is no error branch.
     */
    fun updateICD10List(list: List<String>){
        viewModelScope.launch {
            _updateICD.postValue(Event(ResponseResource.loading(null)))
            val result = clinicianRepository.updateICD10(patientUuid,list)
            _updateICD.postValue(Event(ResponseResource.success(result)))
        }
    }


    /**
     * Each getter below returns its private MutableLiveData typed as LiveData, so callers can
     * observe a stream but cannot post to it.
     */
    val configurationInfo: LiveData<Event<ResponseResource<PatientConfigurationInfo>>>
        get() = _configurationInfo

    val updatePersonalInfo: LiveData<Event<ResponseResource<PersonalInfo>>>
        get() = _updatePersonalInfo
    val personalInfo: LiveData<Event<ResponseResource<PersonalInfo>>>
        get() = _personalInfo
    val administrationInfo: LiveData<Event<ResponseResource<AdministrationResponse>>>
        get() = _administrationInfo

    val assignPT: LiveData<Event<ResponseResource<Any?>>>
        get() = _assignPT

    val assignWorkspace: LiveData<Event<ResponseResource<Any?>>>
        get() = _assignWorkspace
    val updateICD: LiveData<Event<ResponseResource<Boolean>>>
        get() = _updateICD
    val unAssignPT: LiveData<Event<ResponseResource<Any?>>>
        get() = _unAssignPT
    val editClinicalInfo: LiveData<Event<ResponseResource<PatientEditClinicalData>>>
        get() = _editClinicalInfo

    val clinicalInfo: LiveData<Event<ResponseResource<PatientClinicalData>>>
        get() = _clinicalInfo

    val createDeviceAdjustment: LiveData<Event<ResponseResource<Boolean>>>
        get() = _createDeviceAdjustment

    val addFall: LiveData<Event<ResponseResource<AddFall>>>
        get() = _addFall
    val addSurgery: LiveData<Event<ResponseResource<AddSurgery>>>
        get() = _addSurgery

    val discharge: LiveData<Event<ResponseResource<Boolean>>>
        get() = _discharge

    val editFall: LiveData<Event<ResponseResource<Boolean>>>
        get() = _editFall

    val editSurgery: LiveData<Event<ResponseResource<Boolean>>>
        get() = _editSurgery

    // Maps each clinic's uuid to its display name
    fun getWorkspaceMap() = configRepository.clinicList?.associate {
        // When clinicList is null, the whole result is null. A null displayName maps to an empty
        // string. If two entries share a uuid, the later one wins because associate keeps the last
        // pair for a key; for example, entries (a, "North") and (a, null) give {a=""}.
        it.uuid to (it.displayName ?: "") }


}
