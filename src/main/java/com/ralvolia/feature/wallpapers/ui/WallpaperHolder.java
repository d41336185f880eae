/*
 * Plain mutable holder of a BitmapSource, a TileSource and an E_2. Each field starts as null until
 * a caller assigns it.
 */
package com.ralvolia.feature.wallpapers.ui;

import easy.launcher.wallpaper.preview.TileSource;
import androidx.camera.core.impl.E_2;

import app.tasks.BitmapSource;

public final class WallpaperHolder {
    public BitmapSource image;
    public TileSource state;
    public E_2 postExecute;
}
