/*
 * Lets one Function1 class stand in for six different callbacks of ClinicianSummaryActivity. Each
 * instance holds an activity and an integer kind. invoke casts its argument to the type that
 * kind's handler expects, then forwards it to a static handler on the activity and returns that
 * handler's result.
 */
package com.lorvorix.summary.newSummary.clinicianSummary;

import kotlin.jvm.functions.Function1;

import com.lorvorix.main.showCase.BubbleShowCase;
import com.lorvorix.retrofit.ResponseResource;
import com.lorvorix.summary.newSummary.UiEvent;

// Routes a callback value to one of the activity's handlers, chosen by kind.
public final class ClinicianSummaryCallback implements Function1 {
    /**
     * Fixed at construction and read on every invoke.
     */
    public final int kind;
    public final ClinicianSummaryActivity activity;

    public ClinicianSummaryCallback(ClinicianSummaryActivity clinicianSummaryActivity, int i) {
        this.kind = i;
        this.activity = clinicianSummaryActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 expect a ResponseResource, 2 a UiEvent, 3 a Boolean, and 4 a
        // BubbleShowCase; any other value, including negatives, also casts to BubbleShowCase. An
        // argument of the wrong type throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                return ClinicianSummaryActivity.handleSummaryResource(this.activity, (ResponseResource) obj);
            case 1:
                return ClinicianSummaryActivity.onSelfReportResource(this.activity, (ResponseResource) obj);
            case 2:
                return ClinicianSummaryActivity.handleUiEvent(this.activity, (UiEvent) obj);
            case 3:
                return ClinicianSummaryActivity.onPerceptionDeleted(this.activity, (Boolean) obj);
            case 4:
                return ClinicianSummaryActivity.onFirstBubbleShown(this.activity, (BubbleShowCase) obj);
            default:
                return ClinicianSummaryActivity.onTutorialBubbleShown(this.activity, (BubbleShowCase) obj);
        }
    }
}
