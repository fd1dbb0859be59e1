/** Stands for Kotlin's IntRange under the name progressions.IndexSpan (extends ranges.IndexRange; a match's range). */
package progressions;

public class IndexSpan extends ranges.IndexRange {
    public IndexSpan(int first, int last, int step) {
        super(first, last, step);
    }
}
