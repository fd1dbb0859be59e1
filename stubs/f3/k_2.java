/** Stands for Compose's TextAlign under its short name (stand-in): a is the value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
package f3;

public final class k_2 {
    public final int a;

    public k_2(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && ((k_2) other).a == this.a;
    }

    @Override
    public int hashCode() {
        return this.a;
    }
}
