/** Stands for Kotlin's Triple under a long name (extends nd.q_2). */
package nd;

public class LockEntry extends q_2 {
    public LockEntry(Object first, Object second, Object third) {
        super(first, second, third);
    }
}
