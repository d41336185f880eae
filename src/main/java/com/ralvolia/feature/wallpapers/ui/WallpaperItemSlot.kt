package com.ralvolia.feature.wallpapers.ui

import androidx.compose.runtime.f0_2
import com.ralvolia.feature.wallpapers.data.model.Wallpaper
import composables.EntryCardContent

/**
 * `WallpaperItem`-szerű slot a generikus grid számára, WallpaperEntry és
 * LoadingEntry ágakkal.
 */
class WallpaperItemSlot(
    @JvmField val activity: TabbedWallpapersActivity,
    @JvmField val permissionState: com.google.accompanist.permissions.b_2,
    @JvmField val selectedCategory: f0_2<*>,
    @JvmField val wallpapersState: f0_2<*>,
) : Function4<Int, WallpaperContentItem, androidx.compose.runtime.k_2, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        index: Int,
        contentItem: WallpaperContentItem,
        composer: androidx.compose.runtime.k_2,
        changed: Int,
    ) {
        // If neither bit of 0x30 is set in changed, the result of f(contentItem) decides what is
        // added: 32 when it is true, 16 when false. Otherwise changed is used as given.
        val dirty = if ((changed and 0x30) == 0) {
            changed or (if ((composer as androidx.compose.runtime.o_2).f(contentItem)) 32 else 16)
        } else {
            changed
        }
        // 0x91 == 144 requires bits 0x80 and 0x10 set and bit 0x01 clear. Only then, and only if
        // D() is also true, is T() called instead of drawing the item.
        if ((dirty and 0x91) == 144 && (composer as androidx.compose.runtime.o_2).D()) {
            (composer as androidx.compose.runtime.o_2).T()
        } else {
            val activity = this.activity
            if (contentItem is WallpaperContentItem.WallpaperEntry) {
                val composerImpl = composer as androidx.compose.runtime.o_2
                composerImpl.a0(449352547)
                val modifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.ui.n_2.a, 1.0f)
                val wallpaper = contentItem.wallpaper
                composerImpl.a0(-401137945)
                // The handler is rebuilt only when one of these three checks returns true.
                // wallpapersState is not checked, so a change to it alone keeps the handler
                // returned by P().
                val invalid = composerImpl.h(activity) or composerImpl.f(permissionState) or
                    composerImpl.f(selectedCategory)
                var onClick = composerImpl.P()
                if (invalid || onClick === androidx.compose.runtime.j_2.a) {
                    onClick = WallpaperDownloadClickHandler(activity, permissionState, wallpapersState, selectedCategory)
                    composerImpl.k0(onClick)
                }
                composerImpl.q(false)
                WallpaperComposables.WallpaperItem(modifier, wallpaper, onClick as (Wallpaper) -> Unit, composerImpl, 6)
                composerImpl.q(false)
            } else {
                // Only WallpaperEntry and LoadingEntry are drawn. Any other subtype still opens
                // and closes a group, then throws NoWhenBranchMatchedException.
                if (contentItem !is WallpaperContentItem.LoadingEntry) {
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    composerImpl.a0(-401149007)
                    composerImpl.q(false)
                    throw NoWhenBranchMatchedException()
                }
                val composerImpl = composer as androidx.compose.runtime.o_2
                composerImpl.a0(451014178)
                androidx.compose.material3.e_2.d(
                    null, null, null, null, null,
                    androidx.compose.runtime.internal.b_2.c(27618128, composerImpl, EntryCardContent(3, activity, contentItem)),
                    composerImpl, 196608, 31
                )
                composerImpl.q(false)
            }
        }
    }
}
