/*
 * Wraps a news screen's content in a frame of nested providers, from the outside in: a scope built
 * from the hosting activity, the app's ContentContainer, then the ad provider. Inside them sits a
 * Material 3 Scaffold whose top bar shows the title and an up button.
 */
package easy.launcher.news.ui

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.theme.ContentContainer
import com.ralvolia.core.ads.compose.AdComposeDefaults
import com.ralvolia.core.ads.compose.NativeAdProvider
import e0.BundleMapper
import id.ActivityLauncher

/**
 * The frame of the news source and search screens (their scaffold lambdas): the activity's Koin
 * scope, the theme, [nativeAdProvider] for the article cards' ads, and a top bar with [title] and
 * an up button to the activity's parent.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun NewsScreenScaffold(
    title: String,
    nativeAdProvider: NativeAdProvider,
    content: @Composable (PaddingValues) -> Unit,
) {
    // The cast throws if the composition's context is not a ComponentActivity itself, such as a
    // wrapping context.
    val activity = LocalContext.current as ComponentActivity
    BundleMapper.provide(ActivityLauncher.scopeOf(activity), null, null) {
        ContentContainer {
            // This is provided above the Scaffold, so both the top bar and the caller's content,
            // which receives the Scaffold's inner padding, read this provider.
            CompositionLocalProvider(AdComposeDefaults.defaults provides nativeAdProvider) {
                // The up button passes the activity's own intent to navigateUpTo. Its click lambda
                // is remembered per activity, so recomposition reuses it.
                Scaffold(
                    topBar = {
                        TopAppBar(
                            title = { Text(title) },
                            navigationIcon = {
                                val onUp = remember(activity) { { activity.navigateUpTo(activity.intent); Unit } }
                                IconButton(onClick = onUp) {
                                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                                }
                            },
                        )
                    },
                    content = content,
                )
            }
        }
    }
}
