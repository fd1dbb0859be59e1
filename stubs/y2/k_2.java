/** Stands for Compose's FontWeight under its short name (stand-in): a is the weight (100..900). */
package y2;

public final class k_2 implements Comparable<k_2>, app.fonts.FontWeightSpec {
    public static final k_2 X = new k_2(300);
    /** Normal. */
    public static final k_2 Y = new k_2(400);
    /** Medium. */
    public static final k_2 Z = new k_2(500);
    /** SemiBold. */
    public static final k_2 o0 = new k_2(600);
    /** Bold. */
    public static final k_2 p0 = new k_2(700);
    public final int a;

    public k_2(int weight) {
        this.a = weight;
    }

    @Override
    public int compareTo(k_2 other) {
        return Integer.compare(this.a, other.a);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && ((k_2) other).a == this.a;
    }

    @Override
    public int hashCode() {
        return this.a;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + this.a + ")";
    }
}
