package com.ralvolia.kmp.minigames.core.ui.components;

import nl.dionsegijn.konfetti.compose.OnParticleSystemUpdateListener;
import nl.dionsegijn.konfetti.core.PartySystem;

/**
 * The confetti view's update listener; it does nothing when a party system ends.
 */
public final class ConfettiBurstListener implements OnParticleSystemUpdateListener {
    @Override
    public void onParticleSystemEnded(PartySystem system, int activeSystems) {
    }
}
