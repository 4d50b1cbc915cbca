package unnamed;

/**
 * Typeface building on API 21 to 23.
 */
public class TypefaceCompatApi21 extends TypefaceCompatBaseImpl {
}
