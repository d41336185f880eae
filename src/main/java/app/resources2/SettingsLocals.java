/*
 * Exposes a static composition local whose default throws unless a value is provided.
 */
package app.resources2;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class SettingsLocals {
    public static final StaticProvidableCompositionLocal settingsLocal = new StaticProvidableCompositionLocal(new DrawableResourceProvider(0));
}
