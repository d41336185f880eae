/*
 * Marker interface joining the base item listener type with click callbacks.
 */
package app.adapter.listeners;

import app.adapter.ItemListener;

public interface ItemEventListener extends ItemListener, ItemClickListener {
}
