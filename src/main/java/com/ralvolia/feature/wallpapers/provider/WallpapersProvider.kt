/*
 * Serves the files listed in feature_wallpapers_file_paths as content URIs.
 */
package com.ralvolia.feature.wallpapers.provider

import androidx.core.content.FileProvider
import com.ralvolia.feature.wallpapers.R

class WallpapersProvider : FileProvider(R.xml.feature_wallpapers_file_paths)
