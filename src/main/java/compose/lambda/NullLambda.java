/*
 * Supplies a no-argument callback whose invoke returns null for every kind; two shared instances,
 * with kinds 0 and 1, avoid new allocations.
 */
package compose.lambda;

import kotlin.jvm.functions.Function0;

public final class NullLambda implements Function0 {

    public static final NullLambda NULL_FIRST = new NullLambda(0);

    public static final NullLambda NULL_SECOND = new NullLambda(1);

    public final int kind;

    public NullLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return null;
            default:
                return null;
        }
    }
}
