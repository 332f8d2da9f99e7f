package com.lorvorix.retrofit

import android.content.Context
import com.lorvorix.utils.Persistence
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * The HTTP client of the app's Retrofit services: every request carries the stored API token as a
 * bearer Authorization header once the user has signed in.
 */
object StaticRetrofitHelperClass {
    private const val KEY_API_TOKEN = "CelloConfig-CelloContext-API_TOKEN"

    fun okHttpWithTokenInit(context: Context): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val token = Persistence.loadString(KEY_API_TOKEN, "")
                val request = if (token.isNullOrEmpty()) {
                    chain.request()
                } else {
                    chain.request().newBuilder().header("Authorization", "Bearer $token").build()
                }
                chain.proceed(request)
            }
            .build()
    }
}
