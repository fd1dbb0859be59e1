/** Stands for kotlin-reflect's PackageFragmentDescriptorImpl under the short name we.w_2 (stand-in marker type). */
package we;

public class w_2 {
    public w_2() {
    }
}
