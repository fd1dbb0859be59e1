/** Stands for re.f_2, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package re;

public class f_2 {
    public final Object containingDeclaration;
    public final Object original;
    public final int kind;
    public final boolean isSuspend;

    public f_2() {
        this(null, null, 0, false);
    }

    /** FunctionInvokeDescriptor(containingDeclaration, original, kind, isSuspend). */
    public f_2(Object containingDeclaration, Object original, int kind, boolean isSuspend) {
        this.containingDeclaration = containingDeclaration;
        this.original = original;
        this.kind = kind;
        this.isSuspend = isSuspend;
    }

    public Object G0;

    public <R> R H1(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        throw new UnsupportedOperationException("stand-in: f_2.H1");
    }
}
