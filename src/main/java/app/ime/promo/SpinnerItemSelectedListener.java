/*
 * Saves a spinner choice to shared preferences as soon as it is picked, with no confirm step. Kind
 * 0 turns the chosen theme name into a theme id and writes it as a string under a key that depends
 * on the SDK level. Kind 1 writes the chosen height scale as a float. onNothingSelected does
 * nothing, so the last saved value stays in place.
 */
package app.ime.promo;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import app.preferences.PreferenceStore;
import com.android.inputmethod.keyboard.KeyboardThemeResolver;

import easy.launcher.ime.promo.ImePromoActivity;

import java.util.List;

import android.os.Build;

/**
 * The constructor decides both kind and the type of items. Kind 0 holds a String[] of theme names,
 * and kind 1 holds a List of Numbers used as height scales.
 */
public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final ImePromoActivity activity;
    public final Object items;

    public SpinnerItemSelectedListener(ImePromoActivity imePromoActivity, String[] strArr) {
        this.kind = 0;
        this.items = strArr;
        this.activity = imePromoActivity;
    }

    public SpinnerItemSelectedListener(ImePromoActivity imePromoActivity, List arrayList) {
        this.kind = 1;
        this.activity = imePromoActivity;
        this.items = arrayList;
    }

    private final void onNothingSelectedTheme(AdapterView adapterView) {
    }

    private final void onNothingSelectedHeight(AdapterView adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        switch (this.kind) {
            case 0:
                // Position i indexes items directly, so the array must be in the same order as the
                // spinner's adapter. An out-of-range i throws.
                String themeName = ((String[]) this.items)[i];
                // Theme id for the selected name, -1 when no theme matches.
                KeyboardThemeResolver[] themes = KeyboardThemeResolver.KEYBOARD_THEMES;
                int index = 0;
                int idFromThemeName;
                while (true) {
                    // Only the first 7 entries of KEYBOARD_THEMES are searched. A name that matches none of
                    // them is stored as -1.
                    if (index >= 7) {
                        idFromThemeName = -1;
                        break;
                    }
                    KeyboardThemeResolver theme = themes[index];
                    if (theme.themeName.equals(themeName)) {
                        idFromThemeName = theme.themeId;
                        break;
                    }
                    index++;
                }
                SharedPreferences preferences = PreferenceStore.Companion.getInstance(this.activity).getPreferences();
                String str = "pref_keyboard_theme_20140509";
                // API level 19 and below store the theme under the older layout key; newer levels
                // use the theme key.
                if (Build.VERSION.SDK_INT <= 19) {
                    str = "pref_keyboard_layout_20110916";
                }
                // The id is stored as decimal text, so 3 becomes "3" and an unmatched name becomes
                // "-1". apply writes in the background without waiting for the disk.
                preferences.edit().putString(str, Integer.toString(idFromThemeName)).apply();
                return;
            default:
                // The list item at position i is read as a Number and stored as a float. With
                // items [0.9, 1.0, 1.1], picking position 2 writes 1.1f.
                PreferenceStore.Companion.getInstance(this.activity).getEditor().putFloat("pref_keyboard_height_scale", ((Number) ((List) this.items).get(i)).floatValue()).apply();
                return;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        switch (this.kind) {
            case 0:
            default:
                return;
        }
    }
}
