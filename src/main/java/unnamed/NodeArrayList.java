/*
 * Node holding its children in an array that doubles when full; copyFrom rebuilds the list through
 * a map of copied nodes.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public class NodeArrayList extends Node implements NodeContainer
{
	public Node[] children;
	public int childCount;
	
	public NodeArrayList() {
		children = new Node[4];
		childCount = 0;
	}

	@Override
	public void addChild(Node node) {
		if (node == this || node == null)
			return;
		// Starting from capacity 4, adding the fifth child doubles the array to 8.
		if (childCount + 1 > children.length)
			children = Arrays.copyOf(children, children.length * 2);
		children[childCount++] = node;
	}

	@Override
	public void visit(NodeVisitor visitor)
	{	}

	@Override
	public void copyFrom(Node nodeToCopy, HashMap<Node, Node> map)
	{
		super.copyFrom(nodeToCopy, map);
		NodeArrayList source = (NodeArrayList) nodeToCopy;
		childCount = 0;
		// Children missing from the map come back null, and addChild skips them.
		for (int i = 0, n = source.childCount; i < n; ++i)
			addChild(map.get(source.children[i]));
	}

	@Override
	public void clear() {
		childCount = 0;
		Arrays.fill(children, null);
	}

}
