package testsupport

import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor

/**
 * Compose's main-thread dispatcher is made once per sandbox, with the Choreographer of the test
 * that composed first; Robolectric gives each test a new Choreographer and empties the main looper,
 * so in a later test effects and recompositions never run. Points the dispatcher at this test's
 * Choreographer and drops the work left from earlier tests.
 */
fun freshUiDispatcher() {
    fun field(target: Any, name: String) = target.javaClass.getDeclaredField(name).apply { isAccessible = true }
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    val choreographer = Choreographer.getInstance()
    field(dispatcher, "choreographer").set(dispatcher, choreographer)
    field(dispatcher.frameClock, "choreographer").set(dispatcher.frameClock, choreographer)
    (field(dispatcher, "toRunTrampolined").get(dispatcher) as MutableCollection<*>).clear()
    (field(dispatcher, "toRunOnFrame").get(dispatcher) as MutableCollection<*>).clear()
    field(dispatcher, "scheduledTrampolineDispatch").setBoolean(dispatcher, false)
    field(dispatcher, "scheduledFrameDispatch").setBoolean(dispatcher, false)
    // A composition of this test reads koin-compose's defaults from the Koin it starts.
    freshKoinComposeDefaults()
}
