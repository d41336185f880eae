/*
 * Holds two composable lambdas for a dialog's confirm and cancel buttons. Each shows a localized
 * string from the feature.remote resources as Text, using the style that a_2.v returns for
 * MaterialTheme.typography and currentComposer, recoloured to white.
 */
package app.ui.lambdas2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import feature.remote.R
import org.bouncycastle.i18n.a_2

object DialogButtonContent {
  /**
   * The RowScope receiver matches the content slot type of Material3 buttons, so the lambda can be
   * passed there directly.
   */
  val ConfirmButton: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.feature_remote_confirm),
      style = a_2.v(MaterialTheme.typography, currentComposer).copy(color = Color.White),
    )
  }

  /**
   * Same as ConfirmButton except for the string resource.
   */
  val CancelButton: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.feature_remote_cancel),
      style = a_2.v(MaterialTheme.typography, currentComposer).copy(color = Color.White),
    )
  }
}
