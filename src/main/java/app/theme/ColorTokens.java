package app.theme;

import androidx.compose.ui.graphics.G;

// Colour schemes: light and dark, each in standard, medium and high contrast.
public abstract class ColorTokens {
    public static final int stable = 0;

    /**
     * Every token is a long literal passed through G.e once, during static initialisation. The
     * literals exceed Integer.MAX_VALUE, so each needs the L suffix. Each constant is its own
     * literal, so tokens noted below as sharing a value must be edited together to keep that
     * pairing.
     */
    public static final long primaryLight = G.e(4278216327L);
    /**
     * The on-colours of primary, secondary, tertiary and error share one value with
     * surfaceContainerLowest. They keep that value in the medium and high light schemes, where the
     * onContainer tokens take it too.
     */
    public static final long onPrimaryLight = G.e(4294967295L);
    /**
     * Each light container value reappears as the matching onContainer value of the standard dark
     * scheme. For example, primaryContainerLight equals onPrimaryContainerDark, and the same holds
     * for secondary, tertiary and error.
     */
    public static final long primaryContainerLight = G.e(4290898175L);
    public static final long onPrimaryContainerLight = G.e(4278197803L);
    public static final long secondaryLight = G.e(4283261292L);
    public static final long onSecondaryLight = G.e(4294967295L);
    public static final long secondaryContainerLight = G.e(4291880691L);
    public static final long onSecondaryContainerLight = G.e(4278787623L);
    public static final long tertiaryLight = G.e(4284439165L);
    public static final long onTertiaryLight = G.e(4294967295L);
    public static final long tertiaryContainerLight = G.e(4293254911L);
    public static final long onTertiaryContainerLight = G.e(4279965494L);
    public static final long errorLight = G.e(4290386458L);
    public static final long onErrorLight = G.e(4294967295L);
    public static final long errorContainerLight = G.e(4294957782L);
    public static final long onErrorContainerLight = G.e(4282449922L);
    /**
     * Background and surface share a value in all six schemes. onBackground and onSurface match
     * only in the standard light, medium light and standard dark schemes.
     */
    public static final long backgroundLight = G.e(4294704382L);
    /**
     * This value is also used by backgroundDark, surfaceDark and inverseOnSurfaceDark.
     */
    public static final long onBackgroundLight = G.e(4279835678L);
    public static final long surfaceLight = G.e(4294704382L);
    public static final long onSurfaceLight = G.e(4279835678L);
    public static final long surfaceVariantLight = G.e(4292666345L);
    /**
     * onSurfaceVariantLight equals surfaceVariantDark and outlineVariantDark, and
     * outlineVariantLight equals onSurfaceVariantDark.
     */
    public static final long onSurfaceVariantLight = G.e(4282402892L);
    public static final long outlineLight = G.e(4285626493L);
    public static final long outlineVariantLight = G.e(4290824141L);
    /**
     * Scrim has the same value in all six schemes. The same value is used by
     * onSurfaceLightHighContrast and by the onContainer tokens of the dark medium and high
     * schemes. It is also used by the onPrimary, onSecondary, onTertiary and onError tokens of the
     * dark high scheme.
     */
    public static final long scrimLight = G.e(4278190080L);
    public static final long inverseSurfaceLight = G.e(4281217331L);
    public static final long inverseOnSurfaceLight = G.e(4293980659L);
    /**
     * inversePrimaryLight holds primaryDark's value and inversePrimaryDark holds primaryLight's
     * value, so change them as a pair.
     */
    public static final long inversePrimaryLight = G.e(4285780735L);
    /**
     * Dim, bright and the five surfaceContainer values are identical in all three light schemes.
     * Editing one scheme's copy leaves the other two as they are.
     */
    public static final long surfaceDimLight = G.e(4292401885L);
    public static final long surfaceBrightLight = G.e(4294441468L);
    public static final long surfaceContainerLowestLight = G.e(4294967295L);
    public static final long surfaceContainerLowLight = G.e(4294112503L);
    public static final long surfaceContainerLight = G.e(4293717745L);
    public static final long surfaceContainerHighLight = G.e(4293322987L);
    public static final long surfaceContainerHighestLight = G.e(4292928486L);

