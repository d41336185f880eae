package app.ui.theme2

/**
 * The sets are DimensDefaults' own; the compact one is its mediumDimens, the set that LocalDimens
 * also gives by default.
 */
data class Dimensions(
  val compactDimens: Dimens = DimensDefaults.mediumDimens,
  val compactSmallDimens: Dimens = DimensDefaults.microDimens,
  val mediumDimens: Dimens = DimensDefaults.smallDimens,
  val largeDimens: Dimens = DimensDefaults.largeDimens,
)
