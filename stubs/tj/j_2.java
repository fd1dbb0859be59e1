/** Stands for BouncyCastle's DSAKeyParameters / ECKeyParameters under one short name (extends tj.a_2: s = the domain parameters, a tj.k_2 for DSA or a tj.o_2 for EC). */
package tj;

public class j_2 extends a_2 {
    public final Object s;

    public j_2(boolean isPrivate, Object parameters) {
        super(isPrivate);
        this.s = parameters;
    }
}
