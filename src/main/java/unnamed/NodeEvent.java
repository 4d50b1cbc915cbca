package unnamed;

/**
 * An event sent down a node tree (Node.dispatchEvent).
 */
public class NodeEvent {
}
