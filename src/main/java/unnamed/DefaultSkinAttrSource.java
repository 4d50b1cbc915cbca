package unnamed;

public class DefaultSkinAttrSource implements SkinAttrSource {

    private ItemMap<String, Integer> skinAttrs;

    public DefaultSkinAttrSource() {
        skinAttrs = new ItemMap<>();
    }

    public void putSkinAttr(String attrName, int value) {
        skinAttrs.put(attrName, value);
    }

    @Override
    public ItemMap<String, Integer> getDefaultSkinAttrs() {
        // Returns the live map, so later putSkinAttr calls show up in it.
        return skinAttrs;
    }
}
