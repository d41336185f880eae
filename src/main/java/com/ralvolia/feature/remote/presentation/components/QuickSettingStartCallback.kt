package com.ralvolia.feature.remote.presentation.components

import android.content.Intent
import com.ralvolia.core.analytics.Analytics
import easy.launcher.R
import easy.launcher.workspace.PositiveOne
import easy.launcher.workspace.model.QuickSetting
import timber.log.Timber
import app.util3.ToastUtils

/**
 * MultiActionCallback's kind 12, a quick setting's start on the workspace's positive page,
 * moved here so the callback of the launcher's tour reaches no workspace page.
 */
class QuickSettingStartCallback(
	val `value`: Any?,
	val `$id`: Int,
	val `target`: Any?,
	val `extra`: Any?,
) : Function0<Any?> {

	/**
	 * Each branch casts the slots to the types its id expects, so a wrong payload fails with
	 * ClassCastException only when invoked. Every branch returns Unit except 12.
	 */
	public override fun invoke(): Any? {
		when (`$id`) {
			// Returns the Result itself rather than Unit. A failed start is logged, reported and
			// toasted here instead of thrown.
			12 -> {
				val result: Result<*> =
				    ToastUtils.tryStartActivity(((value as PositiveOne).context), (target as Intent))
				if ((result.exceptionOrNull() != null)) {
					Timber.e(result.exceptionOrNull(), ("Failed to start activity for quick setting: " +
					        (extra as QuickSetting).name))
					Analytics.logException(RuntimeException(("quick setting error, " +
					        (extra as QuickSetting).name), result.exceptionOrNull()))
					ToastUtils.showToast(((value as PositiveOne).context), R.string.toast_activity_not_found)
				}
				return result
			}
		}
		return Unit
	}
}
