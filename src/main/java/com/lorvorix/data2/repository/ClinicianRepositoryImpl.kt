/*
 * Wraps the clinician-side network service in a repository for patients, falls, surgeries, medical
 * devices, OTP codes and workspaces. Nearly every method makes one service call, logs either
 * success or the HTTP code, and then returns the parsed body or null, the raw Response, or a
 * success Boolean. initIntakeForm fills an in-memory cache that getIntakeData reads later.
 * switchWorkspace is the only method with wider side effects: after a successful switch it saves
 * the token, organization, feature flags, allowed actions and members, and it caches the RTM flag
 * that getRtmEnabled returns. The three updateDelete methods send one request per item, one after
 * another.
 */
package com.lorvorix.data2.repository

import android.content.Context
import com.lorvorix.data2.entities.AddFall
import com.lorvorix.data2.entities.AddPatientRequestResponse
import com.lorvorix.data2.entities.AddSurgery
import com.lorvorix.data2.entities.AdministrationResponse
import com.lorvorix.data2.entities.AllPatientsFallRisk
import com.lorvorix.data2.entities.AssignPT
import com.lorvorix.data2.entities.AssignWorkspace
import com.lorvorix.data2.entities.ClinicActivePatient
import com.lorvorix.data2.entities.ClinicalInfo
import com.lorvorix.data2.entities.ClinicianSwitchClinicResponse
import com.lorvorix.data2.entities.DischargeRequest
import com.lorvorix.data2.entities.EditFall
import com.lorvorix.data2.entities.EditType
import com.lorvorix.data2.entities.MedicalDeviceRequest
import com.lorvorix.data2.entities.NetworkIntakeData
import com.lorvorix.data2.entities.NewPatientRequestBody
import com.lorvorix.data2.entities.OtpRequestBody
import com.lorvorix.data2.entities.PatientClinicalData
import com.lorvorix.data2.entities.PatientConfigurationInfo
import com.lorvorix.data2.entities.PatientEditClinicalData
import com.lorvorix.data2.entities.PatientFallRiskViewOut
import com.lorvorix.data2.entities.PatientOverviewResponse
import com.lorvorix.data2.entities.PersonalInfo
import com.lorvorix.data2.entities.UpdateIcd
import com.lorvorix.retrofit.APIClinicianService
import com.lorvorix.utils.AllowedActionClinicianMap
import com.lorvorix.utils.CelloLog
import com.lorvorix.utils.JWTUtils
import com.lorvorix.utils.MembersClinicianMap
import com.lorvorix.utils.Persistence
import com.lorvorix.utils.TutorialClass
import retrofit2.Response
import java.util.TimeZone

/**
 * Non-2xx replies do not throw; they come back as a Response whose isSuccessful is false. Nothing
 * here catches exceptions, so a transport or parsing failure thrown by the service call reaches
 * the caller unchanged.
 */
