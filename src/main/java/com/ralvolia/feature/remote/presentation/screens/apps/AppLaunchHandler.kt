/*
 * Turns a tap callback taking app ids and a name into a coroutine launch. invoke chooses one of
 * two launch helpers by mode and runs it in the given scope, so the call returns at once. Because
 * the class is itself a (List<String>, String) -> Unit, an instance can be passed to any parameter
 * of that type.
 */
package com.ralvolia.feature.remote.presentation.screens.apps

import android.content.Context
import androidx.compose.ui.hapticfeedback.HapticFeedback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import remote.api.RequestService

internal class AppLaunchHandler(
    private val scope: CoroutineScope,
    private val getSelectedService: () -> RequestService?,
    private val context: Context,
    private val failedToLaunchMessage: String,
    private val getIsHapticsEnabled: () -> Boolean,
    private val hapticFeedback: HapticFeedback,
    private val mode: Int
) : (List<String>, String) -> Unit {

    override fun invoke(appIds: List<String>, name: String) {
        // Only mode 0 uses launchAppInList; every other value, negatives included, goes to
        // launchAppInRow.
        when (mode) {
            0 -> {
                // Each call starts its own coroutine in scope. The service and haptics flag are
                // passed as getters, so the helper reads their current values instead of values
                // fixed here.
                scope.launch {
                    launchAppInList(
                        getSelectedService,
                        appIds,
                        name,
                        context,
                        failedToLaunchMessage,
                        getIsHapticsEnabled,
                        hapticFeedback
                    )
                }
            }

            else -> {
                scope.launch {
                    launchAppInRow(
                        getSelectedService,
                        appIds,
                        name,
                        context,
                        failedToLaunchMessage,
                        getIsHapticsEnabled,
                        hapticFeedback
                    )
                }
            }
        }
    }
}
