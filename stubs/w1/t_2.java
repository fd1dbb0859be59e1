/** Stands for Compose's vector PathNode.RelativeHorizontalTo under the short name w1.t_2 (stand-in: the node's values). */
package w1;

public final class t_2 {
    public final float dx;

    public t_2(float dx) {
        this.dx = dx;
    }
}
