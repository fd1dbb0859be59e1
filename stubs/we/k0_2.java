/** Stands for kotlin-reflect's PropertySetterDescriptorImpl under the short name we.k0_2 (stand-in marker type). */
package we;

public class k0_2 implements te.t_2 {
    public k0_2() {
    }
}
