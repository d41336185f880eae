package app.launcher.wallpaper

/**
 * The launcher's singleton that ModuleDefinition case 27 builds (ModuleConfigurator declares it
 * in the launcher module); nothing reads a member of it.
 */
class WallpaperProvider
