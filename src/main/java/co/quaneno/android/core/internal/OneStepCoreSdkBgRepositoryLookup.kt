/*
 * Wraps a Koin lookup as a no-argument function, so each call resolves a BgRepository using the
 * stored qualifier and parameters.
 */
package co.quaneno.android.core.internal

import co.quaneno.android.core.internal.data.repository.BgRepository
import kotlin.jvm.internal.Reflection
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class OneStepCoreSdkBgRepositoryLookup(
    private val koinComponent: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<BgRepository> {
    /**
     * Koin needs a KClass, so the Java class is converted first. The lookup repeats on every
     * invoke, and Koin throws if no matching definition is registered.
     */
    override fun invoke(): BgRepository = koinComponent.getKoin().get(Reflection.getOrCreateKotlinClass(BgRepository::class.java), qualifier, parameters)
}
