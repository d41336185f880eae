package sharedresources

import org.jetbrains.compose.resources.StringResource
import resources.composeString

/**
 * The games' shared compose resources, read as Res.string.NAME; the files are under
 * composeResources/sharedresources/ (strings in values/strings.commonMain.cvr, one
 * "string|NAME|BASE64" line each, found by offset and length).
 */
object Res {
    object string
}

private fun string(name: String, offset: Long, size: Long) = composeString("sharedresources", name, offset, size)

val Res.string.completed: StringResource by lazy { string("completed", 0, 29) }

val Res.string.resume_game: StringResource by lazy { string("resume_game", 30, 35) }

val Res.string.start_game: StringResource by lazy { string("start_game", 66, 34) }
