package remote.api

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.ralvolia.feature.remote.domain.models.AppItem
import com.ralvolia.feature.remote.domain.models.RemoteAction
import com.ralvolia.feature.remote.domain.models.UserData
import com.ralvolia.feature.remote.domain.utils.RemoteCommand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * initialize, disconnect and launchApp suspend, so call them from a coroutine.
 */
interface RequestService {

    suspend fun initialize()
    suspend fun disconnect()
    fun sendKeyboardText(text: String)
    fun sendPin(limit: Int)
    suspend fun launchApp(appIds: List<String>, name: String): Boolean
    fun sendKeyPress(key: RemoteCommand)
    fun getItems(): List<AppItem>

}

/**
 * The remote pad's action: a key goes to sendKeyPress, a disconnect runs on its own coroutine.
 * Haptics follow the user's setting, as the pad's command click has them. An extension, not a
 * member, so a wrapping service (TvServiceDecorator) gets the key through its own sendKeyPress.
 */
fun RequestService.send(action: RemoteAction, userData: UserData, haptics: HapticFeedback) {
    when (action) {
        is RemoteAction.Key -> sendKeyPress(action.command)
        RemoteAction.Disconnect -> CoroutineScope(Dispatchers.IO).launch { disconnect() }
    }
    if (userData.isHapticsEnabled) haptics.performHapticFeedback(HapticFeedbackType.LongPress)
}
