/*
 * Holds the ProgressRepository it is given and a LiveData of Resource-wrapped JourneyProgressData
 * that starts empty. JourneyProgressActivity passes an observer to that LiveData and launches
 * LoadProgressBlock in this view model's scope.
 */
package com.lorvorix.journey.progress;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lorvorix.data.domain.JourneyProgressData;
import com.lorvorix.data.repository.ProgressRepository;

import ra.Resource;

public final class ProgressViewModel extends ViewModel {
    public final ProgressRepository progressRepository;
    public final MutableLiveData<Resource<JourneyProgressData>> progressLiveData;

    public ProgressViewModel(ProgressRepository progressRepository) {
        this.progressRepository = progressRepository;
        this.progressLiveData = new MutableLiveData<>();
    }
}
