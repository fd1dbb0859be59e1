/** Stands for kotlin-reflect's TypeParameterDescriptor under the short name we.h_2 (stand-in marker type). */
package we;

public class h_2 {
    public h_2() {
    }
}
