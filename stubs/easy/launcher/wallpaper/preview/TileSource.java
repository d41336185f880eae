package easy.launcher.wallpaper.preview;

/**
 * Stand-in for the wallpaper previews' crop and tile engine (Android's open-source wallpaper
 * picker: its tiled image view, tile renderer and region tile sources, which the app carried under
 * its own packages; no registry serves it): the image that a crop view shows, with its size,
 * rotation and preview texture.
 */
public interface TileSource {
    int getImageWidth();

    int getImageHeight();

    int getRotation();

    /** The preview texture; null when none was decoded. */
    BitmapTexture getTexture();
}
