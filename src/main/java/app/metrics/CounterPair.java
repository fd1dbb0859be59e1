/*
 * Carries a busy count and a total count with the name of their source, compared by value over all
 * three fields; the constructor stores them without checks.
 */
package app.metrics;

public final class CounterPair {
    public final long busy;
    public final long total;
    public final String source;

    /**
     * Takes source first although it is declared last; busy and total are adjacent longs, so
     * swapping them compiles silently.
     */
    public CounterPair(String source, long busy, long total) {
        this.busy = busy;
        this.total = total;
        this.source = source;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CounterPair)) {
            return false;
        }
        CounterPair counterPair = (CounterPair) obj;
        return this.busy == counterPair.busy && this.total == counterPair.total && ee.l_2.e(this.source, counterPair.source);
    }

    @Override
    public final int hashCode() {
        // Dereferences source, so hashing requires it to be non-null.
        return this.source.hashCode() + (Long.hashCode(this.busy) * 31 + Long.hashCode(this.total)) * 31;
    }

    @Override
    public final String toString() {
        return "CounterPair(busy=" + this.busy + ", total=" + this.total + ", source=" + this.source + ")";
    }
}
