/** Stands for kotlin-reflect's ConstructorDescriptorImpl under the short name we.i_2 (stand-in marker type). */
package we;

public class i_2 implements te.t_2 {
    public i_2() {
    }
}
