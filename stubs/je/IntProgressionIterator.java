/** Stands for Kotlin's IntProgressionIterator under its long name (extends je.i_2). */
package je;

public class IntProgressionIterator extends i_2 {
    public IntProgressionIterator(int first, int last, int step) {
        super(first, last, step);
    }
}
