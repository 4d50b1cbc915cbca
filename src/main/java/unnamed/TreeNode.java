/*
 * Node whose children form a tree: adding a child detaches it from any previous TreeNode parent.
 * resetRecursive resets all descendants depth-first before resetting the node itself.
 */
package unnamed;

import java.util.ArrayList;

public class TreeNode extends Node
{	
	public ArrayList<Node> children;
	
	public TreeNode() {
		children = new ArrayList<>();
	}	
	
	@Override
	public void reset() {
		children.clear();
		super.reset();
	}
	
	public void addChild(Node node)
	{
		children.add(node);
		// The cast assumes that any parent set on a node is a TreeNode.
		if (node.getParent() != null)
		{
			((TreeNode)node.getParent()).removeChild(node);
		}
		node.setParent(this);
	}

	public void removeChild(Node node)
	{
		children.remove(node);
		node.setParent(null);
	}

	public ArrayList<Node> getChildren() {
		return children;
	}
	
	public void resetRecursive()
	{
		if (children == null)
		{
			return;
		}
		int count = children.size();
		for (int i = 0; i < count; ++i)
		{
			Node node = children.get(i);
			if (node instanceof TreeNode)
			{
				((TreeNode)node).resetRecursive();
			}
			else
			{
				node.reset();
			}
		}
		// Last, since a TreeNode's reset clears the children walked above.
		reset();
	}


	@Override
	public void dispatchEvent(NodeEvent e) {
		super.dispatchEvent(e);
		// Events reach this node first, then each child subtree in list order.
		for (int i = 0, n = children.size(); i < n; ++i)
		{
			children.get(i).dispatchEvent(e);
		}
	}

	public void clearChildren() 
	{
		children.clear();
	}

}
