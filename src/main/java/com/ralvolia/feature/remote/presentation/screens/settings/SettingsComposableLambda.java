/*
 * Supplies two Function2 bodies for the settings screen, picked by $r8$classId. Id 0
 * (titleContent) looks up the settings string and passes it to z3_2.b with a style built by K_2.a.
 * Id 1 (iconContent) passes SettingsComposables.titleLambda, the wrapper around titleContent, to
 * j_2.c with a fixed value from G.e. Both branches call only T() when the second argument's two
 * low bits equal 2 and D() returns true.
 */
package com.ralvolia.feature.remote.presentation.screens.settings;

import androidx.compose.material3.R3;
import androidx.compose.material3.S3;
import androidx.compose.material3.W3_2;
import androidx.compose.material3.Y3_2;
import androidx.compose.material3.j_2;
import androidx.compose.material3.z3_2;
import androidx.compose.runtime.a1_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.o_2;
import androidx.compose.ui.graphics.G;
import androidx.compose.ui.graphics.x_2;
import androidx.compose.ui.text.K_2;

import app.drawable.StringResources;

import id.ActivityLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsComposableLambda implements Function2 {
    /**
     * Declared out of id order: iconContent has id 1 and titleContent has id 0, so the switch's
     * default branch serves iconContent.
     */
    public static final SettingsComposableLambda iconContent = new SettingsComposableLambda(1);
    public static final SettingsComposableLambda titleContent = new SettingsComposableLambda(0);
    public final int $r8$classId;

    public SettingsComposableLambda(int i) {
        this.$r8$classId = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                k_2 k_2Var = (k_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((o_2) k_2Var).D()) {
                    String J = ActivityLauncher.getString(k_2Var, StringResources.feature_remote_settings);
                    a1_2 a1_2Var = Y3_2.a;
                    z3_2.b(J, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, K_2.a(((W3_2) ((o_2) k_2Var).k(a1_2Var)).g, x_2.f, 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214), k_2Var, 0, 0, 65534);
                } else {
                    ((o_2) k_2Var).T();
                }
                return Unit.INSTANCE;
            default:
                k_2 k_2Var2 = (k_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((o_2) k_2Var2).D()) {
                    // titleLambda is read at call time rather than during static setup, so this
                    // class's initializer does not depend on SettingsComposables having been
                    // initialized.
                    j_2.c(SettingsComposables.titleLambda, null, null, null, 0.0f, null, R3.b(S3.a(k_2Var2), G.e(4279900698L)), null, k_2Var2, 6, 190);
                } else {
                    ((o_2) k_2Var2).T();
                }
                return Unit.INSTANCE;
        }
    }
}
