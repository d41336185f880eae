/*
 * Holds one ready-made content lambda per game, typed RowScope.() -> Unit so it can be passed
 * straight into the content slot of a row-based composable such as a Material button. Every lambda
 * emits a single Text with identical styling; only the title string differs. They are vals on an
 * object, so each is created once, shared by every caller, and reads no caller state.
 */
package app.games.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.currentComposer
import util.AppUtils

/**
 * Button contents for the game list: each one shows the game's title in bold.
 */
object GameButtonContent {

    /**
     * The colour is fixed to white rather than taken from the host's content colour, so whatever
     * background the caller draws must contrast with it.
     */
    val CROSSWORD: @Composable RowScope.() -> Unit = {
        Text(
            "Crossword Game",
            modifier = Modifier.padding(vertical = 8.dp),
            fontFamily = AppUtils.createBrandFontFamily(currentComposer),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            color = Color.White
        )
    }

    /**
     * Nothing here wraps the font lookup in remember, so AppUtils.createBrandFontFamily is called
     * again on every composition of this lambda.
     */
    val SLIDE_PUZZLE: @Composable RowScope.() -> Unit = {
        Text(
            "Slide Puzzle Game",
            modifier = Modifier.padding(vertical = 8.dp),
            fontFamily = AppUtils.createBrandFontFamily(currentComposer),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            color = Color.White
        )
    }

    val TETRIS: @Composable RowScope.() -> Unit = {
        Text(
            "Tetris Game",
            modifier = Modifier.padding(vertical = 8.dp),
            fontFamily = AppUtils.createBrandFontFamily(currentComposer),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            color = Color.White
        )
    }

    /**
     * From here on color is listed before fontWeight; all arguments are named, so the order has no
     * effect on what is drawn.
     */
    val WORD_SEARCH: @Composable RowScope.() -> Unit = {
        Text(
            "Word Search",
            modifier = Modifier.padding(vertical = 8.dp),
            fontFamily = AppUtils.createBrandFontFamily(currentComposer),
            fontSize = 18.sp,
            color = Color.White,
            fontWeight = FontWeight.Bold
        )
    }

    val BREAKOUT: @Composable RowScope.() -> Unit = {
        Text(
            "Breakout",
            modifier = Modifier.padding(vertical = 8.dp),
            fontFamily = AppUtils.createBrandFontFamily(currentComposer),
            fontSize = 18.sp,
            color = Color.White,
            fontWeight = FontWeight.Bold
        )
    }

    /**
     * As a RowScope extension, this lambda can only be invoked inside a row-like scope; calling it
     * anywhere else does not compile.
     */
    val SNAKE: @Composable RowScope.() -> Unit = {
        Text(
            "Snake",
            modifier = Modifier.padding(vertical = 8.dp),
            fontFamily = AppUtils.createBrandFontFamily(currentComposer),
            fontSize = 18.sp,
            color = Color.White,
            fontWeight = FontWeight.Bold
        )
    }

    val SPACESHIP: @Composable RowScope.() -> Unit = {
        Text(
            "Spaceship",
            modifier = Modifier.padding(vertical = 8.dp),
            fontFamily = AppUtils.createBrandFontFamily(currentComposer),
            fontSize = 18.sp,
            color = Color.White,
            fontWeight = FontWeight.Bold
        )
    }

    /**
     * No maxLines or overflow is set, so in a narrow button a long title like this wraps onto
     * further lines, and each extra line adds to the height.
     */
    val GUESS_OR_HANG: @Composable RowScope.() -> Unit = {
        Text(
            "Guess Or Hang",
            modifier = Modifier.padding(vertical = 8.dp),
            fontFamily = AppUtils.createBrandFontFamily(currentComposer),
            fontSize = 18.sp,
            color = Color.White,
            fontWeight = FontWeight.Bold
        )
    }

    /**
     * currentComposer is only readable during composition, so the font lookup can run only while
     * this lambda is being composed.
     */
    val WORDSCAPE: @Composable RowScope.() -> Unit = {
        Text(
            "Wordscape",
            modifier = Modifier.padding(vertical = 8.dp),
            fontFamily = AppUtils.createBrandFontFamily(currentComposer),
            fontSize = 18.sp,
            color = Color.White,
            fontWeight = FontWeight.Bold
        )
    }

    val CONNECT_FOUR: @Composable RowScope.() -> Unit = {
        Text(
            "Connect Four",
            modifier = Modifier.padding(vertical = 8.dp),
            fontFamily = AppUtils.createBrandFontFamily(currentComposer),
            fontSize = 18.sp,
            color = Color.White,
            fontWeight = FontWeight.Bold
        )
    }

    /**
     * The 18 sp size scales with the user's font-scale setting while the 8 dp padding does not; at
     * a font scale of 2 the text doubles but the padding stays 8 dp.
     */
    val POOL: @Composable RowScope.() -> Unit = {
        Text(
            "Pool Game",
            modifier = Modifier.padding(vertical = 8.dp),
            fontFamily = AppUtils.createBrandFontFamily(currentComposer),
            fontSize = 18.sp,
            color = Color.White,
            fontWeight = FontWeight.Bold
        )
    }

    val DOMINO: @Composable RowScope.() -> Unit = {
        Text(
            "Domino Game",
            modifier = Modifier.padding(vertical = 8.dp),
            fontFamily = AppUtils.createBrandFontFamily(currentComposer),
            fontSize = 18.sp,
            color = Color.White,
            fontWeight = FontWeight.Bold
        )
    }

    val YAHTZEE: @Composable RowScope.() -> Unit = {
        Text(
            "Yahtzee Game",
            modifier = Modifier.padding(vertical = 8.dp),
            fontFamily = AppUtils.createBrandFontFamily(currentComposer),
            fontSize = 18.sp,
            color = Color.White,
            fontWeight = FontWeight.Bold
        )
    }

    /**
     * From here the title goes through the named text parameter, which is the same first parameter
     * the earlier entries pass by position.
     */
    val BLACKJACK: @Composable RowScope.() -> Unit = {
        Text(
            text = "Blackjack",
            modifier = Modifier.padding(vertical = 8.dp),
            fontFamily = AppUtils.createBrandFontFamily(currentComposer),
            fontSize = 18.sp,
            color = Color.White,
            fontWeight = FontWeight.Bold
        )
    }

    /**
     * Each entry is independent of the others, so they can be reordered or removed without
     * changing what any remaining one draws.
     */
    val SOLITAIRE: @Composable RowScope.() -> Unit = {
        Text(
            text = "Solitaire",
            modifier = Modifier.padding(vertical = 8.dp),
            fontFamily = AppUtils.createBrandFontFamily(currentComposer),
            fontSize = 18.sp,
            color = Color.White,
            fontWeight = FontWeight.Bold
        )
    }
}
