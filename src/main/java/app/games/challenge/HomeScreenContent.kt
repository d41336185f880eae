/*
 * Builds the centred home screen column: an optional logo, a title, and, when details are enabled,
 * a pager of challenge cards. The constructor takes all values, and the content lambda reads them
 * when it composes. The pager state, challenge list and click callback are handed straight to
 * GamePager. The column is moved as a whole by contentOffset.
 */
package app.games.challenge

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme2.DimensDefaults.LocalDimens
import com.ralvolia.kmp.core.ui.models.ComponentColors
import com.ralvolia.kmp.games.foundation.data.models.Challenge
import com.ralvolia.kmp.games.foundation.data.models.Game
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/**
 * contentOffset is used as (x, y). When logo is null, both the image and the spacer below it are
 * left out. When showDetails is false, the pager and its spacer are left out.
 */
class HomeScreenContent(
    private val contentOffset: Pair<Dp, Dp>,
    private val logo: DrawableResource?,
    private val textColor: ComponentColors,
    private val title: String,
    private val textStyle: TextStyle,
    private val showDetails: Boolean,
    private val buttonColors: ComponentColors,
    private val pagerState: PagerState,
    private val gameType: Game.Type,
    private val challenges: List<Challenge>,
    private val onChallengeClick: (Challenge) -> Unit,
) {
    /**
     * Shaped to take the PaddingValues that a scaffold-style content slot provides.
     */
    val content: @Composable (PaddingValues) -> Unit = {
            Column(
                modifier = Modifier.fillMaxSize().offset(
                x = contentOffset.first,
                y = contentOffset.second,
            ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The image and its 8dp spacer sit inside the same let block, so the title never
                // starts with a gap when there is no logo.
                logo?.let {
                    // RoundedCornerShape(16) takes a percentage of the size, so the shadow's
                    // corner radius scales with the logo. The shadow comes before size in the
                    // chain and is drawn around the sized image.
                    Image(
                        painter = painterResource(it),
                        contentDescription = "logo_image",
                        modifier = Modifier.shadow(
                            3.dp,
                            RoundedCornerShape(16),
                        ).size(LocalDimens.current.sizeXLarge.dp),
                    )

                    Spacer(modifier = Modifier.height(8.dp))
                }
                // The title fills the width so that TextAlign.Center centres it on the screen, not
                // just inside its own text box.
                Text(
                    text = title,
                    style = textStyle,
                    textAlign = TextAlign.Center,
                    color = textColor.contentColor,
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(Alignment.CenterVertically),
                )

                // The spacer and the pager depend on the same flag, so the title is never followed
                // by a stray gap.
                if (showDetails) {
                    Spacer(modifier = Modifier.height(28.dp))

                    // The button colours here are derived and not passed through. The container
                    // takes the component content colour, and the text uses inverseOnSurface. The
                    // horizontal padding comes from the theme's dimensions. The challenge list and
                    // click callback are passed on under the pager's own parameter names.
                    GamePager(
                        pagerState = pagerState,
                        gameType = gameType,
                        contentPadding = PaddingValues(horizontal = LocalDimens.current.mediumLargerSpacing.dp),
                        componentColors = buttonColors,
                        buttonColors = ButtonDefaults.buttonColors(
                            containerColor = buttonColors.contentColor,
                            contentColor = MaterialTheme.colorScheme.inverseOnSurface,
                        ),
                        quests = challenges,
                        onQuestClick = onChallengeClick,
                    )
                }
            }
        }
}
