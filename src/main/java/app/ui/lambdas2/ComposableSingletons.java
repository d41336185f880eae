package app.ui.lambdas2;

import androidx.compose.runtime.internal.a_2;

public abstract class ComposableSingletons {
    public static final a_2 confirmButton;
    public static final a_2 cancelButton;

    static {
        // Lambda keys
        final int n = 1613573207;

        // Built once when the class loads, so every caller shares these two instances.
        confirmButton = new a_2(n, DialogButtonContent.ConfirmButton, false);

        final int n2 = 17989312;

        cancelButton = new a_2(n2, DialogButtonContent.CancelButton, false);
    }
}
