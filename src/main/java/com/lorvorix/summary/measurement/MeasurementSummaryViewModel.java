package com.lorvorix.summary.measurement;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.y_2;

import com.lorvorix.data.entities.MotionMeasurementSummary;
import com.lorvorix.data.entities.PerceptionApi;
import com.lorvorix.data.repository.MeasurementRepository;
import com.lorvorix.data.repository.PerceptionRepository;

import ip.g_2;

import java.util.ArrayList;

import result.Resource;

public final class MeasurementSummaryViewModel extends ViewModel {
    public MeasurementRepository measurementRepository;
    public PerceptionRepository perceptionRepository;
    public PerceptionApi perceptionApi;
    /**
     * Each value pairs the summary resource with a PerceptionApi.
     */
    public final y_2<g_2<Resource<MotionMeasurementSummary>, PerceptionApi>> summaryLiveData = new y_2<>();
    public final y_2<String> messageLiveData = new y_2<>();
    public final y_2<ArrayList<String>> tagsLiveData = new y_2<>();
    public final y_2<Integer> countLiveData = new y_2<>();

    /**
     * The repositories and perceptionApi are public fields assigned from outside, and this class
     * never sets them itself.
     */
    public final PerceptionRepository getPerceptionRepository() {
        return this.perceptionRepository;
    }

    public final void setPerceptionApi(PerceptionApi perceptionApi) {
        this.perceptionApi = perceptionApi;
    }
}
