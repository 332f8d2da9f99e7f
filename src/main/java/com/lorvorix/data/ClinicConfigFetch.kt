/*
 * Loads a clinic's splash and theme config, using a copy cached in the app's files directory
 * before trying the network. fetchData decodes the cached file if it exists. Otherwise it GETs the
 * clinic's config, decodes it leniently, writes the raw text to the cache and returns the result
 * wrapped in a Retrofit Response. deleteFile and hasStoredConfig work on the same file name, so
 * deleting the file sends the next fetch back to the network.
 */
package com.lorvorix.data

import com.lorvorix.CelloApplication
import com.lorvorix.utils.CelloLog
import com.lorvorix.retrofit.ServerAddress
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.HttpStatusCode
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

object ClinicConfigFetch {

    private val client = HttpClient()
    private const val filename = "clinic_config.json"
    private fun configureJson(jsonBuilder: JsonBuilder) {
        jsonBuilder.apply {
            // Lets the JSON carry fields the data classes lack without decoding failing.
            ignoreUnknownKeys = true
        }
    }

    fun deleteFile() {
        val downloadedFile = File(CelloApplication.getInstance().filesDir, filename)
        if (downloadedFile.exists()) {
            downloadedFile.delete()
        }
    }

    /**
     * A cache hit returns without any network call. A decode error on cached text, or a failing
     * GET, is not caught here and propagates to the caller.
     */
    suspend fun fetchData(clinicId: String): Response<ClinicConfigData> {
        val downloadedFile = File(CelloApplication.getInstance().filesDir, filename)
        val json = Json { configureJson(this) }

        // read file local
        if (downloadedFile.exists()) {
            val fileContents = downloadedFile.readText()
            CelloLog.d("ClinicConfigFetch", "@@@ fetchData() from local cache: $fileContents")
            return Response.success(json.decodeFromString<ClinicConfigData>(fileContents))
        }

        // network to json object
        CelloLog.d("ClinicConfigFetch", "@@@ fetchData() from network")
        val url = ServerAddress.of("https://config.example/api/papi/config/${clinicId}")
        val httpResponse = client.get(url)
        val httpResponseBody = httpResponse.body<String>()
        CelloLog.d("ClinicConfigFetch", "@@@ fetchData() got from network: $httpResponseBody ")
        val result: ClinicConfigData?

        try {
            // Decoding runs before the write, so text that fails to decode never reaches the
            // cache.
            result = json.decodeFromString<ClinicConfigData>(httpResponseBody)
            CelloLog.d("ClinicConfigFetch", "@@@ fetchData() got from network: $httpResponseBody")

            // write json to file
            withContext(Dispatchers.IO) {
                downloadedFile.createNewFile()
                downloadedFile.writeText(httpResponseBody)
                CelloLog.d("ClinicConfigFetch", "@@@ fetchData() stored to file")
            }
        } catch (e: Exception) {
            // A decode or file write failure returns an error carrying the HTTP status code when it
            // is an error code (else an internal server error code), with an empty body.
            val errorCode = httpResponse.status.value.takeIf { it >= 400 }
                ?: HttpStatusCode.InternalServerError.value
            return Response.error(errorCode, "".toResponseBody(null))
        }

        try {
            return Response.success(result)
        } catch (e: Exception) {
            return Response.error(httpResponse.status.value, "".toResponseBody(null))
        }
    }

    /**
     * Returns true after a successful network fetch, until deleteFile runs.
     */
    fun hasStoredConfig(): Boolean {
        val downloadedFile = File(CelloApplication.getInstance().filesDir, filename)
        return downloadedFile.exists()
    }
}
