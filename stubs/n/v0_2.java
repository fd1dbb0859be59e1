/** Stands for Compose's EnterTransition under its short name n.v0_2 (stand-in): what the transition holds; it shows at once (no animation). */
package n;

public class v0_2 {
    public final l1_2 data;

    public v0_2(l1_2 data) {
        this.data = data;
    }

    /** plus(other). */
    public v0_2 a(v0_2 other) {
        return new v0_2(this.data == null ? (other == null ? null : other.data) : this.data.plus(other == null ? null : other.data));
    }

    @Override
    public String toString() {
        return "EnterTransition(" + this.data + ")";
    }
}
