/*
 * Builds two ComposableLambda singletons once, at class load, wrapping the confirm and cancel
 * button bodies from DialogButtonContent.INSTANCE under fixed integer keys, each created untracked
 * (second argument false).
 */
package app.ui.lambdas2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    public static final ComposableLambda confirmButton;
    public static final ComposableLambda cancelButton;

    static {
        // Lambda keys
        final int n = 1613573207;

        confirmButton = ComposableLambdaKt.composableLambdaInstance(n, false, DialogButtonContent.INSTANCE.getConfirmButton());

        final int n2 = 17989312;

        cancelButton = ComposableLambdaKt.composableLambdaInstance(n2, false, DialogButtonContent.INSTANCE.getCancelButton());
    }
}
