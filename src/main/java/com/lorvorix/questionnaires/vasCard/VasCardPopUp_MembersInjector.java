package com.lorvorix.questionnaires.vasCard;

import dagger.MembersInjector;

import com.lorvorix.retrofit.APIClinicianService;
import com.lorvorix.retrofit.APIService;

import javax.inject.Provider;

public final class VasCardPopUp_MembersInjector implements MembersInjector {
    private final Provider apiServiceProvider;
    private final Provider clinicianApiServiceProvider;

    public VasCardPopUp_MembersInjector(Provider provider, Provider provider2) {
        this.apiServiceProvider = provider;
        this.clinicianApiServiceProvider = provider2;
    }

    public static MembersInjector create(Provider provider, Provider provider2) {
        return new VasCardPopUp_MembersInjector(provider, provider2);
    }

    public static void injectApiService(VasCardPopUp vasCardPopUp, APIService apiService) {
        vasCardPopUp.apiService = apiService;
    }

    public static void injectClinicianApiService(VasCardPopUp vasCardPopUp, APIClinicianService clinicianApiService) {
        vasCardPopUp.clinicianApiService = clinicianApiService;
    }

    @Override
    public void injectMembers(Object obj) {
        injectMembers((VasCardPopUp) obj);
    }

    public void injectMembers(VasCardPopUp vasCardPopUp) {
        injectApiService(vasCardPopUp, (APIService) this.apiServiceProvider.get());
        injectClinicianApiService(vasCardPopUp, (APIClinicianService) this.clinicianApiServiceProvider.get());
    }
}
