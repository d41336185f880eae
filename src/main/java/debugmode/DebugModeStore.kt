package debugmode

import com.ralvolia.kmp.games.foundation.data.repository.debug.DebugModeRepository
import com.ralvolia.kmp.games.foundation.data.repository.debug.DebugModeState
import kotlinx.coroutines.flow.StateFlow
import org.koin.mp.KoinPlatform

/**
 * The games' debug switches, held by the DebugModeRepository that Koin builds: debugRepository
 * saves them and debugModeState shows the saved values.
 */
object DebugModeStore {
    // Looked up on each read (Koin keeps the one instance), so a restarted Koin is never missed.
    val debugRepository: Lazy<DebugModeRepository>
        get() = lazyOf(KoinPlatform.getKoin().get<DebugModeRepository>())

    val debugModeState: StateFlow<DebugModeState>
        get() = debugRepository.value.state
}
