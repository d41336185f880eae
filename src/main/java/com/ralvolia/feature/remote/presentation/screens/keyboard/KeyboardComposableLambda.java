/*
 * Holds three shared Function2 instances whose invoke, chosen by $r8$classId, emits parts of the
 * keyboard screen: id 0 emits nothing, id 1 passes TextBindingAdapters.getIcon() to i1_2.b, and id
 * 2 looks up the keyboard placeholder string and hands it to z3_2.b with a style built by K_2.a.
 * Each branch first checks the two low bits of the second argument, and when they equal 2 and D()
 * returns true, it calls only T().
 */
package com.ralvolia.feature.remote.presentation.screens.keyboard;

import androidx.compose.foundation.layout.G0_2;
import androidx.compose.material3.W3_2;
import androidx.compose.material3.Y3_2;
import androidx.compose.material3.i1_2;
import androidx.compose.material3.z3_2;
import androidx.compose.runtime.a1_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.o_2;
import androidx.compose.ui.graphics.G;
import androidx.compose.ui.graphics.x_2;
import androidx.compose.ui.n_2;
import androidx.compose.ui.text.K_2;

import app.drawable.StringResources;

import com.ralvolia.core.ui.recyclerview.loop.layout.TextBindingAdapters;

import id.ActivityLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class KeyboardComposableLambda implements Function2 {
    public static final KeyboardComposableLambda emptyContent = new KeyboardComposableLambda(0);
    public static final KeyboardComposableLambda loopContent = new KeyboardComposableLambda(1);
    public static final KeyboardComposableLambda placeholderContent = new KeyboardComposableLambda(2);
    public final int $r8$classId;

    public KeyboardComposableLambda(int i) {
        this.$r8$classId = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                k_2 k_2Var = (k_2) obj;
                // Example: a second argument of 6 gives 6 & 3 = 2, so D() is consulted; 7 gives 3,
                // so the check fails without D() being called.
                if ((((Number) obj2).intValue() & 3) == 2 && ((o_2) k_2Var).D()) {
                    ((o_2) k_2Var).T();
                }
                return Unit.INSTANCE;
            case 1:
                k_2 k_2Var2 = (k_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((o_2) k_2Var2).D()) {
                    i1_2.b(TextBindingAdapters.getIcon(), null, G0_2.o(n_2.a, 32), x_2.f, k_2Var2, 3504, 0);
                } else {
                    ((o_2) k_2Var2).T();
                }
                return Unit.INSTANCE;
            default:
                k_2 k_2Var3 = (k_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((o_2) k_2Var3).D()) {
                    String J = ActivityLauncher.getString(k_2Var3, StringResources.feature_remote_keyboard_placeholder);
                    a1_2 a1_2Var = Y3_2.a;
                    // The style is field l of the object that k(Y3_2.a) returns, passed through
                    // K_2.a together with a fixed value from G.e.
                    z3_2.b(J, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, K_2.a(((W3_2) ((o_2) k_2Var3).k(a1_2Var)).l, G.e(4288586406L), 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214), k_2Var3, 0, 0, 65534);
                } else {
                    ((o_2) k_2Var3).T();
                }
                return Unit.INSTANCE;
        }
    }
}
