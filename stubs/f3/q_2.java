/** Stands for Compose's TextIndent under its short name (stand-in): a firstLine, b restLine (packed TextUnits). */
package f3;

public final class q_2 {
    public final long a;
    public final long b;

    public q_2(long firstLine, long restLine) {
        this.a = firstLine;
        this.b = restLine;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof q_2 && ((q_2) other).a == this.a && ((q_2) other).b == this.b;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.a) * 31 + Long.hashCode(this.b);
    }

    @Override
    public String toString() {
        return "TextIndent(firstLine=" + this.a + ", restLine=" + this.b + ")";
    }
}
