/*
 * Gathers thirty no-argument callbacks from record flow, preview and summary helpers behind one
 * Function0, so a single class serves for each of them. The int given at construction stays fixed
 * for the life of the instance and picks the static helper that invoke calls. Nothing else is
 * captured. Whatever that helper returns goes back to the caller as Object, so callers get the
 * same kind of value as if they had called the helper directly.
 */
package co.quaneno.android.uikit.features.recordFlow;

import kotlin.jvm.functions.Function0;

import co.quaneno.android.uikit.features.recordFlow.screens.EmptyAnalysisScreenKt;
import co.quaneno.android.uikit.features.recordFlow.screens.MainFlowScreenKt;
import co.quaneno.android.uikit.features.summary.screens.CollapsibleSummaryScreenKt;

// Runs the record flow lambda chosen by selector.
public final class RecordFlowDataLambda implements Function0 {
    /**
     * Selectors 0 to 28 pick named branches, and every other value runs the last helper. The
     * mapping is positional, so inserting a case renumbers every later callback and changes what
     * existing call sites run.
     */
    public final int selector;

    public RecordFlowDataLambda(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            // 0 and 1 come from PermissionRequestScreenDataProvider. 2 to 15 call
            // PreWalkScreenDataProvider's first to fourteenth actions in order. 16 and 17 come
            // from PreviewProviderKt, and 18 to 20 from RecordingScreenDataProvider.
            case 0:
                return PermissionRequestScreenDataProvider.onAllowPermissionSettingsClick();
            case 1:
                return PermissionRequestScreenDataProvider.onGoToSettingsClick();
            case 2:
                return PreWalkScreenDataProvider.firstPreWalkAction();
            case 3:
                return PreWalkScreenDataProvider.secondPreWalkAction();
            case 4:
                return PreWalkScreenDataProvider.thirdPreWalkAction();
            case 5:
                return PreWalkScreenDataProvider.fourthPreWalkAction();
            case 6:
                return PreWalkScreenDataProvider.fifthPreWalkAction();
            case 7:
                return PreWalkScreenDataProvider.sixthPreWalkAction();
            case 8:
                return PreWalkScreenDataProvider.seventhPreWalkAction();
            case 9:
                return PreWalkScreenDataProvider.eighthPreWalkAction();
            case 10:
                return PreWalkScreenDataProvider.ninthPreWalkAction();
            case 11:
                return PreWalkScreenDataProvider.tenthPreWalkAction();
            case 12:
                return PreWalkScreenDataProvider.eleventhPreWalkAction();
            case 13:
                return PreWalkScreenDataProvider.twelfthPreWalkAction();
            case 14:
                return PreWalkScreenDataProvider.thirteenthPreWalkAction();
            case 15:
                return PreWalkScreenDataProvider.fourteenthPreWalkAction();
            case 16:
                return PreviewProviderKt.firstProviderAction();
            case 17:
                return PreviewProviderKt.secondProviderAction();
            case 18:
                return RecordingScreenDataProvider.firstRecordingAction();
            case 19:
                return RecordingScreenDataProvider.secondRecordingAction();
            case 20:
                return RecordingScreenDataProvider.thirdRecordingAction();
            // 21 to 23 are the three SelectionItemDataProvider helpers. 24 comes from
            // EmptyAnalysisScreenKt, 25 and 26 from MainFlowScreenKt, and 27 onward from
            // CollapsibleSummaryScreenKt.
            case 21:
                return SelectionItemDataProvider.returnUnit0();
            case 22:
                return SelectionItemDataProvider.returnUnit1();
            case 23:
                return SelectionItemDataProvider.returnUnit2();
            case 24:
                return EmptyAnalysisScreenKt.previewNoOpAction();
            case 25:
                return MainFlowScreenKt.createRecordingSheetState();
            case 26:
                return MainFlowScreenKt.createInstructionsSheetState();
            case 27:
                return CollapsibleSummaryScreenKt.firstSummaryLambda();
            case 28:
                return CollapsibleSummaryScreenKt.secondSummaryLambda();
            // Nothing checks the range, so a negative or too-large selector is not rejected and
            // runs thirdSummaryLambda.
            default:
                return CollapsibleSummaryScreenKt.thirdSummaryLambda();
        }
    }
}
