package com.ralvolia.kmp.games.foundation.ui.components;

import androidx.compose.animation.core.F_2;
import androidx.compose.animation.core.G;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.b_2;
import androidx.compose.animation.core.x_2;
import androidx.compose.foundation.f_2;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.G0_2;
import androidx.compose.runtime.g0_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.snapshots.n_2;
import androidx.compose.runtime.snapshots.r_2;
import androidx.compose.runtime.x0_2;
import androidx.compose.ui.q_2;

import app.callbacks3.LambdaDispatcher;
import app.callbacks3.ModifierContentLambda;

import com.ralvolia.feature.search2_alt.ui.main.DispatchLambda;

import java.util.ListIterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.random.Random;

public abstract class BackgroundKt {
    /**
     * MeteoroidEffect and ParticleDrawer receive the same remembered n_2 instance, so whatever the
     * effect puts in the list is what the drawer reads.
     */
    public static final void MeteoroidAnimation(q_2 modifier, k_2 composer, int changed) {
        int dirty;
        o_2 composerImpl = (o_2) composer;
        composerImpl.c0(-1332595920);
        // When the caller's bits for modifier (mask 6) are zero, they are filled in here as 4 or 2
        // from composerImpl.f. Otherwise the caller's value is used unchanged.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only when dirty's low two bits equal 2 and D() returns true. If
        // either condition fails, the whole body runs.
        if ((dirty & 3) != 2 || !composerImpl.D()) {
            composerImpl.a0(-410513449);
            Object remembered = composerImpl.P();
            g0_2 empty = j_2.a;
            // Each remembered value is built only while its slot still holds j_2.a. Later passes
            // reuse the stored instance, so the list and lambdas keep their identity.
            if (remembered == empty) {
                remembered = new n_2();
                composerImpl.k0(remembered);
            }
            n_2 list = (n_2) remembered;
            composerImpl.q(false);

            Boolean bool = Boolean.TRUE;
            composerImpl.a0(-410510843);
            Object remembered2 = composerImpl.P();
            if (remembered2 == empty) {
                remembered2 = new MeteoroidEffect(list, null);
                composerImpl.k0(remembered2);
            }
            Function2 meteoroidEffect = (Function2) remembered2;
            composerImpl.q(false);
            androidx.compose.runtime.L_2.d(composerImpl, bool, meteoroidEffect);
            q_2 fillModifier = modifier.d0(G0_2.c);
            composerImpl.a0(-410496854);
            Object remembered3 = composerImpl.P();
            if (remembered3 == empty) {
                ParticleDrawer particleDrawer = new ParticleDrawer(list);
                composerImpl.k0(particleDrawer);
                remembered3 = particleDrawer;
            }
            Function1 particleDrawer2 = (Function1) remembered3;
            composerImpl.q(false);
            f_2.b(fillModifier, particleDrawer2, composerImpl, 48);
        } else {
            composerImpl.T();
        }
        x0_2 scope = composerImpl.u();
        if (scope != null) {
            // The restart lambda captures the caller's original changed, not dirty, so a replay
            // derives dirty again from scratch.
            scope.d = new ModifierContentLambda(modifier, changed, 3);
        }
    }

    public static final void StarsBackground(k_2 composer, int changed) {
        o_2 composerImpl = (o_2) composer;
        composerImpl.c0(801507668);
        // Any nonzero changed forces the full body, whatever D() returns.
        if (changed != 0 || !composerImpl.D()) {
            composerImpl.a0(471946609);
            Object remembered = composerImpl.P();
            g0_2 empty = j_2.a;
            if (remembered == empty) {
                remembered = new n_2();
                composerImpl.k0(remembered);
            }
            n_2 stars = (n_2) remembered;
            composerImpl.q(false);

            Boolean bool = Boolean.TRUE;

            composerImpl.a0(471949060);
            Object remembered2 = composerImpl.P();
            if (remembered2 == empty) {
                remembered2 = new StarsEffect(stars, null);
                composerImpl.k0(remembered2);
            }
            Function2 starsEffect = (Function2) remembered2;
            composerImpl.q(false);
            androidx.compose.runtime.L_2.d(composerImpl, bool, starsEffect);

            // One transition drives both the base star's x and every per-star brightness animation
            // below.
            G infiniteTransitions = b_2.k(null, composerImpl, 1);
            composerImpl.a0(471964206);
            Object remembered3 = composerImpl.P();
            if (remembered3 == empty) {
                // Starting values are x 0, y 0.4, radius 80 and brightness 1. Only x changes
                // afterwards.
                remembered3 = new Star(0.0f, 0.4f, 80.0f, 1.0f);
                composerImpl.k0(remembered3);
            }
            Star baseStar = (Star) remembered3;
            composerImpl.q(false);

            // x runs between 0.0 and 1.0 and reverses at each end because of RepeatMode.Reverse.
            // The field is written in place on the remembered Star, not through state.
            baseStar.x = ((Number) b_2.c(infiniteTransitions, 0.0f, 1.0f, b_2.h(b_2.m(15000, 0, x_2.d, 2), RepeatMode.Reverse, 0, 4), null, composerImpl, 4536, 8).d.getValue()).floatValue();
            FillElement fill = G0_2.c;
            composerImpl.a0(471978996);
            Object remembered4 = composerImpl.P();
            if (remembered4 == empty) {
                remembered4 = new DispatchLambda(7);
                composerImpl.k0(remembered4);
            }
            composerImpl.q(false);
            f_2.b(fill, (Function1) remembered4, composerImpl, 54);
            // Each star in the list gets its own draw call. With an empty list, only the fill draw
            // above runs.
            ListIterator listItr = stars.listIterator();
            while (((r_2) listItr).hasNext()) {
                Star star = (Star) ((r_2) listItr).next();

                // The range is brightness to 1 - brightness. For 0.3 it moves between 0.3 and 0.7;
                // for 0.5 both ends coincide. nextInt(1000, 2000) returns 1000 through 1999.
                float brightness = star.brightness;
                // Each star twinkles between its brightness and the inverse at a random speed
                F_2 animatedBrightness = b_2.c(infiniteTransitions, brightness, 1.0f - brightness, b_2.h(b_2.m(Random.Default_2.nextInt(1000, 2000), 0, null, 6), RepeatMode.Reverse, 0, 4), null, composerImpl, 4104, 8);
                FillElement fill2 = G0_2.c;

                composerImpl.a0(-1813834649);
                // A new LambdaDispatcher is stored when either check on animatedBrightness or star
                // returns true, or when the slot is empty. The closure therefore never pairs a
                // star with another star's animation.
                boolean isChanged = composerImpl.f(animatedBrightness) | composerImpl.h(star);
                Object remembered5 = composerImpl.P();
                if (isChanged || remembered5 == empty) {
                    remembered5 = new LambdaDispatcher(18, star, animatedBrightness);
                    composerImpl.k0(remembered5);
                }
                Function1 drawStars = (Function1) remembered5;
                composerImpl.q(false);
                f_2.b(fill2, drawStars, composerImpl, 6);
            }
        } else {
            composerImpl.T();
        }
        x0_2 scope = composerImpl.u();
        if (scope != null) {
            // Kind 0 makes ComposableCallAdapter call StarsBackground again with the same changed
            // value.
            scope.d = new ComposableCallAdapter(changed, 0);
        }
    }
}
