/*
 * Callback contract for a menu action on a titled list item, with its view and position.
 */
package app.adapter.listeners;

import android.view.View;

import app.adapter.ItemListener;

public interface ItemMenuListener extends ItemListener {
    void onItemMenuAction(View view, TitledItem item, int position);
}
