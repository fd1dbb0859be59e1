/** Stands for we.r0_2, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package we;

public class r0_2 {
    public r0_2() {
    }

    /**
     * ValueParameterDescriptorImpl(containingDeclaration, original, index, annotations, name, type,
     * declaresDefaultValue, isCrossinline, isNoinline, varargElementType, source).
     */
    public r0_2(Object containingDeclaration, Object original, int index, ue.h_2 annotations, xf.e_2 name, og.w_2 type,
            boolean declaresDefaultValue, boolean isCrossinline, boolean isNoinline, og.w_2 varargElementType, te.o0 source) {
    }

    public Object p0;

    public <R> R u1(Object p0, Object p1, int p2) {
        throw new UnsupportedOperationException("stand-in: r0_2.u1");
    }
}
