/*
 * Sealed set of review actions, so a when over ReviewEvent can be exhaustive; only OnScreenClicked
 * carries data, a screen string.
 */
package com.ralvolia.kmp.core.review.domain.models

public sealed class ReviewEvent {

  public data object OnLeaveFeedback : ReviewEvent()

  public data object OnRatingProvided : ReviewEvent()

  public data object OnFaq : ReviewEvent()

  public data class OnScreenClicked(
    public val screen: String,
  ) : ReviewEvent()
}
