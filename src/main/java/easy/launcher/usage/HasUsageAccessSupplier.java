package easy.launcher.usage;

import kotlin.jvm.functions.Function0;

/**
 * Each invoke returns Unit (the flow's awaitClose block) and ignores any state.
 */
public final class HasUsageAccessSupplier implements Function0
{
   @Override
   public Object invoke()
   {
      return kotlin.Unit.INSTANCE;
   }
}
