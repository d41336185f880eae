package app.callbacks3;

import androidx.compose.runtime.internal.a_2;

/**
 * Holds one a_2 wrapper per content lambda, each with its own fixed integer key. As written, all
 * the keys are distinct.
 */
public abstract class ComposableSingletons {

    public static final a_2 logo = new a_2(-689387393, ItemRenderer.logoItem, false);

    public static final a_2 banner = new a_2(-1586250395, ItemRenderer.bannerItem, false);

    public static final a_2 title = new a_2(1906438734, ItemRenderer.titleItem, false);

    public static final a_2 footer = new a_2(486618871, ItemRenderer.footerItem, false);

    public static final a_2 sectionHeader = new a_2(2133330130, ContentLambda.SECTION_HEADER, false);

    public static final a_2 sectionBody = new a_2(1565357907, ContentLambda.SECTION_BODY, false);

    public static final a_2 sectionFooter = new a_2(997385684, ContentLambda.SECTION_FOOTER, false);
}
