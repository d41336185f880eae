/*
 * Re-exports four Material 3 style ids as static int constants: three text appearances and a
 * day-night alert dialog theme. Code in this package can name them without importing the Material
 * library's R class.
 */
package easy.launcher;

/**
 * Styles of the Material library, looked up by name.
 */
public abstract class StyleRes {
    public static final int TextAppearance_Material3_BodyMedium = com.google.android.material.R.style.TextAppearance_Material3_BodyMedium;
    public static final int TextAppearance_Material3_TitleLarge = com.google.android.material.R.style.TextAppearance_Material3_TitleLarge;
    public static final int TextAppearance_Material3_TitleSmall = com.google.android.material.R.style.TextAppearance_Material3_TitleSmall;
    public static final int Theme_Material3_DayNight_Dialog_Alert = com.google.android.material.R.style.Theme_Material3_DayNight_Dialog_Alert;
}
