package app.ui.support

/**
 * ResourceItemFactory's kind 18: built with no arguments and read by nothing in the program, so it
 * holds nothing.
 */
class FallbackResourceSet
