/*
 * Keeps one config object in memory, backed by ConfigCache and refreshed from the server through
 * the API client, with each refresh result posted to the res LiveData. On construction, a
 * logged-in user gets the cached config loaded and a background refresh started. getConfig reads
 * memory first, then the cache, and starts a refresh when both are empty or one is requested. Join
 * and leave partnership refetch the config inline after a successful server call. All refresh
 * paths share the isLoading flag, so a refresh started while it is set returns without loading.
 */
package com.lorvorix.data.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorvorix.CelloApplication
import com.lorvorix.data.ConfigObject
import com.lorvorix.data.PatchConfigRequest
import com.lorvorix.data.TherapistObject
import com.lorvorix.data.local.ConfigCache
import com.lorvorix.retrofit.ResultStatus
import db.Analytics
import db.AppLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.DebugLog
import kotlinx.coroutines.CoroutineScope
import com.lorvorix.data.api.ApiClientProvider
import ra.Resource
import z8.isLoggedIn

class ConfigRepository(private val appContext: Context, private val cacheService: ConfigCache) {

    companion object {
        val TAG = "ConfigRepository"
    }

    /**
     * Written only with postValue, because every writer runs on an IO thread.
     */
    private val _res = MutableLiveData<Resource<ConfigObject>>()
    val res: LiveData<Resource<ConfigObject>> get() = _res

    var _configObject: ConfigObject? = null
    /**
     * Epoch milliseconds of the in-memory config: the cache's timestamp after init, the device
     * clock after a server fetch, and 0 until either happens.
     */
    var _configTimestamp: Long = 0

    var isLoading: Boolean = false
    var courseStateChanged = false


    init {
        DebugLog.log(TAG, "init")


        // When logged off, neither the cache nor the server is read here, so the first getConfig
        // call does both later.
        if (appContext.isLoggedIn()) {
            val cachedConfig = cacheService.fetch()

            if (cachedConfig != null) {
                DebugLog.log(TAG, "loaded cached result")
                _configObject = cachedConfig
                _configTimestamp = cacheService.getLastTimestamp()
            }

            // Runs even after a cache hit, so the cached values are replaced once the server
            // answers.
            fetchAndCacheResult()
        } else {
            DebugLog.log(TAG, "skip init - user is logged off")
        }
    }


    /**
     * Uses a new IO scope not tied to any lifecycle; exceptions from the network call become an
     * ERROR resource with the exception message instead of escaping the coroutine.
     */
    private fun fetchAndCacheResult() = CoroutineScope(Dispatchers.IO).launch {
        try {
            innerfetchAndCacheResult()
        } catch (e: Exception) {
            AppLog.error(TAG, "fetchAndCacheResult failed: ${e.message}")
            _res.postValue(Resource(ResultStatus.ERROR, null, "${e.message}"))
        }
    }

    /**
     * Loads the config from the server, caches it and publishes the result to [res].
     * Does nothing while another load is running.
     */
    private suspend fun innerfetchAndCacheResult() {
        DebugLog.log(TAG, "fetchAndCacheResult")

        if (isLoading) {
            return
        }

        isLoading = true
        try {

        val apiClient = ApiClientProvider.create(appContext)
        val response = apiClient.fetchConfig()

        // On failure an ERROR carrying the response's errorBody text is published, and the in-memory and
        // cached config are kept.
        if (response.isSuccessful && response.body() != null) {
            val configObject: ConfigObject? = response.body()
            if (configObject != null) {
                _configObject = configObject
                // The timestamp marks receipt on this device, not when the server produced the
                // config.
                _configTimestamp = System.currentTimeMillis()
                cacheConfig(configObject)

                _res.postValue(Resource(ResultStatus.SUCCESS, response.body(), null))
            }
        } else {
            AppLog.error("ConfigRepository", "user not connected to internet")
            _res.postValue(Resource(ResultStatus.ERROR, null, "${response.errorBody()}"))
        }

        } finally {
            // Resetting in finally matters because a thrown call would otherwise leave the flag
            // set and make every later refresh return early.
            isLoading = false
        }
    }

    /**
     * Updates memory and the persisted cache but leaves _configTimestamp as it was.
     */
    fun cacheConfig(cfg: ConfigObject) {
        _configObject = cfg
        cacheService.cache(cfg)
    }

    /**
     * Edit config api call
     */
    fun editConfig() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
            DebugLog.log(TAG, "editConfig")

            val apiClient = ApiClientProvider.create(appContext)
            // Sends a default-constructed request and ignores the response body; the outcome is
            // only reported to Analytics.
            val response = apiClient.patchConfig(PatchConfigRequest())

            if (response.isSuccessful && response.body() != null) {
                Analytics.log(CelloApplication.appContext(), "editConfig-success")
            } else {
                Analytics.log(CelloApplication.appContext(), "editConfig-failed")
            }
            } catch (e: Exception) {
                AppLog.error(TAG, "editConfig failed: ${e.message}")
                Analytics.log(CelloApplication.appContext(), "editConfig-failed")
            }
        }
    }


    /**
     * Returns the latest config object. Most of the time, the data comes from the local cache
     * @param refreshConfig Set TRUE to get remote data.
     * @return ConfigObject -- OR -- null if no cache is available and no result was fetched
     */
    fun getConfig(refreshConfig: Boolean = false): ConfigObject? {
        // Example: with memory empty and a cached config present, the cache value is returned with
        // no network call; with refreshConfig true, the cache is re-read, a background fetch
        // starts and the cache value is returned, while the fresh one arrives later through res.
        if (_configObject == null || refreshConfig) {
            _configObject = cacheService.fetch()

            if (_configObject == null || refreshConfig) {
                fetchAndCacheResult()
            }
        }

        return _configObject
    }


    /**
     * Null when no config has been loaded yet.
     */
    val therapist: TherapistObject?
        get() {
            return _configObject?.therapist
        }


    val configTimestamp: Long
        get() = _configTimestamp


    /**
     * API call to "join partnership"
     * @param joinCode partnership join code
     */
    suspend fun joinPartnership(joinCode: String): Boolean {
        DebugLog.log(TAG, "joinPartnership - joinCode=" + joinCode)

        val apiClient = ApiClientProvider.create(appContext)
        val response = apiClient.joinPartnership(joinCode)

        // A failed call returns false and leaves the in-memory and cached config untouched.
        if (!response.isSuccessful) {
            AppLog.warn(TAG, "joinPartnership - fail - " + response.errorBody()?.string())
            return false
        }

        AppLog.info(TAG, "joinPartnership - success")
        // Runs in the caller's coroutine without a catch, so exceptions reach the caller; if a
        // refresh is already running it returns at once and the new config comes from that
        // refresh.
        innerfetchAndCacheResult()

        return true
    }


    /**
     * API call to "leave partnership"
     */
    suspend fun leavePartnership(): Boolean {
        DebugLog.log(TAG, "leavePartnership")

        val apiClient = ApiClientProvider.create(appContext)
        val response = apiClient.leavePartnership()

        if (!response.isSuccessful) {
            AppLog.warn(TAG, "leavePartnership - " + response.errorBody()?.string())
            return false
        }

        AppLog.info(TAG, "leavePartnership - success")
        // Same refetch as in joinPartnership, with the same exception and in-progress behaviour.
        innerfetchAndCacheResult()

        return true
    }

}
