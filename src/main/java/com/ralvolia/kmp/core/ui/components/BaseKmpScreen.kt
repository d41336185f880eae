package com.ralvolia.kmp.core.ui.components

import analytics.ScreenLayout
import androidx.compose.runtime.Composable

/**
 * Shared Voyager [Screen] scaffold: subclasses implement [ScreenContent] instead of [Content].
 */
abstract class BaseKmpScreen : ScreenNameOwner {

    open val analyticsParams: Map<String, Any>? = null

    /**
     * The key is the screen name, so two screens with the same name also get the same key.
     */
    override val key: String
        get() = getScreenName()

    open val analyticsKey: Any
        get() = getScreenName()

    @Composable
    abstract fun ScreenContent()

    @Composable
    override fun Content() {
        ScreenLayout(
            getScreenName(),
            { analyticsParams },
            analyticsKey
        ) {
            ScreenContent()
        }
    }
}
