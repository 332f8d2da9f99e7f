/*
 * Loads clinician app data once, at construction, and only when the auth repository reports
 * clinician mode. It exposes the data's medical-device names as LiveData. Outside clinician mode
 * nothing is fetched, so medicalDevices never receives a value.
 */
package com.lorvorix.clinician

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.data2.repository.ClinicianAppDataRepository
import kotlinx.coroutines.launch

class ClinicianAppDataViewModel(
    private val appDataRepository: ClinicianAppDataRepository,
    authRepository: AuthRepository
) : ViewModel() {

    private val _medicalDevices = MutableLiveData<MutableList<String>>()
    val medicalDevices: LiveData<MutableList<String>> get() = _medicalDevices

    init {
        if (authRepository.isInClinicianMode()) {
            getClinicianAppData()
        }
    }

    private fun getClinicianAppData() {
        viewModelScope.launch {
            val data = appDataRepository.getAppData()
            // A null response or a null device list leaves the LiveData unchanged.
            data?.let {
                // Each name is lowercased and its first letter capitalized, so "BLOOD PRESSURE"
                // becomes "Blood pressure".
                it.medicalDevices?.let { devices ->
                    _medicalDevices.postValue(
                        devices.map { device ->
                            device.lowercase().replaceFirstChar { it.uppercase() }
                        }.toMutableList()
                    )
                }
            }
        }
    }
}
