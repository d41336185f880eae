/*
 * Draws the game status dialog by building a styled title and two IndicatorButton actions and
 * handing them, with a variant 0 GameResultsContent as content, to one drawConfirmDialog call.
 * showDate decides whether the title shows the highlighted current date or the difficulty. The
 * click handlers are never called here; they are stored in the buttons and passed on. subtitle and
 * elapsedCount reach the screen only through the GameResultsContent header, while difficulty also
 * feeds the title when showDate is false.
 */
package com.ralvolia.kmp.games.sudoku.ui.components

import androidx.compose.material3.S_2
import androidx.compose.material3.U_2
import androidx.compose.material3.W3_2
import androidx.compose.material3.Y3_2

import com.ralvolia.kmp.core.utils.currentDate
import com.ralvolia.kmp.games.foundation.data.models.IndicatorButton
import com.ralvolia.kmp.games.foundation.ui.components.drawConfirmDialog
import com.ralvolia.kmp.games.sudoku.model.GameDifficulty
import icons.GameIcons
import sudokures.SudokuDrawables
import sudokures.SudokuStrings
import app.ui.theme.MaterialColorSchemes
import titleres.TitleStrings
import units.DpValue

/**
 * Composable content lambda drawing the game status dialog with its title and two action buttons.
 */
class GameStatusContent(
    val onFirstClick: Function0<Unit>,
    val onSecondClick: Function0<Unit>,
    val showDate: Boolean,
    val difficulty: GameDifficulty,
    val subtitle: String,
    val elapsedCount: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Same skip rule as GameResultsContent: when the low two bits of p2 equal 2 and D() returns
     * true, only T() runs and no dialog is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.k_2
        if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.o_2).D()) {
            (composer as androidx.compose.runtime.o_2).T()
        } else {
            val composerImpl = composer as androidx.compose.runtime.o_2
            // a0(46451268) is paired with the q(false) after f(). Each branch opens its own a0
            // with a different key and closes it with its own q(false) before leaving, so the
            // pairs stay nested.
            composerImpl.a0(46451268)
            val titleBuilder = androidx.compose.ui.text.d_2()
            if (showDate) {
                composerImpl.a0(-204832617)
                // dateText takes the first three letters of the month name, the day without
                // padding and the year, then upper-cases the whole string.
                val date = currentDate()
                // e.g. "JAN 5, 2024"
                val dateText = (date.month.name.take(3) + " " + date.dayOfMonth + ", "
                        + date.year).uppercase()
                titleBuilder.c(
                    org.jetbrains.compose.resources.s_2.i(
                        TitleStrings.dateTitle.value as org.jetbrains.compose.resources.B_2,
                        composerImpl
                    )
                )
                titleBuilder.c(" ")
                val highlightColor = (composerImpl.k(U_2.a) as S_2).e
                // e() returns the index that d() needs to end the style. Only dateText is appended
                // between them, so the date label and the space before it keep the default style.
                val styleIndex = titleBuilder.e(
                    androidx.compose.ui.text.B_2(
                        highlightColor, 0L, null, null, null, null, null, 0L, null, null,
                        null, 0L, null, null, 65534
                    )
                )
                // The finally makes d(styleIndex) run even if appending throws, so the style
                // started by e() is always ended.
                try {
                    titleBuilder.c(dateText)
                } finally {
                    titleBuilder.d(styleIndex)
                }
                composerImpl.q(false)
            } else {
                composerImpl.a0(-204231992)
                // s_2.j formats difficultyTitle with difficulty as its only argument, and no date
                // is read in this branch.
                titleBuilder.c(
                    org.jetbrains.compose.resources.s_2.j(
                        TitleStrings.difficultyTitle.value as org.jetbrains.compose.resources.B_2,
                        arrayOf<Any?>(difficulty), composerImpl
                    )
                )
                composerImpl.q(false)
            }
            val title = titleBuilder.f()
            composerImpl.q(false)
            val dialogWidth = 380f
            // The dialog is 380 wide and shifted by -12 and -192 through offset, with spacing 0.
            val offset = Pair(DpValue(-12f), DpValue(-192f))
            val spacing = 0f
            val defaultColors = androidx.compose.material3.e_2.p(composerImpl)
            val localColorScheme = U_2.a
            val containerColor = (composerImpl.k(localColorScheme) as S_2).p
            val disabledContainerColor = defaultColors.c
            val disabledContentColor = defaultColors.d
            // Only the container colour is replaced, with p from the colour scheme; the other
            // three slots keep defaultColors b, c and d.
            val colors = defaultColors.a(containerColor, defaultColors.b, disabledContainerColor, disabledContentColor)
            val firstLabel = org.jetbrains.compose.resources.s_2.i(
                SudokuStrings.primaryButtonLabel.value as org.jetbrains.compose.resources.B_2,
                composerImpl
            )
            val localTypography = Y3_2.a
            val firstStyle = (composerImpl.k(localTypography) as W3_2).h
            val firstColor = (composerImpl.k(localColorScheme) as S_2).a
            val firstIcon = GameIcons.firstButtonIcon()
            // Only the first button is selected. Both buttons are enabled and share style h and
            // colour a, so only selection, label and icon set them apart.
            val firstButton = IndicatorButton(
                text = firstLabel,
                textStyle = firstStyle,
                isSelected = true,
                isEnabled = true,
                color = firstColor,
                icon = firstIcon,
                onClick = onFirstClick
            )
            val secondLabel = org.jetbrains.compose.resources.s_2.i(
                SudokuStrings.secondaryButtonLabel.value as org.jetbrains.compose.resources.B_2,
                composerImpl
            )
            val secondStyle = (composerImpl.k(localTypography) as W3_2).h
            val secondColor = (composerImpl.k(localColorScheme) as S_2).a
            val secondIcon = SudokuDrawables.secondaryButtonIcon.value as org.jetbrains.compose.resources.e_2
            val secondButton = IndicatorButton(
                text = secondLabel,
                textStyle = secondStyle,
                isSelected = false,
                isEnabled = true,
                color = secondColor,
                icon = secondIcon,
                onClick = onSecondClick
            )
            val buttons = listOf(firstButton, secondButton)
            val lightColors = MaterialColorSchemes.lightColorScheme
            val darkColors = MaterialColorSchemes.darkColorScheme
            // The content is GameResultsContent in variant 0, which passes difficulty, subtitle
            // and elapsedCount to GameHeader.render. It is wrapped by b_2.c under key 1595910257.
            val content = androidx.compose.runtime.internal.b_2.c(
                1595910257, composerImpl,
                GameResultsContent(difficulty, subtitle, elapsedCount, 0)
            )
            // IndicatorButton.$stable is shifted left by 3 and merged into the fixed mask. With
            // $stable 1 this gives 8 or 0xc36006 = 0xc3600e, and with 0 it stays 0xc36006.
            val buttonFlags = (IndicatorButton.`$stable` shl 3) or 0xc36006
            // onFirstClick goes to the dialog as its own argument as well as being the first
            // button's handler, so the same lambda can be reached from both places.
            drawConfirmDialog(
                null, title, null, colors, null, dialogWidth, null, offset, onFirstClick, 0.0f, spacing,
                buttons, null, null, lightColors, darkColors, false, content, composerImpl, 196608, buttonFlags, 78421
            )
        }
        return Unit
    }
}
