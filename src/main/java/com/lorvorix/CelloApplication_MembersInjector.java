/*
 * Sets five fields of a CelloApplication from providers held by one injector instance. The
 * constructor and create take the providers in a fixed order (config, clinician config, step
 * counter, feature map, worker factory) and keep each in its matching field. injectMembers calls
 * get on each provider and passes the result to a static setter that writes straight into the
 * application's field. The static setters can also be called on their own to set one field without
 * a provider.
 */
package com.lorvorix;

import dagger.MembersInjector;
import javax.inject.Provider;
import androidx.work.WorkerFactory;

import com.lorvorix.data2.repository.ConfigClinicianRepository;
import com.lorvorix.data2.repository.ConfigRepository;
import com.lorvorix.data2.repository.StepCounterRepository;
import com.lorvorix.services.FeatureMapService;

public final class CelloApplication_MembersInjector implements MembersInjector<CelloApplication> {
    private final Provider<ConfigClinicianRepository> configClinicianRepositoryProvider;
    private final Provider<ConfigRepository> configRepositoryProvider;
    private final Provider<FeatureMapService> fmServiceProvider;
    private final Provider<StepCounterRepository> stepCounterRepositoryProvider;
    private final Provider<WorkerFactory> workerFactoryProvider;

    public CelloApplication_MembersInjector(Provider<ConfigRepository> provider, Provider<ConfigClinicianRepository> provider2, Provider<StepCounterRepository> provider3, Provider<FeatureMapService> provider4, Provider<WorkerFactory> provider5) {
        this.configRepositoryProvider = provider;
        this.configClinicianRepositoryProvider = provider2;
        this.stepCounterRepositoryProvider = provider3;
        this.fmServiceProvider = provider4;
        this.workerFactoryProvider = provider5;
    }

    public static MembersInjector<CelloApplication> create(Provider<ConfigRepository> provider, Provider<ConfigClinicianRepository> provider2, Provider<StepCounterRepository> provider3, Provider<FeatureMapService> provider4, Provider<WorkerFactory> provider5) {
        return new CelloApplication_MembersInjector(provider, provider2, provider3, provider4, provider5);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(CelloApplication celloApplication) {
        // Each run calls get again on every provider, so an unscoped provider can hand a fresh
        // object to each injectMembers call; fields are filled in this fixed order.
        injectConfigRepository(celloApplication, this.configRepositoryProvider.get());
        injectConfigClinicianRepository(celloApplication, this.configClinicianRepositoryProvider.get());
        injectStepCounterRepository(celloApplication, this.stepCounterRepositoryProvider.get());
        injectFmService(celloApplication, this.fmServiceProvider.get());
        injectWorkerFactory(celloApplication, this.workerFactoryProvider.get());
    }

    /**
     * Assigns the package-visible field directly with no null check, so passing null leaves the
     * field null.
     */
    public static void injectConfigRepository(CelloApplication celloApplication, ConfigRepository configRepository) {
        celloApplication.configRepository = configRepository;
    }

    public static void injectConfigClinicianRepository(CelloApplication celloApplication, ConfigClinicianRepository configClinicianRepository) {
        celloApplication.configClinicianRepository = configClinicianRepository;
    }

    public static void injectStepCounterRepository(CelloApplication celloApplication, StepCounterRepository stepCounterRepository) {
        celloApplication.stepCounterRepository = stepCounterRepository;
    }

    public static void injectFmService(CelloApplication celloApplication, FeatureMapService featureMapService) {
        celloApplication.fmService = featureMapService;
    }

    public static void injectWorkerFactory(CelloApplication celloApplication, WorkerFactory workerFactory) {
        celloApplication.workerFactory = workerFactory;
    }
}
