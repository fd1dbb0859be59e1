/** Stands for Compose's TextIndent under its short name (stand-in): a = none. */
package f3;

public final class n_2 {
    public static final n_2 a = new n_2(0L, 0L);
    public final long firstLine;
    public final long restLine;

    public n_2(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }
}
