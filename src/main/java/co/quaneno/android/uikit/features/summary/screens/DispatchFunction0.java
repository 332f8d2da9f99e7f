/*
 * Gives one Function0 type to many callbacks that take no arguments. The id given to the
 * constructor picks which static no-argument method invoke calls, and invoke returns that method's
 * result. The id is the only state, so two instances with the same id behave the same. Ids 0 to 28
 * each have a branch, and every other id, including negatives, goes to r_2.a. invoke is typed to
 * return Object, so callers must pick the id whose method returns the value they expect.
 */
package co.quaneno.android.uikit.features.summary.screens;

import kotlin.jvm.functions.Function0;

import co.quaneno.android.uikit.ui.components.BottomSheetKt;
import co.quaneno.android.uikit.ui.components.SlideToStopButtonKt;

import com.lorvorix.clinician.moreMeasurements.ClinicianMeasurementsDialogFragment;
import com.lorvorix.clinician.patientOverview.ClinicianDetailsFragment;
import com.lorvorix.clinician.patientProfile.editData.ProfileEditTherapeutic;
import com.lorvorix.compose.ui.summaryComparison.SummaryCompareScreenKt;
import com.lorvorix.main.menu.settings.onestepSdk.SDKDevScreenKt;
import com.lorvorix.summary.AlternativeSummaryFragment;
import com.lorvorix.utils.CelloLog;

import io.ktor.client.engine.okhttp.l_2;
import io.ktor.client.plugins.api.e_2;
import io.ktor.http.r_2;

public final class DispatchFunction0 implements Function0 {
    /**
     * Only the id is stored; classId is declared at the end of the class, which makes no
     * difference, since the field exists before invoke can run.
     */
    public DispatchFunction0(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return CollapsibleSummaryScreenKt.defaultAction();
            case 1:
                return DeleteMeasurementConfirmationDialogKt.noOpConfirm();
            case 2:
                return DeleteMeasurementConfirmationDialogKt.noOpDismiss();
            case 3:
                return BottomSheetKt.unitLambda();
            case 4:
                return SlideToStopButtonKt.noOpPreviewCancelAction();
            case 5:
                return SlideToStopButtonKt.noOpPreviewStopAction();
            case 6:
                return ClinicianMeasurementsDialogFragment.noOpResult();
            case 7:
                return ClinicianDetailsFragment.unitResult();
            case 8:
                return ProfileEditTherapeutic.returnUnit();
            case 9:
                return SummaryCompareScreenKt.tabCount();
            case 10:
                // Uses the full package name because BottomSheetKt is already imported from the
                // uikit components package for id 3.
                return com.lorvorix.main.menu.settings.onestepSdk.BottomSheetKt.noOpAction();
            case 11:
                return SDKDevScreenKt.createDismissedState();
            case 12:
                return AlternativeSummaryFragment.returnUnit();
            // Ids 13 to 16 each call a different CelloLog getter and return its result.
            case 13:
                return CelloLog.getMainStringBuilder();
            case 14:
                return CelloLog.getThreadStringBuilder();
            case 15:
                return CelloLog.getCommonAttributesMap();
            case 16:
                return CelloLog.getSharedLogger();
            // Several branches below use full package names because classes with the same short
            // name come from different packages, for example l_2 imported for id 18 and the
            // logging l_2 for id 22.
            case 17:
                return io.ktor.client.f_2.d();
            case 18:
                return l_2.c();
            case 19:
                return io.ktor.client.plugins.api.c_2.a();
            case 20:
                return e_2.a();
            case 21:
                return io.ktor.client.plugins.api.f_2.a();
            case 22:
                return io.ktor.client.plugins.logging.l_2.a();
            // Ids 23 to 27 call five methods of the same g_2 class, and the order does not follow
            // the letters: 26 calls f and 27 calls e.
            case 23:
                return io.ktor.client.request.forms.g_2.b();
            case 24:
                return io.ktor.client.request.forms.g_2.c();
            case 25:
                return io.ktor.client.request.forms.g_2.d();
            case 26:
                return io.ktor.client.request.forms.g_2.f();
            case 27:
                return io.ktor.client.request.forms.g_2.e();
            case 28:
                return r_2.g();
            default:
                return r_2.a();
        }
    }
    /**
     * Set only by the constructor and read only by invoke.
     */
    public final int classId;
}
