package app.video3;

public final class PointOffset implements app.callbacks.UnaryFunction {
    public PointOffset(float _scaleX, float _density, long _origin, long _basePoint) {
        this.origin = _origin;
        this.scale = _scaleX;
        this.density = _density;
        this.base = _basePoint;
    }

    @Override
    public final Object c(Object p0) {
        g3.c_2 scope = (g3.c_2) p0;
        ee.l_2.i("$this$offset", scope);
        long origin = this.origin;
        float f = Float.intBitsToFloat((int) (origin >> 32));
        float scale = this.scale;
        float f2 = this.density;
        long l = this.base;
        // Example: origin x 10, scale 2, density 1.5 and base x 5 give 5 + 30 = 35 before
        // ge.a_2.E0. y is built the same way, with the base y added after scaling.
        int x = ge.a_2.E0(Float.intBitsToFloat((int) (l >> 32)) + f * scale * f2);
        float y = Float.intBitsToFloat((int) (origin & 0xffffffffL)) * scale * f2;
        // Rounded x in the high 32 bits, rounded y in the low 32 bits
        long packed = (long) x << 32 | ge.a_2.E0(Float.intBitsToFloat((int) (l & 0xffffffffL)) + y) & 0xffffffffL;
        return new g3.j_2(packed);
    }

    public final long origin;
    public final float scale;
    public final float density;
    public final long base;
}
