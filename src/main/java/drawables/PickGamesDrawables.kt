package drawables

import org.jetbrains.compose.resources.DrawableResource
import resources.composeDrawable

/**
 * The pick-games sheet's icon, from the mini-games' compose resources (a plain placeholder).
 */
fun pickGamesIcon(): DrawableResource = composeDrawable("resources", "pick_games_icon")
