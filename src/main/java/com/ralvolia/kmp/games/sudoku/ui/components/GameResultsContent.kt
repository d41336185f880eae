/*
 * Draws one of four result layouts from a single two-argument function object, picking the layout
 * by variant each time invoke runs. The three untyped fields hold different types in each variant.
 * Variant 0 passes a GameDifficulty, a String and an Int to GameHeader.render. Variant 1 turns two
 * lists and a time into three icon, label and value rows. Variant 2 turns a list, a time and a
 * title into a header row and two InfoRow lines. Any other variant draws the text returned by a
 * label function. Every branch may skip drawing according to the low bits of p2, and every branch
 * returns Unit.
 */
package com.ralvolia.kmp.games.sudoku.ui.components

import androidx.compose.foundation.layout.A0_2
import androidx.compose.foundation.layout.D0_2
import androidx.compose.foundation.layout.G0_2
import androidx.compose.material3.S_2
import androidx.compose.material3.U_2
import androidx.compose.material3.W3_2
import androidx.compose.material3.Y3_2
import androidx.compose.material3.i1_2
import androidx.compose.material3.z3_2
import androidx.compose.ui.text.K_2

import com.ralvolia.core.ui.recyclerview.loop.layout.TextBindingAdapters
import com.ralvolia.kmp.games.sudoku.model.GameDifficulty
import com.ralvolia.kmp.games.branolin.ui.components.InfoRow
import commonres.CommonDrawables
import commonres.CommonStrings
import app.ui.theme2.Dimens
import app.ui.theme2.DimensDefaults
import formatting.TimeFormatter
import icons.GameIcons
import sudokures.SudokuDrawables
import sudokures.SudokuStrings

/**
 * Composable content lambda shared by several result screens; [variant] selects what is drawn.
 */
