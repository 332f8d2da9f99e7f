/*
 * Turns a Koin lookup of OSTBackgroundManager into a plain function that can be passed around and
 * called later with the stored qualifier and parameters.
 */
package co.quaneno.android.core.internal

import co.quaneno.android.core.internal.monitoring.OSTBackgroundManager
import kotlin.jvm.internal.Reflection
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class OneStepCoreSdkOSTBackgroundManagerLookup(
    private val koinComponent: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<OSTBackgroundManager> {
    /**
     * Each call resolves again through Koin rather than caching, so whether the same instance
     * comes back depends on the Koin definition.
     */
    override fun invoke(): OSTBackgroundManager = koinComponent.getKoin().get(Reflection.getOrCreateKotlinClass(OSTBackgroundManager::class.java), qualifier, parameters)
}
