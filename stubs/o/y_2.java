/** Stands for Compose's FloatSpringSpec under its short name o.y_2 (stand-in): damping ratio, stiffness, visibility threshold. */
package o;

public class y_2 implements w_2 {
    public final float a;
    public final float b;
    public final float c;

    public y_2(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.a = dampingRatio;
        this.b = stiffness;
        this.c = visibilityThreshold;
    }
}
