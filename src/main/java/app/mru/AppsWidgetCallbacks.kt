package app.mru

import app.adapter.ItemListener

/**
 * The most-used apps widget as the listener of its item layouts (MruAppsWidgetView); an item's
 * tap and long press reach the launcher through it.
 */
interface AppsWidgetCallbacks : ItemListener
