/*
 * Wraps a per-row key function as an index lookup, handing it the default-app row stored at that
 * index.
 */
package com.ralvolia.feature.remote.presentation.screens.apps

import com.ralvolia.feature.remote.domain.models.DefaultAppItem

internal class DefaultItemKey(private val key: Function1<Any, Any?>, private val items: List<List<DefaultAppItem>>) : Function1<Int, Any?> {
    public override fun invoke(it: Int): Any? {
        return this.key.invoke(this.items.get(it));
    }
}