class GameResultsContent : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke: 0, 1 and 2 each have their own layout, and every other value
     * falls to the label-function branch. The secondary constructors fix it at 2 and 1, so only
     * the four-argument constructor can produce 0 or any other value.
     */
    val variant: Int
    /**
     * Holds a GameDifficulty for variant 0, a list whose size is shown for variants 1 and 2, and a
     * three-argument label function for any other variant. secondarySudokuResult and sudokuResult
     * change meaning the same way. The casts in invoke are the only check, so a field of the wrong
     * type for the chosen variant throws ClassCastException when drawing, not at construction.
     */
    val primarySudokuResult: Any?
    val secondarySudokuResult: Any?
    val sudokuResult: Int

    /**
     * Stores the four values as given, with no checks. The caller must match types to variant. For
     * 0 that is a GameDifficulty, a String and the Int passed to GameHeader. For any variant
     * outside 0 to 2 it is a label function, its argument and an Int whose bit 12 becomes the
     * flags handed to that function.
     */
    constructor(primarySudokuResult: Any?, secondarySudokuResult: Any?, sudokuResult: Int, variant: Int) {
        this.variant = variant
        this.primarySudokuResult = primarySudokuResult
        this.secondarySudokuResult = secondarySudokuResult
        this.sudokuResult = sudokuResult
    }

    /**
     * Builds the variant 2 layout. Only the size of items is read, for the count line. time goes
     * through TimeFormatter.format, and title is drawn beside the header icon.
     */
    constructor(items: List<*>, time: Int, title: String) {
        this.variant = 2
        this.primarySudokuResult = items
        this.sudokuResult = time
        this.secondarySudokuResult = title
    }

    /**
     * Builds the variant 1 layout. The first row formats time. The second row shows the size of
     * usedItems against the literal "/4". The third row shows the size of countedItems. Only the
     * sizes of the lists are read, never their elements.
     */
    constructor(usedItems: List<*>, countedItems: List<*>, time: Int) {
        this.variant = 1
        this.sudokuResult = time
        this.primarySudokuResult = usedItems
        this.secondarySudokuResult = countedItems
    }

    /**
     * p1 is cast to the composer and p2 to a Number of flags in every branch, so calling invoke
     * with other types throws before anything is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.k_2
                // When the low two bits of p2 equal 2 and D() returns true, only T() runs and
                // GameHeader is not drawn. For example, p2 = 6 gives 6 and 3 = 2, so D() decides.
                // p2 = 1 or 3 always draws.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.o_2).D()) {
                    (composer as androidx.compose.runtime.o_2).T()
                } else {
                    // Both spacings are read through k(localDimens) on every call:
                    // mediumLargerSpacing for a_2.d and smallestSpacing for b_2.t. A different
                    // Dimens value changes them without touching this class.
                    val baseModifier = androidx.compose.ui.n_2.a
                    val localDimens = DimensDefaults.LocalDimens
                    // The fields are cast to GameDifficulty and String here, so this branch needs
                    // the four-argument constructor with variant 0, which is how GameStatusContent
                    // builds it.
                    GameHeader.render(
                        androidx.compose.foundation.layout.b_2.t(
                            androidx.media3.common.a_2.d(
                                baseModifier,
                                ((composer as androidx.compose.runtime.o_2).k(localDimens) as Dimens).mediumLargerSpacing,
                                composer, baseModifier, 1.0f
                            ),
                            ((composer as androidx.compose.runtime.o_2).k(localDimens) as Dimens).smallestSpacing
                        ),
                        primarySudokuResult as GameDifficulty,
                        secondarySudokuResult as String, sudokuResult, composer, 0, 0
                    )
                }
                return Unit
            }
            1 -> {
                val composer = p1 as androidx.compose.runtime.k_2
                // The same skip rule applies here, and it covers all three rows at once: either
                // every row is drawn or none is.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.o_2).D()) {
                    (composer as androidx.compose.runtime.o_2).T()
                } else {
                    val baseModifier = androidx.compose.ui.n_2.a
                    val localDimens = DimensDefaults.LocalDimens
                    // Each row builds its own modifier with the same a_2.d call and the same
                    // mediumLargerSpacing, so all three rows get equal spacing.
                    val firstRowModifier = androidx.media3.common.a_2.d(
                        baseModifier,
                        ((composer as androidx.compose.runtime.o_2).k(localDimens) as Dimens).mediumLargerSpacing,
                        composer, baseModifier, 1.0f
                    )
                    // Alignment, arrangement, nodeFactory and the four setters are declared once
                    // in the first row and reused by rows two and three. Moving or deleting the
                    // first row means moving these declarations as well.
                    val verticalAlignment = androidx.compose.ui.b_2.k
                    val horizontalArrangement = androidx.compose.foundation.layout.k_2.a
                    // Every row asks for its measure policy with the same arrangement, alignment
                    // and flag 48, so the three rows lay out their children identically.
                    val firstRowPolicy = A0_2.b(horizontalArrangement, verticalAlignment, composer, 48)
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    // The key hash and locals are read before e0() so that, once the node is set
                    // up, the stored hash can be compared with P(). Only a mismatch, or O being
                    // true, triggers m_2.C.
                    val firstRowKeyHash = composerImpl.P
                    val firstRowLocals = composerImpl.m()
                    val firstRowContentModifier = androidx.compose.ui.a_2.d(composer, firstRowModifier)
                    val nodeFactory = androidx.compose.ui.node.g_2.b
                    // First row: time
                    composerImpl.e0()
                    // O chooses between the two setup paths: l(nodeFactory) when true, n0()
                    // otherwise. In every row the setters then run in the same order: policy,
                    // locals, key hash, modifier.
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.n0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.g_2.g
                    androidx.compose.runtime.d_2.P(composer, firstRowPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.g_2.f
                    androidx.compose.runtime.d_2.P(composer, firstRowLocals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.g_2.j
                    if (composerImpl.O || composerImpl.P() != firstRowKeyHash) {
                        androidx.activity.compose.m_2.C(firstRowKeyHash, composerImpl, firstRowKeyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.g_2.d
                    androidx.compose.runtime.d_2.P(composer, firstRowContentModifier, setModifier)
                    val rowScope = D0_2.a
                    // iconSize 24 and the iconSpacing of 8 below are reused by the icons and
                    // spacers of rows two and three, so all three icons share one size and one gap
                    // to their label.
                    val iconSize = 24f
                    val firstIconModifier = G0_2.o(baseModifier, iconSize)
                    // The icon has a null description and takes the colour B(composer).q, the same
                    // value used for the label text beside it.
                    i1_2.a(
                        org.jetbrains.compose.resources.j_2.a(GameIcons.timerIcon(), composer, 0), null, firstIconModifier,
                        androidx.compose.material3.e_2.B(composer).q, composer, 432, 0
                    )
                    val iconSpacing = 8f
                    androidx.compose.foundation.layout.b_2.e(composer, G0_2.s(baseModifier, iconSpacing))
                    val timeLabel = org.jetbrains.compose.resources.s_2.i(
                        SudokuStrings.timeLabel.value as org.jetbrains.compose.resources.B_2,
                        composer
                    )
                    val timeLabelStyle = androidx.compose.material3.e_2.E(composer).k
                    val timeLabelWeight = androidx.compose.ui.text.font.y_2(500)
                    // Labels use weight 500 and colour B(composer).q, while values use weight 700
                    // and B(composer).a. Both read their style from E(composer).k, so only weight
                    // and colour distinguish label from value.
                    z3_2.b(
                        timeLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        K_2.a(
                            timeLabelStyle, androidx.compose.material3.e_2.B(composer).q, 0L, timeLabelWeight, null, null, 0L, null, null, 0,
                            0L, null, null, 16777210
                        ), composer, 0, 0, 65534
                    )
                    // The spacer sized by rowScope.a with 1.0 and true sits between label and
                    // value in all three rows.
                    androidx.compose.foundation.layout.b_2.e(composer, rowScope.a(baseModifier, 1.0f, true))
                    // sudokuResult is passed straight to TimeFormatter.format, so its unit and
                    // text layout are decided there, not in this class.
                    val timeValue = TimeFormatter.format(sudokuResult)
                    val timeValueStyle = androidx.compose.material3.e_2.E(composer).k
                    val timeValueWeight = androidx.compose.ui.text.font.y_2(700)
                    z3_2.b(
                        timeValue, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        K_2.a(
                            timeValueStyle, androidx.compose.material3.e_2.B(composer).a, 0L, timeValueWeight, null, null, 0L, null, null,
                            0, 0L, null, null, 16777210
                        ), composer, 0, 0, 65534
                    )
                    // q(true) closes the row opened by e0(). Each of the three rows keeps this
                    // pairing, so a new row needs the full sequence from its modifier down to
                    // q(true).
                    composerImpl.q(true)
                    // Second row: used items out of four
                    val secondRowModifier = androidx.media3.common.a_2.d(
                        baseModifier, (composerImpl.k(localDimens) as Dimens).mediumLargerSpacing, composer, baseModifier,
                        1.0f
                    )
                    // The second row repeats the first row's setup step for step, differing only
                    // in its own policy, key hash, locals and modifier values.
                    val secondRowPolicy = A0_2.b(horizontalArrangement, verticalAlignment, composer, 48)
                    val secondRowKeyHash = composerImpl.P
                    val secondRowLocals = composerImpl.m()
                    val secondRowContentModifier = androidx.compose.ui.a_2.d(composer, secondRowModifier)
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.n0()
                    }
                    androidx.compose.runtime.d_2.P(composer, secondRowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.d_2.P(composer, secondRowLocals, setLocals)
                    if (composerImpl.O || composerImpl.P() != secondRowKeyHash) {
                        androidx.activity.compose.m_2.C(secondRowKeyHash, composerImpl, secondRowKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d_2.P(composer, secondRowContentModifier, setModifier)
                    val secondIconModifier = G0_2.o(baseModifier, iconSize)
                    // The quota icon is loaded from SudokuDrawables, while the first row's timer
                    // icon comes from GameIcons.timerIcon(). Tint, size and flags are otherwise
                    // identical.
                    i1_2.a(
                        org.jetbrains.compose.resources.j_2.a(
                            SudokuDrawables.quotaIcon.value as org.jetbrains.compose.resources.e_2,
                            composer, 0
                        ), null, secondIconModifier, androidx.compose.material3.e_2.B(composer).q, composer, 432, 0
                    )
                    androidx.compose.foundation.layout.b_2.e(composer, G0_2.s(baseModifier, iconSpacing))
                    val quotaLabel = org.jetbrains.compose.resources.s_2.i(
                        SudokuStrings.quotaLabel.value as org.jetbrains.compose.resources.B_2,
                        composer
                    )
                    val quotaLabelStyle = androidx.compose.material3.e_2.E(composer).k
                    val quotaLabelWeight = androidx.compose.ui.text.font.y_2(500)
                    z3_2.b(
                        quotaLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        K_2.a(
                            quotaLabelStyle, androidx.compose.material3.e_2.B(composer).q, 0L, quotaLabelWeight, null, null, 0L, null, null,
                            0, 0L, null, null, 16777210
                        ), composer, 0, 0, 65534
                    )
                    androidx.compose.foundation.layout.b_2.e(composer, rowScope.a(baseModifier, 1.0f, true))
                    // Only the size of primarySudokuResult is read; it is handed to a_2.k together
                    // with the literal "/4". The "/4" stays fixed whatever the list holds.
                    val quotaValue = androidx.media3.common.a_2.k((primarySudokuResult as List<*>).size, "/4")
                    val quotaValueStyle = androidx.compose.material3.e_2.E(composer).k
                    val quotaValueWeight = androidx.compose.ui.text.font.y_2(700)
                    z3_2.b(
                        quotaValue, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        K_2.a(
                            quotaValueStyle, androidx.compose.material3.e_2.B(composer).a, 0L, quotaValueWeight, null, null, 0L, null, null,
                            0, 0L, null, null, 16777210
                        ), composer, 0, 0, 65534
                    )
                    composerImpl.q(true)
                    // Third row: counted items
                    val thirdRowModifier = androidx.media3.common.a_2.d(
                        baseModifier, (composerImpl.k(localDimens) as Dimens).mediumLargerSpacing, composer, baseModifier,
                        1.0f
                    )
                    // The third row repeats the same setup again, reusing nodeFactory and the
                    // setters declared in the first row.
                    val thirdRowPolicy = A0_2.b(horizontalArrangement, verticalAlignment, composer, 48)
                    val thirdRowKeyHash = composerImpl.P
                    val thirdRowLocals = composerImpl.m()
                    val thirdRowContentModifier = androidx.compose.ui.a_2.d(composer, thirdRowModifier)
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.n0()
                    }
                    androidx.compose.runtime.d_2.P(composer, thirdRowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.d_2.P(composer, thirdRowLocals, setLocals)
                    if (composerImpl.O || composerImpl.P() != thirdRowKeyHash) {
                        androidx.activity.compose.m_2.C(thirdRowKeyHash, composerImpl, thirdRowKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d_2.P(composer, thirdRowContentModifier, setModifier)
                    val thirdIconModifier = G0_2.o(baseModifier, iconSize)
                    i1_2.a(
                        org.jetbrains.compose.resources.j_2.a(
                            SudokuDrawables.countIcon.value as org.jetbrains.compose.resources.e_2,
                            composer, 0
                        ), null, thirdIconModifier, androidx.compose.material3.e_2.B(composer).q, composer, 432, 0
                    )
                    androidx.compose.foundation.layout.b_2.e(composer, G0_2.s(baseModifier, iconSpacing))
                    val countLabel = org.jetbrains.compose.resources.s_2.i(
                        SudokuStrings.countLabel.value as org.jetbrains.compose.resources.B_2,
                        composer
                    )
                    val countLabelStyle = androidx.compose.material3.e_2.E(composer).k
                    val countLabelWeight = androidx.compose.ui.text.font.y_2(500)
                    z3_2.b(
                        countLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        K_2.a(
                            countLabelStyle, androidx.compose.material3.e_2.B(composer).q, 0L, countLabelWeight, null, null, 0L, null, null,
                            0, 0L, null, null, 16777210
                        ), composer, 0, 0, 65534
                    )
                    androidx.compose.foundation.layout.b_2.e(composer, rowScope.a(baseModifier, 1.0f, true))
                    // The third row shows the plain size of secondarySudokuResult: a list of 5
                    // counted items gives "5", and an empty list gives "0".
                    val countValue = (secondarySudokuResult as List<*>).size.toString()
                    val countValueStyle = androidx.compose.material3.e_2.E(composer).k
                    val countValueWeight = androidx.compose.ui.text.font.y_2(700)
                    z3_2.b(
                        countValue, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        K_2.a(
                            countValueStyle, androidx.compose.material3.e_2.B(composer).a, 0L, countValueWeight, null, null, 0L, null, null,
                            0, 0L, null, null, 16777210
                        ), composer, 0, 0, 65534
                    )
                    // This closes the last row. The branch emits its three rows one after another
                    // with no container of its own, so the caller's layout decides how they are
                    // arranged.
                    composerImpl.q(true)
                }
                return Unit
            }
            2 -> {
                val composer = p1 as androidx.compose.runtime.k_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.o_2).D()) {
                    (composer as androidx.compose.runtime.o_2).T()
                } else {
                    val baseModifier = androidx.compose.ui.n_2.a
                    // Unlike the variant 1 rows, the header uses fixed numbers (1.0, 8 and 16 with
                    // mask 5) instead of spacings read from Dimens.
                    val headerModifier = androidx.compose.foundation.layout.b_2.x(
                        G0_2.e(baseModifier, 1.0f), 0.0f, 8f,
                        0.0f, 16f, 5
                    )
                    val verticalAlignment = androidx.compose.ui.b_2.k
                    // The header's policy takes arrangement k_2.e and flag 54, where the variant 1
                    // rows use k_2.a and 48.
                    val headerPolicy = A0_2.b(androidx.compose.foundation.layout.k_2.e, verticalAlignment, composer, 54)
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    val keyHash = composerImpl.P
                    val locals = composerImpl.m()
                    val headerContentModifier = androidx.compose.ui.a_2.d(composer, headerModifier)
                    val nodeFactory = androidx.compose.ui.node.g_2.b
                    // Header row: icon and title
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.n0()
                    }
                    androidx.compose.runtime.d_2.P(composer, headerPolicy, androidx.compose.ui.node.g_2.g)
                    androidx.compose.runtime.d_2.P(composer, locals, androidx.compose.ui.node.g_2.f)
                    val setKeyHash = androidx.compose.ui.node.g_2.j
                    if (composerImpl.O || composerImpl.P() != keyHash) {
                        androidx.activity.compose.m_2.C(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d_2.P(composer, headerContentModifier, androidx.compose.ui.node.g_2.d)
                    val iconModifier = androidx.compose.foundation.layout.b_2.x(
                        baseModifier, 0.0f, 0.0f, 4f, 0.0f,
                        11
                    )
                    val titleIcon = org.jetbrains.compose.resources.j_2.a(
                        CommonDrawables.titleIcon.value as org.jetbrains.compose.resources.e_2,
                        composer, 0
                    )
                    val localColorScheme = U_2.a
                    // The icon and title take their colours a and o from the S_2 read through
                    // k(U_2.a), and the title style h from the W3_2 read through k(Y3_2.a). The
                    // title text is secondarySudokuResult cast to String, so this variant needs a
                    // String there.
                    i1_2.a(titleIcon, null, iconModifier, (composerImpl.k(localColorScheme) as S_2).a, composer, 432, 0)
                    val titleStyle = K_2.a(
                        (composerImpl.k(Y3_2.a) as W3_2).h, (composerImpl.k(localColorScheme) as S_2).o, 0L, null, null, null, 0L, null,
                        null, 0, 0L, null, null, 16777214
                    )
                    z3_2.b(
                        secondarySudokuResult as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, titleStyle, composer, 0, 0, 65534
                    )
                    // q(true) closes only the header row, so the two InfoRow lines that follow are
                    // emitted outside it.
                    composerImpl.q(true)
                    // The count line shows the size of primarySudokuResult: 3 items give "3". Its
                    // label comes from TextBindingAdapters.countLabel(), not the
                    // SudokuStrings.countLabel that variant 1 uses.
                    InfoRow.render(
                        SudokuDrawables.countIcon.value as org.jetbrains.compose.resources.e_2,
                        org.jetbrains.compose.resources.s_2.i(TextBindingAdapters.countLabel(), composer),
                        (primarySudokuResult as List<*>).size.toString(), composer, 0
                    )
                    // A spacer built by G0_2.f with 24 separates the count line from the time
                    // line.
                    androidx.compose.foundation.layout.b_2.e(composer, G0_2.f(baseModifier, 24f))
                    val timerIcon = GameIcons.timerIcon()
                    // The time line uses CommonStrings.timeLabel, while variant 1 uses
                    // SudokuStrings.timeLabel. Both format sudokuResult the same way with
                    // TimeFormatter.format.
                    InfoRow.render(
                        timerIcon,
                        org.jetbrains.compose.resources.s_2.i(
                            CommonStrings.timeLabel.value as org.jetbrains.compose.resources.B_2,
                            composer
                        ), TimeFormatter.format(sudokuResult), composer, 0
                    )
                }
                return Unit
            }
            else -> {
                // This branch is reached for every variant other than 0, 1 and 2, and only the
                // four-argument constructor can produce such a value.
                val composer = p1 as androidx.compose.runtime.k_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.o_2).D()) {
                    (composer as androidx.compose.runtime.o_2).T()
                } else {
                    // Text produced by the supplied composable label function
                    val labelFlags = (sudokuResult shr 9) and 8
                    // The cast checks only that primarySudokuResult is a Function3. Its parameter
                    // and return types are unchecked, so a provider that returns something other
                    // than a String fails at the as String cast below.
                    @Suppress("UNCHECKED_CAST")
                    val labelProvider = primarySudokuResult as Function3<Any?, Any?, Any?, Any?>
                    // labelFlags keeps only bit 12 of sudokuResult, moved to bit 3. For example,
                    // 4096 shr 9 is 8, and 8 and 8 is 8, while 512 shr 9 is 1, and 1 and 8 is 0.
                    // The provider receives secondarySudokuResult, the composer and these flags.
                    // Its text is drawn with no style argument, unlike the other z3_2.b calls in
                    // this class, which all pass one.
                    z3_2.b(
                        labelProvider.invoke(secondarySudokuResult, composer, labelFlags) as String, null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
                return Unit
            }
        }
    }
}
