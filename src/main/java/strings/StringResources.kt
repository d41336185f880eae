package strings

import resources.composeString

/**
 * The word jumble's instruction text in pieces (ComposeSlotLambda kind 0, the instruction_one_2
 * row: the intro, three arguments, the middle and the closing text); placeholders, their names'
 * words, in composeResources/wordjumbleresources.
 */
object StringResources {
    val introText = lazy { composeString("wordjumbleresources", "intro_text", 85, 34) }
    val firstArgument = lazy { composeString("wordjumbleresources", "first_argument", 120, 42) }
    val secondArgument = lazy { composeString("wordjumbleresources", "second_argument", 163, 43) }
    val middleText = lazy { composeString("wordjumbleresources", "middle_text", 207, 35) }
    val thirdArgument = lazy { composeString("wordjumbleresources", "third_argument", 243, 42) }
    val closingText = lazy { composeString("wordjumbleresources", "closing_text", 286, 36) }
}
