/** Stands for Compose's ExitTransition under its short name n.w0_2 (stand-in): b = None; it hides at once (no animation). */
package n;

public class w0_2 {
    /** ExitTransition.None. */
    public static final w0_2 b = new w0_2(null);

    public final l1_2 data;

    public w0_2(l1_2 data) {
        this.data = data;
    }

    /** plus(other). */
    public w0_2 a(w0_2 other) {
        return new w0_2(this.data == null ? (other == null ? null : other.data) : this.data.plus(other == null ? null : other.data));
    }

    @Override
    public String toString() {
        return "ExitTransition(" + this.data + ")";
    }
}
