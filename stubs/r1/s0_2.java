/** Stands for Compose's SolidColor under its short name (stand-in): a is the colour. */
package r1;

public final class s0_2 extends Brush {
    public final long a;

    public s0_2(long color) {
        this.a = color;
    }

    @Override
    public long representativeColor() {
        return this.a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof s0_2 && ((s0_2) other).a == this.a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.a);
    }
}
