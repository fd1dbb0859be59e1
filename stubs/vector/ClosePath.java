/** Stands for Compose's PathNode.Close under the name vector.ClosePath (stand-in). */
package vector;

public final class ClosePath extends PathNode {
    public static final ClosePath INSTANCE = new ClosePath();

    private ClosePath() {
    }

    @Override
    public String toString() {
        return "Close";
    }
}
