/*
 * Contract for looking up emoji glyphs by char or code point, reporting lengths and indexes, and
 * supplying their drawables.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface EmojiSource {

    int getLength();

    int getLength(int start, int end);

    int indexOf(CharSequence o);

    boolean supports(char c);

    boolean supports(int codePoint);

    int getGlyphIndex(char c);

    int getGlyphIndex(int codePoint);

    Drawable getDrawable(CharSequence o);
}
