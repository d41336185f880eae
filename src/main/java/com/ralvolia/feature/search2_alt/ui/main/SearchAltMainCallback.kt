package com.ralvolia.feature.search2_alt.ui.main

/**
 * The observer callback of the alternative search's main screen, as ObserverFunctionWrapper (its
 * kind 7) takes and calls it; the screen that builds it is not in the tree, so only its type is.
 */
interface SearchAltMainCallback : (Any?) -> Any?
