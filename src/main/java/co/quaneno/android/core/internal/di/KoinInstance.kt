/*
 * Builds one standalone Koin application holding the SDK's six modules, kept apart from the global
 * Koin context, and exposes its container for SDK components.
 */
package co.quaneno.android.core.internal.di

import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.dsl.koinApplication

object KoinInstance {
    val koinApp: KoinApplication =
        koinApplication {
            configureModules(this)
        }

    val koin: Koin = koinApp.koin

    private fun configureModules(app: KoinApplication) {
        app.modules(listOf(appModule, databaseModule, networkModule, repositoryModule, coroutineModule, syncModule))
    }
}
