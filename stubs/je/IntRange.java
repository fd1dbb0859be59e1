/** Stands for Kotlin's IntRange under its long name (extends je.j_2). */
package je;

public class IntRange extends j_2 {
    public IntRange(int start, int endInclusive) {
        super(start, endInclusive);
    }

    @Override
    public IntProgressionIterator iterator() {
        return new IntProgressionIterator(a, s, Y);
    }
}
