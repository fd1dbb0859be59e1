/** Stands for jsoup's DataNode (script / style content) under the markup visitor's names (stand-in: render = getWholeData). */
package app.markup.node;

public class DataNode extends Node {
    public final String data;

    public DataNode(String data) {
        this.data = data;
    }

    public String render() {
        return data;
    }
}
