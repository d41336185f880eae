package app.callbacks

/**
 * Holds a callback and a listener for its owner; [TaskRunnable]'s kind 1 drops both, so neither
 * outlives the owner.
 */
interface ListenerHolder {
    var callback: Any?
    var listener: Any?
}
