/** Stands for jsoup's TextNode under the markup visitor's names (yl.v_2, the stand-in TextNode, extends it; render = getWholeText). */
package app.markup.node;

public abstract class TextNode extends Node {
    /** The node's whole text. */
    public abstract String render();
}
