/** Stands for Compose's vector PathNode.QuadTo under the short name w1.o_2 (stand-in: the node's values). */
package w1;

public final class o_2 {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public o_2(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }
}
