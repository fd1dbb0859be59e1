/** Stands for Kotlin's IntRange (stand-in: a = first, s = last; extends je.h_2). */
package je;

public class j_2 extends h_2 {
    public j_2(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    public j_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    public boolean g(int value) {
        return a <= value && value <= s;
    }

    public boolean contains(int value) {
        return g(value);
    }

    @Override
    public String toString() {
        return Y == 1 ? a + ".." + s : super.toString();
    }
}
