package app.res3;

/**
 * Styleable attribute arrays and indexes looked up by name (declared in
 * res/values/attrs_resources.xml).
 */
public abstract class StyleableIds {
    public static final int[] FlowRecyclerView = easy.launcher.R.styleable.FlowRecyclerView;
    public static final int FlowRecyclerView_frv_alignment = easy.launcher.R.styleable.FlowRecyclerView_frv_alignment;
    public static final int FlowRecyclerView_frv_autoMeasure = easy.launcher.R.styleable.FlowRecyclerView_frv_autoMeasure;
}
