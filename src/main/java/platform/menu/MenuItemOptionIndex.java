/*
 * At class load, builds a table from each MenuItemOption ordinal to a case number from 1 to 4,
 * which switch code indexes to branch on the option.
 */
package platform.menu;

import androidx.compose.ui.platform.actionmodecallback.MenuItemOption;

/**
 * Maps each {@link MenuItemOption} to its case index for switch statements.
 */
public abstract class MenuItemOptionIndex {

    public static final int[] $SwitchMap$androidx$compose$ui$platform$actionmodecallback$MenuItemOption;

    static {
        // Sized by the enum's value count at runtime. Ordinals that get no mapping stay 0, and a
        // constant missing at runtime is skipped by the NoSuchFieldError catch.
        int[] mapping = new int[MenuItemOption.values().length];
        try {
            mapping[MenuItemOption.Copy.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MenuItemOption.Paste.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MenuItemOption.Cut.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MenuItemOption.SelectAll.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$platform$actionmodecallback$MenuItemOption = mapping;
    }
}
