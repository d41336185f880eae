package com.ralvolia.feature.remote.presentation.screens.apps;

public abstract class AppsComposables {
    public static final androidx.compose.runtime.internal.a_2 appsTitleLambda;
    public static final androidx.compose.runtime.internal.a_2 appsSecondaryLambda;

    static {
        AppsTitleContent titleContent = AppsTitleContent.INSTANCE;
        appsTitleLambda = new androidx.compose.runtime.internal.a_2(-1615257077, titleContent, false);
        AppsListSpacer secondaryContent = AppsListSpacer.INSTANCE;
        appsSecondaryLambda = new androidx.compose.runtime.internal.a_2(-1003500205, secondaryContent, false);
    }
}
