/*
 * Stateless composable body, shared through INSTANCE and wrapped by AppsComposables, that shows
 * the apps title. It resolves the feature_remote_apps string through ActivityLauncher.getString
 * and passes it to z3_2.b with a style built by K_2.a.
 */
package com.ralvolia.feature.remote.presentation.screens.apps;

import androidx.compose.material3.W3_2;
import androidx.compose.material3.Y3_2;
import androidx.compose.material3.z3_2;
import androidx.compose.runtime.a1_2;
import androidx.compose.runtime.o_2;
import androidx.compose.ui.graphics.x_2;
import androidx.compose.ui.text.K_2;

import app.drawable.StringResources;

import launcher.ActivityLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppsTitleContent implements Function2<androidx.compose.runtime.k_2, Integer, Unit> {
    public static final AppsTitleContent INSTANCE = new AppsTitleContent();

    @Override
    public final Unit invoke(androidx.compose.runtime.k_2 composer, Integer changed) {
        // The body runs unless the low two bits of changed are 2 and D() returns true, in which
        // case only T() is called.
        if ((changed.intValue() & 3) != 2 || !((o_2) composer).D()) {
            String title = ActivityLauncher.getString(composer, StringResources.feature_remote_apps);
            a1_2 localTypography = Y3_2.a;
            o_2 composer2 = (o_2) composer;
            z3_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, K_2.a(((W3_2) composer2.k(localTypography)).g, x_2.f, 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214), composer, 0, 0, 65534);
        } else {
            ((o_2) composer).T();
        }
        return Unit.INSTANCE;
    }
}
