/*
 * Turns several unrelated two-argument callbacks into one Function2 type. The constructor sets
 * classId, which picks the static method invoke calls, and target, which that method gets as its
 * first argument. invoke casts its two arguments to the types the chosen branch needs, unboxing
 * Boolean or Integer where needed, and returns what the method returns. Callers must pair classId
 * with a target and arguments of matching types: a mismatch throws ClassCastException when invoke
 * runs, and a null Boolean or Integer throws NullPointerException on unboxing.
 */
package co.quaneno.android.uikit.features.summary.presentation;

import kotlin.jvm.functions.Function2;

import android.view.View;

import com.lorvorix.clinician.patientOverview.ClinicianCareLogFragment;
import com.lorvorix.courses.feedbackQuestionare.FeedbackMoreInfoPopUp;
import com.lorvorix.courses.feedbackQuestionare.FeedbackQuestionnaireActivity;
import com.lorvorix.data2.domain.careLog.CareLogUi;

import io.ktor.client.engine.okhttp.o_2;
import io.ktor.http.F0_2;
import io.ktor.http.I0_2;

import java.util.LinkedHashMap;
import java.util.List;

import kotlinx.coroutines.flow.internal.W_2;
import kotlinx.coroutines.flow.internal.b0_2;

import okhttp3.Request;

public final class DispatchFunction2 implements Function2 {
    /**
     * Final, so one instance always calls the same method; ids 0 to 5 have their own branch, and
     * any other id, including negatives, takes the last one.
     */
    public final int classId;
    /**
     * Its runtime type must match the branch: a LinkedHashMap for 0, ClinicianCareLogFragment for
     * 1, FeedbackMoreInfoPopUp for 2, FeedbackQuestionnaireActivity for 3, Request.Builder for 4,
     * F0_2 for 5, and W_2 otherwise.
     */
    public final Object target;

    public DispatchFunction2(Object obj, int classId) {
        this.classId = classId;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                String key = (String) obj;
                String value = (String) obj2;
                // The raw LinkedHashMap cast means the map's own key and value types are not
                // checked here.
                return SummaryViewModel.putEntry((LinkedHashMap) this.target, key, value);
            case 1:
                CareLogUi careLogListItem = (CareLogUi) obj;
                boolean needGlobalStateUpdate = ((Boolean) obj2).booleanValue();
                return ClinicianCareLogFragment.onCareLogItemClicked((ClinicianCareLogFragment) this.target, careLogListItem, needGlobalStateUpdate);
            case 2:
                View view = (View) obj;
                int position = ((Integer) obj2).intValue();
                return FeedbackMoreInfoPopUp.onOptionClicked((FeedbackMoreInfoPopUp) this.target, view, position);
            case 3:
                View view2 = (View) obj;
                int position2 = ((Integer) obj2).intValue();
                return FeedbackQuestionnaireActivity.onAudioFrameAdded((FeedbackQuestionnaireActivity) this.target, view2, position2);
            case 4:
                String name = (String) obj;
                String value2 = (String) obj2;
                return o_2.b((Request.Builder) this.target, name, value2);
            case 5:
                String name2 = (String) obj;
                // The cast to List is unchecked, so elements that are not String fail only later,
                // when read as String.
                List<String> values = (List) obj2;
                return I0_2.a((F0_2) this.target, name2, values);
            // Unlike the branches above, the first argument here is the Integer and the second is
            // the object.
            default:
                int index = ((Integer) obj).intValue();
                kotlin.coroutines.o_2 disposableHandle = (kotlin.coroutines.o_2) obj2;
                return b0_2.a((W_2) this.target, index, disposableHandle);
        }
    }
}
