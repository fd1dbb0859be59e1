/** Stands for Compose's vector PathNode.RelativeMoveTo under the short name w1.v_2 (stand-in: the node's values). */
package w1;

public final class v_2 {
    public final float dx;
    public final float dy;

    public v_2(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }
}
