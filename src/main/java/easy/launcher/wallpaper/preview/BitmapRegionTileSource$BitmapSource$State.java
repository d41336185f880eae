/*
 * Lists the three load states of a bitmap source: not loaded, loaded and failed.
 */
package easy.launcher.wallpaper.preview;

public enum BitmapRegionTileSource$BitmapSource$State
{
   NOT_LOADED,
   LOADED,
   ERROR_LOADING
}
