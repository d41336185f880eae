// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralvolia.kmp.core.data.datastore.extensions

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Coroutine frame that ContinuationImpl links to the passed continuation as its completion, and it
 * holds the collector it was built with.
 */
internal class DataStoreIntContinuation(
    private val collector: DataStoreFlowCollectorD,
    continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {

    private var spilledValue: Any? = null
    private var label: Int = 0
    private var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and keeps the other bits, so a label of 3 becomes 3 or Int.MIN_VALUE,
        // which is -2147483645.
        label = label or Int.MIN_VALUE
        throw NullPointerException()
    }

}
