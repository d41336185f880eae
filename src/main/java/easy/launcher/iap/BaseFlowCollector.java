package easy.launcher.iap;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Declares no members; subclasses supply emit from FlowCollector.
 */
public abstract class BaseFlowCollector implements FlowCollector {
}
