package com.ralvolia.kmp.games.foundation.ui.components.spinwheel

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources3.ResourceSet
import app.ui.theme2.DimensDefaults.LocalDimens
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/**
 * The spin wheel's two slot contents, under the names SpinWheelLambdas reads: CONTENT, the
 * wheel and its pointer; ICON, the close icon.
 */
internal object SpinWheelContentLambda {
// Box layout holding two stacked images sized from the theme dimensions
@JvmField
val CONTENT: @Composable () -> Unit = {
    Box(contentAlignment = Alignment.Center) {
        // Both images take their size from LocalDimens: sizeSmaller for the first and sizeMini for
        // the second.
        Image(
            painterResource(ResourceSet.lazyResource19.value as DrawableResource),
            "",
            Modifier.size(LocalDimens.current.sizeSmaller.dp),
        )

        // Only the second image is given alignment, the same value the box centres with.
        Image(
            painterResource(ResourceSet.lazyResource20.value as DrawableResource),
            "",
            Modifier.size(LocalDimens.current.sizeMini.dp),
            alignment = Alignment.Center,
        )
    }
}

/**
 * The close icon, tinted with the scheme's onBackground.
 */
@JvmField
val ICON: @Composable () -> Unit = {
    Icon(
        Icons.Filled.Close,
        null,
        tint = MaterialTheme.colorScheme.onBackground,
    )
}
}
