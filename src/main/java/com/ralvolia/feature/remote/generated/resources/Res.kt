package com.ralvolia.feature.remote.generated.resources

import org.jetbrains.compose.resources.StringResource
import resources.composeString

/**
 * The remote's compose resources, read as Res.string.NAME; the strings are under
 * composeResources/com.ralvolia.feature.remote.generated.resources/values/strings.commonMain.cvr,
 * one "string|NAME|BASE64" line each, found by offset and length.
 */
object Res {
    object string
}

private fun string(name: String, offset: Long, size: Long) =
    composeString("com.ralvolia.feature.remote.generated.resources", name, offset, size)

val Res.string.feature_remote_cancel: StringResource by lazy { string("feature_remote_cancel", 0, 37) }

val Res.string.feature_remote_click_allow: StringResource by lazy { string("feature_remote_click_allow", 38, 82) }

val Res.string.feature_remote_confirm: StringResource by lazy { string("feature_remote_confirm", 121, 42) }

val Res.string.feature_remote_enter_pin_on_tv: StringResource by lazy { string("feature_remote_enter_pin_on_tv", 164, 78) }
