/** Stands for hg.h_2, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package hg;

public class h_2 {
    /** The containing class the scope was built for (GivenFunctionsMemberScope's containingClass; FunctionClassDeclaration reads it). */
    public final Object b;

    public Object h() {
        throw new UnsupportedOperationException("stand-in: h_2.h");
    }

    public h_2(Object p0, Object p1) {
        this.b = p1;
    }
}
