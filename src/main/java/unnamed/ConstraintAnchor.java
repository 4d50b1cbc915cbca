/*
 * Plain mutable link data: owner is fixed, while target and margin are set by whatever code
 * connects the anchor.
 */
package unnamed;

/**
 * One side of a {@link ConstraintWidget}, connected to the anchor of another widget (target)
 * with a margin.
 */
public class ConstraintAnchor {

    public final ConstraintWidget owner;
    /**
     * Null until the anchor is connected.
     */
    public ConstraintAnchor target;
    public int margin;

    public ConstraintAnchor(ConstraintWidget owner) {
        this.owner = owner;
    }

    public int getMargin() {
        return margin;
    }
}
