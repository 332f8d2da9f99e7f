/*
 * Holds two captured values and a kind tag; invoke() casts the values to the types that kind's
 * target expects and passes them to one static function, returning its result. All fields are
 * final, so an instance keeps running the same branch with the same values. Nothing is checked at
 * construction. A wrong kind or a value of the wrong type shows up only when invoke runs, as a
 * ClassCastException from that branch's cast.
 */
package co.quaneno.android.uikit.features.carlog.components;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import co.quaneno.android.uikit.features.carlog.models.NoticeCardData;
import co.quaneno.android.uikit.features.carlog.models.WalkItemData;
import co.quaneno.android.uikit.features.recordFlow.components.WalkFlowSelectionItemKt;
import co.quaneno.android.uikit.features.recordFlow.screensData.SelectionItemData;
import co.quaneno.android.uikit.ui.components.AnimatedCounterKt;

import com.lorvorix.account.ComposeSplashKt;
import com.lorvorix.base.BaseCelloActivity;
import com.lorvorix.main.menu.settings.SDKDevScreenFragment;
import com.lorvorix.main.menu.settings.onestepSdk.SDKDevScreenKt;
import com.lorvorix.simplifiedApp.SimplifiedSettingsFragment;
import com.lorvorix.utils.permissionHelper.ActivityPermissionService;
import com.lorvorix.utils.permissionHelper.FragmentPermissionService;
import com.ralvino.android.databinding.SimplifiedSettingsItemBinding;

import io.ktor.client.engine.okhttp.o_2;
import io.ktor.http.R0_2;

import java.util.List;

import kotlin.coroutines.r_2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.internal.B0_2;
import kotlinx.serialization.internal.K_2;
import kotlinx.serialization.json.E_2;
import kotlinx.serialization.json.internal.M_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

// Shared no-argument lambda; kind selects which lambda body runs on the two captured values.
public final class CarLogComponentThunk implements Function0 {

    /**
     * Values 0 to 19 select their own case; 20 and any other value, negative included, fall to the
     * FragmentPermissionService.checkPermission default.
     */
    public final int kind;
    /**
     * Stored untyped and cast per branch; for most kinds it becomes the callee's first argument.
     */
    public final Object first;
    public final Object second;

    /**
     * The constructor takes kind last although the field is declared first, and both values are
     * stored as given, with no null or type check.
     */
    public CarLogComponentThunk(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return NoticeCardKt.invokeButtonAction((NoticeCardData) this.first, (Function0) this.second);
            // Kinds 1 and 2 carry the Function1 in first and the item data in second, the reverse
            // of kind 0, which carries the data first.
            case 1: return WalkLogItemKt.invokeItemClick((Function1) this.first, (WalkItemData) this.second);
            case 2: return WalkFlowSelectionItemKt.invokeItemClick((Function1) this.first, (SelectionItemData) this.second);
            // This branch passes second before first. For kind 3, first must be the String and
            // second the MutableState.
            case 3: return AnimatedCounterKt.updateCounterText((MutableState) this.second, (String) this.first);
            case 4: return ComposeSplashKt.applySystemBarColors((Activity) this.first, (State) this.second);
            case 5: return BaseCelloActivity.handleLogoutResult((BaseCelloActivity) this.first, (Integer) this.second);
            case 6: return SDKDevScreenFragment.launchStatsCollection((CoroutineScope) this.first, (MutableState) this.second);
            case 7: return SDKDevScreenKt.showStepsData((Context) this.first, (MutableState) this.second);
            case 8: return SimplifiedSettingsFragment.disableStepCounter((SimplifiedSettingsFragment) this.first, (SimplifiedSettingsItemBinding) this.second);
            // Kinds 9 to 16 only cast and forward; kind 11 hands second on uncast, so this branch
            // accepts any object there.
            case 9: return o_2.a((r_2) this.first, (io.ktor.http.content.j_2) this.second);
            case 10: return R0_2.g((List) this.first, (R0_2) this.second);
            case 11: return kotlinx.coroutines.test.f_2.d((Function1) this.first, this.second);
            case 12: return kotlinx.serialization.j_2.c((String) this.first, (kotlinx.serialization.j_2) this.second);
            case 13: return K_2.a((K_2) this.first, (String) this.second);
            case 14: return B0_2.b((String) this.first, (B0_2) this.second);
            case 15: return M_2.a((kotlinx.serialization.descriptors.r_2) this.first, (kotlinx.serialization.json.d_2) this.second);
            case 16: return M_2.b((kotlinx.serialization.descriptors.r_2) this.first, (E_2) this.second);
            // Kinds 17 and 19 need a String array in second, while 18 and the default need a
            // single String; passing the other shape fails at the cast.
            case 17: return ActivityPermissionService.requestPermissions((ActivityPermissionService) this.first, (String[]) this.second);
            case 18: return ActivityPermissionService.checkPermission((ActivityPermissionService) this.first, (String) this.second);
            case 19: return FragmentPermissionService.requestPermissions((FragmentPermissionService) this.first, (String[]) this.second);
            // A mistyped kind lands here and throws ClassCastException unless first is a
            // FragmentPermissionService or null.
            default: return FragmentPermissionService.checkPermission((FragmentPermissionService) this.first, (String) this.second);
        }
    }
}
