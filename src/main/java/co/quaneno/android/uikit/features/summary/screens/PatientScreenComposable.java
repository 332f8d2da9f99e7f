/*
 * Stores all the arguments for one of two screen-level composable calls, so that later it can be
 * called with only a Composer and an Integer. The two constructors put values of different types
 * into the same fields, and invoke casts them back. Id 0 goes to
 * SummaryScreenKt.showSummaryScreen, and any other id goes to
 * CareLogScreenKt.recomposeCareLogScreen. The int given to invoke is passed after the stored
 * changed value, not in place of it.
 */
package co.quaneno.android.uikit.features.summary.screens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.B1_2;

import co.quaneno.android.uikit.features.summary.models.OSTSummaryOrigin;
import co.quaneno.android.uikit.features.summary.presentation.SummaryViewModel;
import co.quaneno.android.uikit.utils.ResourceProvider;

import com.lorvorix.clinician.viewmodel.ClinicianPatientViewModel;
import com.lorvorix.compose.ui.careLog.CareLogScreenKt;

/**
 * Each constructor fixes classId, and the casts in invoke depend on that pairing. For 0, provider
 * holds a ResourceProvider and extra an OSTSummaryOrigin. For 1, provider holds a SnackbarHostState and extra a
 * Function2.
 */
public final class PatientScreenComposable implements Function2 {
    public final int classId;
    public final int changed;
    public final Object extra;
    /**
     * Typed as B1_2 so that both view model types fit; each branch casts it back to the type it
     * needs.
     */
    public final B1_2 viewModel;
    public final Object provider;
    /**
     * Passed unchanged as the third argument for id 0 and the second for id 1.
     */
    public final String identifier;
    public final Function0 callback;

    /**
     * Sets classId to 0; the String comes third here but second in the other constructor, so check
     * the order when calling either one.
     */
    public PatientScreenComposable(SummaryViewModel summaryViewModel, ResourceProvider resourceProvider, String str, OSTSummaryOrigin oSTSummaryOrigin, Function0 function0, int changed) {
        this.classId = 0;
        this.viewModel = summaryViewModel;
        this.provider = resourceProvider;
        this.identifier = str;
        this.extra = oSTSummaryOrigin;
        this.callback = function0;
        this.changed = changed;
    }

    /**
     * Sets classId to 1.
     */
    public PatientScreenComposable(ClinicianPatientViewModel clinicianPatientViewModel, String str, SnackbarHostState hostState, Function2 action, Function0 function0, int changed) {
        this.classId = 1;
        this.viewModel = clinicianPatientViewModel;
        this.identifier = str;
        this.provider = hostState;
        this.extra = action;
        this.callback = function0;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                int i2 = ((Integer) obj2).intValue();
                return SummaryScreenKt.showSummaryScreen((SummaryViewModel) this.viewModel, (ResourceProvider) this.provider, this.identifier, (OSTSummaryOrigin) this.extra, this.callback, this.changed, composer, i2);
            // Only the two constructors set classId, to 0 or 1, so this branch runs only for
            // instances built by the second constructor.
            default:
                Composer composer2 = (Composer) obj;
                int i3 = ((Integer) obj2).intValue();
                return CareLogScreenKt.recomposeCareLogScreen((ClinicianPatientViewModel) this.viewModel, this.identifier, (SnackbarHostState) this.provider, (Function2) this.extra, this.callback, this.changed, composer2, i3);
        }
    }
}
