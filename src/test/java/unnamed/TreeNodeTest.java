/*
 * Builds a root with a branch that holds a Node, then checks that resetRecursive empties the
 * children on both levels.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TreeNodeTest {

    @Test
    public void resetRecursiveResetsEveryNodeOfTheTree() {
        TreeNode root = new TreeNode();
        TreeNode branch = new TreeNode();
        root.addChild(branch);
        branch.addChild(new Node());

        root.resetRecursive();
        assertTrue(branch.getChildren().isEmpty());
        assertTrue(root.getChildren().isEmpty());
    }
}
