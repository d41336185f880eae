// Stand-in for StfalconImageViewer's image loader interface (com.github.stfalcon-studio:StfalconImageViewer,
// com.stfalcon.imageviewer.loader.ImageLoader), which the registry here does not serve. The viewer's
// builder data (app.cache.DiskCache) only holds one; nothing here calls it.
package com.stfalcon.imageviewer.loader

interface ImageLoader<T>
