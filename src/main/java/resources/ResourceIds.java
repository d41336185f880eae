package resources;

/**
 * View tag keys looked up by name (declared in res/values/ids_resources.xml).
 */
public abstract class ResourceIds {
    public static final int tag_parent_shadow_controller = easy.launcher.R.id.tag_parent_shadow_controller;
}
