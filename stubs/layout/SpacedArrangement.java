/** Stands for Compose's Arrangement values (Top, Start, Center, SpaceBetween ..., spacedBy) under the code's layout names (stand-in): the one value class of every layout arrangement name. */
package layout;

import android.view.Gravity;

public class SpacedArrangement implements VerticalArrangement, HorizontalArrangement, Arrangement, Spacing, Padding,
        ColumnPolicyHolder, PaddingSpec, foundation.SharedArrangement, app.modifier.ModifierFactory2,
        layouts.VerticalArrangement, app.layout.ArrangementSpec {
    public static final SpacedArrangement TOP = new SpacedArrangement(w.i_2.c);
    public static final SpacedArrangement START = new SpacedArrangement(w.i_2.a);
    public static final SpacedArrangement END = new SpacedArrangement(w.i_2.b);
    public static final SpacedArrangement BOTTOM = new SpacedArrangement(w.i_2.d);
    public static final SpacedArrangement CENTER = new SpacedArrangement(w.i_2.e);
    public static final SpacedArrangement SPACE_EVENLY = new SpacedArrangement(w.i_2.f);
    public static final SpacedArrangement SPACE_BETWEEN = new SpacedArrangement(w.i_2.g);
    public static final SpacedArrangement SPACE_AROUND = new SpacedArrangement(w.i_2.h);

    /** The gap between children in dp. */
    public final float space;
    /** The packing alignment (null packs at the start). */
    public final Object alignment;
    private final w.d_2 fixed;

    /** spacedBy(space, alignment). */
    public SpacedArrangement(float space, Object alignment) {
        this.space = space;
        this.alignment = alignment;
        this.fixed = null;
    }

    private SpacedArrangement(w.d_2 fixed) {
        this.space = 0f;
        this.alignment = null;
        this.fixed = fixed;
    }

    /** The arrangement a caller passed under any name: an arrangement as it is, else Top/Start. */
    public static w.e_2 of(Object arrangement) {
        if (arrangement instanceof w.e_2) {
            return (w.e_2) arrangement;
        }
        if (arrangement instanceof w.d_2) {
            return new SpacedArrangement((w.d_2) arrangement);
        }
        return TOP;
    }

    @Override
    public float spacing() {
        return this.fixed != null ? this.fixed.spacing() : this.space;
    }

    @Override
    public int mainGravity(boolean horizontal) {
        if (this.fixed != null) {
            return this.fixed.mainGravity(horizontal);
        }
        return horizontal ? Gravity.START : Gravity.TOP;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SpacedArrangement)) {
            return false;
        }
        SpacedArrangement other = (SpacedArrangement) o;
        return Float.compare(this.space, other.space) == 0 && java.util.Objects.equals(this.alignment, other.alignment)
                && java.util.Objects.equals(this.fixed, other.fixed);
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(this.space) * 31 + java.util.Objects.hashCode(this.alignment)) * 31
                + java.util.Objects.hashCode(this.fixed);
    }

    @Override
    public String toString() {
        return this.fixed != null ? this.fixed.toString() : "Arrangement#spacedAligned(" + this.space + ")";
    }
}
