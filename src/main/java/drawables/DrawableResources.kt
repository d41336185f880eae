package drawables

import org.jetbrains.compose.resources.DrawableResource
import resources.composeDrawable

/**
 * The mini-games' compose drawables that the played-games card reads (plain placeholders).
 */
object DrawableResources {
    @JvmField
    val drawableStreakStar: Lazy<DrawableResource> = lazy { composeDrawable("resources", "streak_star") }
}
