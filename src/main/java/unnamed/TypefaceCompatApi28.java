/*
 * Builds a Typeface on API 28 and above by calling Typeface's createFromFamiliesWithDefault
 * through reflection. The family object is wrapped in an array, and the default is set to
 * sans-serif.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Implementation for font family support on API >= 28.
 */
public class TypefaceCompatApi28 extends TypefaceCompatApi26 {
    @Override
    protected Typeface createTypeface(Object family) {
        try {
            // The reflected method takes an array of families, so the single family is placed in a
            // one-element array of familyClass.
            final Object familyArray = Array.newInstance(familyClass, 1);
            Array.set(familyArray, 0, family);
            return (Typeface) familyCreatorMethod.invoke(null, familyArray, "sans-serif",
                    -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Reflection failures are rethrown unchecked, so callers get no null result from this
            // method.
            throw new RuntimeException(e);
        }
    }

    @Override
    protected Method findFamilyCreatorMethod(Class<?> familyClass)
            throws NoSuchMethodException {
        final Method m = Typeface.class.getDeclaredMethod(
                "createFromFamiliesWithDefault",
                Array.newInstance(familyClass, 1).getClass(), String.class, int.class,
                int.class);
        // This lets invoke succeed even if the method is not public.
        m.setAccessible(true);
        return m;
    }
}
