/** Stands for Compose's SolidColor under the app's name app.text.SolidColor (stand-in brush of one colour, like r1.s0_2). */
package app.text;

public final class SolidColor extends r1.Brush {
    public final long value;

    public SolidColor(long value) {
        this.value = value;
    }

    @Override
    public long representativeColor() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SolidColor && ((SolidColor) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }
}
