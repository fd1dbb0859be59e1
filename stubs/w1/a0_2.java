/** Stands for Compose's vector PathNode.VerticalTo under the short name w1.a0_2 (stand-in: the node's values). */
package w1;

public final class a0_2 {
    public final float y;

    public a0_2(float y) {
        this.y = y;
    }
}
