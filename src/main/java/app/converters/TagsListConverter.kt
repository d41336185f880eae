package app.converters

/**
 * Only constructed: the Koin modules make one and hand it to definitions that do not use it.
 */
class TagsListConverter
