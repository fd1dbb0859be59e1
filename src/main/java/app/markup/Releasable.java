package app.markup;

import app.markup.node.Node;

/**
 * Visits the nodes of a markup tree with their depth. Worked out from DispatchWrapper's
 * appendNode, which appends the text, comment and data nodes it is shown to a builder.
 */
public interface Releasable extends am.t_2 {
    void appendNode(Node node, int depth);

    /** As jsoup's NodeVisitor: head(node, depth) hands each markup node on to appendNode. */
    @Override
    default void d(yl.p_2 node, int depth) {
        if (node instanceof Node) {
            appendNode((Node) node, depth);
        }
    }
}
