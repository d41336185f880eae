/*
 * Marker interface that adds nothing beyond what ItemListener declares.
 */
package app.allapps.nav;

import app.adapter.ItemListener;

public interface CoreInterface extends ItemListener {}
