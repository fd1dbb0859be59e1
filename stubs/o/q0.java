/** Stands for Compose's SpringSpec under its short name o.q0 (stand-in): damping ratio, stiffness, visibility threshold (animations jump to their end). */
package o;

public class q0 implements v_2, app.animspec.TweenSpec, animspec.OffsetSpring {
    public final float a;
    public final float b;
    public final Object c;

    public q0(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.a = dampingRatio;
        this.b = stiffness;
        this.c = visibilityThreshold;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof q0 && ((q0) o).a == this.a && ((q0) o).b == this.b && java.util.Objects.equals(((q0) o).c, this.c);
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(this.a) * 31 + Float.hashCode(this.b)) * 31 + java.util.Objects.hashCode(this.c);
    }

    @Override
    public String toString() {
        return "SpringSpec(dampingRatio=" + this.a + ", stiffness=" + this.b + ")";
    }
}
