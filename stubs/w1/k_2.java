/** Stands for Compose's vector PathNode.CurveTo under the short name w1.k_2 (the same node as vector.CurveTo, which holds its values). */
package w1;

public final class k_2 extends vector.CurveTo {
    public k_2(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(x1, y1, x2, y2, x3, y3);
    }
}
