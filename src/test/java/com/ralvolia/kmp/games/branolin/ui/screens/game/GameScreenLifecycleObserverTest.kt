/*
 * Checks that GameScreenLifecycleObserver sets a shared MutableState<Boolean> from lifecycle
 * events and that LifecycleObserverDisposable detaches it again. The owner exposes its own
 * LifecycleRegistry, so the test drives events directly without an activity.
 */
package com.ralvolia.kmp.games.branolin.ui.screens.game

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GameScreenLifecycleObserverTest {

    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun pausingTheScreenMarksTheGamePausedUntilTheEffectIsDisposed() {
        val isPaused = mutableStateOf(false)
        val observer = GameScreenLifecycleObserver(isPaused)
        owner.registry.addObserver(observer)

        // From the initial state, ON_RESUME dispatches ON_CREATE, ON_START and ON_RESUME in turn;
        // none of them sets the flag.
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        assertFalse(isPaused.value)
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        assertTrue(isPaused.value)

        LifecycleObserverDisposable(owner, observer).dispose()
        // A count of zero shows dispose removed the observer from the owner's lifecycle.
        assertEquals(0, owner.registry.observerCount)
    }
}
