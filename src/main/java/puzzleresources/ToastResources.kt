package puzzleresources

import app.resources3.StringResources
import org.jetbrains.compose.resources.StringResource

/**
 * The word puzzle's toast texts. successMessage is the games' shared applied_successfully string
 * (StringResources.indexedResource5), shown when a bomb finds no wrong key left to mark.
 */
object ToastResources {
    val successMessage: Lazy<StringResource> = lazy { StringResources.indexedResource5.value as StringResource }
}
