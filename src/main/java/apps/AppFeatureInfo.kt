package apps

/**
 * The feature that a search suggestion stands for: the app's own feature entry (its id, title and
 * icon, and the activity that opens it), under the name its callers use.
 */
typealias AppFeatureInfo = app.features.AppFeature
