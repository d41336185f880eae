package app.glyph;

/**
 * The typeface that a {@link GlyphInfo}'s glyph belongs to (its getTypeface()); nothing in the tree
 * reads a member of it.
 */
public interface RetrofitLocationDataSource {
}
