/*
 * Kotlin Function0 that runs one of two ConfigRepositoryImpl lambdas on the stored repository,
 * chosen by lambdaId: 0 runs scheduleSyncFromPreferences$lambda$0 and any other value runs
 * schedulePeriodicPullNow$lambda$1.
 */
package co.quaneno.android.core.internal.data.repository;

import kotlin.jvm.functions.Function0;

public final class ConfigRepositoryInvoker implements Function0 {
    public final int lambdaId;
    public final ConfigRepositoryImpl repository;

    public ConfigRepositoryInvoker(final ConfigRepositoryImpl configRepositoryImpl, final int lambdaId) {
        this.lambdaId = lambdaId;
        this.repository = configRepositoryImpl;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            // Listed first but still matches only ids other than 0, since case order does not
            // affect switch matching.
            default: {
                return ConfigRepositoryImpl.schedulePeriodicPullNow$lambda$1(this.repository);
            }
            case 0: {
                return ConfigRepositoryImpl.scheduleSyncFromPreferences$lambda$0(this.repository);
            }
        }
    }
}
