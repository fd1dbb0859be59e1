/** Stands for we.t_2, kotlin-reflect's function descriptor as its copies are read (stand-in): Y the value parameters, A1 a copy builder (newCopyBuilder(substitutor)). */
package we;

public class t_2 {
    /** The value parameters (we.r0_2); none until set. */
    public java.util.List valueParameters = new java.util.ArrayList();

    public t_2() {
    }

    public java.util.List Y() {
        return this.valueParameters;
    }

    /** newCopyBuilder(substitutor): a copy configuration to fill in. */
    public s_2 A1(Object substitutor) {
        return new s_2();
    }
}
