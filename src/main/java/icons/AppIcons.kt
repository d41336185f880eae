package icons

import org.jetbrains.compose.resources.DrawableResource
import resources.composeDrawable

/** The app's compose icons. */
object AppIcons {
    /** The mini-games dashboard's primary slot icon (DashboardSlotContent kind 0): placeholder art. */
    fun primaryIcon(): DrawableResource = composeDrawable("resources", "primary_icon")
}
