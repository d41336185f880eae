/*
 * Builds two composable lambda instances once, at class initialization. One wraps the shared
 * AppsTitleContent.INSTANCE and the other wraps the Function3 from AppsListSpacerKt; each has its
 * own fixed key and false as the second argument.
 */
package com.ralvolia.feature.remote.presentation.screens.apps;

public abstract class AppsComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda appsTitleLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda appsSecondaryLambda;

    static {
        AppsTitleContent titleContent = AppsTitleContent.INSTANCE;
        appsTitleLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1615257077, false, titleContent);
        kotlin.jvm.functions.Function3 secondaryContent = AppsListSpacerKt.getAppsListSpacer();
        appsSecondaryLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1003500205, false, secondaryContent);
    }
}
