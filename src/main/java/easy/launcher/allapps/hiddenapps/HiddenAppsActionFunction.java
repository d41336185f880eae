/*
 * Zero-argument callback that runs one of two UI actions chosen by kind, then returns Unit: kind 0
 * finishes target as a HiddenAppsActivity, and any other kind unchecks target as a
 * SwitchPreferenceCompat.
 */
package easy.launcher.allapps.hiddenapps;

import androidx.preference.SwitchPreferenceCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HiddenAppsActionFunction implements Function0<Unit> {

    public final int kind;

    /**
     * Its runtime type must match kind, or invoke throws ClassCastException.
     */
    public final Object target;

    @Override
    public final Unit invoke() {
        return switch (kind) {
            case 0 -> {
                ((HiddenAppsActivity) target).finish();
                yield Unit.INSTANCE;
            }
            default -> {
                ((SwitchPreferenceCompat) target).setChecked(false);
                yield Unit.INSTANCE;
            }
        };
    }

    public HiddenAppsActionFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

}
