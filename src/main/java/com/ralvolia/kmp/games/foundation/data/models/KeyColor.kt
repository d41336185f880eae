/*
 * Bundles the five colours that draw one keyboard key (face, inner top shadow, inner bottom
 * shadow, outer shadow and label) and provides one composable factory per key look. Each factory
 * takes the face and label from MaterialTheme.colorScheme and picks fixed ARGB shadow colours by
 * isSystemInDarkTheme, so they can only be called inside a composition under a MaterialTheme. The
 * outer shadow uses the same dark and light pair in every factory. Results are plain values with
 * nothing cached, so a theme change shows up on the next recomposition.
 */
package com.ralvolia.kmp.games.foundation.data.models

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * As a data class, equality compares all five colours, so two factories that yield the same
 * colours give equal instances.
 */
data class KeyColor(
    val color: Color,
    val innerTopShadowColor: Color,
    val innerBottomShadowColor: Color,
    val outerShadowColor: Color,
    val textColor: Color
) {
    /**
     * The factories live on the companion, so callers write KeyColor.defaultKeyColor() without
     * needing an instance.
     */
    companion object {
        /**
         * Base key look: surface face, onSurface label, and shadows switched between a dark and a
         * light constant.
         */
        @Composable
        fun defaultKeyColor(): KeyColor {
            return KeyColor(
                color = MaterialTheme.colorScheme.surface,
                innerTopShadowColor = Color(if (isSystemInDarkTheme()) 0xFF4C4C4C else 0xFFFFFFFF),
                innerBottomShadowColor = Color(if (isSystemInDarkTheme()) 0xFF191919 else 0xFFF5DFCE),
                outerShadowColor = Color(if (isSystemInDarkTheme()) 0xFF403D3B else 0xFFD4CAC3),
                textColor = MaterialTheme.colorScheme.onSurface
            )
        }

        /**
         * Shadows and label match defaultKeyColor; only the face changes, to surfaceVariant, which
         * sets the backspace key apart.
         */
        @Composable
        fun defaultBackspaceKeyColor(): KeyColor {
            return KeyColor(
                color = MaterialTheme.colorScheme.surfaceVariant,
                innerTopShadowColor = Color(if (isSystemInDarkTheme()) 0xFF4C4C4C else 0xFFFFFFFF),
                innerBottomShadowColor = Color(if (isSystemInDarkTheme()) 0xFF191919 else 0xFFF5DFCE),
                outerShadowColor = Color(if (isSystemInDarkTheme()) 0xFF403D3B else 0xFFD4CAC3),
                textColor = MaterialTheme.colorScheme.onSurface
            )
        }

        /**
         * In light theme both inner shadows are the same single colour, which flattens the bevel;
         * dark theme keeps the usual pair. The face is surfaceContainerHigh.
         */
        @Composable
        fun defaultPressedKeyColor(): KeyColor {
            return KeyColor(
                color = MaterialTheme.colorScheme.surfaceContainerHigh,
                innerTopShadowColor = if (isSystemInDarkTheme()) Color(0xFF4C4C4C) else Color(0xFFC4B6A8),
                innerBottomShadowColor = if (isSystemInDarkTheme()) Color(0xFF191919) else Color(0xFFC4B6A8),
                outerShadowColor = Color(if (isSystemInDarkTheme()) 0xFF403D3B else 0xFFD4CAC3),
                textColor = MaterialTheme.colorScheme.onSurface
            )
        }

        /**
         * Uses the pressed shadows on an outline face; the label is surface in light theme and
         * onSurface in dark theme.
         */
        @Composable
        fun defaultSelectedKeyColor(): KeyColor {
            return KeyColor(
                color = MaterialTheme.colorScheme.outline,
                innerTopShadowColor = if (isSystemInDarkTheme()) Color(0xFF4C4C4C) else Color(0xFFC4B6A8),
                innerBottomShadowColor = if (isSystemInDarkTheme()) Color(0xFF191919) else Color(0xFFC4B6A8),
                outerShadowColor = Color(if (isSystemInDarkTheme()) 0xFF403D3B else 0xFFD4CAC3),
                textColor = if (isSystemInDarkTheme()) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.surface
            )
        }

        /**
         * The inner shadows are fixed whatever the theme, and only the outer shadow follows dark
         * mode; secondary face with a surface label.
         */
        @Composable
        fun defaultDisabledKeyColor(): KeyColor {
            return KeyColor(
                color = MaterialTheme.colorScheme.secondary,
                innerTopShadowColor = Color(0xFFBCB9B4),
                innerBottomShadowColor = Color(0xFF827A70),
                outerShadowColor = Color(if (isSystemInDarkTheme()) 0xFF403D3B else 0xFFD4CAC3),
                textColor = MaterialTheme.colorScheme.surface
            )
        }

        /**
         * Tertiary face with fixed inner shadows, which stay the same in dark and light theme.
         */
        @Composable
        fun defaultCorrectKeyColor(): KeyColor {
            return KeyColor(
                color = MaterialTheme.colorScheme.tertiary,
                innerTopShadowColor = Color(0xFFA4E6B7),
                innerBottomShadowColor = Color(0xFF5DBE78),
                outerShadowColor = Color(if (isSystemInDarkTheme()) 0xFF403D3B else 0xFFD4CAC3),
                textColor = MaterialTheme.colorScheme.surface
            )
        }

        /**
         * Gives exactly the same colours as defaultDisabledKeyColor, so a wrong key and a disabled
         * key look alike and compare equal.
         */
        @Composable
        fun defaultWrongKeyColor(): KeyColor {
            return KeyColor(
                color = MaterialTheme.colorScheme.secondary,
                innerTopShadowColor = Color(0xFFBCB9B4),
                innerBottomShadowColor = Color(0xFF827A70),
                outerShadowColor = Color(if (isSystemInDarkTheme()) 0xFF403D3B else 0xFFD4CAC3),
                textColor = MaterialTheme.colorScheme.surface
            )
        }

        /**
         * Primary face with fixed inner shadows and a surface label, the same pattern as the other
         * result looks.
         */
        @Composable
        fun defaultWrongSpotKeyColor(): KeyColor {
            return KeyColor(
                color = MaterialTheme.colorScheme.primary,
                innerTopShadowColor = Color(0xFFFFD190),
                innerBottomShadowColor = Color(0xFFF19B55),
                outerShadowColor = Color(if (isSystemInDarkTheme()) 0xFF403D3B else 0xFFD4CAC3),
                textColor = MaterialTheme.colorScheme.surface
            )
        }
    }
}