class ClinicianRepositoryImpl(
    private val apiService: APIClinicianService, private val appContext: Context,
) : ClinicianRepository {
    /**
     * Returns the AddFall the server sends back. The result is null for a non-2xx code and also
     * for a 2xx reply with no body, such as a 204, so null alone does not prove that the call
     * failed.
     */
    override suspend fun addFall(
        request: AddFall,
    ): AddFall? {
        val response = apiService.addFall(request)
        if (response.isSuccessful) {
            CelloLog.d(TAG, "addFall - success")
            return response.body()
        } else {
            CelloLog.d(
                TAG, "addFall - network fail - code=" + response.code()
            )
        }
        return null
    }

    /**
     * Follows the same body-or-null rule as addFall, applied to the surgery the server returns.
     */
    override suspend fun addSurgery(
        request: AddSurgery,
    ): AddSurgery? {
        val response = apiService.addSurgery(request)
        if (response.isSuccessful) {
            CelloLog.d(TAG, "addSurgery - success")
            return response.body()
        } else {
            CelloLog.d(
                TAG, "addSurgery - network fail - code=" + response.code()
            )
        }
        return null
    }

    /**
     * Wraps clinicalUUID in an AssignPT body and returns the raw Response. The caller can then
     * read the code or the error body itself, because logging is the only handling done here.
     */
    override suspend fun assignPT(
        uuid: String, clinicalUUID: String,
    ): Response<Any> {
        val response = apiService.assignPT(uuid, AssignPT(clinicalUUID))
        if (response.isSuccessful) {
            CelloLog.d(TAG, "assignPT - success")
        } else {
            CelloLog.d(
                TAG, "assignPT - network fail - code=" + response.code()
            )
        }
        return response
    }


    /**
     * Calls the overload of assignPT that takes no body. The result is reduced to a Boolean, so
     * the HTTP code is visible only in the log.
     */
    override suspend fun assignPt(uuid: String): Boolean {
        val response = apiService.assignPT(uuid)
        if (response.isSuccessful) {
            CelloLog.d(TAG, "updatePatientData - success")
        } else {
            CelloLog.d(
                TAG, "updatePatientData - network fail - code=" + response.code()
            )
        }
        return response.isSuccessful
    }

    /**
     * Wraps workspaceUUID in an AssignWorkspace body and returns the raw Response unchanged for
     * the caller to inspect.
     */
    override suspend fun assignWorkspace(
        uuid: String, workspaceUUID: String,
    ): Response<Any> {
        val response =
            apiService.assignWorkspace(uuid, AssignWorkspace(workspaceUUID))
        if (response.isSuccessful) {
            CelloLog.d(TAG, "createPatient - success")
        } else {
            CelloLog.d(
                TAG, "createPatient - network fail - code=" + response.code()
            )
        }
        return response
    }

    /**
     * The body type is Any?, so callers receive whatever the service produced and must cast it
     * themselves. The result is null on failure or when the body is empty.
     */
    override suspend fun createMedicalDeviceAdjustment(
        body: MedicalDeviceRequest,
    ): Any? {
        val response = apiService.createMedicalDeviceAdjustment(body)
        if (response.isSuccessful) {
            CelloLog.d(TAG, "createMedicalDeviceAdjustment - success")
            return response.body()
        } else {
            CelloLog.d(
                TAG, "createMedicalDeviceAdjustment - network fail - code=" + response.code()
            )
        }
        return null
    }

    /**
     * Returns the raw Response, so the caller reads the AddPatientRequestResponse body or the
     * error body and chooses how to react.
     */
    override suspend fun createPatient(
        body: NewPatientRequestBody,
    ): Response<AddPatientRequestResponse> {
        val response = apiService.createNewPatient(body)
        if (response.isSuccessful) {
            CelloLog.d(TAG, "createPatient - success")
        } else {
            CelloLog.d(
                TAG, "createPatient - network fail - code=" + response.code()
            )
        }
        return response
    }

    /**
     * Only the success flag reaches the caller. A failure is logged at warning level with its HTTP
     * code.
     */
    override suspend fun dischargePatient(
        uuid: String, dischargeRequest: DischargeRequest,
    ): Boolean {
        val response = apiService.dischargePatient(uuid, dischargeRequest)
        if (response.isSuccessful) {
            CelloLog.d(TAG, "dischargePatient - success")
        } else {
            CelloLog.w(
                TAG, "dischargePatient - network fail - code=" + response.code()
            )
        }
        return response.isSuccessful
    }

    /**
     * Returns the administration data for uuid, or null on a non-2xx code or an empty body.
     */
    override suspend fun getAdministration(
        uuid: String,
    ): AdministrationResponse? {
        val response = apiService.getAdministration(uuid)
        if (response.isSuccessful) {
            CelloLog.d(TAG, "getAdministration - success")
            return response.body()
        } else {
            CelloLog.d(
                TAG, "getAdministration - network fail - code=" + response.code()
            )
        }
        return null
    }

    /**
     * Needs no argument and logs before the call as well as after it, so a request that throws
     * still leaves its first log line.
     */
    override suspend fun getAllPatientsFallRisk(): AllPatientsFallRisk? {
        CelloLog.d(TAG, "getPatientsFallRisk")
        val response = apiService.getAllPatientsFallRisk()
        if (response.isSuccessful) {
            CelloLog.d(TAG, "getPatientsFallRisk - success")
            return response.body()
        } else {
            CelloLog.w(
                TAG, "getPatientsFallRisk - network fail - code=" + response.code()
            )
        }
        return null
    }

    /**
     * Fetches the clinic's active patients for uuid. The result is null on a non-2xx code or an
     * empty body.
     */
    override suspend fun getClinic(
        uuid: String,
    ): ClinicActivePatient? {
        CelloLog.d(TAG, "getClinic")
        val response = apiService.getClinicActivePatients(uuid)
        if (response.isSuccessful) {
            CelloLog.d(TAG, "getClinic - success")
            return response.body()
        } else {
            CelloLog.w(
                TAG, "getClinic - network fail - code=" + response.code()
            )
        }
        return null
    }
    /**
     * Uses the same body-or-null pattern, but logs under a fixed literal tag instead of TAG.
     */
    override suspend fun getClinicalInfo(
        uuid: String,
    ): ClinicalInfo? {
        CelloLog.d("PerceptionClinicianRepositoryImpl", "getClinicalInfo")
        val response = apiService.getClinicalInfo(uuid)
        if (response.isSuccessful) {
            CelloLog.d("PerceptionClinicianRepositoryImpl", "getClinicalInfo - success")
            return response.body()
        } else {
            CelloLog.w(
                "PerceptionClinicianRepositoryImpl", "getClinicalInfo - network fail - code=" + response.code()
            )
        }
        return null
    }

    /**
     * Unwraps only the result field of the OTP reply. Null covers three cases: a failed call, a
     * missing body, or a body whose result is null.
     */
    override suspend fun getClinicianOtpCode(): String? {
        val response = apiService.getClinicianAppOtp()
        if (response.isSuccessful) {
            CelloLog.d(TAG, "getClinicianOtpCode - success")
            return response.body()?.result
        } else {
            CelloLog.d(
                TAG, "getClinicianOtpCode - network fail - code=" + response.code()
            )
        }
        return null
    }

    /**
     * Filled only by initIntakeForm and kept in memory for as long as this repository instance
     * lives. It is not persisted anywhere.
     */
    private var _intakeData: NetworkIntakeData? = null
    /**
     * Returns null until initIntakeForm has succeeded once. A later failed initIntakeForm leaves
     * the previously cached form in place.
     */
    override fun getIntakeData(): NetworkIntakeData? = _intakeData
    /**
     * filterType is passed on as given, null included. The device time zone is sent with it.
     */
    override suspend fun getPatientFallRisk(
        patientUuid: String, filterType: Int?,
    ): PatientFallRiskViewOut? {
        // Reads the default zone id, for example America/New_York, at the moment of each call
        // instead of caching it.
        val timeZone = TimeZone.getDefault().id
        val response = apiService.getPatientFallRisk(patientUuid, filterType, timeZone)
        if (response.isSuccessful) {
            CelloLog.d(TAG, "getPatientFallRisk - success")
            return response.body()
        } else {
            CelloLog.w(
                TAG, "getPatientFallRisk - network fail - code=" + response.code()
            )
        }
        return null
    }

    /**
     * Returns the overview for patientUUID, or null on a non-2xx code or an empty body.
     */
    override suspend fun getPatientOverview(
        patientUUID: String,
    ): PatientOverviewResponse? {
        val response = apiService.getPatientOverview(patientUUID)
        if (response.isSuccessful) {
            CelloLog.d(TAG, "getPatientOverview - success")
            return response.body()
        } else {
            CelloLog.w(
                TAG, "getPatientOverview - network fail - code=" + response.code()
            )
        }
        return null
    }

    /**
     * Fetches the patient's clinical data through the service's getPatientClinical. The result is
     * null on failure or an empty body.
     */
    override suspend fun getPersonalClinical(
        uuid: String,
    ): PatientClinicalData? {
        val response = apiService.getPatientClinical(uuid)
        if (response.isSuccessful) {
            CelloLog.d(TAG, "getPersonalClinical - success")
            return response.body()
        } else {
            CelloLog.w(
                TAG, "getPersonalClinical - network fail - code=" + response.code()
            )
        }
        return null
    }

    /**
     * Returns the patient's configuration, or null on failure or an empty body.
     * updatePersonalConfiguration sends the same type back.
     */
    override suspend fun getPersonalConfiguration(uuid: String): PatientConfigurationInfo? {
        val response = apiService.getPatientConfiguration(uuid)
        if (response.isSuccessful) {
            CelloLog.d(TAG, "getPatientConfiguration - success")
            return response.body()
        } else {
            CelloLog.w(
                TAG, "getPatientConfiguration - network fail - code=" + response.code()
            )
        }
        return null
    }

    /**
     * Returns the patient's personal info, or null on failure or an empty body. updatePersonalInfo
     * sends the same type back.
     */
    override suspend fun getPersonalInfo(
        uuid: String,
    ): PersonalInfo? {
        val response = apiService.getPatientPersonalInfo(uuid)
        if (response.isSuccessful) {
            CelloLog.d(TAG, "getPersonalInfo - success")
            return response.body()
        } else {
            CelloLog.w(
                TAG, "getPersonalInfo - network fail - code=" + response.code()
            )
        }
        return null
    }

    /**
     * Stays null until a successful switchWorkspace, and stays null if that reply lacks featureMap
     * or rtmEnabled, so null means unknown rather than false. Every successful switch overwrites
     * it, including with null.
     */
    private var _rtmEnabled: Boolean? = null
    override fun getRtmEnabled(): Boolean? {
        return _rtmEnabled
    }

    /**
     * On a 2xx reply it refreshes the cache that getIntakeData reads. A 2xx reply with an empty
     * body clears the cache to null.
     */
    override suspend fun initIntakeForm(): NetworkIntakeData? {
        val response = apiService.getIntakeForm()
        if (response.isSuccessful) {
            CelloLog.d(TAG, "initIntakeForm - success")
            // body() returns the same parsed object each time it is called, so the cache and the
            // returned value are one instance.
            _intakeData = response.body()
            return response.body()
        } else {
            CelloLog.d(
                TAG, "initIntakeForm - network fail - code=" + response.code()
            )
        }
        return null
    }

    /**
     * Logs before the call and returns the untyped body. The result is null on failure or when the
     * body is empty.
     */
    override suspend fun sendOtp(
        body: OtpRequestBody,
    ): Any? {
        CelloLog.d(TAG, "sendOtp")
        val response = apiService.sendOtp(body)
        if (response.isSuccessful) {
            CelloLog.d(TAG, "sendOtp - success")
            return response.body()
        } else {
            CelloLog.d(
                TAG, "sendOtp - network fail - code=" + response.code()
            )
        }
        return null
    }

    /**
     * Persists state only on a 2xx reply. Each field is saved only when present, so an absent
     * field leaves the value stored by an earlier switch untouched. The body is returned in every
     * case, which makes it null on failure.
     */
    override suspend fun switchWorkspace(
        clinicUUID: String,
    ): ClinicianSwitchClinicResponse? {
        val clinicianSwitchClinic = apiService.switchWorkSpace(clinicUUID)
        if (clinicianSwitchClinic.isSuccessful) {
            // Records the token's expiration before storing the token under the API token key. A
            // reply without a token keeps the old token.
            clinicianSwitchClinic.body()?.token?.let { token ->
                JWTUtils.storeExpirationDateFromJwt(token)
                Persistence.storeString("CelloConfig-CelloContext-API_TOKEN", token)
            }
            clinicianSwitchClinic.body()?.org?.let {
                Persistence.storeString("CelloConfig-CelloContext-ORGANIZATION_NAME", it)
            }
            // Each feature flag is written to its own Persistence key only when featureMap and
            // that flag are both non-null.
            clinicianSwitchClinic.body()?.featureMap?.fraCompletionWidgetEnabled?.let {
                Persistence.storeBoolean("CelloConfig-CelloContext-FRA_COMPLETION_WIDGETE_NABLED", it)
            }
            clinicianSwitchClinic.body()?.featureMap?.displayDeviceAdjustment?.let {
                Persistence.storeBoolean("CelloConfig-CelloContext-PROFILE_DISPLAY_ADJUSTMENT", it)
            }
            clinicianSwitchClinic.body()?.featureMap?.excludeActivityFromRtmDialog?.let {
                Persistence.storeBoolean(
                    "CelloConfig-CelloContext-CLINICAN_EXCLUDE_RTM_DIALOG", it
                )
            }
            clinicianSwitchClinic.body()?.featureMap?.dualTaskV2?.let {
                Persistence.storeBoolean(
                    "CelloConfig-CelloContext-WORKSPACE_DUAL_TASK_V2", it
                )
            }
            clinicianSwitchClinic.body()?.featureMap?.excludeActivityFromRtmDialog?.let {
                Persistence.storeBoolean(
                    "CelloConfig-CelloContext-CLINICAN_EXCLUDE_RTM_DIALOG", it
                )
            }
            // Stored as an Int under its own key, without the CelloConfig prefix the other keys
            // use.
            clinicianSwitchClinic.body()?.featureMap?.cptCode8081MaxUnits?.let {
                Persistence.storeInt("CPT_CODE_8081_MAX_UNITS", it)
            }
            // Allowed actions and members are passed to their maps only when the reply contains
            // them, so earlier entries survive a reply that omits them.
            clinicianSwitchClinic.body()?.allowedActions?.let {
                AllowedActionClinicianMap.saveAllowedAction(it)
            }
            clinicianSwitchClinic.body()?.members?.let {
                MembersClinicianMap.saveMembers(it)
            }
            // Assigned without a null check, unlike the persisted values, so a reply that lacks
            // the flag resets the cached value to null.
            _rtmEnabled = clinicianSwitchClinic.body()?.featureMap?.rtmEnabled
            // Uses AuthRepository.clinicianUUID, so that value must be set before switching. A
            // tutorial record is created for the UUID if none exists yet.
            val tutorialByUUID = TutorialClass.getTutorialUserByUUIDAndCreateIfMissing(
                AuthRepository.clinicianUUID
            )
            // The tutorial type is decided once per clinician UUID. The first successful switch
            // fixes isRtmTutorial from rtmEnabled, using false when it is absent. Later switches
            // leave it alone even if RTM changes.
            if (!tutorialByUUID.isTutorialTypeSet) {
                tutorialByUUID.isTutorialTypeSet = true
                tutorialByUUID.isRtmTutorial =
                    clinicianSwitchClinic.body()?.featureMap?.rtmEnabled ?: false
                TutorialClass.saveTutorialUserByUUID(tutorialByUUID)
            }
        }
        // Returns the reply parsed as ClinicianSwitchClinicResponse, or null when the call failed
        // or the body was empty.
        return clinicianSwitchClinic.body()
    }

    /**
     * Returns the raw Response so the caller can check the result of unassigning the patient's PT.
     */
    override suspend fun unAssignPT(
        uuid: String,
    ): Response<Any> {
        val response = apiService.unAssignPT(uuid)
        if (response.isSuccessful) {
            CelloLog.d(TAG, "unAssignPT - success")
        } else {
            CelloLog.d(
                TAG, "unAssignPT - network fail - code=" + response.code()
            )
        }
        return response
    }

    /**
     * Each Triple holds a fall id, an optional edit payload and an EditType. Items are sent one at
     * a time, with no stop on failure. An UPDATE with a null payload is skipped without a
     * placeholder, so [UPDATE with null, DELETE "a"] yields one response, and indexes need not
     * match the requests. If one call throws, the responses gathered so far are lost.
     */
    override suspend fun updateDeleteFall(
        requests: List<Triple<String, EditFall?, EditType>>,
    ): List<Response<Any>> {
        val responses = mutableListOf<Response<Any>>()
        for (request in requests) {
            when (request.third) {
                EditType.UPDATE -> {
                    if (request.second != null) {
                        // updateFall takes the payload first and the id second. The null check
                        // above makes the !! hold.
                        val response = apiService.updateFall(request.second!!, request.first)
                        responses.add(response)
                    }
                }

                EditType.DELETE -> {
                    val response = apiService.deleteFall(request.first)
                    responses.add(response)
                }
            }
        }
        return responses
    }

    /**
     * Follows the same per-item rules as updateDeleteFall, with string ids for medical devices.
     * UPDATE items with a null payload produce no response.
     */
    override suspend fun updateDeleteMedical(
        requests: List<Triple<String, MedicalDeviceRequest?, EditType>>,
    ): List<Response<Any>> {
        val responses = mutableListOf<Response<Any>>()

        for (request in requests) {
            when (request.third) {
                EditType.UPDATE -> {
                    if (request.second != null) {
                        val response =
                            apiService.updateMedicalDevice(request.second!!, request.first)
                        responses.add(response)
                    }
                }

                EditType.DELETE -> {
                    val response = apiService.deleteMedicalDevice(request.first)
                    responses.add(response)
                }
            }
        }

        return responses

    }

    /**
     * Surgeries use Int ids, and updateSurgery takes the id first, the opposite order from the
     * fall and device updates. Skipped UPDATE items also shorten the result list here.
     */
    override suspend fun updateDeleteSurgeries(
        requests: List<Triple<Int, AddSurgery?, EditType>>,
    ): List<Response<Any>> {
        val responses = mutableListOf<Response<Any>>()
        for (request in requests) {
            when (request.third) {
                EditType.UPDATE -> {
                    if (request.second != null) {
                        val response = apiService.updateSurgery(request.first, request.second!!)
                        responses.add(response)
                    }
                }

                EditType.DELETE -> {
                    val response = apiService.deleteSurgery(request.first)
                    responses.add(response)
                }
            }
        }
        return responses
    }

    /**
     * Wraps the codes in UpdateIcd and sends the list as given, so an empty list is still sent.
     * Only the success flag is returned.
     */
    override suspend fun updateICD10(
        uuid: String, list: List<String>,
    ): Boolean {
        val response = apiService.updateICD10List(uuid, UpdateIcd(list))
        if (response.isSuccessful) {
            CelloLog.d(TAG, "updateICD10List - success")
        } else {
            CelloLog.w(
                TAG, "updateICD10List - network fail - code=" + response.code()
            )
        }
        return response.isSuccessful
    }


    /**
     * Returns the edited clinical data the server sends back. The result is null on a non-2xx code
     * or an empty body.
     */
    override suspend fun updatePersonalClinical(
        uuid: String, request: PatientEditClinicalData,
    ): PatientEditClinicalData? {
        val response = apiService.updatePatientClinical(uuid, request)
        if (response.isSuccessful) {
            CelloLog.d(TAG, "updatePatientClinical - success")
            return response.body()
        } else {
            CelloLog.d(
                TAG, "updatePatientClinical - network fail - code=" + response.code()
            )
        }
        return null
    }

    /**
     * Sends the full configuration object and returns the server's version of it, or null on
     * failure.
     */
    override suspend fun updatePersonalConfiguration(
        uuid: String, infoToUpdate: PatientConfigurationInfo,
    ): PatientConfigurationInfo? {
        val response = apiService.updatePatientConfiguration(uuid, infoToUpdate)
        if (response.isSuccessful) {
            CelloLog.d(TAG, "updatePersonalConfiguration - success")
            return response.body()
        } else {
            CelloLog.d(
                TAG, "updatePersonalConfiguration - network fail - code=" + response.code()
            )
        }
        return null
    }

    /**
     * Sends the full personal info object and returns the server's version of it, or null on
     * failure.
     */
    override suspend fun updatePersonalInfo(
        uuid: String, infoToUpdate: PersonalInfo,
    ): PersonalInfo? {
        val response = apiService.updatePatientPersonalInfo(uuid, infoToUpdate)
        if (response.isSuccessful) {
            CelloLog.d(TAG, "updatePersonalInfo - success")
            return response.body()
        } else {
            CelloLog.d(
                TAG, "updatePersonalInfo - network fail - code=" + response.code()
            )
        }
        return null
    }

    companion object {
        /**
         * The tag resolves to ClinicianRepositoryImpl and is shared by all log calls except those
         * in getClinicalInfo.
         */
        val TAG: String = ClinicianRepositoryImpl::class.java.simpleName
    }

}
