package support;

/**
 * Gives one int value on request; app.tasks2.DeferredTaskRunner's default kind hands it to a
 * telemetry.ValueCallback.
 */
public interface ValueProvider {
   int getValue();
}
