/** Stands for Compose's PathNode.Close under the app's name app.graphics.CloseNode (INSTANCE is vector.ClosePath's). */
package app.graphics;

public final class CloseNode {
    public static final vector.ClosePath INSTANCE = vector.ClosePath.INSTANCE;

    private CloseNode() {
    }
}
