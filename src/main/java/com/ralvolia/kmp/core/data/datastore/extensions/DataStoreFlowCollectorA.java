/*
 * Abstract marker type that implements FlowCollector but declares no members.
 */
package com.ralvolia.kmp.core.data.datastore.extensions;

import kotlinx.coroutines.flow.FlowCollector;

public abstract class DataStoreFlowCollectorA implements FlowCollector {}
