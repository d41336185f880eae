/*
 * Pairs an emoji drawable and its label resource with an integer score for one rating choice.
 */
package com.ralvolia.kmp.core.review.domain.models

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource

public data class RatingEmojiItemModel(
  val icon: DrawableResource,
  val label: StringResource,
  val score: Int,
)
