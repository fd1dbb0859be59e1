/** Stands for jsoup's Comment under the markup visitor's names (stand-in: render = getData). */
package app.markup.node;

public class CommentNode extends Node {
    public final String data;

    public CommentNode(String data) {
        this.data = data;
    }

    public String render() {
        return data;
    }
}
