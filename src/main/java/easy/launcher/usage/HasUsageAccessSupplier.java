package easy.launcher.usage;

import kotlin.jvm.functions.Function0;

/**
 * Each invoke returns the result of completeUnit and ignores any state.
 */
public final class HasUsageAccessSupplier implements Function0
{
   @Override
   public Object invoke()
   {
      return UsageStatsUtils$getAppsListFromUsageStats$1.completeUnit();
   }
}
