/*
 * Ends a pending request by clearing the loading and busy states, then shows a notice chosen by
 * isRefresh. Case 0 ignores its argument and always reports an error, using the app icon vector.
 * Any other case reads the argument as a Boolean.
 */
package com.ralvolia.kmp.games.sudoku.ui.screens.board

import com.ralvolia.kmp.games.foundation.ui.components.toast.NoticeData
import com.ralvolia.kmp.games.foundation.ui.components.toast.NoticeType
import app.resources3.StringResources
import app.util2.AppUtils
import org.jetbrains.compose.resources.StringResource

internal class ToastAction(
    private val setIsLoading: ((Boolean) -> Unit),
    private val setIsBusy: ((Boolean) -> Unit),
    private val onEventSendListener: (NoticeData) -> Unit,
    private val isRefresh: Int
) : (Any?) -> Unit {
    override fun invoke(version: Any?) {
        when (isRefresh) {
            0 -> {
                setIsLoading(false)
                setIsBusy(false)
                onEventSendListener(
                    NoticeData(
                        AppUtils.getAppIconVector(),
                        NoticeType.ERROR
                    )
                )
            }

            else -> {
                // A non-Boolean argument fails this cast; when granted is false, the states are
                // still cleared but no notice is sent.
                val granted = version as Boolean
                setIsLoading(false)
                setIsBusy(false)
                if (granted) {
                    onEventSendListener(
                        NoticeData(
                            StringResources.rewardGranted.value as StringResource,
                            NoticeType.SUCCESS
                        )
                    )
                }
            }
        }
    }

}
