package com.ralvolia.kmp.games.foundation.ui.components.spinwheel

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.camera.core.impl.utils.executor.Y
import app.ui.theme2.DimensDefaults.LocalDimens
import com.ralvolia.kmp.games.foundation.ui.components.GameButton
import com.ralvolia.kmp.games.foundation.ui.components.scrimBackground
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import app.resources3.ResourceSet
import gamesresources.Res as GamesResources
import gamesresources.spin_now

/**
 * The spin wheel's window, the plain form of SpinWheelScreen.java (kind 1: a dialog not held to the
 * platform's width, dismissed with [onMaybeLater]; kind 0: the scrim box) and of the lowered
 * SpinWheelContent.kt (the box's content), with the values that SpinWheelScreen's content lambda
 * hands them: [spinning] is set by the spin-now button and turns the wheel; [buttonsVisible] shows
 * the spin-now and close buttons until a spin starts. Its three images are the foundation's
 * spin_the_wheel_bg (the backdrop), wheel (under the slices) and spin_wheel_pointer (over them), read
 * for the lowered form's Drawables.spinBackdrop, spinWheel and spinBackground (a guess from their
 * names and places; the chip's small wheel is wheel and wheel_pointer).
 */
@Composable
internal fun SpinWheelWindow(
    onMaybeLater: () -> Unit,
    headerImage: DrawableResource,
    items: List<SpinWheelItem>,
    onSpinStarted: () -> Unit,
    scope: CoroutineScope,
    onSpinEnd: (SpinWheelItem) -> Unit,
    spinning: MutableState<Boolean>,
    buttonsVisible: MutableState<Boolean>,
    spinsLeft: Int,
) {
    Dialog(onDismissRequest = onMaybeLater, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        BoxWithConstraints(
            modifier = scrimBackground(Modifier, MaterialTheme.colorScheme, 0.8f).systemBarsPadding().fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            SpinWheelContent(headerImage, items, onSpinStarted, scope, onSpinEnd, spinning, buttonsVisible, onMaybeLater, spinsLeft)
        }
    }
}

/**
 * The backdrop, the header over the wheel, the wheel and the spin-now button under it; above them a
 * row with the spins left and, until a spin starts, a close button.
 */
@Composable
private fun BoxWithConstraintsScope.SpinWheelContent(
    headerImage: DrawableResource,
    items: List<SpinWheelItem>,
    onSpinStarted: () -> Unit,
    scope: CoroutineScope,
    onSpinEnd: (SpinWheelItem) -> Unit,
    spinning: MutableState<Boolean>,
    buttonsVisible: MutableState<Boolean>,
    onClose: () -> Unit,
    spinsLeft: Int,
) {
    val dimens = LocalDimens.current
    val wheelSize = maxWidth * 0.85f
    // The wheel's measured height, which places the header above it and the button under it (the
    // lowered form keeps it in one int state that its three layout callbacks share; the offsets
    // are worked out from where each piece stands).
    var wheelHeight by remember { mutableIntStateOf(0) }
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Image(painterResource(ResourceSet.lazyResource15.value as DrawableResource), "", Modifier.size(600.dp), contentScale = ContentScale.Crop)
        Image(
            painterResource(headerImage),
            null,
            Modifier.offset { IntOffset(0, -wheelHeight / 2) },
            contentScale = ContentScale.None,
        )
        // A started spin hides the buttons (DismissAction); its result comes 300 ms after the wheel
        // stops, in the dialog's scope.
        SpinWheelComponent(
            Modifier.onSizeChanged { wheelHeight = it.height },
            wheelSize,
            items,
            ResourceSet.lazyResource19.value as DrawableResource,
            ResourceSet.lazyResource17.value as DrawableResource,
            spinning.value,
            remember(onSpinStarted) { DismissAction(buttonsVisible, onSpinStarted) as () -> Unit },
            { item -> scope.launch { delayedSpinEnd(onSpinEnd, item) } },
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .offset { IntOffset(0, wheelHeight / 2) }
                .padding(horizontal = dimens.mediumLargerSpacing.dp)
                .height(ButtonDefaults.MinHeight * 2),
        ) {
            if (buttonsVisible.value) {
                GameButton(
                    modifier = Modifier.fillMaxWidth().padding(top = dimens.smallerSpacing.dp),
                    text = stringResource(GamesResources.string.spin_now),
                    textColor = MaterialTheme.colorScheme.onPrimary,
                    textStyle = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight(800)),
                    color = MaterialTheme.colorScheme.inversePrimary,
                    onClick = Y("spin_now", null) { spinning.value = true },
                )
            }
        }
    }
    Row(
        modifier = Modifier
            .padding(start = dimens.mediumLargerSpacing.dp, top = dimens.smallestSpacing.dp, end = dimens.mediumLargerSpacing.dp)
            .fillMaxWidth()
            .align(Alignment.TopCenter),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        FilterChip(
            selected = false,
            onClick = {},
            label = {
                Text(
                    spinsLeft.toString(),
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight(700)),
                )
            },
            modifier = Modifier.wrapContentWidth().align(Alignment.CenterVertically),
            leadingIcon = SpinWheelContentLambda.CONTENT,
            shape = RoundedCornerShape(50),
            colors = FilterChipDefaults.filterChipColors(containerColor = MaterialTheme.colorScheme.surface),
        )
        if (buttonsVisible.value) {
            IconButton(
                onClick = Y("close", null, onClose),
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.background, RoundedCornerShape(dimens.sizeXXLarge.dp))
                    .padding(dimens.miniSpacing.dp)
                    .size(dimens.sizeSmallest.dp),
                content = SpinWheelContentLambda.ICON,
            )
        }
    }
}
