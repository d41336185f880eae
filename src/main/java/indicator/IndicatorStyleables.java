/*
 * Re-exports the IndicatorView styleable from the app's generated R class as constants in this
 * package, so code reading these attributes need not import R.
 */
package indicator;

import easy.launcher.R;

/**
 * Styleable attribute array and indexes of the page indicator (LauncherPageIndicator), looked up
 * by name (declared in res/values/attrs_workspace.xml).
 */
public abstract class IndicatorStyleables {
    /**
     * Pass this array to obtainStyledAttributes; each index below is a position in the TypedArray
     * it returns, not an attribute id.
     */
    public static final int[] IndicatorView = R.styleable.IndicatorView;
    public static final int IndicatorView_vpi_slide_mode = R.styleable.IndicatorView_vpi_slide_mode;
    public static final int IndicatorView_vpi_style = R.styleable.IndicatorView_vpi_style;
    public static final int IndicatorView_vpi_slider_checked_color = R.styleable.IndicatorView_vpi_slider_checked_color;
    public static final int IndicatorView_vpi_slider_normal_color = R.styleable.IndicatorView_vpi_slider_normal_color;
    public static final int IndicatorView_vpi_orientation = R.styleable.IndicatorView_vpi_orientation;
    public static final int IndicatorView_vpi_slider_radius = R.styleable.IndicatorView_vpi_slider_radius;
}