    /**
     * The medium-contrast primary, secondary, tertiary and error colours reappear as the container
     * colours of the high-contrast light scheme. For example, primaryLightMediumContrast equals
     * primaryContainerLightHighContrast.
     */
    public static final long primaryLightMediumContrast = G.e(4278208609L);
    public static final long onPrimaryLightMediumContrast = G.e(4294967295L);
    public static final long primaryContainerLightMediumContrast = G.e(4280448407L);
    public static final long onPrimaryContainerLightMediumContrast = G.e(4294967295L);
    public static final long secondaryLightMediumContrast = G.e(4281484624L);
    public static final long onSecondaryLightMediumContrast = G.e(4294967295L);
    public static final long secondaryContainerLightMediumContrast = G.e(4284248444L);
    public static final long onSecondaryContainerLightMediumContrast = G.e(4294967295L);
    public static final long tertiaryLightMediumContrast = G.e(4282597216L);
    public static final long onTertiaryLightMediumContrast = G.e(4294967295L);
    public static final long tertiaryContainerLightMediumContrast = G.e(4285426061L);
    public static final long onTertiaryContainerLightMediumContrast = G.e(4294967295L);
    public static final long errorLightMediumContrast = G.e(4287365128L);
    public static final long onErrorLightMediumContrast = G.e(4294967295L);
    public static final long errorContainerLightMediumContrast = G.e(4291767079L);
    public static final long onErrorContainerLightMediumContrast = G.e(4294967295L);
    /**
     * In the medium and high light schemes, background and surface take the surfaceBright value.
     * These two schemes also share surfaceVariant and inverseSurface.
     */
    public static final long backgroundLightMediumContrast = G.e(4294441468L);
    public static final long onBackgroundLightMediumContrast = G.e(4279770142L);
    public static final long surfaceLightMediumContrast = G.e(4294441468L);
    public static final long onSurfaceLightMediumContrast = G.e(4279770142L);
    public static final long surfaceVariantLightMediumContrast = G.e(4292601066L);
    public static final long onSurfaceVariantLightMediumContrast = G.e(4282139721L);
    public static final long outlineLightMediumContrast = G.e(4283981926L);
    public static final long outlineVariantLightMediumContrast = G.e(4285758594L);
    public static final long scrimLightMediumContrast = G.e(4278190080L);
    public static final long inverseSurfaceLightMediumContrast = G.e(4281151795L);
    public static final long inverseOnSurfaceLightMediumContrast = G.e(4293915124L);
    public static final long inversePrimaryLightMediumContrast = G.e(4287090933L);
    public static final long surfaceDimLightMediumContrast = G.e(4292401885L);
    public static final long surfaceBrightLightMediumContrast = G.e(4294441468L);
    public static final long surfaceContainerLowestLightMediumContrast = G.e(4294967295L);
    public static final long surfaceContainerLowLightMediumContrast = G.e(4294112503L);
    public static final long surfaceContainerLightMediumContrast = G.e(4293717745L);
    public static final long surfaceContainerHighLightMediumContrast = G.e(4293322987L);
    public static final long surfaceContainerHighestLightMediumContrast = G.e(4292928486L);

    public static final long primaryLightHighContrast = G.e(4278199860L);
    public static final long onPrimaryLightHighContrast = G.e(4294967295L);
    public static final long primaryContainerLightHighContrast = G.e(4278208609L);
    public static final long onPrimaryContainerLightHighContrast = G.e(4294967295L);
    public static final long secondaryLightHighContrast = G.e(4279248174L);
    public static final long onSecondaryLightHighContrast = G.e(4294967295L);
    public static final long secondaryContainerLightHighContrast = G.e(4281484624L);
    public static final long onSecondaryContainerLightHighContrast = G.e(4294967295L);
    public static final long tertiaryLightHighContrast = G.e(4280426045L);
    public static final long onTertiaryLightHighContrast = G.e(4294967295L);
    public static final long tertiaryContainerLightHighContrast = G.e(4282597216L);
    public static final long onTertiaryContainerLightHighContrast = G.e(4294967295L);
    public static final long errorLightHighContrast = G.e(4283301890L);
    public static final long onErrorLightHighContrast = G.e(4294967295L);
    public static final long errorContainerLightHighContrast = G.e(4287365128L);
    public static final long onErrorContainerLightHighContrast = G.e(4294967295L);
    public static final long backgroundLightHighContrast = G.e(4294441468L);
    public static final long onBackgroundLightHighContrast = G.e(4279770142L);
    public static final long surfaceLightHighContrast = G.e(4294441468L);
    public static final long onSurfaceLightHighContrast = G.e(4278190080L);
    public static final long surfaceVariantLightHighContrast = G.e(4292601066L);
    public static final long onSurfaceVariantLightHighContrast = G.e(4280100138L);
    /**
     * In the high-contrast schemes, outline and outlineVariant hold one value. That value equals
     * onSurfaceVariant of the matching medium-contrast scheme.
     */
    public static final long outlineLightHighContrast = G.e(4282139721L);
    public static final long outlineVariantLightHighContrast = G.e(4282139721L);
    public static final long scrimLightHighContrast = G.e(4278190080L);
    public static final long inverseSurfaceLightHighContrast = G.e(4281151795L);
    public static final long inverseOnSurfaceLightHighContrast = G.e(4294967295L);
    public static final long inversePrimaryLightHighContrast = G.e(4292342015L);
    public static final long surfaceDimLightHighContrast = G.e(4292401885L);
    public static final long surfaceBrightLightHighContrast = G.e(4294441468L);
    public static final long surfaceContainerLowestLightHighContrast = G.e(4294967295L);
    public static final long surfaceContainerLowLightHighContrast = G.e(4294112503L);
    public static final long surfaceContainerLightHighContrast = G.e(4293717745L);
    public static final long surfaceContainerHighLightHighContrast = G.e(4293322987L);
    public static final long surfaceContainerHighestLightHighContrast = G.e(4292928486L);

