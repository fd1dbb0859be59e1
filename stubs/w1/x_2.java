/** Stands for Compose's vector PathNode.RelativeReflectiveCurveTo under the short name w1.x_2 (stand-in: the node's values). */
package w1;

public final class x_2 {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public x_2(float dx1, float dy1, float dx2, float dy2) {
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }
}
