/*
 * A marker interface with no members, used as the type of the rating bar style arguments.
 */
package easy.launcher.workspace.components.ratingbar;

public interface RatingBarMarker {}
