/*
 * Compose screens for a game's challenge list, whose top-level functions Java callers reach
 * through the GameScreens class named here. GameSection lays an optional full-size background
 * image under a transparent Scaffold whose content column stacks an icon, a title and a challenge
 * pager. GamePager turns each page index into one Challenge and draws it with ChallengeCard,
 * passing the tapped challenge back to the caller. GameSection owns the pager state, sized from
 * the challenge list, and picks the card and button colours that flow down through GamePager into
 * each card.
 */
@file:JvmName("GameScreens")

package app.games.challenge

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvolia.kmp.core.ui.models.ComponentColors
import com.ralvolia.kmp.core.ui.models.ComponentDefaults
import com.ralvolia.kmp.games.foundation.data.models.Challenge
import com.ralvolia.kmp.games.foundation.data.models.Game
import com.ralvolia.kmp.games.foundation.ui.components.ComposeComponents
import app.ui.theme2.DimensDefaults.LocalDimens
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import textstyles.gameCardStatStyle

/**
 * Horizontal pager with one challenge card per page.
 */
@Composable
fun GamePager(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    gameType: Game.Type,
    contentPadding: PaddingValues,
    componentColors: ComponentColors,
    buttonColors: ButtonColors,
    quests: List<Challenge>,
    onQuestClick: (quest: Challenge) -> Unit,
) {
    // Page indexes come from pagerState, so its page count has to stay within quests.size for the
    // lookup below; GameSection builds the state from quests.size for this reason.
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        contentPadding = contentPadding,
    ) { page ->
        val quest = quests[page]
        // No stats or image is passed, so every pager card takes the defaults of null and shows
        // the action button with no image.
        ChallengeCard(
            title = quest.title,
            challengeType = quest.type,
            gameType = gameType,
            description = quest.description,
            componentColors = componentColors,
            buttonText = quest.buttonText,
            buttonColors = buttonColors,
            onClick = { onQuestClick(quest) },
        )
    }
}

/**
 * Challenge card showing either the challenge stats or an action button.
 */
