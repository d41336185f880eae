// Stands in for compottie (io.github.alexzhirkevich:compottie), which no registry serves: where a
// font of an animation comes from, in the order of the Lottie "origin" codes (0 to 3).
package io.github.alexzhirkevich.compottie.assets

class LottieFontSpec {
    enum class FontOrigin { Local, CssUrl, ScriptUrl, FontUrl }
}
