/** Stands for Compose foundation's TextContextMenuDataNode (stand-in): the menu data a text node offers to the traversal under its TraverseKey. */
package contextmenu;

public class TextContextMenuDataNode implements codec2.TraversableNode {
    /** TextContextMenuDataNode.TraverseKey. */
    public static final Object TRAVERSE_KEY = new Object() {
        @Override
        public String toString() {
            return "TextContextMenuDataNode.TraverseKey";
        }
    };

    public ContextMenuData data;

    public TextContextMenuDataNode(ContextMenuData data) {
        this.data = data;
    }

    @Override
    public Object l() {
        return TRAVERSE_KEY;
    }
}
