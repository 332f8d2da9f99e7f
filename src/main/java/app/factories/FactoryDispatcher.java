/*
 * Acts as a Kotlin Function0 whose index, fixed at construction, picks which one of thirty static
 * factory calls invoke() runs. Callers create one instance per index and pass it wherever a
 * Function0 is expected. Nothing is computed until invoke() is called. The instance keeps no
 * result, so each invoke() repeats its factory call.
 */
package app.factories;

import kotlin.jvm.functions.Function0;

import suppliers.SecondaryFactory;
import suppliers.DefaultFactory;

import co.quaneno.android.core.external.models.measurement.OSTActivityType;
import co.quaneno.android.core.external.models.measurement.OSTAssistiveDevice;
import co.quaneno.android.core.internal.data.datasources.remote.models.requests.FileType;
import co.quaneno.android.core.internal.data.datasources.remote.models.requests.S3Target;
import co.quaneno.android.core.internal.data.syncer.OSTSyncConfigurations;
import co.quaneno.android.uikit.data.DataFactory;
import co.quaneno.android.uikit.features.recordFlow.BorderBrandDataProvider;
import co.quaneno.android.uikit.features.recordFlow.BrandButtonDataProvider;
import co.quaneno.android.uikit.features.recordFlow.IconDataProvider;
import co.quaneno.android.uikit.features.recordFlow.MainButtonDataProvider;
import co.quaneno.android.uikit.features.recordFlow.PermissionRequestScreenDataProvider;
import co.quaneno.android.uikit.features.summary.models.SummaryScreenItem;

public final class FactoryDispatcher implements Function0 {
   // Selects which value invoke() produces
   public final int index;

   /**
    * Any int is accepted here; a value outside 0 through 28 is not rejected and later selects the
    * default branch.
    */
   public FactoryDispatcher(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      // Dispatch is by position only. For example, new FactoryDispatcher(4).invoke() reaches
      // SummaryScreenItem.EducationalItem.createValue(), and index 13 reaches
      // DataFactory.createFirstValue(). Inserting or reordering cases silently changes what every
      // existing index yields.
      switch(this.index) {
         case 0:
            return OSTActivityType.createValue();
         case 1:
            return OSTAssistiveDevice.createValue();
         case 2:
            return FileType.createValue();
         case 3:
            return S3Target.createValue();
         case 4:
            return SummaryScreenItem.EducationalItem.createValue();
         case 5:
            return SummaryScreenItem.FallRiskItem.createValue();
         case 6:
            return SummaryScreenItem.InfoItem.createValue();
         case 7:
            return SummaryScreenItem.ParameterItem.createValue();
         case 8:
            return DefaultFactory.createValue();
         case 9:
            return SecondaryFactory.createValue();
         case 10:
            return OSTSyncConfigurations.Balanced.createValue();
         case 11:
            return OSTSyncConfigurations.Efficient.createValue();
         case 12:
            return OSTSyncConfigurations.Enhanced.createValue();
         case 13:
            return DataFactory.createFirstValue();
         case 14:
            return DataFactory.createSecondValue();
         // Indices 15 and 16 map to the fourth and then the third DataFactory value, so the index
         // order does not follow the method suffixes.
         case 15:
            return DataFactory.createFourthValue();
         case 16:
            return DataFactory.createThirdValue();
         // Likewise, the BorderBrandDataProvider entries run second, third, first, fifth, fourth
         // across indices 17 to 21.
         case 17:
            return BorderBrandDataProvider.createSecondValue();
         case 18:
            return BorderBrandDataProvider.createThirdValue();
         case 19:
            return BorderBrandDataProvider.createFirstValue();
         case 20:
            return BorderBrandDataProvider.createFifthValue();
         case 21:
            return BorderBrandDataProvider.createFourthValue();
         case 22:
            return BrandButtonDataProvider.createSecondValue();
         case 23:
            return BrandButtonDataProvider.createFirstValue();
         case 24:
            return IconDataProvider.createFirstValue();
         case 25:
            return IconDataProvider.createSecondValue();
         case 26:
            return IconDataProvider.createThirdValue();
         case 27:
            return MainButtonDataProvider.createValue();
         case 28:
            return PermissionRequestScreenDataProvider.createFirstValue();
         // Every index other than 0 to 28, negatives included, lands here; for example, both 29
         // and -1 return PermissionRequestScreenDataProvider.createSecondValue().
         default:
            return PermissionRequestScreenDataProvider.createSecondValue();
      }
   }
}
