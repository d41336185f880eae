package buttons

import org.jetbrains.compose.resources.DrawableResource
import resources.composeDrawable

/**
 * The games' dialog button backgrounds (the word puzzle's win and loss dialogs): placeholder
 * drawables in composeResources/buttons.
 */
private val primaryBackground by lazy { composeDrawable("buttons", "primary_button_background") }

private val secondaryBackground by lazy { composeDrawable("buttons", "secondary_button_background") }

/** The background of a dialog's main button. */
fun primaryButtonBackground(): DrawableResource = primaryBackground

/** The background of a dialog's second button. */
fun secondaryButtonBackground(): DrawableResource = secondaryBackground
