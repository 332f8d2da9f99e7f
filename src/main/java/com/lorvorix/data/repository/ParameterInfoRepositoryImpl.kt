/*
 * Keeps parameter info data in memory, with a JSON copy in preferences and the network as
 * fallbacks. getParametersInfoData returns the in-memory value if there is one. Otherwise it reads
 * the stored JSON through fetch, and calls initParametersInfoFromNetwork when that gives nothing
 * or an object with a null result. cache writes the JSON and clear writes an empty string, which
 * fetch treats as no copy.
 */
package com.lorvorix.data.repository

import android.content.Context
import com.lorvorix.CelloApplication
import com.lorvorix.data.ParametersInfoData
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import db.AppLog
import db.PreferenceStore
import logging.DebugLog
import com.lorvorix.data.api.ApiService

class ParameterInfoRepositoryImpl(
    private val apiService: ApiService
) : ParameterInfoRepository {

    companion object {
        val TAG = "ParameterInfoRepositoryImpl"
        /**
         * Preference key for the JSON copy, shared by cache, clear and fetch.
         */
        const val CACHED_OBJECT = "ParameterRepositoryCached-CACHED_OBJECT"
    }

    init {
        DebugLog.d(TAG, "init")
    }


    override fun cache(parametersObject: ParametersInfoData?, context: Context) {
        AppLog.d(TAG, "cache")
        // Gson turns a null object into the text "null", which fetch later parses back to null.
        val jsonText = Gson().toJson(parametersObject)
        PreferenceStore.putString(context, CACHED_OBJECT, jsonText)
    }

    override fun clear(context: Context) {
        AppLog.d(TAG, "clear")
        PreferenceStore.putString(context, CACHED_OBJECT, "")
    }

    override fun fetch(): ParametersInfoData? {
        AppLog.d(TAG, "fetch")

        // Reads through the application context, so fetch needs no context argument.
        val json = PreferenceStore.getString(CelloApplication.getContext(), CACHED_OBJECT, "")

        return if (json.isNotEmpty() && json != "") {
            try {
                val parsed = Gson().fromJson(json, ParametersInfoData::class.java)
                // A successful parse also fills the in-memory copy.
                _parametersInfoApi = parsed
                parsed
            } catch (jsonSyntaxException: JsonSyntaxException) {
                clear(CelloApplication.getContext())
                null
            }
        } else {
            null
        }
    }

    private var _parametersInfoApi: ParametersInfoData? = null

    override suspend fun getParametersInfoData(): ParametersInfoData? {
        // The elvis binds looser than the chained calls, so the also and let steps run only on the
        // fetch path; an in-memory value is returned as is, even if its result is null.
        return _parametersInfoApi
            ?: kotlin.run {
                fetch()
            }.also {
                _parametersInfoApi = it
            }.let {
                // a cached object without a result is fetched again from the network
                if (it?.result == null) {
                    // The network result replaces the in-memory copy but is not written to
                    // preferences here.
                    initParametersInfoFromNetwork()
                } else {
                    AppLog.d("ArticlesRepository", "has articles")
                    _parametersInfoApi
                }
            }
    }

    override suspend fun initParametersInfoFromNetwork(): ParametersInfoData? {
        val response = apiService.getParametersInfo()
        if (response.isSuccessful) {
            response.body()?.let {
                DebugLog.d(TAG, "parametersInfoFetch - success")
                _parametersInfoApi = it
                return it
            }
        }
        // Reached on an unsuccessful response or a null body.
        AppLog.e(
            ProgressRepositoryImpl.TAG,
            "parametersInfoFetch - network fail - code=${response.code()}"
        )
        return null
    }
}
