/*
 * Resolves the feature_remote_enter_pin string and passes it to z3_2.b. The style argument comes
 * from K_2.a, built from the l field of the W3_2 value the composer returns for Y3_2.a, together
 * with the value G.e returns for a fixed constant. As a stateless singleton, one shared instance
 * serves every use.
 */
package com.ralvolia.feature.remote.presentation.components;

import androidx.compose.material3.W3_2;
import androidx.compose.material3.Y3_2;
import androidx.compose.material3.z3_2;
import androidx.compose.runtime.a1_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.o_2;
import androidx.compose.ui.graphics.G;
import androidx.compose.ui.text.K_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import launcher.ActivityLauncher;

public final class MessageFormatter implements Function2 {
    public static final MessageFormatter INSTANCE = new MessageFormatter();

    @Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        // When the low two bits of the second argument equal 2, as with 6, and o_2.D() returns
        // true, only T() is called and the string is not resolved. Any other case, such as 7,
        // takes the else branch.
        if ((((Number) obj2).intValue() & 3) == 2 && ((o_2) composer).D()) {
            ((o_2) composer).T();
        } else {
            String string = ActivityLauncher.getString(composer, app.drawable.StringResources.feature_remote_enter_pin);
            a1_2 local = Y3_2.a;
            z3_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, K_2.a(((W3_2) ((o_2) composer).k(local)).l, G.e(4288586406L), 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214), composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
