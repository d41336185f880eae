package easy.launcher.news.ui;

/**
 * Every field is created once when the class is first loaded and never replaced, so all callers
 * share the same instances. The class is abstract and has no instance members.
 */
public abstract class NewsComposableCache {
    public static final androidx.compose.runtime.internal.a_2 firstSectionLambda;
    public static final androidx.compose.runtime.internal.a_2 fallbackLambda;
    public static final androidx.compose.runtime.internal.a_2 fifthSectionLambda;
    public static final androidx.compose.runtime.internal.a_2 fourthSectionLambda;
    public static final androidx.compose.runtime.internal.a_2 seventhSectionLambda;
    public static final androidx.compose.runtime.internal.a_2 sixthSectionLambda;
    public static final androidx.compose.runtime.internal.a_2 thirdSectionLambda;
    public static final androidx.compose.runtime.internal.a_2 secondSectionLambda;

    static {
        firstSectionLambda = new androidx.compose.runtime.internal.a_2(-588116376, NewsScreenLambda.SearchTitle, false);
        secondSectionLambda = new androidx.compose.runtime.internal.a_2(-294503063, NewsScreenLambda.Icon1, false);
        fallbackLambda = new androidx.compose.runtime.internal.a_2(1234935938, SpacerItemContent.instance, false);
        thirdSectionLambda = new androidx.compose.runtime.internal.a_2(692363013, NewsScreenLambda.FollowingTitle, false);
        fourthSectionLambda = new androidx.compose.runtime.internal.a_2(924292105, NewsScreenLambda.Icon2, false);
        fifthSectionLambda = new androidx.compose.runtime.internal.a_2(-2045523780, NewsScreenLambda.SettingsTitle, false);
        sixthSectionLambda = new androidx.compose.runtime.internal.a_2(1795001536, NewsScreenLambda.SettingsIcon, false);
        seventhSectionLambda = new androidx.compose.runtime.internal.a_2(-1467977196, NewsPlaceholderContent.retryButton, false);
        new androidx.compose.runtime.internal.a_2(352188087, NewsScreenLambda.ActionButton, false);
    }
}
