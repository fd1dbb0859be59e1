/** Stands for Compose's Arrangement.SpacedAligned under its short name w.g (stand-in): children a fixed gap apart, packed by an alignment. */
package w;

import android.view.Gravity;

public class g implements e_2, layout.Spacing, app.layout.SpacingSpec {
    public final float a;
    public final Object b;

    /** spacedBy(space, alignment): alignment is the packing lambda (null packs at the start). */
    public g(float space, Object alignment) {
        this.a = space;
        this.b = alignment;
    }

    @Override
    public float spacing() {
        return this.a;
    }

    @Override
    public int mainGravity(boolean horizontal) {
        return horizontal ? Gravity.START : Gravity.TOP;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof g)) {
            return false;
        }
        g other = (g) o;
        return Float.compare(this.a, other.a) == 0 && java.util.Objects.equals(this.b, other.b);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.a) * 31 + java.util.Objects.hashCode(this.b);
    }

    @Override
    public String toString() {
        return "Arrangement#spacedAligned(" + this.a + ")";
    }
}
