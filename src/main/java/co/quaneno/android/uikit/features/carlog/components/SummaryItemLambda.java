/*
 * Reruns one of fifteen composables that take a single data object and an int flag. The
 * constructor captures the object, the flag and a selector. Invoke casts the Composer and unboxes
 * the flag before switching, then casts the object to the type the chosen branch needs. It passes
 * arg, changed, the Composer and the unboxed flag in that order.
 */
package co.quaneno.android.uikit.features.carlog.components;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import co.quaneno.android.core.internal.data.domain.OSTWalkingBout;
import co.quaneno.android.uikit.features.carlog.models.BackgroundLogItemData;
import co.quaneno.android.uikit.features.permissions.PermissionRequestScreenKt;
import co.quaneno.android.uikit.features.permissions.PermissionScreenData;
import co.quaneno.android.uikit.features.recordFlow.components.RoundeCtaButtonKt;
import co.quaneno.android.uikit.features.recordFlow.components.ToolbarKt;
import co.quaneno.android.uikit.features.recordFlow.components.WalkFlowSelectionItemKt;
import co.quaneno.android.uikit.features.recordFlow.screens.instructions.InstructionsContentKt;
import co.quaneno.android.uikit.features.recordFlow.screens.instructions.OSTMeasurementInstructionsData;
import co.quaneno.android.uikit.features.recordFlow.screens.recording.RecordingScreenKt;
import co.quaneno.android.uikit.features.recordFlow.screensData.BorderBrandButtonData;
import co.quaneno.android.uikit.features.recordFlow.screensData.BrandButtonData;
import co.quaneno.android.uikit.features.recordFlow.screensData.MainButtonData;
import co.quaneno.android.uikit.features.recordFlow.screensData.RecordingScreenData;
import co.quaneno.android.uikit.features.recordFlow.screensData.SelectionItemData;
import co.quaneno.android.uikit.features.recordFlow.screensData.ToolBarData;
import co.quaneno.android.uikit.features.summary.components.GaitlabCardKt;
import co.quaneno.android.uikit.features.summary.components.InsightCardKt;
import co.quaneno.android.uikit.features.summary.components.SummaryItemsListKt;
import co.quaneno.android.uikit.features.summary.models.SummaryScreenItem;
import co.quaneno.android.uikit.ui.components.BorderBrandButtonKt;
import co.quaneno.android.uikit.ui.components.BrandButtonKt;

import com.lorvorix.main.menu.settings.onestepSdk.steps.StepCountScreenKt;
import com.lorvorix.main.menu.settings.onestepSdk.steps.StepsScreenState;
import com.lorvorix.summary.AlternativeSummaryFragment;

/**
 * Composable restart lambda; {@code selector} picks the content to recompose.
 */
public final class SummaryItemLambda implements Function2 {
    /**
     * Its type must match the selector: BackgroundLogItemData for 0, PermissionScreenData for 1,
     * ToolBarData for 3, OSTWalkingBout for 13, AlternativeSummaryFragment for the default, and so
     * on. Nothing checks it before invoke.
     */
    public final Object arg;
    /**
     * Passed unchanged as the second argument to every branch.
     */
    public final int changed;
    public final int selector;

    /**
     * Stores its arguments without validation, so a wrong pairing of arg and selector only
     * surfaces as ClassCastException inside invoke.
     */
    public SummaryItemLambda(Object arg, int changed, int selector) {
        this.selector = selector;
        this.arg = arg;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Composer cast and flag unboxing happen once, before the switch, so they fail the
        // same way for every selector. A null flag throws NullPointerException here.
        int selector = this.selector;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // Values 0 to 13 pick explicit branches. 14 and any other value, negative included, reach
        // the default, which casts arg to AlternativeSummaryFragment.
        switch (selector) {
            case 0:
                return BackgroundRecordsListKt.invokeBackgroundLogItem((BackgroundLogItemData) this.arg, this.changed, composer, intValue);
            case 1:
                return PermissionRequestScreenKt.invokePermissionRequestScreen((PermissionScreenData) this.arg, this.changed, composer, intValue);
            case 2:
                return RoundeCtaButtonKt.invokeRoundCtaButton((MainButtonData) this.arg, this.changed, composer, intValue);
            // Example: new SummaryItemLambda(toolBarData, 1, 3).invoke(composer, 0) casts arg to
            // ToolBarData and returns ToolbarKt.invokeToolbar(toolBarData, 1, composer, 0).
            case 3:
                return ToolbarKt.invokeToolbar((ToolBarData) this.arg, this.changed, composer, intValue);
            case 4:
                return WalkFlowSelectionItemKt.invokePreviewSelectionItem((SelectionItemData) this.arg, this.changed, composer, intValue);
            case 5:
                return InstructionsContentKt.invokeInstructionsContent((OSTMeasurementInstructionsData) this.arg, this.changed, composer, intValue);
            case 6:
                return RecordingScreenKt.invokeRecordingScreen((RecordingScreenData) this.arg, this.changed, composer, intValue);
            case 7:
                return GaitlabCardKt.invokeGaitlabCardItem((SummaryScreenItem.GaitLabItem) this.arg, this.changed, composer, intValue);
            case 8:
                return InsightCardKt.invokeInsightCard((SummaryScreenItem.SimpleInsightItem) this.arg, this.changed, composer, intValue);
            case 9:
                return SummaryItemsListKt.categoryTitleContent((SummaryScreenItem.GaitLabCategoryItem) this.arg, this.changed, composer, intValue);
            case 10:
                return BorderBrandButtonKt.invokeBorderBrandButtonPreview((BorderBrandButtonData) this.arg, this.changed, composer, intValue);
            case 11:
                return BrandButtonKt.invokeBrandButtonPreview((BrandButtonData) this.arg, this.changed, composer, intValue);
            // Branches 12 and 13 both go to StepCountScreenKt, taking a StepsScreenState.Content
            // and a single OSTWalkingBout respectively.
            case 12:
                return StepCountScreenKt.updateStepsScreenContent((StepsScreenState.Content) this.arg, this.changed, composer, intValue);
            case 13:
                return StepCountScreenKt.updateStepRow((OSTWalkingBout) this.arg, this.changed, composer, intValue);
            // The only branch whose target is a static method on a fragment class rather than a Kt
            // file; arg is cast to that fragment type itself.
            default:
                return AlternativeSummaryFragment.invokeDefaultPreviewLambda((AlternativeSummaryFragment) this.arg, this.changed, composer, intValue);
        }
    }
}
