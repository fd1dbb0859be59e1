/** Stands for kotlin-reflect's PackageViewDescriptor under the short name we.a0_2 (stand-in marker type). */
package we;

public class a0_2 {
    public a0_2() {
    }
}
