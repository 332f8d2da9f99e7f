package com.lorvorix.internal;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.y_2;

import com.lorvorix.data.entities.PartnershipCode;
import com.lorvorix.data.repository.ConfigRepository;

import db.AppLog;

import api.ApiService;
import api.Resource;

/**
 * Holds the API service, the config repository and three observable holders. The constructor only
 * creates the empty holders and logs, so building this view model starts no request.
 */
public final class TestJoinDistViewModel extends ViewModel {
    public final ApiService apiService;
    public final ConfigRepository configRepository;
    public final y_2<Resource<PartnershipCode>> partnershipCodes;
    public final y_2<Boolean> stateFlag;
    public final y_2<String> messageLiveData;

    public TestJoinDistViewModel(ApiService apiService, ConfigRepository configRepository) {
        this.apiService = apiService;
        this.configRepository = configRepository;
        this.partnershipCodes = new y_2<>();
        this.stateFlag = new y_2<>();
        this.messageLiveData = new y_2<>();
        AppLog.d("TestJoinDistViewModel", "init");
    }
}
