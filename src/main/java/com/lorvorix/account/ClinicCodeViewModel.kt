/*
 * Backs a screen that looks up and joins a partnership by join code, with joining gated by a
 * feature flag. Each request runs in viewModelScope and reports its outcome only through LiveData.
 * The lookup moves res through loading and then success or error. Joining posts true or false to
 * joinCodeResponse. An IOException from the API call becomes an error state instead of escaping
 * the coroutine.
 */
package com.lorvorix.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvorix.data2.repository.ConfigRepository
import com.lorvorix.retrofit.APIService
import com.lorvorix.retrofit.ResponseResource
import com.lorvorix.services.FeatureMapService
import com.lorvorix.utils.CelloLog
import java.io.IOException
import kotlinx.coroutines.launch

class ClinicCodeViewModel(
    private val apiService: APIService,
    private val configRepository: ConfigRepository,
    private val fmService: FeatureMapService
) : ViewModel() {
    val joinCodeResponse = MutableLiveData<Boolean>()
    /**
     * Holds a short status text for each finished request; a failed lookup includes the HTTP
     * status, e.g. "Error - 404".
     */
    private val snackbarMessage = MutableLiveData<String>()

    init {
        CelloLog.i(TAG, "init")
    }

    fun allowJoinPartnership(): Boolean {
        return fmService.ftJoinCode()
    }

    private val _res = MutableLiveData<ResponseResource<Any?>>()

    fun getPartnershipByCode(joinCode: String) {
        CelloLog.d(TAG, "getPartnershipByCode - joinCode=$joinCode")
        viewModelScope.launch {
            // Loading is posted before the network call, so observers can show progress while it
            // runs.
            _res.postValue(ResponseResource.loading(null))
            val response = try {
                apiService.getPartnershipByCode(joinCode)
            } catch (e: IOException) {
                CelloLog.w(TAG, "getPartnershipByCode - $e")
                _res.postValue(ResponseResource.error<Any?>(e.toString(), null))
                snackbarMessage.postValue("Error")
                // Ends only this coroutine, so the response checks below never run without a
                // response.
                return@launch
            }
            if (response.isSuccessful) {
                CelloLog.i(TAG, "getPartnershipByCode - ${response.body()}")
                _res.postValue(ResponseResource.success(response.body()))
            } else {
                CelloLog.w(TAG, "getPartnershipByCode - ${response.errorBody()?.string()}")
                // The error message is the HTTP status as text, e.g. "500", and the data is null.
                _res.postValue(ResponseResource.error<Any?>(response.code().toString(), null))
                snackbarMessage.postValue("Error - ${response.code()}")
            }
        }
    }

    val res: LiveData<ResponseResource<Any?>>
        get() = _res

    fun joinPartnershipByCode(joinCode: String) {
        CelloLog.i(TAG, "joinPartnershipByCode - joinCode=$joinCode")
        viewModelScope.launch {
            val response = try {
                apiService.joinPartnershipByCode(joinCode)
            } catch (e: IOException) {
                CelloLog.e(TAG, "joinPartnershipByCode - fail - $e")
                snackbarMessage.postValue("Error")
                joinCodeResponse.postValue(false)
                return@launch
            }
            if (!response.isSuccessful) {
                CelloLog.e(TAG, "joinPartnershipByCode - fail - ${response.errorBody()?.string()}")
                snackbarMessage.postValue("Error")
                joinCodeResponse.postValue(false)
            } else {
                CelloLog.i(TAG, "joinPartnershipByCode - success")
                // The stored config is refreshed after a successful join and before true is
                // posted.
                configRepository.refresh()
                snackbarMessage.postValue("Success!")
                joinCodeResponse.postValue(true)
            }
        }
    }

    companion object {
        /**
         * Evaluates to "ClinicCodeViewModel", used as the tag for every log line here.
         */
        val TAG: String = ClinicCodeViewModel::class.java.simpleName
    }
}
