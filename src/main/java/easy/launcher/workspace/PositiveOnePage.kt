package easy.launcher.workspace

import androidx.compose.foundation.layout.N_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import app.resources2.SettingsLocals
import app.support.CommonUtils2
import app.theme.ContentContainer
import easy.launcher.news.ui.HourlyWeatherCollector
import easy.launcher.settings.LauncherPrefs
import easy.launcher.settings.SettingsCallback
import easy.launcher.workspace.model.QuickSetting

/**
 * The +1 page, the plain form of the lowered WorkspaceContent (kinds 2, 1 and 0): the launcher
 * settings of the view's context provided through settingsLocal, the app theme, then the slider
 * and quick settings grid with their handlers, each remembered on what it captures.
 */
@Composable
fun PositiveOnePage(sliderState: N_2, composeView: ComposeView, host: WorkspaceCallbacks, quickSettings: List<QuickSetting>) {
    val settings = CommonUtils2.getLauncherSettings(composeView.context)
    @Suppress("UNCHECKED_CAST")
    CompositionLocalProvider((SettingsLocals.settingsLocal as ProvidableCompositionLocal<LauncherPrefs>) provides settings) {
        ContentContainer {
            val onSlideComplete = remember(host) { SlideClickHandler(host, 0) }
            val onSlideLongClick = remember(host) { SlideClickHandler(host, 1) }
            val onQuickSettingClick = remember(host, composeView) { HourlyWeatherCollector(11, host, composeView) }
            val onOrderChanged = remember(composeView) { SettingsCallback(composeView, 4) }
            QuickSettingsGrid(sliderState, onSlideComplete, onSlideLongClick, quickSettings, onQuickSettingClick, onOrderChanged)
        }
    }
}
