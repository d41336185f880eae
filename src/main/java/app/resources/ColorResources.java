package app.resources;

/**
 * The colour ids that this package names, each pointing at the app's resource.
 */
public abstract class ColorResources {
  public static int feature_search2_balloon_background = easy.launcher.R.color.feature_search2_balloon_background;
  public static int feature_search2_balloon_text = easy.launcher.R.color.feature_search2_balloon_text;
}
