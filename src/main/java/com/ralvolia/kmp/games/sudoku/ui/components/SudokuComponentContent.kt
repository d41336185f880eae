/*
 * Supplies the body of two sudoku composables as a single Function3: the value of kind, fixed by
 * whichever public constructor built the object, decides whether invoke lays out the button or the
 * card. Callers pass a layout scope, the composer and a Number of changed flags, and the whole
 * body is skipped when those flags and the composer allow it. Otherwise invoke builds nested
 * layout nodes in a strict order of start, configure and close. Sizes come from composition
 * locals, and drawables and strings come from the resource objects. image and content are stored
 * untyped and cast back in invoke, so the constructor that set kind also fixes their runtime
 * types.
 */
package com.ralvolia.kmp.games.sudoku.ui.components

import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.A0_2
import androidx.compose.foundation.layout.C0_2
import androidx.compose.foundation.layout.D0_2
import androidx.compose.foundation.layout.G0_2
import androidx.compose.material.Q0_2
import androidx.compose.material.m2_2
import androidx.compose.material3.S_2
import androidx.compose.material3.U_2
import androidx.compose.material3.W3_2
import androidx.compose.material3.Y3_2
import androidx.compose.material3.i1_2
import androidx.compose.material3.z3_2
import androidx.compose.ui.graphics.G
import androidx.compose.ui.graphics.J_2
import androidx.compose.ui.graphics.e0_2
import androidx.compose.ui.text.K_2
import commonresources.CommonDrawables
import shapes.Shapes
import sudokuresources.SudokuDrawables
import sudokuresources.SudokuStrings
import app.ui.theme2.Dimens
import app.ui.theme2.DimensDefaults

/**
 * Composable content lambda shared by two sudoku components:
 * kind 0 is the content of a button (icon, optional extra content and label),
 * kind 1 is the content of a card (background image, header, subtitle, action icon and ribbon label).
 */
