package co.quaneno.android.core.internal.di

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/** Koin component that resolves from the SDK's own Koin instance instead of the global one */
internal interface OSTCoreKoinComponent : KoinComponent {
    /**
     * The first call initializes KoinInstance, which loads every module in configureModules.
     */
    override fun getKoin(): Koin = KoinInstance.koin
}
