/** Stands for Compose's vector PathNode.RelativeCurveTo under the short name w1.s_2 (the same node as vector.RelativeCurveTo, which holds its values). */
package w1;

public final class s_2 extends vector.RelativeCurveTo {
    public s_2(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        super(dx1, dy1, dx2, dy2, dx3, dy3);
    }
}
