/*
 * Holds state for a measurement summary screen. It keeps two repositories and a PerceptionApi in
 * mutable fields, which callers can assign, plus four final LiveData streams for the summary, a
 * message, a list of tags and a count. The only methods here are a getter for the perception
 * repository and a setter for the PerceptionApi.
 */
package com.lorvorix.summary.measurement;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lorvorix.data.entities.MotionMeasurementSummary;
import com.lorvorix.data.entities.PerceptionApi;
import com.lorvorix.data.repository.MeasurementRepository;
import com.lorvorix.data.repository.PerceptionRepository;

import kotlin.Pair;

import java.util.ArrayList;

import ra.Resource;

public final class MeasurementSummaryViewModel extends ViewModel {
    public MeasurementRepository measurementRepository;
    public PerceptionRepository perceptionRepository;
    public PerceptionApi perceptionApi;
    /**
     * Each emission pairs the summary resource with a PerceptionApi value.
     */
    public final MutableLiveData<Pair<Resource<MotionMeasurementSummary>, PerceptionApi>> summaryLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> messageLiveData = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<String>> tagsLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> countLiveData = new MutableLiveData<>();

    public final PerceptionRepository getPerceptionRepository() {
        return this.perceptionRepository;
    }

    public final void setPerceptionApi(PerceptionApi perceptionApi) {
        this.perceptionApi = perceptionApi;
    }
}
