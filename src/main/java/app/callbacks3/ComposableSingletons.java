/*
 * Builds seven ComposableLambda objects once, when the class is initialized. Each wraps one
 * content lambda under its own integer key, with false passed as the tracked argument. Four take
 * their content from ItemRenderer.INSTANCE getters, and three reuse the ContentLambda constants.
 */
package app.callbacks3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds one composable lambda instance per content lambda, each with its own fixed integer key.
 * As written, all the keys are distinct.
 */
public abstract class ComposableSingletons {

    public static final ComposableLambda logo = ComposableLambdaKt.composableLambdaInstance(-689387393, false, ItemRenderer.INSTANCE.getLogoItem());

    public static final ComposableLambda banner = ComposableLambdaKt.composableLambdaInstance(-1586250395, false, ItemRenderer.INSTANCE.getBannerItem());

    public static final ComposableLambda title = ComposableLambdaKt.composableLambdaInstance(1906438734, false, ItemRenderer.INSTANCE.getTitleItem());

    public static final ComposableLambda footer = ComposableLambdaKt.composableLambdaInstance(486618871, false, ItemRenderer.INSTANCE.getFooterItem());

    /**
     * These three wrap the shared ContentLambda singletons. Invoking them runs SectionHeader,
     * SectionBody or SectionFooter with a null modifier and zero flags, unless the group is
     * skipped.
     */
    public static final ComposableLambda sectionHeader = ComposableLambdaKt.composableLambdaInstance(2133330130, false, ContentLambda.SECTION_HEADER);

    public static final ComposableLambda sectionBody = ComposableLambdaKt.composableLambdaInstance(1565357907, false, ContentLambda.SECTION_BODY);

    public static final ComposableLambda sectionFooter = ComposableLambdaKt.composableLambdaInstance(997385684, false, ContentLambda.SECTION_FOOTER);
}
