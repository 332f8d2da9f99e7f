/*
 * Holds an ApiService and a ConfigRepository passed in by whoever builds it. It also holds three
 * LiveData holders for a Resource-wrapped PartnershipCode, a Boolean flag and a String message,
 * each with no value until other code posts one. Construction logs an init line under the class
 * name.
 */
package com.lorvorix.internal;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lorvorix.data.entities.PartnershipCode;
import com.lorvorix.data.repository.ConfigRepository;

import db.AppLog;

import com.lorvorix.data.api.ApiService;
import ra.Resource;

public final class TestJoinDistViewModel extends ViewModel {
    public final ApiService apiService;
    public final ConfigRepository configRepository;
    public final MutableLiveData<Resource<PartnershipCode>> partnershipCodes;
    public final MutableLiveData<Boolean> stateFlag;
    public final MutableLiveData<String> messageLiveData;

    public TestJoinDistViewModel(ApiService apiService, ConfigRepository configRepository) {
        this.apiService = apiService;
        this.configRepository = configRepository;
        this.partnershipCodes = new MutableLiveData<>();
        this.stateFlag = new MutableLiveData<>();
        this.messageLiveData = new MutableLiveData<>();
        AppLog.d("TestJoinDistViewModel", "init");
    }
}
