/*
 * Callback that NodeContainer.visit calls for each node it walks.
 */
package unnamed;

/**
 * Walks the nodes of a {@link NodeContainer}.
 */
public interface NodeVisitor {
    void visit(Node node);
}
