/*
 * Supplies a map of default skin attribute values, keyed by attribute name.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;

/**
 * Source of a skin's default attribute values, by attribute name.
 */
public interface SkinAttrSource {
    SimpleArrayMap<String, Integer> getDefaultSkinAttrs();
}
