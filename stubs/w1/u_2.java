/** Stands for Compose's vector PathNode.RelativeLineTo under the short name w1.u_2 (stand-in: the node's values). */
package w1;

public final class u_2 {
    public final float dx;
    public final float dy;

    public u_2(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }
}
