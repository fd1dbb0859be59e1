package app.markup;

import app.markup.node.Node;

/**
 * Visits the nodes of a markup tree with their depth. Worked out from DispatchWrapper's
 * appendNode, which appends the text, comment and data nodes it is shown to a builder.
 */
public interface Releasable {
    void appendNode(Node node, int depth);
}
