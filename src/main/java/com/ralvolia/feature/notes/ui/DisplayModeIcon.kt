package com.ralvolia.feature.notes.ui

import androidx.compose.animation.core.n0_2
import androidx.compose.material3.i1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.e_2
import androidx.compose.ui.graphics.x_2
import gridicons.BundleMapper
import listicons.AppDispatchers
import resources.ActivityLauncher
import app.strings.StringIds

class DisplayModeIcon(
    @JvmField val displayMode: MutableState<EetNotesListActivity.DisplayMode>
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer allows skipping, the previous
        // output is kept and nothing below runs.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Shows the mode the user can switch to: grid while listing, list otherwise.
            val icon: ImageVector
            if (displayMode.value == EetNotesListActivity.DisplayMode.LIST) {
                // Both icons are built once on first use and kept in static fields, so later
                // recompositions reuse the same ImageVector instead of rebuilding its paths.
                val cachedIcon = BundleMapper.gridViewIcon
                if (cachedIcon != null) {
                    icon = cachedIcon
                } else {
                    // The GridView drawing is six shapes, each ending with pathBuilder.b(), on a
                    // 24 by 24 canvas.
                    val vectorBuilder = e_2("Filled.GridView", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val solidColor = SolidColor(x_2.b)
                    val pathBuilder = n0_2(1)
                    pathBuilder.i(3.0f, 3.0f)
                    pathBuilder.m(8.0f)
                    pathBuilder.f(8.0f)
                    pathBuilder.g(11.0f, 3.0f)
                    pathBuilder.g(3.0f, 3.0f)
                    pathBuilder.b()
                    pathBuilder.i(9.0f, 9.0f)
                    pathBuilder.g(5.0f, 9.0f)
                    pathBuilder.g(5.0f, 5.0f)
                    pathBuilder.f(4.0f)
                    pathBuilder.m(4.0f)
                    pathBuilder.b()
                    pathBuilder.i(3.0f, 13.0f)
                    pathBuilder.m(8.0f)
                    pathBuilder.f(8.0f)
                    pathBuilder.m(-8.0f)
                    pathBuilder.g(3.0f, 13.0f)
                    pathBuilder.b()
                    pathBuilder.i(9.0f, 19.0f)
                    pathBuilder.g(5.0f, 19.0f)
                    pathBuilder.m(-4.0f)
                    pathBuilder.f(4.0f)
                    pathBuilder.m(4.0f)
                    pathBuilder.b()
                    pathBuilder.i(13.0f, 3.0f)
                    pathBuilder.m(8.0f)
                    pathBuilder.f(8.0f)
                    pathBuilder.g(21.0f, 3.0f)
                    pathBuilder.f(-8.0f)
                    pathBuilder.b()
                    pathBuilder.i(19.0f, 9.0f)
                    pathBuilder.f(-4.0f)
                    pathBuilder.g(15.0f, 5.0f)
                    pathBuilder.f(4.0f)
                    pathBuilder.m(4.0f)
                    pathBuilder.b()
                    pathBuilder.i(13.0f, 13.0f)
                    pathBuilder.m(8.0f)
                    pathBuilder.f(8.0f)
                    pathBuilder.m(-8.0f)
                    pathBuilder.f(-8.0f)
                    pathBuilder.b()
                    pathBuilder.i(19.0f, 19.0f)
                    pathBuilder.f(-4.0f)
                    pathBuilder.m(-4.0f)
                    pathBuilder.f(4.0f)
                    pathBuilder.m(4.0f)
                    pathBuilder.b()
                    e_2.d(vectorBuilder, pathBuilder.a, 1, solidColor)
                    icon = vectorBuilder.e()
                    // Stored only after the whole vector is built, so a cached value is always
                    // complete.
                    BundleMapper.gridViewIcon = icon
                }
            } else {
                val cachedIcon = AppDispatchers.viewListIcon
                if (cachedIcon != null) {
                    icon = cachedIcon
                } else {
                    // The ViewList drawing is six shapes, each ending with pathBuilder.b(), on a
                    // 24 by 24 canvas.
                    val vectorBuilder = e_2("AutoMirrored.Filled.ViewList", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
                    val solidColor = SolidColor(x_2.b)
                    val pathBuilder = n0_2(1)
                    pathBuilder.i(3.0f, 14.0f)
                    pathBuilder.f(4.0f)
                    pathBuilder.m(-4.0f)
                    pathBuilder.e(3.0f)
                    pathBuilder.l(14.0f)
                    pathBuilder.b()
                    pathBuilder.i(3.0f, 19.0f)
                    pathBuilder.f(4.0f)
                    pathBuilder.m(-4.0f)
                    pathBuilder.e(3.0f)
                    pathBuilder.l(19.0f)
                    pathBuilder.b()
                    pathBuilder.i(3.0f, 9.0f)
                    pathBuilder.f(4.0f)
                    pathBuilder.l(5.0f)
                    pathBuilder.e(3.0f)
                    pathBuilder.l(9.0f)
                    pathBuilder.b()
                    pathBuilder.i(8.0f, 14.0f)
                    pathBuilder.f(13.0f)
                    pathBuilder.m(-4.0f)
                    pathBuilder.e(8.0f)
                    pathBuilder.l(14.0f)
                    pathBuilder.b()
                    pathBuilder.i(8.0f, 19.0f)
                    pathBuilder.f(13.0f)
                    pathBuilder.m(-4.0f)
                    pathBuilder.e(8.0f)
                    pathBuilder.l(19.0f)
                    pathBuilder.b()
                    pathBuilder.i(8.0f, 5.0f)
                    pathBuilder.m(4.0f)
                    pathBuilder.f(13.0f)
                    pathBuilder.l(5.0f)
                    pathBuilder.e(8.0f)
                    pathBuilder.b()
                    e_2.d(vectorBuilder, pathBuilder.a, 0, solidColor)
                    icon = vectorBuilder.e()
                    // Stored only after the whole vector is built, so a cached value is always
                    // complete.
                    AppDispatchers.viewListIcon = icon
                }
            }
            // Both branches assign icon exactly once, so it is always set here.
            i1_2.b(icon, ActivityLauncher.stringResource(composer, StringIds.feature_notes_item_view), null, 0L, composer, 0, 12)
        }
    }
}
