/*
 * Packs many one-argument callbacks into a single Function1 class. Each instance holds a target
 * object and an index. When invoke runs, it casts the target and the argument to the types the
 * chosen static handler expects, calls that handler, and returns its result. The index must match
 * the target's runtime type. A mismatch is only caught when invoke runs, where it throws a
 * ClassCastException. Instances share no state, and their two fields never change after
 * construction.
 */
package com.lorvorix.questionnaires.fallConfidence;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.lorvorix.questionnaires.lefsQuestionnaire.LEFSQuestionsActivity;
import com.lorvorix.questionnaires.painQuestinnaire.PainChoiceFragment;
import com.lorvorix.questionnaires.painQuestinnaire.PainQuestionnaireActivity;
import com.lorvorix.recorderFlow.dualTaskQuestionnaire.DualTaskLabelFragment;
import com.lorvorix.recorderFlow.dualTaskQuestionnaire.DualTaskQuestionnaireActivity;
import com.lorvorix.recorderFlow.dualTaskQuestionnaire.DualTaskQuestionnaireFragment;
import com.lorvorix.recorderFlow.dualTaskQuestionnaire.DualTaskQuestionnaireViewModel;
import com.lorvorix.retrofit.ResponseResource;
import com.lorvorix.summary.newSummary.InsightCardUI;
import com.lorvorix.summary.newSummary.clinicianSummary.SummaryCompareFragment;
import com.lorvorix.summary.newSummary.insight.KeyFindingsFragment;
import com.lorvorix.summary.newSummary.paramDeepDive.ParameterDeepDiveFragment;
import com.lorvorix.upload.UploadActivity;
import com.lorvorix.utils.Event;
import com.lorvorix.webview.WebPageActivity;
import com.ralvino.android.databinding.FallPastQuestionnaireBinding;

import io.intercom.android.sdk.imageloader.WallpaperLoader;
import io.ktor.client.d_2;
import io.ktor.client.engine.e_2;
import io.ktor.client.f_2;
import io.ktor.client.j_2;
import io.ktor.client.plugins.D_2;
import io.ktor.client.plugins.O_2;
import io.ktor.client.plugins.e0_2;
import io.ktor.client.plugins.logging.s_2;
import io.ktor.client.plugins.n_2;
import io.ktor.client.plugins.observer.o_2;

import kotlin.t_2;

import kotlinx.coroutines.G_2;
import kotlinx.coroutines.T0_2;
import kotlinx.coroutines.channels.G0_2;
import kotlinx.coroutines.channels.S0_2;
import kotlinx.coroutines.r0_2;

import okhttp3.ResponseBody;
import kotlin.jvm.functions.Function0;

public final class FallQuestionnaireCallbackDispatcher implements Function1 {
    /**
     * Picks the handler in invoke. Values 0 to 28 each pick a listed case, and any other value,
     * including a negative one, falls to the default int handler.
     */
    public final int index;
    /**
     * Passed as the handler's first argument. Its runtime type must fit the case that index
     * selects; for example, index 0 needs a FallPastQuestionnaireBinding.
     */
    public final Object target;

