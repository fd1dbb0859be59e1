/** Stands for kotlin-reflect's TypeConstructor (og.l0_2; a = getParameters, g = getBuiltIns, h = getDeclarationDescriptor) (stand-in: kotlin-reflect is not on the class path; members as McaServiceHub's JavaTypeResolver kind calls them, a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package og;

public class l0_2 {
    /** getParameters() under its full name (JavaTypeProjections). */
    public java.util.List<te.r0_2> getParameters() {
        return a();
    }

    public java.util.List<te.r0_2> a() {
        throw new UnsupportedOperationException("stand-in: l0_2.a");
    }

    /** getDeclarationDescriptor(). */
    public te.h_2 h() {
        throw new UnsupportedOperationException("stand-in: l0_2.h");
    }

    public qe.i_2 g() {
        throw new UnsupportedOperationException("stand-in: l0_2.g");
    }

    /** getSupertypes() under its full name (scope.lookup.SupertypesFunction). */
    public java.util.Collection<w_2> getSupertypes() {
        return i();
    }

    /** getSupertypes(). */
    public java.util.Collection<w_2> i() {
        throw new UnsupportedOperationException("stand-in: l0_2.i");
    }
}
