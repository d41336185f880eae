/*
 * Composes two icon lambdas from the negative-one page, each inside its own Row. It checks that
 * the semantics tree carries a "Show info" content description and the app's spoken refresh
 * description. Each lambda is invoked by hand with the current composer and 0 as its second
 * argument.
 */
package easy.launcher.workspace.components.negativeone

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import easy.launcher.SpokenEmojiIds
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.find
import testsupport.showCompose

@RunWith(RobolectricTestRunner::class)
class WeatherIconContentTest {

    @Test
    fun theWeatherCardsIconsShowInfoAndRefresh() {
        val root = showCompose {
            Row { NegativeOneLambdaB.lambda.invoke(currentComposer, 0) }
            Row { NegativeOneLambdaC.lambda.invoke(currentComposer, 0) }
        }
        val refresh = RuntimeEnvironment.getApplication().getString(SpokenEmojiIds.refresh)
        // contains is used because a node can hold several descriptions; the description doubles
        // as the assertion message, so a failure names the missing one.
        for (description in listOf("Show info", refresh)) {
            assertNotNull(description, find(root) {
                it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true
            })
        }
    }
}