    public static final long primaryDark = G.e(4285780735L);
    public static final long onPrimaryDark = G.e(4278203720L);
    public static final long primaryContainerDark = G.e(4278209894L);
    public static final long onPrimaryContainerDark = G.e(4290898175L);
    public static final long secondaryDark = G.e(4290104023L);
    public static final long onSecondaryDark = G.e(4280234813L);
    public static final long secondaryContainerDark = G.e(4281747796L);
    public static final long onSecondaryContainerDark = G.e(4291880691L);
    public static final long tertiaryDark = G.e(4291347178L);
    public static final long onTertiaryDark = G.e(4281347148L);
    public static final long tertiaryContainerDark = G.e(4282860388L);
    public static final long onTertiaryContainerDark = G.e(4293254911L);
    public static final long errorDark = G.e(4294948011L);
    public static final long onErrorDark = G.e(4285071365L);
    public static final long errorContainerDark = G.e(4287823882L);
    public static final long onErrorContainerDark = G.e(4294957782L);
    public static final long backgroundDark = G.e(4279835678L);
    public static final long onBackgroundDark = G.e(4292993765L);
    public static final long surfaceDark = G.e(4279835678L);
    public static final long onSurfaceDark = G.e(4292993765L);
    public static final long surfaceVariantDark = G.e(4282402892L);
    public static final long onSurfaceVariantDark = G.e(4290824141L);
    public static final long outlineDark = G.e(4287271575L);
    public static final long outlineVariantDark = G.e(4282402892L);
    public static final long scrimDark = G.e(4278190080L);
    public static final long inverseSurfaceDark = G.e(4292993765L);
    public static final long inverseOnSurfaceDark = G.e(4279835678L);
    public static final long inversePrimaryDark = G.e(4278216327L);
    /**
     * As in the light schemes, dim, bright and the surfaceContainer values repeat unchanged in all
     * three dark schemes.
     */
    public static final long surfaceDimDark = G.e(4279243798L);
    public static final long surfaceBrightDark = G.e(4281743932L);
    public static final long surfaceContainerLowestDark = G.e(4278914833L);
    public static final long surfaceContainerLowDark = G.e(4279770142L);
    public static final long surfaceContainerDark = G.e(4280098850L);
    public static final long surfaceContainerHighDark = G.e(4280756781L);
    public static final long surfaceContainerHighestDark = G.e(4281480504L);

