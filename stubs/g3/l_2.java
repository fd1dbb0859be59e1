/** Stands for Compose's IntSize under its short name (stand-in): a packs width (high 32 bits) and height (low 32 bits); a geometry.PackedSize, the name StateSetter2's size readers cast it to. */
package g3;

public class l_2 extends geometry.PackedSize {
    public final long a;

    public l_2(long packed) {
        super(packed);
        this.a = packed;
    }

    /** equals of two packed sizes. */
    public static boolean a(long first, long second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && ((l_2) other).a == this.a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.a);
    }

    @Override
    public String toString() {
        return (int) (this.a >> 32) + " x " + (int) this.a;
    }
}
