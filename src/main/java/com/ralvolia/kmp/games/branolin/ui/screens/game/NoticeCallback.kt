/*
 * Ends a busy/loading phase and reports the outcome as a notice, with kind choosing how the single
 * argument is read: kind 0 always posts an error notice, and any other kind posts a success notice
 * only for true.
 */
package com.ralvolia.kmp.games.branolin.ui.screens.game

import app.resources3.StringResources
import app.util2.AppUtils
import com.ralvolia.kmp.games.foundation.ui.components.toast.NoticeData
import com.ralvolia.kmp.games.foundation.ui.components.toast.NoticeType
import org.jetbrains.compose.resources.StringResource

internal class NoticeCallback(
    private val busySetter: (Boolean) -> Unit,
    private val loadingSetter: (Boolean) -> Unit,
    private val noticeSink: (NoticeData) -> Unit,
    private val kind: Int
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                // The cast only checks the type: a non-String or null throws ClassCastException,
                // and the text is never read afterwards.
                p1 as String
                busySetter(false)
                loadingSetter(false)
                noticeSink(NoticeData(AppUtils.getAppIconVector(), NoticeType.ERROR))
                return Unit
            }
            else -> {
                p1 as Boolean
                busySetter(false)
                loadingSetter(false)
                return if (p1) noticeSink(NoticeData(StringResources.rewardGranted.value as StringResource, NoticeType.SUCCESS)) else Unit
            }
        }
    }
}
