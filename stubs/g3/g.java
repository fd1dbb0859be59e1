/** Stands for Compose's DpOffset/DpSize box under its short name (stand-in): a packs two floats (high: x, low: y). */
package g3;

public final class g {
    public final long a;

    public g(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g && ((g) other).a == this.a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.a);
    }
}
