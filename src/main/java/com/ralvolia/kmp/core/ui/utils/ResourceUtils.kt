package com.ralvolia.kmp.core.ui.utils

import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.B_2
import org.jetbrains.compose.resources.e_2
import org.jetbrains.compose.resources.j_2
import org.jetbrains.compose.resources.r_2
import org.jetbrains.compose.resources.s_2
import org.jetbrains.compose.resources.v_2

/**
 * Each call blocks the calling thread until the suspend resource lookup completes.
 */
object ResourceUtils {
    fun getDrawableBytes(drawableResource: e_2): ByteArray = runBlocking {
        val environment = r_2.c()
        j_2.a
        val item = r_2.a(drawableResource, environment)
        v_2.a.b(item.b)
    }

    fun getString(stringResource: B_2): String = runBlocking {
        s_2.g(stringResource, v_2.a, r_2.c())
    }

    /**
     * The loaded resource is the format pattern; format is passed as its single argument.
     */
    fun getFormattedString(stringResource: B_2, format: String): String = runBlocking {
        val string = s_2.g(stringResource, v_2.a, r_2.c())
        string.format(format)
    }
}
