/*
 * Supplies the defaults behind the four provider types. Each default provider wraps a top-level
 * create function by reference. Each create function constructs the matching implementation from
 * its arguments, except createDb, which chooses the database kind from the init parameters.
 */
package com.sendbird.android.internal.di

import com.sendbird.android.internal.caching.DB
import com.sendbird.android.internal.caching.PlainDB
import com.sendbird.android.internal.caching.SqlcipherDB
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.main.SessionInterface
import com.sendbird.android.internal.network.RequestQueue
import com.sendbird.android.internal.network.RequestQueueImpl
import com.sendbird.android.internal.network.client.ApiClient
import com.sendbird.android.internal.network.client.ApiClientImpl
import com.sendbird.android.internal.network.client.CommandRouter
import com.sendbird.android.internal.network.ws.WebSocketClient
import com.sendbird.android.internal.network.ws.WebSocketClientImpl
import com.sendbird.android.internal.stats.StatCollector
import com.sendbird.android.internal.utils.LineTimeLogger
import com.sendbird.android.params.InitParams

/**
 * This file provides default [DBProvider], [WebSocketClientProvider], [RequestQueueProvider], [ApiClientProvider] and actual providers.
 */

internal val defaultWebSocketClientProvider = WebSocketClientProvider(::createWebSocketClient)
/**
 * Each default holds a function reference, so calling the provider goes straight through to the
 * create function below.
 */
internal val defaultRequestQueueProvider = RequestQueueProvider(::createRequestQueue)
internal val defaultApiClientProvider = ApiClientProvider(::createApiClient)
internal val defaultDbProvider = DBProvider(::createDb)


///////////////////////////////
//////Provider implementations//
//////////////////////////////

internal fun createWebSocketClient(context: SendbirdContext): WebSocketClient {
    return WebSocketClientImpl(context)
}

internal fun createRequestQueue(
    context: SendbirdContext,
    commandRouter: CommandRouter,
    sessionInterface: SessionInterface
): RequestQueue = RequestQueueImpl(context, commandRouter, sessionInterface)

internal fun createApiClient(
    context: SendbirdContext,
    baseUrl: String,
    statsCollector: StatCollector
): ApiClient =
    ApiClientImpl(context, baseUrl, statsCollector)

/**
 * Returns a SqlcipherDB built from the config's password and license code when the local cache
 * config carries a SQLCipher config, and a PlainDB otherwise; for example, a null sqlCipherConfig
 * skips the native library load entirely.
 */
internal fun createDb(initParams: InitParams): DB {
    val sqlCipherConfig = initParams.localCacheConfig.sqlCipherConfig
    val db =
        if (sqlCipherConfig != null) {
            Logger.dt(PredefinedTag.DB, "SqlcipherConfig exists. try initialize db with sqlcipher")
            // The native library is loaded before SqlcipherDB is constructed; if it cannot be
            // found, System.loadLibrary throws UnsatisfiedLinkError and no database is returned.
            System.loadLibrary("sqlcipher")
            LineTimeLogger.add("scm2")
            SqlcipherDB(sqlCipherConfig.password, sqlCipherConfig.licenseCode)
        } else {
            Logger.dt(PredefinedTag.DB, "No SqlcipherConfig. try initialize plain db")
            PlainDB()
        }
    return db
}
