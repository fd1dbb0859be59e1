/** Stands for kotlin-reflect's ClassifierDescriptor (te.h_2; what TypeConstructor.h gives: a class te.e_2 or a type parameter te.r0_2) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package te;

public class h_2 {
    public h_2() {
    }

    /** getOriginal(): a descriptor that was not substituted is its own original. */
    public h_2 a() {
        return this;
    }

    public <R> R o() {
        throw new UnsupportedOperationException("stand-in: h_2.o");
    }
}
