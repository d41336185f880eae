package themeresources

import org.jetbrains.compose.resources.DrawableResource
import resources.composeDrawable

/**
 * The games' theme picker compose resources, read as Res.drawable.NAME; the files are under
 * composeResources/themeresources/ (drawables as placeholder vector XML).
 */
object Res {
    object drawable
}

private fun drawable(name: String) = composeDrawable("themeresources", name)

val Res.drawable.ic_theme: DrawableResource by lazy { drawable("ic_theme") }
