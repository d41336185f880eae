/*
 * Sealed set of review destinations: four are singleton objects and FaqScreen carries a screen
 * string, so a when over ReviewScreen can cover every case.
 */
package com.ralvolia.kmp.core.review.domain.models

public sealed class ReviewScreen {

  public data object Faq : ReviewScreen()

  public data object RateApp : ReviewScreen()

  public data object LeaveFeedback : ReviewScreen()

  public data object RatingProvided : ReviewScreen()

  public data class FaqScreen(
    public val screen: String,
  ) : ReviewScreen()
}
