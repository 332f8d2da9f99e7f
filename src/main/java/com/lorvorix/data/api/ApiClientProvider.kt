package com.lorvorix.data.api

import android.content.Context
import com.lorvorix.retrofit.APIClient

/**
 * Builds the older patient API (ApiService) on the same Retrofit client as APIClient.
 */
object ApiClientProvider {
    fun create(context: Context): ApiService =
        APIClient.getRetrofitClient(context).create(ApiService::class.java)
}
