/*
 * Maps an index to the content type that contentType gives for items[index]; an index outside
 * items throws.
 */
package com.ralvolia.feature.remote.presentation.components

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ConnectDeviceItemsContentTypeLambda7(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : Lambda<Any?>(1), Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