@Composable
fun ChallengeCard(
    modifier: Modifier = Modifier,
    title: String,
    stats: String? = null,
    challengeType: Challenge.Type,
    gameType: Game.Type,
    contentLabelStyle: TextStyle = MaterialTheme.typography.titleMedium.copy(
        fontWeight = FontWeight.ExtraBold,
    ),
    description: String,
    contentContentStyle: TextStyle = MaterialTheme.typography.bodyMedium.copy(
        lineHeight = 12.sp,
    ),
    image: DrawableResource? = null,
    componentColors: ComponentColors,
    buttonText: String,
    buttonTextStyle: TextStyle = gameCardStatStyle(MaterialTheme.typography),
    buttonColors: ButtonColors,
    onClick: () -> Unit,
) {
    // The shadow uses the same 12 dp rounded shape as the clip, so the shadow and the visible
    // corners match. Clipping before background rounds the coloured area. Padding comes last, so
    // the content is inset inside that colour. The caller's modifier sits after the shadow, so any
    // padding it adds falls inside the shadowed box.
    Row(
        modifier = Modifier
            .shadow(5.dp, RoundedCornerShape(12.dp))
            .then(modifier)
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(componentColors.containerColor)
            .padding(LocalDimens.current.smallestSpacing.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // The image is only composed when a resource is given, at a fixed 108 dp square clipped to
        // the card's corner radius.
        if (image != null) {
            Image(
                painter = painterResource(image),
                contentDescription = "challenge_image",
                modifier = Modifier
                    .size(108.dp)
                    .clip(RoundedCornerShape(12.dp)),
            )
        }

        // The column takes no weight, so next to an image it only gets the width its centred texts
        // need.
        Column(Modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            // The title fills the column width so that the centre alignment applies across the
            // whole column, not just the text's own width.
            Text(
                title, Modifier.fillMaxWidth(1F),
                color = componentColors.contentColor,
                textAlign = TextAlign.Center,
                style = contentLabelStyle,
            )

            // The description uses the secondary content colour and, by default, a tight 12 sp
            // line height.
            Text(
                text = description,
                Modifier.fillMaxWidth(1F),
                color = componentColors.secondaryContentColor,
                textAlign = TextAlign.Center,
                style = contentContentStyle,
            )

            // The fixed 16 dp gap separates the texts from the button or stats line below.
            Spacer(Modifier.height(16.dp))

            // A null stats value selects the action button; any non-null string, even an empty
            // one, replaces the button with a plain stats text. onAction builds an identifier from
            // the two enum names, for example gameType X with challengeType Y gives "X_Y". The
            // button's visible text is buttonText in lower case.
            if (stats == null) {
                ComposeComponents.drawActionButton(
                    actionType = buttonText,
                    actionText = buttonText.lowercase(),
                    actionTextStyle = buttonTextStyle,
                    contentSpacing = LocalDimens.current.largerSpacing.dp,
                    paddingSpacing = LocalDimens.current.xSmallSpacing.dp,
                    onAction = { "${gameType.name}_${challengeType.name}" },
                    buttonColors = buttonColors,
                    onClick = onClick,
                )
            } else {
                // The stats text reuses the button's container colour, so it takes the colour the
                // button would have had, in bold.
                val stat = gameCardStatStyle(MaterialTheme.typography)
                    .copy(color = buttonColors.containerColor, fontWeight = FontWeight.Bold)
                Text(stats, style = stat)
            }

        }
    }
}

/**
 * Game screen: optional background image behind a transparent scaffold holding the challenges.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GameSection(
    modifier: Modifier = Modifier,
    title: String,
    gameType: Game.Type,
    titleStyle: TextStyle = MaterialTheme.typography.headlineLarge.copy(
        fontWeight = FontWeight.Black,
        letterSpacing = 0.4.sp,
    ),
    headerOffset: Pair<Dp, Dp>,
    icon: DrawableResource? = null,
    bgImage: DrawableResource? = null,
    subtitle: String? = null,
    subtitleStyle: TextStyle = MaterialTheme.typography.titleMedium,
    actions: @Composable RowScope.() -> Unit,
    onNavigateBack: () -> Unit,
    componentColors: ComponentColors = ComponentDefaults.componentColors(
        containerColor = MaterialTheme.colorScheme.background,
        contentColor = MaterialTheme.colorScheme.primary,
        secondaryContainerColor = MaterialTheme.colorScheme.surfaceContainerLow,
    ),
    contentColors: ComponentColors = ComponentDefaults.componentColors(
        containerColor = MaterialTheme.colorScheme.surface,
        contentColor = MaterialTheme.colorScheme.primary,
        secondaryContainerColor = MaterialTheme.colorScheme.surfaceContainerLow,
    ),
    quests: List<Challenge>,
    onQuestClick: (quest: Challenge) -> Unit,
    accentColor: Color = MaterialTheme.colorScheme.primary,
    navigateToGame: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    // The page count is supplied as a lambda over quests, so the pager reads the list's current
    // size rather than a copied number.
    val pagerState = rememberPagerState { quests.size }
    // The pager is composed only when there is at least one challenge, so an empty list shows the
    // icon and title alone.
    val hasQuests = quests.isNotEmpty()

    // Box stacks its children in order, so the background image is drawn first and the scaffold
    // sits on top of it.
    Box {

        if (bgImage != null) {
            // FillBounds stretches the image to the full box on both axes and does not keep its
            // aspect ratio.
            Image(
                painter = painterResource(bgImage),
                contentDescription = "background_image",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds,
            )
        }

        // The scaffold has no container colour of its own, so the image shows through it. The
        // content column is shifted by headerOffset (x, y); the games pass (0 dp, -48 dp).
        Scaffold(
            modifier = modifier.fillMaxSize(),
            topBar = {
                TopAppBar(
                    title = {
                        if (subtitle != null) {
                            // The subtitle, when present, goes in the top bar, while the main
                            // title is drawn in the content column below.
                            Text(
                                text = subtitle,
                                color = componentColors.contentColor,
                                style = subtitleStyle,
                            )
                        }
                    },
                    navigationIcon = {
                        IconButton(onClick = onNavigateBack) {
                            // The back arrow is tinted with accentColor, which defaults to the
                            // theme's primary colour.
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = accentColor)
                        }
                    },
                    actions = actions,
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
                )
            },
            bottomBar = {
                BottomAppBar(
                    containerColor = componentColors.containerColor,
                    contentColor = componentColors.contentColor,
                ) {
                    // The info button on the left calls onSecondaryClick. The weighted spacer
                    // takes all the free width and pushes the game button to the right edge.
                    IconButton(onClick = onSecondaryClick) {
                        Icon(Icons.Filled.Info, contentDescription = null)
                    }
                    Spacer(Modifier.weight(1f))
                    Button(onClick = navigateToGame) {
                        // The button label is the raw enum constant name of gameType.
                        Text(gameType.name)
                    }
                }
            },
            containerColor = Color.Transparent,
        ) { paddingValues ->

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .offset(headerOffset.first, headerOffset.second)
                    .padding(paddingValues),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The icon, like the background, is optional and has no content description.
                if (icon != null) {
                    Image(
                        painter = painterResource(icon),
                        contentDescription = null,
                    )
                }

                // The title uses componentColors.contentColor, and the card buttons below are
                // given that same colour as their container.
                Text(
                    text = title,
                    color = componentColors.contentColor,
                    style = titleStyle,
                )

                if (hasQuests) {
                    // The cards get contentColors, while the button colours are built from
                    // componentColors.contentColor. The horizontal content padding of
                    // largerSpacing leaves room at each side of the current page, where the
                    // neighbouring pages can show.
                    GamePager(
                        pagerState = pagerState,
                        gameType = gameType,
                        contentPadding = PaddingValues(horizontal = LocalDimens.current.largerSpacing.dp),
                        componentColors = contentColors,
                        buttonColors = ButtonDefaults.buttonColors(containerColor = componentColors.contentColor),
                        quests = quests,
                        onQuestClick = onQuestClick,
                    )
                }
            }

        }
    }
}
