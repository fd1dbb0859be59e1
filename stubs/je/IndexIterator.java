/** Stands for Kotlin's IntIterator (stand-in base: hasNext as a field the code reads, nextInt). */
package je;

public abstract class IndexIterator implements java.util.Iterator<Integer> {
    public boolean hasNext;

    public abstract int nextInt();

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
