// Stands in for compottie (io.github.alexzhirkevich:compottie and compottie-dot), which no
// registry serves: the composition spec read from a dotLottie archive, its loading in
// composition, the animatable that plays it and the painter that shows it. Nothing is parsed or
// rendered: a composition holds the archive's bytes, a run that plays a set number of times ends
// at its last frame at once, one that repeats forever stays at its start until it is cancelled,
// and the painter draws nothing. A JSON composition holds its text as bytes.
package io.github.alexzhirkevich.compottie

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import kotlinx.coroutines.awaitCancellation

/** A loaded animation; here only the bytes it was read from. */
class LottieComposition internal constructor(val data: ByteArray)

/** Where a composition comes from. */
interface LottieCompositionSpec {
    suspend fun load(): LottieComposition

    companion object
}

/** A composition read from the bytes of a dotLottie archive. */
@Suppress("FunctionName")
fun LottieCompositionSpec.Companion.DotLottie(archive: ByteArray): LottieCompositionSpec =
    object : LottieCompositionSpec {
        override suspend fun load(): LottieComposition = LottieComposition(archive)
    }

/** The composition being loaded: null until it is ready. */
interface LottieCompositionResult : State<LottieComposition?>

private class LottieCompositionResultImpl : LottieCompositionResult {
    override var value: LottieComposition? by mutableStateOf(null)
}

/** Loads the composition that [spec] gives, again whenever [keys] change. */
@Composable
fun rememberLottieComposition(vararg keys: Any?, spec: suspend () -> LottieCompositionSpec): LottieCompositionResult {
    val result = remember(*keys) { LottieCompositionResultImpl() }
    LaunchedEffect(result) {
        result.value = spec().load()
    }
    return result
}

/** The progress of a composition's run, from 0 to 1. */
interface LottieAnimationState : State<Float> {
    val composition: LottieComposition?
    val progress: Float
}

/** Plays a composition. */
interface LottieAnimatable : LottieAnimationState {
    suspend fun animate(
        composition: LottieComposition?,
        iterations: Int = 1,
        initialProgress: Float = 0f,
    )
}

private class LottieAnimatableImpl : LottieAnimatable {
    private val compositionState: MutableState<LottieComposition?> = mutableStateOf(null)
    private val progressState = mutableStateOf(0f)

    override val composition: LottieComposition? get() = compositionState.value
    override val progress: Float get() = progressState.value
    override val value: Float get() = progress

    override suspend fun animate(composition: LottieComposition?, iterations: Int, initialProgress: Float) {
        compositionState.value = composition
        progressState.value = initialProgress
        if (composition == null) return
        if (iterations == Int.MAX_VALUE) awaitCancellation()
        progressState.value = 1f
    }
}

@Composable
fun rememberLottieAnimatable(): LottieAnimatable = remember { LottieAnimatableImpl() }

/** A painter for [composition] at [progress]; it draws nothing. */
@Composable
fun rememberLottiePainter(composition: LottieComposition?, progress: () -> Float): Painter =
    remember(composition) {
        object : Painter() {
            override val intrinsicSize: Size get() = Size.Unspecified
            override fun DrawScope.onDraw() {}
        }
    }

/** A composition read from the text of a Lottie JSON file. */
@Suppress("FunctionName")
fun LottieCompositionSpec.Companion.JsonString(jsonString: String): LottieCompositionSpec =
    object : LottieCompositionSpec {
        override suspend fun load(): LottieComposition = LottieComposition(jsonString.encodeToByteArray())
    }

/** Plays [composition] once as soon as it is there; the state is its progress. */
@Composable
fun animateLottieCompositionAsState(composition: LottieComposition?): LottieAnimationState {
    val animatable = rememberLottieAnimatable()
    LaunchedEffect(composition) {
        animatable.animate(composition)
    }
    return animatable
}
