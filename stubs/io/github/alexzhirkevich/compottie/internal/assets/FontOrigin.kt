// Stands in for compottie (io.github.alexzhirkevich:compottie), which no registry serves: a font's
// origin code ("origin" of a font: 0 local, 1 CSS URL, 2 script URL, 3 font URL), written as its
// bare byte by app.assets.FontOriginSerializer.
package io.github.alexzhirkevich.compottie.internal.assets

import app.assets.FontOriginSerializer
import kotlinx.serialization.Serializable

@Serializable(with = FontOriginSerializer::class)
@JvmInline
value class FontOrigin(val type: Byte)
