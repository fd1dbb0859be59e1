/** Stands for kotlin-reflect's KotlinBuiltIns (qe.i_2; q = primitive array type, s = primitive type, w = Unit, o = default bound, i = array type, j = built-in class by name) (stand-in: kotlin-reflect is not on the class path; members as McaServiceHub's JavaTypeResolver kind calls them, a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package qe;

public class i_2 {
    public og.a0_2 q(k_2 primitive) {
        throw new UnsupportedOperationException("stand-in: i_2.q");
    }

    public og.a0_2 s(k_2 primitive) {
        throw new UnsupportedOperationException("stand-in: i_2.s");
    }

    /** getNothingType() (JavaTypeProjections). */
    public typing.AgentRecipe asDefault() {
        throw new UnsupportedOperationException("stand-in: i_2.asDefault");
    }

    public og.a0_2 w() {
        throw new UnsupportedOperationException("stand-in: i_2.w");
    }

    public og.a0_2 o() {
        throw new UnsupportedOperationException("stand-in: i_2.o");
    }

    public og.a0_2 i(og.y0_2 projection, og.w_2 elementType, Object annotations) {
        throw new UnsupportedOperationException("stand-in: i_2.i");
    }

    public te.e_2 j(xf.c_2 fqName) {
        throw new UnsupportedOperationException("stand-in: i_2.j");
    }
}
