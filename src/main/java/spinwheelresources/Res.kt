/*
 * Declares the spin wheel dialogs' strings and drawables as extension properties, each built on
 * first read through the private helpers below. Strings carry an offset and a length into one
 * values file, while drawables need only a name. readBytes puts the resource folder in front of
 * its path, so readBytes("files/spinwheel.json") reads
 * composeResources/spinwheelresources/files/spinwheel.json.
 */
package spinwheelresources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.readResourceBytes
import resources.composeDrawable
import resources.composeString

/**
 * The spin wheel dialogs' compose resources, read as GamesSpinWheelResources.string.NAME and
 * GamesSpinWheelResources.drawable.NAME; the files are under composeResources/spinwheelresources/
 * (strings in values/strings.commonMain.cvr, one "string|NAME|BASE64" line each, found by offset
 * and length; drawables as placeholder vector XML; files/spinwheel.json the daily spin animation).
 */
object GamesSpinWheelResources {
    /** The bytes of the file at [path], relative to this package's resource folder. */
    @OptIn(InternalResourceApi::class)
    suspend fun readBytes(path: String): ByteArray = readResourceBytes("composeResources/spinwheelresources/$path")

    /**
     * These two objects are empty receivers, so a new resource is added as a top-level extension
     * val below, not as a member.
     */
    object string

    object drawable
}

/**
 * Fixes the first argument to this package's folder name, so each entry below gives only its name,
 * offset and length.
 */
private fun string(name: String, offset: Long, size: Long) = composeString("spinwheelresources", name, offset, size)

private fun drawable(name: String) = composeDrawable("spinwheelresources", name)

/**
 * Each entry starts one byte past the end of the one before it, the line break between lines.
 * _1_spin covers bytes 0 to 26, so back_to_the_game starts at 28. An entry that gets longer or
 * shorter moves the offset of every entry after it.
 */
val GamesSpinWheelResources.string._1_spin: StringResource by lazy { string("_1_spin", 0, 27) }

val GamesSpinWheelResources.string.back_to_the_game: StringResource by lazy { string("back_to_the_game", 28, 48) }

val GamesSpinWheelResources.string.collect_reward_confirmation: StringResource by lazy { string("collect_reward_confirmation", 77, 55) }

val GamesSpinWheelResources.string.dialog_congratulations_message: StringResource by lazy { string("dialog_congratulations_message", 133, 78) }

val GamesSpinWheelResources.string.dialog_congratulations_title: StringResource by lazy { string("dialog_congratulations_title", 212, 60) }

val GamesSpinWheelResources.string.dialog_reward_description: StringResource by lazy { string("dialog_reward_description", 273, 65) }

val GamesSpinWheelResources.string.dialog_reward_message: StringResource by lazy { string("dialog_reward_message", 339, 41) }

val GamesSpinWheelResources.string.dialog_reward_title: StringResource by lazy { string("dialog_reward_title", 381, 51) }

val GamesSpinWheelResources.string.dialog_zonk_description: StringResource by lazy { string("dialog_zonk_description", 433, 59) }

val GamesSpinWheelResources.string.dialog_zonk_title: StringResource by lazy { string("dialog_zonk_title", 493, 49) }

val GamesSpinWheelResources.string.spin_again: StringResource by lazy { string("spin_again", 543, 34) }

val GamesSpinWheelResources.string.watch_ad_message: StringResource by lazy { string("watch_ad_message", 578, 76) }

val GamesSpinWheelResources.string.watch_ad_title: StringResource by lazy { string("watch_ad_title", 655, 38) }

/**
 * Each lazy delegate builds its resource once, and every later read returns that same object.
 */
val GamesSpinWheelResources.drawable.dialog_3: DrawableResource by lazy { drawable("dialog_3") }

val GamesSpinWheelResources.drawable.dialog_6: DrawableResource by lazy { drawable("dialog_6") }

val GamesSpinWheelResources.drawable.dialog_8: DrawableResource by lazy { drawable("dialog_8") }
