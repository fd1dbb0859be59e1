/** Stands for kotlin-reflect's ClassifierDescriptorWithTypeParameters (te.i_2; a ClassifierDescriptor te.h_2; r = getDeclaredTypeParameters) (stand-in: kotlin-reflect is not on the class path; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package te;

public class i_2 extends h_2 {
    /** getDeclaredTypeParameters(). */
    public java.util.List<r0_2> r() {
        throw new UnsupportedOperationException("stand-in: i_2.r");
    }
}
