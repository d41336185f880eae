package app.anim;

/**
 * View ids, looked up by name. A value that the code holds elsewhere stays at
 * that number (kept by res/values/public_resources.xml); the others are the ids that aapt assigns.
 */
public abstract class ViewIds {
    public static final int native_advertiser_text_view = easy.launcher.R.id.native_advertiser_text_view;
    public static final int native_body_text_view = easy.launcher.R.id.native_body_text_view;
    public static final int native_cta_button = easy.launcher.R.id.native_cta_button;
    public static final int native_icon_image_view = easy.launcher.R.id.native_icon_image_view;
    public static final int native_media_content_view = easy.launcher.R.id.native_media_content_view;
    public static final int native_options_view = easy.launcher.R.id.native_options_view;
    public static final int native_title_text_view = easy.launcher.R.id.native_title_text_view;
}
