/*
 * Builds NegativeOne content as a chain of three layers selected by variant, and each layer
 * creates the next with the same first and second objects. Any variant other than 0 and 1 provides
 * first.adState through AdComposeDefaults.LocalAdState and wraps a variant-1 instance. Variant 1
 * passes a variant-0 instance to ContentContainer.render, and variant 0 calls
 * first.NegativeOneContent with second. Starting from one outer instance, control runs through the
 * provider, then the container, then the content call. In every branch, when the low two bits of
 * the int argument equal 2 and D() returns true, only T() is called and the inner layers are not
 * built.
 */
package easy.launcher.workspace;

import com.ralvolia.core.ads.compose.AdComposeDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.theme.ContentContainer;

public final class NegativeOneContentLambda implements Function2 {
    public final int variant;
    public final NegativeOne first;
    public final NegativeOne second;

    public NegativeOneContentLambda(NegativeOne negativeOne, NegativeOne negativeOne2, int i2) {
        this.variant = i2;
        this.first = negativeOne;
        this.second = negativeOne2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
                // Example: an int argument of 6 has low bits 6 & 3 = 2, so the D() result decides
                // the branch; 7 gives 3, so the content is always built.
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.o_2) composer).D()) {
                    ((androidx.compose.runtime.o_2) composer).T();
                } else {
                    this.first.NegativeOneContent(this.second, null, null, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.o_2) composer).D()) {
                    ((androidx.compose.runtime.o_2) composer).T();
                } else {
                    ContentContainer.render(false, false, androidx.compose.runtime.internal.b_2.c(66506561, composer, new NegativeOneContentLambda(this.first, this.second, 0)), composer, 384, 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.o_2) composer).D()) {
                    ((androidx.compose.runtime.o_2) composer).T();
                } else {
                    // Provides the ad state to the nested content
                    androidx.compose.runtime.A_2 localAdState = AdComposeDefaults.LocalAdState;
                    androidx.compose.runtime.d_2.a(localAdState.a(this.first.adState), androidx.compose.runtime.internal.b_2.c(-656519144, composer, new NegativeOneContentLambda(this.first, this.second, 1)), composer, 56);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
