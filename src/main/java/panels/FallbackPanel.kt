package panels

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import app.ui.lambdas2.StateSetterLambda

/**
 * The remote's number pad, which the volume pill's slot (RemotePadSlotLambda's kind 14) shows in place
 * of the direction pad: the digits 1 to 9 in three rows and 0 under them. Each button hands its
 * digit's NumberCommand to onAction through StateSetterLambda, whose ids 6 to 15 are the digits'.
 */
object FallbackPanel {

    /** StateSetterLambda's id for a digit: 6 sends 1, 7 sends 0, 8 to 14 send 2 to 8, 15 sends 9. */
    private fun idOf(digit: Int): Int = when (digit) {
        0 -> 7
        1 -> 6
        else -> digit + 6
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun content(onAction: Function1<*, *>) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            listOf(listOf(1, 2, 3), listOf(4, 5, 6), listOf(7, 8, 9), listOf(0)).forEach { row ->
                Row {
                    row.forEach { digit ->
                        TextButton(StateSetterLambda(onAction, idOf(digit)) as () -> Unit) {
                            Text(digit.toString())
                        }
                    }
                }
            }
        }
    }
}
