/*
 * Wraps a coroutine ProducerScope so usage results can be sent through it; sendAppsList passes the
 * list and time to a helper, with the arguments in the order scope, list, time.
 */
package easy.launcher.usage;

import java.util.List;

import kotlinx.coroutines.channels.ProducerScope;

public final class AppUsageSender
{
   public final ProducerScope producerScope;

   public AppUsageSender(ProducerScope producerScope_)
   {
      producerScope = producerScope_;
   }

   public void sendAppsList
   (
      long time,
      List appsProgress
   )
   {
      UsageStatsUtilsGetAppsListFromUsageStats1Kt.sendAppsList(producerScope, appsProgress, time);
   }
}
