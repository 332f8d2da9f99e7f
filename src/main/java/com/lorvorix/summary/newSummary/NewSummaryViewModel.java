package com.lorvorix.summary.newSummary;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.y_2;

import com.lorvorix.data.SummaryInsights;
import com.lorvorix.data.SummaryWalkObject;
import com.lorvorix.data.SummaryWalkObjectResponse;
import com.lorvorix.data.entities.TaskTag;
import com.lorvorix.data.repository.PerceptionRepository;
import com.lorvorix.data.repository.WalkSummeryRepository;
import com.lorvorix.retrofit.ResultStatus;

import java.util.ArrayList;
import java.util.Objects;

import result.Resource;

public final class NewSummaryViewModel extends ViewModel {
    public final y_2<String> messageLiveData = new y_2<>();
    public PerceptionRepository perceptionRepository;
    public SummaryWalkObject summaryWalkObject;
    public final y_2<ArrayList<String>> tagsLiveData = new y_2<>();
    public final y_2<Resource<SummaryInsights>> insightsLiveData = new y_2<>();
    public WalkSummeryRepository walkSummaryRepository;
    public final y_2<Resource<SummaryWalkObjectResponse>> walkResponseLiveData = new y_2<>();
    public final y_2<Integer> countLiveData = new y_2<>();

    /**
     * This is static and takes the view model as a parameter. A null response becomes an ERROR
     * resource with message "error" and no data.
     */
    public static final void postWalkResponse(NewSummaryViewModel newSummaryViewModel, SummaryWalkObjectResponse summaryWalkObjectResponse) {
        if (summaryWalkObjectResponse != null) {
            // A SUCCESS resource carries the response and a null message.
            newSummaryViewModel.walkResponseLiveData.i(new Resource<>(ResultStatus.SUCCESS, summaryWalkObjectResponse, null));
        } else {
            newSummaryViewModel.walkResponseLiveData.i(new Resource<>(ResultStatus.ERROR, null, "error"));
        }
    }

    public final PerceptionRepository getPerceptionRepository() {
        return this.perceptionRepository;
    }

    public final boolean isLongTask() {
        // Without a summaryWalkObject the task is never treated as long.
        SummaryWalkObject walkObject = this.summaryWalkObject;
        if (walkObject != null) {
            // Objects.equals allows a null task tag, which simply does not match TaskTag.LONG's
            // key.
            return Objects.equals(walkObject.getPerception().getTaskTag(), TaskTag.LONG.getKey());
        }
        return false;
    }
}
