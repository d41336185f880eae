/*
 * Holds the Sudoku pictures as Lazy values built by sudokuresources' internal drawable helper. A
 * caller reads badgeIcon.value, which makes the resource on that first read and keeps it.
 */
package sudokures

import org.jetbrains.compose.resources.DrawableResource
import sudokuresources.drawable

/**
 * The Sudoku screens' pictures, each built on first use; the art under
 * composeResources/sudokuresources/drawable/ is a plain placeholder.
 */
object SudokuDrawables {
    /**
     * Each property passes its own name in snake case as the resource name: badgeIcon becomes
     * badge_icon, and homePrimaryImage becomes home_primary_image.
     */
    val badgeIcon: Lazy<DrawableResource> = lazy { drawable("badge_icon") }
    val countIcon: Lazy<DrawableResource> = lazy { drawable("count_icon") }
    val dailyChallengeCompletedIcon: Lazy<DrawableResource> = lazy { drawable("daily_challenge_completed_icon") }
    val dailyChallengeIcon: Lazy<DrawableResource> = lazy { drawable("daily_challenge_icon") }
    val darkThemePreview: Lazy<DrawableResource> = lazy { drawable("dark_theme_preview") }
    val homePrimaryImage: Lazy<DrawableResource> = lazy { drawable("home_primary_image") }
    val homeSecondaryImage: Lazy<DrawableResource> = lazy { drawable("home_secondary_image") }
    val lightThemePreview: Lazy<DrawableResource> = lazy { drawable("light_theme_preview") }
    val quotaIcon: Lazy<DrawableResource> = lazy { drawable("quota_icon") }
    val secondaryButtonIcon: Lazy<DrawableResource> = lazy { drawable("secondary_button_icon") }
    val subtitleIcon: Lazy<DrawableResource> = lazy { drawable("subtitle_icon") }
}
