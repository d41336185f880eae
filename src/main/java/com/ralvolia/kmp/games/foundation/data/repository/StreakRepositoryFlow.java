/*
 * Wraps an upstream flow so that collecting it routes items through one of two collectors, each
 * built from the stored key and manager. The constructor used fixes kind: the saved-game
 * repository form uses a GameMapCollector, and the streak-strategy form uses a StreakMapCollector.
 * Because kind and manager are set together, the casts in collect match the object each
 * constructor stored.
 */
package com.ralvolia.kmp.games.foundation.data.repository;

import com.ralvolia.kmp.games.streak.data.DefaultStreakStrategy;
import com.ralvolia.kmp.games.streak.data.StreakMapCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class StreakRepositoryFlow implements kotlinx.coroutines.flow.Flow {
    // 0: maps through the saved-game repository; otherwise through the streak strategy.
    public final int kind;
    /**
     * The same key string goes to whichever collector kind selects.
     */
    public final String key;
    /**
     * Holds either a BaseSavedGameRepository or a DefaultStreakStrategy, which is why it is typed
     * as Object and cast in collect.
     */
    public final Object manager;
    public final kotlinx.coroutines.flow.Flow upstream;

    /**
     * Sets kind to 0, so collection casts manager back to BaseSavedGameRepository.
     */
    public StreakRepositoryFlow(kotlinx.coroutines.flow.Flow upstream, String key, BaseSavedGameRepository baseSavedGameRepository) {
        this.kind = 0;
        this.upstream = upstream;
        this.key = key;
        this.manager = baseSavedGameRepository;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, Continuation continuation) {
        Object upstream;
        switch (this.kind) {
            case 0:
                GameMapCollector gameMapCollector = new GameMapCollector(flowCollector, this.key, (BaseSavedGameRepository) this.manager);
                upstream = this.upstream.collect(gameMapCollector, continuation);
                // The test is written as != but acts like the other flows here: the suspension
                // marker is passed back, and otherwise the result is Unit.
                return upstream != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : upstream;
            default:
                // Note that StreakMapCollector takes the manager before the key, the reverse of
                // GameMapCollector's order.
                StreakMapCollector streakMapCollector = new StreakMapCollector(flowCollector, (DefaultStreakStrategy) this.manager, this.key);
                upstream = this.upstream.collect(streakMapCollector, continuation);
                return upstream != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : upstream;
        }
    }

    /**
     * Sets kind to 1, so collect takes the default branch and casts manager to
     * DefaultStreakStrategy.
     */
    public StreakRepositoryFlow(kotlinx.coroutines.flow.Flow upstream, DefaultStreakStrategy streakRepository, String key) {
        this.kind = 1;
        this.upstream = upstream;
        this.manager = streakRepository;
        this.key = key;
    }
}
