/*
 * Compose pieces for a mini-games screen: a layered confetti animation shown behind a spin prompt
 * dialog, small card-based building blocks (an icon-and-text button, a separator, a sponsored app
 * card, a pick-games button) and a closable dialog. The main flow is the pick-games bottom sheet.
 * The caller's visibility lambda drives the sheet's show and hide animations. The sheet reports
 * each settle into the hidden state back through onClose. Search text and game selections live
 * only in remembered local state, and the Continue button hands control back through three
 * callbacks in a fixed order.
 */
package com.ralvolia.kmp.minigames.core.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import nl.dionsegijn.konfetti.compose.KonfettiView
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.Rotation
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.core.models.Shape
import nl.dionsegijn.konfetti.core.models.Size

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

import resources.Res
import resources.sponsored
import androidx.camera.core.impl.utils.executor.Y
import dimens.LocalSpacing

/**
 * Fires three waves of confetti from the bottom centre of the screen, each wave made of four
 * parties that differ in spread, speed and particle count.
 */
@Composable
fun KonfettiCelebration() {
    val sizes = listOf(Size.SMALL, Size.LARGE, Size.LARGE)
    val rotation = Rotation()
    val colors = listOf(0xFCE18A, 0xFF726D, 0xF4306D, 0xB48DEF)
    // Emits 30 particles over 100 ms and then stops, so each party is a short burst rather than a
    // stream.
    val emitter = Emitter(100, TimeUnit.MILLISECONDS).max(30)
    // Relative coordinates: x 0.5 is the horizontal centre and y 1.0 is the bottom edge of the
    // view.
    val position = Position.Relative(0.5, 1.0)
    // Arguments by position: angle 270 (straight up in the library's convention), spread 45, speed
    // 30 to max 50, damping 0.9, sizes, colours, shapes, 3000 ms time to live, fade out on,
    // position, delay 0, rotation, emitter. The copies below override only the named fields.
    val party = Party(
        270,
        45,
        30f,
        50f,
        0.9f,
        sizes,
        colors,
        listOf(Shape.Square, Shape.Circle),
        3000L,
        true,
        position,
        0,
        rotation,
        emitter
    )
    // Each wave is the base party plus a narrow fast one (10 particles), a wide one (40) and a
    // narrow faster one (10), for 30+10+40+10 = 90 particles. The waves start at 0, 2000 and 5000
    // ms, so 270 particles in total.
    KonfettiView(
        modifier = Modifier.fillMaxSize(),
        parties = listOf(
            party,
            party.copy(
                spread = 10,
                speed = 55f,
                maxSpeed = 65f,
                emitter = Emitter(100, TimeUnit.MILLISECONDS).max(10)
            ),
            party.copy(
                spread = 120,
                speed = 50f,
                maxSpeed = 60f,
                emitter = Emitter(100, TimeUnit.MILLISECONDS).max(40)
            ),
            party.copy(
                spread = 10,
                speed = 65f,
                maxSpeed = 80f,
                emitter = Emitter(100, TimeUnit.MILLISECONDS).max(10)
            ),
            party.copy(
                delay = 2000
            ),
            party.copy(
                spread = 10,
                speed = 55f,
                maxSpeed = 65f,
                delay = 2000,
                emitter = Emitter(100, TimeUnit.MILLISECONDS).max(10)
            ),
            party.copy(
                spread = 120,
                speed = 50f,
                maxSpeed = 60f,
                delay = 2000,
                emitter = Emitter(100, TimeUnit.MILLISECONDS).max(40)
            ),
            party.copy(
                spread = 10,
                speed = 65f,
                maxSpeed = 80f,
                delay = 2000,
                emitter = Emitter(100, TimeUnit.MILLISECONDS).max(10)
            ),
            party.copy(
                delay = 5000
            ),
            party.copy(
                spread = 10,
                speed = 55f,
                maxSpeed = 65f,
                delay = 5000,
                emitter = Emitter(100, TimeUnit.MILLISECONDS).max(10)
            ),
            party.copy(
                spread = 120,
                speed = 50f,
                maxSpeed = 60f,
                delay = 5000,
                emitter = Emitter(100, TimeUnit.MILLISECONDS).max(40)
            ),
            party.copy(
                spread = 10,
                speed = 65f,
                maxSpeed = 80f,
                delay = 5000,
                emitter = Emitter(100, TimeUnit.MILLISECONDS).max(10)
            )
        ),
        ConfettiBurstListener()
    )
}

