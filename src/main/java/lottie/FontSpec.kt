/*
 * Stores a font's index, weight and size, with the weight as a Compose FontWeight.
 */
package lottie

import androidx.compose.ui.text.font.FontWeight
import io.github.alexzhirkevich.compottie.assets.LottieFontSpec

class FontSpec(family: String, name: String, val index: Int, val weight: FontWeight, origin: LottieFontSpec.FontOrigin,
    val size: Float
)
