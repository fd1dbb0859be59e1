/** Stands for Compose's RoundedCornerShape under its short name b0.d_2 (stand-in): corner radii in dp, or percent for a circle. */
package b0;

public class d_2 implements r1.q0, app.graphics.Shape, graphics.OutlineShape {
    public final float topStart;
    public final float topEnd;
    public final float bottomEnd;
    public final float bottomStart;
    /** Corners in percent of the smaller side (CircleShape: 50), else -1. */
    public final int percent;

    public d_2(float topStart, float topEnd, float bottomEnd, float bottomStart, int percent) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
        this.percent = percent;
    }

    /** A radius in dp for views that take one (a circle's is taken as large). */
    public float radiusDp() {
        if (this.percent >= 50) {
            return 1000f;
        }
        return Math.max(Math.max(this.topStart, this.topEnd), Math.max(this.bottomEnd, this.bottomStart));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof d_2)) {
            return false;
        }
        d_2 s = (d_2) o;
        return s.topStart == this.topStart && s.topEnd == this.topEnd && s.bottomEnd == this.bottomEnd
                && s.bottomStart == this.bottomStart && s.percent == this.percent;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(this.topStart) * 31 + Float.hashCode(this.topEnd)) * 31
                + Float.hashCode(this.bottomEnd)) * 31 + Float.hashCode(this.bottomStart) + this.percent;
    }

    @Override
    public String toString() {
        return this.percent >= 0 ? "RoundedCornerShape(" + this.percent + "%)"
                : "RoundedCornerShape(topStart=" + this.topStart + ".dp, topEnd=" + this.topEnd + ".dp, bottomEnd="
                        + this.bottomEnd + ".dp, bottomStart=" + this.bottomStart + ".dp)";
    }
}