@Composable
fun SpinPrompt(
    onSpinNow: () -> Unit,
    onMaybeLater: () -> Unit
) {
    val spinCount = remember { mutableStateOf(0) }
    // onDismissRequest does nothing, so a back press or outside tap leaves the dialog up. Only the
    // caller's handling of onSpinNow or onMaybeLater can remove it.
    Dialog(
        onDismissRequest = {},
        content = {
            Box {
                // Drawn first inside the Box, so the confetti fills the dialog area beneath the
                // buttons.
                KonfettiCelebration()
                Column {
                    Button(
                        onClick = {
                            spinCount.value += 1
                            onSpinNow()
                        }
                    ) {
                        Text("Spin now")
                    }
                    TextButton(onClick = onMaybeLater) {
                        Text("Maybe later")
                    }
                }
            }
        }
    )
}

/**
 * Whole-width clickable card with an 18 dp icon and the label 10 dp apart. The label doubles as
 * the icon's content description.
 */
@Composable
fun IconTextButton(
    modifier: Modifier,
    elevation: CardElevation,
    text: String,
    painter: Painter,
    iconTint: Color,
    shape: androidx.compose.ui.graphics.Shape,
    onClick: () -> Unit
) {
    Card(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(1f),
        shape = RoundedCornerShape(12.dp),
        elevation = elevation
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Icon(
                painter = painter,
                contentDescription = text,
                tint = iconTint,
                modifier = Modifier.size(18.dp)
            )
            Text(text)
        }
    }
}

/**
 * A card with a slight 1.7 dp elevation on the surface colour, used as a visual divider.
 */
@Composable
fun Separator(modifier: Modifier) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(1.7.dp)
    ) {
        // The divider line is transparent, so only the card's surface and shadow show.
        Divider(modifier = modifier, color = Color.Transparent)
    }
}

/**
 * The default modifier reads LocalSpacing, which only works because defaults of a composable are
 * evaluated in composition. With it, the row is 100 dp high.
 */
