package app.ui.adapter

import app.adapter.ItemListener

/**
 * The listener that a weather map layer row hands its selection to.
 */
interface LayerSelectionListener : ItemListener
