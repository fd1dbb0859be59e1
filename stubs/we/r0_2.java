/** Stands for we.r0_2, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package we;

public class r0_2 extends s0_2 {
    public r0_2() {
    }

    /**
     * ValueParameterDescriptorImpl(containingDeclaration, original, index, annotations, name, type,
     * declaresDefaultValue, isCrossinline, isNoinline, varargElementType, source).
     */
    public r0_2(Object containingDeclaration, Object original, int index, ue.h_2 annotations, xf.e_2 name, og.w_2 type,
            boolean declaresDefaultValue, boolean isCrossinline, boolean isNoinline, og.w_2 varargElementType, te.o0 source) {
        this.p0 = index;
        this.name = name;
        this.type = type;
    }

    /** The parameter's index. */
    public int p0;

    /** copy(newOwner, newName, newIndex): the same parameter under the new name and index (its type kept). */
    public r0_2 u1(Object newOwner, Object newName, int newIndex) {
        r0_2 copy = new r0_2();
        copy.p0 = newIndex;
        copy.name = (xf.e_2) newName;
        copy.type = this.type;
        return copy;
    }
}
