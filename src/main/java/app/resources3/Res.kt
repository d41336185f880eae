package app.resources3

import org.jetbrains.compose.resources.StringResource

/**
 * The games' shared compose resources by type, read as Res.string.NAME; each name is the lazily
 * built resource of StringResources.
 */
object Res {
    object string
}

val Res.string.continue_game: StringResource
    get() = StringResources.continueGame.value as StringResource

val Res.string.new_game: StringResource
    get() = StringResources.newGame.value as StringResource

val Res.string.loading: StringResource
    get() = StringResources.indexedResource25.value as StringResource