@Composable
fun AppCard(
    modifier: Modifier = Modifier
        .padding(LocalSpacing.current.medium)
        .height(100.dp)
        .fillMaxWidth(1f),
    appImage: DrawableResource,
    title: String,
    description: String
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(24.dp),
        verticalAlignment = Alignment.Top
    ) {
        key("wordfinder_image") {
            // Fills the row height at a 1:1 aspect ratio, so with the default modifier the image
            // is a 100 dp square, cropped to fill it.
            Image(
                painter = painterResource(appImage),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxHeight(1f)
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(10.dp)),
                contentScale = ContentScale.Crop
            )
        }
        key("textual_info") {
            // Takes the width left after the image and the 24 dp gap.
            Column(
                modifier = Modifier
                    .fillMaxHeight(1f)
                    .fillMaxWidth(1f),
                verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.small),
                horizontalAlignment = Alignment.Start
            ) {
                key("app_title") {
                    Text(
                        text = title,
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.headlineSmall.copy(
                            fontSize = 24.sp,
                            fontWeight = FontWeight(600),
                            lineHeight = 20.sp
                        )
                    )
                }
                // The pill shape comes from the background drawn before the padding, so the
                // padding lies inside the rounded inverse-surface fill.
                key("sponsored_tag") {
                    Text(
                        text = stringResource(Res.string.sponsored),
                        modifier = Modifier
                            .background(
                                MaterialTheme.colorScheme.inverseSurface,
                                RoundedCornerShape(16.dp)
                            )
                            .padding(
                                horizontal = LocalSpacing.current.small,
                                vertical = LocalSpacing.current.extraSmall
                            ),
                        color = MaterialTheme.colorScheme.inversePrimary,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
                key("app_description") {
                    Text(
                        text = description,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
        }
    }
}

/**
 * Modal sheet for choosing games, shown and hidden as getIsVisible changes. skipHalfExpanded means
 * show() goes straight to full expansion.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PickGamesBottomSheet(
    gamesSurveyList: List<SupportedGames>,
    getIsVisible: () -> Boolean,
    onClose: () -> Unit,
    setShowPickGamesDialog: () -> Unit,
    saveHasPickedGames: () -> Unit
) {
    // Read on every recomposition. The sheet only reacts when the caller's state change causes
    // this composable to recompose.
    val isVisible = getIsVisible()
    val sheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    val scope = rememberCoroutineScope()
    val gamesmap = remember {
        mutableStateMapOf<String, Boolean>()
    }
    var enabled by remember {
        mutableStateOf(false)
    }
    var search by remember {
        mutableStateOf("")
    }
    // Launched in the composition scope rather than the effect's own scope, so a change of
    // isVisible does not cancel a show or hide animation already running. The new one simply
    // follows it.
    LaunchedEffect(isVisible) {
        scope.launch {
            if (isVisible) {
                sheetState.show()
            } else {
                sheetState.hide()
            }
        }
    }

    // snapshotFlow emits the current value first. The sheet starts Hidden, so onClose also runs
    // once right after it enters composition, and again each time it settles hidden, including
    // after a swipe down.
    LaunchedEffect(sheetState) {
        snapshotFlow { sheetState.currentValue }
            .collectLatest { value ->
                if (value == ModalBottomSheetValue.Hidden) {
                    onClose()
                }
            }
    }
    ModalBottomSheetLayout(
        sheetContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            ) {
                Spacer(Modifier.height(12.dp))
                OutlinedTextField(
                    value = search,
                    onValueChange = { search = it },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true
                )
                Spacer(Modifier.height(12.dp))
                // Without fill the list takes only the height it needs, and the weight keeps a
                // long list from pushing the Continue button off the sheet.
                LazyColumn(modifier = Modifier.weight(1f, fill = false)) {
                    // Case-insensitive substring match on the game name. An empty search matches
                    // every game, and "DOK" matches "Sudoku".
                    items(gamesSurveyList.filter {
                        it.name.toString().contains(search, ignoreCase = true)
                    }) { gameSupport ->
                        val viewId = gameSupport.viewId.orEmpty()
                        val isSelected = gamesmap[viewId] == true
                        // Toggles this game's entry and then recomputes whether any entry is true,
                        // so Continue is enabled only while at least one game is selected.
                        Card(
                            onClick = {
                                gamesmap[viewId] = !isSelected
                                enabled = gamesmap.any { it.value }
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 4.dp, horizontal = 8.dp),
                            shape = RoundedCornerShape(16.dp)
                        ) {
                            Row(modifier = Modifier.padding(12.dp)) {
                                Image(
                                    painter = painterResource(gameSupport.icon),
                                    contentDescription = null,
                                    modifier = Modifier.size(26.dp)
                                )
                                Spacer(Modifier.width(10.dp))
                                Text(text = gameSupport.name.toString())
                            }
                        }
                    }
                }
                // Order is save, then the pick-games flag callback, then onClose.
                Button(
                    onClick = {
                        saveHasPickedGames()
                        setShowPickGamesDialog()
                        onClose()
                    },
                    enabled = enabled,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp),
                    shape = RoundedCornerShape(14.dp)
                ) {
                    Text("Continue")
                }
                Spacer(Modifier.height(20.dp))
            }
        },
        modifier = Modifier.fillMaxSize(),
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(
            topStart = LocalSpacing.current.large,
            topEnd = LocalSpacing.current.large
        ),
        content = {}
    )
}

/**
 * Full-width 128 dp card with a 2 dp border in the inverse-surface colour. Its click handler is Y
 * built from the tag string and onClick.
 */
@Composable
fun PickGamesButton(
    onClick: () -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(128.dp),
        shape = RoundedCornerShape(12.dp),
        elevation = CardDefaults.cardElevation(1.7.dp),
        border = BorderStroke(2.dp, MaterialTheme.colorScheme.inverseSurface),
        colors = CardDefaults.cardColors(MaterialTheme.colorScheme.surface),
        onClick = Y("pick_the_games", onClick)
    ) {
        Text("Pick the games")
    }
}

/**
 * The same callback serves both the platform dismissal (back press or outside tap) and the Close
 * button, so both close the dialog the same way.
 */
@Composable
fun DismissibleDialog(
    onDismissRequest: () -> Unit
) {
    Dialog(
        onDismissRequest = onDismissRequest,
        content = {
            Card {
                TextButton(onClick = onDismissRequest) {
                    Text("Close")
                }
            }
        }
    )
}
