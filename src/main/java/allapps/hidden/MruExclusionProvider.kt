package allapps.hidden

/**
 * Marks a source of apps that the most-used (MRU) list leaves out; Koin binds each such source to
 * this type.
 */
interface MruExclusionProvider
