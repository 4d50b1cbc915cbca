package unnamed;

/**
 * The skin whose attributes an {@link AttributeHandler} applies.
 */
public class AttributeSet2 {
}
