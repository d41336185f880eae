/*
 * Renders a confirmation card either inline or inside a dialog. The private variant field is fixed
 * by which public constructor is used, and it picks the branch in invoke. Variant 0 stacks three
 * things in a centered Box: an optional offset accent card, a surface card holding
 * DialogCardContent, and the status icons. Any other variant opens a Compose Dialog, which builds
 * a variant-0 instance and invokes it. Colors, height and callbacks are stored at construction and
 * read on every composition, so changing them needs a new instance.
 */
package com.ralvolia.kmp.games.foundation.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/**
 * Only the two public constructors reach this one, so variant is always 0 or 1. borderColor and
 * fillColor stay as Long until drawing, where they are handed to Color's packed ULong constructor,
 * so they must already hold that packed bit form.
 */
class ColoredCardContent private constructor(
    private val variant: Int,
    private val accentColor: Color?,
    private val height: Dp,
    private val borderColor: Long,
    private val fillColor: Long,
    private val textColor: Color,
    private val labelColor: Color,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit,
) {
    /**
     * Putting accentColor first selects variant 0, the inline card. A null accentColor leaves out
     * the backdrop card entirely.
     */
    constructor(
        accentColor: Color?,
        height: Dp,
        borderColor: Long,
        fillColor: Long,
        textColor: Color,
        labelColor: Color,
        onConfirm: () -> Unit,
        onCancel: () -> Unit,
    ) : this(0, accentColor, height, borderColor, fillColor, textColor, labelColor, onConfirm, onCancel)

    /**
     * Putting onConfirm first selects variant 1, the dialog. The two signatures differ only in
     * parameter order, so positional calls decide the variant.
     */
    constructor(
        onConfirm: () -> Unit,
        accentColor: Color?,
        height: Dp,
        borderColor: Long,
        fillColor: Long,
        textColor: Color,
        labelColor: Color,
        onCancel: () -> Unit,
    ) : this(1, accentColor, height, borderColor, fillColor, textColor, labelColor, onConfirm, onCancel)

    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    if (accentColor != null) {
                        // The accent card has the same width and height as the front card but is
                        // shifted 6.dp right and down. Because the front card is composed after
                        // it, only a 6.dp strip shows along the bottom and right edges.
                        Card(
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .height(height = height)
                                    .padding(
                                        bottom = 0.dp,
                                        top = 0.dp,
                                    ).offset(
                                        x = 6.dp,
                                        y = 6.dp,
                                    ),
                            colors =
                                CardDefaults.cardColors().copy(
                                    containerColor = accentColor,
                                ),
                            content = {},
                        )
                    }
                    // The front card takes its container color from the theme's surface. Its
                    // content lambda runs in the Card's ColumnScope, which is passed on to
                    // DialogCardContent as this.
                    Card(
                        modifier = Modifier.fillMaxWidth().height(height = height),
                        colors =
                            CardDefaults.cardColors().copy(
                                containerColor = MaterialTheme.colorScheme.surface,
                            ),
                        content = {
                            DialogCardContent(
                                textColor,
                                labelColor,
                                onConfirm,
                                onCancel,
                            )(this)
                        },
                    )
                    // Box draws its children in order, so the line lands on top of both cards.
                    ComposeComponents.drawStatusIcons(
                        height,
                        Color(borderColor.toULong()),
                        Color(fillColor.toULong()),
                    )
                }
            }
            else -> {
                // Dismissing the dialog, for example by a back press or a tap outside, calls
                // onConfirm. The nested instance is built with the accentColor-first constructor,
                // so it renders variant 0 and cannot open another dialog.
                Dialog(
                    onDismissRequest = onConfirm,
                ) {
                    // The dialog hands its callbacks to the card in swapped order.
                    ColoredCardContent(
                        accentColor,
                        height,
                        borderColor,
                        fillColor,
                        textColor,
                        labelColor,
                        onCancel,
                        onConfirm,
                    )()
                }
            }
        }
    }
}
