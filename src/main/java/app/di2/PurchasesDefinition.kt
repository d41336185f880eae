/*
 * Supplies purchase-related objects to a Koin scope according to a fixed index. Building the data
 * source needs the Application and a CoroutineScope bound under the "PurchasesScope" qualifier, so
 * that binding must exist before any nonzero index is resolved.
 */
package app.di2

import android.app.Application
import easy.launcher.iap.EmptyHolder
import easy.launcher.iap.PurchasesDataSource
import easy.launcher.iap.PurchasesRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import params.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

// Koin definitions for purchases; index 0 yields the global scope, any other the purchases data source.
class PurchasesDefinition : Function2<Scope, ParametersHolder, Any?> {
  public override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = when (index) {
    0 -> GlobalScope
    else -> run {
      val application: Application = scope.get(Application::class, null, null)
      // StringQualifier compares its name exactly, so the binding must use this spelling.
      val defaultScope: CoroutineScope = scope.get(CoroutineScope::class, StringQualifier("PurchasesScope"), null)
      // The three SKU lists come from PurchasesRepository's shared properties.
      PurchasesDataSource.getInstance(
        application,
        defaultScope,
        PurchasesRepository.inAppSkus,
        PurchasesRepository.subscriptionSkus,
        PurchasesRepository.donationSkus
      )
    }
  }

  val index: Int

  /**
   * Stored by the constructor but not read by invoke.
   */
  val purchasesConfig: EmptyHolder

  public constructor(purchasesConfig: EmptyHolder, index: Int) : super() {
    this.purchasesConfig = purchasesConfig
    this.index = index
  }
}
