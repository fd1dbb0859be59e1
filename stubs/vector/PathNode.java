/** Stands for Compose's PathNode (one command of a vector path) under the vector package (stand-in: the nodes are kept, not drawn). */
package vector;

public abstract class PathNode {
    protected PathNode() {
    }
}
