/** Stands for AndroidX core's RoundedCornerCompat under the short name v3.k_2 (a display corner: position 0..3, radius, centre) (stand-in: core 1.x on the class path has none). */
package v3;

public final class k_2 {
    public final int position;
    public final int radius;
    public final android.graphics.Point center;

    public k_2(int position, int radius, android.graphics.Point center) {
        this.position = position;
        this.radius = radius;
        this.center = center;
    }

    @Override
    public String toString() {
        return "RoundedCornerCompat{position=" + this.position + ", radius=" + this.radius + ", center=" + this.center + "}";
    }
}
