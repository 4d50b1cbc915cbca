/*
 * Inherits the file-based typeface loading unchanged and declares it usable on every device
 * through isSupported.
 */
package unnamed;

/**
 * Typeface building on API 24 and 25.
 */
public class TypefaceCompatApi24 extends TypefaceCompatBaseImpl {

    /**
     * Whether this implementation can be used on this device; the file-based loading always can.
     */
    public static boolean isSupported() {
        return true;
    }
}
