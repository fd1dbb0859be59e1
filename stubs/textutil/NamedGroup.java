/** Stands for Kotlin's MatchGroup under the name textutil.NamedGroup (extends ah.g; value and range as named fields). */
package textutil;

import ranges.IndexRange;

public final class NamedGroup extends ah.g {
    public final String value;
    public final IndexRange range;

    public NamedGroup(String value, IndexRange range) {
        super(value, range);
        this.value = value;
        this.range = range;
    }
}
