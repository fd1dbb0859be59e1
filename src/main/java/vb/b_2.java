package vb;

/**
 * An entry as app.ui.MultiBlockLambda (case 4, inside McaButton) reads it: b is its kind by name
 * ("IMAGE" picks the image icon), k marks the entry that is current (its label reads "current").
 */
public class b_2 {
    public final String b;
    public final boolean k;

    public b_2(String b, boolean k) {
        this.b = b;
        this.k = k;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof b_2)) {
            return false;
        }
        b_2 that = (b_2) other;
        return java.util.Objects.equals(this.b, that.b) && this.k == that.k;
    }

    @Override
    public int hashCode() {
        return (java.util.Objects.hashCode(this.b) * 31) + Boolean.hashCode(this.k);
    }

    @Override
    public String toString() {
        return "b_2(b=" + this.b + ", k=" + this.k + ")";
    }
}
