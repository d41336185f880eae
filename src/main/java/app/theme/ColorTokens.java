/*
 * Defines six fixed colour schemes as static long fields holding packed Compose colours: light and
 * dark, each at standard, medium and high contrast. Every block lists the same 35 roles in the
 * same order, so a role's value in another scheme is found by changing the name's suffix. The only
 * work done is one ColorKt.Color call per field while the class initialises. There is no instance
 * state, and callers read the tokens directly by name.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

// Colour schemes: light and dark, each in standard, medium and high contrast.
public abstract class ColorTokens {
    /**
     * Unlike the tokens, this is a compile-time constant, so classes that read it copy the 0 in
     * when they are compiled and see a change only after recompiling. The tokens are initialised
     * by a method call, so they are read at run time and trigger class initialisation on first
     * access.
     */
    public static final int stable = 0;

    /**
     * Every token is a long literal passed through ColorKt.Color once, during static
     * initialisation. The literals exceed Integer.MAX_VALUE, so each needs the L suffix. Each
     * constant is its own literal, so tokens noted below as sharing a value must be edited
     * together to keep that pairing.
     */
    public static final long primaryLight = ColorKt.Color(4278216327L);
    /**
     * This literal recurs widely: onSecondaryLight, onTertiaryLight, onErrorLight and
     * surfaceContainerLowestLight here, every on-colour of the four accent pairs in both the
     * medium- and high-contrast light blocks, and onSurfaceDarkHighContrast. A change to one of
     * these fields is not seen by the others.
     */
    public static final long onPrimaryLight = ColorKt.Color(4294967295L);
    /**
     * The dark block reuses the light containers as text on containers. onPrimaryContainerDark,
     * onSecondaryContainerDark, onTertiaryContainerDark and onErrorContainerDark carry the same
     * literals as primaryContainerLight, secondaryContainerLight, tertiaryContainerLight and
     * errorContainerLight, in that order.
     */
    public static final long primaryContainerLight = ColorKt.Color(4290898175L);
    public static final long onPrimaryContainerLight = ColorKt.Color(4278197803L);
    public static final long secondaryLight = ColorKt.Color(4283261292L);
    public static final long onSecondaryLight = ColorKt.Color(4294967295L);
    public static final long secondaryContainerLight = ColorKt.Color(4291880691L);
    public static final long onSecondaryContainerLight = ColorKt.Color(4278787623L);
    public static final long tertiaryLight = ColorKt.Color(4284439165L);
    public static final long onTertiaryLight = ColorKt.Color(4294967295L);
    public static final long tertiaryContainerLight = ColorKt.Color(4293254911L);
    public static final long onTertiaryContainerLight = ColorKt.Color(4279965494L);
    public static final long errorLight = ColorKt.Color(4290386458L);
    public static final long onErrorLight = ColorKt.Color(4294967295L);
    public static final long errorContainerLight = ColorKt.Color(4294957782L);
    public static final long onErrorContainerLight = ColorKt.Color(4282449922L);
    /**
     * Background and surface share one literal in this block, as do onBackgroundLight and
     * onSurfaceLight. That second literal also serves as backgroundDark, surfaceDark and
     * inverseOnSurfaceDark.
     */
    public static final long backgroundLight = ColorKt.Color(4294704382L);
    public static final long onBackgroundLight = ColorKt.Color(4279835678L);
    public static final long surfaceLight = ColorKt.Color(4294704382L);
    public static final long onSurfaceLight = ColorKt.Color(4279835678L);
    public static final long surfaceVariantLight = ColorKt.Color(4292666345L);
    /**
     * Same literal as surfaceVariantDark and outlineVariantDark, and outlineVariantLight just
     * below matches onSurfaceVariantDark, so these variant roles swap values between light and
     * dark.
     */
    public static final long onSurfaceVariantLight = ColorKt.Color(4282402892L);
    public static final long outlineLight = ColorKt.Color(4285626493L);
    public static final long outlineVariantLight = ColorKt.Color(4290824141L);
    /**
     * All six scrim fields use this one literal. It also appears as onSurfaceLightHighContrast, as
     * every on-container colour of the dark medium-contrast block, and as most on-colours of the
     * dark high-contrast block.
     */
    public static final long scrimLight = ColorKt.Color(4278190080L);
    /**
     * Only the standard light block uses this inverseSurface literal; the medium- and
     * high-contrast light blocks share a different one between them.
     */
    public static final long inverseSurfaceLight = ColorKt.Color(4281217331L);
    public static final long inverseOnSurfaceLight = ColorKt.Color(4293980659L);
    /**
     * Cross-linked with the dark block: inversePrimaryLight equals primaryDark and
     * inversePrimaryDark equals primaryLight. Changing either primary leaves the other scheme's
     * inverse out of step until it is edited too.
     */
    public static final long inversePrimaryLight = ColorKt.Color(4285780735L);
    /**
     * From here to the end of the block, the seven surfaceDim, surfaceBright and surfaceContainer
     * tokens carry the same literals in all three light blocks. A tone changed here must be
     * repeated in both contrast variants to keep the three alike.
     */
    public static final long surfaceDimLight = ColorKt.Color(4292401885L);
    public static final long surfaceBrightLight = ColorKt.Color(4294441468L);
    public static final long surfaceContainerLowestLight = ColorKt.Color(4294967295L);
    public static final long surfaceContainerLowLight = ColorKt.Color(4294112503L);
    public static final long surfaceContainerLight = ColorKt.Color(4293717745L);
    public static final long surfaceContainerHighLight = ColorKt.Color(4293322987L);
    public static final long surfaceContainerHighestLight = ColorKt.Color(4292928486L);

    /**
     * Each main accent colour of this block reappears as a container one contrast step up.
     * Primary, secondary, tertiary and error here equal primaryContainer, secondaryContainer,
     * tertiaryContainer and errorContainer of the light high-contrast block.
     */
    public static final long primaryLightMediumContrast = ColorKt.Color(4278208609L);
    public static final long onPrimaryLightMediumContrast = ColorKt.Color(4294967295L);
    public static final long primaryContainerLightMediumContrast = ColorKt.Color(4280448407L);
    public static final long onPrimaryContainerLightMediumContrast = ColorKt.Color(4294967295L);
    public static final long secondaryLightMediumContrast = ColorKt.Color(4281484624L);
    public static final long onSecondaryLightMediumContrast = ColorKt.Color(4294967295L);
    public static final long secondaryContainerLightMediumContrast = ColorKt.Color(4284248444L);
    public static final long onSecondaryContainerLightMediumContrast = ColorKt.Color(4294967295L);
    public static final long tertiaryLightMediumContrast = ColorKt.Color(4282597216L);
    public static final long onTertiaryLightMediumContrast = ColorKt.Color(4294967295L);
    public static final long tertiaryContainerLightMediumContrast = ColorKt.Color(4285426061L);
    public static final long onTertiaryContainerLightMediumContrast = ColorKt.Color(4294967295L);
    public static final long errorLightMediumContrast = ColorKt.Color(4287365128L);
    public static final long onErrorLightMediumContrast = ColorKt.Color(4294967295L);
    public static final long errorContainerLightMediumContrast = ColorKt.Color(4291767079L);
    public static final long onErrorContainerLightMediumContrast = ColorKt.Color(4294967295L);
    /**
     * Background and surface here match surfaceBrightLight rather than backgroundLight. The
     * high-contrast light block reuses this same literal for its own background and surface.
     */
    public static final long backgroundLightMediumContrast = ColorKt.Color(4294441468L);
    /**
     * Shared by onBackground and onSurface in this block, by onBackgroundLightHighContrast, and by
     * surfaceContainerLowDark and its two dark contrast variants.
     */
    public static final long onBackgroundLightMediumContrast = ColorKt.Color(4279770142L);
    public static final long surfaceLightMediumContrast = ColorKt.Color(4294441468L);
    public static final long onSurfaceLightMediumContrast = ColorKt.Color(4279770142L);
    /**
     * The medium- and high-contrast light blocks use one surfaceVariant literal, which differs
     * from surfaceVariantLight.
     */
    public static final long surfaceVariantLightMediumContrast = ColorKt.Color(4292601066L);
    /**
     * Equal to both outlineLightHighContrast and outlineVariantLightHighContrast, so in the
     * high-contrast light block the two outline roles collapse onto this one value.
     */
    public static final long onSurfaceVariantLightMediumContrast = ColorKt.Color(4282139721L);
    public static final long outlineLightMediumContrast = ColorKt.Color(4283981926L);
    public static final long outlineVariantLightMediumContrast = ColorKt.Color(4285758594L);
    public static final long scrimLightMediumContrast = ColorKt.Color(4278190080L);
    public static final long inverseSurfaceLightMediumContrast = ColorKt.Color(4281151795L);
    public static final long inverseOnSurfaceLightMediumContrast = ColorKt.Color(4293915124L);
    public static final long inversePrimaryLightMediumContrast = ColorKt.Color(4287090933L);
    public static final long surfaceDimLightMediumContrast = ColorKt.Color(4292401885L);
    public static final long surfaceBrightLightMediumContrast = ColorKt.Color(4294441468L);
    public static final long surfaceContainerLowestLightMediumContrast = ColorKt.Color(4294967295L);
    public static final long surfaceContainerLowLightMediumContrast = ColorKt.Color(4294112503L);
    public static final long surfaceContainerLightMediumContrast = ColorKt.Color(4293717745L);
    public static final long surfaceContainerHighLightMediumContrast = ColorKt.Color(4293322987L);
    public static final long surfaceContainerHighestLightMediumContrast = ColorKt.Color(4292928486L);

    public static final long primaryLightHighContrast = ColorKt.Color(4278199860L);
    public static final long onPrimaryLightHighContrast = ColorKt.Color(4294967295L);
    public static final long primaryContainerLightHighContrast = ColorKt.Color(4278208609L);
    public static final long onPrimaryContainerLightHighContrast = ColorKt.Color(4294967295L);
    public static final long secondaryLightHighContrast = ColorKt.Color(4279248174L);
    public static final long onSecondaryLightHighContrast = ColorKt.Color(4294967295L);
    public static final long secondaryContainerLightHighContrast = ColorKt.Color(4281484624L);
    public static final long onSecondaryContainerLightHighContrast = ColorKt.Color(4294967295L);
    public static final long tertiaryLightHighContrast = ColorKt.Color(4280426045L);
    public static final long onTertiaryLightHighContrast = ColorKt.Color(4294967295L);
    public static final long tertiaryContainerLightHighContrast = ColorKt.Color(4282597216L);
    public static final long onTertiaryContainerLightHighContrast = ColorKt.Color(4294967295L);
    public static final long errorLightHighContrast = ColorKt.Color(4283301890L);
    public static final long onErrorLightHighContrast = ColorKt.Color(4294967295L);
    public static final long errorContainerLightHighContrast = ColorKt.Color(4287365128L);
    public static final long onErrorContainerLightHighContrast = ColorKt.Color(4294967295L);
    public static final long backgroundLightHighContrast = ColorKt.Color(4294441468L);
    public static final long onBackgroundLightHighContrast = ColorKt.Color(4279770142L);
    public static final long surfaceLightHighContrast = ColorKt.Color(4294441468L);
    /**
     * Here the text on surface takes the scrim literal, unlike onBackgroundLightHighContrast, so
     * the two no longer match as they do in the standard and medium light blocks.
     */
    public static final long onSurfaceLightHighContrast = ColorKt.Color(4278190080L);
    public static final long surfaceVariantLightHighContrast = ColorKt.Color(4292601066L);
    public static final long onSurfaceVariantLightHighContrast = ColorKt.Color(4280100138L);
    public static final long outlineLightHighContrast = ColorKt.Color(4282139721L);
    public static final long outlineVariantLightHighContrast = ColorKt.Color(4282139721L);
    public static final long scrimLightHighContrast = ColorKt.Color(4278190080L);
    public static final long inverseSurfaceLightHighContrast = ColorKt.Color(4281151795L);
    public static final long inverseOnSurfaceLightHighContrast = ColorKt.Color(4294967295L);
    public static final long inversePrimaryLightHighContrast = ColorKt.Color(4292342015L);
    public static final long surfaceDimLightHighContrast = ColorKt.Color(4292401885L);
    public static final long surfaceBrightLightHighContrast = ColorKt.Color(4294441468L);
    public static final long surfaceContainerLowestLightHighContrast = ColorKt.Color(4294967295L);
    public static final long surfaceContainerLowLightHighContrast = ColorKt.Color(4294112503L);
    public static final long surfaceContainerLightHighContrast = ColorKt.Color(4293717745L);
    public static final long surfaceContainerHighLightHighContrast = ColorKt.Color(4293322987L);
    public static final long surfaceContainerHighestLightHighContrast = ColorKt.Color(4292928486L);

    public static final long primaryDark = ColorKt.Color(4285780735L);
    public static final long onPrimaryDark = ColorKt.Color(4278203720L);
    public static final long primaryContainerDark = ColorKt.Color(4278209894L);
    public static final long onPrimaryContainerDark = ColorKt.Color(4290898175L);
    public static final long secondaryDark = ColorKt.Color(4290104023L);
    public static final long onSecondaryDark = ColorKt.Color(4280234813L);
    public static final long secondaryContainerDark = ColorKt.Color(4281747796L);
    public static final long onSecondaryContainerDark = ColorKt.Color(4291880691L);
    public static final long tertiaryDark = ColorKt.Color(4291347178L);
    public static final long onTertiaryDark = ColorKt.Color(4281347148L);
    public static final long tertiaryContainerDark = ColorKt.Color(4282860388L);
    public static final long onTertiaryContainerDark = ColorKt.Color(4293254911L);
    public static final long errorDark = ColorKt.Color(4294948011L);
    public static final long onErrorDark = ColorKt.Color(4285071365L);
    public static final long errorContainerDark = ColorKt.Color(4287823882L);
    public static final long onErrorContainerDark = ColorKt.Color(4294957782L);
    /**
     * The standard dark background and surface use the same literal as onBackgroundLight. The
     * medium- and high-contrast dark blocks switch to the surfaceDimDark literal for both roles.
     */
    public static final long backgroundDark = ColorKt.Color(4279835678L);
    public static final long onBackgroundDark = ColorKt.Color(4292993765L);
    public static final long surfaceDark = ColorKt.Color(4279835678L);
    public static final long onSurfaceDark = ColorKt.Color(4292993765L);
    public static final long surfaceVariantDark = ColorKt.Color(4282402892L);
    public static final long onSurfaceVariantDark = ColorKt.Color(4290824141L);
    public static final long outlineDark = ColorKt.Color(4287271575L);
    public static final long outlineVariantDark = ColorKt.Color(4282402892L);
    public static final long scrimDark = ColorKt.Color(4278190080L);
    public static final long inverseSurfaceDark = ColorKt.Color(4292993765L);
    public static final long inverseOnSurfaceDark = ColorKt.Color(4279835678L);
    public static final long inversePrimaryDark = ColorKt.Color(4278216327L);
    /**
     * As in the light blocks, the seven dim, bright and container tones from here down are
     * identical across all three dark blocks.
     */
    public static final long surfaceDimDark = ColorKt.Color(4279243798L);
    public static final long surfaceBrightDark = ColorKt.Color(4281743932L);
    public static final long surfaceContainerLowestDark = ColorKt.Color(4278914833L);
    public static final long surfaceContainerLowDark = ColorKt.Color(4279770142L);
    public static final long surfaceContainerDark = ColorKt.Color(4280098850L);
    public static final long surfaceContainerHighDark = ColorKt.Color(4280756781L);
    public static final long surfaceContainerHighestDark = ColorKt.Color(4281480504L);

    /**
     * Mirrors the light pattern: primary, secondary, tertiary and error of this block reappear as
     * the four container colours of the dark high-contrast block.
     */
    public static final long primaryDarkMediumContrast = ColorKt.Color(4287354105L);
    public static final long onPrimaryDarkMediumContrast = ColorKt.Color(4278196516L);
    public static final long primaryContainerDarkMediumContrast = ColorKt.Color(4283341244L);
    /**
     * All four on-container colours of this block share the scrim literal, while the four plain
     * on-colours each have a distinct literal of their own.
     */
    public static final long onPrimaryContainerDarkMediumContrast = ColorKt.Color(4278190080L);
    public static final long secondaryDarkMediumContrast = ColorKt.Color(4290367195L);
    public static final long onSecondaryDarkMediumContrast = ColorKt.Color(4278393122L);
    public static final long secondaryContainerDarkMediumContrast = ColorKt.Color(4286551200L);
    public static final long onSecondaryContainerDarkMediumContrast = ColorKt.Color(4278190080L);
    public static final long tertiaryDarkMediumContrast = ColorKt.Color(4291675886L);
    public static final long onTertiaryDarkMediumContrast = ColorKt.Color(4279636529L);
    public static final long tertiaryContainerDarkMediumContrast = ColorKt.Color(4287794354L);
    public static final long onTertiaryContainerDarkMediumContrast = ColorKt.Color(4278190080L);
    public static final long errorDarkMediumContrast = ColorKt.Color(4294949553L);
    public static final long onErrorDarkMediumContrast = ColorKt.Color(4281794561L);
    public static final long errorContainerDarkMediumContrast = ColorKt.Color(4294923337L);
    public static final long onErrorContainerDarkMediumContrast = ColorKt.Color(4278190080L);
    public static final long backgroundDarkMediumContrast = ColorKt.Color(4279243798L);
    /**
     * This literal also fills inverseSurfaceDarkMediumContrast, onBackgroundDarkHighContrast,
     * inverseSurfaceDarkHighContrast and surfaceContainerHighestLight. As a result, background
     * text and inverse surface coincide in both contrast dark blocks.
     */
    public static final long onBackgroundDarkMediumContrast = ColorKt.Color(4292928486L);
    public static final long surfaceDarkMediumContrast = ColorKt.Color(4279243798L);
    public static final long onSurfaceDarkMediumContrast = ColorKt.Color(4294573054L);
    public static final long surfaceVariantDarkMediumContrast = ColorKt.Color(4282337357L);
    public static final long onSurfaceVariantDarkMediumContrast = ColorKt.Color(4291022034L);
    public static final long outlineDarkMediumContrast = ColorKt.Color(4288390314L);
    public static final long outlineVariantDarkMediumContrast = ColorKt.Color(4286350474L);
    public static final long scrimDarkMediumContrast = ColorKt.Color(4278190080L);
    public static final long inverseSurfaceDarkMediumContrast = ColorKt.Color(4292928486L);
    /**
     * Same literal as surfaceContainerHighDark and its two contrast variants.
     */
    public static final long inverseOnSurfaceDarkMediumContrast = ColorKt.Color(4280756781L);
    public static final long inversePrimaryDarkMediumContrast = ColorKt.Color(4278210152L);
    public static final long surfaceDimDarkMediumContrast = ColorKt.Color(4279243798L);
    public static final long surfaceBrightDarkMediumContrast = ColorKt.Color(4281743932L);
    public static final long surfaceContainerLowestDarkMediumContrast = ColorKt.Color(4278914833L);
    public static final long surfaceContainerLowDarkMediumContrast = ColorKt.Color(4279770142L);
    public static final long surfaceContainerDarkMediumContrast = ColorKt.Color(4280098850L);
    public static final long surfaceContainerHighDarkMediumContrast = ColorKt.Color(4280756781L);
    public static final long surfaceContainerHighestDarkMediumContrast = ColorKt.Color(4281480504L);

    /**
     * Primary, secondary and onSurfaceVariant in this block share one literal, while tertiary has
     * its own; editing primary alone separates it from the other two.
     */
    public static final long primaryDarkHighContrast = ColorKt.Color(4294441983L);
    /**
     * Every on-colour in this block except onBackground, onSurface and onSurfaceVariant uses the
     * scrim literal, and so does inverseOnSurface.
     */
    public static final long onPrimaryDarkHighContrast = ColorKt.Color(4278190080L);
    public static final long primaryContainerDarkHighContrast = ColorKt.Color(4287354105L);
    public static final long onPrimaryContainerDarkHighContrast = ColorKt.Color(4278190080L);
    public static final long secondaryDarkHighContrast = ColorKt.Color(4294441983L);
    public static final long onSecondaryDarkHighContrast = ColorKt.Color(4278190080L);
    public static final long secondaryContainerDarkHighContrast = ColorKt.Color(4290367195L);
    public static final long onSecondaryContainerDarkHighContrast = ColorKt.Color(4278190080L);
    public static final long tertiaryDarkHighContrast = ColorKt.Color(4294900223L);
    public static final long onTertiaryDarkHighContrast = ColorKt.Color(4278190080L);
    public static final long tertiaryContainerDarkHighContrast = ColorKt.Color(4291675886L);
    public static final long onTertiaryContainerDarkHighContrast = ColorKt.Color(4278190080L);
    public static final long errorDarkHighContrast = ColorKt.Color(4294965753L);
    public static final long onErrorDarkHighContrast = ColorKt.Color(4278190080L);
    public static final long errorContainerDarkHighContrast = ColorKt.Color(4294949553L);
    public static final long onErrorContainerDarkHighContrast = ColorKt.Color(4278190080L);
    public static final long backgroundDarkHighContrast = ColorKt.Color(4279243798L);
    public static final long onBackgroundDarkHighContrast = ColorKt.Color(4292928486L);
    public static final long surfaceDarkHighContrast = ColorKt.Color(4279243798L);
    /**
     * Takes the literal of onPrimaryLight and differs from onBackgroundDarkHighContrast just
     * above.
     */
    public static final long onSurfaceDarkHighContrast = ColorKt.Color(4294967295L);
    public static final long surfaceVariantDarkHighContrast = ColorKt.Color(4282337357L);
    public static final long onSurfaceVariantDarkHighContrast = ColorKt.Color(4294441983L);
    /**
     * Outline and outlineVariant are one literal here, the same as
     * onSurfaceVariantDarkMediumContrast, matching the collapse in the light high-contrast block.
     */
    public static final long outlineDarkHighContrast = ColorKt.Color(4291022034L);
    public static final long outlineVariantDarkHighContrast = ColorKt.Color(4291022034L);
    public static final long scrimDarkHighContrast = ColorKt.Color(4278190080L);
    public static final long inverseSurfaceDarkHighContrast = ColorKt.Color(4292928486L);
    public static final long inverseOnSurfaceDarkHighContrast = ColorKt.Color(4278190080L);
    public static final long inversePrimaryDarkHighContrast = ColorKt.Color(4278201919L);
    public static final long surfaceDimDarkHighContrast = ColorKt.Color(4279243798L);
    public static final long surfaceBrightDarkHighContrast = ColorKt.Color(4281743932L);
    public static final long surfaceContainerLowestDarkHighContrast = ColorKt.Color(4278914833L);
    public static final long surfaceContainerLowDarkHighContrast = ColorKt.Color(4279770142L);
    public static final long surfaceContainerDarkHighContrast = ColorKt.Color(4280098850L);
    public static final long surfaceContainerHighDarkHighContrast = ColorKt.Color(4280756781L);
    /**
     * Closes the sixth 35-role block; a new role needs a field in every one of the six blocks to
     * keep the lists parallel.
     */
    public static final long surfaceContainerHighestDarkHighContrast = ColorKt.Color(4281480504L);
}