    /**
     * Takes the target first and the index second, which is the reverse of the field assignments
     * below.
     */
    public FallQuestionnaireCallbackDispatcher(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    // Forwards the argument to the callback selected by index.
    @Override
    public final Object invoke(Object value) {
        switch (index) {
            case 0:
                {
                    // Unboxing a null Integer throws NullPointerException, so case 0 needs a
                    // non-null value. For example, a boxed 2 reaches onOptionSelected as the int
                    // 2.
                    int intValue = (Integer) value;
                    return FallQuestionnaireActivity.onOptionSelected((FallPastQuestionnaireBinding) target, intValue);
                }
            case 1:
                // Cases 1, 3 and 11 all take a ResponseResource, so only the index decides which
                // of the three handlers receives it.
                return LEFSQuestionsActivity.handleQuestionsResponse((LEFSQuestionsActivity) target, (ResponseResource) value);
            case 2:
                return PainChoiceFragment.handleChoiceUpdate((PainChoiceFragment) target, (t_2) value);
            case 3:
                return PainQuestionnaireActivity.handleQuestionnaireResponse((PainQuestionnaireActivity) target, (ResponseResource) value);
            case 4:
                // Cases 4 and 6 pass a String unchanged. A null string passes the cast and reaches
                // the handler as null.
                return DualTaskLabelFragment.handleLabelText((DualTaskLabelFragment) target, (String) value);
            case 5:
                return DualTaskQuestionnaireActivity.handleUiEvent((DualTaskQuestionnaireActivity) target,
                        (DualTaskQuestionnaireViewModel.Companion.UiEvent) value);
            case 6:
                return DualTaskQuestionnaireFragment.handleTextUpdate((DualTaskQuestionnaireFragment) target, (String) value);
            case 7:
                // Cases 7 and 9 both take an Event but send it to different fragment types.
                return SummaryCompareFragment.handleEvent((SummaryCompareFragment) target, (Event) value);
            case 8:
                return KeyFindingsFragment.handleInsightCard((KeyFindingsFragment) target, (InsightCardUI) value);
            case 9:
                return ParameterDeepDiveFragment.handleEvent((ParameterDeepDiveFragment) target, (Event) value);
            case 10:
                // The value stays a boxed Integer here, unlike case 0, so this line does no
                // unboxing and a null reaches the handler.
                return UploadActivity.handleUploadUpdate((UploadActivity) target, (Integer) value);
            case 11:
                return WebPageActivity.handlePageResponse((WebPageActivity) target, (ResponseResource) value);
            case 12:
                // Here the target is the ImageView itself, and it is passed together with the
                // Drawable argument.
                return WallpaperLoader.b((ImageView) target, (Drawable) value);
            case 13:
                // Cases 13, 15, 16, 18, 19, 20, 24, 25, 26 and 27 all take a Throwable as their
                // argument, each with a different target type.
                return d_2.a((d_2) target, (Throwable) value);
            case 14:
                return f_2.b((O_2) target, (d_2) value);
            case 15:
                return j_2.a((e_2) target, (Throwable) value);
            case 16:
                return io.ktor.client.engine.okhttp.l_2.d((ResponseBody) target, (Throwable) value);
            case 17:
                return n_2.a((f_2) target, (D_2) value);
            case 18:
                return e0_2.a((G_2) target, (Throwable) value);
            case 19:
                // This r0_2 is the kotlinx.coroutines type imported above. Case 20 names
                // io.ktor.client.plugins.r0_2 in full because that import already claims the
                // simple name.
                return e0_2.b((r0_2) target, (Throwable) value);
            case 20:
                return io.ktor.client.plugins.r0_2.a((T0_2) target, (Throwable) value);
            case 21:
                return io.ktor.client.plugins.logging.t_2.b((s_2) target, (io.ktor.client.plugins.observer.j_2) value);
            case 22:
                return o_2.b((Function2) target, (io.ktor.client.plugins.observer.j_2) value);
            case 23:
                {
                    // Unboxing a null Byte throws NullPointerException before the handler runs.
                    byte byteValue = (Byte) value;
                    return io.ktor.http.b_2.d((StringBuilder) target, byteValue);
                }
            case 24:
                return io.ktor.utils.io.e0_2.a((Function0) target, (Throwable) value);
            case 25:
                return G0_2.b((S0_2) target, (Throwable) value);
            case 26:
                // Here the target is an array of S0_2, whereas case 25 takes a single S0_2.
                return G0_2.a((S0_2[]) target, (Throwable) value);
            case 27:
                return kotlinx.coroutines.tasks.e_2.c((com.google.android.gms.tasks.b_2) target, (Throwable) value);
            case 28:
                // The target's class and the handler's class are the same,
                // kotlinx.serialization.f_2.
                return kotlinx.serialization.f_2.b((kotlinx.serialization.f_2) target,
                        (kotlinx.serialization.descriptors.a_2) value);
            default:
                {
                    // Every index not listed above ends up here, so the value must be a non-null
                    // Integer that can be unboxed to int.
                    int intValue = (Integer) value;
                    return kotlinx.serialization.descriptors.s_2.b((kotlinx.serialization.descriptors.s_2) target, intValue);
                }
        }
    }
}
