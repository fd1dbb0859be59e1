/** Stands for Compose's FontStyle under its short name (stand-in): a is 0 Normal, 1 Italic. */
package y2;

public final class i_2 {
    public final int a;

    public i_2(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && ((i_2) other).a == this.a;
    }

    @Override
    public int hashCode() {
        return this.a;
    }
}
