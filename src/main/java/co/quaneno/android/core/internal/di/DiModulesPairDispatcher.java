/*
 * A single Function2 class that forwards a two-argument call to one of many static functions,
 * picked by the lambdaId fixed at construction. Ids 0 to 11 are DiModulesKt definitions that take
 * a Koin Scope and ParametersHolder and return the built object. Ids 12 and 13 take an Integer and
 * a CareLogUi for two compose screen lambdas. Ids from 14 up forward to functions in
 * kotlinx.coroutines and kotlinx.serialization packages. Each case casts its arguments to the
 * target's parameter types, so a caller must pair an id with matching arguments or a
 * ClassCastException is thrown.
 */
package co.quaneno.android.core.internal.di;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import com.lorvorix.compose.ui.careLog.CareLogScreenKt;
import com.lorvorix.compose.ui.summaryComparison.MeasurementTabKt;
import com.lorvorix.data2.domain.careLog.CareLogUi;

import java.util.List;

import kotlin.coroutines.o_2;
import kotlin.coroutines.r_2;

import kotlinx.coroutines.B1_2;
import kotlinx.coroutines.M_2;
import kotlinx.coroutines.channels.G0_2;
import kotlinx.coroutines.flow.internal.W_2;
import kotlinx.coroutines.flow.z0_2;
import kotlinx.coroutines.internal.U_2;
import kotlinx.coroutines.internal.Y_2;
import kotlinx.serialization.n_2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DiModulesPairDispatcher implements Function2 {
    /**
     * Chooses the target inside invoke; any value outside 0 to 22 falls to the default branch.
     */
    public final int lambdaId;

    public DiModulesPairDispatcher(final int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.lambdaId) {
            case 0: {
                // Koin supplies the resolving Scope and the call's ParametersHolder, which is the
                // pair these casts expect.
                return DiModulesKt.appModule$lambda$0((Scope)o, (ParametersHolder)o2);
            }
            case 1: {
                return DiModulesKt.appModule$lambda$1((Scope)o, (ParametersHolder)o2);
            }
            case 2: {
                return DiModulesKt.appModule$lambda$2((Scope)o, (ParametersHolder)o2);
            }
            case 3: {
                return DiModulesKt.backgroundModule$lambda$18((Scope)o, (ParametersHolder)o2);
            }
            case 4: {
                return DiModulesKt.provideAuthentication((Scope)o, (ParametersHolder)o2);
            }
            case 5: {
                return DiModulesKt.walksModule$lambda$20((Scope)o, (ParametersHolder)o2);
            }
            case 6: {
                return DiModulesKt.walksModule$lambda$21((Scope)o, (ParametersHolder)o2);
            }
            case 7: {
                return DiModulesKt.databaseModule$lambda$0((Scope)o, (ParametersHolder)o2);
            }
            case 8: {
                return DiModulesKt.sdkInternalModule$lambda$0((Scope)o, (ParametersHolder)o2);
            }
            case 9: {
                return DiModulesKt.databaseModule$lambda$1((Scope)o, (ParametersHolder)o2);
            }
            case 10: {
                return DiModulesKt.databaseModule$lambda$3((Scope)o, (ParametersHolder)o2);
            }
            case 11: {
                return DiModulesKt.databaseModule$lambda$5((Scope)o, (ParametersHolder)o2);
            }
            case 12: {
                // Unlike the Scope-based cases above, these two take an Integer first and a
                // CareLogUi second.
                return CareLogScreenKt.CareLogScreen$lambda$16$lambda$15$lambda$13$lambda$12((Integer)o, (CareLogUi)o2);
            }
            case 13: {
                return MeasurementTabKt.MeasurementTabContent$lambda$93$lambda$91$lambda$90((Integer)o, (CareLogUi)o2);
            }
            case 14: {
                return M_2.c((Boolean)o, (o_2)o2);
            }
            case 15: {
                return M_2.b((r_2)o, (o_2)o2);
            }
            case 16: {
                // No casts here: both arguments pass through as plain Object.
                return G0_2.c(o, o2);
            }
            case 17: {
                return z0_2.a(o, o2);
            }
            case 18: {
                return W_2.a((Integer)o, (o_2)o2);
            }
            case 19: {
                return U_2.b(o, (o_2)o2);
            }
            case 20: {
                return U_2.a((B1_2)o, (o_2)o2);
            }
            case 21: {
                return U_2.c((Y_2)o, (o_2)o2);
            }
            case 22: {
                // Cases 22 and default both take a KClass and a List, differing only in the target
                // called.
                return n_2.e((KClass)o, (List)o2);
            }
            default: {
                // Covers id 23 and any id outside 0 to 22, so an unexpected id calls n_2.d rather
                // than throwing.
                return n_2.d((KClass)o, (List)o2);
            }
        }
    }
}
