package com.ralvolia.kmp.minigames.core.ui.components;

/**
 * Declares no members of its own; everything it offers comes from b_2.
 */
public final class ConfettiBurstListener implements nl.dionsegijn.konfetti.compose.b_2 {
}
