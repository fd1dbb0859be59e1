/** Stands for Compose's FlingCalculator.FlingInfo under its short name n.y0_2 (stand-in): a initial velocity, b distance, c duration in ms. */
package n;

public final class y0_2 {
    public final float a;
    public final float b;
    public final long c;

    public y0_2(float initialVelocity, float distance, long duration) {
        this.a = initialVelocity;
        this.b = distance;
        this.c = duration;
    }
}
