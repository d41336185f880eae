/*
 * Gives gallery loaders the application for permission checks and media queries.
 */
package easy.launcher.data.gallery

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class PhotoGalleryViewModel(application: Application) : AndroidViewModel(application) {
}
