/** Stands for Compose's ImageBitmapConfig under its short name (stand-in): a is the config value. */
package r1;

public final class b0_2 {
    public final int a;

    public b0_2(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b0_2 && ((b0_2) other).a == this.a;
    }

    @Override
    public int hashCode() {
        return this.a;
    }
}
