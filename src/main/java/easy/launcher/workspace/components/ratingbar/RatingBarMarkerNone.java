/*
 * A stateless RatingBarMarker exposed as a shared INSTANCE for callers that pass no particular
 * style.
 */
package easy.launcher.workspace.components.ratingbar;

public final class RatingBarMarkerNone implements RatingBarMarker {
    public static final RatingBarMarkerNone INSTANCE = new RatingBarMarkerNone();
}
