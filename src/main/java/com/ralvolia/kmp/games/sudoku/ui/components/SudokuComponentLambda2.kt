/*
 * Draws four fixed Compose elements behind one callable class, picked by an integer kind: a help
 * icon on a shadowed primary circle, an outlined round left chevron, a theme icon and a small
 * centred label. A caller invokes an instance with a Composer and an Int; invoke wraps Content in
 * a composable function value and passes both arguments through. The companion keeps one shared
 * instance for each of kinds 0 to 3, and any other kind also draws the label.
 */
package com.ralvolia.kmp.games.sudoku.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ralvolia.core.ui.recyclerview.loop.layout.ChevronIcons
import app.resources3.ResourceSet
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import shapes.CornerShapes
import resource.items.StringScope
import app.ui.theme2.DimensDefaults
import app.util.AppUtils

/**
 * kind is fixed at construction and is the only state, so a given instance always draws the same
 * element.
 */
class SudokuComponentLambda2(
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * p1 must be a Composer and p2 a Number; a null or wrongly typed argument makes a cast throw.
     * The result is always Unit.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val content: @Composable () -> Unit = { Content() }
        // The cast treats the parameterless composable as the two-argument form that takes the
        // Composer and an Int, and toInt lets a Long or Double p2 through.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    @Composable
    private fun Content() {
        // Kinds outside 0 to 2, such as 3 or -1, reach the else branch.
        when (kind) {
            0 -> {
                // The 16 dp shadow is drawn over the 8 dp one, so both layers apply, in that
                // order. The background and the icon tint follow one colour scheme.
                Box(
                    Modifier
                        .shadow(8.dp, ambientColor = Color(1078362068), spotColor = Color(1078362068))
                        .shadow(16.dp, ambientColor = Color(642154452), spotColor = Color(642154452))
                        .background(MaterialTheme.colorScheme.primary, CornerShapes.circle)
                        .padding(DimensDefaults.LocalDimens.current.xSmallSpacing.dp),
                ) {
                    // The drawable is read from lazyResource13 and cast to DrawableResource, so
                    // any other type there fails while composing. The content description is the
                    // literal "ic_help".
                    Icon(
                        painterResource(ResourceSet.lazyResource13.value as DrawableResource),
                        "ic_help",
                        tint = MaterialTheme.colorScheme.onPrimary,
                    )
                }
            }

            1 -> {
                // Size and inner spacing come from LocalDimens, so they follow the theme; kind
                // 2 uses a fixed 40 dp instead. The 2 dp stroke takes the outline colour, the
                // chevron the onPrimaryContainer tint.
                Box(
                    Modifier
                        .size(DimensDefaults.LocalDimens.current.sizeMediumLarge.dp)
                        .clip(CornerShapes.circle)
                        .border(BorderStroke(2.dp, MaterialTheme.colorScheme.outline), CornerShapes.circle),
                ) {
                    // The chevron fills the box less microSpacing on every side and is described
                    // as "left_chevron".
                    Icon(
                        ChevronIcons.leftChevron(),
                        "left_chevron",
                        Modifier.fillMaxSize().padding(DimensDefaults.LocalDimens.current.microSpacing.dp),
                        MaterialTheme.colorScheme.onPrimaryContainer,
                    )
                }
            }

            2 -> {
                // Literal 40 dp, unlike the dimens-based sizes in the other kinds.
                Box(Modifier.size(40.dp)) {
                    // With 8 dp padding on each side inside the 40 dp box, the icon gets 40 - 2 ×
                    // 8 = 24 dp.
                    Icon(
                        painterResource(AppUtils.getResourceValueS()),
                        "ic_theme",
                        Modifier.fillMaxSize().padding(8.dp),
                        MaterialTheme.colorScheme.onBackground,
                    )
                }
            }

            else -> {
                // Only the top spacing comes from dimens; the other three sides are zero.
                Text(
                    stringResource(StringScope.labelText.value),
                    Modifier.padding(top = DimensDefaults.LocalDimens.current.smallerSpacing.dp),
                    style = MaterialTheme.typography.bodySmall.copy(
                        color = MaterialTheme.colorScheme.onSurface,
                        textAlign = TextAlign.Center,
                    ),
                )
            }
        }
    }

    /**
     * Because the instances hold nothing but kind, each of these four can be reused wherever its
     * element is needed.
     */
    companion object {
        @JvmField val helpIcon = SudokuComponentLambda2(0)
        @JvmField val chevronLeft = SudokuComponentLambda2(1)
        @JvmField val themeIcon = SudokuComponentLambda2(2)
        @JvmField val labelText = SudokuComponentLambda2(3)
    }
}
