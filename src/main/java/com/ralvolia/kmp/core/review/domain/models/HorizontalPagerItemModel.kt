/*
 * Holds one pager item: an id, a list of string resources, an optional drawable, and a composable
 * that draws nothing unless one is supplied.
 */
package com.ralvolia.kmp.core.review.domain.models

import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource

public data class HorizontalPagerItemModel(
  val id: Int,
  val textComposable: @Composable () -> Unit = {},
  val textResIds: List<StringResource>,
  val image: DrawableResource? = null,
)
