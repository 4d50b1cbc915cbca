package unnamed;

/**
 * Typeface building on API 29 and later.
 */
public class TypefaceCompatApi29 extends TypefaceCompatBaseImpl {
}
