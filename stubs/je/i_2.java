/** Stands for Kotlin's IntProgressionIterator (stand-in: nextInt steps from first to last). */
package je;

public class i_2 extends IndexIterator {
    private final int step;
    private final int last;
    /** hasNext. */
    public boolean X;
    private int next;

    public i_2(int first, int last, int step) {
        this.step = step;
        this.last = last;
        this.X = step > 0 ? first <= last : first >= last;
        this.next = X ? first : last;
        this.hasNext = X;
    }

    @Override
    public boolean hasNext() {
        return X;
    }

    @Override
    public int nextInt() {
        int value = next;
        if (value == last) {
            if (!X) throw new java.util.NoSuchElementException();
            X = false;
            hasNext = false;
        } else {
            next += step;
        }
        return value;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
