package com.ralvolia.feature.wallpapers.ui

import androidx.compose.foundation.layout.G0_2
import androidx.compose.material3.g2_2
import androidx.compose.material3.r2_2
import androidx.compose.runtime.f0_2
import androidx.compose.runtime.r0_2
import androidx.compose.runtime.w0_2
import androidx.compose.ui.graphics.G
import androidx.compose.ui.layout.Q
import com.ralvolia.core.ads.compose.AdCompositionLocals
import com.ralvolia.feature.remote.presentation.screens.keyboard.WallpapersScaffoldContent
import kotlinx.coroutines.CoroutineScope

/**
 * A wallpaper képernyő rétegei: 0 = Scaffold, 1 = hirdetés-provider, 2 = tartalom
 * és a betöltési overlay.
 */
class WallpaperScreenContent : Function2<androidx.compose.runtime.k_2, Int, Unit> {
    /**
     * Picks the layer drawn by invoke. 0 is the scaffold, 1 wraps variant 0 in the ad manager
     * provider, and any other value wraps variant 1 and adds the overlay.
     */
    @JvmField val variant: Int
    @JvmField val categoriesState: f0_2<*>
    @JvmField val selectedCategory: f0_2<*>
    @JvmField val activity: TabbedWallpapersActivity
    @JvmField val scope: CoroutineScope
    @JvmField val gridState: androidx.compose.foundation.lazy.grid.A_2
    @JvmField val wallpapersState: f0_2<*>
    @JvmField val storagePermission: com.google.accompanist.permissions.b_2
    @JvmField val storagePermissionGranted: f0_2<*>

    /**
     * This constructor always sets variant to 0. The other constructor takes activity first and
     * variant last, so the argument order differs between the two.
     */
    constructor(
        categoriesState: f0_2<*>,
        selectedCategory: f0_2<*>,
        activity: TabbedWallpapersActivity,
        scope: CoroutineScope,
        gridState: androidx.compose.foundation.lazy.grid.A_2,
        wallpapersState: f0_2<*>,
        storagePermission: com.google.accompanist.permissions.b_2,
        storagePermissionGranted: f0_2<*>
    ) {
        this.variant = 0
        this.categoriesState = categoriesState
        this.selectedCategory = selectedCategory
        this.activity = activity
        this.scope = scope
        this.gridState = gridState
        this.wallpapersState = wallpapersState
        this.storagePermission = storagePermission
        this.storagePermissionGranted = storagePermissionGranted
    }

