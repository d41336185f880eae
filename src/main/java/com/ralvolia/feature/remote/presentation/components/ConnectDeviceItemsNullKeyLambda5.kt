/*
 * Returns null for every argument, null or not, without reading it.
 */
package com.ralvolia.feature.remote.presentation.components

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object ConnectDeviceItemsNullKeyLambda5 : Lambda<Void?>(1), Function1<Any?, Void?> {
    override fun invoke(device: Any?): Void? = null
}
