/** Stands for Compose's TextGeometricTransform under its short name (stand-in): a scaleX, b skewX. */
package f3;

public final class p_2 {
    public final float a;
    public final float b;

    public p_2(float scaleX, float skewX) {
        this.a = scaleX;
        this.b = skewX;
    }
}
