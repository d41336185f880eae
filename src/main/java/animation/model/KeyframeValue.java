package animation.model;

/**
 * A value that a keyframe holds at its start and at its end.
 */
public interface KeyframeValue {
}
