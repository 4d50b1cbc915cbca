/*
 * Looks up android.graphics.FontFamily and Typeface's createFromFamiliesWithDefault by reflection
 * once, in the constructor. createTypeface later calls that method with a one-element family array
 * to get a typeface. If the lookup fails, both fields are left null instead of throwing, so
 * construction always succeeds.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Typeface building on API 26 and 27, which can also turn a platform font family
 * (android.graphics.FontFamily, reached by reflection) into a typeface.
 */
public class TypefaceCompatApi26 extends TypefaceCompatApi21 {

    /**
     * Both fields are null when the platform class or method could not be found; createTypeface
     * needs both to be non-null.
     */
    protected final Class<?> familyClass;
    protected final Method familyCreatorMethod;

    public TypefaceCompatApi26() {
        Class<?> family;
        Method creator;
        try {
            family = Class.forName("android.graphics.FontFamily");
            // This is called from the constructor, so a subclass override runs before that
            // subclass's own fields are initialised.
            creator = findFamilyCreatorMethod(family);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            family = null;
            creator = null;
        }
        familyClass = family;
        familyCreatorMethod = creator;
    }

    /**
     * The typeface of one font family.
     */
    protected Typeface createTypeface(Object family) {
        try {
            // The method takes an array of FontFamily, so a typed array of length one is built
            // reflectively to hold the single family.
            Object familyArray = Array.newInstance(familyClass, 1);
            Array.set(familyArray, 0, family);
            return (Typeface) familyCreatorMethod.invoke(null, familyArray, -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Reflection failures are rethrown unchecked, so callers see a RuntimeException.
            throw new RuntimeException(e);
        }
    }

    protected Method findFamilyCreatorMethod(Class<?> familyClass) throws NoSuchMethodException {
        // The parameter type is taken from the class of a one-element FontFamily array, which is
        // FontFamily[].
        Method m = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault",
                Array.newInstance(familyClass, 1).getClass(), int.class, int.class);
        // setAccessible lets invoke reach the method even though it is declared rather than public
        // API.
        m.setAccessible(true);
        return m;
    }
}
