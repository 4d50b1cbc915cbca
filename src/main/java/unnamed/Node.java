/*
 * Base of a node tree that holds only the parent link. copyFrom, reset and dispatchEvent are the
 * hooks subclasses extend to copy, clear and route events through their children.
 */
package unnamed;

import java.util.HashMap;

/**
 * A node of a scene tree: it knows its parent; TreeNode and NodeArrayList hold children.
 */
public class Node {

    private Node parent;

    public Node getParent() {
        return parent;
    }

    public void setParent(Node parent) {
        this.parent = parent;
    }

    /**
     * Takes over the copied node's parent, mapped through map (original to copy).
     */
    public void copyFrom(Node nodeToCopy, HashMap<Node, Node> map) {
        // A parent that has no entry in map, or a null parent, gives null, so the copy ends up
        // with no parent.
        parent = map.get(nodeToCopy.parent);
    }

    /**
     * A plain node holds nothing to reset.
     */
    public void reset() {
    }

    /**
     * A plain node does not react to events; containers pass them on to their children.
     */
    public void dispatchEvent(NodeEvent e) {
    }
}
