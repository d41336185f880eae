/*
 * Sets up sampling state: the constructor keeps the caller's clock and listener, creates a
 * SampleQueue, two t_2 objects built with identical arguments and an empty LongRingBuffer, and
 * sets pendingParameters to W_2.d, leaving playbackParameters null and lastPositionUs 0.
 */
package app.playback;

import androidx.media3.common.W_2;

import buffers.LongRingBuffer;

import org.bouncycastle.jcajce.util.a_2;

public final class ClockSampler {

    public final a_2 clock;
    public final ClockListener listener;
    public final SampleQueue sampleQueue;
    public final androidx.compose.ui.text.input.t_2 leftWindow;
    public final androidx.compose.ui.text.input.t_2 rightWindow;
    public final LongRingBuffer timestamps;

    public W_2 playbackParameters;
    public W_2 pendingParameters;
    public long lastPositionUs;
    public long lastSampleTimeUs;

    public ClockSampler(a_2 clock, ClockListener listener) {
        this.clock = clock;
        this.listener = listener;
        sampleQueue = new SampleQueue();
        leftWindow = new androidx.compose.ui.text.input.t_2(3, (byte) 0);
        rightWindow = new androidx.compose.ui.text.input.t_2(3, (byte) 0);
        LongRingBuffer buffer = new LongRingBuffer();
        // capacity is rounded up to a power of two so that it can be masked
        int capacity = 16;
        // 16 already has one set bit, so capacity stays 16 and mask is 15, its low four bits.
        if (Integer.bitCount(16) != 1) {
            capacity = Integer.highestOneBit(15) << 1;
        }
        buffer.head = 0;
        buffer.tail = 0;
        buffer.values = new long[capacity];
        buffer.mask = capacity - 1;
        timestamps = buffer;
        pendingParameters = W_2.d;
        lastSampleTimeUs = -9223372036854775807L;
    }
}
