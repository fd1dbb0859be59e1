/** Stands for Compose's SolidColor under the name graphics.SolidBrush (stand-in brush of one colour, like r1.s0_2). */
package graphics;

public final class SolidBrush extends r1.Brush {
    public final long value;

    public SolidBrush(long value) {
        this.value = value;
    }

    @Override
    public long representativeColor() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SolidBrush && ((SolidBrush) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }
}
