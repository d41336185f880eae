package app.ui.theme2

/**
 * largeDimens is fully qualified because the parameter would shadow it.
 */
data class Dimensions(
  val compactDimens: Dimens = miniDimens,
  val compactSmallDimens: Dimens = microDimens,
  val mediumDimens: Dimens = smallDimens,
  val largeDimens: Dimens = app.ui.theme2.largeDimens,
)
