/*
 * Marker interface that adds nothing beyond the base item listener type.
 */
package app.adapter.listeners;

import app.adapter.ItemListener;

public interface SectionMarker extends ItemListener{
}
