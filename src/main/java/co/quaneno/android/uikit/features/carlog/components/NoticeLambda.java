/*
 * Reruns one of thirty composables that need only a single captured int. The constructor captures
 * that int and a selector. Invoke casts the Composer and unboxes the int flag once before
 * switching, then passes the captured int, the Composer and the flag to the chosen static function
 * and returns its result.
 */
package co.quaneno.android.uikit.features.carlog.components;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import co.quaneno.android.uikit.features.carlog.screens.BackgroundScreenKt;
import co.quaneno.android.uikit.features.carlog.screens.CarLogScreenKt;
import co.quaneno.android.uikit.features.carlog.screens.CareLogShimmerKt;
import co.quaneno.android.uikit.features.carlog.screens.EmptyScreenKt;
import co.quaneno.android.uikit.features.carlog.screens.InAppCarLogScreenKt;
import co.quaneno.android.uikit.features.permissions.PermissionSettingsIndicationKt;
import co.quaneno.android.uikit.features.permissions.PermissionsIndicationContentKt;
import co.quaneno.android.uikit.features.recordFlow.screens.EmptyAnalysisScreenKt;
import co.quaneno.android.uikit.features.recordFlow.screens.MainFlowScreenKt;
import co.quaneno.android.uikit.features.recordFlow.screens.instructions.InstructionsContentKt;
import co.quaneno.android.uikit.features.summary.components.EmptyScoreCircleKt;
import co.quaneno.android.uikit.features.summary.components.GaitlabCardKt;
import co.quaneno.android.uikit.features.summary.components.InsightCardKt;
import co.quaneno.android.uikit.features.summary.components.NormIndicatorKt;
import co.quaneno.android.uikit.features.summary.components.OSTTabsRowKt;

/**
 * Composable restart lambda; {@code selector} picks the content to recompose.
 */
public final class NoticeLambda implements Function2 {
    /**
     * Values 0 to 28 pick explicit branches. 29 and every other value, negative included, reach
     * the summary tabs row preview.
     */
    public final int selector;
    /**
     * Passed as the first argument to whichever function is chosen; nothing else in this class
     * reads it.
     */
    public final int value;

    /**
     * Takes the int before the selector, so new NoticeLambda(1, 9) captures 1 and routes to
     * invokeCarLogPreview.
     */
    public NoticeLambda(int value, int selector) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int selector = this.selector;
        // These casts come before the switch, so a wrong Composer type or a non-Integer flag
        // throws before any branch is chosen. BackgroundContentLambda, by contrast, casts inside
        // each case.
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // Thirty branches in total, 0 to 28 plus the default, each returning the called function's
        // result unchanged.
        switch (selector) {
            case 0:
                return BackgroundRecordsListKt.invokeBackgroundRecordsPreview(this.value, composer, intValue);
            case 1:
                return InfoKt.updatePreviewInfo(this.value, composer, intValue);
            case 2:
                return NoticeCardKt.updateNoticeCardPreview(this.value, composer, intValue);
            // Branches 3 and 4 both target PendingWalkLogItemKt but call different functions, so
            // swapping these selectors changes which function runs.
            case 3:
                return PendingWalkLogItemKt.invokePendingWalkItemPreview(this.value, composer, intValue);
            case 4:
                return PendingWalkLogItemKt.invokePendingWalkItemPreview1(this.value, composer, intValue);
            // Branches 5 and 6 likewise both target WalkLogItemKt with different functions.
            case 5:
                return WalkLogItemKt.recomposeCareLogItemPreview(this.value, composer, intValue);
            case 6:
                return WalkLogItemKt.recomposeCareLogItemPreview1(this.value, composer, intValue);
            case 7:
                return BackgroundScreenKt.invokePreviewBackgroundScreen(this.value, composer, intValue);
            // Branches 8 and 9 call two different functions of CarLogScreenKt.
            case 8:
                return CarLogScreenKt.invokeCarLogScreen(this.value, composer, intValue);
            case 9:
                return CarLogScreenKt.invokeCarLogPreview(this.value, composer, intValue);
            // Branches 10 through 12 all go to CareLogShimmerKt.
            case 10:
                return CareLogShimmerKt.callCarLogShimmer(this.value, composer, intValue);
            case 11:
                return CareLogShimmerKt.callShimmerIdRow(this.value, composer, intValue);
            case 12:
                return CareLogShimmerKt.callShimmerCirclePreview(this.value, composer, intValue);
            case 13:
                return EmptyScreenKt.invokeEmptyScreenPreview(this.value, composer, intValue);
            case 14:
                return InAppCarLogScreenKt.carLogListPreviewUpdate(this.value, composer, intValue);
            case 15:
                return PermissionSettingsIndicationKt.renderPermissionSettingsIndication(this.value, composer, intValue);
            // Branches 16 and 17 both target PermissionsIndicationContentKt.
            case 16:
                return PermissionsIndicationContentKt.renderPermissionsIndicationContent(this.value, composer, intValue);
            case 17:
                return PermissionsIndicationContentKt.renderPermissionsIndicationContentPreview(this.value, composer, intValue);
            case 18:
                return EmptyAnalysisScreenKt.emptyAnalysisScreenPreviewUpdate(this.value, composer, intValue);
            case 19:
                return MainFlowScreenKt.renderConnectingSheetContent(this.value, composer, intValue);
            case 20:
                return InstructionsContentKt.invokeInstructionsContentPreview(this.value, composer, intValue);
            case 21:
                return EmptyScoreCircleKt.invokeEmptyScoreCircle(this.value, composer, intValue);
            case 22:
                return GaitlabCardKt.invokeGaitlabCardPreview(this.value, composer, intValue);
            case 23:
                return InsightCardKt.invokePreviewCustomMessageCard(this.value, composer, intValue);
            // Branches 24 to 28 each call a different NormIndicatorKt function. The selector
            // indexes their position in this switch, not the numbers in the function names.
            case 24:
                return NormIndicatorKt.previewNormIndicator6Adapter(this.value, composer, intValue);
            case 25:
                return NormIndicatorKt.previewNormIndicator3Adapter(this.value, composer, intValue);
            case 26:
                return NormIndicatorKt.previewNormIndicatorTwoValuesAdapter(this.value, composer, intValue);
            case 27:
                return NormIndicatorKt.previewNormIndicatorAdapter(this.value, composer, intValue);
            case 28:
                return NormIndicatorKt.previewNormIndicator5Adapter(this.value, composer, intValue);
            default:
                return OSTTabsRowKt.recomposeSummaryTabsRowPreview(this.value, composer, intValue);
        }
    }
}
