/** Stands for kotlin-reflect's ReceiverParameterDescriptor under the short name we.f_2 (stand-in marker type). */
package we;

public class f_2 {
    public f_2() {
    }
}
