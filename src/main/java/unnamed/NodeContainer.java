/*
 * Contract for nodes that have children: add one child, walk all of them with a visitor, or clear
 * them.
 */
package unnamed;

/**
 * A node that holds child nodes.
 */
public interface NodeContainer {
    void addChild(Node node);

    void visit(NodeVisitor visitor);

    void clear();
}
