/*
 * Each resource is an extension property on Res.string or Res.drawable. It is built by lazy on
 * first read and then kept. The private string and drawable helpers fix the folder to "resources"
 * and hand on to composeString and composeDrawable, so each string needs only its name, offset and
 * size, and each drawable only its name.
 */
package resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource

/**
 * The mini-games' shared compose resources, read as Res.string.NAME and Res.drawable.NAME; the
 * files are under composeResources/resources/ (strings in values/strings.commonMain.cvr, one
 * "string|NAME|BASE64" line each, found by offset and length; drawables as vector XML).
 */
object Res {
    /**
     * Has no members: the string properties below are extensions on it, so callers read
     * Res.string.NAME.
     */
    object string

    /**
     * Likewise an empty holder, so drawables read as Res.drawable.NAME.
     */
    object drawable
}

/**
 * Offset and size count bytes of the strings file: an entry at offset 60 with size 22 covers bytes
 * 60 through 81.
 */
private fun string(name: String, offset: Long, size: Long) = composeString("resources", name, offset, size)

/**
 * Drawables take no offset, since composeDrawable passes -1 for both offset and size. The name
 * becomes the file name as it stands, so QA_meme_1 reads QA_meme_1.xml.
 */
private fun drawable(name: String) = composeDrawable("resources", name)

/**
 * The first entry starts at byte 0, and each later one starts one byte past the end of the one
 * before: 0 + 59 + 1 = 60 for cancel. A changed length in the file shifts the offset of every
 * entry after it.
 */
val Res.string.allCardsHaveRewards: StringResource by lazy { string("allCardsHaveRewards", 0, 59) }

val Res.string.cancel: StringResource by lazy { string("cancel", 60, 22) }

val Res.string.collectFor14Days: StringResource by lazy { string("collectFor14Days", 83, 52) }

val Res.string.confirm: StringResource by lazy { string("confirm", 136, 27) }

val Res.string.continue_btn: StringResource by lazy { string("continue_btn", 164, 32) }

val Res.string.dailySpinWheel: StringResource by lazy { string("dailySpinWheel", 197, 46) }

val Res.string.dashboard_title: StringResource by lazy { string("dashboard_title", 244, 39) }

val Res.string.games_btn: StringResource by lazy { string("games_btn", 284, 25) }

val Res.string.games_title: StringResource by lazy { string("games_title", 310, 39) }

val Res.string.instruction_three_title: StringResource by lazy { string("instruction_three_title", 350, 47) }

val Res.string.logo_action: StringResource by lazy { string("logo_action", 398, 27) }

val Res.string.restart_label: StringResource by lazy { string("restart_label", 426, 33) }

val Res.string.restart_title: StringResource by lazy { string("restart_title", 460, 45) }

val Res.string.sponsored: StringResource by lazy { string("sponsored", 506, 29) }

val Res.string.sponsoredGames: StringResource by lazy { string("sponsoredGames", 536, 42) }

val Res.string.sudoku_description: StringResource by lazy { string("sudoku_description", 579, 78) }

val Res.string.sudoku_title: StringResource by lazy { string("sudoku_title", 658, 28) }

val Res.string.word_jumble_description: StringResource by lazy { string("word_jumble_description", 687, 75) }

val Res.string.word_jumble_title: StringResource by lazy { string("word_jumble_title", 763, 41) }

val Res.string.word_puzzle_description: StringResource by lazy { string("word_puzzle_description", 805, 59) }

/**
 * The last entry covers bytes 865 through 905, ending just before 865 + 41 = 906.
 */
val Res.string.word_puzzle_title: StringResource by lazy { string("word_puzzle_title", 865, 41) }


/**
 * Drawables follow the same pattern: each one is built once, on its first read.
 */
val Res.drawable.QA_meme_1: DrawableResource by lazy { drawable("QA_meme_1") }

val Res.drawable.QA_meme_2: DrawableResource by lazy { drawable("QA_meme_2") }

val Res.drawable.QA_meme_3: DrawableResource by lazy { drawable("QA_meme_3") }

val Res.drawable.ic_bomb: DrawableResource by lazy { drawable("ic_bomb") }

val Res.drawable.ic_extra_spin: DrawableResource by lazy { drawable("ic_extra_spin") }

val Res.drawable.ic_gold_coin: DrawableResource by lazy { drawable("ic_gold_coin") }

val Res.drawable.ic_hint: DrawableResource by lazy { drawable("ic_hint") }

val Res.drawable.ic_theme_dark: DrawableResource by lazy { drawable("ic_theme_dark") }

val Res.drawable.ic_theme_light: DrawableResource by lazy { drawable("ic_theme_light") }

val Res.drawable.ic_try_again: DrawableResource by lazy { drawable("ic_try_again") }

val Res.drawable.instruction_i: DrawableResource by lazy { drawable("instruction_i") }

val Res.drawable.instruction_j: DrawableResource by lazy { drawable("instruction_j") }

val Res.drawable.instruction_u: DrawableResource by lazy { drawable("instruction_u") }

val Res.drawable.instruction_v: DrawableResource by lazy { drawable("instruction_v") }

val Res.drawable.keyboard_delete: DrawableResource by lazy { drawable("keyboard_delete") }

val Res.drawable.spinWheelDialogHeading: DrawableResource by lazy { drawable("spinWheelDialogHeading") }

val Res.drawable.spin_wheel: DrawableResource by lazy { drawable("spin_wheel") }

val Res.drawable.spin_wheel_icon: DrawableResource by lazy { drawable("spin_wheel_icon") }

val Res.drawable.spin_wheel_icon_overlay: DrawableResource by lazy { drawable("spin_wheel_icon_overlay") }

val Res.drawable.topbar_alt_apps: DrawableResource by lazy { drawable("topbar_alt_apps") }
