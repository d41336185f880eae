/*
 * Declares three getters, for a character, a name and a RetrofitLocationDataSource value.
 */
package app.glyph;

public interface GlyphInfo {
   char getCharacter();

   String getName();

   RetrofitLocationDataSource getTypeface();
}
