/*
 * Synchronous wrappers over Compose Multiplatform resource loading. Each method runs the
 * suspending resource call inside runBlocking with the current system resource environment, so the
 * caller blocks until the drawable bytes or the string are loaded.
 */
package com.ralvolia.kmp.core.ui.utils

import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getDrawableResourceBytes
import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.getSystemResourceEnvironment

@OptIn(ExperimentalResourceApi::class)
object ResourceUtils {
    fun getDrawableBytes(drawableResource: DrawableResource): ByteArray = runBlocking {
        getDrawableResourceBytes(getSystemResourceEnvironment(), drawableResource)
    }

    fun getString(stringResource: StringResource): String = runBlocking {
        getString(getSystemResourceEnvironment(), stringResource)
    }

    /**
     * The loaded resource text serves as the format pattern, and format is passed to it as the
     * single argument.
     */
    fun getFormattedString(stringResource: StringResource, format: String): String = runBlocking {
        val string = getString(getSystemResourceEnvironment(), stringResource)
        string.format(format)
    }
}
