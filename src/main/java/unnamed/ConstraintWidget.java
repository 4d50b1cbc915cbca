/*
 * Mutable data record with public fields and no logic beyond index lookups. The per-orientation
 * arrays are indexed with 0 or 1, and the anchors array with 0 to 3.
 */
package unnamed;

/**
 * A widget of a constraint layout as ChainResolver walks it: per orientation (0 horizontal,
 * 1 vertical) its size behaviour, match-constraint default, weight and chain neighbours, and its
 * four anchors (left, right, top, bottom).
 */
public class ConstraintWidget {

    public enum DimensionBehaviour {
        FIXED, WRAP_CONTENT, MATCH_CONSTRAINT, MATCH_PARENT
    }

    public DimensionBehaviour[] dimensionBehaviors = {DimensionBehaviour.FIXED, DimensionBehaviour.FIXED};
    public int[] matchConstraintDefaults = new int[2];
    /**
     * Weights start at -1 in both orientations, not at 0.
     */
    public float[] weights = {-1, -1};
    public ConstraintWidget[] nextChainMembers = new ConstraintWidget[2];
    public ConstraintWidget[] prevChainMembers = new ConstraintWidget[2];
    /**
     * Each anchor is created with this widget as its owner, so every anchors[i].owner points back
     * here.
     */
    public ConstraintAnchor[] anchors = {new ConstraintAnchor(this), new ConstraintAnchor(this),
            new ConstraintAnchor(this), new ConstraintAnchor(this)};
    public int horizontalStartMargin;
    public int horizontalEndMargin;
    public int horizontalGoneMargin;
    public int verticalStartMargin;
    public int verticalEndMargin;
    public int verticalGoneMargin;
    public float dimensionRatio;
    public int width;
    public int height;
    public int visibility;

    public int getVisibility() {
        return visibility;
    }

    public DimensionBehaviour getDimensionBehaviour(int orientation) {
        return dimensionBehaviors[orientation];
    }

    /**
     * Any orientation other than 0 returns height, so an index of 5 reads height instead of
     * failing. getDimensionBehaviour, by contrast, throws for indices outside 0..1.
     */
    public int getLength(int orientation) {
        return orientation == 0 ? width : height;
    }
}
