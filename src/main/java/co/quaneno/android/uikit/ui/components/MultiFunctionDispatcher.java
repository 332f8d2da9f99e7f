/*
 * Gathers many unrelated stateless one-argument functions from several packages behind one
 * Function1 class. The constructor stores only kind. Invoke uses kind to pick the target, casts
 * the single argument to that target's parameter type, and returns its result unchanged. Callers
 * must pair each kind with the matching argument type, because no cast is checked and a mismatch
 * throws ClassCastException at invoke time. Kinds run from 0 to 28, and any other value, including
 * a negative one, goes to the default branch.
 */
package co.quaneno.android.uikit.ui.components;

import kotlin.jvm.functions.Function1;

import android.graphics.drawable.Drawable;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.ui.semantics.X_2;

import co.quaneno.android.core.internal.data.domain.OSTWalkingBout;
import co.quaneno.android.uikit.utils.AnimationUtilKt;
import co.quaneno.android.uikit.utils.TestUtilKt;

import com.lorvorix.RemoteConfigHandler;
import com.lorvorix.clinician.adapter.ClinicianPatientsAdapter;
import com.lorvorix.clinician.moreMeasurements.ClinicianMeasurementsDialogFragment;
import com.lorvorix.clinician.patientOverview.ClinicianDetailsFragment;
import com.lorvorix.clinician.patientOverview.ClinicianOverviewFragment;
import com.lorvorix.compose.ui.rtmWidget.RtmMonitoringSingleUnitWidgetKt;
import com.lorvorix.courses.feedbackQuestionare.FeedbackMoreInfoPopUp;
import com.lorvorix.courses.feedbackQuestionare.FeedbackQuestionnaireActivity;
import com.lorvorix.data.CTACardApi;
import com.lorvorix.data.ClinicConfigFetch;
import com.lorvorix.data.ClinicianActivity;
import com.lorvorix.data2.domain.careLog.CareLogUi;
import com.lorvorix.data2.entities.ProtocolCompletionUI;
import com.lorvorix.data2.entities.ProtocolData;
import com.lorvorix.data2.repository.CareLogRepositoryImpl;
import com.lorvorix.data2.repository.CtaRepositoryImpl;
import com.lorvorix.main.menu.settings.onestepSdk.steps.StepCountScreenKt;
import com.lorvorix.recorderFlow.OneSdkHelperKt;
import com.lorvorix.sendBird.CustomChannelActivity;

import io.intercom.android.sdk.imageloader.WallpaperLoader;
import io.ktor.client.engine.k_2;

import kotlinx.serialization.json.j_2;

public final class MultiFunctionDispatcher implements Function1 {
    // Picks which single-argument function is called.
    public final int kind;

    /**
     * No range check is done, so an out-of-range kind is stored and only shows up at invoke, when
     * it reaches the default branch.
     */
    public MultiFunctionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            // Kinds 0 and 5 to 8 take an Integer. Kinds 1 to 4 take an AnimatedContentTransitionScope.
            case 0:
                return AnimatedCounterKt.counterOffset((Integer) p0);
            case 1:
                return AnimationUtilKt.popExitAnimation((AnimatedContentTransitionScope) p0);
            case 2:
                return AnimationUtilKt.enterAnimation((AnimatedContentTransitionScope) p0);
            case 3:
                return AnimationUtilKt.exitAnimation((AnimatedContentTransitionScope) p0);
            case 4:
                return AnimationUtilKt.popEnterAnimation((AnimatedContentTransitionScope) p0);
            case 5:
                return AnimationUtilKt.enterOffset((Integer) p0);
            case 6:
                return AnimationUtilKt.popEnterOffset((Integer) p0);
            case 7:
                return AnimationUtilKt.popExitOffset((Integer) p0);
            case 8:
                return AnimationUtilKt.exitOffset((Integer) p0);
            case 9:
                return TestUtilKt.applyTestTagsAsResourceIds((X_2) p0);
            case 10:
                // Kinds 10, 17, 18, 23 and 24 all take a Boolean, so these five share one argument
                // contract and differ only in the handler reached.
                return RemoteConfigHandler.logFetchSuccess((Boolean) p0);
            case 11:
                // Kinds 11 and 15 both take a ProtocolCompletionUI, and kinds 12 and 13 both take
                // a ClinicianActivity. Swapping kinds within such a pair still casts cleanly but
                // calls a different function, so the mistake passes without an exception.
                return ClinicianPatientsAdapter.isSupportedProtocol((ProtocolCompletionUI) p0);
            case 12:
                return ClinicianMeasurementsDialogFragment.isStairs((ClinicianActivity) p0);
            case 13:
                return ClinicianMeasurementsDialogFragment.toTaskItem((ClinicianActivity) p0);
            case 14:
                return ClinicianDetailsFragment.isSupportedActivity((ProtocolData) p0);
            case 15:
                return ClinicianOverviewFragment.isSupportedProtocol((ProtocolCompletionUI) p0);
            case 16:
                return RtmMonitoringSingleUnitWidgetKt.drawProgressStopIndicator((androidx.compose.ui.graphics.drawscope.l_2) p0);
            case 17:
                return FeedbackMoreInfoPopUp.onResult((Boolean) p0);
            case 18:
                return FeedbackQuestionnaireActivity.onPermissionResult((Boolean) p0);
            case 19:
                return ClinicConfigFetch.configureJson((j_2) p0);
            case 20:
                return CareLogRepositoryImpl.Companion.hasLogDatetime((CareLogUi) p0);
            case 21:
                return CtaRepositoryImpl.mapToCtaItem((CTACardApi) p0);
            case 22:
                return StepCountScreenKt.stepKey((OSTWalkingBout) p0);
            case 23:
                return OneSdkHelperKt.onActivityRecognitionResult((Boolean) p0);
            case 24:
                return CustomChannelActivity.onPermissionResult((Boolean) p0);
            case 25:
                // Kinds 25 and 26 share the Drawable argument type, so the same silent mix-up can
                // happen between them.
                return WallpaperLoader.a((Drawable) p0);
            case 26:
                return WallpaperLoader.c((Drawable) p0);
            case 27:
                return io.ktor.client.d_2.b((io.ktor.client.d_2) p0);
            case 28:
                // Kind 28 passes the argument without a cast, so it is the one kind that accepts
                // any type at this point.
                return io.ktor.client.f_2.f(p0);
            default:
                // The default branch catches every kind outside 0 to 28 and casts to k_2, so an
                // out-of-range kind ends up at this cast whatever argument it carries.
                return io.ktor.client.f_2.a((k_2) p0);
        }
    }
}
