/*
 * Describes one notice: the message resource and type are required; duration defaults to SHORT,
 * while image and colour stay null unless given.
 */
package com.ralvolia.kmp.games.foundation.ui.components.toast

import androidx.compose.ui.graphics.Color

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource

data class NoticeData(
    val message: StringResource,
    val type: NoticeType,
    val duration: NoticeDuration = NoticeDuration.SHORT,
    val image: DrawableResource? = null,
    val customColor: Color? = null
)
