/*
 * Builds the composable content for a games section. Each factory takes a click callback and
 * returns a composable lambda, scoped to LazyItemScope for list items or to ColumnScope for card
 * bodies. The callback is captured when the factory is called, and nothing is drawn until a caller
 * runs the lambda inside a composition. Text and images come from the Res compose resources, and
 * some spacing comes from LocalDimens. The factories share no state.
 */
package com.ralvolia.feature.remote.presentation.components

import androidx.camera.core.impl.utils.executor.g_2.Companion.clickableWithTarget
import androidx.camera.core.impl.utils.executor.Y
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ralvolia.core.ui.recyclerview.loop.layout.LoopItem
import com.ralvolia.kmp.minigames.core.ui.components.ComponentLambdaCache
import com.ralvolia.kmp.minigames.core.ui.components.ComponentSlotCache
import com.ralvolia.kmp.minigames.core.ui.components.GamezopBanner
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import resources.Res
import resources.allCardsHaveRewards
import resources.collectFor14Days
import resources.dailySpinWheel
import resources.sponsoredGames
import resources.spinWheelDialogHeading
import app.ui.theme2.DimensDefaults.LocalDimens

/**
 * Only forwards the captured callback to LoopItem, so a different callback needs a new call to
 * this factory.
 */
internal fun loopItemContent(onClick: () -> Unit): @Composable LazyItemScope.() -> Unit = {
    LoopItem(onClick)
}

/**
 * The container colour is a fixed purple, not a theme colour. The 24dp spacer sits after the
 * button but inside the same item, so the gap scrolls with it. The label comes from
 * ComposableSingletonsSecond.actionButtonContent.
 */
internal fun actionButtonItem(onClick: () -> Unit): @Composable LazyItemScope.() -> Unit = {
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12),
        colors = ButtonDefaults.buttonColors().copy(containerColor = Color(0xFF8A35B5)),
        content = ComposableSingletonsSecond.actionButtonContent
    )
    Spacer(Modifier.height(24.dp))
}

/**
 * The Box fills the card. The text column takes the left 60%, and the image is aligned to the end
 * at full height. The image's width follows its aspect ratio under ContentScale.Fit, not the
 * remaining 40%.
 */
internal fun pickGamesCardContent(onClick: () -> Unit): @Composable ColumnScope.() -> Unit = {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // Padding is set on the start, top and bottom only, so the text runs up to the 60% edge.
        Column(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .fillMaxHeight()
                .fillMaxWidth(0.6f)
                .padding(start = 12.dp, top = 12.dp, bottom = 12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(stringResource(Res.string.collectFor14Days),
                style = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.onSurface, fontWeight = FontWeight.Bold)
            )

            Spacer(Modifier.height(8.dp))

            // Wraps the click so it is reported under the "pick_the_games" key
            val onPickGamesClick = Y("pick_the_games", onClick = onClick)
            // Takes the wrapped onPickGamesClick rather than onClick. The label is
            // ComponentLambdaCache.composableContent.
            Button(onClick = onPickGamesClick,
                colors = ButtonDefaults.buttonColors().copy(containerColor = MaterialTheme.colorScheme.inversePrimary),
                contentPadding = PaddingValues(horizontal = 8.dp),
                content = ComponentLambdaCache.composableContent
            )
        }
        // A null contentDescription leaves the image out of accessibility services.
        Image(painter = painterResource(Res.drawable.spinWheelDialogHeading),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterEnd).fillMaxHeight(),
            contentScale = ContentScale.Fit
        )
    }
}

/**
 * LocalDimens values are plain numbers turned into dp here. The top uses hugeSpacing while the
 * other sides use smallestSpacing. Padding comes before fillMaxSize, so it stays inside the card
 * bounds.
 */
internal fun dailySpinCardContent(onClick: () -> Unit): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(start = LocalDimens.current.smallestSpacing.dp, top = LocalDimens.current.hugeSpacing.dp, end = LocalDimens.current.smallestSpacing.dp, bottom = LocalDimens.current.smallestSpacing.dp).fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        Spacer(Modifier.height(8.dp))

        Text(stringResource(Res.string.dailySpinWheel), style = MaterialTheme.typography.titleLarge.copy(color = MaterialTheme.colorScheme.onSurface, fontSize = 20.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center, lineHeight = 24.sp))

        Spacer(Modifier.height(16.dp))

        Text(stringResource(Res.string.allCardsHaveRewards), style = MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.colorScheme.onSurface, fontSize = 14.sp, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center, lineHeight = 20.sp))

        // With fill set to true, this weighted spacer takes all leftover height in the column and
        // pushes the button to the bottom. For example, in a 300dp card where the other children
        // use 200dp, the spacer is 100dp.
        Spacer(Modifier.weight(1f, true))

        Button(onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors().copy(containerColor = MaterialTheme.colorScheme.inversePrimary),
            content = ComponentSlotCache.composableSlot
        )
    }
}

/**
 * The leading spacer adds mediumSpacing above the label. Inside the Column, spacedBy puts
 * smallestSpacing between the label and the banner.
 */
internal fun sponsoredGamesItem(onClick: () -> Unit): @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(LocalDimens.current.mediumSpacing.dp))
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(LocalDimens.current.smallestSpacing.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The key blocks tie each child's composition state to its key, not to its position in the
        // Column.
        key("sponsored_label") {
            Text(text = stringResource(Res.string.sponsoredGames), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.titleSmall)
        }
        key("gamezop") {
            // remember(onClick) returns the same wrapper on every recomposition until onClick
            // changes, so the modifier receives an equal lambda each time.
            val onGamezopClick: () -> Unit = remember(onClick) { { onClick() } }
            // Passes the "gamezop" key and the remembered wrapper to clickableWithTarget, along
            // with the other arguments as written.
            GamezopBanner(Modifier.clickableWithTarget("gamezop", null, null, false, onGamezopClick, currentComposer, 0x1c))
        }
    }
}
