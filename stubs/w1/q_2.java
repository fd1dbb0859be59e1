/** Stands for Compose's vector PathNode.ReflectiveQuadTo under the short name w1.q_2 (stand-in: the node's values). */
package w1;

public final class q_2 {
    public final float x;
    public final float y;

    public q_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
