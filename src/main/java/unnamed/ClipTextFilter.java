/*
 * Two independent checks on clipboard text, which callers can apply in either order.
 */
package unnamed;

/**
 * Which clipboard text the clipboard search prompt leaves alone.
 */
public class ClipTextFilter {

    /**
     * Text with nothing to search for: no letter or Chinese character, only numbers, codes or
     * punctuation (a phone number, an order number, an amount).
     */
    public static boolean isIgnoredText(String text) {
        // Works on code points, so characters outside the basic plane count too; an empty string
        // has no letters and is therefore ignored.
        return text.codePoints().noneMatch(Character::isLetter);
    }

    /**
     * Text too long to be a goods title or link, such as a copied article.
     */
    public static boolean isBlockedText(String text) {
        // Counts UTF-16 units: 201 or more is blocked, and exactly 200 passes.
        return text.length() > 200;
    }
}
