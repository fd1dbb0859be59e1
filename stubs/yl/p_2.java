/** Stands for jsoup's Node under its short name (stand-in node tree: a = parent, p = nextSibling, g = childNodes, y = remove, A = replaceWith). */
package yl;

import java.util.ArrayList;
import java.util.List;

public abstract class p_2 {
    /** Parent node, or null. */
    public p_2 a;
    final List<p_2> children = new ArrayList<>();

    /** Next sibling, or null. */
    public p_2 p() {
        if (a == null) {
            return null;
        }
        List<p_2> siblings = a.children;
        int index = siblings.indexOf(this);
        return index >= 0 && index + 1 < siblings.size() ? siblings.get(index + 1) : null;
    }

    /** Child nodes (a copy). */
    public List g() {
        return new ArrayList<>(children);
    }

    /** Appends child. */
    public p_2 appendChild(p_2 child) {
        if (child.a != null) {
            child.a.children.remove(child);
        }
        child.a = this;
        children.add(child);
        return this;
    }

    /** Removes this node from its parent. */
    public void y() {
        if (a != null) {
            a.children.remove(this);
            a = null;
        }
    }

    /** Puts replacement where this node stands. */
    public void A(p_2 replacement) {
        if (a == null) {
            throw new IllegalStateException("node has no parent");
        }
        if (replacement.a != null) {
            replacement.a.children.remove(replacement);
        }
        List<p_2> siblings = a.children;
        siblings.set(siblings.indexOf(this), replacement);
        replacement.a = a;
        a = null;
    }
}
