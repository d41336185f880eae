/*
 * Draws one of seven Compose bodies picked by slotIndex: an icon-and-label column (1), a wallpaper
 * native ad (3), a titled two-button dialog (4), theme and settings buttons (7), a debug cheat
 * panel (8), an offers list (11) and a weather card (12); any other index returns Unit. capturedA
 * and capturedB supply each body's data and callbacks and are cast to the type that body expects,
 * so a value of another type throws ClassCastException. p2 is the composer, p3 is a number tested
 * against bit masks to decide whether a body is skipped, and only kind 8 reads p1. Every body
 * emits its layout nodes by hand with one repeated call sequence, and every branch yields Unit.
 */
package app.callbacks3

import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import org.jetbrains.compose.resources.stringResource
import androidx.activity.compose.m_2
import androidx.compose.foundation.layout.A0_2
import androidx.compose.foundation.layout.D0_2
import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.u_2
import androidx.compose.material3.C0_2
import androidx.compose.material3.J_2
import androidx.compose.material3.S_2
import androidx.compose.material3.U_2
import androidx.compose.material3.W3_2
import androidx.compose.material3.Y3_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.f0_2
import androidx.compose.runtime.g0_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.graphics.G
import androidx.compose.ui.graphics.p_2
import androidx.compose.ui.layout.Q
import androidx.compose.ui.n_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.a0_2
import androidx.compose.ui.q_2
import androidx.compose.ui.text.B_2
import androidx.compose.ui.text.K_2
import androidx.compose.ui.text.font.y_2
import com.ralvolia.core.ads.compose.NativeAdViews
import com.ralvolia.feature.remote.presentation.screens.settings.SettingsCallbackInvoker
import com.ralvolia.feature.wallpapers.ui.TabbedWallpapersActivity
import com.ralvolia.feature.wallpapers.ui.WallpapersState
import com.ralvolia.kmp.games.foundation.data.repository.debug.DebugSettings
import com.ralvolia.kmp.games.foundation.ui.components.GameButtons
import com.ralvolia.kmp.games.sudoku.ui.components.NavigatorAction
import com.ralvolia.kmp.minigames.core.ui.screens.dashboard.DashboardIcons
import com.ralvolia.kmp.minigames.core.ui.screens.settings.CheatToggleHandler
import com.ralvolia.kmp.minigames.core.ui.screens.settings.SettingsScreen
import corestrings.CoreStrings
import di.GlobalContainer
import dialogs.DialogButtons
import app.ui.theme2.Dimens
import dimens.DimensLocals
import easy.launcher.Drawables
import easy.launcher.cpa.data.api.model.CpaOffer
import easy.launcher.data.weather.WeatherConditionsUiModel
import easy.launcher.news.ui.NewsScreenLambda2
import easy.launcher.news.ui.components.ConstraintMeasurePolicy
import easy.launcher.workspace.components.negativeone.NegativeOneLambdaC
import easy.launcher.workspace.components.negativeone.`WeatherConditionsCardKt$WeatherConditionsCard$3$invoke$lambda$10$lambda$7$lambda$5$$inlined$ConstraintLayout$3`
import easy.launcher.workspace.components.negativeone.`WeatherConditionsCardKt$WeatherConditionsCard$3$invoke$lambda$10$lambda$7$lambda$5$$inlined$ConstraintLayout$4`
import easy.launcher.workspace.components.negativeone.`WeatherConditionsCardKt$WeatherConditionsCard$3$invoke$lambda$10$lambda$7$lambda$5$$inlined$ConstraintLayout$5`
import gamestrings.GameStrings
import gametheme.TextStyles
import helpers.PackageHelpers
import images.ImageResources
import lambdas.BoundAction
import org.jetbrains.compose.resources.s_2
import theme.AppTypography
import uiutil.ResourceHelpers
import units.DensityInfo
import wallpapers.WallpaperStrings

/**
 * ComposeSlotLambda's kinds 1, 3, 4, 7, 8, 11 and 12, moved here verbatim with their slot numbers:
 * nothing in the tree builds them, and they are still lowered Compose. capturedA and capturedB carry
 * the body's inputs as in ComposeSlotLambda.
 */
