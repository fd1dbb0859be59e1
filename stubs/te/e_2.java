/** Stands for kotlin-reflect's ClassDescriptor (te.e_2; a ClassifierDescriptorWithTypeParameters te.i_2; b = getKind, w = getTypeConstructor) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package te;

public class e_2 extends i_2 {
    public e_2() {
    }

    public <R> R w() {
        throw new UnsupportedOperationException("stand-in: e_2.w");
    }

    /** getKind(). */
    public f_2 b() {
        throw new UnsupportedOperationException("stand-in: e_2.b");
    }
}
