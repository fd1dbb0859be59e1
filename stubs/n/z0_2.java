/** Stands for Compose's FlingCalculator under its short name n.z0_2 (stand-in): Android's fling physics for a friction and density (a friction, s the physical coefficient). */
package n;

public final class z0_2 {
    private static final float INFLEXION = 0.35f;
    public final float a;
    public final float s;

    public z0_2(float friction, g3.c_2 density) {
        this.a = friction;
        float d = density == null ? 1f : density.getDensity();
        // GravityEarth * InchesPerMeter * pixels per inch * 0.84.
        this.s = 9.80665f * 39.37f * (d * 160f) * 0.84f;
    }

    /** getSplineDeceleration(velocity). */
    public double b(float velocity) {
        return Math.log(INFLEXION * Math.abs(velocity) / (this.a * this.s));
    }

    /** flingInfo(velocity): distance and duration of a fling from this velocity. */
    public y0_2 a(float velocity) {
        double l = b(velocity);
        double decelMinusOne = a1_2.a - 1.0;
        long duration = (long) (1000.0 * Math.exp(l / decelMinusOne));
        float distance = (float) (this.a * this.s * Math.exp(a1_2.a / decelMinusOne * l));
        return new y0_2(velocity, distance, duration);
    }
}
