/*
 * Holds state for a new walk summary screen, including two repositories, the current
 * SummaryWalkObject and LiveData streams for messages, tags, insights, the walk response and a
 * count. postWalkResponse turns a possibly null response into a success or error Resource.
 * isLongTask reads the current walk object's perception tag.
 */
package com.lorvorix.summary.newSummary;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lorvorix.data.SummaryInsights;
import com.lorvorix.data.SummaryWalkObject;
import com.lorvorix.data.SummaryWalkObjectResponse;
import com.lorvorix.data.entities.TaskTag;
import com.lorvorix.data.repository.PerceptionRepository;
import com.lorvorix.data.repository.WalkSummeryRepository;
import com.lorvorix.retrofit.ResultStatus;

import java.util.ArrayList;
import java.util.Objects;

import ra.Resource;

public final class NewSummaryViewModel extends ViewModel {
    public final MutableLiveData<String> messageLiveData = new MutableLiveData<>();
    public PerceptionRepository perceptionRepository;
    public SummaryWalkObject summaryWalkObject;
    public final MutableLiveData<ArrayList<String>> tagsLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource<SummaryInsights>> insightsLiveData = new MutableLiveData<>();
    public WalkSummeryRepository walkSummaryRepository;
    public final MutableLiveData<Resource<SummaryWalkObjectResponse>> walkResponseLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> countLiveData = new MutableLiveData<>();

    /**
     * This is static and takes the view model as an argument. A non-null response is posted as
     * SUCCESS with no message, and null is posted as ERROR with the message "error". Because
     * postValue can be called from any thread, it delivers only the latest value if several are
     * posted before the main thread runs.
     */
    public static final void postWalkResponse(NewSummaryViewModel newSummaryViewModel, SummaryWalkObjectResponse summaryWalkObjectResponse) {
        if (summaryWalkObjectResponse != null) {
            newSummaryViewModel.walkResponseLiveData.postValue(new Resource<>(ResultStatus.SUCCESS, summaryWalkObjectResponse, null));
        } else {
            newSummaryViewModel.walkResponseLiveData.postValue(new Resource<>(ResultStatus.ERROR, null, "error"));
        }
    }

    public final PerceptionRepository getPerceptionRepository() {
        return this.perceptionRepository;
    }

    /**
     * Returns false when no walk object is set. Otherwise it compares the perception's task tag to
     * TaskTag.LONG's key, and Objects.equals allows a null tag. getPerception() must not return
     * null once summaryWalkObject is set.
     */
    public final boolean isLongTask() {
        SummaryWalkObject walkObject = this.summaryWalkObject;
        if (walkObject != null) {
            return Objects.equals(walkObject.getPerception().getTaskTag(), TaskTag.LONG.getKey());
        }
        return false;
    }
}
