/*
 * Creates the news screen's composable lambda wrappers once, when the class is initialized, by
 * wrapping blocks from NewsScreenLambda.Companion, NewsPlaceholderContent.Companion and
 * SpacerItemContent in ComposableLambda instances kept in static final fields. Every wrapper is
 * built with tracking switched off, so each block has a single shared wrapper per class load.
 */
package easy.launcher.news.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class NewsComposableCache {
    public static final ComposableLambda firstSectionLambda;
    public static final ComposableLambda fallbackLambda;
    public static final ComposableLambda fifthSectionLambda;
    public static final ComposableLambda fourthSectionLambda;
    public static final ComposableLambda seventhSectionLambda;
    public static final ComposableLambda sixthSectionLambda;
    public static final ComposableLambda thirdSectionLambda;
    public static final ComposableLambda secondSectionLambda;

    static {
        // Fields are assigned in a different order from their declarations, and names follow the
        // blocks only loosely: secondSectionLambda wraps getIcon1, fourthSectionLambda wraps
        // getIcon2 and fallbackLambda wraps SpacerItemContent, so check the getter before reusing
        // a field.
        firstSectionLambda = ComposableLambdaKt.composableLambdaInstance(-588116376, false, NewsScreenLambda.Companion.getSearchTitle());
        secondSectionLambda = ComposableLambdaKt.composableLambdaInstance(-294503063, false, NewsScreenLambda.Companion.getIcon1());
        fallbackLambda = ComposableLambdaKt.composableLambdaInstance(1234935938, false, SpacerItemContent.INSTANCE);
        thirdSectionLambda = ComposableLambdaKt.composableLambdaInstance(692363013, false, NewsScreenLambda.Companion.getFollowingTitle());
        fourthSectionLambda = ComposableLambdaKt.composableLambdaInstance(924292105, false, NewsScreenLambda.Companion.getIcon2());
        fifthSectionLambda = ComposableLambdaKt.composableLambdaInstance(-2045523780, false, NewsScreenLambda.Companion.getSettingsTitle());
        sixthSectionLambda = ComposableLambdaKt.composableLambdaInstance(1795001536, false, NewsScreenLambda.Companion.getSettingsIcon());
        seventhSectionLambda = ComposableLambdaKt.composableLambdaInstance(-1467977196, false, NewsPlaceholderContent.Companion.getRetryButton());
        ComposableLambdaKt.composableLambdaInstance(352188087, false, NewsScreenLambda.Companion.getActionButton());
    }
}
