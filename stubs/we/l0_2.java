/**
 * Stands for we.l0_2, kotlin-reflect's FunctionDescriptorImpl (stand-in: members as the code calls them): a function
 * descriptor (te.t_2, and the we.t_2 the callers read its parameters from) over its owner, original, annotations,
 * name, kind and source; w0 / E0 / F0 its flags (operator, has-synthesized-parameter-names, hidden-for-resolution ...).
 * The stand-in resolves no types, so a substitution gives the descriptor itself.
 */
package we;

public class l0_2 extends t_2 implements te.t_2 {
    public te.k_2 owner;
    public Object original;
    public Object annotations;
    public Object name;
    public int kind;
    public Object source;
    public boolean w0;
    public boolean E0;
    public boolean F0;

    public l0_2() {
    }

    public l0_2(te.k_2 owner, Object original, Object annotations, Object name, int kind, Object source) {
        this.owner = owner;
        this.original = original;
        this.annotations = annotations;
        this.name = name;
        this.kind = kind;
        this.source = source;
    }

    public boolean Q() {
        throw new UnsupportedOperationException("stand-in: l0_2.Q");
    }

    public boolean i() {
        throw new UnsupportedOperationException("stand-in: l0_2.i");
    }

    public boolean v() {
        throw new UnsupportedOperationException("stand-in: l0_2.v");
    }

    public Object w1(int p0, te.k_2 p1, te.t_2 p2, te.n0_2 p3, ue.h_2 p4, xf.e_2 p5) {
        throw new UnsupportedOperationException("stand-in: l0_2.w1");
    }

    /** substitute(configuration): the stand-in resolves no types, so the descriptor itself. */
    public t_2 x1(we.s_2 configuration) {
        return this;
    }

    /** getOriginal: the descriptor this one copies, else itself. */
    public Object t1_3() {
        return this.original != null ? this.original : this;
    }
}