public class LoweredSlotLambda(
    public val slotIndex: Int,
    public val capturedA: Any?,
    public val capturedB: Any?
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val rowAlignment = Alignment.CenterVertically
        val columnAlignment = Alignment.CenterHorizontally
        // Composer.Empty is the runtime's marker for a slot that holds nothing yet; kinds 7 and 8
        // compare their cached reads against it, while kinds 11 and 12 compare against j_2.a
        // instead.
        val emptySlot = Composer.Empty
        val modifier = Modifier
        return when (slotIndex) {
            1 -> {
                // The body is skipped only when p3 masked with 0x11 equals 16 and p2.D() returns
                // true, in which case p2.T() is called and nothing is emitted. Example: p3 = 16
                // gives 16 and 0x11 = 16, so D() decides; p3 = 17 gives 17 and p3 = 0 gives 0, so
                // the body draws regardless of D(). Kinds 3, 4, 7, 11 and 12 use the same test.
                if (((p3 as Number).toInt() and 0x11) == 16 && (p2 as o_2).D()) {
                    p2.T()
                } else {
                    // fullWidth is G0_2.e with 1.0f; b_2.w then receives 8f for its first three
                    // values and 0f for its last, and the same 8f is reused later as the label's
                    // padding.
                    val fullWidth = G0_2.e(modifier, 1.0f)
                    val padding = 8f
                    val padded = androidx.compose.foundation.layout.b_2.w(fullWidth, padding, padding, padding, 0f)
                    val composer = p2 as o_2
                    // Each layout node here is emitted in the same order: build its measure
                    // policy, read composer.P and composer.m(), materialize the modifier, call
                    // e0(), then l(factory) when composer.O is true or n0() otherwise, and finally
                    // pass policy, locals, key and modifier to d_2.P with the g_2 setter fields.
                    // The key step runs m_2.C only when composer.O is true or composer.P() differs
                    // from the value read before e0().
                    val columnPolicy = u_2.a(androidx.compose.foundation.layout.k_2.c, columnAlignment, composer, 48)
                    val keyHash = composer.P
                    val locals = composer.m()
                    val materialized = androidx.compose.ui.a_2.d(composer, padded)
                    val factory = androidx.compose.ui.node.g_2.b
                    // Every e0() in this file is closed by a later q(true) after the node's
                    // children, and every a0(key) by a q(false); keep these pairs balanced within
                    // a branch when adding or removing children.
                    composer.e0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.n0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.g_2.g
                    androidx.compose.runtime.d_2.P(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.g_2.f
                    androidx.compose.runtime.d_2.P(composer, locals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.g_2.j
                    if (composer.O || composer.P() != keyHash) {
                        m_2.C(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.g_2.d
                    androidx.compose.runtime.d_2.P(composer, materialized, setModifier)
                    val boxPolicy = androidx.compose.foundation.layout.o_2.e(androidx.compose.ui.b_2.e, false)
                    val boxKeyHash = composer.P
                    val boxLocals = composer.m()
                    val boxModifier = androidx.compose.ui.a_2.d(composer, modifier)
                    composer.e0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.n0()
                    }
                    androidx.compose.runtime.d_2.P(composer, boxPolicy, setMeasurePolicy)
                    androidx.compose.runtime.d_2.P(composer, boxLocals, setLocals)
                    if (composer.O || composer.P() != boxKeyHash) {
                        m_2.C(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d_2.P(composer, boxModifier, setModifier)
                    // Group 181702883 wraps the optional icon and is closed by the q(false) after
                    // the if, whether or not an icon is drawn.
                    composer.a0(181702883)
                    // Both captures are nullable Ints here: a null capturedB draws no icon, and a
                    // null capturedA turns both the icon's content description and the label into
                    // an empty string.
                    val labelRes = capturedA as Int?
                    val iconRes = capturedB as Int?
                    if (iconRes != null) {
                        val iconModifier = androidx.compose.foundation.layout.b_2.h(
                            G0_2.h(androidx.compose.foundation.layout.b_2.v(modifier, 20f, 0.0f, 2), 0.0f, 40f, 1), 1.0f)
                        val painter = ImageResources.painter(composer, iconRes)
                        val description = labelRes?.let { ResourceHelpers.stringResource(composer, it) } ?: ""
                        val fit = androidx.compose.ui.layout.m_2.b
                        val colorScheme = composer.k(U_2.a) as S_2
                        composer.a0(1168904232)
                        val tint = colorScheme.o
                        composer.q(false)
                        // The filter is built by p_2.a.a on API level 29 and above, and as a
                        // PorterDuffColorFilter from G.K(tint) and G.O(5) below it; both paths use
                        // the same tint, colour o of the S_2 scheme, and mode value 5.
                        androidx.compose.foundation.f_2.c(painter, description, iconModifier, null, fit, 0.0f,
                            androidx.compose.ui.graphics.o_2(tint, 5,
                                if (Build.VERSION.SDK_INT >= 29) p_2.a.a(tint, 5)
                                else PorterDuffColorFilter(G.K(tint), G.O(5))), composer, 24960, 40)
                    }
                    // These two closes end group 181702883 and then the box node, so the label
                    // that follows is a child of the column, not of the box.
                    composer.q(false)
                    composer.q(true)
                    val textModifier = androidx.compose.foundation.layout.b_2.t(modifier, padding)
                    val label = labelRes?.let { ResourceHelpers.stringResource(composer, it) } ?: ""
                    composer.k(Y3_2.a)
                    composer.a0(-1526520075)
                    // The label reads the S_2 scheme again under its own group 1168904232 and
                    // takes the same colour o as the icon tint, applied on top of
                    // AppTypography.typography.m with size g_2.M(16).
                    val baseStyle = AppTypography.typography.m
                    val colorScheme = composer.k(U_2.a) as S_2
                    composer.a0(1168904232)
                    val textColor = colorScheme.o
                    composer.q(false)
                    val labelStyle = K_2.a(baseStyle, textColor, androidx.camera.core.impl.utils.executor.g_2.M(16), null,
                        null, null, 0L, null, null, 0, 0L, null, null, 16777212)
                    composer.q(false)
                    z3_2.b(label, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        labelStyle, composer, 48, 3120, 55292)
                    composer.q(true)
                }
                Unit
            }
            3 -> {
                if (((p3 as Number).toInt() and 0x11) == 16 && (p2 as o_2).D()) {
                    p2.T()
                } else {
                    // p2 is tested as o_2 above and cast to k_2 here, so it must be both. The ad
                    // takes its label from WallpaperStrings.native_wallpapers, its activity from
                    // capturedA and its ad unit id from capturedB's WallpapersState; a wrong
                    // capture type throws before nativeAd runs.
                    val composer = p2 as k_2
                    NativeAdViews.nativeAd(null, ResourceHelpers.stringResource(composer, WallpaperStrings.native_wallpapers),
                        ResourceHelpers.forActivity(capturedA as TabbedWallpapersActivity),
                        (capturedB as WallpapersState).adUnitId, null, 0L, 0L, false, composer, 0, 241)
                }
                Unit
            }
            4 -> {
                if (((p3 as Number).toInt() and 0x11) == 16 && (p2 as o_2).D()) {
                    p2.T()
                } else {
                    val composer = p2 as o_2
                    // Start and end padding both read field i of
                    // io.ktor.util.pipeline.i.K(composer); K is called again for every other
                    // spacing value in this body rather than once.
                    val startPadding = io.ktor.util.pipeline.i.K(composer).i
                    val endPadding = io.ktor.util.pipeline.i.K(composer).i
                    val padded = androidx.compose.foundation.layout.b_2.w(modifier, startPadding,
                        io.ktor.util.pipeline.i.K(composer).o, endPadding, io.ktor.util.pipeline.i.K(composer).f)
                    // Unlike kind 1, this column uses arrangement k_2.e, passes 54 to u_2.a and
                    // takes all its padding from K(composer) instead of fixed values.
                    val columnPolicy = u_2.a(androidx.compose.foundation.layout.k_2.e, columnAlignment, composer, 54)
                    val keyHash = composer.P
                    val locals = composer.m()
                    val materialized = androidx.compose.ui.a_2.d(composer, padded)
                    val factory = androidx.compose.ui.node.g_2.b
                    composer.e0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.n0()
                    }
                    androidx.compose.runtime.d_2.P(composer, columnPolicy, androidx.compose.ui.node.g_2.g)
                    androidx.compose.runtime.d_2.P(composer, locals, androidx.compose.ui.node.g_2.f)
                    val setKeyHash = androidx.compose.ui.node.g_2.j
                    if (composer.O || composer.P() != keyHash) {
                        m_2.C(keyHash, composer, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d_2.P(composer, materialized, androidx.compose.ui.node.g_2.d)
                    // Title and message are the same Text call except for the string resource and
                    // the style field of e_2.E(composer), g for the title and l for the message;
                    // both use colour q from e_2.B(composer).
                    z3_2.b(s_2.i(GameStrings.dialogTitle.value as org.jetbrains.compose.resources.B_2, composer), null,
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        K_2.a(androidx.compose.material3.e_2.E(composer).g, androidx.compose.material3.e_2.B(composer).q,
                            0L, null, null, null, 0L, null, null, 3, 0L, null, null, 16744446), composer, 0, 0, 65534)
                    androidx.compose.foundation.layout.b_2.e(composer, G0_2.f(modifier, io.ktor.util.pipeline.i.K(composer).f))
                    z3_2.b(s_2.i(GameStrings.dialogMessage.value as org.jetbrains.compose.resources.B_2, composer), null,
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        K_2.a(androidx.compose.material3.e_2.E(composer).l, androidx.compose.material3.e_2.B(composer).q,
                            0L, null, null, null, 0L, null, null, 3, 0L, null, null, 16744446), composer, 0, 0, 65534)
                    val confirmModifier = androidx.compose.foundation.layout.b_2.v(androidx.media3.common.a_2.d(modifier,
                        io.ktor.util.pipeline.i.K(composer).i, composer, modifier, 1.0f), 0.0f,
                        io.ktor.util.pipeline.i.K(composer).d, 1)
                    // The confirm button runs capturedA and the dismiss button runs capturedB, so
                    // both must be () -> Unit; their modifiers differ only in using field i versus
                    // field c of K(composer), with field d shared.
                    GameButtons.gameButton(confirmModifier,
                        s_2.i(GameStrings.confirmLabel.value as org.jetbrains.compose.resources.B_2, composer), 0L,
                        TextStyles.buttonTextStyle(androidx.compose.material3.e_2.E(composer), composer), false, false,
                        null, androidx.compose.material3.e_2.B(composer).e, capturedA as () -> Unit, composer, 0, 116)
                    val dismissModifier = androidx.compose.foundation.layout.b_2.v(androidx.media3.common.a_2.d(modifier,
                        io.ktor.util.pipeline.i.K(composer).c, composer, modifier, 1.0f), 0.0f,
                        io.ktor.util.pipeline.i.K(composer).d, 1)
                    GameButtons.gameButton(dismissModifier,
                        s_2.i(CoreStrings.secondaryButtonLabel.value as org.jetbrains.compose.resources.B_2, composer),
                        0L, androidx.compose.material3.e_2.E(composer).h, true, false, null,
                        androidx.compose.material3.e_2.B(composer).s, capturedB as () -> Unit, composer, 24576, 100)
                    // Closes the column opened before the title; this body opens no a0 groups.
                    composer.q(true)
                }
                Unit
            }
            7 -> {
                if (((p3 as Number).toInt() and 0x11) == 16 && (p2 as o_2).D()) {
                    p2.T()
                } else {
                    val dimensLocal = DimensLocals.localDimens
                    val composer = p2 as o_2
                    // The theme button is drawn on every pass, sized by Dimens.iconButtonSize from
                    // DimensLocals.localDimens; a local value that is not a Dimens fails the cast.
                    val themeButtonModifier = G0_2.o(modifier, (composer.k(dimensLocal) as Dimens).iconButtonSize)
                    composer.a0(-1563408785)
                    // capturedA must be a Function1. A new
                    // SettingsCallbackInvoker(onThemeRequested, 12) is built and stored with k0
                    // only when f(onThemeRequested) returns true or the read slot still holds
                    // emptySlot; otherwise the stored object is reused across passes.
                    val onThemeRequested = capturedA as Function1<*, *>
                    val load = composer.f(onThemeRequested)
                    val cached = composer.P()
                    val result = if (load || cached === emptySlot) {
                        val fresh = SettingsCallbackInvoker(onThemeRequested, 12)
                        composer.k0(fresh)
                        fresh
                    } else {
                        cached
                    }
                    val action = result as () -> Unit

                    composer.q(false)
                    DialogButtons.dialogButton("theme_dialog", null, action, themeButtonModifier, false, null, null,
                        DashboardIcons.themeIcon, composer, 12582918, 114)
                    // The settings entry is only offered on debuggable builds.
                    val debuggable = runCatching {
                        // Any failure in this block, including the IllegalStateException thrown
                        // when GlobalContainer.current is null, a failed resolve or a failed cast,
                        // makes debuggable false instead of ending the draw. The result is not
                        // remembered, so the check reruns every time this branch draws.
                        val container = GlobalContainer.current
                            ?: throw IllegalStateException("KoinApplication has not been started")
                        val context = container.core.rootScope.resolve(Context::class, null, null) as Context
                        val packageManager = context.packageManager
                        val packageName = context.packageName
                        val info = PackageHelpers.applicationInfoOrNull(packageManager, packageName)
                        // Example: flags with FLAG_DEBUGGABLE set give true; a null
                        // ApplicationInfo or a cleared flag gives false.
                        info != null && (info.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
                    }.getOrDefault(false)
                    if (debuggable) {
                        val settingsButtonModifier = G0_2.o(modifier,
                            (composer.k(DimensLocals.localDimens) as Dimens).iconButtonSize)
                        composer.a0(-1563386304)
                        // capturedB is cast only when the settings button is drawn, so on a
                        // non-debuggable build a wrong capturedB type does not throw. Its
                        // NavigatorAction is rebuilt when h(navigator) returns true or the slot is
                        // empty.
                        val navigator = capturedB as cafe.adriel.voyager.navigator.b_2
                        val load1 = composer.h(navigator)
                        val cached1 = composer.P()
                        val result1 = if (load1 || cached1 === emptySlot) {
                            val fresh1 = NavigatorAction(navigator, 1)
                            composer.k0(fresh1)
                            fresh1
                        } else {
                            cached1
                        }
                        val action1 = result1 as () -> Unit

                        composer.q(false)
                        DialogButtons.dialogButton("settings_dialog", null, action1, settingsButtonModifier, false, null,
                            null, DashboardIcons.settingsIcon, composer, 12582918, 114)
                    }
                }
                Unit
            }
            8 -> {
                // Only this kind reads p1, which must be an r0_2; it becomes the padding of the
                // outer column.
                val padding = p1 as androidx.compose.foundation.layout.r0_2
                val changed = (p3 as Number).toInt()
                // If changed and 6 is 0, changed is first ORed with 4 when p2.f(padding) returns
                // true and with 2 otherwise; the body is then skipped only if that value masked
                // with 0x13 equals 18 and D() returns true. Example: changed = 16 with f false
                // gives 18, which can skip; changed = 16 with f true gives 20, masked to 16, so it
                // draws; changed = 18 already has bit 2 set, stays 18 and can skip.
                if (((if ((changed and 6) == 0) changed or (if ((p2 as o_2).f(padding)) 4 else 2) else changed)
                        and 0x13) == 18 && (p2 as o_2).D()) {
                    p2.T()
                } else {
                    val filled = androidx.compose.foundation.layout.b_2.s(G0_2.c, padding)
                    val colorsLocal = U_2.a
                    val composer = p2 as o_2
                    // The outer column fills G0_2.c padded by p1, takes background colour n of the
                    // S_2 scheme and spaces its children by Dimens.sectionSpacing.
                    val background = androidx.compose.foundation.f_2.f(filled, (composer.k(colorsLocal) as S_2).n, G.a_5)
                    val dimensLocal = DimensLocals.localDimens
                    val arrangement = androidx.compose.foundation.layout.k_2.g(
                        (composer.k(dimensLocal) as Dimens).sectionSpacing)
                    val start = androidx.compose.ui.b_2.m
                    val columnPolicy = u_2.a(arrangement, start, composer, 0)
                    val keyHash = composer.P
                    val locals = composer.m()
                    val materialized = androidx.compose.ui.a_2.d(composer, background)
                    val factory = androidx.compose.ui.node.g_2.b
                    composer.e0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.n0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.g_2.g
                    androidx.compose.runtime.d_2.P(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.g_2.f
                    androidx.compose.runtime.d_2.P(composer, locals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.g_2.j
                    if (composer.O || composer.P() != keyHash) {
                        m_2.C(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.g_2.d
                    androidx.compose.runtime.d_2.P(composer, materialized, setModifier)
                    val titleColor = (composer.k(colorsLocal) as S_2).q
                    val titleStyle = K_2.a((composer.k(Y3_2.a) as W3_2).e, 0L, 0L, y_2(700), null, null, 0L, null, null,
                        0, 0L, null, null, 16777211)
                    // The title is centred through HorizontalAlignElement with columnAlignment
                    // although the column itself is built with start alignment; its colour is q of
                    // the scheme.
                    z3_2.b("Welcome, Debug Overlord!", HorizontalAlignElement(columnAlignment), titleColor, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65528)
                    val fullWidth = G0_2.e(modifier, 1.0f)
                    // The two switches sit in a nested full-width column spaced by
                    // Dimens.itemSpacing, opened by its own e0() and closed by the first of the
                    // two q(true) calls at the end.
                    val switchesPolicy = u_2.a(
                        androidx.compose.foundation.layout.k_2.g((composer.k(dimensLocal) as Dimens).itemSpacing), start,
                        composer, 0)
                    val switchesKeyHash = composer.P
                    val switchesLocals = composer.m()
                    val switchesModifier = androidx.compose.ui.a_2.d(composer, fullWidth)
                    composer.e0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.n0()
                    }
                    androidx.compose.runtime.d_2.P(composer, switchesPolicy, setMeasurePolicy)
                    androidx.compose.runtime.d_2.P(composer, switchesLocals, setLocals)
                    if (composer.O || composer.P() != switchesKeyHash) {
                        m_2.C(switchesKeyHash, composer, switchesKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d_2.P(composer, switchesModifier, setModifier)
                    val debugSettings = capturedB as DebugSettings
                    val unlimitedPower = debugSettings.unlimitedPower
                    composer.a0(-1372440458)
                    // CheatToggleHandler(0) is stored the first time this slot is empty and never
                    // rebuilt, since no input is checked; the switch shows unlimitedPower, read
                    // from capturedB before the group opens.
                    val cached = composer.P()
                    val result = if (cached === emptySlot) {
                        val fresh = CheatToggleHandler(0)
                        composer.k0(fresh)
                        fresh
                    } else {
                        cached
                    }
                    val onUnlimitedPowerChange = result as (Boolean) -> Unit

                    composer.q(false)
                    val screen = capturedA as SettingsScreen
                    // Both switches go through capturedA as SettingsScreen; the second shows
                    // debugSettings.resetProgress with CheatToggleHandler(1), cached the same way.
                    // The label strings, including the emoji and line break, are fixed in code
                    // rather than taken from resources.
                    screen.CheatSwitch("Unleash Infinite Power \u26a1\ufe0f", unlimitedPower, onUnlimitedPowerChange,
                        composer, 390)
                    composer.a0(-1372425711)
                    val cached1 = composer.P()
                    val result1 = if (cached1 === emptySlot) {
                        val fresh1 = CheatToggleHandler(1)
                        composer.k0(fresh1)
                        fresh1
                    } else {
                        cached1
                    }
                    val onResetProgressChange = result1 as (Boolean) -> Unit

                    composer.q(false)
                    screen.CheatSwitch("Back to Square One \ud83d\udd04\n (Resets all progress)",
                        debugSettings.resetProgress, onResetProgressChange, composer, 390)
                    // The first q(true) closes the switches column, the second the outer column.
                    composer.q(true)
                    composer.q(true)
                }
                Unit
            }
            // Kinds 11 and 12 go to private methods that take the same three arguments and repeat
            // the skip test themselves.
            11 -> drawOffersCard(p1, p2, p3)
            12 -> drawWeatherCard(p1, p2, p3)
            else -> Unit
        }
    }

    /**
     * Draws kind 11 as a column: a full-width header image from Drawables.feature_cpa_offers, then
     * one clickable box per CpaOffer in capturedA, each box's content drawn by b_2.a with that
     * offer. With an empty list only the header image is drawn; capturedA must be a List of
     * CpaOffer and capturedB a Function1.
     */
    private fun drawOffersCard(p1: Any?, p2: Any?, p3: Any?): Any? {
        if (((p3 as Number).toInt() and 0x11) == 16 && (p2 as o_2).D()) {
            p2.T()
        } else {
            val modifier = n_2.a
            val composer = p2 as o_2
            val columnPolicy = u_2.a(androidx.compose.foundation.layout.k_2.c, androidx.compose.ui.b_2.m, composer, 0)
            val keyHash = composer.P
            val locals = composer.m()
            val materialized = androidx.compose.ui.a_2.d(composer, modifier)
            val factory = androidx.compose.ui.node.g_2.b
            composer.e0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.n0()
            }
            androidx.compose.runtime.d_2.P(composer, columnPolicy, androidx.compose.ui.node.g_2.g)
            androidx.compose.runtime.d_2.P(composer, locals, androidx.compose.ui.node.g_2.f)
            val setKeyHash = androidx.compose.ui.node.g_2.j
            if (composer.O || composer.P() != keyHash) {
                m_2.C(keyHash, composer, keyHash, setKeyHash)
            }
            androidx.compose.runtime.d_2.P(composer, materialized, androidx.compose.ui.node.g_2.d)
            val headerModifier = G0_2.e(modifier, 1.0f)
            androidx.compose.foundation.f_2.c(ImageResources.painter(composer, Drawables.feature_cpa_offers), null,
                headerModifier, null, androidx.compose.ui.layout.m_2.a, 0.0f, null, composer, 25008, 104)
            // Group -321398486 wraps the whole loop and is closed by the q(false) after it; each
            // iteration opens its own group 1724325049 around the cached action and a box node
            // closed by q(true).
            composer.a0(-321398486)
            val context = capturedA as List<CpaOffer>
            val forLoopContextOrigin = context.iterator()
            while (forLoopContextOrigin.hasNext()) {
                val loopItem = forLoopContextOrigin.next()
                composer.a0(1724325049)
                val context1 = capturedB as Function1<*, *>
                // The offer's action is rebuilt when f(capturedB) or h(offer) returns true, or
                // when the read slot equals j_2.a. Kotlin's or on Booleans evaluates both sides,
                // so both calls run on every iteration. Example: two offers keep two separate
                // BoundAction(20, capturedB, offer) objects, one per iteration.
                val load = composer.f(context1) or composer.h(loopItem)
                val cached = composer.P()
                val result = if (load || cached === androidx.compose.runtime.j_2.a) {
                    val fresh = BoundAction(20, context1, loopItem)
                    composer.k0(fresh)
                    fresh
                } else {
                    cached
                }
                val action = result as () -> Unit

                composer.q(false)
                // The box wraps n_2.a made clickable with this offer's cached action and aligns
                // its content by b_2.a.
                val clickable = androidx.compose.foundation.o_2.c(modifier, false, null, action, 7)
                val boxPolicy = androidx.compose.foundation.layout.o_2.e(androidx.compose.ui.b_2.a, false)
                val boxKeyHash = composer.P
                val boxLocals = composer.m()
                val boxModifier = androidx.compose.ui.a_2.d(composer, clickable)
                val boxFactory = androidx.compose.ui.node.g_2.b
                composer.e0()
                if (composer.O) {
                    composer.l(boxFactory)
                } else {
                    composer.n0()
                }
                androidx.compose.runtime.d_2.P(composer, boxPolicy, androidx.compose.ui.node.g_2.g)
                androidx.compose.runtime.d_2.P(composer, boxLocals, androidx.compose.ui.node.g_2.f)
                val boxSetKeyHash = androidx.compose.ui.node.g_2.j
                if (composer.O || composer.P() != boxKeyHash) {
                    m_2.C(boxKeyHash, composer, boxKeyHash, boxSetKeyHash)
                }
                androidx.compose.runtime.d_2.P(composer, boxModifier, androidx.compose.ui.node.g_2.d)
                android.support.v4.media.session.b_2.a(loopItem, composer, 0)
                composer.q(true)
            }
            composer.q(false)
            composer.q(true)
        }
        return Unit
    }

    /**
     * Draws kind 12 as a column of three rows: a header with the fixed title and an icon button
     * that runs capturedA, a body with a temperature block and a condition icon from capturedB's
     * WeatherConditionsUiModel, and a footer with the model's headline and description. capturedA
     * must be () -> Unit and capturedB a WeatherConditionsUiModel; each is cast only when its row
     * is reached, so the header title is emitted before either cast.
     */
    private fun drawWeatherCard(p1: Any?, p2: Any?, p3: Any?): Any? {
        if (((p3 as Number).toInt() and 0x11) == 16 && (p2 as o_2).D()) {
            p2.T()
        } else {
            val modifier = n_2.a
            val top = androidx.compose.foundation.layout.k_2.c
            val composer = p2 as o_2
            val columnPolicy = u_2.a(top, androidx.compose.ui.b_2.m, composer, 0)
            val keyHash = composer.P
            val locals = composer.m()
            val materialized = androidx.compose.ui.a_2.d(composer, modifier)
            val factory = androidx.compose.ui.node.g_2.b
            composer.e0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.n0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.g_2.g
            androidx.compose.runtime.d_2.P(composer, columnPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.g_2.f
            androidx.compose.runtime.d_2.P(composer, locals, setLocals)
            val setKeyHash = androidx.compose.ui.node.g_2.j
            if (composer.O || composer.P() != keyHash) {
                m_2.C(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.g_2.d
            androidx.compose.runtime.d_2.P(composer, materialized, setModifier)
            // rowAlignment and start are shared by all three rows; top is used by the outer column
            // and the inner columns, and centered by the temperature, icon and texts columns.
            val rowAlignment = androidx.compose.ui.b_2.k
            val start = androidx.compose.foundation.layout.k_2.a

            // Header row: title and action button.
            val headerPolicy = A0_2.b(start, rowAlignment, composer, 48)
            val headerKeyHash = composer.P
            val headerLocals = composer.m()
            val headerModifier = androidx.compose.ui.a_2.d(composer, modifier)
            composer.e0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.n0()
            }
            androidx.compose.runtime.d_2.P(composer, headerPolicy, setMeasurePolicy)
            androidx.compose.runtime.d_2.P(composer, headerLocals, setLocals)
            if (composer.O || composer.P() != headerKeyHash) {
                m_2.C(headerKeyHash, composer, headerKeyHash, setKeyHash)
            }
            androidx.compose.runtime.d_2.P(composer, headerModifier, setModifier)
            val rowScope = D0_2.a
            val titleWeight = rowScope.a(modifier, 1.0f, true)
            val spacing = 16f
            val titleModifier = androidx.compose.foundation.layout.b_2.t(titleWeight, spacing)
            val titleStyle = (composer.k(Y3_2.a) as W3_2).m
            z3_2.b("Local Weather", titleModifier, 0L, androidx.camera.core.impl.utils.executor.g_2.M(16), null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 3078, 0, 65524)
            // b_2.x receives spacing (16f) as its third value and G0_2.o sizes the button at 24f;
            // the button's content is NegativeOneLambdaC.iconContent and its click runs capturedA.
            val buttonModifier = G0_2.o(androidx.compose.foundation.layout.b_2.x(modifier, 0.0f, 0.0f, spacing, 0.0f, 11),
                24f)
            val context1 = capturedA as () -> Unit
            androidx.compose.material3.e_2.k(context1, buttonModifier, false, null, null, NegativeOneLambdaC.iconContent,
                composer, 196656, 28)
            composer.q(true)

            // Body row: temperature and condition icon.
            val bodyModifier = G0_2.e(modifier, 1.0f)
            val bodyPolicy = A0_2.b(start, rowAlignment, composer, 48)
            val bodyKeyHash = composer.P
            val bodyLocals = composer.m()
            val bodyMaterialized = androidx.compose.ui.a_2.d(composer, bodyModifier)
            composer.e0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.n0()
            }
            androidx.compose.runtime.d_2.P(composer, bodyPolicy, setMeasurePolicy)
            androidx.compose.runtime.d_2.P(composer, bodyLocals, setLocals)
            if (composer.O || composer.P() != bodyKeyHash) {
                m_2.C(bodyKeyHash, composer, bodyKeyHash, setKeyHash)
            }
            androidx.compose.runtime.d_2.P(composer, bodyMaterialized, setModifier)
            // The temperature and icon columns each pass through rowScope.a(modifier, 1.0f, true),
            // the same call the header title uses.
            val temperatureWeight = rowScope.a(modifier, 1.0f, true)
            val centered = androidx.compose.ui.b_2.n
            val temperaturePolicy = u_2.a(top, centered, composer, 48)
            val temperatureKeyHash = composer.P
            val temperatureLocals = composer.m()
            val temperatureMaterialized = androidx.compose.ui.a_2.d(composer, temperatureWeight)
            composer.e0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.n0()
            }
            androidx.compose.runtime.d_2.P(composer, temperaturePolicy, setMeasurePolicy)
            androidx.compose.runtime.d_2.P(composer, temperatureLocals, setLocals)
            if (composer.O || composer.P() != temperatureKeyHash) {
                m_2.C(temperatureKeyHash, composer, temperatureKeyHash, setKeyHash)
            }
            androidx.compose.runtime.d_2.P(composer, temperatureMaterialized, setModifier)
            // These three references are built anew on every pass from fixed ids and handed, with
            // the layout scope and the weather model, to the content built by b_2.c below.
            val temperature = androidx.constraintlayout.compose.e_2("temperature")
            val temperatureSymbol = androidx.constraintlayout.compose.e_2("temperatureSymbol")
            val temperatureUnit = androidx.constraintlayout.compose.e_2("temperatureUnit")
            // Groups -1003410150 and 212064437 open here; the inner one closes at once, the outer
            // one after v_2.a returns, just before q(true) closes the temperature column.
            composer.a0(-1003410150)
            composer.a0(212064437)
            composer.q(false)
            // density is read from a0_2.f but used only when the measurer is first created; later
            // passes reuse the stored measurer even if the density changes.
            val density = composer.k(a0_2.f) as DensityInfo
            val emptySlot = androidx.compose.runtime.j_2.a
            val cachedMeasurer = composer.P()
            // Five objects are created once and then reused: the measurer, the layout scope,
            // remeasureRequested created from false, a constraint set built on that scope, and a
            // tracker from d_2.E(Unit, g0_2.b). Each is built and stored with k0 only when its
            // read returns emptySlot, and each cast expects the blocks to stay in this order.
            val measurer = (if (cachedMeasurer === emptySlot) {
                val fresh = androidx.constraintlayout.compose.w_2(density)
                composer.k0(fresh)
                fresh
            } else {
                cachedMeasurer
            }) as androidx.constraintlayout.compose.w_2
            val cachedScope = composer.P()
            val layoutScope = (if (cachedScope === emptySlot) {
                val fresh = androidx.constraintlayout.compose.m_2()
                composer.k0(fresh)
                fresh
            } else {
                cachedScope
            }) as androidx.constraintlayout.compose.m_2
            val cachedRemeasure = composer.P()
            val remeasureRequested = (if (cachedRemeasure === emptySlot) {
                val fresh = androidx.compose.runtime.d_2.F(false)
                composer.k0(fresh)
                fresh
            } else {
                cachedRemeasure
            }) as f0_2
            val cachedConstraintSet = composer.P()
            val constraintSet = (if (cachedConstraintSet === emptySlot) {
                val fresh = androidx.constraintlayout.compose.q_2(layoutScope)
                composer.k0(fresh)
                fresh
            } else {
                cachedConstraintSet
            }) as androidx.constraintlayout.compose.q_2
            val cachedTracker = composer.P()
            val contentTracker = (if (cachedTracker === emptySlot) {
                androidx.compose.runtime.d_2.G()
                val fresh = androidx.compose.runtime.d_2.E(Unit, g0_2.b)
                composer.k0(fresh)
                fresh
            } else {
                cachedTracker
            }) as f0_2
            // The measure policy is rebuilt when h(measurer) or d(257) returns true, or on an
            // empty slot, and ties together the tracker, measurer, constraint set and
            // remeasureRequested; with or both checks always run.
            val policyChanged = composer.h(measurer) or composer.d(257)
            val cachedPolicy = composer.P()
            val measurePolicy = (if (policyChanged || cachedPolicy === emptySlot) {
                val fresh = ConstraintMeasurePolicy(contentTracker, measurer, constraintSet, remeasureRequested, 2)
                composer.k0(fresh)
                fresh
            } else {
                cachedPolicy
            }) as Q
            val cachedHelpers = composer.P()
            // onHelpersChanged is built once from remeasureRequested and the constraint set, while
            // the semantics object is rebuilt whenever h(measurer) returns true and is attached
            // with false through semantics.n_2.b.
            val onHelpersChanged = (if (cachedHelpers === emptySlot) {
                val fresh = `WeatherConditionsCardKt$WeatherConditionsCard$3$invoke$lambda$10$lambda$7$lambda$5$$inlined$ConstraintLayout$3`(
                    remeasureRequested, constraintSet)
                composer.k0(fresh)
                fresh
            } else {
                cachedHelpers
            }) as () -> Unit
            val measurerChanged = composer.h(measurer)
            val cachedSemantics = composer.P()
            val semantics = if (measurerChanged || cachedSemantics === emptySlot) {
                val fresh = `WeatherConditionsCardKt$WeatherConditionsCard$3$invoke$lambda$10$lambda$7$lambda$5$$inlined$ConstraintLayout$4`(
                    measurer)
                composer.k0(fresh)
                fresh
            } else {
                cachedSemantics
            }
            val semanticsModifier = androidx.compose.ui.semantics.n_2.b(modifier, false, semantics as Function1<*, *>)
            val context = capturedB as WeatherConditionsUiModel
            // v_2.a lays out the content built by b_2.c under key 1200550679 with the cached
            // measurePolicy; that content receives the tracker, scope, helper callback, the three
            // references and the weather model.
            androidx.compose.ui.layout.v_2.a(semanticsModifier,
                androidx.compose.runtime.internal.b_2.c(1200550679, composer,
                    `WeatherConditionsCardKt$WeatherConditionsCard$3$invoke$lambda$10$lambda$7$lambda$5$$inlined$ConstraintLayout$5`(
                        contentTracker, layoutScope, onHelpersChanged, temperature, temperatureSymbol, context,
                        temperatureUnit)), measurePolicy, composer, 48, 0)
            composer.q(false)
            composer.q(true)
            val iconWeight = rowScope.a(modifier, 1.0f, true)
            val iconPolicy = u_2.a(top, centered, composer, 48)
            val iconKeyHash = composer.P
            val iconLocals = composer.m()
            val iconMaterialized = androidx.compose.ui.a_2.d(composer, iconWeight)
            composer.e0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.n0()
            }
            androidx.compose.runtime.d_2.P(composer, iconPolicy, setMeasurePolicy)
            androidx.compose.runtime.d_2.P(composer, iconLocals, setLocals)
            if (composer.O || composer.P() != iconKeyHash) {
                m_2.C(iconKeyHash, composer, iconKeyHash, setKeyHash)
            }
            androidx.compose.runtime.d_2.P(composer, iconMaterialized, setModifier)
            val iconModifier = G0_2.o(modifier, 72f)
            // Example: iconResId = 0 draws Drawables.ic_baseline_question_mark_24 with a tint from
            // colour q; any non-zero id draws that resource with no tint. context.description is
            // the content description in both cases and is shown again in the footer.
            val iconRes = context.iconResId
            val painter = ImageResources.painter(composer,
                if (iconRes != 0) iconRes else Drawables.ic_baseline_question_mark_24)
            composer.a0(1570845329)
            // The placeholder icon is tinted; a real condition icon is drawn as is.
            val tint: androidx.compose.ui.graphics.o_2?
            if (iconRes != 0) {
                tint = null
            } else {
                val color = (composer.k(U_2.a) as S_2).q
                val filter: ColorFilter
                // The filter follows the same API level 29 split as kind 1, here with colour q and
                // mode value 5.
                if (Build.VERSION.SDK_INT >= 29) {
                    filter = p_2.a.a(color, 5)
                } else {
                    val argb = G.K(color)
                    val mode: PorterDuff.Mode = G.O(5)
                    filter = PorterDuffColorFilter(argb, mode)
                }
                tint = androidx.compose.ui.graphics.o_2(color, 5, filter)
            }
            composer.q(false)
            androidx.compose.foundation.f_2.c(painter, context.description, iconModifier, null, null, 0.0f, tint,
                composer, 384, 56)
            // These close the icon column and then the body row.
            composer.q(true)
            composer.q(true)

            // Footer row: headline and description texts.
            val footerModifier = androidx.compose.foundation.layout.b_2.x(G0_2.e(modifier, 1.0f), 0.0f, 0.0f, 0.0f,
                spacing, 7)
            // footerModifier passes spacing (16f) as the fourth value of b_2.x on a full-width
            // modifier; the row holds one full-width texts column with the headline first and the
            // description second.
            val footerPolicy = A0_2.b(start, rowAlignment, composer, 48)
            val footerKeyHash = composer.P
            val footerLocals = composer.m()
            val footerMaterialized = androidx.compose.ui.a_2.d(composer, footerModifier)
            composer.e0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.n0()
            }
            androidx.compose.runtime.d_2.P(composer, footerPolicy, setMeasurePolicy)
            androidx.compose.runtime.d_2.P(composer, footerLocals, setLocals)
            if (composer.O || composer.P() != footerKeyHash) {
                m_2.C(footerKeyHash, composer, footerKeyHash, setKeyHash)
            }
            androidx.compose.runtime.d_2.P(composer, footerMaterialized, setModifier)
            val textsModifier = G0_2.e(modifier, 1.0f)
            val textsPolicy = u_2.a(top, centered, composer, 48)
            val textsKeyHash = composer.P
            val textsLocals = composer.m()
            val textsMaterialized = androidx.compose.ui.a_2.d(composer, textsModifier)
            composer.e0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.n0()
            }
            androidx.compose.runtime.d_2.P(composer, textsPolicy, setMeasurePolicy)
            androidx.compose.runtime.d_2.P(composer, textsLocals, setLocals)
            if (composer.O || composer.P() != textsKeyHash) {
                m_2.C(textsKeyHash, composer, textsKeyHash, setKeyHash)
            }
            androidx.compose.runtime.d_2.P(composer, textsMaterialized, setModifier)
            // Both texts use default colour and style, unlike the header title, which takes style
            // m from W3_2.
            z3_2.b(context.headline, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070)
            z3_2.b(context.description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070)
            // At this point the texts column, the footer row and the outer column are the three
            // nodes opened by e0() and not yet closed, and C0_2.v is called with three true
            // values.
            C0_2.v(composer, true, true, true)
        }
        return Unit
    }
}
