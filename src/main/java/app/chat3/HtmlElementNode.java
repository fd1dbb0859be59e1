package app.chat3;

import java.util.List;
import java.util.Map;

/**
 * An element of a message's HTML tree: its lower-case tag, the attributes kept (open, name, title)
 * and its children. The children list is filled while the tree is built.
 */
public final class HtmlElementNode implements HtmlNode {
    public final String tag;
    public final Map attributes;
    public final List children;

    public HtmlElementNode(String tag, Map attributes, List children) {
        ee.l_2.i("tag", tag);
        ee.l_2.i("attributes", attributes);
        ee.l_2.i("children", children);
        this.tag = tag;
        this.attributes = attributes;
        this.children = children;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HtmlElementNode)) {
            return false;
        }
        HtmlElementNode other = (HtmlElementNode) obj;
        return this.tag.equals(other.tag) && this.attributes.equals(other.attributes) && this.children.equals(other.children);
    }

    @Override
    public int hashCode() {
        return this.children.hashCode() + ((this.attributes.hashCode() + (this.tag.hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        return "HtmlElementNode(tag=" + this.tag + ", attributes=" + this.attributes + ", children=" + this.children + ')';
    }
}
