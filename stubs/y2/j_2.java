/** Stands for Compose's FontSynthesis under its short name (stand-in): a is 0 None, 1 Weight, 2 Style, 65535 All. */
package y2;

public final class j_2 {
    public final int a;

    public j_2(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j_2 && ((j_2) other).a == this.a;
    }

    @Override
    public int hashCode() {
        return this.a;
    }
}