class SudokuComponentContent private constructor(
    val kind: Int,
    val contentColor: Long,
    val text: String,
    val image: Any,
    val content: Any?
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Card constructor: sets kind to 1, so invoke later casts image to a painter_c_2 and content
     * to material3.x_2. Passing mismatched objects is impossible here because the parameter types
     * already enforce them.
     */
    constructor(
        image: androidx.compose.ui.graphics.painter.c_2,
        contentColor: Long,
        content: androidx.compose.material3.x_2,
        text: String
    ) : this(1, contentColor, text, image, content)

    /**
     * Button constructor: sets kind to 0. The image is a compose-resources e_2 reference that
     * invoke loads through j_2.a. content may be null, in which case no extra composable is drawn
     * inside the icon box.
     */
    constructor(
        text: String,
        image: org.jetbrains.compose.resources.e_2,
        contentColor: Long,
        content: Function2<*, *, *>?
    ) : this(0, contentColor, text, image, content)

    /**
     * p1 is the layout scope, p2 the composer and p3 the changed flags. Each cast throws
     * ClassCastException if a caller passes another type, and p3 must be a Number or the body
     * never runs.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // These alignment values are read once and shared by both branches. verticalCenter feeds
        // the button column arrangement as well as every card row.
        val horizontalCenter = androidx.compose.ui.b_2.n
        val content = this.content
        val center = androidx.compose.ui.b_2.e
        val verticalCenter = androidx.compose.ui.b_2.k
        val image = this.image
        // Only the private constructor can set kind, and the public constructors pass only 0 or 1.
        // The else branch therefore sees only the card.
        when (this.kind) {
            0 -> {
                val buttonScope = p1 as C0_2
                val composer = p2 as androidx.compose.runtime.k_2
                // Worked example of the skip test: with changed = 16, 16 and 0x11 is 16, so the
                // body is skipped only if D() also returns true. With changed = 17, the result is
                // 17 and the body always composes.
                val changed = (p3 as Number).toInt()
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.o_2).D()) {
                    (composer as androidx.compose.runtime.o_2).T()
                } else {
                    val startArrangement = androidx.compose.foundation.layout.k_2.a
                    // The column places its two children, the icon box and the label, 4f apart
                    // using verticalCenter.
                    val columnArrangement = androidx.compose.foundation.layout.k_2.i(4f, verticalCenter)
                    val modifier = androidx.compose.ui.n_2.a
                    val columnModifier = G0_2.e(modifier, 1.0f)
                    // The measure policy is built before the node starts, because it is written
                    // into the node right after e0 and l or n0.
                    val measurePolicy = androidx.compose.foundation.layout.u_2.a(
                        columnArrangement,
                        horizontalCenter,
                        composer,
                        54
                    )
                    // One cast to o_2 serves all the node plumbing below. The plain composer
                    // reference is still what goes to the library calls.
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    val currentCompositeKeyHash = composerImpl.P
                    val compositionLocalMap = composerImpl.m()
                    val materializedModifier = androidx.compose.ui.a_2.d(composer, columnModifier)
                    val factory = androidx.compose.ui.node.g_2.b
                    // Every layout node in this class repeats the same sequence. It captures P and
                    // m(), materializes the modifier, calls e0, then calls l(factory) when O is
                    // true or n0() when it is false. Finally it writes the policy, locals, key
                    // hash and modifier through the g_2 setters. New children must copy this order
                    // and get a matching true closing later.
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.n0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.g_2.g
                    androidx.compose.runtime.d_2.P(composer, measurePolicy, setMeasurePolicy)
                    val setCompositionLocalMap = androidx.compose.ui.node.g_2.f
                    androidx.compose.runtime.d_2.P(composer, compositionLocalMap, setCompositionLocalMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.g_2.j
                    // The key-hash setter runs only when O is true or when P() no longer equals
                    // the hash captured before e0. Otherwise that write is skipped.
                    if (composerImpl.O || composerImpl.P() != currentCompositeKeyHash) {
                        androidx.activity.compose.m_2.C(
                            currentCompositeKeyHash,
                            composerImpl,
                            currentCompositeKeyHash,
                            setCompositeKeyHash
                        )
                    }
                    val setModifier = androidx.compose.ui.node.g_2.d
                    androidx.compose.runtime.d_2.P(composer, materializedModifier, setModifier)

                    // The button branch reads sizes from DimensDefaults.LocalDimens through
                    // composerImpl.k. The card branch reads its spacing through
                    // io.ktor.util.pipeline.i.K(composer) instead, so a dimension change must be
                    // made in the right source for each kind.
                    val localDimens = DimensDefaults.LocalDimens
                    // The icon box is sized with sizeSmallest, while the icon inside it gets
                    // sizeSmall at 126. Changing either value alters how the icon sits in its
                    // centered box.
                    val iconBoxModifier = G0_2.o(modifier, (composerImpl.k(localDimens) as Dimens).sizeSmallest)
                    // The center alignment means the icon and any extra content are both centered
                    // in the box and stacked in the order they are composed.
                    val iconBoxPolicy = androidx.compose.foundation.layout.o_2.e(center, false)
                    val iconBoxKeyHash = composerImpl.P
                    val iconBoxLocalMap = composerImpl.m()
                    val iconBoxMaterialized = androidx.compose.ui.a_2.d(composer, iconBoxModifier)
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.n0()
                    }
                    androidx.compose.runtime.d_2.P(composer, iconBoxPolicy, setMeasurePolicy)
                    androidx.compose.runtime.d_2.P(composer, iconBoxLocalMap, setCompositionLocalMap)
                    if (composerImpl.O || composerImpl.P() != iconBoxKeyHash) {
                        androidx.activity.compose.m_2.C(iconBoxKeyHash, composerImpl, iconBoxKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.d_2.P(composer, iconBoxMaterialized, setModifier)

                    val iconModifier = G0_2.o(modifier, (composerImpl.k(localDimens) as Dimens).sizeSmall)
                    // image is cast back to e_2, which is safe only because kind 0 comes from the
                    // constructor at 48.
                    val iconPainter = org.jetbrains.compose.resources.j_2.a(
                        image as org.jetbrains.compose.resources.e_2,
                        composer,
                        0
                    )
                    val label = this.text
                    // The same text string is given to the icon call and, further down, to m2_2.b
                    // as the label, so a single constructor argument drives both.
                    Q0_2.a(iconPainter, label, iconModifier, this.contentColor, composer, 0, 0)
                    // The constant passed to a0 is paired with the q(false) at 138, so both calls
                    // wrap only the optional extra content. Keep the pair intact if the extra
                    // content moves.
                    composerImpl.a0(-1763819008)
                    @Suppress("UNCHECKED_CAST")
                    val extraContent = content as Function2<Any?, Any?, Any?>?
                    extraContent?.invoke(composer, 0)
                    // The q(false) closes the a0 pairing. The q(true) that follows finishes the
                    // icon box, so the extra content ends up inside that box, drawn after the
                    // icon.
                    composerImpl.q(false)
                    composerImpl.q(true)
                    // The label reads its color from U_2.a and its style from Y3_2.a on every
                    // composition. A theme change therefore reaches the label without any new
                    // constructor arguments.
                    m2_2.b(
                        label, null, (composerImpl.k(U_2.a) as S_2).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, (composerImpl.k(Y3_2.a) as W3_2).l, composer, 0, 0, 65530
                    )
                    // This closes the outer column that was started at 85, which leaves the button
                    // branch with two starts and two true closings.
                    composerImpl.q(true)
                }
                // Each branch returns from inside when, so nothing after when ever runs.
                return
            }

            else -> {
                // The card branch is the only one that reads content as colors, at 413, and it
                // expects content to be non-null.
                val cardScope = p1 as androidx.compose.foundation.layout.w_2
                val composer = p2 as androidx.compose.runtime.k_2
                val changed = (p3 as Number).toInt()
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.o_2).D()) {
                    (composer as androidx.compose.runtime.o_2).T()
                } else {
                    val modifier = androidx.compose.ui.n_2.a
                    val topStart = androidx.compose.ui.b_2.a
                    // The root box uses topStart alignment. The background image, the content
                    // column and the ribbon box are all its children, composed in that order, so
                    // each one draws over the one before.
                    val rootPolicy = androidx.compose.foundation.layout.o_2.e(topStart, false)
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    val rootKeyHash = composerImpl.P
                    val rootLocalMap = composerImpl.m()
                    val rootMaterialized = androidx.compose.ui.a_2.d(composer, modifier)
                    val factory = androidx.compose.ui.node.g_2.b
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.n0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.g_2.g
                    androidx.compose.runtime.d_2.P(composer, rootPolicy, setMeasurePolicy)
                    val setCompositionLocalMap = androidx.compose.ui.node.g_2.f
                    androidx.compose.runtime.d_2.P(composer, rootLocalMap, setCompositionLocalMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.g_2.j
                    if (composerImpl.O || composerImpl.P() != rootKeyHash) {
                        androidx.activity.compose.m_2.C(rootKeyHash, composerImpl, rootKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.g_2.d
                    androidx.compose.runtime.d_2.P(composer, rootMaterialized, setModifier)

                    // Background image filling the card
                    val boxScope = androidx.compose.foundation.layout.r_2.a
                    val contentScale = androidx.compose.ui.layout.m_2.a
                    // The background fills the box and is clipped with Shapes.rounded(12), so the
                    // card image gets rounded corners of 12 no matter what shape the image has.
                    val backgroundModifier = androidx.compose.ui.draw.a_2.c(G0_2.e(modifier, 1.0f), Shapes.rounded(12))
                    // image is cast to a painter here, which holds only for kind 1 objects built
                    // by the constructor at 41. The empty description applies to this decorative
                    // background.
                    androidx.compose.foundation.f_2.c(
                        image as androidx.compose.ui.graphics.painter.c_2, "", backgroundModifier, null,
                        contentScale, 0.0f, null, composer, 24624, 104
                    )

                    // spaceBetween is shared by the content column and the bottom row. In the
                    // column it pushes the header to the top and the bottom row to the bottom.
                    val spaceBetween = androidx.compose.foundation.layout.k_2.g
                    // The content column is padded with contentSpacing and contentPaddingVertical,
                    // both read from i.K(composer), so it sits inside the card edges over the
                    // background.
                    val contentModifier = androidx.compose.foundation.layout.b_2.u(
                        boxScope.b(modifier),
                        io.ktor.util.pipeline.i.K(composer).contentSpacing,
                        io.ktor.util.pipeline.i.K(composer).contentPaddingVertical
                    )
                    val start = androidx.compose.ui.b_2.m
                    val contentPolicy = androidx.compose.foundation.layout.u_2.a(spaceBetween, start, composer, 6)
                    val contentKeyHash = composerImpl.P
                    val contentLocalMap = composerImpl.m()
                    val contentMaterialized = androidx.compose.ui.a_2.d(composer, contentModifier)
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.n0()
                    }
                    androidx.compose.runtime.d_2.P(composer, contentPolicy, setMeasurePolicy)
                    androidx.compose.runtime.d_2.P(composer, contentLocalMap, setCompositionLocalMap)
                    if (composerImpl.O || composerImpl.P() != contentKeyHash) {
                        androidx.activity.compose.m_2.C(contentKeyHash, composerImpl, contentKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.d_2.P(composer, contentMaterialized, setModifier)

                    // Header row: badge and title
                    val headerArrangement = androidx.compose.foundation.layout.k_2.h(
                        io.ktor.util.pipeline.i.K(composer).contentSpacing,
                        start
                    )
                    val headerModifier = G0_2.e(modifier, 1.0f)
                    // The header row holds the badge box and the title, centered vertically and
                    // spaced by contentSpacing.
                    val headerPolicy = A0_2.b(headerArrangement, verticalCenter, composer, 48)
                    val headerKeyHash = composerImpl.P
                    val headerLocalMap = composerImpl.m()
                    val headerMaterialized = androidx.compose.ui.a_2.d(composer, headerModifier)
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.n0()
                    }
                    androidx.compose.runtime.d_2.P(composer, headerPolicy, setMeasurePolicy)
                    androidx.compose.runtime.d_2.P(composer, headerLocalMap, setCompositionLocalMap)
                    if (composerImpl.O || composerImpl.P() != headerKeyHash) {
                        androidx.activity.compose.m_2.C(headerKeyHash, composerImpl, headerKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.d_2.P(composer, headerMaterialized, setModifier)

                    // 4f serves as the elevation for the badge and for the inner layer of the
                    // action icon, while the outer action layer uses 2f.
                    val shadowElevation = 4f
                    // The same shape object is passed to the badge's two wrapping calls and later
                    // to the action icon's clip at 401, so all of these outlines match.
                    val shape = Shapes.defaultShape
                    val spotColor = G.c(523449139)
                    // The badge passes the same G.c constant twice, once directly and once through
                    // spotColor. The modifier chain is then sized to sizeSmallest.
                    val badgeModifier = G0_2.k(
                        androidx.compose.ui.draw.a_2.c(
                            androidx.compose.ui.draw.a_2.j(
                                modifier, shadowElevation, shape, false, G.c(523449139), spotColor, 4
                            ),
                            shape
                        ),
                        io.ktor.util.pipeline.i.K(composer).sizeSmallest
                    )
                    val badgePolicy = androidx.compose.foundation.layout.o_2.e(topStart, false)
                    val badgeKeyHash = composerImpl.P
                    val badgeLocalMap = composerImpl.m()
                    val badgeMaterialized = androidx.compose.ui.a_2.d(composer, badgeModifier)
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.n0()
                    }
                    androidx.compose.runtime.d_2.P(composer, badgePolicy, setMeasurePolicy)
                    androidx.compose.runtime.d_2.P(composer, badgeLocalMap, setCompositionLocalMap)
                    if (composerImpl.O || composerImpl.P() != badgeKeyHash) {
                        androidx.activity.compose.m_2.C(badgeKeyHash, composerImpl, badgeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.d_2.P(composer, badgeMaterialized, setModifier)
                    val badgePainter = org.jetbrains.compose.resources.j_2.a(
                        SudokuDrawables.badgeIcon.value as org.jetbrains.compose.resources.e_2,
                        composer,
                        0
                    )
                    // The badge image is aligned at center inside its own box, and noOffset is
                    // passed for both coordinates of the offset call.
                    val badgeImageModifier = boxScope.a(modifier, center)
                    val noOffset = 0f
                    androidx.compose.foundation.f_2.c(
                        badgePainter, "",
                        G0_2.k(
                            androidx.compose.foundation.layout.b_2.q(badgeImageModifier, noOffset, noOffset),
                            io.ktor.util.pipeline.i.K(composer).sizeSmallest
                        ),
                        null, null, 0.0f, null, composer, 48, 120
                    )
                    // This true closing finishes the badge box, so the title that follows becomes
                    // a sibling of the badge within the header row.
                    composerImpl.q(true)

                    // The resolved title string is uppercased after loading, so the resource may
                    // be written in any case and still shows up in capitals.
                    val title = org.jetbrains.compose.resources.s_2.i(
                        SudokuStrings.titleText.value as org.jetbrains.compose.resources.B_2,
                        composer
                    ).uppercase()
                    val localTypography = Y3_2.a
                    composerImpl.k(localTypography) as W3_2
                    // The a0 key and the q(false) at 297 wrap only the building of the title font
                    // and base style.
                    composerImpl.a0(-1441590195)
                    // 16.sp with 28.8.sp yields a line height of 1.8 times the font size. The
                    // subtitle below uses 12.sp with 19.2.sp, a ratio of 1.6.
                    val titleFontSize = 16.sp
                    val titleLineHeight = 28.8.sp
                    val titleFontFamily = org.bouncycastle.i18n.a_2.b(composerImpl)
                    val titleBaseStyle = org.bouncycastle.i18n.a_2.H(
                        K_2(0L, titleFontSize, null, titleFontFamily, 0L, 0, titleLineHeight, 16646109),
                        composerImpl
                    )
                    composerImpl.q(false)
                    // The title and subtitle styles get identical extra arguments, namely the same
                    // color at 0.4f, the point (5.0f, 5.0f) and 4.0f. Changing the look of one
                    // without the other means editing both calls.
                    val titleStyle = K_2.a(
                        titleBaseStyle, 0L, 0L, null, null, null, 0L, null,
                        e0_2(
                            androidx.compose.ui.graphics.x_2.b(G.e(4287990770L), 0.4f, 14),
                            android.support.v4.media.session.b_2.d(5.0f, 5.0f), 4.0f
                        ),
                        0, 0L, null, null, 16769023
                    )
                    // contentColor colors the title and the subtitle. In the button branch it goes
                    // to the icon call instead.
                    val textColor = this.contentColor
                    z3_2.b(
                        title, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 0, 0, 65530
                    )
                    // This closes the header row. The bottom row started next is the second child
                    // of the content column.
                    composerImpl.q(true)

                    // Bottom row: subtitle column and action icon
                    val bottomRowModifier = androidx.compose.foundation.layout.b_2.x(
                        G0_2.e(modifier, 1.0f), 0.0f,
                        io.ktor.util.pipeline.i.K(composer).sectionSpacing, 0.0f, 0.0f, 13
                    )
                    // spaceBetween in this row pushes the text column to the start and the action
                    // icon to the end, with both centered vertically.
                    val bottomRowPolicy = A0_2.b(spaceBetween, verticalCenter, composer, 54)
                    val bottomRowKeyHash = composerImpl.P
                    val bottomRowLocalMap = composerImpl.m()
                    val bottomRowMaterialized = androidx.compose.ui.a_2.d(composer, bottomRowModifier)
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.n0()
                    }
                    androidx.compose.runtime.d_2.P(composer, bottomRowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.d_2.P(composer, bottomRowLocalMap, setCompositionLocalMap)
                    if (composerImpl.O || composerImpl.P() != bottomRowKeyHash) {
                        androidx.activity.compose.m_2.C(bottomRowKeyHash, composerImpl, bottomRowKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.d_2.P(composer, bottomRowMaterialized, setModifier)

                    val rowScope = D0_2.a
                    val textArrangement = androidx.compose.foundation.layout.k_2.i(
                        io.ktor.util.pipeline.i.K(composer).textSpacing,
                        androidx.compose.ui.b_2.j
                    )
                    // The weight of 1.0f with fill set to true makes the text column take the
                    // width the action icon leaves over.
                    val textColumnModifier = rowScope.a(modifier, 1.0f, true)
                    val textColumnPolicy = androidx.compose.foundation.layout.u_2.a(textArrangement, start, composer, 0)
                    val textColumnKeyHash = composerImpl.P
                    val textColumnLocalMap = composerImpl.m()
                    val textColumnMaterialized = androidx.compose.ui.a_2.d(composer, textColumnModifier)
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.n0()
                    }
                    androidx.compose.runtime.d_2.P(composer, textColumnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.d_2.P(composer, textColumnLocalMap, setCompositionLocalMap)
                    if (composerImpl.O || composerImpl.P() != textColumnKeyHash) {
                        androidx.activity.compose.m_2.C(textColumnKeyHash, composerImpl, textColumnKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.d_2.P(composer, textColumnMaterialized, setModifier)

                    // The subtitle string is not uppercased, unlike the title.
                    val subtitle = org.jetbrains.compose.resources.s_2.i(
                        SudokuStrings.subtitleText.value as org.jetbrains.compose.resources.B_2,
                        composer
                    )
                    val subtitleLineHeight = 13.33f.em
                    composerImpl.k(localTypography) as W3_2
                    // The a0 key here and the q(false) at 372 wrap the subtitle font lookup, in
                    // the same way as the title pair.
                    composerImpl.a0(1797568013)
                    val subtitleFontSize = 12.sp
                    val subtitleStyleLineHeight = 19.2.sp
                    val subtitleFontFamily = org.bouncycastle.i18n.a_2.b(composerImpl)
                    val subtitleBaseStyle = org.bouncycastle.i18n.a_2.H(
                        K_2(0L, subtitleFontSize, null, subtitleFontFamily, 0L, 0, subtitleStyleLineHeight, 16646109),
                        composerImpl
                    )
                    composerImpl.q(false)
                    val subtitleStyle = K_2.a(
                        subtitleBaseStyle, 0L, 0L, null, null, null, 0L, null,
                        e0_2(
                            androidx.compose.ui.graphics.x_2.b(G.e(4287990770L), 0.4f, 14),
                            android.support.v4.media.session.b_2.d(5.0f, 5.0f), 4.0f
                        ),
                        0, 0L, null, null, 16769023
                    )
                    // The subtitle gets full width and bottom padding of textSpacing. It also
                    // receives subtitleLineHeight as a separate argument on top of the one in its
                    // style.
                    z3_2.b(
                        subtitle,
                        androidx.compose.foundation.layout.b_2.x(
                            G0_2.e(modifier, 1.0f), 0.0f, 0.0f, 0.0f,
                            io.ktor.util.pipeline.i.K(composer).textSpacing, 7
                        ),
                        textColor, 0L, null, null, null, 0L, null, null, subtitleLineHeight, 0,
                        false, 0, 0, null, subtitleStyle, composer, 0, 6, 64504
                    )
                    // The subtitle icon is drawn at 16f below the subtitle text, in the same
                    // column.
                    androidx.compose.foundation.f_2.c(
                        org.jetbrains.compose.resources.j_2.a(
                            SudokuDrawables.subtitleIcon.value as org.jetbrains.compose.resources.e_2,
                            composer,
                            0
                        ),
                        "", G0_2.i(modifier, 16f), null, null, 0.0f, null, composer, 432, 120
                    )
                    // This closes the text column. The action icon that follows is the second
                    // child of the bottom row.
                    composerImpl.q(true)

                    // Action icon on a shadowed, colored background
                    val clippedModifier = androidx.compose.ui.draw.a_2.c(modifier, shape)
                    // The outer layer uses elevation 2f with the G.e constant given twice. The
                    // inner layer at 407 uses shadowElevation with a different constant, so the
                    // action icon gets two stacked layers.
                    val outerShadowColor = G.e(2150839091L)
                    val outerShadowModifier = androidx.compose.ui.draw.a_2.j(
                        clippedModifier, 2f, null, false, G.e(2150839091L), outerShadowColor, 6
                    )
                    val innerShadowColor = G.e(2570269491L)
                    val actionSizeModifier = G0_2.k(
                        androidx.compose.ui.draw.a_2.j(
                            outerShadowModifier, shadowElevation, null, false, G.e(2570269491L), innerShadowColor, 6
                        ),
                        io.ktor.util.pipeline.i.K(composer).sizeSmallest
                    )
                    // content is cast to x_2 only in this branch, which the constructor at 41
                    // guarantees. colors.a paints the action box background and colors.b goes to
                    // the icon call.
                    val colors = content as androidx.compose.material3.x_2
                    val actionModifier = androidx.compose.foundation.f_2.f(actionSizeModifier, colors.a, G.a_5)
                    val actionPolicy = androidx.compose.foundation.layout.o_2.e(topStart, false)
                    val actionKeyHash = composerImpl.P
                    val actionLocalMap = composerImpl.m()
                    val actionMaterialized = androidx.compose.ui.a_2.d(composer, actionModifier)
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.n0()
                    }
                    androidx.compose.runtime.d_2.P(composer, actionPolicy, setMeasurePolicy)
                    androidx.compose.runtime.d_2.P(composer, actionLocalMap, setCompositionLocalMap)
                    if (composerImpl.O || composerImpl.P() != actionKeyHash) {
                        androidx.activity.compose.m_2.C(actionKeyHash, composerImpl, actionKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.d_2.P(composer, actionMaterialized, setModifier)
                    val actionPainter = org.jetbrains.compose.resources.j_2.a(
                        CommonDrawables.actionIcon.value as org.jetbrains.compose.resources.e_2,
                        composer,
                        0
                    )
                    val fillMaxSize = G0_2.c
                    // iconPadding pads the action icon inside its box. It is reused at 471 as the
                    // ribbon's second offset value, so changing it moves the ribbon too.
                    val iconPadding = 8f
                    i1_2.a(
                        actionPainter, "", androidx.compose.foundation.layout.b_2.t(fillMaxSize, iconPadding),
                        colors.b, composer, 432, 0
                    )
                    // Its three true arguments finish the action box, the bottom row and the
                    // content column. That lets the ribbon box be placed through boxScope as the
                    // next child of the root.
                    androidx.compose.material3.C0_2.v(composerImpl, true, true, true)

                    // Rotated gradient ribbon in the corner of the card
                    val ribbonBoxModifier = androidx.compose.foundation.layout.b_2.q(
                        boxScope.a(modifier, androidx.compose.ui.b_2.c),
                        noOffset,
                        noOffset
                    )
                    // The ribbon box is aligned through boxScope with b_2.c, which puts it in a
                    // different corner of the card from the content column.
                    val ribbonBoxPolicy = androidx.compose.foundation.layout.o_2.e(topStart, false)
                    val ribbonBoxKeyHash = composerImpl.P
                    val ribbonBoxLocalMap = composerImpl.m()
                    val ribbonBoxMaterialized = androidx.compose.ui.a_2.d(composer, ribbonBoxModifier)
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.n0()
                    }
                    androidx.compose.runtime.d_2.P(composer, ribbonBoxPolicy, setMeasurePolicy)
                    androidx.compose.runtime.d_2.P(composer, ribbonBoxLocalMap, setCompositionLocalMap)
                    if (composerImpl.O || composerImpl.P() != ribbonBoxKeyHash) {
                        androidx.activity.compose.m_2.C(ribbonBoxKeyHash, composerImpl, ribbonBoxKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.d_2.P(composer, ribbonBoxMaterialized, setModifier)

                    // The ribbon row spaces its children by labelSpacing and centers them
                    // horizontally.
                    val ribbonArrangement = androidx.compose.foundation.layout.k_2.h(
                        io.ktor.util.pipeline.i.K(composer).labelSpacing,
                        horizontalCenter
                    )
                    // The offset of 24f and 8f is applied first, and the 45.0f rotation then wraps
                    // it. Swapping the order would change where the rotated ribbon ends up.
                    val rotatedModifier = androidx.compose.ui.draw.a_2.i(
                        androidx.compose.foundation.layout.b_2.q(boxScope.a(modifier, center), 24f, iconPadding),
                        45.0f
                    )
                    // The two stops at 0.0f and 1.0f mark the start and end of the ribbon fill
                    // with two different colors.
                    val pairs = arrayOf(
                        0.0f to androidx.compose.ui.graphics.x_2(G.e(4294874189L)),
                        1.0f to androidx.compose.ui.graphics.x_2(G.e(4293481804L))
                    )
                    // Both gradient points sit at y = 10 and differ only in x, going from 0 to 80,
                    // so the fill changes along a single axis before the rotation.
                    val ribbonModifier = androidx.compose.foundation.f_2.e(
                        rotatedModifier,
                        J_2.d(
                            pairs,
                            android.support.v4.media.session.b_2.d(0.0f, 10.0f),
                            android.support.v4.media.session.b_2.d(80.0f, 10.0f),
                            0
                        ),
                        null,
                        6
                    )
                    val ribbonPolicy = A0_2.b(ribbonArrangement, verticalCenter, composer, 48)
                    val ribbonKeyHash = composerImpl.P
                    val ribbonLocalMap = composerImpl.m()
                    val ribbonMaterialized = androidx.compose.ui.a_2.d(composer, ribbonModifier)
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.n0()
                    }
                    androidx.compose.runtime.d_2.P(composer, ribbonPolicy, setMeasurePolicy)
                    androidx.compose.runtime.d_2.P(composer, ribbonLocalMap, setCompositionLocalMap)
                    if (composerImpl.O || composerImpl.P() != ribbonKeyHash) {
                        androidx.activity.compose.m_2.C(ribbonKeyHash, composerImpl, ribbonKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.d_2.P(composer, ribbonMaterialized, setModifier)

                    val colorFlags = androidx.compose.ui.graphics.x_2.l
                    val labelColor = androidx.compose.ui.graphics.x_2.f
                    composerImpl.k(localTypography) as W3_2
                    // As with the title and subtitle, the a0 key is paired with the q(false) at
                    // 519 around the label font lookup.
                    composerImpl.a0(1581175569)
                    val labelFontSize = 14.sp
                    val labelFontFamily = org.bouncycastle.i18n.a_2.c(composerImpl)
                    // The label style combines 14.sp, weight 600 and a letter spacing of 0.5.sp,
                    // applied through a different font family getter, a_2.c, than the one used for
                    // the title and subtitle.
                    val labelFontWeight = androidx.compose.ui.text.font.y_2(600)
                    val labelLetterSpacing = 0.5.sp
                    val labelStyle = org.bouncycastle.i18n.a_2.H(
                        K_2(0L, labelFontSize, labelFontWeight, labelFontFamily, labelLetterSpacing, 0, 0L, 16777049),
                        composerImpl
                    )
                    composerImpl.q(false)
                    // The label height is tied to verticalCenter, and it is padded by labelPadding
                    // from i.K(composer).
                    val labelModifier = androidx.compose.foundation.layout.b_2.v(
                        G0_2.u(modifier, verticalCenter, 2),
                        io.ktor.util.pipeline.i.K(composer).labelPadding,
                        0.0f,
                        2
                    )
                    val textAlign = androidx.compose.ui.text.style.h_2(3)
                    // In the card, text appears only as this ribbon label, drawn in the fixed
                    // labelColor and not in contentColor.
                    z3_2.b(
                        this.text, labelModifier, labelColor, 0L, null, null, null, 0L, null, textAlign, 0L, 0,
                        false, 0, 0, null, labelStyle, composer, 384, 0, 65016
                    )
                    // Its three true closings finish the ribbon row, the ribbon box and the root
                    // box. That brings this branch to nine closings, one for each node started
                    // with e0.
                    androidx.compose.material3.C0_2.v(composerImpl, true, true, true)
                }
                // Returning here ends the card branch. Nothing else in invoke runs after a branch
                // finishes.
                return
            }
        }
    }
}
