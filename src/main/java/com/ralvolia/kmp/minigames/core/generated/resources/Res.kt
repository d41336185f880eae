package com.ralvolia.kmp.minigames.core.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.readResourceBytes

/**
 * The mini-games' compose resources, under composeResources/ in this package's folder.
 */
@OptIn(InternalResourceApi::class)
internal object Res {
    /** The bytes of the file at [path], relative to this package's resource folder. */
    @ExperimentalResourceApi
    suspend fun readBytes(path: String): ByteArray =
        readResourceBytes("composeResources/com.ralvolia.kmp.minigames.core.generated.resources/$path")

    object drawable
}

@OptIn(InternalResourceApi::class)
internal val Res.drawable.gift_box_background: DrawableResource by lazy {
    DrawableResource(
        "drawable:gift_box_background",
        setOf(
            ResourceItem(
                setOf(),
                "composeResources/com.ralvolia.kmp.minigames.core.generated.resources/drawable/gift_box_background.xml",
                -1,
                -1,
            ),
        ),
    )
}
