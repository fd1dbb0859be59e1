/** Stands for a Compose modifier node that keeps another node under the name app.dispatch2.NodeOwner (stand-in): app.download.ActionHandler kind 3 reads its node. */
package app.dispatch2;

public class NodeOwner {
    public Object node;

    public NodeOwner() {
    }
}
