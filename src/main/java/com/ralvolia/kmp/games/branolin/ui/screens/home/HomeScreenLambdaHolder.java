package com.ralvolia.kmp.games.branolin.ui.screens.home;

public abstract class HomeScreenLambdaHolder {

    static {
        // Built once when the class loads and shared by every use of lambda.
        final HomeTitleContent content = HomeTitleContent.INSTANCE;
        androidx.compose.runtime.internal.a_2 composableLambda = new androidx.compose.runtime.internal.a_2(-1791777051, content, false);
        lambda = composableLambda;
    }

    public static final androidx.compose.runtime.internal.a_2 lambda;
}
