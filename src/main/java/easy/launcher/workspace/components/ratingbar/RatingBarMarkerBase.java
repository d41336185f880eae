/*
 * An abstract RatingBarMarker that adds no members; subclasses inherit only the marker type.
 */
package easy.launcher.workspace.components.ratingbar;

public abstract class RatingBarMarkerBase implements RatingBarMarker {}
