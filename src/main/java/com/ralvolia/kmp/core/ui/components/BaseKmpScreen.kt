package com.ralvolia.kmp.core.ui.components

import analytics.ScreenLayout
import androidx.compose.runtime.Composable

/**
 * Shared Voyager [Screen] scaffold: subclasses implement [ScreenContent] instead of [Content].
 */
abstract class BaseKmpScreen : ScreenNameOwner {

    open val analyticsParams: Map<String, Any>? = null

    /**
     * The key is screenName, so two screens with the same name also get the same key.
     */
    override val key: String
        get() = screenName

    open val analyticsKey: Any
        get() = screenName

    @Composable
    abstract fun ScreenContent()

    @Composable
    override fun Content() {
        ScreenLayout(
            screenName,
            { analyticsParams },
            analyticsKey
        ) {
            ScreenContent()
        }
    }
}
