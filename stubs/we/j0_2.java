/** Stands for kotlin-reflect's PropertyGetterDescriptorImpl under the short name we.j0_2 (stand-in marker type). */
package we;

public class j0_2 implements te.t_2 {
    public j0_2() {
    }
}
