/*
 * Captures an untyped target and item plus two int flags so one of eleven composable calls can be
 * rerun. The selector decides how both objects are cast and which function receives them, and
 * invoke adds the Composer and the unboxed int it is given. Most branches cast the target to
 * Modifier and pass it first. The parameter-item branch takes item first, and the theme branch
 * takes a Boolean target and a Function2 item.
 */
package co.quaneno.android.uikit.features.carlog.components;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import co.quaneno.android.core.external.models.sdkOut.OSTBackgroundMonitoringStats;
import co.quaneno.android.uikit.features.carlog.models.CarLogScreenState;
import co.quaneno.android.uikit.features.carlog.models.InfoData;
import co.quaneno.android.uikit.features.carlog.models.PendingWalkItemData;
import co.quaneno.android.uikit.features.carlog.screens.EmptyScreenKt;
import co.quaneno.android.uikit.features.recordFlow.screens.EmptyAnalysisScreenKt;
import co.quaneno.android.uikit.features.recordFlow.screensData.BorderBrandButtonData;
import co.quaneno.android.uikit.features.recordFlow.screensData.EmptyAnalysisScreenData;
import co.quaneno.android.uikit.features.summary.components.GaitlabCardKt;
import co.quaneno.android.uikit.features.summary.components.ParameterItemKt;
import co.quaneno.android.uikit.features.summary.components.SummaryItemCardKt;
import co.quaneno.android.uikit.features.summary.models.SummaryScreenItem;
import co.quaneno.android.uikit.ui.components.BorderBrandButtonKt;
import co.quaneno.android.uikit.ui.theme.ThemeKt;

import com.lorvorix.account.ComposeSplashKt;
import com.lorvorix.clinician.viewmodel.SplashViewModel;
import com.lorvorix.main.menu.settings.onestepSdk.SDKDevScreenKt;

/**
 * Composable restart lambda; {@code selector} picks the content to recompose.
 */
public final class ItemCardLambda implements Function2 {
    /**
     * Handed to every branch as the third argument, with changedDefault as the fourth.
     */
    public final int changed;
    public final int changedDefault;
    /**
     * Cast per branch: InfoData for 0, PendingWalkItemData for 1, CarLogScreenState.Empty for 2,
     * and so on up to OSTBackgroundMonitoringStats for the default. No type is checked before
     * invoke.
     */
    public final Object item;
    public final int selector;
    /**
     * Cast to Modifier in every branch except selector 8, where it must be a Boolean.
     */
    public final Object target;

    /**
     * General constructor. The caller must pair target and item with the types the chosen selector
     * casts to.
     */
    public ItemCardLambda(int changed, Object target, Object item, int changedDefault, int selector) {
        this.selector = selector;
        this.target = target;
        this.item = item;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * Typed constructor that fixes selector 5, so the ParameterItem and Modifier match the casts
     * in that branch. Example: new ItemCardLambda(item, modifier, 6, 0) later turns
     * invoke(composer, 1) into restartParameterItem(item, modifier, 6, 0, composer, 1).
     */
    public ItemCardLambda(SummaryScreenItem.ParameterItem item, Modifier target, int changed, int changedDefault) {
        this.selector = 5;
        this.item = item;
        this.target = target;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Values 0 to 9 pick explicit branches. 10 and any other value, negative included, fall to
        // the dev-screen widget, which casts item to OSTBackgroundMonitoringStats.
        switch (this.selector) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return InfoKt.updateInfo((Modifier) this.target, (InfoData) this.item, this.changed, this.changedDefault, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return PendingWalkLogItemKt.invokePendingWalkLogItem((Modifier) this.target, (PendingWalkItemData) this.item, this.changed, this.changedDefault, composer, intValue);
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return EmptyScreenKt.invokeEmptyScreen((Modifier) this.target, (CarLogScreenState.Empty) this.item, this.changed, this.changedDefault, composer, intValue);
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return EmptyAnalysisScreenKt.emptyAnalysisScreenUpdate((Modifier) this.target, (EmptyAnalysisScreenData) this.item, this.changed, this.changedDefault, composer, intValue);
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return GaitlabCardKt.invokeGaitlabCardWithModifier((Modifier) this.target, (SummaryScreenItem.GaitLabItem) this.item, this.changed, this.changedDefault, composer, intValue);
            }
            // The only branch that passes item before target, matching the argument order of
            // restartParameterItem.
            case 5: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return ParameterItemKt.restartParameterItem((SummaryScreenItem.ParameterItem) this.item, (Modifier) this.target, this.changed, this.changedDefault, composer, intValue);
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // Here item is cast to a Function2 rather than a data object, while target stays a
                // Modifier.
                return SummaryItemCardKt.restartSummaryItemCard((Modifier) this.target, (Function2) this.item, this.changed, this.changedDefault, composer, intValue);
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return BorderBrandButtonKt.invokeBorderBrandButton((Modifier) this.target, (BorderBrandButtonData) this.item, this.changed, this.changedDefault, composer, intValue);
            }
            // Target is cast to Boolean, not Modifier, and item to Function2. An object built with
            // selector 8 and a Modifier target fails only at this point.
            case 8: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return ThemeKt.invokeOneStepUiKitTheme((Boolean) this.target, (Function2) this.item, this.changed, this.changedDefault, composer, intValue);
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return ComposeSplashKt.invokeComposeSplash((Modifier) this.target, (SplashViewModel) this.item, this.changed, this.changedDefault, composer, intValue);
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return SDKDevScreenKt.renderCollectionDataWidget((Modifier) this.target, (OSTBackgroundMonitoringStats) this.item, this.changed, this.changedDefault, composer, intValue);
            }
        }
    }
}
