/*
 * Builds the composable content of a promotional card as lambdas that a caller places inside a
 * lazy list item or a column. allTagsItem yields one centered headline made of two styled strings.
 * creditsItem yields a stack: a cropped banner with a logo, a title and an offset round badge,
 * then two large action rows, then a pill-shaped footer. Both functions only capture the given
 * modifier; strings, images, colors and dimensions are read from resources, the Material theme and
 * LocalDimensions when the lambda is composed, not when it is created.
 */
package app.callbacks3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.resources3.StringResources
import com.ralvolia.kmp.minigames.core.ui.components.BigActionWithImageComponent
import dimens.LocalDimensions
import fonts.appFontFamily
import fonts.emphasisStyle
import gameresources.GameImages
import gameresources.GameStrings
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

object CardContent {

    /**
     * The returned lambda runs with a LazyItemScope receiver, so it is meant as the content of a
     * lazy list item; the caller's modifier gets fillMaxWidth appended so the centered text spans
     * the row.
     */
    fun allTagsItem(modifier: Modifier): @Composable LazyItemScope.() -> Unit = {
        val style = MaterialTheme.typography.bodySmall
        Text(
            text = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = MaterialTheme.colorScheme.primary,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    // stringResource can be called here because buildAnnotatedString and withStyle
                    // are inline and run inside the composable lambda.
                    append(stringResource(StringResources.headlineHighlight.value))
                }
                withStyle(
                    SpanStyle(
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.Medium
                    )
                ) {
                    // The leading space keeps the two strings apart, since append adds nothing
                    // between spans.
                    append(" " + stringResource(StringResources.headlineText.value))
                }
            },
            modifier = modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = style
        )
    }

    /**
     * Emits its children in order into the caller's column: banner, two actions, footer. The
     * modifier argument reaches only the badge text, not the banner or the other children.
     */
    fun creditsItem(modifier: Modifier): @Composable ColumnScope.() -> Unit = {
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
                .fillMaxWidth()
                .aspectRatio(2f)
        ) {
            // The outer Box is clipped to 10dp top corners and sized by aspectRatio(2f), so its
            // height is half its width, for example 180dp on a 360dp-wide column; Crop scales the
            // background to fill that box, and the overflow is cut by the clip.
            Image(
                painter = painterResource(GameImages.bannerBackground.value),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
                contentScale = ContentScale.Crop
            )
            // Logo and title sit in the top start corner with a 6dp inset, vertically centered on
            // each other and separated by the itemSpacing dimension.
            Row(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(6.dp),
                horizontalArrangement = Arrangement.spacedBy(LocalDimensions.current.itemSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each child is wrapped in key so it forms its own keyed composition group with a
                // fixed identity.
                key("gamezop_logo") {
                    Image(
                        painter = painterResource(GameImages.gamezopLogo.value),
                        contentDescription = null,
                        modifier = Modifier.size(LocalDimensions.current.logoSize),
                        contentScale = ContentScale.Crop
                    )
                }
                key("gamezop_title") {
                    Text(
                        text = stringResource(GameStrings.gamezopTitle.value),
                        color = MaterialTheme.colorScheme.onTertiary,
                        style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight(700))
                    )
                }
            }
            // Round badge in the bottom end corner of the banner
            key("tag_hook") {
                // graphicsLayer sees the 128dp size set after it, so the shift is a quarter of the
                // badge: 32dp right and 32dp down from the BottomEnd position. That part hangs
                // past the banner edge and is cut off by the outer clip, leaving only part of the
                // circle visible.
                Box(
                    modifier = Modifier
                        .graphicsLayer {
                            translationX = size.width / 4
                            translationY = size.height / 4
                        }
                        .size(128.dp)
                        .align(Alignment.BottomEnd)
                        .clip(CircleShape)
                        .background(
                            Brush.linearGradient(
                                listOf(Color(0xFFEE7418), Color(0xFFFCE029))
                            )
                        ),
                    contentAlignment = Alignment.TopCenter
                ) {
                    // TopCenter alignment plus 16dp padding keeps the text in the upper part of
                    // the circle, which stays inside the banner after the shift.
                    Text(
                        text = buildAnnotatedString {
                            withStyle(
                                SpanStyle(
                                    fontSize = 28.sp,
                                    fontWeight = FontWeight(700),
                                    fontFamily = appFontFamily()
                                )
                            ) {
                                append("200+")
                            }
                            // The newline puts the count and its label on separate lines, each
                            // with its own size and weight in the same font family.
                            append("\n")
                            withStyle(
                                SpanStyle(
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight(500),
                                    fontFamily = appFontFamily()
                                )
                            ) {
                                append(stringResource(GameStrings.gamesCountLabel.value))
                            }
                        },
                        modifier = modifier.padding(16.dp),
                        color = Color.White,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
        BigActionWithImageComponent(
            null,
            GameImages.primaryActionImage.value,
            stringResource(GameStrings.primaryActionTitle.value),
            stringResource(GameStrings.primaryActionDescription.value)
        )
        BigActionWithImageComponent(
            null,
            GameImages.secondaryActionImage.value,
            stringResource(GameStrings.secondaryActionTitle.value),
            stringResource(GameStrings.secondaryActionDescription.value)
        )
        Box(
            modifier = Modifier
                .padding(LocalDimensions.current.contentPadding)
                .background(MaterialTheme.colorScheme.inverseSurface, CircleShape)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // The outer Box applies padding before background, so its inverseSurface pill is inset
            // from the column edges by contentPadding; this text's vertical padding sets the
            // pill's height.
            Text(
                text = stringResource(GameStrings.footerText.value),
                modifier = Modifier.padding(vertical = LocalDimensions.current.contentPadding),
                color = MaterialTheme.colorScheme.inversePrimary,
                style = MaterialTheme.typography.emphasisStyle()
            )
        }
    }
}
