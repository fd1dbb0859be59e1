/** Stands for Compose's SolidColor under the name graphics.ColorSpec (stand-in brush of one colour, like r1.s0_2; a text field's cursor brush). */
package graphics;

public final class ColorSpec extends r1.Brush {
    public final long value;

    public ColorSpec(long value) {
        this.value = value;
    }

    @Override
    public long representativeColor() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorSpec && ((ColorSpec) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }
}
