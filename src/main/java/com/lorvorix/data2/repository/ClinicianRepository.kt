/*
 * Declares the clinician-side patient operations: intake form setup, reading and updating
 * personal, configuration and clinical records, workspace and clinician assignment, discharge,
 * fall risk, surgeries, falls and medical devices. All but getIntakeData and getRtmEnabled are
 * suspending. Results come in three shapes: a nullable entity, a Boolean success flag, or a raw
 * Retrofit Response left for the caller to inspect.
 */
package com.lorvorix.data2.repository

import com.lorvorix.data2.entities.AddFall
import com.lorvorix.data2.entities.AddPatientRequestResponse
import com.lorvorix.data2.entities.AddSurgery
import com.lorvorix.data2.entities.AdministrationResponse
import com.lorvorix.data2.entities.AllPatientsFallRisk
import com.lorvorix.data2.entities.ClinicActivePatient
import com.lorvorix.data2.entities.ClinicalInfo
import com.lorvorix.data2.entities.ClinicianSwitchClinicResponse
import com.lorvorix.data2.entities.DischargeRequest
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
import com.lorvorix.data2.entities.EditFall
import com.lorvorix.data2.entities.EditType
import retrofit2.Response

interface ClinicianRepository {
    suspend fun initIntakeForm(): NetworkIntakeData?
    suspend fun updatePersonalInfo(uuid:String, infoToUpdate: PersonalInfo): PersonalInfo?
    suspend fun updatePersonalConfiguration(uuid:String, infoToUpdate: PatientConfigurationInfo): PatientConfigurationInfo?
    suspend fun updatePersonalClinical(uuid:String, request: PatientEditClinicalData): PatientEditClinicalData?
    suspend fun updateICD10(uuid:String, list: List<String>): Boolean
    /**
     * These assignment calls return the raw Response, so callers must check isSuccessful and the
     * status code themselves.
     */
    suspend fun assignWorkspace(uuid:String, workspaceUUID: String):  Response<Any>
    suspend fun assignPT(uuid:String, clinicalUUID: String):  Response<Any>
    suspend fun unAssignPT(uuid:String):  Response<Any>
    /**
     * Returns only a Boolean, not the updated record.
     */
    suspend fun dischargePatient(uuid:String, dischargeRequest: DischargeRequest): Boolean
    suspend fun getPersonalInfo(uuid:String): PersonalInfo?
    suspend fun getPersonalConfiguration(uuid:String): PatientConfigurationInfo?
    suspend fun getPersonalClinical(uuid:String): PatientClinicalData?
    suspend fun createMedicalDeviceAdjustment(body: MedicalDeviceRequest): Any?
    suspend fun sendOtp(body: OtpRequestBody): Any?
    fun getIntakeData(): NetworkIntakeData?
    suspend fun getClinicalInfo(uuid: String):ClinicalInfo?
    suspend fun getAdministration(uuid:String): AdministrationResponse?
    suspend fun createPatient(body: NewPatientRequestBody): Response<AddPatientRequestResponse>
    /**
     * The per-patient variant below takes a filterType that defaults to null, so callers may omit
     * it.
     */
    suspend fun getAllPatientsFallRisk(): AllPatientsFallRisk?
    suspend fun getPatientFallRisk(patientUuid: String,filterType:Int?=null):PatientFallRiskViewOut?
    suspend fun getClinicianOtpCode(): String?
    suspend fun getPatientOverview(patientUUID: String):PatientOverviewResponse?
    suspend fun getClinic(uuid: String):ClinicActivePatient?
    suspend fun switchWorkspace(clinicUUID: String):ClinicianSwitchClinicResponse?
    fun getRtmEnabled():Boolean?
    suspend fun assignPt(uuid:String):Boolean

    suspend fun addSurgery(request: AddSurgery): AddSurgery?
    suspend fun addFall(request: AddFall): AddFall?

    suspend fun updateDeleteSurgeries(requests: List<Triple<Int, AddSurgery?, EditType>>): List<Response<Any>>
    /**
     * Each Triple carries an identifier, a nullable payload and an EditType. The Responses come
     * back as a list that callers must check one by one.
     */
    suspend fun updateDeleteFall(requests: List<Triple<String, EditFall?, EditType>>): List<Response<Any>>
    /**
     * Medical device entries are keyed by String, like falls, while surgeries above are keyed by
     * Int.
     */
    suspend fun updateDeleteMedical(requests: List<Triple<String, MedicalDeviceRequest?, EditType>>): List<Response<Any>>
}
