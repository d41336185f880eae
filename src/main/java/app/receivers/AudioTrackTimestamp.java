/*
 * Pairs an AudioTrack with one AudioTimestamp made at construction, plus public frame-position,
 * nano-time and flag fields left at their defaults for callers to update.
 */
package app.receivers;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

public final class AudioTrackTimestamp {
    public final android.media.AudioTrack audioTrack;

    public final AudioTimestamp audioTimestamp;

    public boolean hasTimestamp;

    public long lastFramePosition;

    public long lastNanoTime;

    public long baseFramePosition;

    public long baseNanoTime;

    public AudioTrackTimestamp(android.media.AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
        // The field is final, so this is the only timestamp instance the holder ever refers to.
        audioTimestamp = new AudioTimestamp();
    }
}
