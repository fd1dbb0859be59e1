/** Stands for r7.d_2, LiteRT's CompiledModel.Options (the accelerator set) under its R8 name (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package r7;

public class d_2 {
    /** The accelerators the model is compiled for (r7.b_2 values). */
    public final java.util.Set accelerators;

    public d_2(java.util.Set accelerators) {
        this.accelerators = accelerators;
    }
}
