package converters;

import app.playback.StateListener;

/**
 * The listener that {@link StateListener#NO_OP} holds: starting and stopping do nothing.
 */
public final class TagsListConverter implements StateListener {
    @Override
    public void onStarted() {
    }

    @Override
    public void onStopped() {
    }
}
