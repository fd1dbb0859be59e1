/** Stands for Kotlin's IntRange under the name ranges.IndexRange (extends je.j_2; first, last, step as fields). */
package ranges;

public class IndexRange extends je.j_2 {
    public final int first;
    public final int last;
    public final int step;

    public IndexRange(int first, int last, int step) {
        super(first, last, step);
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
