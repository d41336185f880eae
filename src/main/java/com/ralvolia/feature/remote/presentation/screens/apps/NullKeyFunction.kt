/*
 * Function that ignores its argument and always returns null.
 */
package com.ralvolia.feature.remote.presentation.screens.apps

internal object NullKeyFunction : Function1<Any?, Nothing?> {
    public override fun invoke(item: Any?): Nothing? {
        return null
    }
}
