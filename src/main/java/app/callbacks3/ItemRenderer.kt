/*
 * Holds four fixed lazy-list item contents: three full-width images from ImageResources and one
 * centered title text. Each is a property, not a function, so every access returns the same lambda
 * instance, and none takes a modifier from the caller. Resources and theme values are resolved
 * each time the lambda is composed.
 */
package app.callbacks3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import resource.items.ImageResources
import app.resources3.StringResources
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

object ItemRenderer {

    /**
     * Full width at a fixed 312dp height; with the default Fit scaling the image keeps its
     * proportions inside that box.
     */
    val logoItem: @Composable LazyItemScope.() -> Unit = {
        Image(
            painter = painterResource(ImageResources.logoImage.value),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(312.dp)
        )
    }

    val bannerItem: @Composable LazyItemScope.() -> Unit = {
        Image(
            painter = painterResource(ImageResources.bannerImage.value),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(412.dp)
        )
    }

    /**
     * No width modifier is set, so TextAlign.Center aligns lines within the text's own width
     * rather than across the full item.
     */
    val titleItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(StringResources.titleText.value),
            color = MaterialTheme.colorScheme.onSecondaryContainer,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall
        )
    }

    val footerItem: @Composable LazyItemScope.() -> Unit = {
        Image(
            painter = painterResource(ImageResources.footerImage.value),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(412.dp)
        )
    }
}
