/*
 * Scans one chain of linked constraint widgets along one axis, 0 or 1, starting at owner and
 * following each member's end anchor. It relinks the members through nextChainMembers and gathers
 * totals for the later sizing steps: the fixed size with margins, the margin-only size, visible
 * and match counts, weights, and the first, last, head and tail widgets. Because resolveChain adds
 * to the counters with +=, ensureResolved lets it run once per instance. The constructor only
 * stores its arguments, so the fields stay at their defaults until ensureResolved is called.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public class ChainResolver {
    /**
     * Set when a visible MATCH_CONSTRAINT member has a non-zero dimensionRatio.
     */
    protected boolean hasDimensionRatio;
    protected boolean hasPositiveWeight;
    protected boolean hasNegativeWeight;
    /**
     * True only when the match widgets include both a negative weight and a weight of zero or
     * more, for example -1 and 2.
     */
    protected boolean hasBothWeights;
    /**
     * Sum of only the weights above zero, so weights of -1 and 3 give 3.
     */
    protected float totalWeight = 0;
    /**
     * Counts only members that are not GONE, while visitCount counts every member walked.
     */
    int visibleCount;
    /**
     * Lengths of visible non-match members plus their inner margins. For lengths 100 and 50 with 8
     * on every side, the result is 150 + 32 - 8 - 8 = 166.
     */
    int totalSize;
    /**
     * Holds every margin of the visible members and no lengths, and is not trimmed at the ends.
     */
    int wrapSize;
    /**
     * Counts MATCH_CONSTRAINT members with defaults 0, 2 or 3. matchWidgets holds only those with
     * 0 or 3.
     */
    protected int matchCount;
    private boolean isHead = false;
    private int orientation;
    protected ConstraintWidget owner;
    protected ConstraintWidget firstVisibleWidget;
    protected ConstraintWidget lastVisibleWidget;
    protected ConstraintWidget headWidget;
    protected ConstraintWidget firstMatchWidget;
    protected ConstraintWidget prevMatchWidget;
    protected ConstraintWidget tailWidget;
    protected int visitCount;
    /**
     * Starts true for each walk and is cleared by any non-zero margin or dimension ratio on a
     * visible MATCH_CONSTRAINT member.
     */
    boolean isPackable;
    protected ArrayList<ConstraintWidget> matchWidgets;
    private boolean resolved;


    /**
     * True for a visible MATCH_CONSTRAINT widget whose default on this axis is 0 or 3. Default 2
     * is left out.
     */
    private static boolean isMatchDimension(ConstraintWidget widget, int orientation) {
        return widget.getVisibility() != View.GONE
                && widget.dimensionBehaviors[orientation] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                && (widget.matchConstraintDefaults[orientation] == 0 || widget.matchConstraintDefaults[orientation] == 3);
    }

    // Walks the chain starting at owner, linking its members and collecting sizes, weights and match widgets.
    private void resolveChain() {
        // Anchor slots come in start/end pairs for each axis, so axis 0 uses slots 0 and 1 and
        // axis 1 uses slots 2 and 3.
        int side = orientation * 2;
        final ConstraintWidget begin = this.owner;
        ConstraintWidget previous = begin;
        isPackable = true;
        boolean done = false;
        ConstraintWidget widget = begin;
        while (!done) {
            this.visitCount++;
            widget.nextChainMembers[orientation] = null;
            ConstraintWidget next = widget.nextChainMembers[orientation];
            widget.prevChainMembers[orientation] = null;
            if (widget.getVisibility() != View.GONE) {
                this.visibleCount++;
                if (widget.getDimensionBehaviour(orientation) != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                    this.totalSize += widget.getLength(orientation);
                }
                // Both margins are added for every visible member. The outer margins of the ends
                // are subtracted after the loop.
                this.totalSize += widget.anchors[side].getMargin();
                this.totalSize += widget.anchors[side + 1].getMargin();
                this.wrapSize += widget.anchors[side].getMargin();
                this.wrapSize += widget.anchors[side + 1].getMargin();
                if (this.firstVisibleWidget == null) {
                    this.firstVisibleWidget = widget;
                }
                this.lastVisibleWidget = widget;
                if (widget.dimensionBehaviors[orientation] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                    if (widget.matchConstraintDefaults[orientation] == 0 || widget.matchConstraintDefaults[orientation] == 3 || widget.matchConstraintDefaults[orientation] == 2) {
                        this.matchCount++;
                        float weight = widget.weights[orientation];
                        if (weight > 0) {
                            this.totalWeight += widget.weights[orientation];
                        }
                        if (isMatchDimension(widget, orientation)) {
                            // A weight of exactly zero counts as positive here.
                            if (weight < 0) {
                                this.hasNegativeWeight = true;
                            } else {
                                this.hasPositiveWeight = true;
                            }
                            if (this.matchWidgets == null) {
                                this.matchWidgets = new ArrayList<>();
                            }
                            this.matchWidgets.add(widget);
                        }
                        if (this.firstMatchWidget == null) {
                            this.firstMatchWidget = widget;
                        }
                        if (this.prevMatchWidget != null) {
                            this.prevMatchWidget.prevChainMembers[orientation] = widget;
                        }
                        this.prevMatchWidget = widget;
                    }
                    // These checks sit inside the MATCH_CONSTRAINT branch, so margins on
                    // fixed-size members never clear isPackable.
                    if (orientation == 0) {
                        if (!(widget.horizontalStartMargin == 0)) {
                            this.isPackable = false;
                        } else if (!(widget.horizontalEndMargin == 0) || !(widget.horizontalGoneMargin == 0)) {
                            this.isPackable = false;
                        }
                    } else if (!(widget.verticalStartMargin == 0)) {
                        this.isPackable = false;
                    } else if (!(widget.verticalEndMargin == 0) || !(widget.verticalGoneMargin == 0)) {
                        this.isPackable = false;
                    }
                    if (widget.dimensionRatio != 0) {
                        this.isPackable = false;
                        this.hasDimensionRatio = true;
                    }
                }
            }
            // On the first pass previous is the widget itself, which keeps the head from being
            // linked to itself.
            if (previous != widget) {
                previous.nextChainMembers[orientation] = widget;
            }
            final ConstraintAnchor targetAnchor = widget.anchors[side + 1].target;
            if (targetAnchor != null) {
                final ConstraintWidget targetOwner = targetAnchor.owner;
                // A neighbour belongs to the chain only if its start anchor points back at this
                // widget. A one-way connection ends the walk.
                if (targetOwner.anchors[side].target == null || targetOwner.anchors[side].target.owner != widget) {
                    next = null;
                } else {
                    next = targetOwner;
                }
            } else {
                next = null;
            }
            // With no next member, widget stays on the last member, which becomes tailWidget.
            if (next == null) {
                next = widget;
                done = true;
            }
            previous = widget;
            widget = next;
        }
        // Removes the outer margins so totalSize counts only the space between the first and last
        // visible members.
        if (this.firstVisibleWidget != null) {
            this.totalSize -= this.firstVisibleWidget.anchors[side].getMargin();
        }
        if (this.lastVisibleWidget != null) {
            this.totalSize -= this.lastVisibleWidget.anchors[side + 1].getMargin();
        }
        this.tailWidget = widget;
        // A horizontal resolver marked as head uses the tail as its head widget. Every other case
        // uses owner.
        if (this.orientation == 0 && this.isHead) {
            this.headWidget = this.tailWidget;
        } else {
            this.headWidget = this.owner;
        }
        this.hasBothWeights = this.hasPositiveWeight && this.hasNegativeWeight;
    }

    /**
     * The counters accumulate with +=, so a second resolveChain would double them. The flag
     * prevents that.
     */
    public void ensureResolved() {
        if (!this.resolved) {
            this.resolveChain();
        }
        this.resolved = true;
    }

    public ChainResolver(ConstraintWidget owner, int orientation, boolean isHead) {
        this.owner = owner;
        this.orientation = orientation;
        this.isHead = isHead;
    }

}
