/** Stands for Compose's Dp under its short name (stand-in): a holds the value; statics compare raw floats. */
package g3;

public class f_2 extends app.unit.DpValue implements Comparable<f_2> {
    public final float a;

    public f_2(float value) {
        this.a = value;
        this.value = value;
    }

    /** compareTo of two Dp values. */
    public static int a(float first, float second) {
        return Float.compare(first, second);
    }

    /** equals of two Dp values. */
    public static boolean b(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    @Override
    public int compareTo(f_2 other) {
        return Float.compare(this.a, other.a);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && Float.compare(((f_2) other).a, this.a) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.a);
    }

    @Override
    public String toString() {
        return Float.isNaN(this.a) ? "Dp.Unspecified" : this.a + ".dp";
    }
}
