package telemetry;

/**
 * Takes one int value; app.tasks2.DeferredTaskRunner's default kind hands it the value of a
 * support.ValueProvider.
 */
public interface ValueCallback {
   void onValue(int value);
}
