/** Stands for te.y_2, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package te;

public class y_2 {

    /** ModuleDescriptor.getBuiltIns() (stand-in). */
    public qe.i_2 g() {
        throw new UnsupportedOperationException("stand-in: y_2.g");
    }
}