    /**
     * The dark medium primary, secondary, tertiary and error colours become the container colours
     * of the dark high scheme.
     */
    public static final long primaryDarkMediumContrast = G.e(4287354105L);
    public static final long onPrimaryDarkMediumContrast = G.e(4278196516L);
    public static final long primaryContainerDarkMediumContrast = G.e(4283341244L);
    public static final long onPrimaryContainerDarkMediumContrast = G.e(4278190080L);
    public static final long secondaryDarkMediumContrast = G.e(4290367195L);
    public static final long onSecondaryDarkMediumContrast = G.e(4278393122L);
    public static final long secondaryContainerDarkMediumContrast = G.e(4286551200L);
    public static final long onSecondaryContainerDarkMediumContrast = G.e(4278190080L);
    public static final long tertiaryDarkMediumContrast = G.e(4291675886L);
    public static final long onTertiaryDarkMediumContrast = G.e(4279636529L);
    public static final long tertiaryContainerDarkMediumContrast = G.e(4287794354L);
    public static final long onTertiaryContainerDarkMediumContrast = G.e(4278190080L);
    public static final long errorDarkMediumContrast = G.e(4294949553L);
    public static final long onErrorDarkMediumContrast = G.e(4281794561L);
    public static final long errorContainerDarkMediumContrast = G.e(4294923337L);
    public static final long onErrorContainerDarkMediumContrast = G.e(4278190080L);
    /**
     * The dark medium and high backgrounds and surfaces take the surfaceDim value, whereas
     * standard dark uses a value of its own.
     */
    public static final long backgroundDarkMediumContrast = G.e(4279243798L);
    public static final long onBackgroundDarkMediumContrast = G.e(4292928486L);
    public static final long surfaceDarkMediumContrast = G.e(4279243798L);
    public static final long onSurfaceDarkMediumContrast = G.e(4294573054L);
    public static final long surfaceVariantDarkMediumContrast = G.e(4282337357L);
    public static final long onSurfaceVariantDarkMediumContrast = G.e(4291022034L);
    public static final long outlineDarkMediumContrast = G.e(4288390314L);
    public static final long outlineVariantDarkMediumContrast = G.e(4286350474L);
    public static final long scrimDarkMediumContrast = G.e(4278190080L);
    /**
     * In every dark scheme, inverseSurface equals onBackground.
     */
    public static final long inverseSurfaceDarkMediumContrast = G.e(4292928486L);
    public static final long inverseOnSurfaceDarkMediumContrast = G.e(4280756781L);
    public static final long inversePrimaryDarkMediumContrast = G.e(4278210152L);
    public static final long surfaceDimDarkMediumContrast = G.e(4279243798L);
    public static final long surfaceBrightDarkMediumContrast = G.e(4281743932L);
    public static final long surfaceContainerLowestDarkMediumContrast = G.e(4278914833L);
    public static final long surfaceContainerLowDarkMediumContrast = G.e(4279770142L);
    public static final long surfaceContainerDarkMediumContrast = G.e(4280098850L);
    public static final long surfaceContainerHighDarkMediumContrast = G.e(4280756781L);
    public static final long surfaceContainerHighestDarkMediumContrast = G.e(4281480504L);

    public static final long primaryDarkHighContrast = G.e(4294441983L);
    public static final long onPrimaryDarkHighContrast = G.e(4278190080L);
    public static final long primaryContainerDarkHighContrast = G.e(4287354105L);
    public static final long onPrimaryContainerDarkHighContrast = G.e(4278190080L);
    public static final long secondaryDarkHighContrast = G.e(4294441983L);
    public static final long onSecondaryDarkHighContrast = G.e(4278190080L);
    public static final long secondaryContainerDarkHighContrast = G.e(4290367195L);
    public static final long onSecondaryContainerDarkHighContrast = G.e(4278190080L);
    public static final long tertiaryDarkHighContrast = G.e(4294900223L);
    public static final long onTertiaryDarkHighContrast = G.e(4278190080L);
    public static final long tertiaryContainerDarkHighContrast = G.e(4291675886L);
    public static final long onTertiaryContainerDarkHighContrast = G.e(4278190080L);
    public static final long errorDarkHighContrast = G.e(4294965753L);
    public static final long onErrorDarkHighContrast = G.e(4278190080L);
    public static final long errorContainerDarkHighContrast = G.e(4294949553L);
    public static final long onErrorContainerDarkHighContrast = G.e(4278190080L);
    public static final long backgroundDarkHighContrast = G.e(4279243798L);
    public static final long onBackgroundDarkHighContrast = G.e(4292928486L);
    public static final long surfaceDarkHighContrast = G.e(4279243798L);
    public static final long onSurfaceDarkHighContrast = G.e(4294967295L);
    public static final long surfaceVariantDarkHighContrast = G.e(4282337357L);
    public static final long onSurfaceVariantDarkHighContrast = G.e(4294441983L);
    /**
     * This value equals onSurfaceVariantDarkMediumContrast and is shared with
     * outlineVariantDarkHighContrast.
     */
    public static final long outlineDarkHighContrast = G.e(4291022034L);
    public static final long outlineVariantDarkHighContrast = G.e(4291022034L);
    public static final long scrimDarkHighContrast = G.e(4278190080L);
    public static final long inverseSurfaceDarkHighContrast = G.e(4292928486L);
    public static final long inverseOnSurfaceDarkHighContrast = G.e(4278190080L);
    public static final long inversePrimaryDarkHighContrast = G.e(4278201919L);
    public static final long surfaceDimDarkHighContrast = G.e(4279243798L);
    public static final long surfaceBrightDarkHighContrast = G.e(4281743932L);
    public static final long surfaceContainerLowestDarkHighContrast = G.e(4278914833L);
    public static final long surfaceContainerLowDarkHighContrast = G.e(4279770142L);
    public static final long surfaceContainerDarkHighContrast = G.e(4280098850L);
    public static final long surfaceContainerHighDarkHighContrast = G.e(4280756781L);
    public static final long surfaceContainerHighestDarkHighContrast = G.e(4281480504L);
}
