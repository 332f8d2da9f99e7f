/*
 * Builds the Retrofit client for the app's API and caches one service proxy, choosing the
 * clinician interface or the base one from the auth mode on first use.
 */
package com.lorvorix.retrofit

import android.content.Context
import androidx.annotation.Keep
import com.lorvorix.data2.repository.AuthRepository
import com.lorvorix.utils.CelloLog
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create

@Keep
class APIClient {

    companion object {
        private const val BASE_URL = "https://app.example/"

        lateinit var service: APIService
        const val TAG = "APIClient"

        /**
         * Each call builds a fresh Retrofit with its own OkHttp client from the context; only
         * getRetrofitService keeps a result.
         */
        @Synchronized
        fun getRetrofitClient(context: Context): Retrofit {
            return Retrofit
                .Builder()
                .baseUrl(ServerAddress.of(BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(LiveDataCallAdapterFactory())
                .client(StaticRetrofitHelperClass.okHttpWithTokenInit(context))
                .build()
        }

        fun getRetrofitService(context: Context): APIService {
            CelloLog.i(TAG,"getRetrofitService")
            // The mode check runs only while service is unset; after that the same instance comes
            // back whatever the mode.
            if (!::service.isInitialized) {
                CelloLog.i(TAG,"creating new service instance")
                service =
                    if (AuthRepository.isInClinicianMode()) {
                        getRetrofitClient(context).create<APIClinicianService>()
                    } else {
                        getRetrofitClient(context).create<APIService>()
                    }
            }
            return service
        }
    }
}
