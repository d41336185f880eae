/*
 * Sets the busy and finished callbacks to false and may then post a notice. Kind picks between an
 * error notice and a success notice that is shown only on a true result.
 */
package com.ralvolia.kmp.games.wordpuzzle.ui.screens.game

import androidx.compose.runtime.MutableState
import com.ralvolia.kmp.games.foundation.ui.components.toast.NoticeData
import com.ralvolia.kmp.games.foundation.ui.components.toast.NoticeType
import app.resources3.StringResources
import app.util2.AppUtils
import org.jetbrains.compose.resources.StringResource

class ResultToastHandler(val onBusyChanged: (Boolean) -> Unit, val onFinished: (Boolean) -> Unit, val toastState: MutableState<NoticeData?>, val kind: Int) : (Any?) -> Unit {
    override fun invoke(input: Any?): Unit {
        when (kind) {
            // Kind 0 ignores its input and always posts an ERROR notice built from the app icon
            // vector.
            0 -> {
                onBusyChanged.invoke(false)
                onFinished.invoke(false)
                toastState.value = NoticeData(AppUtils.getAppIconVector(), NoticeType.ERROR)
            }
            else -> {
                // Other kinds need a Boolean input, or the cast throws; false leaves toastState
                // unchanged, and true posts the rewardGranted SUCCESS notice.
                val success = input as Boolean
                onBusyChanged.invoke(false)
                onFinished.invoke(false)
                if (success) {
                    val message = StringResources.rewardGranted.value as StringResource
                    toastState.value = NoticeData(message, NoticeType.SUCCESS)
                }
            }
        }
    }
}
