/** Stands for kotlin-reflect's TypeProjectionImpl (og.f0_2; stand-in: a type with its projection kind). */
package og;

public class f0_2 implements o0 {
    public final w_2 type;
    public final y0_2 projectionKind;

    public f0_2(w_2 type, y0_2 projectionKind) {
        this.type = type;
        this.projectionKind = projectionKind;
    }

    /** An invariant projection of a type parameter's default type. */
    public f0_2(te.r0_2 typeParameter) {
        this(typeParameter.<a0_2>o(), y0_2.INVARIANT);
    }

    @Override
    public w_2 b() {
        return type;
    }

    @Override
    public boolean c() {
        return false;
    }

    /** An invariant projection of the type. */
    public f0_2(w_2 type) {
        this(type, y0_2.INVARIANT);
    }
}
