package app.ime.promo

import androidx.compose.foundation.lazy.o_2
import androidx.compose.runtime.internal.a_2
import com.ralvolia.kmp.games.branolin.ui.components.JumbleInfoItem
import com.ralvolia.kmp.games.wordpuzzle.ui.components.ComponentSingletons

/**
 * Kinds 0 to 2 write a target step plus extras into the map passed in. Kind 3 and every other
 * value add instruction entries to the scope passed in.
 */
class PromoStepLambda(
    private val kind: Int,
    private val extras: MutableMap<Any?, Any?>,
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val map = o as MutableMap<Any?, Any?>
                map["target"] = "step_1"
                // Extras go in after "target", so an extras entry keyed "target" replaces the
                // step.
                map.putAll(extras)
                return Unit
            }

            1 -> {
                val map = o as MutableMap<Any?, Any?>
                map["target"] = "step_2"
                map.putAll(extras)
                return Unit
            }

            2 -> {
                val map = o as MutableMap<Any?, Any?>
                map["target"] = "finish"
                map.putAll(extras)
                return Unit
            }

            // Each item is added with its key; the trailing 2 leaves the content type at its default
            3 -> {
                val scope = o as o_2
                // Entries are added in call order. Each string key is used once across both
                // branches, so moving an entry means moving its key with it.
                o_2.a(
                    scope,
                    "instruction_one",
                    a_2(680432036, JumbleInfoItem(6, extras), true),
                    2,
                )
                o_2.a(scope, "instruction_two", ComponentSingletons.previewThree, 2)
                o_2.a(scope, "instruction_world", ComponentSingletons.previewFour, 2)
                o_2.a(
                    scope,
                    "instruction_three",
                    a_2(1282128523, JumbleInfoItem(7, extras), true),
                    2,
                )
                o_2.a(
                    scope,
                    "instruction_four",
                    a_2(530579370, JumbleInfoItem(8, extras), true),
                    2,
                )
                o_2.a(
                    scope,
                    "instruction_five",
                    a_2(-220969783, JumbleInfoItem(9, extras), true),
                    2,
                )
                o_2.a(scope, "instruction_six", ComponentSingletons.previewFive, 2)
                return Unit
            }

            else -> {
                val scope = o as o_2
                // Any kind other than 0 to 3 lands here and adds the remaining entries.
                o_2.a(scope, "instruction_seven", ComponentSingletons.previewSix, 2)
                o_2.a(scope, "instruction_hint", ComponentSingletons.previewSeven, 2)
                o_2.a(
                    scope,
                    "instruction_eight",
                    a_2(598109138, JumbleInfoItem(10, extras), true),
                    2,
                )
                o_2.a(scope, "instruction_keyboard", ComponentSingletons.previewEight, 2)
                o_2.a(
                    scope,
                    "instruction_nine",
                    a_2(-904989168, JumbleInfoItem(11, extras), true),
                    2,
                )
                return Unit
            }
        }
    }
}
