/** Stands for Compose's vector PathNode.MoveTo under the short name w1.n_2 (stand-in: the node's values). */
package w1;

public final class n_2 {
    public final float x;
    public final float y;

    public n_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
