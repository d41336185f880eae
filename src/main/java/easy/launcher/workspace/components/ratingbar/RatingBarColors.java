/*
 * Base type whose getColor returns a packed color long; its static block builds a
 * RatingBarColorsVariantB and discards it.
 */
package easy.launcher.workspace.components.ratingbar;

public abstract class RatingBarColors {
    static {
        new RatingBarColorsVariantB();
    }

    public abstract long getColor();
}
