package texts

import app.resources3.StringResources
import org.jetbrains.compose.resources.StringResource

/** The games' retry label (the foundation's retry string, as the error card's button reads it). */
fun retryText(): StringResource = StringResources.retry.value as StringResource
