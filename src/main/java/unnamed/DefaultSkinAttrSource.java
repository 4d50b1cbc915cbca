/*
 * Keeps an in-memory map from skin attribute names to integer values and hands it out as the
 * default attribute set.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;

public class DefaultSkinAttrSource implements SkinAttrSource {

    private SimpleArrayMap<String, Integer> skinAttrs;

    public DefaultSkinAttrSource() {
        skinAttrs = new SimpleArrayMap<>();
    }

    /**
     * A repeated attrName replaces the earlier value.
     */
    public void putSkinAttr(String attrName, int value) {
        skinAttrs.put(attrName, value);
    }

    @Override
    public SimpleArrayMap<String, Integer> getDefaultSkinAttrs() {
        return skinAttrs;
    }
}
