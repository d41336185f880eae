/*
 * Builds, once at class load, a table from each DeviceType ordinal to a switch case number from 1
 * to 4. A constant that no longer exists at run time throws NoSuchFieldError, which is caught, so
 * its case is skipped without failing the class.
 */
package app.devices;

import com.ralvolia.feature.remote.network.utils.DeviceType;

public abstract class DeviceTypeSwitchMap {
    // Maps DeviceType ordinals to switch case numbers
    public static final int[] $SwitchMap$com$eet$feature$remote$network$utils$DeviceType;

    static {
        // Sized by values().length so every ordinal is in range; an ordinal left unset stays 0,
        // which matches none of the cases 1 to 4.
        int[] mapping = new int[DeviceType.values().length];
        try {
            mapping[DeviceType.Roku.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DeviceType.Samsung.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DeviceType.LG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DeviceType.Vizio.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$eet$feature$remote$network$utils$DeviceType = mapping;
    }
}
