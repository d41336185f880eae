/*
 * Builds the workspace quick-settings content as nested function objects of one class, chosen by
 * kind. The public constructor always yields kind 2, which reads launcher settings and passes a
 * kind-1 copy on. Kind 1 wraps a kind-0 copy in ContentContainer. Kind 0 builds the four callbacks
 * and calls render. Every copy carries the same sliderState, host, quickSettings and composeView.
 */
package easy.launcher.workspace

import androidx.compose.foundation.layout.N_2
import androidx.compose.runtime.a1_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.platform.ComposeView
import app.support.CommonUtils2
import easy.launcher.workspace.model.QuickSetting
import app.resources2.SettingsLocals
import app.theme.ContentContainer

/** Kind 2 provides the launcher settings around kind 1, which wraps kind 0, the quick settings content. */
class WorkspaceContent(
    private val sliderState: N_2,
    private val host: WorkspaceCallbacks,
    private val quickSettings: List<QuickSetting>,
    private val composeView: ComposeView,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Argument order differs from the primary constructor: composeView comes before host.
     */
    constructor(
        sliderState: N_2,
        composeView: ComposeView,
        host: WorkspaceCallbacks,
        quickSettings: List<QuickSetting>,
    ) : this(sliderState, host, quickSettings, composeView, 2)

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val composer = p1 as k_2
            // Every kind first tests the low two bits of p2: when they equal 2 and D() is true,
            // only T() runs and nothing below is built.
            if (((p2 as Number).toInt() and 3) == 2 && (composer as o_2).D()) {
                (composer as o_2).T()
            } else {
                val composerImpl = composer as o_2
                composerImpl.a0(-1101708402)
                val remover = host
                val changedComposition = composerImpl.h(remover)
                var it = composerImpl.P()
                val empty = j_2.a
                // Each callback stays in its slot and is replaced only when h reports a change of
                // its inputs or the slot holds j_2.a. Both slide handlers depend on host alone:
                // kind 0 for completion, kind 1 for long click.
                if (changedComposition || it == empty) {
                    it = SlideClickHandler(remover, 0)
                    composerImpl.k0(it)
                }
                val onSlideComplete = it as Function1<*, *>
                composerImpl.q(false)
                composerImpl.a0(-1101703953)
                val changedComposition2 = composerImpl.h(remover)
                var parameters = composerImpl.P()
                if (changedComposition2 || parameters == empty) {
                    parameters = SlideClickHandler(remover, 1)
                    composerImpl.k0(parameters)
                }
                val onSlideLongClick = parameters as Function1<*, *>
                composerImpl.q(false)
                composerImpl.a0(-1101697615)
                val changedComposition3 = composerImpl.h(remover) or composerImpl.h(composeView)
                var doAction = composerImpl.P()
                if (changedComposition3 || doAction == empty) {
                    // The click handler depends on both host and composeView, while the
                    // order-changed callback below depends on composeView alone.
                    doAction = easy.launcher.news.ui.NewsScreenLambda2(11, remover, composeView)
                    composerImpl.k0(doAction)
                }
                val onQuickSettingClick = doAction as Function1<*, *>
                composerImpl.q(false)
                composerImpl.a0(-1101692575)
                val changedComposition4 = composerImpl.h(composeView)
                var onQuickSettingsOrderChanged = composerImpl.P()
                if (changedComposition4 || onQuickSettingsOrderChanged == empty) {
                    onQuickSettingsOrderChanged = easy.launcher.settings.SettingsCallback(composeView, 4)
                    composerImpl.k0(onQuickSettingsOrderChanged)
                }
                val onOrderChanged = onQuickSettingsOrderChanged as Function1<*, *>
                composerImpl.q(false)
                // Passing 0 as changed makes render test every parameter itself with f or h.
                render(sliderState, onSlideComplete, onSlideLongClick, quickSettings, onQuickSettingClick, onOrderChanged, composerImpl, 0)
            }
            Unit
        }

        1 -> {
            val composer = p1 as k_2
            if (((p2 as Number).toInt() and 3) == 2 && (composer as o_2).D()) {
                (composer as o_2).T()
            } else {
                ContentContainer.wrap(false, false, androidx.compose.runtime.internal.b_2.c(-1004294564, composer, WorkspaceContent(sliderState, host, quickSettings, composeView, 0)), composer, 384, 3)
            }
            Unit
        }

        else -> {
            val composer = p1 as k_2
            if (((p2 as Number).toInt() and 3) == 2 && (composer as o_2).D()) {
                (composer as o_2).T()
            } else {
                val settingsLocal: a1_2 = SettingsLocals.settingsLocal
                val context = composeView.getContext()
                val settings = CommonUtils2.getLauncherSettings(context)
                // Settings are fetched from composeView's context on every pass that is not
                // skipped. They are handed through settingsLocal.a to d_2.a together with the
                // kind-1 content.
                androidx.compose.runtime.d_2.a(settingsLocal.a(settings), androidx.compose.runtime.internal.b_2.c(1639989363, composer, WorkspaceContent(sliderState, host, quickSettings, composeView, 1)), composer, 56)
            }
            Unit
        }
    }
}
