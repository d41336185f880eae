/*
 * Empty abstract base that leaves FlowCollector for subclasses to implement.
 */
package com.ralvolia.feature.remote.data.repositories;

import kotlinx.coroutines.flow.FlowCollector;

public abstract class ListCollectorBase implements FlowCollector {
    public ListCollectorBase() {
    }
}