    constructor(
        activity: TabbedWallpapersActivity,
        categoriesState: f0_2<*>,
        selectedCategory: f0_2<*>,
        scope: CoroutineScope,
        gridState: androidx.compose.foundation.lazy.grid.A_2,
        wallpapersState: f0_2<*>,
        storagePermission: com.google.accompanist.permissions.b_2,
        storagePermissionGranted: f0_2<*>,
        variant: Int
    ) {
        this.variant = variant
        this.activity = activity
        this.categoriesState = categoriesState
        this.selectedCategory = selectedCategory
        this.scope = scope
        this.gridState = gridState
        this.wallpapersState = wallpapersState
        this.storagePermission = storagePermission
        this.storagePermissionGranted = storagePermissionGranted
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: androidx.compose.runtime.k_2, changed: Int) {
        // The layers nest. Variant 2 builds variant 1 through the second constructor, and variant
        // 1 builds variant 0 through the first. Each layer is its own composable lambda with its
        // own key.
        when (variant) {
            0 -> {
                // Each branch is skipped only when the low two bits of changed equal 2 and D() is
                // true. In that case T() runs and nothing is drawn.
                if ((changed and 3) == 2 && (composer as androidx.compose.runtime.o_2).D()) {
                    (composer as androidx.compose.runtime.o_2).T()
                } else {
                    val topBar = androidx.compose.runtime.internal.b_2.c(
                        453742396, composer,
                        WallpapersScreenLambda(categoriesState, selectedCategory, activity, scope, gridState, 1)
                    )
                    r2_2.a(
                        null, topBar, null, null, null, 0, 0L, 0L, null,
                        androidx.compose.runtime.internal.b_2.c(
                            1496888081, composer,
                            WallpapersScaffoldContent(
                                gridState, selectedCategory, activity, wallpapersState,
                                storagePermission, storagePermissionGranted
                            )
                        ),
                        composer, 805306416, 509
                    )
                }
            }
            1 -> {
                if ((changed and 3) == 2 && (composer as androidx.compose.runtime.o_2).D()) {
                    (composer as androidx.compose.runtime.o_2).T()
                } else {
                    // The activity's adManager is bound to LocalAdManager before variant 0 is
                    // composed, so the top bar and scaffold content can read it.
                    val providedAdManager: w0_2 = AdCompositionLocals.LocalAdManager.a(activity.adManager)
                    androidx.compose.runtime.d_2.a(
                        providedAdManager,
                        androidx.compose.runtime.internal.b_2.c(
                            1137781888, composer,
                            WallpaperScreenContent(
                                categoriesState, selectedCategory, activity, scope, gridState,
                                wallpapersState, storagePermission, storagePermissionGranted
                            )
                        ),
                        composer, 56
                    )
                }
            }
            else -> {
                if ((changed and 3) == 2 && (composer as androidx.compose.runtime.o_2).D()) {
                    (composer as androidx.compose.runtime.o_2).T()
                } else {
                    org.slf4j.helpers.g_2.f(
                        androidx.compose.runtime.internal.b_2.c(
                            1743939904, composer,
                            WallpaperScreenContent(
                                activity, categoriesState, selectedCategory, scope, gridState,
                                wallpapersState, storagePermission, storagePermissionGranted, 1
                            )
                        ),
                        composer, 6
                    )
                    // The overlay is emitted after the screen content, so it is drawn above it. It
                    // appears only while storagePermissionGranted holds true, and a non-Boolean
                    // value there makes the cast throw.
                    if (storagePermissionGranted.value as Boolean) {
                        // Félig átlátszó, kattintást elnyelő overlay középre igazított progress indikátorral.
                        val modifierCompanion = androidx.compose.ui.n_2.a
                        val background = androidx.compose.foundation.f_2.f(G0_2.c, G.e(2281701376L), G.a_5)
                        val composerImpl = composer as androidx.compose.runtime.o_2
                        composerImpl.a0(231228821)
                        // The click lambda is created once and stored through k0. No input is
                        // checked, so it is never rebuilt while the stored value stays.
                        var onClick = composerImpl.P()
                        if (onClick === androidx.compose.runtime.j_2.a) {
                            onClick = coil3.disk.j_2(12)
                            composerImpl.k0(onClick)
                        }
                        composerImpl.q(false)
                        val clickable = androidx.compose.foundation.o_2.c(
                            background, false, null, onClick as Function0<Unit>, 7
                        )
                        // The node is set up in a fixed order. First e0, then l(factory) when O is
                        // true or n0 otherwise. After that come the measure policy, locals, key
                        // hash and modifier, and only then is the child indicator emitted.
                        val measurePolicy: Q = androidx.compose.foundation.layout.o_2.e(androidx.compose.ui.b_2.a, false)
                        val compositeKeyHash = composerImpl.P
                        val localMap: r0_2 = composerImpl.m()
                        val materialized = androidx.compose.ui.a_2.d(composerImpl, clickable)
                        val factory = androidx.compose.ui.node.g_2.b
                        composerImpl.e0()
                        if (composerImpl.O) {
                            composerImpl.l(factory)
                        } else {
                            composerImpl.n0()
                        }
                        androidx.compose.runtime.d_2.P(composerImpl, measurePolicy, androidx.compose.ui.node.g_2.g)
                        androidx.compose.runtime.d_2.P(composerImpl, localMap, androidx.compose.ui.node.g_2.f)
                        val setCompositeKeyHash = androidx.compose.ui.node.g_2.j
                        // The key hash is applied when O is true or when P() differs from
                        // compositeKeyHash.
                        if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                            androidx.activity.compose.m_2.C(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                        }
                        androidx.compose.runtime.d_2.P(composerImpl, materialized, androidx.compose.ui.node.g_2.d)
                        val aligned = androidx.compose.foundation.layout.r_2.a.a(
                            modifierCompanion, androidx.compose.ui.b_2.e
                        )
                        // The indicator uses the aligned modifier, so it is placed by b_2.e inside
                        // the overlay box. q(true) then closes the node opened by e0.
                        g2_2.c(0.0f, 0, 48, 28, androidx.compose.ui.graphics.x_2.f, 0L, composerImpl, aligned)
                        composerImpl.q(true)
                    }
                }
            }
        }
    }
}
