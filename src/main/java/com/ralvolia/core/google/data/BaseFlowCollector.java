/*
 * Abstract, member-less base for collectors of Kotlin coroutine flow values; subclasses implement
 * emit.
 */
package com.ralvolia.core.google.data;

import kotlinx.coroutines.flow.FlowCollector;

public abstract class BaseFlowCollector implements FlowCollector {
}
