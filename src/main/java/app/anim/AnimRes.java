package app.anim;

/**
 * Animation resource ids, looked up by name (the ids that aapt assigns).
 */
public abstract class AnimRes {
    public static final int app_open_ads_translate = easy.launcher.R.anim.app_open_ads_translate;
    public static final int app_open_ads_translate_continue = easy.launcher.R.anim.app_open_ads_translate_continue;
}
