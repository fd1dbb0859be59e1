/** Stands for kotlin-reflect's ClassDescriptor under the short name we.y_2 (stand-in marker type). */
package we;

public class y_2 {
    public y_2() {
    }
}
