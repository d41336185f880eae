package easy.launcher.allapps.hiddenapps;

import app.adapter.ItemListener;

/**
 * Marker interface that extends ItemListener and declares no members of its own.
 */
public interface HiddenAppsViewMarker extends ItemListener {
}
