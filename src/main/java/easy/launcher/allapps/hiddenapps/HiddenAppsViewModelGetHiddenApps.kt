/*
 * Turns stored hidden app entries into UI models with a label and icon, then emits them once to a
 * LiveData. Each entry is looked up on its own, so a failure drops only that entry and leads to
 * its deletion.
 */
package easy.launcher.allapps.hiddenapps

import android.app.Application
import androidx.lifecycle.LiveDataScope
import easy.launcher.theme.icons.IconProvider
import app.compose.geometry.AppUtils

internal class `HiddenAppsViewModel$getHiddenApps$1$1`(
    private val viewModel: HiddenAppsViewModel,
    private val entities: List<HiddenApp>,
) : suspend (LiveDataScope<List<HiddenAppUiModel>>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<List<HiddenAppUiModel>>) {
        val packageManager = viewModel.getApplication<Application>().packageManager
        val iconProvider = IconProvider.getInstance(viewModel.getApplication<Application>())
        val models = ArrayList<HiddenAppUiModel>()
        for (hiddenApp in entities) {
            val result = runCatching {
                val label = AppUtils.getAppLabel(packageManager, hiddenApp.packageName)
                val icon = iconProvider.getIcon(viewModel.getApplication<Application>(), hiddenApp.packageName)
                // A null label falls back to the package name.
                HiddenAppUiModel(hiddenApp, label?.toString() ?: hiddenApp.packageName, icon)
            }
            // Entries whose label or icon can't be loaded are removed from the hidden list
            if (result.exceptionOrNull() != null) {
                viewModel.deleteHiddenApp(hiddenApp)
            }
            val model = result.getOrNull()
            if (model != null) {
                models.add(model)
            }
        }
        // Emits models in entry order, skipping failures. For example, three entries where the
        // second throws yield two models, and no entries yields an empty list.
        scope.emit(models)
    }
}
