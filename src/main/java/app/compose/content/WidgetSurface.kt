package app.compose.content

import androidx.activity.compose.m_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.material3.H2_2
import androidx.compose.material3.J2_2
import androidx.compose.material3.S_2
import androidx.compose.material3.U_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.r0_2
import androidx.compose.runtime.x0_2
import androidx.compose.ui.graphics.G
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.layout.Q
import androidx.compose.ui.node.g_2
import androidx.compose.ui.q_2
import app.resources2.SettingsLocals
import easy.launcher.settings.LauncherPrefs
import timber.log.Timber

/**
 * Clickable container for workspace widgets. Its background is the color scheme's surface color
 * with an alpha taken from the workspace widget transparency setting (0.25 if it can't be read);
 * [content] is laid out in a box aligned by [contentAlignment].
 */
fun WidgetSurface(
    modifier: q_2,
    contentAlignment: androidx.compose.ui.e_2?,
    onClick: (() -> Unit)?,
    content: androidx.compose.runtime.internal.a_2,
    composer: k_2?,
    changed: Int
) {
    val composerImpl = composer as o_2
    composerImpl.c0(204973523)
    // Each parameter has its own bits in changed. Where those bits are zero, the composer check
    // sets them in dirty: 4, 32, 256 or 2048 when it returns true, otherwise 2, 16, 128 or 1024.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.f(contentAlignment)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(onClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.h(content)) 2048 else 1024)
    }
    if ((dirty and 0x493) == 1170 && composerImpl.D()) {
        composerImpl.T()
    } else {
        // Reading the setting or casting the local can throw. The error is logged and 0.25 is used
        // instead, which gives an alpha of 0.75.
        val transparencyResult = runCatching {
            val prefs = composerImpl.k(SettingsLocals.LocalSettings) as LauncherPrefs
            prefs.get("workspace_widget_transparency", prefs.store) / 100.0f
        }
        val transparencyError = transparencyResult.exceptionOrNull()
        if (transparencyError != null) {
            Timber.a.w(m_2.p("Failed to get workspace widget transparency percent: ", transparencyError.message))
        }
        val transparency = transparencyResult.getOrDefault(0.25f)

        val colorScheme = composerImpl.k(U_2.a) as S_2
        composerImpl.a0(-752755256)
        val surfaceColor = colorScheme.n
        composerImpl.q(false)
        // Alpha is 1 minus the fraction, so 40% gives 0.6. Values outside 0 to 100 are clamped:
        // 150% gives 0 and −20% gives 1.
        val backgroundColor = x_2.b(surfaceColor, (1.0f - transparency).coerceIn(0.0f, 1.0f), 14)

        val surfaceModifier: q_2 = androidx.compose.foundation.layout.b_2.t(
            androidx.compose.foundation.o_2.c(
                androidx.compose.foundation.f_2.f(
                    androidx.compose.ui.draw.a_2.c(modifier, (composerImpl.k(J2_2.a) as H2_2).e),
                    backgroundColor,
                    G.a_5
                ),
                false,
                null,
                onClick,
                7
            ),
            8
        )
        val contentDirty = dirty and 0x1c70
        val measurePolicy: Q = androidx.compose.foundation.layout.o_2.e(contentAlignment, false)
        val compositeKeyHash = composerImpl.P
        val localMap: r0_2 = composerImpl.m()
        val materialized: q_2 = androidx.compose.ui.a_2.d(composerImpl, surfaceModifier)
        val factory = g_2.b
        composerImpl.e0()
        if (composerImpl.O) {
            composerImpl.l(factory)
        } else {
            composerImpl.n0()
        }
        androidx.compose.runtime.d_2.P(composerImpl, measurePolicy, g_2.g)
        androidx.compose.runtime.d_2.P(composerImpl, localMap, g_2.f)
        val setCompositeKeyHash = g_2.j
        if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
            m_2.C(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.d_2.P(composerImpl, materialized, g_2.d)
        // The content's bits are shifted down and combined with 6. For example, 2048 in dirty
        // becomes 32, and 32 or 6 gives 38.
        content.invoke(r_2.a, composerImpl, ((contentDirty shr 6) and 0x70) or 6)
        composerImpl.q(true)
    }
    // The restart lambda re-runs this function with the original arguments and with changed, not
    // dirty, plus bit 1.
    val scope: x0_2? = composerImpl.u()
    if (scope != null) {
        scope.d = { nextComposer: k_2?, _: Int ->
            WidgetSurface(modifier, contentAlignment, onClick, content, nextComposer, changed or 1)
        }
    }
}
