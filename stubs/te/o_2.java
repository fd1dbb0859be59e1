/** Stands for te.o_2, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package te;

public class o_2 {
    public o_2() {
    }

    public <R> R f(String p0) {
        throw new UnsupportedOperationException("stand-in: o_2.f");
    }

    public <R> R iterator() {
        throw new UnsupportedOperationException("stand-in: o_2.iterator");
    }

    /** DescriptorVisibilities.PUBLIC. */
    public static gf.o_2 e = new gf.o_2();
}
