package unnamed;

/**
 * The skin manager on whose behalf an {@link AttributeHandler} applies a skin attribute.
 */
public class SkinManager {
}
