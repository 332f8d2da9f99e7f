/*
 * Function1 that forwards a one-argument call to one of six DiModulesKt lambdas, picked by
 * lambdaId. Each call passes the Koin Scope captured at construction first and the cast invoke
 * argument second. The targets are lambdas inside configureS3Logging, provideS3HttpClientConfig
 * and configureOneStepHttpClient.
 */
package co.quaneno.android.core.internal.di;

import kotlin.jvm.functions.Function1;

import io.ktor.client.f_2;
import io.ktor.client.plugins.h_2;
import io.ktor.client.plugins.logging.m_2;

import org.koin.core.scope.Scope;

public final class DiModulesSingleArgDispatcher implements Function1 {
    public final int lambdaId;
    /**
     * Captured once and passed unchanged as the first argument on every invoke.
     */
    public final Scope scope;

    public DiModulesSingleArgDispatcher(Scope scope, int lambdaId) {
        this.lambdaId = lambdaId;
        this.scope = scope;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.lambdaId) {
            case 0: {
                // Ids 0 and 3 cast to m_2, ids 1 and 4 to h_2, and the rest to f_2, so a
                // mismatched argument throws ClassCastException.
                return DiModulesKt.configureS3Logging$lambda$12$lambda$11(this.scope, (m_2)o);
            }
            case 1: {
                return DiModulesKt.provideS3HttpClientConfig$lambda$16$lambda$14(this.scope, (h_2)o);
            }
            case 2: {
                return DiModulesKt.provideS3HttpClientConfig$lambda$16$lambda$15(this.scope, (f_2)o);
            }
            case 3: {
                return DiModulesKt.configureOneStepHttpClient$lambda$2$lambda$1(this.scope, (m_2)o);
            }
            case 4: {
                return DiModulesKt.configureOneStepHttpClient$lambda$5(this.scope, (h_2)o);
            }
            default: {
                // Covers id 5 and any id outside 0 to 4.
                return DiModulesKt.provideS3HttpClientConfig$lambda$21$lambda$20(this.scope, (f_2)o);
            }
        }
    }
}
