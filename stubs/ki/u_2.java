/** Stands for BouncyCastle's ASN1Primitive under the short name ki.u_2 (stand-in: r = encode(out, withTag) onto the ASN.1 output stream the app's codec holds). */
package ki;

public abstract class u_2 implements f_2 {
    /** encode(out, withTag): out is the app's ASN.1 output stream. */
    public abstract void r(Object out, boolean withTag) throws java.io.IOException;

    /** toASN1Primitive(): itself. */
    @Override
    public u_2 c() {
        return this;
    }
}
