/*
 * Each int[] lists the attribute ids that one content view reads, and each int beside it is a
 * position in that array. A view passes the array to obtainStyledAttributes and reads each value
 * from the returned TypedArray at the matching index constant. Array and indexes both come from
 * easy.launcher.R.styleable, so they stay in step.
 */
package resources;

/**
 * Styleable attribute arrays and indexes of the qrscanner content views, looked up by name
 * (declared in res/values/attrs_qrscanner.xml; ColorBarsViewGroup in attrs_resources.xml).
 */
public abstract class StyleableIds {
    /**
     * ColorBarsViewGroup names only its label attribute.
     */
    public static final int[] ColorBarsViewGroup = easy.launcher.R.styleable.ColorBarsViewGroup;
    public static final int ColorBarsViewGroup_label = easy.launcher.R.styleable.ColorBarsViewGroup_label;
    /**
     * A name with android_ is the index of a platform attribute, here android:text, inside the
     * view's own array beside label.
     */
    public static final int[] ContentButtonLayout = easy.launcher.R.styleable.ContentButtonLayout;
    public static final int ContentButtonLayout_android_text = easy.launcher.R.styleable.ContentButtonLayout_android_text;
    public static final int ContentButtonLayout_label = easy.launcher.R.styleable.ContentButtonLayout_label;
    public static final int[] ContentDateLayout = easy.launcher.R.styleable.ContentDateLayout;
    public static final int ContentDateLayout_label = easy.launcher.R.styleable.ContentDateLayout_label;
    public static final int[] ContentInputLayout = easy.launcher.R.styleable.ContentInputLayout;
    /**
     * inputType, lines and maxLength are platform attributes read from the same TypedArray as
     * label.
     */
    public static final int ContentInputLayout_android_inputType = easy.launcher.R.styleable.ContentInputLayout_android_inputType;
    public static final int ContentInputLayout_android_lines = easy.launcher.R.styleable.ContentInputLayout_android_lines;
    public static final int ContentInputLayout_android_maxLength = easy.launcher.R.styleable.ContentInputLayout_android_maxLength;
    public static final int ContentInputLayout_label = easy.launcher.R.styleable.ContentInputLayout_label;
    public static final int[] ContentSpinnerLayout = easy.launcher.R.styleable.ContentSpinnerLayout;
    /**
     * android:entries gives the spinner its array resource of items.
     */
    public static final int ContentSpinnerLayout_android_entries = easy.launcher.R.styleable.ContentSpinnerLayout_android_entries;
    public static final int ContentSpinnerLayout_label = easy.launcher.R.styleable.ContentSpinnerLayout_label;
    public static final int[] ContentTextLayout = easy.launcher.R.styleable.ContentTextLayout;
    public static final int ContentTextLayout_android_lines = easy.launcher.R.styleable.ContentTextLayout_android_lines;
    public static final int ContentTextLayout_label = easy.launcher.R.styleable.ContentTextLayout_label;
}
